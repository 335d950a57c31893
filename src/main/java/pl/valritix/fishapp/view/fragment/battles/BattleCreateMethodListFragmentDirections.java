/*
 * Static factories for the navigation actions available from the method list screen. Every method
 * delegates to NavGraphDirections, so only graph-wide global actions are offered here and none
 * belong to this screen alone. None of them carries arguments, and callers pass the result to a
 * NavController.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.support.annotation.NonNull;

import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;

public class BattleCreateMethodListFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private BattleCreateMethodListFragmentDirections() {
  }

  /**
   * Each factory below returns whatever NavGraphDirections gives for the global action of the same
   * name.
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

  /**
   * Global action toward the battles master screen, reachable from here like the other global
   * destinations.
   */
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
