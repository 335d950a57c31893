/*
 * Static factories for the navigation directions used from the clubs master screen. The three
 * local actions wrap an action id with no arguments in ActionOnlyNavDirections. Every other method
 * returns the matching global action from NavGraphDirections, so callers here can reach those
 * destinations without naming that class.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class ClubsMasterFragmentDirections {
  /**
   * A private constructor, so the class serves only as a holder of static methods.
   */
  private ClubsMasterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToClubViewFragment() {
    // Carries only the action id. Any arguments the club view needs must be supplied separately.
    return new ActionOnlyNavDirections(R.id.action_to_clubViewFragment);
  }

  @NonNull
  public static NavDirections actionToTeamCreateFragment() {
    // Has no arguments. ClubsMasterFragment instead navigates by this action id together with a
    // Bundle from TeamCreateFragment.createBundle.
    return new ActionOnlyNavDirections(R.id.action_to_teamCreateFragment);
  }

  @NonNull
  public static NavDirections actionToClubSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_clubSearchFragment);
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // Each global method simply returns what NavGraphDirections gives, so these results change
    // whenever the graph's global actions change.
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
