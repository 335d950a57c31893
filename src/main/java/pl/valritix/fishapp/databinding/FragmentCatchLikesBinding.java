/*
 * Abstract binding base for the fragment_catch_likes layout, holding its list view and a bindable
 * simple bar model whose setter the concrete class supplies. The static inflate and bind methods
 * create or attach bindings through DataBindingUtil and fall back to the default binding component
 * when none is given.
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
import pl.valritix.fishapp.view.component.ExpandedListView;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public abstract class FragmentCatchLikesBinding extends ViewDataBinding {
  @NonNull
  public final ExpandedListView commentListView;

  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the concrete binding
   * will use.
   */
  protected FragmentCatchLikesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ExpandedListView commentListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentListView = commentListView;
  }

  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  /**
   * Returns whatever the subclass setter last stored, or null before any set.
   */
  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  @NonNull
  public static FragmentCatchLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentCatchLikesBinding>inflate(inflater, R.layout.fragment_catch_likes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatchLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return DataBindingUtil.<FragmentCatchLikesBinding>inflate(inflater, R.layout.fragment_catch_likes, null, false, component);
  }

  public static FragmentCatchLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCatchLikesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view for this layout id and casts the result to this type.
    return (FragmentCatchLikesBinding)bind(component, view, R.layout.fragment_catch_likes);
  }
}
