/*
 * Type-safe navigation actions for the battle-creation screen; each method wraps one action id in
 * a NavDirections with no arguments. The first group covers this screen's own actions to the
 * photo, description, reward description, method list, victory-by, visibility and battle view
 * screens. The rest hand off to NavGraphDirections for actions reachable from anywhere in the
 * graph. None of them carry arguments, so a caller that needs a bundle navigates with the raw
 * action id instead, as the fragment does for the photo screen and the battle view.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class BattleCreateFragmentDirections {
    /**
     * The private constructor keeps the class a holder of static factories.
     */
    private BattleCreateFragmentDirections() {
    }

    /**
     * Each local action returns a new ActionOnlyNavDirections that holds only the action id, with
     * empty arguments.
     */
    @NonNull
    public static NavDirections actionToBattleCreatePhotoFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_battleCreatePhotoFragment);
    }

    @NonNull
    public static NavDirections actionToBattleCreateDescriptionFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_battleCreateDescriptionFragment);
    }

    @NonNull
    public static NavDirections actionToBattleCreateRewardDescriptionFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_battleCreateRewardDescriptionFragment);
    }

    @NonNull
    public static NavDirections actionToBattleCreateMethodListFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_battleCreateMethodListFragment);
    }

    @NonNull
    public static NavDirections actionToBattleCreateVictoryByFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_battleCreateVictoryByFragment);
    }

    @NonNull
    public static NavDirections actionToBattleCreateVisibilityFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_battleCreateVisibilityFragment);
    }

    /**
     * Carries no battle, so the fragment uses the raw action id when it needs to pass the battle
     * bundle.
     */
    @NonNull
    public static NavDirections actionToBattleViewFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_battleViewFragment);
    }

    /**
     * Global actions are returned unchanged from NavGraphDirections, so any change to them is made
     * in that class.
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
