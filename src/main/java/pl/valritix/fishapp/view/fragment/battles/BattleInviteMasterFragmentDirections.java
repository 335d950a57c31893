/*
 * Holds static factory methods that yield navigation actions from the battle-invite master screen.
 * Each method takes no parameters and returns exactly what the matching NavGraphDirections method
 * returns. These are therefore the graph-wide global actions reachable from this screen, not
 * actions of its own, and a caller passes the result to a NavController to move.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.support.annotation.NonNull;

import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;

public class BattleInviteMasterFragmentDirections {
    /**
     * The private constructor keeps the class from being instantiated, since it exposes only
     * static methods.
     */
    private BattleInviteMasterFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalActivityFragment() {
        // Delegating rather than building a new action keeps the action defined in one place,
        // NavGraphDirections, which the other screens' direction holders share.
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
        // Login, welcome and account creation are reachable here the same way as the content
        // screens, and nothing in this class limits which global action a caller picks.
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
