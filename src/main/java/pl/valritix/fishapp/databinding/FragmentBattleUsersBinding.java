/*
 * Declares the typed handle for the battle users layout: public fields for its scroll view,
 * recycler and included simple bar, protected holders for two bindable models, and static
 * factories that inflate or bind that layout. A subclass implements the two setters, and the
 * getters here return whatever was stored. Every factory overload without a component falls back
 * to the default binding component, and all of them use the one layout resource
 * fragment_battle_users.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentBattleUsersBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ScrollView battleCreateScroll;
    @NonNull
    public final android.support.v7.widget.RecyclerView battleUsersRecycler;
    @NonNull
    public final pl.valritix.fishapp.databinding.ComponentSimpleBarBinding simpleBar;
    // variables
    @Bindable
    protected pl.valritix.fishapp.view.component.models.SimpleBarViewModel mSimpleBarViewModel;
    @Bindable
    protected pl.valritix.fishapp.view.fragment.friends.models.FriendsMasterViewModel mFriendsMasterViewModel;

    /**
     * Subclasses pass in the views already found in the layout; localFieldCount goes to the base
     * class unchanged.
     */
    protected FragmentBattleUsersBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ScrollView battleCreateScroll
        , android.support.v7.widget.RecyclerView battleUsersRecycler
        , pl.valritix.fishapp.databinding.ComponentSimpleBarBinding simpleBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.battleCreateScroll = battleCreateScroll;
        this.battleUsersRecycler = battleUsersRecycler;
        this.simpleBar = simpleBar;
        // Links the included bar binding to this one as its container.
        setContainedBinding(this.simpleBar);
    }
    public abstract void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel);
    @Nullable
    public pl.valritix.fishapp.view.component.models.SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }
    public abstract void setFriendsMasterViewModel(@Nullable pl.valritix.fishapp.view.fragment.friends.models.FriendsMasterViewModel FriendsMasterViewModel);
    @Nullable
    public pl.valritix.fishapp.view.fragment.friends.models.FriendsMasterViewModel getFriendsMasterViewModel() {
        return mFriendsMasterViewModel;
    }

    /**
     * Inflates fragment_battle_users with the default component; attachToRoot decides whether the
     * new tree is added to root.
     */
    @NonNull
    public static FragmentBattleUsersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBattleUsersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleUsersBinding)android.databinding.DataBindingUtil.<FragmentBattleUsersBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battle_users, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBattleUsersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBattleUsersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentBattleUsersBinding)android.databinding.DataBindingUtil.<FragmentBattleUsersBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battle_users, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_battle_users instead of inflating a new one; it
     * uses the default component.
     */
    public static FragmentBattleUsersBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBattleUsersBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleUsersBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_battle_users);
    }
}
