/*
 * Declares the method step layout's binding: a FrameLayout placeholder and the nested simple bar
 * binding as final fields, plus a SimpleBarViewModel and a SpeciesStepViewModel held in bindable
 * fields whose setters a subclass implements. Static inflate and bind methods build an instance
 * from fragment_catch_create_method_step, falling back to DataBindingUtil's default component when
 * none is given.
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
import android.widget.FrameLayout;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.SpeciesStepViewModel;

public abstract class FragmentCatchCreateMethodStepBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout listPlaceholder;

  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  /**
   * Read by the getters; only subclass setters assign these fields.
   */
  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  @Bindable
  protected SpeciesStepViewModel mSpeciesStepViewModel;

  /**
   * Both views arrive already located and cast by the concrete subclass.
   */
  protected FragmentCatchCreateMethodStepBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout listPlaceholder, ComponentSimpleBarBinding simpleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPlaceholder = listPlaceholder;
    this.simpleBar = simpleBar;
    // Registers the bar binding as contained in this one.
    setContainedBinding(this.simpleBar);;
  }

  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  /**
   * Abstract so the subclass can add change tracking; getSpeciesStepViewModel returns what that
   * setter stored.
   */
  public abstract void setSpeciesStepViewModel(@Nullable SpeciesStepViewModel speciesStepViewModel);

  @Nullable
  public SpeciesStepViewModel getSpeciesStepViewModel() {
    return mSpeciesStepViewModel;
  }

  @NonNull
  public static FragmentCatchCreateMethodStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchCreateMethodStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the binding class from the layout, so this cast holds for this
    // layout only.
    return (FragmentCatchCreateMethodStepBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_method_step, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCatchCreateMethodStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchCreateMethodStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root and false return a detached view for the caller to attach.
    return (FragmentCatchCreateMethodStepBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_method_step, null, false, bindingComponent);
  }

  public static FragmentCatchCreateMethodStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCatchCreateMethodStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from this layout; the result is cast to this type.
    return (FragmentCatchCreateMethodStepBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_catch_create_method_step);
  }
}
