/*
 * Provides static factories that return NavDirections for the navigation actions available from
 * the team photo step. Two are local actions to the crop step and to the team form, and the rest
 * delegate to the global actions in NavGraphDirections. None of them carries arguments, so callers
 * that need a bundle pass the action ID and bundle to navigate directly, as
 * TeamCreatePhotoFragment does.
 */
package pl.valritix.fishapp.view.fragment.teams;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class TeamCreatePhotoFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factories only.
   */
  private TeamCreatePhotoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToTeamCreateCropFragment() {
    // ActionOnlyNavDirections holds just the action ID with empty arguments, so this alone does
    // not supply the model, Uri and flag that the crop step reads.
    return new ActionOnlyNavDirections(R.id.action_to_teamCreateCropFragment);
  }

  @NonNull
  public static NavDirections actionToTeamCreateFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_teamCreateFragment);
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // Global actions delegate to NavGraphDirections, so they resolve to the same directions as
    // anywhere else in the graph.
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
    // Like the other global factories, this returns directions with no arguments, so the
    // destination must not require any.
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
