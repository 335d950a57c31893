/*
 * Shows a paged list of catches fetched through RestClient, with the endpoint, toolbar and
 * empty-list text chosen by viewType. The first download starts in onActivityCreated when
 * arguments are present, or else from firstDownloadCatches, which the parent pager calls. Later
 * pages come from the endless-scroll listener, and swipe-to-refresh reloads the list from page 0.
 * Each request carries a CatchesCallBack that remembers the page it asked for, and updateCatches
 * merges the result into mCatches only if that page still equals currentPage. The loading flag,
 * currentPage and moreCatchesOnBackend stop the scroll listener from starting another load while
 * one is pending or after a short page.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.PeopleMayKnowAdapter;
import pl.valritix.fishapp.adapter.catches.FeedAdapter;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.enums.CatchWallViewTypeEnum;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.callback.INestedFragmentFetchCallback;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedFragment extends AbstractFragment implements INestedFragmentFetchCallback {

    private FeedAdapter catchLayoutAdapter;
    protected RecyclerView mRecyclerView;
    protected RecyclerView mayKnowRecyclerView;
    protected LinearLayout emptyListLayout;
    protected TextView emptyListText;
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list for the feed; getInstance may replace it with the caller's list or null, and
     * onActivityCreated turns null into an empty list.
     */
    private List<Catch> mCatches = new ArrayList<>();
    private boolean firstEntry = true;
    private EndlessScrollListener endlessScrollListener;
    private String userUuid;
    /**
     * Number of pages already merged into mCatches, which is also the page the next load-more
     * request asks for.
     */
    private int currentPage = 0;
    /**
     * Set while a request started by a load is pending; loadNextDataFromApi checks it so scrolling
     * does not start a second request.
     */
    private boolean loading = false;
    /**
     * Cleared when a page comes back with fewer than 10 catches, which stops further load-more
     * requests until a refresh sets it again.
     */
    private boolean moreCatchesOnBackend = true;
    protected FloatingActionButton floatButtonNewCatch;
    protected CommandListener mCommandListener;
    private View proposalViews;
    protected CatchWallViewTypeEnum viewType = CatchWallViewTypeEnum.VIEW_ALL_CATCHES;
    SwipeRefreshLayout swipeRefreshLayout;

    public FeedFragment() {
        this.titleStringId = R.string.title_feed;
    }

    /**
     * @param catches catches which should be displayed. Can be null, then will be downloaded on entry
     */
    public static FeedFragment getInstance(CatchWallViewTypeEnum type, List<Catch> catches) {
        FeedFragment fragment = new FeedFragment();
        fragment.viewType = type;
        // The list is assigned as given, not copied, so later additions in updateCatches go into
        // the caller's list.
        fragment.mCatches = catches;

        if (type == CatchWallViewTypeEnum.VIEW_OTHER_USER) {
            fragment.toolbarType = ToolbarType.SIMPLE_BACK;
            fragment.titleStringId = R.string.user_view_catches_btn_other;
        } else {
            fragment.toolbarType = ToolbarType.STANDARD;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Only the friends-and-club type uses the layout that holds the people-you-may-know
        // component.
        if (!shouldShowFriendsProposal())
            view = inflater.inflate(R.layout.fragment_feed, container, false);
        else
            view = inflater.inflate(R.layout.fragment_catch_wall_friends, container, false);

        mCommandListener = (CommandListener) getActivity();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.catch_wall_list);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        emptyListLayout = (LinearLayout) view.findViewById(R.id.catch_wall_empty_list_layout);
        emptyListText = (TextView) view.findViewById(R.id.catch_wall_empty_list_text);
        proposalViews = view.findViewById(R.id.catch_wall_people_may_know_component);
        // The component is null in the other layout; when present it starts hidden and is handled
        // by PeopleMayKnowAdapter once the list turns out empty.
        if (proposalViews != null) {
            proposalViews.setVisibility(View.GONE);
        }
        mayKnowRecyclerView = (RecyclerView) view.findViewById(R.id.people_may_know_recycler_view);

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Passing true makes downloadCatches request page 0 while askedPage stays
                    // currentPage, so updateCatches accepts the result and resets paging. For
                    // example, with currentPage 3 the request is for page 0, and the reply clears
                    // the list and restarts counting from 0.
                    downloadCatches(currentPage, true);
                }
            });
        }

        floatButtonNewCatch = (FloatingActionButton) view.findViewById(R.id.fab_button_new_catch);
        //onScrollListener to hide floatButton
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means the content scrolled toward later items, so the button
                // hides; scrolling back shows it again.
                if (dy > 0 && floatButtonNewCatch.getVisibility() == View.VISIBLE) {
                    floatButtonNewCatch.hide();
                } else if (dy < 0 && floatButtonNewCatch.getVisibility() != View.VISIBLE) {
                    floatButtonNewCatch.show();
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mCatches == null) {
            mCatches = new ArrayList<>();
        }
        initRecyclerView();
        if (firstEntry) {
            // Only a fragment created with arguments, a list for one user, downloads on creation;
            // the pager tabs get no arguments and wait for firstDownloadCatches.
            if (getArguments() != null) {
                //this is catches of particular user
                userUuid = getArguments().getString("USER_UUID");
                setLoading(true);
                downloadCatches(currentPage, false);
                firstEntry = false;
            }
        }
    }

    /**
     * We don't download catches in onActivityCreate, because fragment is wrapped inside viewPager
     * so it will be created along with other tabs
     */
    public void firstDownloadCatches() {
        // The guard skips the download once catches are loaded, so selecting the same tab again
        // does not fetch again.
        if (mCatches == null || mCatches.size() == 0) {
            firstEntry = false;
            setLoading(true);
            downloadCatches(currentPage, false);
        }
    }

    private void showFriendsProposal() {
        if (shouldShowFriendsProposal()) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            mayKnowRecyclerView.setLayoutManager(linearLayoutManager);
            PeopleMayKnowAdapter peopleMayKnowAdapter = new PeopleMayKnowAdapter(proposalViews, getContext());
            mayKnowRecyclerView.setAdapter(peopleMayKnowAdapter);
            peopleMayKnowAdapter.getFriendProposals();
        }
    }

    protected synchronized void updateEmptyText() {
        if (mCatches != null && mCatches.size() > 0) {
            emptyListLayout.setVisibility(View.GONE);
            return;
        }
        // Reached only when the list is null or empty.
        emptyListLayout.setVisibility(View.VISIBLE);
        showFriendsProposal();
        switch (viewType) {
            // For another user's catches the empty layout is hidden again, so nothing is shown for
            // an empty list.
            case VIEW_OTHER_USER:
                emptyListLayout.setVisibility(View.GONE);
                break;
            case VIEW_PROFILE_CATCHES:
            case VIEW_MY_CATCHES:
                emptyListText.setText(R.string.feed_empty_list_my_catches);
                break;
            case VIEW_FRIEND_AND_CLUB_CATCHES:
                emptyListText.setText(R.string.feed_empty_list_friend_catches);
                break;
        }
    }

    public void downloadCatches(int askedPage, boolean clearBeforeAdd) {
        Callback<List<Catch>> catchesCallBack = new CatchesCallBack(askedPage, clearBeforeAdd);
        // A refresh always asks for page 0; otherwise the request continues from currentPage.
        int currentPageToDownload = 0;
        if (!clearBeforeAdd) {
            currentPageToDownload = currentPage;
        }
        // VIEW_OTHER_USER has no case here, so no request is sent for that type.
        switch (viewType) {
            case VIEW_PROFILE_CATCHES:
                // The profile variant also switches the toolbar to a back button titled for the
                // profile.
                this.toolbarType = ToolbarType.SIMPLE_BACK;
                titleStringId = R.string.toolbar_back_to_profile;
                // The page size of 10 matches the check in updateCatches that treats a shorter
                // page as the last one.
                RestClient.getClient().getMyCatches(currentPageToDownload, 10).enqueue(catchesCallBack);
                break;
            case VIEW_MY_CATCHES:
                RestClient.getClient().getMyCatches(currentPageToDownload, 10).enqueue(catchesCallBack);
                break;
            case VIEW_FRIEND_AND_CLUB_CATCHES:
                try {
                    RestClient.getClient().getMyFriendAndClubCatches(currentPageToDownload, 10).enqueue(catchesCallBack);
                } catch (RuntimeException ex) {
                    throw ex;
                }
                break;
        }
    }

    private void loadNextDataFromApi() {
        // A load-more starts only while the backend may have more pages and no request is pending.
        if (moreCatchesOnBackend && !loading) {
            setLoading(true);
            downloadCatches(currentPage, false);
        }

    }

    /**
     * Keeps the flag and the progress bar in step; every response path clears it through this
     * method.
     */
    private synchronized void setLoading(boolean isLoading) {
        loading = isLoading;
        if (loading) {
            showProgressBar();
        } else {
            hideProgressBar();
        }
    }

    private void initRecyclerView() {
        if (mCatches == null || mCatches.isEmpty()) {
            emptyListText.setVisibility(View.VISIBLE);
        } else {
            emptyListText.setVisibility(View.GONE);
        }
        try {
            mLayoutManager = new LinearLayoutManager(getContext());
            catchLayoutAdapter = null;
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(catchLayoutAdapter);
            catchLayoutAdapter.setCatches(null);
            mRecyclerView.invalidate();
            catchLayoutAdapter.notifyDataSetChanged();

            endlessScrollListener = new EndlessScrollListener() {
                @Override
                public void onLoadMore() {
                    loadNextDataFromApi();
                }
            };

            mRecyclerView.setOnScrollListener(endlessScrollListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void nestedFragmentCallback() {
    }

    private boolean shouldShowFriendsProposal() {
        return CatchWallViewTypeEnum.VIEW_FRIEND_AND_CLUB_CATCHES.equals(viewType);
    }

    private void closeSwipeRefresh() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private synchronized void updateCatches(int askedPage, boolean clearBeforeAdd, List<Catch> newCatches) {
        // The callback's askedPage is compared with currentPage, so a reply for a page that was
        // already merged is dropped. For example, if two requests both asked for page 2 and the
        // first reply raised currentPage to 3, the second reply is ignored.
        if (askedPage != currentPage) {
            //fetched page is the one that we already added so just skip
            return;
        }
        if (mCatches == null) {
            mCatches = new ArrayList<>();
            moreCatchesOnBackend = true;
        }
        // A refresh replaces the whole list and resets paging state and the scroll listener's
        // counters before the new page is added.
        if (clearBeforeAdd) {
            mCatches.clear();
            currentPage = 0;
            moreCatchesOnBackend = true;
            if (endlessScrollListener != null) {
                endlessScrollListener.resetData();
            }
        }
        // For example, a reply of 7 catches is the last page, so no further load-more requests are
        // made.
        if (newCatches.size() < 10) {
            moreCatchesOnBackend = false;
        }
        mCatches.addAll(newCatches);
        if (catchLayoutAdapter != null) {
            catchLayoutAdapter.notifyDataSetChanged();
            // currentPage advances only after the catches were handed to an existing adapter.
            currentPage++;
        }
        updateEmptyText();
    }

    /**
     * Carries the requested page and refresh flag from downloadCatches through to updateCatches.
     */
    class CatchesCallBack implements Callback<List<Catch>> {
        private final int askedPage;
        private final boolean clearBeforeAdd;

        CatchesCallBack(int askedPage, boolean clearBeforeAdd) {
            this.askedPage = askedPage;
            this.clearBeforeAdd = clearBeforeAdd;
        }

        @Override
        public void onResponse(Call<List<Catch>> call, Response<List<Catch>> response) {
            if (response.isSuccessful()) {
                // Results are merged only once the views are bound; otherwise the response is
                // dropped, and the loading flag is left as it is.
                if (emptyListText != null) {
                    setLoading(false);
                    updateCatches(askedPage, clearBeforeAdd, response.body());
                }
            } else {
                // An unsuccessful HTTP status takes the same path as a network error, and the
                // isRefreshing check makes the second closeSwipeRefresh call harmless.
                onFailure(call, new Throwable());
            }
            closeSwipeRefresh();
        }

        @Override
        public void onFailure(Call<List<Catch>> call, Throwable t) {
            setLoading(false);
            t.printStackTrace();

            FragmentActivity activity = getActivity();
            // getString needs the fragment to be attached, so the toast is skipped after it has
            // been detached.
            if (isAdded() && activity != null) {
                showInfoToast(getString(R.string.error_cannot_download_catches));
            }
            updateEmptyText();
            closeSwipeRefresh();
        }
    }
}
