/*
 * Declares the views and models of the map step layout that a concrete binding subclass fills in:
 * eight view references, including the nested simple bar binding, plus a SimpleBarViewModel and a
 * MapViewModel whose setters subclasses implement. Static inflate and bind methods create an
 * instance from the fragment_catch_create_map_step layout, with or without a custom
 * DataBindingComponent; overloads without one use DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.MapViewModel;

public abstract class FragmentCatchCreateMapStepBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmLocation;

  @NonNull
  public final ImageView createCatchPromptCancelBtn;

  @NonNull
  public final ImageView createCatchPromptHandIcon;

  @NonNull
  public final RelativeLayout createCatchPromptLayout;

  @NonNull
  public final TextView createCatchPromptText;

  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  @NonNull
  public final Spinner visibilitysspinner;

  @NonNull
  public final ImageView visibilitysspinnericon;

  /**
   * Read by the getters; only the subclass setters assign these bindable fields.
   */
  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  @Bindable
  protected MapViewModel mMapViewModel;

  /**
   * Views arrive already located and cast by the subclass, so they are final from construction on;
   * _localFieldCount tells the base class how many observed objects to track.
   */
  protected FragmentCatchCreateMapStepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button confirmLocation, ImageView createCatchPromptCancelBtn, ImageView createCatchPromptHandIcon,
      RelativeLayout createCatchPromptLayout, TextView createCatchPromptText,
      ComponentSimpleBarBinding simpleBar, Spinner visibilitysspinner, ImageView visibilitysspinnericon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLocation = confirmLocation;
    this.createCatchPromptCancelBtn = createCatchPromptCancelBtn;
    this.createCatchPromptHandIcon = createCatchPromptHandIcon;
    this.createCatchPromptLayout = createCatchPromptLayout;
    this.createCatchPromptText = createCatchPromptText;
    this.simpleBar = simpleBar;
    // Registers the included bar binding as contained in this one.
    setContainedBinding(this.simpleBar);;
    this.visibilitysspinner = visibilitysspinner;
    this.visibilitysspinnericon = visibilitysspinnericon;
  }

  /**
   * Abstract because change tracking lives in the subclass; getSimpleBarViewModel returns whatever
   * that setter stored.
   */
  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  public abstract void setMapViewModel(@Nullable MapViewModel mapViewModel);

  @Nullable
  public MapViewModel getMapViewModel() {
    return mMapViewModel;
  }

  @NonNull
  public static FragmentCatchCreateMapStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchCreateMapStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout, so this cast holds only for the
    // layout named here.
    return (FragmentCatchCreateMapStepBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_map_step, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCatchCreateMapStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchCreateMapStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null root and false, so the view comes back detached and the caller attaches it.
    return (FragmentCatchCreateMapStepBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_map_step, null, false, bindingComponent);
  }

  public static FragmentCatchCreateMapStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCatchCreateMapStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from this layout; the result is cast to this type.
    return (FragmentCatchCreateMapStepBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_catch_create_map_step);
  }
}
