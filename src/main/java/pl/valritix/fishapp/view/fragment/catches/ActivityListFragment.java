/*
 * Shows a paged feed of catch notes fetched over REST, ten per page, with pull-to-refresh, endless
 * scrolling and an empty state that offers friend proposals. onCreateView wires the views, and
 * onActivityCreated builds the adapter and endless-scroll listener and starts the first download
 * once per fragment instance. Every download goes through downloadCatches, whose CatchesCallBack
 * hands the reply to updateCatches. updateCatches owns mCatches, currentPage and
 * moreCatchesOnBackend, and only accepts a reply whose page tag still matches currentPage. A flag
 * in the activity-scoped ActivityVM lets other screens force a full reload the next time this view
 * is created.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.PeopleMayKnowAdapter;
import pl.valritix.fishapp.adapter.catches.FeedAdapter;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.controller.MenuController;
import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.sync.callback.INestedFragmentFetchCallback;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.ActivityVM;
import pl.valritix.fishapp.view.fragment.note.create.NoteCreateFirstStepFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The hosting activity must implement CommandListener, because it is cast to that type to send
 * commands and to show and hide the progress bar.
 */
public class ActivityListFragment extends Fragment implements INestedFragmentFetchCallback {


    /**
     * FeedAdapter holds this list by reference, so it is changed in place and then
     * notifyDataSetChanged is called, rather than being replaced.
     */
    private List<CatchNote> mCatches = new ArrayList<>();
    protected RecyclerView mRecyclerView;
    protected CommandListener mCommandListener;
    protected TextView emptyListText;
    protected LinearLayout emptyListLayout;
    SwipeRefreshLayout swipeRefreshLayout;


    protected FloatingActionButton floatButtonNewCatch;
    protected BottomNavigationView bottomNavigationView;
    protected RelativeLayout addCatchLayout;
    protected RelativeLayout addNoteLayout;

    /**
     * Stays true until onActivityCreated starts the first download. It keeps that download from
     * running again when the view is recreated, and lets onCreateView refresh the empty state from
     * the retained list instead.
     */
    private boolean firstEntry = true;


    /**
     * The arguments bundle is always set, even when userUuid is null, so onActivityCreated still
     * finds arguments and starts the first download.
     */
    public static ActivityListFragment getInstance(String userUuid) {
        ActivityListFragment fragment = new ActivityListFragment();
        Bundle bundle = new Bundle();
        if (userUuid != null) {
            bundle.putString("USER_UUID", userUuid);
        }
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_activitis_catches, container, false);
        mCommandListener = (CommandListener) getActivity();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.catch_wall_list);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        emptyListLayout = rootView.findViewById(R.id.catch_wall_empty_list_layout);
        emptyListText = (TextView) rootView.findViewById(R.id.catch_wall_empty_list_text);
        proposalViews = rootView.findViewById(R.id.catch_wall_people_may_know_component);
        if (proposalViews != null) {
            proposalViews.setVisibility(View.GONE);
        }
        mayKnowRecyclerView = (RecyclerView) rootView.findViewById(R.id.people_may_know_recycler_view);
        // The ViewModel is scoped to the activity, so its shouldCleanNotesList flag outlives this
        // fragment's view and is shared with other fragments of the same activity.
        final ActivityVM activityVM = ViewModelProviders.of(getActivity()).get(ActivityVM.class);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    activityVM.clean();
                    activityVM.setShouldCleanNotesList(false);
                    // A refresh sets clearBeforeAdd, so page 0 is requested, but the reply is
                    // tagged with currentPage so updateCatches accepts it only if no other page
                    // arrived in between. Example: with currentPage 3 the request is for page 0
                    // and the reply is tagged 3. The list is cleared, currentPage drops to 0, and
                    // it becomes 1 once the new items are added.
                    downloadCatches(currentPage, true);
                }
            });
        }
        bottomNavigationView = (BottomNavigationView) rootView.findViewById(R.id.navigation_bottom);
        floatButtonNewCatch = (FloatingActionButton) rootView.findViewById(R.id.fab_button_new_catch);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (positive dy) hides the add button and scrolling up brings it
                // back. Any scroll, in either direction, hides the bottom navigation.
                if (dy > 0) {
                    if (floatButtonNewCatch.getVisibility() == View.VISIBLE) {
                        floatButtonNewCatch.hide();
                    }
                } else if (dy < 0) {
                    if (floatButtonNewCatch.getVisibility() != View.VISIBLE) {
                        floatButtonNewCatch.show();
                    }
                }
                if (bottomNavigationView.getVisibility() == View.VISIBLE) {
                    bottomNavigationView.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Toggles between the add button and the bottom navigation. If the navigation is showing
        // it is hidden; otherwise the button is hidden and the navigation is shown.
        floatButtonNewCatch.setOnClickListener(view -> {
            if (bottomNavigationView.getVisibility() == View.VISIBLE) {
                bottomNavigationView.setVisibility(View.INVISIBLE);
            } else {
                floatButtonNewCatch.hide();
                bottomNavigationView.setVisibility(View.VISIBLE);
            }
        });
        addCatchLayout = (RelativeLayout) rootView.findViewById(R.id.layout_add_catch);
        addCatchLayout.setOnClickListener(view -> MenuController.createNewCatch(MainActivity.getInstance(), (CommandListener) getActivity(), rootView));
        addNoteLayout = (RelativeLayout) rootView.findViewById(R.id.layout_add_note);
        addNoteLayout.setOnClickListener(view -> {
            Bundle bundle = NoteCreateFirstStepFragment.createNewBundle();
            Navigation.findNavController(view).navigate(R.id.action_to_noteCreateFirstStepFragment, bundle);
        });
        // Another screen can set this flag to force a reload from page 0. It is cleared right
        // after, so the reload happens only once.
        if (activityVM.isShouldCleanNotesList()) {
            activityVM.clean();
            downloadCatches(currentPage, true);
            activityVM.setShouldCleanNotesList(false);
        }
        // On a view recreated after the first entry no download starts here, so the retained
        // mCatches decides whether the empty layout shows.
        if (!firstEntry) {
            updateEmptyText();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mCatches == null) {
            mCatches = new ArrayList<>();
        }
        // The adapter and scroll listener are rebuilt around the same mCatches, so items loaded
        // earlier appear again at once.
        initRecyclerView();
        if (firstEntry) {
            if (getArguments() != null) {
                userUuid = getArguments().getString("USER_UUID");
                // Loading is marked before the request, so the endless-scroll listener cannot
                // start a second fetch for the same page.
                setLoading(true);
                downloadCatches(currentPage, false);
                firstEntry = false;
            }
        }
    }

    private String userUuid;

    private void showFriendsProposal() {
        if (shouldShowFriendsProposal()) {
            LinearLayoutManager flm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            mayKnowRecyclerView.setLayoutManager(flm);
            PeopleMayKnowAdapter pmk = new PeopleMayKnowAdapter(proposalViews, getContext());
            mayKnowRecyclerView.setAdapter(pmk);
            pmk.getFriendProposals();
        }
    }

    /**
     * Returns true unconditionally, so proposals are fetched every time the empty state shows, and
     * FeedAdapter is always told to show them.
     */
    private boolean shouldShowFriendsProposal() {
        return true;
    }

    protected RecyclerView mayKnowRecyclerView;
    private View proposalViews;

    /**
     * Synchronized on this fragment together with setLoading and updateCatches. An empty or null
     * list shows the empty layout and fills the proposals row.
     */
    protected synchronized void updateEmptyText() {
        if (mCatches != null && mCatches.size() > 0) {
            emptyListLayout.setVisibility(View.GONE);
        } else {
            emptyListLayout.setVisibility(View.VISIBLE);
            showFriendsProposal();
        }
    }

    /**
     * The page actually requested is 0 when clearBeforeAdd is set and currentPage otherwise. The
     * callback is tagged with the page argument, which updateCatches compares with currentPage
     * when the asynchronous ten-item reply arrives.
     */
    public void downloadCatches(int page, boolean clearBeforeAdd) {
        CatchesCallBack callBack = new CatchesCallBack(page, clearBeforeAdd);
        int askedPage = page;
        if (clearBeforeAdd) {
            askedPage = 0;
        } else {
            askedPage = currentPage;
        }
        Call<List<CatchNote>> catches = RestClient.getClient().getActivities(askedPage, 10);
        catches.enqueue(callBack);
    }


    /**
     * Called by the endless-scroll listener. It does nothing after a short page has shown that the
     * backend has no more items, or while a request is still running.
     */
    private void loadNextDataFromApi() {
        if (moreCatchesOnBackend) {
            if (!loading) {
                setLoading(true);
                downloadCatches(currentPage, false);
            }
        }
    }

    private boolean loading = false;

    /**
     * The flag is stored before the activity check, so the loading state stays correct while the
     * fragment is detached. The progress bar is only toggled while an activity is attached.
     */
    private synchronized void setLoading(boolean loading) {
        this.loading = loading;
        if (getActivity() == null) {
            return;
        }
        if (loading) {
            ((CommandListener) getActivity()).showProgressBar();
        } else {
            ((CommandListener) getActivity()).hideProgressBar();
        }
    }

    private LinearLayoutManager mLayoutManager;
    private FeedAdapter catchLayoutAdapter;


    private EndlessScrollListener endlessScrollListener;

    private void initRecyclerView() {
        if (mCatches != null && !mCatches.isEmpty()) {
            emptyListText.setVisibility(View.GONE);
        } else {
            emptyListText.setVisibility(View.VISIBLE);
        }
        try {
            mLayoutManager = new LinearLayoutManager(getContext());
            catchLayoutAdapter = new FeedAdapter(mCatches, mCommandListener, shouldShowFriendsProposal(), false, getContext(), true);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(catchLayoutAdapter);
            catchLayoutAdapter.setCatches(mCatches);
            mRecyclerView.invalidate();
            catchLayoutAdapter.notifyDataSetChanged();

            // Kept so that resetData() can be called when the list is reloaded
            endlessScrollListener = new EndlessScrollListener() {
                @Override
                public void onLoadMore() {
                    ActivityListFragment.this.loadNextDataFromApi();
                }
            };
            // Adds the scroll listener to RecyclerView
            mRecyclerView.setOnScrollListener(endlessScrollListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the pull-to-refresh spinner only if it is running, so it can be called after every
     * reply.
     */
    private void closeSwipeRefresh() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private int currentPage = 0;

    @Override
    public void nestedFragmentCallback() {

    }

    /**
     * A reply tagged with a page other than currentPage is dropped, which discards stale or
     * duplicate pages. A page of fewer than ten items marks the end of the data; for example,
     * seven items set moreCatchesOnBackend to false and stop further loads. currentPage advances
     * only while the adapter exists, so the next load asks for the following page.
     */
    private synchronized void updateCatches(int askedPage, boolean clearBeforeAdd, List<CatchNote> catches) {
        if (askedPage == currentPage) {
            if (mCatches == null) {
                mCatches = new ArrayList<>();
                moreCatchesOnBackend = true;
            }
            // A clearing reply empties the list, restarts from page 0 and resets the
            // endless-scroll listener, so it can trigger loads again from the top.
            if (clearBeforeAdd) {
                mCatches.clear();
                currentPage = 0;
                moreCatchesOnBackend = true;
                if (endlessScrollListener != null) {
                    endlessScrollListener.resetData();
                }
            }
            if (catches.size() < 10) {
                moreCatchesOnBackend = false;
            }
            mCatches.addAll(catches);
            if (catchLayoutAdapter != null) {
                catchLayoutAdapter.notifyDataSetChanged();
                this.currentPage++;
            }
            updateEmptyText();
        }
    }

    private boolean moreCatchesOnBackend = true;

    /**
     * Holds the page tag and clear flag of one request, so each reply is applied to the state it
     * was made for.
     */
    class CatchesCallBack implements Callback<List<CatchNote>> {


        private final int askedPage;
        private final boolean clearBeforeAdd;

        CatchesCallBack(int page, boolean clearBeforeAdd) {
            this.askedPage = page;
            this.clearBeforeAdd = clearBeforeAdd;
        }

        @Override
        public void onResponse(Call<List<CatchNote>> call, Response<List<CatchNote>> response) {
            if (response.isSuccessful()) {
                // The list is only updated once the view has been inflated, because
                // updateEmptyText needs the empty layout.
                if (emptyListText != null) {
                    setLoading(false);
                    updateCatches(askedPage, clearBeforeAdd, response.body());
                }
            } else {
                // An unsuccessful HTTP reply is handled as a failure with an empty Throwable, so
                // the user sees the same toast and the empty state is refreshed.
                onFailure(call, new Throwable());
            }
            closeSwipeRefresh();
        }

        @Override
        public void onFailure(Call<List<CatchNote>> call, Throwable t) {
            setLoading(false);
            t.printStackTrace();
            FragmentActivity activity = getActivity();
            // The toast needs a context and a string resource, so it is only shown while the
            // fragment is attached.
            if (isAdded() && activity != null) {
                Toast.makeText(getContext(), getString(R.string.error_cannot_download_catches), Toast.LENGTH_SHORT).show();
            }
            updateEmptyText();
            closeSwipeRefresh();
        }
    }


}
