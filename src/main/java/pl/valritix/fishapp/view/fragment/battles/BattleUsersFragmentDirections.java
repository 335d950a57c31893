/*
 * Collects the navigation actions available from the battle-users screen.
 * actionToBattleViewFragment is local to this screen and is built here from its own action id. All
 * the other methods take no parameters and return what the matching NavGraphDirections global
 * action returns. A caller passes any of these results to a NavController.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.support.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;
import pl.valritix.fishapp.R;

public class BattleUsersFragmentDirections {
    /**
     * The constructor is private so the class serves only as a holder for static methods.
     */
    private BattleUsersFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToBattleViewFragment() {
        // ActionOnlyNavDirections carries just the action id with no argument bundle, so a screen
        // opened this way gets no battle id from this object.
        return new ActionOnlyNavDirections(R.id.action_to_battleViewFragment);
    }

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
        // This differs from actionToBattleViewFragment above: it uses the graph-wide action rather
        // than this screen's own action id, although the names are alike.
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
        // Delegating here keeps every global action defined once, in NavGraphDirections.
        return NavGraphDirections.actionGlobalCreateAccountFragment();
    }
}
