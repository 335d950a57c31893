/*
 * Stand-in for androidx.navigation.fragment.NavHostFragment (navigation-fragment): the served
 * builds host androidx fragments only. This one is a support-library Fragment that owns a
 * navigation-runtime NavController, shows its destinations through FragmentNavigator in its own
 * view and is the primary navigation fragment, so Back pops its back stack.
 */
package androidx.navigation.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavHost;
import androidx.navigation.Navigation;

public class NavHostFragment extends Fragment implements NavHost {

    private static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";
    private static final String KEY_NAV_CONTROLLER_STATE = "android-support-nav:fragment:navControllerState";

    private NavController navController;
    private int graphId;

    /** A host for the graph with the given resource id (res/xml), for adding in code. */
    public static NavHostFragment create(int graphResId) {
        NavHostFragment fragment = new NavHostFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_GRAPH_ID, graphResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        TypedArray a = context.obtainStyledAttributes(attrs, androidx.navigation.R.styleable.NavHost);
        // Only navGraph is read here; the library also reads app:defaultNavHost, which decides
        // whether the host becomes the primary navigation fragment.
        int id = a.getResourceId(androidx.navigation.R.styleable.NavHost_navGraph, 0);
        a.recycle();
        if (id != 0) {
            graphId = id;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        navController = new NavController(context);
        navController.getNavigatorProvider().addNavigator(
                new FragmentNavigator(context, getChildFragmentManager(), getId(), navController));

        Bundle navState = null;
        if (savedInstanceState != null) {
            navState = savedInstanceState.getBundle(KEY_NAV_CONTROLLER_STATE);
            if (graphId == 0) {
                graphId = savedInstanceState.getInt(KEY_GRAPH_ID);
            }
        } else {
            // This host always makes itself primary on first creation, and does not do so again
            // after a restore. The library makes the host primary only when defaultNavHost is set,
            // and it sets it again after a restore.
            requireFragmentManager().beginTransaction()
                    .setPrimaryNavigationFragment(this)
                    .commit();
        }
        if (navState != null) {
            navController.restoreState(navState);
        }
        if (graphId == 0 && getArguments() != null) {
            graphId = getArguments().getInt(KEY_GRAPH_ID);
        }
        if (graphId != 0) {
            navController.setGraph(graphId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        // Child destinations are put into this view, found by the host's own id.
        frameLayout.setId(getId());
        return frameLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.setViewNavController(view, navController);
        // Added in code into a container of the same id: findViewById finds the container first.
        if (view.getParent() instanceof View && ((View) view.getParent()).getId() == view.getId()) {
            Navigation.setViewNavController((View) view.getParent(), navController);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle navState = navController.saveState();
        if (navState != null) {
            outState.putBundle(KEY_NAV_CONTROLLER_STATE, navState);
        }
        if (graphId != 0) {
            outState.putInt(KEY_GRAPH_ID, graphId);
        }
    }

    @Override
    public NavController getNavController() {
        return navController;
    }
}
