/*
 * Static factories for the navigation actions available from the first catch-creation step. The
 * three local ones wrap this step's action ids in ActionOnlyNavDirections, which carry no
 * arguments. The rest delegate to NavGraphDirections for the graph-wide global actions. Because
 * the local factories take no bundle, CatchCreateFirstStepFragment navigates by id and passes its
 * own bundles instead.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class CatchCreateFirstStepFragmentDirections {
  /**
   * The private constructor keeps this holder of static factories from being instantiated.
   */
  private CatchCreateFirstStepFragmentDirections() {
  }

  /**
   * Carries only the action id; a caller that needs to pass the uri or photo type must supply a
   * bundle separately, as init does.
   */
  @NonNull
  public static NavDirections actionToCatchCreateCropFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_catchCreateCropFragment);
  }

  @NonNull
  public static NavDirections actionToMapStep() {
    return new ActionOnlyNavDirections(R.id.action_to_mapStep);
  }

  @NonNull
  public static NavDirections actionToSpeciesStep() {
    return new ActionOnlyNavDirections(R.id.action_to_speciesStep);
  }

  /**
   * Global actions are forwarded unchanged, so their ids and arguments are those defined in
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
