/*
 * Static factories that return NavDirections for each navigation action reachable from the club
 * view screen. Actions local to this screen wrap their action id in an ActionOnlyNavDirections,
 * which carries no arguments. Global actions delegate to NavGraphDirections, so these results
 * match what that class returns. None of the factories take or attach arguments, so a caller that
 * needs a bundle navigates by action id with its own bundle, as ClubViewFragment does.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class ClubViewFragmentDirections {
  /**
   * The private constructor leaves the class usable only through its static methods.
   */
  private ClubViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToClubMembersFragment() {
    // Each call builds a new object that holds just the action id.
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.action_to_clubMembersFragment);
    return _result;
  }

  @NonNull
  public static NavDirections actionToClubCapitanMembersFragment() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.action_to_clubCapitanMembersFragment);
    return _result;
  }

  @NonNull
  public static NavDirections actionToClubsMasterFragment() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.action_to_clubsMasterFragment);
    return _result;
  }

  @NonNull
  public static NavDirections actionToTeamCreateFragment() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.action_to_teamCreateFragment);
    return _result;
  }

  @NonNull
  public static NavDirections actionToClubFollowersFragment() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.action_to_clubFollowersFragment);
    return _result;
  }

  @NonNull
  public static NavDirections actionToClubPostsFragment() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.action_to_clubPostsFragment);
    return _result;
  }

  @NonNull
  public static NavDirections actionToUserViewFragment() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.action_to_userViewFragment);
    return _result;
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // Delegates unchanged, so any change to the global action's definition applies here too.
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
