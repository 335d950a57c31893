/*
 * Static factories for the navigation actions available from the friends master screen. Two are
 * local actions, to friend search and to the user view. The rest delegate to the shared global
 * actions in NavGraphDirections.
 */
package pl.valritix.fishapp.view.fragment.friends;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class FriendsMasterFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private FriendsMasterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToFriendSearchFragment() {
    // Uses the same action id that showSearch in FriendsMasterFragment navigates with, so either
    // route reaches the same destination.
    return new ActionOnlyNavDirections(R.id.action_to_friendSearchFragment);
  }

  @NonNull
  public static NavDirections actionToUserViewFragment() {
    // Carries only the action id; no user identifier is attached by this factory.
    return new ActionOnlyNavDirections(R.id.action_to_userViewFragment);
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // This and each following method returns the NavGraphDirections global action unchanged, so
    // global destinations are reached the same way from every screen.
    return NavGraphDirections.actionGlobalActivityFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCatchViewFragment() {
    return NavGraphDirections.actionGlobalCatchViewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNoteViewFragment() {
    return NavGraphDirections.actionGlobalNoteViewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBattleViewFragment() {
    return NavGraphDirections.actionGlobalBattleViewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCatchCommentFragment() {
    return NavGraphDirections.actionGlobalCatchCommentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMapFragment() {
    return NavGraphDirections.actionGlobalMapFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUserViewFragment() {
    return NavGraphDirections.actionGlobalUserViewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCreateCatch() {
    return NavGraphDirections.actionGlobalCreateCatch();
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWelcomeFragment() {
    return NavGraphDirections.actionGlobalWelcomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalClubsMasterFragment() {
    return NavGraphDirections.actionGlobalClubsMasterFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBattlesMasterFragment() {
    return NavGraphDirections.actionGlobalBattlesMasterFragment();
  }

  @NonNull
  public static NavDirections actionGlobalClubViewFragment() {
    return NavGraphDirections.actionGlobalClubViewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCreateAccountFragment() {
    return NavGraphDirections.actionGlobalCreateAccountFragment();
  }
}
