/*
 * Lists the navigation actions reachable from the note summary step as NavDirections factories.
 * The two local actions, back to the activity fragment and on to the note view, are wrapped as
 * argument-free ActionOnlyNavDirections. The remaining methods forward to the global actions in
 * NavGraphDirections.
 */
package pl.valritix.fishapp.view.fragment.note.create;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

/**
 * Holds only static methods; each returns a fresh object to hand to NavController.navigate.
 */
public class NoteCreateSummaryStepFragmentDirections {
  /**
   * The private constructor blocks instantiation.
   */
  private NoteCreateSummaryStepFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToActivityFragment() {
    // Uses the same action id that the summary fragment's cancel button navigates with directly.
    return new ActionOnlyNavDirections(R.id.action_to_activityFragment);
  }

  @NonNull
  public static NavDirections actionToNoteViewFragment() {
    // Carries no arguments, whereas the summary fragment navigates with this same id plus a bundle
    // built by NoteViewFragment.createNewBundle.
    return new ActionOnlyNavDirections(R.id.action_to_noteViewFragment);
  }

  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // Delegates to the graph-wide action so that the destination and its arguments are defined
    // once.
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
