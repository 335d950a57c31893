/*
 * Supplies the navigation actions that can be taken from the welcome screen, each as a
 * NavDirections object for a NavController. The two local actions wrap only an action id. The
 * global actions delegate to NavGraphDirections, so each returns whatever that class builds for
 * the same action. Callers therefore reach both kinds through this one class.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class WelcomeFragmentDirections {
  /**
   * The private constructor keeps the class as a holder of static factories only.
   */
  private WelcomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToLogin() {
    // ActionOnlyNavDirections holds just the action id, so this navigation passes an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_to_login);
  }

  @NonNull
  public static NavDirections actionToPrivacy() {
    // Like the login action, this one carries no arguments; the destination is resolved from the
    // action id in the graph.
    return new ActionOnlyNavDirections(R.id.action_to_privacy);
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // Delegating means that a change to the global action in NavGraphDirections takes effect here
    // without edits to this class.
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
    // Like every other global action here, this one adds nothing to what NavGraphDirections
    // returns.
    return NavGraphDirections.actionGlobalCreateAccountFragment();
  }
}
