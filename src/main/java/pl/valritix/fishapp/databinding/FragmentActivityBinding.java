/*
 * Declares the typed view fields and the single bindable model for the fragment_activity layout,
 * plus static factories that either inflate that layout or attach to an already inflated view. The
 * constructor sets the view fields once. Subclasses supply setActivityModel, and getActivityModel
 * reads the protected field that those subclasses store into.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.catches.models.ActivityModel;

public abstract class FragmentActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RelativeLayout headerBellButton;
    @NonNull
    public final RelativeLayout layoutAddCatch;
    @NonNull
    public final RelativeLayout layoutAddNote;
    @NonNull
    public final ImageView menuToggleButton;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Written by the subclass setter; getActivityModel returns it unchanged, or null before any
     * model is set.
     */
    @Bindable
    protected ActivityModel mActivityModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
     * comes from the subclass's mapped slot array and is stored as given.
     */
    protected FragmentActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, DrawerLayout drawerLayout, RelativeLayout headerBellButton,
        RelativeLayout layoutAddCatch, RelativeLayout layoutAddNote, ImageView menuToggleButton,
        NavigationView navView, Toolbar toolbar, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.drawerLayout = drawerLayout;
        this.headerBellButton = headerBellButton;
        this.layoutAddCatch = layoutAddCatch;
        this.layoutAddNote = layoutAddNote;
        this.menuToggleButton = menuToggleButton;
        this.navView = navView;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    public abstract void setActivityModel(@Nullable ActivityModel activityModel);

    @Nullable
    public ActivityModel getActivityModel() {
        return mActivityModel;
    }

    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates the binding class registered for
        // R.layout.fragment_activity.
        return (FragmentActivityBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the layout is inflated detached, so no parent
        // layout params are applied to its root.
        return (FragmentActivityBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_activity, null, false, bindingComponent);
    }

    public static FragmentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentActivityBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated, looking up the binding registered for the
        // fragment_activity layout id.
        return (FragmentActivityBinding)bind(bindingComponent, view, R.layout.fragment_activity);
    }
}
