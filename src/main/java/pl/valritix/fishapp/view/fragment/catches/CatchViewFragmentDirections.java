/*
 * Static factories for the navigation actions available from the catch view screen, each returning
 * a NavDirections with no arguments. Three actions are built locally from their ids: one to catch
 * creation, and two whose ids begin with action_with_clean. Their destinations and back-stack
 * handling come from the navigation graph resource, not from this code. The other methods delegate
 * to NavGraphDirections, and the private constructor keeps the class from being instantiated.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class CatchViewFragmentDirections {
  private CatchViewFragmentDirections() {
  }

  /**
   * Opens catch creation without arguments; any data that creation needs must be supplied
   * separately when navigating.
   */
  @NonNull
  public static NavDirections actionToCatchCreate() {
    return new ActionOnlyNavDirections(R.id.action_to_catchCreate);
  }

  /**
   * Only the resource id is fixed here, and the pop behavior of this action is set in the
   * navigation graph.
   */
  @NonNull
  public static NavDirections actionWithCleanToActivityFragment() {
    return new ActionOnlyNavDirections(R.id.action_with_clean_to_activityFragment);
  }

  @NonNull
  public static NavDirections actionWithCleanToBuyFragment() {
    return new ActionOnlyNavDirections(R.id.action_with_clean_to_buyFragment);
  }

  /**
   * From here on each method returns the graph-wide action of the same name, so these stay in step
   * with the other screens.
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
