/*
 * Builds the navigation directions available from the equipment step of catch creation. Three
 * actions are local to this step: each wraps a single action id in ActionOnlyNavDirections, which
 * carries no arguments. All the others forward to NavGraphDirections, so global destinations are
 * reached the same way from every screen that exposes them. Every member is static, and the
 * returned objects are what a NavController's navigate method accepts.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class CatchCreateEquipmentStepFragmentDirections {
  /**
   * The private constructor means the class is never instantiated and serves only as a holder of
   * static factory methods.
   */
  private CatchCreateEquipmentStepFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToSummaryStep() {
    // The summary step receives no arguments through this action, only the action id.
    return new ActionOnlyNavDirections(R.id.action_to_summaryStep);
  }

  @NonNull
  public static NavDirections actionToCatchCreateEquiptmentListFragment() {
    // The target is the equipment list screen, by action id alone; that screen reads its list,
    // keys and title from arguments, which this object does not attach.
    return new ActionOnlyNavDirections(R.id.action_to_catchCreateEquiptmentListFragment);
  }

  @NonNull
  public static NavDirections actionToCatchCreateTackleBoxListFragment() {
    // Like the equipment list action, this supplies only the action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_to_catchCreateTackleBoxListFragment);
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // Global actions are delegated unchanged to NavGraphDirections, so their ids are kept in one
    // place rather than repeated here.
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
