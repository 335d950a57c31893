/*
 * Typed binding for the friend-search layout. It exposes the back button, the search bar and its
 * edit field, the cancel button, the user RecyclerView and the included simple-bar binding, plus
 * one bindable bar model. All inflate and bind overloads resolve against the friend-search layout
 * id, falling back to the default binding component. FragmentFriendSearchNewBindingImpl implements
 * the abstract setter that forwards the model into the bar.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public abstract class FragmentFriendSearchNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout friendSearchBar;

  @NonNull
  public final EditText friendSearchEdit;

  @NonNull
  public final ImageView friendSearchSearchCancelBtn;

  /**
   * Nested binding of the included bar. It is registered in the constructor so that it runs with
   * this binding.
   */
  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  @NonNull
  public final RecyclerView userListRecyclerView;

  /**
   * Null until setSimpleBarViewModel stores a value. The subclass copies it into the bar binding
   * when it executes bindings.
   */
  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  protected FragmentFriendSearchNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, RelativeLayout friendSearchBar,
      EditText friendSearchEdit, ImageView friendSearchSearchCancelBtn,
      ComponentSimpleBarBinding simpleBar, RecyclerView userListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.friendSearchBar = friendSearchBar;
    this.friendSearchEdit = friendSearchEdit;
    this.friendSearchSearchCancelBtn = friendSearchSearchCancelBtn;
    this.simpleBar = simpleBar;
    // Must follow the simpleBar assignment, because it passes that field to the base class. The
    // remaining assignment after it is independent of this call.
    setContainedBinding(this.simpleBar);
    this.userListRecyclerView = userListRecyclerView;
  }

  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static FragmentFriendSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new tree is added to root or only takes root's layout
    // parameters.
    return (FragmentFriendSearchNewBinding)DataBindingUtil.<FragmentFriendSearchNewBinding>inflate(inflater, R.layout.fragment_friend_search_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFriendSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the view.
   */
  @NonNull
  public static FragmentFriendSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentFriendSearchNewBinding)DataBindingUtil.<FragmentFriendSearchNewBinding>inflate(inflater, R.layout.fragment_friend_search_new, null, false, bindingComponent);
  }

  /**
   * Binds an existing view tree using the default component.
   */
  public static FragmentFriendSearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFriendSearchNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the friend-search layout, since its id is what bind matches against.
    return (FragmentFriendSearchNewBinding)bind(bindingComponent, view, R.layout.fragment_friend_search_new);
  }
}
