/*
 * Gives the settings screen its navigation actions, each taken unchanged from NavGraphDirections
 * under the same name. No action belongs only to settings, so every method forwards with no
 * arguments and adds no logic of its own. The class has no state and has no instances.
 */
package pl.valritix.fishapp.view.fragment;

import android.support.annotation.NonNull;

import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;

public class SettingsFragmentDirections {
  /**
   * The private constructor keeps this a collection of static factory methods.
   */
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // Every method below forwards to the shared graph directions. Editing a global action in
    // NavGraphDirections therefore changes how settings navigates too.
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
