/*
 * Provides static factories for the navigation actions that can start from the bait step of catch
 * creation, each returning a NavDirections that a NavController can navigate with. The four local
 * actions wrap a fixed action id in an ActionOnlyNavDirections, while the global actions forward
 * to NavGraphDirections so every destination shares one definition of them. The class holds no
 * state and cannot be instantiated, so callers only use its static methods.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class CatchCreateBaitFragmentDirections {
  /**
   * The private constructor blocks instantiation, since the class only groups static factories.
   */
  private CatchCreateBaitFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToCatchCreateCropFragment() {
    // The returned directions carry this action id with an empty argument Bundle, so the crop
    // destination receives no data through this object.
    return new ActionOnlyNavDirections(R.id.action_to_catchCreateCropFragment);
  }

  @NonNull
  public static NavDirections actionToEquipmentStep() {
    // Same pattern as above: only the action id travels, with no arguments attached.
    return new ActionOnlyNavDirections(R.id.action_to_equipmentStep);
  }

  @NonNull
  public static NavDirections actionToCatchCreateEquiptmentListFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_catchCreateEquiptmentListFragment);
  }

  @NonNull
  public static NavDirections actionToDescriptionView() {
    // Like the other local actions, it hands the description destination nothing but the action
    // id.
    return new ActionOnlyNavDirections(R.id.action_to_descriptionView);
  }

  /**
   * Global actions are forwarded unchanged, so their ids and arguments are whatever
   * NavGraphDirections builds.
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
