/*
 * Typed view binding for the component_friend_top4 layout. It holds the rounded photo view, the
 * team-name and username text views, and the FriendTop4 model they show. The static inflate
 * overloads fill in the default DataBindingComponent when none is given and inflate the layout
 * through DataBindingUtil. bind attaches to a view already inflated from that layout.
 * setFriendTop4 is abstract, so the subclass decides how a new model marks views for rebinding.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.widget.TextView;

public abstract class ComponentFriendTop4Binding extends android.databinding.ViewDataBinding {
    /**
     * Read back through getFriendTop4 and assigned by setFriendTop4 in the subclass; it may be
     * null.
     */
    @android.databinding.Bindable
    protected pl.valritix.fishapp.view.component.models.FriendTop4 mFriendTop4;
    @NonNull
    public final pl.valritix.fishapp.view.component.MLRoundedImageView itemFriendProposalPhoto;
    @NonNull
    public final TextView itemFriendProposalTeamName;
    @NonNull
    public final TextView itemFriendProposalUsername;

    /**
     * The three views arrive already looked up, in photo, team name, username order, and are kept
     * as final fields. The local field count tells ViewDataBinding how many observed objects to
     * track.
     */
    protected ComponentFriendTop4Binding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
            pl.valritix.fishapp.view.component.MLRoundedImageView itemFriendProposalPhoto,
            TextView itemFriendProposalTeamName,
            TextView itemFriendProposalUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFriendProposalPhoto = itemFriendProposalPhoto;
        this.itemFriendProposalTeamName = itemFriendProposalTeamName;
        this.itemFriendProposalUsername = itemFriendProposalUsername;
    }

    @android.support.annotation.Nullable
    public pl.valritix.fishapp.view.component.models.FriendTop4 getFriendTop4() {
        return mFriendTop4;
    }

    public abstract void setFriendTop4(@android.support.annotation.Nullable pl.valritix.fishapp.view.component.models.FriendTop4 FriendTop4);

    @android.support.annotation.NonNull
    public static ComponentFriendTop4Binding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ComponentFriendTop4Binding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned binding's root view is detached, and
        // the caller must add it to a layout.
        return android.databinding.DataBindingUtil.<ComponentFriendTop4Binding>inflate(inflater, pl.valritix.fishapp.R.layout.component_friend_top4, null, false, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ComponentFriendTop4Binding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ComponentFriendTop4Binding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent supplies layout parameters, and attachToRoot decides whether the inflated
        // view is also added to it.
        return android.databinding.DataBindingUtil.<ComponentFriendTop4Binding>inflate(inflater, pl.valritix.fishapp.R.layout.component_friend_top4, root, attachToRoot, bindingComponent);
    }

    public static ComponentFriendTop4Binding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ComponentFriendTop4Binding bind(@android.support.annotation.NonNull android.view.View view,
            @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects which binding the library builds for the view, so the cast only
        // succeeds for a view inflated from component_friend_top4.
        return (ComponentFriendTop4Binding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.component_friend_top4);
    }
}
