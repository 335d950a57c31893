/*
 * Declares the typed face of a layout binding: three view references, the included bar binding,
 * two bindable model fields with getters and abstract setters, and static factories. Every inflate
 * overload ends in DataBindingUtil.inflate with fragment_catch_create_bait. The shorter overloads
 * supply the default binding component, and the parentless ones also pass a null parent with no
 * attach. The bind overloads wrap an already inflated view.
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
import android.widget.RelativeLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel;

/**
 * Subclasses implement the two setters. The getters read the protected fields directly, so they
 * return whatever a setter last stored, or null before that.
 */
public abstract class FragmentCatchCreateBaitBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout catchPhotoLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  @Bindable
  protected CatchCreateBaitViewModel mCatchCreationModel;

  protected FragmentCatchCreateBaitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout catchPhotoLayout, Button nextButton, ComponentSimpleBarBinding simpleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catchPhotoLayout = catchPhotoLayout;
    this.nextButton = nextButton;
    this.simpleBar = simpleBar;
    // Declaring the bar as contained ties it to this binding, so the library treats it as part of
    // this binding's hierarchy.
    setContainedBinding(this.simpleBar);
  }

  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  public abstract void setCatchCreationModel(@Nullable CatchCreateBaitViewModel catchCreationModel);

  @Nullable
  public CatchCreateBaitViewModel getCatchCreationModel() {
    return mCatchCreationModel;
  }

  @NonNull
  public static FragmentCatchCreateBaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchCreateBaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCatchCreateBaitBinding>inflate(inflater, R.layout.fragment_catch_create_bait, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCatchCreateBaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchCreateBaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout parameters.
    return DataBindingUtil.<FragmentCatchCreateBaitBinding>inflate(inflater, R.layout.fragment_catch_create_bait, null, false, bindingComponent);
  }

  public static FragmentCatchCreateBaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCatchCreateBaitBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from fragment_catch_create_bait, which is the layout id
    // passed here.
    return (FragmentCatchCreateBaitBinding)bind(bindingComponent, view, R.layout.fragment_catch_create_bait);
  }
}
