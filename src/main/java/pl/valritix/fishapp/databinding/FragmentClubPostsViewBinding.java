/*
 * Declares the public side of the fragment_club_posts_view binding: the views callers can reach
 * directly, two bindable view models, and static factories that inflate or bind that layout. View
 * references are fixed in the constructor, and the included simple bar binding is registered as
 * contained so the two are driven together. The model setters are abstract, so a concrete subclass
 * decides how a new model reaches the views.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel;

public abstract class FragmentClubPostsViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView catchesRecyclerView;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;
    @NonNull
    public final LinearLayout teamInfo;
    /**
     * Written by the subclass setters. The getters return them as stored, which may be null.
     */
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    @Bindable
    protected ClubMembersViewModel mClubMembersViewModel;

    protected FragmentClubPostsViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView catchesRecyclerView
            , ComponentSimpleBarBinding simpleBar
            , LinearLayout teamInfo
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.catchesRecyclerView = catchesRecyclerView;
        this.simpleBar = simpleBar;
        // Registers the included bar binding as contained in this one, so the two are handled as a
        // unit.
        setContainedBinding(this.simpleBar);
        this.teamInfo = teamInfo;
    }
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);
    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    public abstract void setClubMembersViewModel(@Nullable ClubMembersViewModel clubMembersViewModel);
    @Nullable
    public ClubMembersViewModel getClubMembersViewModel() {
        return mClubMembersViewModel;
    }

    /**
     * Uses the default DataBindingComponent. If attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentClubPostsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClubPostsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // The cast is to this abstract type, and the instance returned is whatever implementation
        // DataBindingUtil maps to this layout.
        return (FragmentClubPostsViewBinding)DataBindingUtil.<FragmentClubPostsViewBinding>inflate(inflater, R.layout.fragment_club_posts_view, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentClubPostsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClubPostsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (FragmentClubPostsViewBinding)DataBindingUtil.<FragmentClubPostsViewBinding>inflate(inflater, R.layout.fragment_club_posts_view, null, false, component);
    }
    /**
     * Binds a view tree that has already been inflated from fragment_club_posts_view, instead of
     * inflating a new one.
     */
    public static FragmentClubPostsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClubPostsViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentClubPostsViewBinding)bind(component, view, R.layout.fragment_club_posts_view);
    }
}
