/*
 * Base binding type for the like list item. It holds the bindable LikeViewModel and gives static
 * factories that either inflate the item_like_list layout or bind a view that already exists.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default component on to their
 * twins, so each path ends in an inflate or bind call for that layout id. The result is then cast
 * to this type. A subclass supplies the setter, which stores the model in mLikeViewModel for the
 * getter.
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

import pl.valritix.fishapp.adapter.models.LikeViewModel;

public abstract class ItemLikeListBinding extends ViewDataBinding {
  // Bindable
  @Bindable
  protected LikeViewModel mLikeViewModel;

  protected ItemLikeListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    
  }
  public abstract void setLikeViewModel(@Nullable LikeViewModel likeViewModel);

  @Nullable
  public LikeViewModel getLikeViewModel() {
    return mLikeViewModel;
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ItemLikeListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.item_like_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return (ItemLikeListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.item_like_list, null, false, bindingComponent);
  }
  public static ItemLikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemLikeListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ItemLikeListBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.item_like_list);
  }
}
