/*
 * Base binding for the simple bar layout: it exposes the three views found in it (an image, a
 * back-button container and a toolbar) and holds a SimpleBarViewModel that subclasses apply
 * through setSimpleBarViewModel. All static inflate and bind overloads end in DataBindingUtil with
 * R.layout.component_simple_bar. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public abstract class ComponentSimpleBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView additional1;
    @NonNull
    public final android.widget.RelativeLayout backButton;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;

    /**
     * The subclass supplies the views it found; localFieldCount goes to the base class as the
     * number of objects it can observe.
     */
    protected ComponentSimpleBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView additional1, android.widget.RelativeLayout backButton, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.additional1 = additional1;
        this.backButton = backButton;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the model in mSimpleBarViewModel, which the getter returns.
     */
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel);

    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    @NonNull
    public static ComponentSimpleBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentSimpleBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ComponentSimpleBarBinding>inflate(inflater, pl.valritix.fishapp.R.layout.component_simple_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentSimpleBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ComponentSimpleBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ComponentSimpleBarBinding>inflate(inflater, pl.valritix.fishapp.R.layout.component_simple_bar, null, false, bindingComponent);
    }
    public static ComponentSimpleBarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind result is cast to this type, so the view must come from the
     * component_simple_bar layout.
     */
    public static ComponentSimpleBarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ComponentSimpleBarBinding) bind(bindingComponent, view, pl.valritix.fishapp.R.layout.component_simple_bar);
    }

}
