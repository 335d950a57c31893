/*
 * Resolves the recycler and the included bar of fragment_notifications once, at construction, and
 * keeps them in final fields. The bar's model passes through an abstract setter into a protected
 * field that the getter reads back. Callers get an instance through inflate or bind, then set that
 * model.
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

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

/**
 * Base binding for the notification list layout: the recycler and the included simple bar, with
 * the bar's view model as the only variable.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    /**
     * This class binds no data to the recycler; any adapter or layout manager has to be set on it
     * by the caller.
     */
    @NonNull
    public final RecyclerView notificationRecycler;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    /**
     * Views arrive already resolved from the inflated layout; _localFieldCount goes to the
     * superclass unchanged.
     */
    protected FragmentNotificationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView notificationRecycler, ComponentSimpleBarBinding simpleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationRecycler = notificationRecycler;
        this.simpleBar = simpleBar;
        // Reads simpleBar, so it has to follow the assignment above.
        setContainedBinding(this.simpleBar);
    }
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);
    /**
     * Null until setSimpleBarViewModel has stored a model.
     */
    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; a null root means no attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentNotificationsBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_notifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment; the root view is placed by the caller.
        return DataBindingUtil.<FragmentNotificationsBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_notifications, null, false, bindingComponent);
    }
    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only for a view inflated from fragment_notifications.
        return (FragmentNotificationsBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_notifications);
    }
}
