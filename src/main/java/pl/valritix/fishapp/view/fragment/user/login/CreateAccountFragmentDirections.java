/*
 * Static factories that build the NavDirections for leaving the account-creation screen. Local
 * actions wrap one action id from R in an ActionOnlyNavDirections, which carries that id and no
 * arguments. Global actions are delegated to NavGraphDirections, so every screen that offers them
 * gets the same directions object from one place. The class holds no state and cannot be
 * instantiated, so callers only ever use it through its static methods.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class CreateAccountFragmentDirections {
  /**
   * The private constructor keeps this a holder of static factories only.
   */
  private CreateAccountFragmentDirections() {
  }

  /**
   * Opens the gender step; that step writes its choice to the activity-scoped CreateAccountVM and
   * pops itself, so no arguments need to travel with the action.
   */
  @NonNull
  public static NavDirections actionToCreateAccountGenderFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_createAccountGenderFragment);
  }

  /**
   * The same argument-less pattern is used for each local step below; a destination that needs a
   * bundle has to be reached with navigate(id, bundle) instead of these factories.
   */
  @NonNull
  public static NavDirections actionToCreateAccountCountryFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_createAccountCountryFragment);
  }

  @NonNull
  public static NavDirections actionToCreateAccountMethodFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_createAccountMethodFragment);
  }

  @NonNull
  public static NavDirections actionToCreateAccountDescriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_createAccountDescriptionFragment);
  }

  /**
   * Goes to the photo step without its bundle, so that fragment finds no arguments and falls back
   * to profile-photo mode.
   */
  @NonNull
  public static NavDirections actionToCreateAccountPhotoFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_createAccountPhotoFragment);
  }

  @NonNull
  public static NavDirections actionToCheckableInvitationsFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_checkableInvitationsFragment);
  }

  @NonNull
  public static NavDirections actionToUserViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_userViewFragment);
  }

  /**
   * Each global action from here on only forwards to NavGraphDirections, so changing a global
   * destination means editing the navigation graph, not this class.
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

  /**
   * Global route back to the create-account screen, also offered here so every screen exposes the
   * same global set.
   */
  @NonNull
  public static NavDirections actionGlobalCreateAccountFragment() {
    return NavGraphDirections.actionGlobalCreateAccountFragment();
  }
}
