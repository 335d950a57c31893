/*
 * Gives the diary screen static factories for navigation actions that any screen can use. Each
 * method calls the method of the same name on NavGraphDirections and returns its NavDirections as
 * is. No state is kept, so the methods may be called in any order.
 */
package pl.valritix.fishapp.view.fragment;

import android.support.annotation.NonNull;

import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;

public class FishingDiaryFragmentDirections {
  /**
   * The private constructor stops instances from being made, since the class offers only static
   * methods.
   */
  private FishingDiaryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // Delegating keeps each action defined in one place, so changing a destination in
    // NavGraphDirections changes it here too.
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

  /**
   * Unlike its neighbours, this name has no Fragment suffix, but it forwards the same way.
   */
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
