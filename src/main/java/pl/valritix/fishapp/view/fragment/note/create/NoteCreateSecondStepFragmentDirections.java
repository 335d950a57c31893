/*
 * Supplies the navigation actions available from the second note-creation step as NavDirections
 * objects. One method wraps this step's own action id in an argument-free ActionOnlyNavDirections.
 * Every other method delegates to the matching global action in NavGraphDirections, so those
 * destinations stay identical to the graph-wide ones.
 */
package pl.valritix.fishapp.view.fragment.note.create;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

/**
 * Holds only static factories; each call returns a new NavDirections to pass to a NavController's
 * navigate.
 */
public class NoteCreateSecondStepFragmentDirections {
  /**
   * Private so the class cannot be instantiated.
   */
  private NoteCreateSecondStepFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToNoteCreateDescriptionFragment() {
    // Carries only the action id, so the description step receives no arguments through this
    // action.
    return new ActionOnlyNavDirections(R.id.action_to_noteCreateDescriptionFragment);
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // Global actions are not redeclared here; delegating keeps their ids and arguments defined in
    // one place.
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
