/*
 * Declares the binding type for the club members layout, with two RecyclerViews, a LinearLayout
 * and an included simple-bar binding, plus two bindable models, a SimpleBarViewModel and a
 * ClubMembersViewModel, whose setters a subclass implements. The static inflate and bind methods
 * all go through DataBindingUtil with the fragment_club_capitan_users layout, filling in the
 * default DataBindingComponent when none is given.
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
import android.widget.LinearLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel;

public abstract class FragmentClubCapitanUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView battleUsersRecycler;

  /**
   * An included layout, kept as its own binding; the constructor registers it as contained.
   */
  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  @NonNull
  public final LinearLayout teamInfo;

  @NonNull
  public final RecyclerView userListRecyclerView;

  /**
   * Written by the subclass setters; the getters return the last value set, which may be null.
   */
  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  @Bindable
  protected ClubMembersViewModel mClubMembersViewModel;

  /**
   * Stores each view argument in its like-named field; only simpleBar needs extra registration.
   */
  protected FragmentClubCapitanUsersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView battleUsersRecycler, ComponentSimpleBarBinding simpleBar,
      LinearLayout teamInfo, RecyclerView userListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battleUsersRecycler = battleUsersRecycler;
    this.simpleBar = simpleBar;
    setContainedBinding(this.simpleBar);
    this.teamInfo = teamInfo;
    this.userListRecyclerView = userListRecyclerView;
  }

  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  public abstract void setClubMembersViewModel(@Nullable ClubMembersViewModel clubMembersViewModel);

  @Nullable
  public ClubMembersViewModel getClubMembersViewModel() {
    return mClubMembersViewModel;
  }

  @NonNull
  public static FragmentClubCapitanUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClubCapitanUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on fragment_club_capitan_users producing this binding type; with
    // attachToRoot false the parent supplies only layout parameters.
    return (FragmentClubCapitanUsersBinding)DataBindingUtil.<FragmentClubCapitanUsersBinding>inflate(inflater, R.layout.fragment_club_capitan_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubCapitanUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClubCapitanUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root view comes back detached.
    return (FragmentClubCapitanUsersBinding)DataBindingUtil.<FragmentClubCapitanUsersBinding>inflate(inflater, R.layout.fragment_club_capitan_users, null, false, component);
  }

  public static FragmentClubCapitanUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClubCapitanUsersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout; the layout id decides the binding class.
    return (FragmentClubCapitanUsersBinding)bind(component, view, R.layout.fragment_club_capitan_users);
  }
}
