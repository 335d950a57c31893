/*
 * Declares the typed binding for the invitations view-pager layout. It exposes a confirm-location
 * button, the included simple bar, a tab strip and a pager, plus two bindable view models, one for
 * the bar and one for battle invitations. All inflate and bind helpers resolve through
 * DataBindingUtil with the invitations layout resource. The two setters are abstract and must be
 * supplied by a concrete subclass.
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
import android.widget.Button;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.battles.models.BattleInviteViewModel;

public abstract class FragmentViewPagerInvitationsBinding extends ViewDataBinding {

    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    /**
     * Only the subclass setter assigns it. The getter returns the current value, which is null
     * until then.
     */
    @Bindable
    protected BattleInviteViewModel mBattleInviteViewModel;

    @NonNull
    public final Button confirmLocation;

    @NonNull
    public final ComponentSimpleBarBinding simpleBar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Views arrive already located. The button is stored as is, while the bar is also linked as a
     * contained binding.
     */
    protected FragmentViewPagerInvitationsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button confirmLocation, ComponentSimpleBarBinding simpleBar, TabLayout tabs, ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.confirmLocation = confirmLocation;
        this.simpleBar = simpleBar;
        // Links the bar's binding as a child, so the lifecycle owner and rebinds propagate to it.
        setContainedBinding(this.simpleBar);
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    public abstract void setBattleInviteViewModel(@Nullable BattleInviteViewModel battleInviteViewModel);

    @Nullable
    public BattleInviteViewModel getBattleInviteViewModel() {
        return mBattleInviteViewModel;
    }

    @NonNull
    public static FragmentViewPagerInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component. With attachToRoot false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewPagerInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentViewPagerInvitationsBinding>inflate(inflater, R.layout.fragment_view_pager_invitations, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentViewPagerInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewPagerInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and never attached, so the caller must place the returned root view.
        return DataBindingUtil.<FragmentViewPagerInvitationsBinding>inflate(inflater, R.layout.fragment_view_pager_invitations, null, false, bindingComponent);
    }

    public static FragmentViewPagerInvitationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentViewPagerInvitationsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of the invitations layout.
        return (FragmentViewPagerInvitationsBinding)bind(bindingComponent, view, R.layout.fragment_view_pager_invitations);
    }
}
