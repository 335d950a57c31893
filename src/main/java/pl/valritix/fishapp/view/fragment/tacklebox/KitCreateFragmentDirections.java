/*
 * Static factory of NavDirections for the kit creation screen. The first two methods build
 * argument-free ActionOnlyNavDirections from local action ids, one leading to
 * catchCreateEquiptmentListFragment and one to tackleboxViewFragment. The remaining methods
 * delegate to NavGraphDirections, so these global actions are the same set that
 * FishingKitViewFragmentDirections offers. The class holds only static methods and cannot be
 * instantiated.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class KitCreateFragmentDirections {
  private KitCreateFragmentDirections() {
  }

  /**
   * Carries no arguments, so a destination that needs data must be reached by navigating with the
   * id and a Bundle instead.
   */
  public static @NonNull NavDirections actionToCatchCreateEquiptmentListFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_catchCreateEquiptmentListFragment);
  }

  /**
   * Also argument-free: getArguments() on the returned object yields an empty bundle.
   */
  public static @NonNull NavDirections actionWithCleanToTackleboxViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_with_clean_to_tackleboxViewFragment);
  }

  /**
   * The global factories below mirror those in FishingKitViewFragmentDirections one for one, and
   * each returns whatever NavGraphDirections builds for that action.
   */
  public static @NonNull NavDirections actionGlobalActivityFragment() {
    return NavGraphDirections.actionGlobalActivityFragment();
  }

  public static @NonNull NavDirections actionGlobalCatchViewFragment() {
    return NavGraphDirections.actionGlobalCatchViewFragment();
  }

  public static @NonNull NavDirections actionGlobalNoteViewFragment() {
    return NavGraphDirections.actionGlobalNoteViewFragment();
  }

  public static @NonNull NavDirections actionGlobalBattleViewFragment() {
    return NavGraphDirections.actionGlobalBattleViewFragment();
  }

  public static @NonNull NavDirections actionGlobalCatchCommentFragment() {
    return NavGraphDirections.actionGlobalCatchCommentFragment();
  }

  public static @NonNull NavDirections actionGlobalMapFragment() {
    return NavGraphDirections.actionGlobalMapFragment();
  }

  public static @NonNull NavDirections actionGlobalUserViewFragment() {
    return NavGraphDirections.actionGlobalUserViewFragment();
  }

  public static @NonNull NavDirections actionGlobalCreateCatch() {
    return NavGraphDirections.actionGlobalCreateCatch();
  }

  public static @NonNull NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }

  public static @NonNull NavDirections actionGlobalWelcomeFragment() {
    return NavGraphDirections.actionGlobalWelcomeFragment();
  }

  public static @NonNull NavDirections actionGlobalClubsMasterFragment() {
    return NavGraphDirections.actionGlobalClubsMasterFragment();
  }

  public static @NonNull NavDirections actionGlobalBattlesMasterFragment() {
    return NavGraphDirections.actionGlobalBattlesMasterFragment();
  }

  public static @NonNull NavDirections actionGlobalClubViewFragment() {
    return NavGraphDirections.actionGlobalClubViewFragment();
  }

  public static @NonNull NavDirections actionGlobalCreateAccountFragment() {
    return NavGraphDirections.actionGlobalCreateAccountFragment();
  }
}
