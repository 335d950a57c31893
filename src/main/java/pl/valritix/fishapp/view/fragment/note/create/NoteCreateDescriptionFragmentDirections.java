/*
 * Static factories for navigation actions available from the description screen: a local action
 * leading to the summary step, plus the fourteen global actions of the graph. The private
 * constructor keeps the class from being instantiated.
 */
package pl.valritix.fishapp.view.fragment.note.create;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class NoteCreateDescriptionFragmentDirections {
  /**
   * Never called; the class exists only for its static methods.
   */
  private NoteCreateDescriptionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToNoteCreateSummaryStepFragment() {
    // Returns argument-free directions; the description fragment instead navigates with this
    // action id and a createNewBundle bundle, so that the note model travels with the navigation.
    return new ActionOnlyNavDirections(R.id.action_to_noteCreateSummaryStepFragment);
  }

  /**
   * @see NavGraphDirections#actionGlobalActivityFragment()
   */
  @NonNull
  public static NavDirections actionGlobalActivityFragment() {
    // Forwards to NavGraphDirections with no change; each global method that follows does the
    // same.
    return NavGraphDirections.actionGlobalActivityFragment();
  }

  /**
   * @see NavGraphDirections#actionGlobalCatchViewFragment()
   */
  @NonNull
  public static NavDirections actionGlobalCatchViewFragment() {
    return NavGraphDirections.actionGlobalCatchViewFragment();
  }

  /**
   * @see NavGraphDirections#actionGlobalNoteViewFragment()
   */
  @NonNull
  public static NavDirections actionGlobalNoteViewFragment() {
    return NavGraphDirections.actionGlobalNoteViewFragment();
  }

  /**
   * @see NavGraphDirections#actionGlobalBattleViewFragment()
   */
  @NonNull
  public static NavDirections actionGlobalBattleViewFragment() {
    return NavGraphDirections.actionGlobalBattleViewFragment();
  }

  /**
   * @see NavGraphDirections#actionGlobalCatchCommentFragment()
   */
  @NonNull
  public static NavDirections actionGlobalCatchCommentFragment() {
    return NavGraphDirections.actionGlobalCatchCommentFragment();
  }

  /**
   * @see NavGraphDirections#actionGlobalMapFragment()
   */
  @NonNull
  public static NavDirections actionGlobalMapFragment() {
    return NavGraphDirections.actionGlobalMapFragment();
  }

  /**
   * @see NavGraphDirections#actionGlobalUserViewFragment()
   */
  @NonNull
  public static NavDirections actionGlobalUserViewFragment() {
    return NavGraphDirections.actionGlobalUserViewFragment();
  }

  /**
   * @see NavGraphDirections#actionGlobalCreateCatch()
   */
  @NonNull
  public static NavDirections actionGlobalCreateCatch() {
    // The set of global actions here is identical to the one in the crop and first-step directions
    // classes.
    return NavGraphDirections.actionGlobalCreateCatch();
  }

  /**
   * @see NavGraphDirections#actionGlobalLoginFragment()
   */
  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }

  /**
   * @see NavGraphDirections#actionGlobalWelcomeFragment()
   */
  @NonNull
  public static NavDirections actionGlobalWelcomeFragment() {
    return NavGraphDirections.actionGlobalWelcomeFragment();
  }

  /**
   * @see NavGraphDirections#actionGlobalClubsMasterFragment()
   */
  @NonNull
  public static NavDirections actionGlobalClubsMasterFragment() {
    return NavGraphDirections.actionGlobalClubsMasterFragment();
  }

  /**
   * @see NavGraphDirections#actionGlobalBattlesMasterFragment()
   */
  @NonNull
  public static NavDirections actionGlobalBattlesMasterFragment() {
    return NavGraphDirections.actionGlobalBattlesMasterFragment();
  }

  /**
   * @see NavGraphDirections#actionGlobalClubViewFragment()
   */
  @NonNull
  public static NavDirections actionGlobalClubViewFragment() {
    return NavGraphDirections.actionGlobalClubViewFragment();
  }

  /**
   * @see NavGraphDirections#actionGlobalCreateAccountFragment()
   */
  @NonNull
  public static NavDirections actionGlobalCreateAccountFragment() {
    // Final global factory; since all of these only delegate, a change of target or arguments
    // belongs in NavGraphDirections, not here.
    return NavGraphDirections.actionGlobalCreateAccountFragment();
  }
}
