/*
 * Declares the binding type for the item_club_first layout and the static ways to get one, either
 * by inflating a new row or by wrapping a view already inflated from that layout. Overloads that
 * take no component fall back to the default DataBindingComponent. All of them delegate to
 * DataBindingUtil, which returns the concrete subclass for this layout. The subclass supplies
 * setClubViewModel and all view updates, while this class only holds the model for
 * getClubViewModel.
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

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubViewModel;

/**
 * Binding for item_club_first, the header row of a club screen, driven by one club view model.
 * No view of the layout carries an id, so no view fields are exposed.
 */
public abstract class ItemClubFirstBinding extends ViewDataBinding {

  /**
   * Written only by the subclass's setter, and stays null until a model is assigned.
   */
  @Bindable
  protected ClubViewModel mClubViewModel;

  protected ItemClubFirstBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model in mClubViewModel and schedules a rebind; null is
   * accepted.
   */
  public abstract void setClubViewModel(@Nullable ClubViewModel clubViewModel);

  @Nullable
  public ClubViewModel getClubViewModel() {
    return mClubViewModel;
  }

  @NonNull
  public static ItemClubFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClubFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemClubFirstBinding>inflate(inflater, R.layout.item_club_first, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemClubFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClubFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return DataBindingUtil.<ItemClubFirstBinding>inflate(inflater, R.layout.item_club_first, null, false, bindingComponent);
  }

  public static ItemClubFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClubFirstBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from item_club_first, because the cast relies on
    // DataBindingUtil returning this layout's binding type for it.
    return (ItemClubFirstBinding)bind(bindingComponent, view, R.layout.item_club_first);
  }
}
