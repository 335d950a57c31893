/*
 * Gives typed NavDirections for actions that start at the activity screen. Local actions return an
 * ActionOnlyNavDirections that carries only the action id and no arguments. Global actions are
 * delegated to NavGraphDirections, so those results match the ones the graph-wide class builds.
 * ActivityFragment itself navigates with raw action ids and bundles instead, and these factories
 * can't supply a bundle.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class ActivityFragmentDirections {
  /**
   * The private constructor blocks instantiation, since every member is a static factory.
   */
  private ActivityFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToSettingsFragment() {
    // A caller that needs arguments, as the tacklebox and note actions do in ActivityFragment,
    // must pass a bundle to navigate with the raw id, because this object holds none.
    return new ActionOnlyNavDirections(R.id.action_to_settingsFragment);
  }

  @NonNull
  public static NavDirections actionToNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_notificationFragment);
  }

  @NonNull
  public static NavDirections actionToRankingMasterFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_rankingMasterFragment);
  }

  @NonNull
  public static NavDirections actionToNoteCreateFirstStepFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_noteCreateFirstStepFragment);
  }

  @NonNull
  public static NavDirections actionToNoteViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_noteViewFragment);
  }

  @NonNull
  public static NavDirections actionToTackleboxViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_tackleboxViewFragment);
  }

  /**
   * Each global entry forwards to NavGraphDirections, so changes to those actions belong there and
   * show up here unchanged.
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
