/*
 * Declares the binding for the navigation_drawer_header layout, which exposes no view fields and a
 * single bindable MenuHeaderModel. The static inflate and bind factories get an instance through
 * DataBindingUtil with that layout id. setHeaderModel is abstract and left to a subclass, while
 * getHeaderModel only returns the stored field.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.valritix.fishapp.view.fragment.catches.models.MenuHeaderModel;

public abstract class NavigationDrawerHeaderBinding extends android.databinding.ViewDataBinding {
  /**
   * Null until a header model is set. Subclass setters write this field and getHeaderModel reads
   * it.
   */
  @Bindable
  protected MenuHeaderModel mHeaderModel;

  /**
   * No views are passed in, so every view the header uses stays private to the subclass.
   * localFieldCount sizes the observable slots.
   */
  protected NavigationDrawerHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setHeaderModel(@Nullable MenuHeaderModel headerModel);

  @Nullable
  public MenuHeaderModel getHeaderModel() {
    return mHeaderModel;
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the header view is added
    // to root or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<NavigationDrawerHeaderBinding>inflate(inflater, pl.valritix.fishapp.R.layout.navigation_drawer_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates the view detached and with no parent, so the caller must add it to a parent itself.
    return android.databinding.DataBindingUtil.<NavigationDrawerHeaderBinding>inflate(inflater, pl.valritix.fishapp.R.layout.navigation_drawer_header, null, false, bindingComponent);
  }
  public static NavigationDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static NavigationDrawerHeaderBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for
    // navigation_drawer_header.
    return (NavigationDrawerHeaderBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.navigation_drawer_header);
  }
}
