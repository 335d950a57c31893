/*
 * Declares the binding type for the equipment-step layout. It exposes the Facebook switch, the
 * equipment ScrollView, the show-on-Facebook section and an included simple bar binding. It holds
 * two bindable models: a SimpleBarViewModel and a CatchCreateEquipmentViewModel. A subclass
 * supplies both setters. The static inflate and bind helpers pass layout
 * fragment_catch_create_equipment_step to DataBindingUtil.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel;

public abstract class FragmentCatchCreateEquipmentStepBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat createCatchFacebookSwitch;

  @NonNull
  public final ScrollView equipmentList;

  @NonNull
  public final RelativeLayout showOnFacebookSection;

  /**
   * The binding of the included component_simple_bar layout. Its views are reached through it, not
   * as direct fields here.
   */
  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  // variables
  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  @Bindable
  protected CatchCreateEquipmentViewModel mCatchCreateEquipmentViewModel;

  /**
   * The view arguments come from the subclass's slot mapping, and _localFieldCount sizes the base
   * class's observer slots.
   */
  protected FragmentCatchCreateEquipmentStepBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, SwitchCompat createCatchFacebookSwitch,
      ScrollView equipmentList, RelativeLayout showOnFacebookSection,
      ComponentSimpleBarBinding simpleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createCatchFacebookSwitch = createCatchFacebookSwitch;
    this.equipmentList = equipmentList;
    this.showOnFacebookSection = showOnFacebookSection;
    this.simpleBar = simpleBar;
    // Links the included binding to this one, so rebind requests from the bar are routed through
    // this parent binding.
    setContainedBinding(this.simpleBar);
  }
  /**
   * An implementation is expected to pass the model on to the included simple bar binding.
   */
  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  /**
   * An implementation is expected to register this model for change events and request a rebind.
   */
  public abstract void setCatchCreateEquipmentViewModel(@Nullable CatchCreateEquipmentViewModel catchCreateEquipmentViewModel);

  @Nullable
  public CatchCreateEquipmentViewModel getCatchCreateEquipmentViewModel() {
    return mCatchCreateEquipmentViewModel;
  }

  @NonNull
  public static FragmentCatchCreateEquipmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchCreateEquipmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return (FragmentCatchCreateEquipmentStepBinding)DataBindingUtil.<FragmentCatchCreateEquipmentStepBinding>inflate(inflater, R.layout.fragment_catch_create_equipment_step, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCatchCreateEquipmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchCreateEquipmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment. The returned root has no parent layout
    // parameters.
    return (FragmentCatchCreateEquipmentStepBinding)DataBindingUtil.<FragmentCatchCreateEquipmentStepBinding>inflate(inflater, R.layout.fragment_catch_create_equipment_step, null, false, bindingComponent);
  }

  public static FragmentCatchCreateEquipmentStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCatchCreateEquipmentStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of a view inflated from the equipment-step layout, since the
    // result is cast to this type.
    return (FragmentCatchCreateEquipmentStepBinding)bind(bindingComponent, view, R.layout.fragment_catch_create_equipment_step);
  }
}
