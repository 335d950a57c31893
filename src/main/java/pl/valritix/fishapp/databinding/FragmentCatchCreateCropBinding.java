/*
 * Declares the binding type for the fragment_catch_create_crop layout. It exposes the photo layout
 * and the included simple bar binding, and holds a bindable SimpleBarViewModel whose setter a
 * subclass implements. Each inflate overload without a component falls back to DataBindingUtil's
 * default component, and bind attaches to a view that is already inflated from this layout.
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

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public abstract class FragmentCatchCreateCropBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  protected FragmentCatchCreateCropBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout photoLayout, ComponentSimpleBarBinding simpleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoLayout = photoLayout;
    this.simpleBar = simpleBar;
    // Links the included bar binding to this binding as its container.
    setContainedBinding(this.simpleBar);
  }

  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    // Returns the value the subclass setter last stored, which is null until a model is set.
    return mSimpleBarViewModel;
  }

  @NonNull
  public static FragmentCatchCreateCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchCreateCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id is fixed here, so the binding DataBindingUtil returns is cast to this type.
    return ((FragmentCatchCreateCropBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_crop, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentCatchCreateCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchCreateCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the root view.
    return ((FragmentCatchCreateCropBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_crop, null, false, component));
  }

  public static FragmentCatchCreateCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCatchCreateCropBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must belong to fragment_catch_create_crop for the cast to this type to succeed.
    return (FragmentCatchCreateCropBinding)bind(component, view, pl.valritix.fishapp.R.layout.fragment_catch_create_crop);
  }
}
