/*
 * Static factories for the navigation actions available from the comments screen, each returning a
 * NavDirections that carries no arguments. actionToCatchLikesFragment builds the screen's own
 * action from its id. Every other method delegates to NavGraphDirections, so these global actions
 * are defined once for the whole graph. The private constructor keeps the class from being
 * instantiated.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class CatchCommentFragmentDirections {
  private CatchCommentFragmentDirections() {
  }

  /**
   * Uses the same action id that the like-text click navigates with, but carries no likes bundle,
   * while that click passes one built by CatchLikesFragment.createNewBundle.
   */
  @NonNull
  public static NavDirections actionToCatchLikesFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_catchLikesFragment);
  }

  /**
   * From here on each factory simply returns the graph-wide action of the same name, so a change
   * there affects every screen that uses it.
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
