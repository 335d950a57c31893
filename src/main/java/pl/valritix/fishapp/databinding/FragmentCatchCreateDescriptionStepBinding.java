/*
 * Declares the binding type for the description-step layout. It exposes the toolbar view and a
 * bindable DescriptionViewModel, and leaves the model setter to a subclass. Each static inflate
 * and bind helper ends in DataBindingUtil with layout fragment_catch_create_description_step. The
 * overloads without a DataBindingComponent use DataBindingUtil's default component.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.valritix.fishapp.view.fragment.catches.create.models.DescriptionViewModel;

public abstract class FragmentCatchCreateDescriptionStepBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected DescriptionViewModel mDescriptionViewModel;

  // views
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentCatchCreateDescriptionStepBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
  /**
   * An implementation is expected to register the model for change events and request a rebind, so
   * the views follow the new model.
   */
  public abstract void setDescriptionViewModel(@Nullable DescriptionViewModel descriptionViewModel);

  @Nullable
  public DescriptionViewModel getDescriptionViewModel() {
    // Returns whatever was last set, which may be null before the first setDescriptionViewModel
    // call.
    return mDescriptionViewModel;
  }

  @NonNull
  public static FragmentCatchCreateDescriptionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentCatchCreateDescriptionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return DataBindingUtil.<FragmentCatchCreateDescriptionStepBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_description_step, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentCatchCreateDescriptionStepBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentCatchCreateDescriptionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return DataBindingUtil.<FragmentCatchCreateDescriptionStepBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_description_step, null, false, bindingComponent);
  }
  public static FragmentCatchCreateDescriptionStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentCatchCreateDescriptionStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of a view inflated from this layout, since the result is cast to
    // this binding type.
    return (FragmentCatchCreateDescriptionStepBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_catch_create_description_step);
  }
}
