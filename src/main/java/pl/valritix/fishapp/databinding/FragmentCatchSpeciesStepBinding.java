/*
 * Declares the binding type for the species-step layout: it exposes the included simple-bar
 * binding and holds two bindable view models whose setters a subclass must supply. The static
 * inflate and bind methods all resolve to DataBindingUtil with the fragment_catch_species_step
 * layout, filling in the default DataBindingComponent when none is passed.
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

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.SpeciesStepViewModel;

public abstract class FragmentCatchSpeciesStepBinding extends ViewDataBinding {
  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  /**
   * Written by the subclass setters; the getters return whatever was last set, which may be null.
   */
  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  @Bindable
  protected SpeciesStepViewModel mSpeciesStepViewModel;

  protected FragmentCatchSpeciesStepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ComponentSimpleBarBinding simpleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleBar = simpleBar;
    // Marks the included bar binding as contained in this one, so the subclass can pass
    // invalidation and execution on to it.
    setContainedBinding(this.simpleBar);
  }

  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  public abstract void setSpeciesStepViewModel(@Nullable SpeciesStepViewModel speciesStepViewModel);

  @Nullable
  public SpeciesStepViewModel getSpeciesStepViewModel() {
    return mSpeciesStepViewModel;
  }

  @NonNull
  public static FragmentCatchSpeciesStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchSpeciesStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout resource yields a FragmentCatchSpeciesStepBinding; with
    // attachToRoot false the parent only supplies layout parameters.
    return (FragmentCatchSpeciesStepBinding)DataBindingUtil.<FragmentCatchSpeciesStepBinding>inflate(inflater, R.layout.fragment_catch_species_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatchSpeciesStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchSpeciesStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view is inflated detached and without parent layout
    // parameters.
    return (FragmentCatchSpeciesStepBinding)DataBindingUtil.<FragmentCatchSpeciesStepBinding>inflate(inflater, R.layout.fragment_catch_species_step, null, false, component);
  }

  public static FragmentCatchSpeciesStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCatchSpeciesStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Used on a view already inflated from this layout; the layout id tells the library which
    // binding class to create.
    return (FragmentCatchSpeciesStepBinding)bind(component, view, R.layout.fragment_catch_species_step);
  }
}
