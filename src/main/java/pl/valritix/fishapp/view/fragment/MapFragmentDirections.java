/*
 * Builds the NavDirections values that the map screen passes to a NavController to move to other
 * destinations. One action, actionToCatchView, wraps an action id of its own and carries no
 * arguments. Every other method delegates to the shared NavGraphDirections, so those global
 * actions resolve the same way here as on any screen that forwards to it. The class holds no state
 * and has no instances.
 */
package pl.valritix.fishapp.view.fragment;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class MapFragmentDirections {
  /**
   * A private constructor keeps the class a holder of static factory methods only.
   */
  private MapFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToCatchView() {
    // ActionOnlyNavDirections pairs the action id with an empty argument bundle, so the catch view
    // gets nothing from this call. The id must be resolvable from the map destination in the
    // navigation graph, or NavController.navigate throws when given it.
    return new ActionOnlyNavDirections(R.id.action_to_catchView);
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // This and the methods below only forward to NavGraphDirections. Changing a global action
    // there changes it for the map screen as well, with no edit needed here.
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
