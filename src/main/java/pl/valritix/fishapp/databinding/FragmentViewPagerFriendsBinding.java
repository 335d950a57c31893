/*
 * Declares the typed binding for the friends view-pager layout. The included simple bar, tab strip
 * and pager are exposed as final fields. It holds two bindable view models, one for the bar and
 * one FriendsMasterViewModel. Static inflate and bind helpers all go through DataBindingUtil with
 * the friends layout resource, while the setters are left to a subclass that does the actual
 * binding.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.friends.models.FriendsMasterViewModel;

public abstract class FragmentViewPagerFriendsBinding extends ViewDataBinding {

    /**
     * Written only by the concrete setter and read back as is, so it may be null before the first
     * set.
     */
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    /**
     * Stored alongside the bar model. The getter returns it unchanged, and it is null until set.
     */
    @Bindable
    protected FriendsMasterViewModel mFriendsMasterViewModel;

    @NonNull
    public final ComponentSimpleBarBinding simpleBar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewpager;

    protected FragmentViewPagerFriendsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ComponentSimpleBarBinding simpleBar, TabLayout tabs, ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.simpleBar = simpleBar;
        // Makes the bar's binding a child of this one, so the lifecycle owner and rebinds pass
        // down to it.
        setContainedBinding(this.simpleBar);
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    /**
     * Abstract so the concrete class can register the model for change tracking before storing it.
     */
    public abstract void setFriendsMasterViewModel(@Nullable FriendsMasterViewModel friendsMasterViewModel);

    @Nullable
    public FriendsMasterViewModel getFriendsMasterViewModel() {
        return mFriendsMasterViewModel;
    }

    @NonNull
    public static FragmentViewPagerFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component. With attachToRoot false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewPagerFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentViewPagerFriendsBinding>inflate(inflater, R.layout.fragment_view_pager_friends, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentViewPagerFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewPagerFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and never attached, so the caller must add the returned root view itself.
        return DataBindingUtil.<FragmentViewPagerFriendsBinding>inflate(inflater, R.layout.fragment_view_pager_friends, null, false, bindingComponent);
    }

    public static FragmentViewPagerFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentViewPagerFriendsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result, so the view must be the root of the friends layout.
        return (FragmentViewPagerFriendsBinding)bind(bindingComponent, view, R.layout.fragment_view_pager_friends);
    }
}
