/*
 * Static factories for the navigation actions available from the battle view, none of which carry
 * arguments. The first four wrap this screen's own action ids in ActionOnlyNavDirections. The rest
 * delegate to NavGraphDirections for graph-wide global actions, so those stay defined in one
 * place.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class BattleViewFragmentDirections {
  /**
   * The private constructor prevents instances; the class only holds static factory methods.
   */
  private BattleViewFragmentDirections() {
  }

  /**
   * Returns directions with an action id and no arguments bundle.
   */
  @NonNull
  public static NavDirections actionToBattleUsersFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_battleUsersFragment);
  }

  @NonNull
  public static NavDirections actionToBattleInviteMasterFragment() {
    // Carries no battle UUID; BattleViewFragment instead navigates with the raw action id and a
    // bundle from BattleInviteMasterFragment.createNewBundle.
    return new ActionOnlyNavDirections(R.id.action_to_battleInviteMasterFragment);
  }

  @NonNull
  public static NavDirections actionToBattlesMasterFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_battlesMasterFragment);
  }

  @NonNull
  public static NavDirections actionToBattleViewFragment() {
    // Carries no Battle; BattleViewFragment reopens itself with the raw action id and a bundle
    // from createNewBundle, which onCreate needs.
    return new ActionOnlyNavDirections(R.id.action_to_battleViewFragment);
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // Global actions can be reached from any destination; each of these factories forwards to the
    // matching graph-level method.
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
