/*
 * Declares the binding type for the first catch-creation step. It exposes the catch photo layout
 * and an included simple bar binding, and holds two bindable models: a SimpleBarViewModel and a
 * CatchCreationFirstStepViewModel. A subclass implements both setters. The static helpers pass
 * layout fragment_catch_create_first_step to DataBindingUtil.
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
import android.widget.RelativeLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel;

public abstract class FragmentCatchCreateFirstStepBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout catchPhotoLayout;

  /**
   * The binding of the included component_simple_bar layout, which is kept as a child of this
   * binding.
   */
  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  // variables
  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  @Bindable
  protected CatchCreationFirstStepViewModel mCatchCreationModel;

  /**
   * _localFieldCount sizes the observer slots the subclass registers for its models and the
   * include.
   */
  protected FragmentCatchCreateFirstStepBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout catchPhotoLayout, ComponentSimpleBarBinding simpleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catchPhotoLayout = catchPhotoLayout;
    this.simpleBar = simpleBar;
    // Routes the bar binding's rebind requests through this binding, so both are updated in one
    // pass.
    setContainedBinding(this.simpleBar);
  }
  /**
   * An implementation is expected to forward this model to the included bar binding.
   */
  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  /**
   * An implementation is expected to observe the model and request a rebind when it is replaced.
   */
  public abstract void setCatchCreationModel(@Nullable CatchCreationFirstStepViewModel catchCreationModel);

  @Nullable
  public CatchCreationFirstStepViewModel getCatchCreationModel() {
    return mCatchCreationModel;
  }

  @NonNull
  public static FragmentCatchCreateFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a DataBindingComponent, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchCreateFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id fixes which binding type DataBindingUtil builds, and the cast relies on that
    // match.
    return (FragmentCatchCreateFirstStepBinding)DataBindingUtil.<FragmentCatchCreateFirstStepBinding>inflate(inflater, R.layout.fragment_catch_create_first_step, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCatchCreateFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchCreateFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment. The caller places the root view itself.
    return (FragmentCatchCreateFirstStepBinding)DataBindingUtil.<FragmentCatchCreateFirstStepBinding>inflate(inflater, R.layout.fragment_catch_create_first_step, null, false, bindingComponent);
  }

  public static FragmentCatchCreateFirstStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCatchCreateFirstStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of the first-step layout, or the cast to this type fails.
    return (FragmentCatchCreateFirstStepBinding)bind(bindingComponent, view, R.layout.fragment_catch_create_first_step);
  }
}
