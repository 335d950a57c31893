/*
 * Base binding type for the fishing kit list item. It holds the bindable FishingKitItemViewModel
 * and gives static factories that either inflate the item_fishing_kit_list layout or bind a view
 * that already exists. Each overload without a DataBindingComponent passes DataBindingUtil's
 * default component on to its twin, so every path ends in an inflate or bind call for that one
 * layout id. The result is then cast to this type. A subclass supplies the setter, which has to
 * store the model in mFishingKitItemViewModel for the getter to return it.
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

import pl.valritix.fishapp.adapter.models.FishingKitItemViewModel;

public abstract class ItemFishingKitListBinding extends ViewDataBinding {
  // Bindable
  @Bindable
  protected FishingKitItemViewModel mFishingKitItemViewModel;

  protected ItemFishingKitListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    
  }
  public abstract void setFishingKitItemViewModel(@Nullable FishingKitItemViewModel fishingKitItemViewModel);

  @Nullable
  public FishingKitItemViewModel getFishingKitItemViewModel() {
    return mFishingKitItemViewModel;
  }

  @NonNull
  public static ItemFishingKitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFishingKitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ItemFishingKitListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.item_fishing_kit_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemFishingKitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFishingKitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return (ItemFishingKitListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.item_fishing_kit_list, null, false, bindingComponent);
  }
  public static ItemFishingKitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemFishingKitListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ItemFishingKitListBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.item_fishing_kit_list);
  }
}
