/*
 * Declares the typed binding for the clubs view-pager layout. It exposes the layout's included
 * simple bar, tab strip and pager as final fields and holds one bindable SimpleBarViewModel. Its
 * static inflate and bind helpers all resolve through DataBindingUtil with the same layout
 * resource. The setter is left to a subclass, which also finds the views and passes them to the
 * constructor.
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

public abstract class FragmentViewPagerClubsBinding extends ViewDataBinding {

    /**
     * Assigned only by the subclass setter. The getter returns whatever was last stored, so it is
     * null until the first set.
     */
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;

    @NonNull
    public final ComponentSimpleBarBinding simpleBar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewpager;

    protected FragmentViewPagerClubsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ComponentSimpleBarBinding simpleBar, TabLayout tabs, ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.simpleBar = simpleBar;
        // Links the included bar's binding to this one, so it follows this binding's lifecycle and
        // rebinds along with it.
        setContainedBinding(this.simpleBar);
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    @NonNull
    public static FragmentViewPagerClubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewPagerClubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentViewPagerClubsBinding>inflate(inflater, R.layout.fragment_view_pager_clubs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentViewPagerClubsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewPagerClubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a parent itself.
        return DataBindingUtil.<FragmentViewPagerClubsBinding>inflate(inflater, R.layout.fragment_view_pager_clubs, null, false, bindingComponent);
    }

    public static FragmentViewPagerClubsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentViewPagerClubsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, because the cast assumes the binding found for
        // it is of this type.
        return (FragmentViewPagerClubsBinding)bind(bindingComponent, view, R.layout.fragment_view_pager_clubs);
    }
}
