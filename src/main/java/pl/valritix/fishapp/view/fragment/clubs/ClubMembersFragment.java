/*
 * Lists the members of one club as a leaderboard, loading them from the REST club API in pages of
 * 30 as the user scrolls. The club id, captain flags, team name and member count arrive as
 * arguments built by createNewBundle or createNewBundleChangeCapitan; the name and count feed a
 * ClubMembersViewModel bound into the layout. loadNextDataFromApi, setLoading and membersCallBack
 * share the loading, moreDataOnBackend, currentPage and currentCall fields. Through them,
 * scrolling cannot start a second request while one is loading, and paging stops once a short page
 * arrives. The filter button opens ClubMembersFilterDialog, and a new order resets paging and the
 * adapter, then reloads from page 0.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.clubs.ClubMembersListAdapter;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.databinding.FragmentClubUsersBinding;
import pl.valritix.fishapp.entity.ClubLeaderBoardUser;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubMembersFragment extends AbstractFragment {

    private static final String TAG = "skill-ClubMembers";

    /**
     * Argument keys written by the two bundle factories and read back in onCreateView.
     */
    public static final String BUNDLE_CLUB_UUID = "club_uuid";
    public static final String BUNDLE_CAPITAN = "club_capitan";
    public static final String BUNDLE_IS_CAPITAN = "club_is_capitan";
    public static final String BUNDLE_CHANGE_CAPITAN = "club_change_capitan";
    public static final String BUNDLE_TEAM_NAME = "club_name";
    public static final String BUNDLE_MEMBERS_COUNT = "club_members_count";

    private String clubUuid;
    private String capitanUuid;
    private boolean isCapitan;
    private boolean changeCapitan;

    private EndlessScrollListener endlessScrollListener;

    protected RecyclerView usersRecycler;

    private boolean loading = false;
    private boolean moreDataOnBackend = true;
    /**
     * Zero-based page to request next. It advances only after a successful response.
     */
    private int currentPage = 0;

    /**
     * Sort index from ClubMembersFilterDialog, sent to the API as the order. 0 is the default and
     * shows the plain filter icon.
     */
    private int order = 0;

    /**
     * Most recent request. Callbacks for any other call are dropped, which discards late pages
     * from a previous order.
     */
    private Call<List<ClubLeaderBoardUser>> currentCall;

    private SimpleBarViewModel simpleBarViewModel;

    ClubMembersListAdapter clubMembersListAdapter;

    /**
     * Arguments for the normal members view, with change-capitan mode always off.
     */
    public static Bundle createNewBundle(String clubUuid, boolean isCapitan, String clubCapitan, String teamName, int membersCount) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_CLUB_UUID, clubUuid);
        args.putBoolean(BUNDLE_IS_CAPITAN, isCapitan);
        args.putBoolean(BUNDLE_CHANGE_CAPITAN, false);
        args.putString(BUNDLE_CAPITAN, clubCapitan);
        args.putString(BUNDLE_TEAM_NAME,teamName);
        args.putInt(BUNDLE_MEMBERS_COUNT,membersCount);
        return args;
    }

    /**
     * Arguments for choosing a new captain, with both the captain flag and change-capitan mode
     * forced on.
     */
    public static Bundle createNewBundleChangeCapitan(String clubUuid, String clubCapitan, String teamName, int membersCount) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_CLUB_UUID, clubUuid);
        args.putBoolean(BUNDLE_IS_CAPITAN, true);
        args.putBoolean(BUNDLE_CHANGE_CAPITAN, true);
        args.putString(BUNDLE_CAPITAN, clubCapitan);
        args.putString(BUNDLE_TEAM_NAME,teamName);
        args.putInt(BUNDLE_MEMBERS_COUNT,membersCount);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;

        int membersCount = 0;
        // Defaults shown when the fragment has no arguments.
        String teamName = "";

        Bundle extras = getArguments();
        if (!(extras == null)) {
            clubUuid = extras.getString(BUNDLE_CLUB_UUID);
            capitanUuid = extras.getString(BUNDLE_CAPITAN);
            isCapitan = extras.getBoolean(BUNDLE_IS_CAPITAN,false);
            changeCapitan = extras.getBoolean(BUNDLE_CHANGE_CAPITAN,false);
            teamName = extras.getString(BUNDLE_TEAM_NAME);
            membersCount = extras.getInt(BUNDLE_MEMBERS_COUNT);
        }


        FragmentClubUsersBinding binding;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_club_users,container,false);

        simpleBarViewModel = new SimpleBarViewModel(R.string.participants);
        simpleBarViewModel.setAdditionalButton(true);
        simpleBarViewModel.setOnAdditionalClick(this::onFilterClick);
        simpleBarViewModel.setAdditionalButtonIcon(R.drawable.ic_rank_filter);

        ClubMembersViewModel clubMembersViewModel = new ClubMembersViewModel();
        clubMembersViewModel.setMembersCount(membersCount);
        clubMembersViewModel.setTeamName(teamName);

        binding.setClubMembersViewModel(clubMembersViewModel);
        binding.setSimpleBarViewModel(simpleBarViewModel);

        view = binding.getRoot();

        usersRecycler = (RecyclerView) view.findViewById(R.id.battle_users_recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter outlives view recreation, so loaded members are reused and the first page is
        // fetched only once per fragment instance.
        if(clubMembersListAdapter == null) {
            clubMembersListAdapter = new ClubMembersListAdapter(getCommandListener(), getContext(),isCapitan, changeCapitan, clubUuid);
            loadNextDataFromApi();
        }

        usersRecycler.setLayoutManager(layoutManager);
        usersRecycler.setAdapter(clubMembersListAdapter);

        // Scroll-triggered loads go through the same guards, so repeated onLoadMore calls during a
        // load are ignored.
        endlessScrollListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                loadNextDataFromApi();
            }
        };

        usersRecycler.setOnScrollListener(endlessScrollListener);


        return view;
    }

    public void onFilterClick(View view) {
        ClubMembersFilterDialog dialog = new ClubMembersFilterDialog(getActivity()
                ,android.R.style.Theme_Black_NoTitleBar
                ,ClubMembersFragment.this);
        // Opens the dialog on the current order, so applying that same order does nothing.
        dialog.setFirstValue(this.order);
        dialog.setChoosedValueListener(order -> {
            Log.d(TAG, "order: "+order);
            ClubMembersFragment.this.order = order;
            // Paging restarts, e.g. a switch from order 0 to 3 requests page 0 of order 3 instead
            // of continuing from the old page number.
            currentPage = 0;
            moreDataOnBackend = true;
            if(simpleBarViewModel!=null) {
                if(ClubMembersFragment.this.order!=0) {
                    ClubMembersFragment.this.simpleBarViewModel.setAdditionalButtonIcon(R.drawable.ic_rank_filter_red);
                } else {
                    ClubMembersFragment.this.simpleBarViewModel.setAdditionalButtonIcon(R.drawable.ic_rank_filter);
                }
            }
            if(clubMembersListAdapter!=null) {
                clubMembersListAdapter.setSortBy(order);
                clubMembersListAdapter.resetData();
                // Clears the loading flag even if a request for the old order is still running, so
                // the reload is not blocked. currentCall then points to the new request, and the
                // old result is dropped.
                setLoading(false);
                loadNextDataFromApi();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    private void loadNextDataFromApi() {
        // A request starts only while the backend is not exhausted and no load is in progress.
        if (moreDataOnBackend && !loading) {
            setLoading(true);

            // pages of 30 members
            currentCall = RestClient.getClubApi().getClubTopMembers(clubUuid, this.order, currentPage, 30);
            currentCall.enqueue(membersCallBack);
        }
    }

    /**
     * Keeps the flag and the command listener's progress bar in step. Without a listener, only the
     * flag changes.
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

    private Callback<List<ClubLeaderBoardUser>> membersCallBack = new Callback<List<ClubLeaderBoardUser>>() {
        @Override
        public void onResponse(Call<List<ClubLeaderBoardUser>> call, Response<List<ClubLeaderBoardUser>> response) {
            // Responses from an earlier sort order are ignored; any current response clears
            // loading.
            if (call != currentCall) return;
            setLoading(false);
            if (response.isSuccessful() && clubMembersListAdapter != null) {
                // A page shorter than 30 ends paging. For example, 65 members come back as pages
                // of 30, 30 and 5, and the page of 5 stops further loads.
                if (response.body().size() < 30) {
                    moreDataOnBackend = false;
                }
                clubMembersListAdapter.addMembers(response.body());
                // Advanced only on success, so an unsuccessful response leaves the same page to be
                // requested on the next scroll.
                currentPage++;
            }
        }

        @Override
        public void onFailure(Call<List<ClubLeaderBoardUser>> call, Throwable t) {
            t.printStackTrace();
            // The stack trace is printed for every failure, stale or not, but only the current
            // call clears loading.
            if (call != currentCall) return;
            setLoading(false);
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
