/*
 * Defines the typed handle for fragment_catch_create_second_step, holding its photo image, next
 * button and included bar in final fields set once by the constructor. Instances come only through
 * the static inflate and bind overloads. These look the layout up by its resource id and return
 * this abstract type. The single bindable variable, the bar's view model, is written through the
 * abstract setter and read back by the getter.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

/**
 * Base binding for the second catch-creation step layout: a photo image, a next button and the
 * included simple bar, all fixed at construction.
 */
public abstract class FragmentCatchCreateSecondStepBinding extends ViewDataBinding {
    /**
     * Exposed for direct use by the caller; like the other views, it is never reassigned after
     * construction.
     */
    @NonNull
    public final android.widget.ImageView componentPhotoImage;
    @NonNull
    public final android.widget.Button nextButton;
    @NonNull
    public final pl.valritix.fishapp.databinding.ComponentSimpleBarBinding simpleBar;
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    /**
     * View arguments arrive in the order the subclass casts them from the mapped array;
     * _localFieldCount tells the superclass how many observed slots to reserve.
     */
    protected FragmentCatchCreateSecondStepBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView componentPhotoImage
        , android.widget.Button nextButton
        , pl.valritix.fishapp.databinding.ComponentSimpleBarBinding simpleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentPhotoImage = componentPhotoImage;
        this.nextButton = nextButton;
        this.simpleBar = simpleBar;
        // Registers the included bar as a child so its change notifications count towards this
        // binding's rebinding.
        setContainedBinding(this.simpleBar);
    }
    /**
     * Implemented by the generated subclass, which also records the change and requests a rebind.
     */
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel);
    /**
     * Returns null until a model has been stored.
     */
    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }
    @NonNull
    public static FragmentCatchCreateSecondStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Every overload without an explicit component uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCatchCreateSecondStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the layout is added to root; the returned
        // binding is the same object either way.
        return android.databinding.DataBindingUtil.<FragmentCatchCreateSecondStepBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_second_step, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCatchCreateSecondStepBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCatchCreateSecondStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches; the caller adds the root view itself.
        return android.databinding.DataBindingUtil.<FragmentCatchCreateSecondStepBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_second_step, null, false, bindingComponent);
    }
    public static FragmentCatchCreateSecondStepBinding bind(@NonNull android.view.View view) {
        // Uses the default component, as the inflate overloads without one also do.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCatchCreateSecondStepBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails with a cast error if the view was not inflated from
        // fragment_catch_create_second_step.
        return (FragmentCatchCreateSecondStepBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_catch_create_second_step);
    }
}
