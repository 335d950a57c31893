/*
 * Provides static navigation actions for BattleCreateVisibilityFragment, each returning the
 * matching global action from NavGraphDirections unchanged. Callers on this screen can reach the
 * global destinations without referring to the graph-wide class directly. No method takes
 * arguments or keeps state, and each one is marked @NonNull and passes its result straight
 * through.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.support.annotation.NonNull;

import androidx.navigation.NavDirections;

import pl.valritix.fishapp.NavGraphDirections;

public class BattleCreateVisibilityFragmentDirections {
    /**
     * Private constructor: the class only holds static factories and cannot be instantiated from
     * outside.
     */
    private BattleCreateVisibilityFragmentDirections() {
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
