/*
 * Static factory of NavDirections for the kit view screen, with one method per action reachable
 * from it. The two local actions return ActionOnlyNavDirections, which carry only the action id
 * and an empty argument bundle. Every other method forwards to the matching global action in
 * NavGraphDirections. The private constructor keeps the class from being instantiated.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class FishingKitViewFragmentDirections {
  private FishingKitViewFragmentDirections() {
  }

  /**
   * FishingKitViewFragment navigates with this id directly, together with the bundle from
   * KitCreateFragment.createNewBundle; navigating with this object alone would pass no kit.
   */
  public static @NonNull NavDirections actionToKitCreateFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_kitCreateFragment);
  }

  /**
   * The same holds for buying: BuyFragment needs the bundle from BuyFragment.createNewBundle,
   * which this object does not carry.
   */
  public static @NonNull NavDirections actionWithCleanToBuyFragment() {
    return new ActionOnlyNavDirections(R.id.action_with_clean_to_buyFragment);
  }

  /**
   * Each global action below only wraps NavGraphDirections, so its destination is defined by the
   * navigation graph, not here.
   */
  public static @NonNull NavDirections actionGlobalActivityFragment() {
    return NavGraphDirections.actionGlobalActivityFragment();
  }

  public static @NonNull NavDirections actionGlobalCatchViewFragment() {
    return NavGraphDirections.actionGlobalCatchViewFragment();
  }

  public static @NonNull NavDirections actionGlobalNoteViewFragment() {
    return NavGraphDirections.actionGlobalNoteViewFragment();
  }

  public static @NonNull NavDirections actionGlobalBattleViewFragment() {
    return NavGraphDirections.actionGlobalBattleViewFragment();
  }

  public static @NonNull NavDirections actionGlobalCatchCommentFragment() {
    return NavGraphDirections.actionGlobalCatchCommentFragment();
  }

  public static @NonNull NavDirections actionGlobalMapFragment() {
    return NavGraphDirections.actionGlobalMapFragment();
  }

  public static @NonNull NavDirections actionGlobalUserViewFragment() {
    return NavGraphDirections.actionGlobalUserViewFragment();
  }

  public static @NonNull NavDirections actionGlobalCreateCatch() {
    return NavGraphDirections.actionGlobalCreateCatch();
  }

  public static @NonNull NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }

  public static @NonNull NavDirections actionGlobalWelcomeFragment() {
    return NavGraphDirections.actionGlobalWelcomeFragment();
  }

  public static @NonNull NavDirections actionGlobalClubsMasterFragment() {
    return NavGraphDirections.actionGlobalClubsMasterFragment();
  }

  public static @NonNull NavDirections actionGlobalBattlesMasterFragment() {
    return NavGraphDirections.actionGlobalBattlesMasterFragment();
  }

  public static @NonNull NavDirections actionGlobalClubViewFragment() {
    return NavGraphDirections.actionGlobalClubViewFragment();
  }

  public static @NonNull NavDirections actionGlobalCreateAccountFragment() {
    return NavGraphDirections.actionGlobalCreateAccountFragment();
  }
}
