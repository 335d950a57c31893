/*
 * Supplies the navigation actions available from the club followers screen as NavDirections
 * objects that a NavController can follow. The two local actions wrap a destination action id from
 * R in an ActionOnlyNavDirections, which carries no arguments. Every other method forwards to the
 * factory of the same name in NavGraphDirections, so the graph-wide actions can also be reached
 * through this class. The class holds no state.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class ClubFollowersFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private ClubFollowersFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToClubsMasterFragment() {
    // ActionOnlyNavDirections holds just the action id and an empty argument bundle, so the clubs
    // master screen receives no arguments by this route.
    return new ActionOnlyNavDirections(R.id.action_to_clubsMasterFragment);
  }

  @NonNull
  public static NavDirections actionToUserViewFragment() {
    // Local action to the user view; like the one above, it sends no arguments with it.
    return new ActionOnlyNavDirections(R.id.action_to_userViewFragment);
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // From here on each method only delegates, so the target and any arguments of these global
    // actions come from NavGraphDirections, not from this class.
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
