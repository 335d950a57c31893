/*
 * Declares the typed handle for fragment_catch_create_size_step, whose two input fields, next
 * button and included bar are fixed in final fields at construction. The size model and the bar
 * model are stored by abstract setters left to a subclass and read back by plain getters, which
 * return null until set. Instances come from inflate, which builds the layout and the binding
 * together, or from bind for a view already inflated from that layout.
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
import android.widget.Button;
import android.widget.EditText;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.SizeStepModel;

/**
 * Base binding for the catch size step: the length and weight fields, the next button and the
 * included simple bar, with the size model and the bar model as variables.
 */
public abstract class FragmentCatchCreateSizeStepBinding extends ViewDataBinding {
    /**
     * Public and final: the caller reads and edits the view directly, and the reference never
     * changes.
     */
    @NonNull
    public final EditText createCatchLengthValue;
    @NonNull
    public final EditText createCatchWeightValue;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;
    /**
     * Protected so the subclass setter can assign it; getSizeStepModel returns it unchanged.
     */
    @Bindable
    protected SizeStepModel mSizeStepModel;
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    /**
     * Views arrive already resolved, in the order length, weight, button, bar; _localFieldCount is
     * the number of observed slots the superclass reserves.
     */
    protected FragmentCatchCreateSizeStepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText createCatchLengthValue, EditText createCatchWeightValue, Button nextButton, ComponentSimpleBarBinding simpleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createCatchLengthValue = createCatchLengthValue;
        this.createCatchWeightValue = createCatchWeightValue;
        this.nextButton = nextButton;
        this.simpleBar = simpleBar;
        // Must follow the simpleBar assignment, since it registers that field as a child binding.
        setContainedBinding(this.simpleBar);
    }
    public abstract void setSizeStepModel(@Nullable SizeStepModel sizeStepModel);
    @Nullable
    public SizeStepModel getSizeStepModel() {
        return mSizeStepModel;
    }
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);
    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }
    @NonNull
    public static FragmentCatchCreateSizeStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCatchCreateSizeStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a null root nothing is attached, whatever attachToRoot says.
        return DataBindingUtil.<FragmentCatchCreateSizeStepBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_size_step, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCatchCreateSizeStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCatchCreateSizeStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless and detached; the caller adds the root view to a container.
        return DataBindingUtil.<FragmentCatchCreateSizeStepBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_size_step, null, false, bindingComponent);
    }
    public static FragmentCatchCreateSizeStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCatchCreateSizeStepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from fragment_catch_create_size_step passes this cast.
        return (FragmentCatchCreateSizeStepBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_catch_create_size_step);
    }
}
