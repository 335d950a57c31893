/*
 * Stand-in for androidx.navigation.fragment.FragmentNavigator (navigation-fragment), for
 * support-library fragments: each destination replaces the fragment in the host's container and,
 * after the first, goes on the child FragmentManager's back stack. A pop made outside the
 * NavController (Back) is handed on to the NavController so both stacks stay the same.
 */
package androidx.navigation.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import java.util.ArrayDeque;

@Navigator.Name("fragment")
public class FragmentNavigator extends Navigator<FragmentNavigator.Destination>
        implements FragmentManager.OnBackStackChangedListener {

    private static final String KEY_BACK_STACK_IDS = "androidx-nav-fragment:navigator:backStackIds";

    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final NavController navController;
    /** Destination ids shown, oldest first; all but the first have a back stack entry. */
    private final ArrayDeque<Integer> backStack = new ArrayDeque<>();
    private boolean poppedOutside;

    /**
     * Unlike the library's constructor, which takes only the context, FragmentManager and
     * container id, this one also takes the NavController, which onBackStackChanged uses to pass
     * on pops made outside it.
     */
    public FragmentNavigator(Context context, FragmentManager fragmentManager, int containerId,
                             NavController navController) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.navController = navController;
        fragmentManager.addOnBackStackChangedListener(this);
    }

    @Override
    public Destination createDestination() {
        return new Destination(this);
    }

    @Override
    public NavDestination navigate(Destination destination, Bundle args, NavOptions navOptions,
                                   Navigator.Extras navigatorExtras) {
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        Fragment fragment = Fragment.instantiate(context, destination.getClassName(), args);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (navOptions != null) {
            ft.setCustomAnimations(Math.max(navOptions.getEnterAnim(), 0), Math.max(navOptions.getExitAnim(), 0),
                    Math.max(navOptions.getPopEnterAnim(), 0), Math.max(navOptions.getPopExitAnim(), 0));
        }
        // navigatorExtras is ignored here; the library adds the shared elements of its
        // FragmentNavigator.Extras to this transaction.
        ft.replace(containerId, fragment);
        ft.setPrimaryNavigationFragment(fragment);

        int destId = destination.getId();
        boolean initial = backStack.isEmpty();
        boolean singleTop = !initial && navOptions != null && navOptions.shouldLaunchSingleTop()
                && backStack.peekLast() == destId;
        boolean added;
        if (initial) {
            added = true;
        } else if (singleTop) {
            // The top is replaced in place: its back stack entry, if any, is swapped for a new one.
            if (backStack.size() > 1) {
                fragmentManager.popBackStack(entryName(backStack.size(), backStack.peekLast()),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                ft.addToBackStack(entryName(backStack.size(), destId));
            }
            added = false;
        } else {
            ft.addToBackStack(entryName(backStack.size() + 1, destId));
            added = true;
        }
        ft.setReorderingAllowed(true);
        ft.commit();
        if (added) {
            backStack.add(destId);
            return destination;
        }
        return null;
    }

    @Override
    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        if (!poppedOutside) {
            if (fragmentManager.isStateSaved()) {
                return false;
            }
            if (backStack.size() > 1) {
                fragmentManager.popBackStack(entryName(backStack.size(), backStack.peekLast()),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
        backStack.removeLast();
        return true;
    }

    /** Back popped the FragmentManager directly: the NavController pops the same destinations. */
    @Override
    public void onBackStackChanged() {
        while (fragmentManager.getBackStackEntryCount() < backStack.size() - 1) {
            poppedOutside = true;
            boolean popped;
            try {
                popped = navController.popBackStack();
            } finally {
                poppedOutside = false;
            }
            if (!popped) {
                break;
            }
        }
    }

    @Override
    public Bundle onSaveState() {
        int[] ids = new int[backStack.size()];
        int i = 0;
        for (Integer id : backStack) {
            ids[i++] = id;
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray(KEY_BACK_STACK_IDS, ids);
        return bundle;
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        int[] ids = savedState.getIntArray(KEY_BACK_STACK_IDS);
        if (ids != null) {
            backStack.clear();
            for (int id : ids) {
                backStack.add(id);
            }
        }
    }

    private static String entryName(int index, int destId) {
        return index + "-" + destId;
    }

    /** A fragment destination; its class comes from android:name in the graph. */
    public static class Destination extends NavDestination {

        private String className;

        public Destination(Navigator<? extends Destination> fragmentNavigator) {
            super(fragmentNavigator);
        }

        @Override
        public void onInflate(Context context, AttributeSet attrs) {
            super.onInflate(context, attrs);
            TypedArray a = context.getResources().obtainAttributes(attrs, new int[]{android.R.attr.name});
            String name = a.getString(0);
            a.recycle();
            if (name != null) {
                setClassName(name.startsWith(".") ? context.getPackageName() + name : name);
            }
        }

        public final Destination setClassName(String className) {
            this.className = className;
            return this;
        }

        public final String getClassName() {
            if (className == null) {
                throw new IllegalStateException("Fragment class was not set for " + this);
            }
            return className;
        }
    }
}
