/*
 * Static factories for the navigation actions available from the tacklebox screen. The two local
 * actions wrap an action id with no arguments, and the remaining fourteen global actions delegate
 * to NavGraphDirections.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class TackleboxViewFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated outside; it only holds static
   * methods.
   */
  private TackleboxViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToKitCreateFragment() {
    // ActionOnlyNavDirections carries an empty argument bundle. A destination that needs a kit
    // must therefore be reached with the action id and an explicit Bundle, as
    // TackleboxViewFragment does for kit creation.
    return new ActionOnlyNavDirections(R.id.action_to_kitCreateFragment);
  }

  @NonNull
  public static NavDirections actionToFishingKitViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_fishingKitViewFragment);
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // Returns the graph-level directions unchanged; a global action can be used from any
    // destination in the graph, not only this one.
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
