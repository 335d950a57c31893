/*
 * Provides static factories for the navigation actions that can start from the crop step, each
 * returning a NavDirections for a NavController. The two local actions lead to the second catch
 * step and to the bait step and carry only their action id, while the global actions forward to
 * NavGraphDirections. The class has no state and a private constructor, so only its static methods
 * are used.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class CatchCreateCropFragmentDirections {
  /**
   * The private constructor prevents instances of this static-only holder.
   */
  private CatchCreateCropFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToSecondStep() {
    // Returns no arguments, unlike the crop listener's own navigate call, which passes a
    // creation-model Bundle together with this same action id.
    return new ActionOnlyNavDirections(R.id.action_to_secondStep);
  }

  @NonNull
  public static NavDirections actionToCatchCreateBait() {
    // Like actionToSecondStep, this yields an empty argument Bundle, so the creation model would
    // not reach the bait step through it.
    return new ActionOnlyNavDirections(R.id.action_to_catchCreateBait);
  }

  /**
   * Global actions are forwarded unchanged, so their ids and arguments come from
   * NavGraphDirections.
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
