/*
 * Typed binding for the kit-creation step layout. It holds the equipment scroll list, the included
 * simple-bar binding, and two bindable models: the bar model and CreateKitViewModel. Every inflate
 * overload, and every bind overload, resolves against the kit-create-step layout id, with the
 * default binding component used when none is passed. The model setters are abstract, so the
 * returned instance decides how each model reaches the views. Models are set after inflating or
 * binding.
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
import android.widget.ScrollView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel;

public abstract class FragmentKitCreateStepBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView equipmentList;

  /**
   * Included bar binding, tied to this binding by setContainedBinding in the constructor.
   */
  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  /**
   * Backing field for the creation model. It is null until the abstract setter is implemented and
   * called.
   */
  @Bindable
  protected CreateKitViewModel mCreateKitViewModel;

  protected FragmentKitCreateStepBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ScrollView equipmentList, ComponentSimpleBarBinding simpleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentList = equipmentList;
    this.simpleBar = simpleBar;
    // Reads simpleBar, so it must run after that field is assigned.
    setContainedBinding(this.simpleBar);
  }

  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  @Nullable
  public CreateKitViewModel getCreateKitViewModel() {
    return mCreateKitViewModel;
  }

  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  public abstract void setCreateKitViewModel(@Nullable CreateKitViewModel createKitViewModel);

  /**
   * Keeps the caller's parent and attachment choice and uses the default component.
   */
  @NonNull
  public static FragmentKitCreateStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKitCreateStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return (FragmentKitCreateStepBinding)DataBindingUtil.<FragmentKitCreateStepBinding>inflate(inflater, R.layout.fragment_kit_create_step, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentKitCreateStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller positions the returned root view.
   */
  @NonNull
  public static FragmentKitCreateStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentKitCreateStepBinding)DataBindingUtil.<FragmentKitCreateStepBinding>inflate(inflater, R.layout.fragment_kit_create_step, null, false, bindingComponent);
  }

  public static FragmentKitCreateStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated. The view must come from the kit-create-step layout,
   * since that layout id is passed along.
   */
  public static FragmentKitCreateStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentKitCreateStepBinding)bind(bindingComponent, view, R.layout.fragment_kit_create_step);
  }
}
