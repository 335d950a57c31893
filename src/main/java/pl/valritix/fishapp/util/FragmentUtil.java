package pl.valritix.fishapp.util;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment replace and back stack helpers. The transaction tag and the back stack entry name both
 * use the fragment class name, which popToSpecificFragment relies on.
 */
public class FragmentUtil {

    public static void switch2Next(FragmentManager manager, @IdRes int container,
                                   Fragment nextFragment
    ) {
        switch2Next(manager, container, nextFragment, false);
    }

    /**
     * A null nextFragment does nothing. Setting prevent2back keeps the replacement off the back
     * stack, so Back will not return to the previous fragment.
     */
    public static void switch2Next(FragmentManager manager, @IdRes int container,
                                   Fragment nextFragment,
                                   boolean prevent2back
    ) {

        if (nextFragment != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(container,
                    nextFragment,
                    nextFragment.getClass().getName()
            );
            if (prevent2back) {
                transaction.disallowAddToBackStack();
            } else {
                transaction.addToBackStack(nextFragment.getClass().getName());
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Commits even after onSaveInstanceState, so this transaction can be lost if the state
            // is restored.
            transaction.commitAllowingStateLoss();
        }
    }


    /**
     * Cleans all the fragments from BackStack causing the main Activity to pop up
     *
     * @param manager FragmentManager obtained from current Fragment
     */
    public static void cleanupBackstack(FragmentManager manager) {

        // Each pop is immediate, so the count drops on every pass and the loop ends.
        while (manager.getBackStackEntryCount() > 0) {
            manager.popBackStackImmediate();
        }
    }

    /**
     * Cleans all the fragments from BackStack except the first one
     *
     * @param manager FragmentManager obtained from current Fragment
     */
    public static void cleanupBackstackBesidesFirst(FragmentManager manager) {

        while (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
        }
    }

    /**
     * Cleans all the fragments from BackStack till the specific Fragment is the last one in the stack.
     * The first entry of the stack is never popped.
     *
     * @param manager       FragmentManager obtained from current Fragment
     * @param fragmentClass name of the back stack entry to pop to
     */
    public static void popToSpecificFragment(FragmentManager manager, String fragmentClass) {

        // Index 0 is never checked or popped. popBackStack is asynchronous, so entries are queued
        // for removal while the loop reads the indices that existed when it started.
        for (int i = manager.getBackStackEntryCount() - 1; i > 0; i--) {

            FragmentManager.BackStackEntry backEntry = manager.getBackStackEntryAt(i);
            if (backEntry.getName().equalsIgnoreCase(fragmentClass)) {
                break;
            } else {
                manager.popBackStack();
            }
        }
    }

    public static void popFragmentsFromBackStack(FragmentManager manager, int depth) {

        // Pops at most depth entries; a shallower stack simply stops shrinking.
        for (int i = 0; i < depth; i++) {
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStackImmediate();
            }
        }
    }
}
