/*
 * Provides static NavDirections factories for leaving the team creation form. Three local actions
 * lead to the photo step, the description step and the club view. Each of them carries only its
 * action id, and the form passes its bundles through the same ids when it navigates itself. The
 * remaining methods forward to the global actions of the same name in NavGraphDirections.
 */
package pl.valritix.fishapp.view.fragment.teams;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class TeamCreateFragmentDirections {
  /**
   * The private constructor blocks instances; callers use the static methods directly.
   */
  private TeamCreateFragmentDirections() {
  }

  /**
   * The direction object carries no team model or logo flag; the form builds that bundle with
   * TeamCreatePhotoFragment.createBundle and navigates by this id.
   */
  @NonNull
  public static NavDirections actionToTeamCreatePhotoFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_teamCreatePhotoFragment);
  }

  /**
   * The description step needs no arguments, because it exchanges text through the activity-scoped
   * TeamCreateVM.
   */
  @NonNull
  public static NavDirections actionToTeamCreateDescriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_teamCreateDescriptionFragment);
  }

  /**
   * The club view needs a club bundle, which onSuccessSave builds and passes along with this id.
   */
  @NonNull
  public static NavDirections actionToClubViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_clubViewFragment);
  }

  /**
   * From here on, each method returns exactly what the NavGraphDirections method of the same name
   * builds.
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

  /**
   * As with every global method here, the forwarded directions pass through unchanged.
   */
  @NonNull
  public static NavDirections actionGlobalCreateAccountFragment() {
    return NavGraphDirections.actionGlobalCreateAccountFragment();
  }
}
