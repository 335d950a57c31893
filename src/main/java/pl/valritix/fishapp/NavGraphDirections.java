/*
 * Static factories for the navigation graph's global actions. Each returns a NavDirections holding
 * only an action id, which a NavController resolves to its destination from anywhere in the graph.
 */
package pl.valritix.fishapp;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavGraphDirections {
  /**
   * Private and empty, so the class serves only its static methods.
   */
  private NavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // ActionOnlyNavDirections carries an empty argument bundle, so a destination that needs data,
    // such as the catch view, gets none through these methods. Callers with data navigate by id
    // with their own bundle.
    return new ActionOnlyNavDirections(R.id.action_global_activityFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCatchViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_catchViewFragment);
  }

  @NonNull
  public static NavDirections actionGlobalNoteViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_noteViewFragment);
  }

  @NonNull
  public static NavDirections actionGlobalBattleViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_battleViewFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCatchCommentFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_catchCommentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalMapFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_mapFragment);
  }

  @NonNull
  public static NavDirections actionGlobalUserViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_userViewFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCreateCatch() {
    return new ActionOnlyNavDirections(R.id.action_global_createCatch);
  }

  /**
   * Login, welcome and account creation are reached through global actions too, so any screen may
   * send the user to them.
   */
  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_loginFragment);
  }

  @NonNull
  public static NavDirections actionGlobalWelcomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_welcomeFragment);
  }

  @NonNull
  public static NavDirections actionGlobalClubsMasterFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_clubsMasterFragment);
  }

  @NonNull
  public static NavDirections actionGlobalBattlesMasterFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_battlesMasterFragment);
  }

  @NonNull
  public static NavDirections actionGlobalClubViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_clubViewFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCreateAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_createAccountFragment);
  }
}
