/*
 * Provides static factories for the navigation actions reachable from the summary step. The step's
 * own actions are returned as ActionOnlyNavDirections, which carry only an action id and no
 * arguments, while the graph-wide actions are delegated to NavGraphDirections. The class has only
 * a private constructor, so it is used only through its static methods. The fragment in this
 * document navigates with the raw action ids and bundles instead of these factories.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

/**
 * Groups the step-specific actions first and the global ones after them.
 */
public class CatchCreateSummaryStepFragmentDirections {
  private CatchCreateSummaryStepFragmentDirections() {
  }

  /**
   * Returns directions without arguments, so a caller that needs the catch-model bundle must pass
   * it separately, as the fragment does with navigate(id, bundle).
   */
  @NonNull
  public static NavDirections actionToCatchView() {
    return new ActionOnlyNavDirections(R.id.action_to_catchView);
  }

  @NonNull
  public static NavDirections actionToMethodView() {
    return new ActionOnlyNavDirections(R.id.action_to_methodView);
  }

  @NonNull
  public static NavDirections actionToDescriptionView() {
    return new ActionOnlyNavDirections(R.id.action_to_descriptionView);
  }

  @NonNull
  public static NavDirections actionToActivityFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_activityFragment);
  }

  @NonNull
  public static NavDirections actionToBaitStep() {
    return new ActionOnlyNavDirections(R.id.action_to_baitStep);
  }

  /**
   * Each global action returns whatever NavGraphDirections builds for it, so these stay in line
   * with the graph-wide definitions.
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
