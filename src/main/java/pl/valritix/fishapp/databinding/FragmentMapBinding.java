/*
 * Typed binding for the map layout. It exposes the bottom-sheet coordinator and its
 * RelativeLayout, the map filter view and the included simple-bar binding, with one bindable bar
 * model. All static factories route to DataBindingUtil or ViewDataBinding.bind with the map layout
 * id, defaulting the binding component when none is supplied. FragmentMapBindingImpl provides the
 * setter that passes the model on to the bar.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetCoordinator;

  @NonNull
  public final RelativeLayout linearLayoutBottomSheet;

  /**
   * Typed only as View, so callers must cast it to reach anything more specific.
   */
  @NonNull
  public final View mapFilterLayout;

  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  protected FragmentMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheetCoordinator,
      RelativeLayout linearLayoutBottomSheet, View mapFilterLayout,
      ComponentSimpleBarBinding simpleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCoordinator = bottomSheetCoordinator;
    this.linearLayoutBottomSheet = linearLayoutBottomSheet;
    this.mapFilterLayout = mapFilterLayout;
    this.simpleBar = simpleBar;
    // Registers the nested bar binding with this parent; it must follow the simpleBar assignment.
    setContainedBinding(this.simpleBar);
  }

  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends its layout parameters and the caller attaches the
    // view.
    return (FragmentMapBinding)DataBindingUtil.<FragmentMapBinding>inflate(inflater, R.layout.fragment_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMapBinding)DataBindingUtil.<FragmentMapBinding>inflate(inflater, R.layout.fragment_map, null, false, bindingComponent);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from the map layout for this binding to match.
   */
  public static FragmentMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMapBinding)bind(bindingComponent, view, R.layout.fragment_map);
  }
}
