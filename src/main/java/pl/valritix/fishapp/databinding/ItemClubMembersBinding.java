/*
 * Gives typed access to the views of the item_club_members layout and to the LeaderViewModel bound
 * to it. Callers get an instance from an inflate or bind factory, and each factory resolves the
 * same layout id through DataBindingUtil or ViewDataBinding. They then pass a model to
 * setLeaderViewModel, which is left abstract. The concrete subclass turns that model into text,
 * images, visibility and click listeners on the view fields held here.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.models.LeaderViewModel;
import pl.valritix.fishapp.view.component.MLRoundedImageView;

public abstract class ItemClubMembersBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout itemUser;
    @NonNull
    public final TextView itemUserCountryPosition;
    @NonNull
    public final TextView itemUserName;
    @NonNull
    public final MLRoundedImageView itemUserPhoto;
    @NonNull
    public final TextView itemUserPoints;
    @NonNull
    public final TextView itemUserTeamName;
    /**
     * Holds the model last passed to the setter, and getLeaderViewModel returns it as stored. It
     * stays null until a model is assigned.
     */
    @Bindable
    protected LeaderViewModel mLeaderViewModel;

    /**
     * The view arguments are stored unchanged in the public final fields, so they must already be
     * the matching views of the inflated layout. _localFieldCount goes straight through to
     * ViewDataBinding.
     */
    protected ItemClubMembersBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout itemUser, TextView itemUserCountryPosition, TextView itemUserName,
            MLRoundedImageView itemUserPhoto, TextView itemUserPoints, TextView itemUserTeamName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemUser = itemUser;
        this.itemUserCountryPosition = itemUserCountryPosition;
        this.itemUserName = itemUserName;
        this.itemUserPhoto = itemUserPhoto;
        this.itemUserPoints = itemUserPoints;
        this.itemUserTeamName = itemUserTeamName;
    }

    /**
     * Abstract so the subclass can register for the model's change notifications and schedule a
     * rebind as well as storing it.
     */
    public abstract void setLeaderViewModel(@Nullable LeaderViewModel leaderViewModel);

    @Nullable
    public LeaderViewModel getLeaderViewModel() {
        return mLeaderViewModel;
    }

    @NonNull
    public static ItemClubMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClubMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemClubMembersBinding) DataBindingUtil.<ItemClubMembersBinding>inflate(inflater,
                R.layout.item_club_members, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static ItemClubMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout is inflated detached: the two-argument overload passes a
        // null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClubMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemClubMembersBinding) DataBindingUtil.<ItemClubMembersBinding>inflate(inflater,
                R.layout.item_club_members, null, false, bindingComponent
        );
    }

    public static ItemClubMembersBinding bind(@NonNull View view) {
        // Wraps an already inflated item_club_members view instead of inflating a new one, again
        // with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemClubMembersBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemClubMembersBinding) bind(bindingComponent, view, R.layout.item_club_members);
    }
}
