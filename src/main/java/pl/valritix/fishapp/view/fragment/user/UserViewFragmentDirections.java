/*
 * Builds navigation directions for the user view screen, as static factories on a class that is
 * never instantiated. The local actions wrap a single action id each, with no arguments, so any
 * bundle, such as the one UserViewFragment builds for account editing, has to be passed separately
 * to navigate. The global actions delegate to NavGraphDirections, so their definitions live in
 * that one place. Each method returns a NavDirections object for a NavController.
 */
package pl.valritix.fishapp.view.fragment.user;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class UserViewFragmentDirections {
  /**
   * Private, so only the static factories are used; nothing in the class creates an instance.
   */
  private UserViewFragmentDirections() {
  }

  /**
   * Local actions begin here. Each carries only its action id and an empty argument bundle.
   */
  @NonNull
  public static NavDirections actionToTackleboxViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_tackleboxViewFragment);
  }

  @NonNull
  public static NavDirections actionToRegisterBkPhotoFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_registerBkPhotoFragment);
  }

  @NonNull
  public static NavDirections actionToFriendsMasterFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_friendsMasterFragment);
  }

  @NonNull
  public static NavDirections actionToFishingDiaryFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_fishingDiaryFragment);
  }

  @NonNull
  public static NavDirections actionToClubViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_clubViewFragment);
  }

  /**
   * Leads from one user view to another, for example from a profile to a friend's profile. The
   * target reads its profile or uuid from a bundle that this action does not provide.
   */
  @NonNull
  public static NavDirections actionToUserViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_userViewFragment);
  }

  /**
   * Uses the same action id that UserViewFragment navigates with for account editing. That call
   * passes its own bundle from createEditBundle, which this factory cannot supply.
   */
  @NonNull
  public static NavDirections actionToCreateAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_createAccountFragment);
  }

  @NonNull
  public static NavDirections actionToBattleViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_battleViewFragment);
  }

  /**
   * From here on, the methods only forward to NavGraphDirections, so changing a global action
   * there changes it here too.
   */
  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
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
