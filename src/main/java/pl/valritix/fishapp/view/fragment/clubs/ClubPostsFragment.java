/*
 * Shows a club's posts as a feed that loads more pages as the user scrolls. onCreateView reads the
 * club uuid and name from the arguments built by createNewBundle, binds the bar and a view model
 * holding the name, then wraps the recycler in a PostsListHandler and asks it for the first page.
 * The handler owns the item list, the page counter and two flags. Its single callback appends each
 * page, advances the page and stops paging once a page comes back with fewer than 10 items.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.catches.FeedAdapter;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.databinding.FragmentClubPostsViewBinding;
import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubPostsFragment extends AbstractFragment {
    /**
     * Argument keys: createNewBundle writes both and onCreateView reads them back.
     */
    public static final String BUNDLE_CLUB_UUID = "club_uuid";
    public static final String BUNDLE_TEAM_NAME = "club_name";

    private RecyclerView catchesRecycler;
    private PostsListHandler catchesListHandler;

    /**
     * Read from the arguments in onCreateView and passed unchanged to getClubPosts; stays null
     * when the fragment has no arguments.
     */
    private String clubUuid;

    /**
     * Builds the arguments bundle this fragment reads, holding the club uuid and the display name.
     */
    public static Bundle createNewBundle(String clubUuid, String clubName) {
        Bundle arguments = new Bundle();
        arguments.putString(ClubPostsFragment.BUNDLE_CLUB_UUID, clubUuid);
        arguments.putString(ClubPostsFragment.BUNDLE_TEAM_NAME, clubName);
        return arguments;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentClubPostsViewBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_club_posts_view, container, false);
        View root = binding.getRoot();

        // Falls back to an empty name when the fragment has no arguments at all.
        String clubName = "";

        final Bundle arguments = getArguments();
        if (arguments != null) {
            clubUuid = arguments.getString(BUNDLE_CLUB_UUID);
            clubName = arguments.getString(BUNDLE_TEAM_NAME);
        }
        binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.team_posts));
        final ClubMembersViewModel clubMembersViewModel = new ClubMembersViewModel();
        clubMembersViewModel.setTeamName(clubName);
        binding.setClubMembersViewModel(clubMembersViewModel);
        catchesRecycler = root.findViewById(R.id.catches_recycler_view);
        // The handler has to be built after catchesRecycler is found, because its constructor
        // attaches the adapter and scroll listener to it; the fetch that follows requests page 0.
        catchesListHandler = new PostsListHandler(catchesRecycler);
        catchesListHandler.fetchInitialData();
        return root;
    }


    /**
     * Keeps the paging state for one recycler. Both fetchInitialData and the scroll listener go
     * through the same callback, and the loading flag keeps more than one load from starting
     * through loadNextDataFromApi.
     */
    private class PostsListHandler {

        private RecyclerView recyclerView;
        private FeedAdapter listAdapter;
        private EndlessScrollListener endlessScrollListener;

        /**
         * Zero-based page index sent to the API; it advances only after a successful page has been
         * appended.
         */
        private int currentPage = 0;

        /**
         * Set while a request is in flight, so extra scroll events do not start overlapping loads.
         */
        private boolean loading = false;
        /**
         * Cleared for good once a short page arrives; after that, loadNextDataFromApi sends no
         * more requests.
         */
        private boolean moreCatchesOnBackend = true;

        /**
         * The adapter is given this same list, so appending here and calling notifyDataSetChanged
         * is enough to show new rows.
         */
        private List<CatchNote> items = new ArrayList<>();

        public PostsListHandler(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            listAdapter = new FeedAdapter(items, getCommandListener(), false, false, getContext());
            initRecyclerView(recyclerView, listAdapter);
        }


        /**
         * Any exception raised while wiring the recycler is printed and swallowed, so the handler
         * is still constructed.
         */
        private void initRecyclerView(RecyclerView recyclerView, FeedAdapter listAdapter) {
            try {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(listAdapter);
                recyclerView.invalidate();
                // Each onLoadMore from the scroll listener asks for the next page through the
                // guarded loader.
                endlessScrollListener = new EndlessScrollListener() {
                    @Override
                    public void onLoadMore() {
                        loadNextDataFromApi();
                    }
                };
                recyclerView.setOnScrollListener(endlessScrollListener);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Sends only when more pages are expected, no request is in flight and a call could be
         * built.
         */
        private void loadNextDataFromApi() {
            if (moreCatchesOnBackend && !loading && getCall() != null) {
                setLoading(true);
                getCall().enqueue(clubCallBack);
            }
        }

        /**
         * Runs only while the list is empty, so a populated list is not loaded again from page 0.
         */
        private void fetchInitialData() {
            if (items.isEmpty() && getCall() != null) {
                setLoading(true);
                getCall().enqueue(clubCallBack);
            }
        }

        /**
         * Stores the flag and shows or hides the progress bar through the command listener, if
         * there is one.
         */
        private void setLoading(boolean loading) {
            this.loading = loading;

            if (getCommandListener() != null) {
                if (loading) {
                    getCommandListener().showProgressBar();
                } else {
                    getCommandListener().hideProgressBar();
                }
            }
        }

        private Callback<List<CatchNote>> clubCallBack = new Callback<List<CatchNote>>() {
            @Override
            public void onResponse(final Call<List<CatchNote>> call, final Response<List<CatchNote>> response) {
                if (response.isSuccessful()) {
                    if (recyclerView != null) {
                        setLoading(false);
                        // The page size is 10, as in getCall. A reply of 7 items clears
                        // moreCatchesOnBackend and the 7 items are still appended, while a reply
                        // of exactly 10 leaves paging on.
                        if (response.body().size() < 10) {
                            moreCatchesOnBackend = false;
                        }
                        if (listAdapter != null) {
                            items.addAll(response.body());
                            listAdapter.notifyDataSetChanged();
                            // Advancing the page after the append makes the next getCall request
                            // the following page.
                            currentPage++;
                        }
                    }

                } else {
                    // Non-success responses go through onFailure, so the loading flag is cleared
                    // in the same way.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<List<CatchNote>> call, Throwable t) {
                t.printStackTrace();
                // currentPage is unchanged here, so the next scroll-triggered load asks for the
                // same page again.
                setLoading(false);
            }
        };

        /**
         * Builds a new Call for every request from the current clubUuid and currentPage, with a
         * fixed page size of 10.
         */
        private Call<List<CatchNote>> getCall() {
            return RestClient.getClubApi().getClubPosts(clubUuid, currentPage, 10);
        }

    }
}
