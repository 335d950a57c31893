/*
 * Supplies NavDirections for the navigation actions reachable from the size step, so callers can
 * navigate without handling raw action ids. Two of them are local actions to the summary and bait
 * steps, and the rest are global actions forwarded to NavGraphDirections. No method takes
 * arguments or keeps state.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

/**
 * Holds static factories only; nothing here reads or changes the navigation graph.
 */
public class CatchCreateSizeStepFragmentDirections {
  /**
   * Private so the class cannot be instantiated.
   */
  private CatchCreateSizeStepFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToSummaryStep() {
    // An ActionOnlyNavDirections carries just the action id with empty arguments; the fragment
    // itself navigates with this same id plus a bundle instead.
    return new ActionOnlyNavDirections(R.id.action_to_summaryStep);
  }

  @NonNull
  public static NavDirections actionToBaitStep() {
    return new ActionOnlyNavDirections(R.id.action_to_baitStep);
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // Each global action delegates to NavGraphDirections, so its destination and arguments are
    // defined there rather than in this class.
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
