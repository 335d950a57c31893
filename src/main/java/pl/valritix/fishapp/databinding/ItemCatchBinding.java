/*
 * Declares the holder for one catch row inflated from item_catch. It exposes the description and
 * lastComment text views and keeps the bound ItemCatchModel. Its inflate and bind overloads follow
 * the same pattern, and those without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). Storing the model is left to a subclass through
 * setItemCatchModel.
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
import android.widget.TextView;

import pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel;

public abstract class ItemCatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView lastComment;

  /**
   * Stays null until a subclass's setItemCatchModel assigns it; getItemCatchModel returns it as it
   * is.
   */
  @Bindable
  protected ItemCatchModel mItemCatchModel;

  protected ItemCatchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView lastComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.lastComment = lastComment;
  }

  public abstract void setItemCatchModel(@Nullable ItemCatchModel itemCatchModel);

  @Nullable
  public ItemCatchModel getItemCatchModel() {
    return mItemCatchModel;
  }

  @NonNull
  public static ItemCatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // LayoutInflater uses root to build the row's layout parameters, and true for attachToRoot
    // also adds the row to root.
    return (ItemCatchBinding)DataBindingUtil.<ItemCatchBinding>inflate(inflater, pl.valritix.fishapp.R.layout.item_catch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The row is inflated detached: it gets no parent layout parameters until a caller adds it
    // somewhere.
    return (ItemCatchBinding)DataBindingUtil.<ItemCatchBinding>inflate(inflater, pl.valritix.fishapp.R.layout.item_catch, null, false, bindingComponent);
  }

  public static ItemCatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCatchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from item_catch; the layout id tells the library which binding
    // class to build for it.
    return (ItemCatchBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.item_catch);
  }
}
