/*
 * Shows a club's members as a sortable list next to its pending join requests, loading the members
 * page by page from the club API. Arguments built by createNewBundle supply the club, captain and
 * header data. onCreateView builds both adapters, starts the first member page and fetches the
 * requests. The filter dialog, the request adapter's refresh callback and the members callback
 * share the paging state: page, order, loading flag, more-data flag and active call. Every reset
 * sets page 0 and re-enables paging before calling loadNextDataFromApi.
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
import pl.valritix.fishapp.adapter.users.ClubRequestsUsersListAdapter;
import pl.valritix.fishapp.databinding.FragmentClubCapitanUsersBinding;
import pl.valritix.fishapp.entity.ClubLeaderBoardUser;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubCapitanMembersFragment extends AbstractFragment {

    private final static String TAG = "skill-ClubMembers";

    public static final String BUNDLE_CLUB_UUID = "club_uuid";
    public static final String BUNDLE_IS_CAPITAN = "club_is_capitan";
    public static final String BUNDLE_CAPITAN = "club_capitan";
    public static final String BUNDLE_CHANGE_CAPITAN = "club_change_capitan";
    public static final String BUNDLE_MEMBERS_COUNT = "club_members_count";
    public static final String BUNDLE_TEAM_NAME = "club_name";

    /**
     * Page size sent to the API; any reply shorter than this ends paging.
     */
    private static final int PAGINATION = 500;
    private boolean loading = false;
    /**
     * Cleared once a page comes back short; only the resets to page 0 set it back to true.
     */
    private boolean moreDataOnBackend = true;
    private int currentPage = 0;
    private int order = 0;
    /**
     * Replaced on each member request, so a reply can be matched against the latest one.
     */
    private Call<List<ClubLeaderBoardUser>> currentCall;

    ClubMembersListAdapter clubMembersListAdapter;

    private String capitanUuid;
    private String clubUuid;
    private boolean isCapitan;
    private boolean changeCapitan;

    private ClubMembersViewModel clubMembersViewModel;

    private SimpleBarViewModel simpleBarViewModel;

    protected RecyclerView usersRecycler;
    protected RecyclerView invitationRecycler;

    private List<FriendProposal> invitations;
    private ClubRequestsUsersListAdapter clubListAdapter;

    /**
     * The change-captain flag is always stored as false here, so changeCapitan reads false for
     * fragments opened with this bundle.
     */
    public static Bundle createNewBundle(String clubUuid, boolean isCapitan, String capitanUuid, String clubName, int membersCount){
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_CLUB_UUID,clubUuid);
        bundle.putBoolean(BUNDLE_IS_CAPITAN, isCapitan);
        bundle.putBoolean(BUNDLE_CHANGE_CAPITAN, false);
        bundle.putString(BUNDLE_CAPITAN, capitanUuid);
        bundle.putString(BUNDLE_TEAM_NAME, clubName);
        bundle.putInt(BUNDLE_MEMBERS_COUNT, membersCount);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        String clubName = "";
        int teamMembers = 0;
        Bundle bundle = getArguments();

        // Without arguments the header falls back to an empty name and a member count of 0.
        if(bundle != null) {
            clubUuid = bundle.getString(BUNDLE_CLUB_UUID);
            capitanUuid = bundle.getString(BUNDLE_CAPITAN);
            isCapitan = bundle.getBoolean(BUNDLE_IS_CAPITAN, false);
            changeCapitan = bundle.getBoolean(BUNDLE_CHANGE_CAPITAN, false);
            clubName = bundle.getString(BUNDLE_TEAM_NAME);
            teamMembers = bundle.getInt(BUNDLE_MEMBERS_COUNT);
        }

        FragmentClubCapitanUsersBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_club_capitan_users, container, false);

        simpleBarViewModel = new SimpleBarViewModel(R.string.participants);
        simpleBarViewModel.setAdditionalButton(true);
        // The bar's extra button opens the sort filter dialog.
        simpleBarViewModel.setOnAdditionalClick(this::onFilterClick);
        simpleBarViewModel.setAdditionalButtonIcon(R.drawable.ic_rank_filter);

        clubMembersViewModel = new ClubMembersViewModel();
        clubMembersViewModel.setMembersCount(teamMembers);
        clubMembersViewModel.setTeamName(clubName);
        binding.setClubMembersViewModel(clubMembersViewModel);
        binding.setSimpleBarViewModel(simpleBarViewModel);
        View v = binding.getRoot();

        usersRecycler = v.findViewById(R.id.battle_users_recycler);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // A fresh members adapter is built on every view creation, so its list starts empty and
        // must be refilled from page 0.
        clubMembersListAdapter = new ClubMembersListAdapter(getCommandListener(), getContext(), isCapitan, changeCapitan, clubUuid);
        usersRecycler.setLayoutManager(linearLayoutManager);
        usersRecycler.setAdapter(clubMembersListAdapter);

        // The request adapter is set up only once; on view recreation the retained adapter is
        // reused and member paging restarts from page 0 for the new members adapter.
        if (clubListAdapter == null) {
            // Runs when the request adapter calls back: the member list is cleared and reloaded
            // from page 0, and the request section is hidden once no requests remain.
            clubListAdapter = new ClubRequestsUsersListAdapter(this, clubUuid, capitanUuid, getContext(), () -> {
                if (clubMembersListAdapter != null) {
                    currentPage = 0;
                    moreDataOnBackend = true;
                    if (clubMembersListAdapter != null) {
                        clubMembersListAdapter.resetData();
                        loadNextDataFromApi();

                        if (clubListAdapter.getItemCount() == 0) {
                            clubMembersViewModel.setRequestList(false);
                        }
                    }
                }
            });
            loadNextDataFromApi();
        } else {
            // The new members adapter is given the previously chosen sort order before reloading.
            clubMembersListAdapter.setSortBy(order);
            currentPage = 0;
            moreDataOnBackend = true;
            loadNextDataFromApi();
        }

        invitationRecycler = v.findViewById(R.id.user_list_recycler_view);
        // Requests are fetched on every view creation, but initAdapters can show a list kept from
        // an earlier reply before this one returns.
        RestClient.getClubApi().getClubRequests(clubUuid).enqueue(getUsersCallback);
        initAdapters();

        return v;
    }

    private void initAdapters() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        invitationRecycler.setLayoutManager(linearLayoutManager);
        invitationRecycler.setAdapter(clubListAdapter);

        if (invitations != null && invitations.size() > 0) {
            clubListAdapter.setData(invitations);
        }
    }

    public void onFilterClick(View view) {
        ClubMembersFilterDialog dialog = new ClubMembersFilterDialog(getActivity(), android.R.style.Theme_Black_NoTitleBar, this);
        dialog.setFirstValue(order);

        // Picking any order, including the current one, restarts from page 0; a nonzero order
        // switches the bar icon to its red variant, and 0 restores the plain icon.
        dialog.setChoosedValueListener(order -> {
            Log.d(TAG, "order: " + order);
            this.order = order;
            currentPage = 0;
            moreDataOnBackend = true;

            if (simpleBarViewModel != null) {
                if (this.order != 0) {
                    simpleBarViewModel.setAdditionalButtonIcon(R.drawable.ic_rank_filter_red);
                } else {
                    simpleBarViewModel.setAdditionalButtonIcon(R.drawable.ic_rank_filter);
                }
            }

            if (clubMembersListAdapter != null) {
                clubMembersListAdapter.setSortBy(this.order);
                clubMembersListAdapter.resetData();
                // Clearing the flag first lets a new request start while an older one is still in
                // flight; the older reply then no longer matches currentCall.
                setLoading(false);
                loadNextDataFromApi();
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    private void loadNextDataFromApi() {
        // Does nothing while a request is running or after a short page, so repeated calls cannot
        // fetch the same page twice.
        if (moreDataOnBackend && !loading) {
            setLoading(true);
            currentCall = RestClient.getClubApi().getClubTopMembers(clubUuid, order, currentPage, PAGINATION);
            currentCall.enqueue(membersCallBack);
        }
    }

    private Callback<List<ClubLeaderBoardUser>> membersCallBack = new Callback<List<ClubLeaderBoardUser>>() {
        @Override
        public void onResponse(Call<List<ClubLeaderBoardUser>> call, Response<List<ClubLeaderBoardUser>> response) {
            // Responses from an earlier sort order are ignored; loading is cleared on every
            // current reply so later loads are not blocked.
            if (call != currentCall) return;
            setLoading(false);
            if (response.isSuccessful() && clubMembersListAdapter != null) {

                // With 500 per page, a reply of 500 keeps paging and the next call asks for page
                // 1, while a reply of 120 stops paging.
                if (response.body().size() < PAGINATION) {
                    moreDataOnBackend = false;
                }

                clubMembersListAdapter.addMembers(response.body());
                // The page advances only on success, so after a failure the next load asks for the
                // same page again.
                currentPage++;
            }
        }

        @Override
        public void onFailure(Call<List<ClubLeaderBoardUser>> call, Throwable t) {
            t.printStackTrace();
            if (call != currentCall) return;
            setLoading(false);
        }
    };

    /**
     * Keeps the flag and the shared progress bar in step; the bar is left alone when no command
     * listener is attached.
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

    private Callback<List<FriendProposal>> getUsersCallback = new Callback<List<FriendProposal>>() {
        @Override
        public void onResponse(Call<List<FriendProposal>> call, Response<List<FriendProposal>> response) {
            if (response.isSuccessful()) {
                invitations = response.body();
                clubListAdapter.setData(invitations);

                // The request section is only switched on here; the refresh callback switches it
                // off once the adapter is empty.
                if (clubMembersViewModel != null && !invitations.isEmpty()) {
                    clubMembersViewModel.setRequestList(true);
                }
            } else {
                // Non-success replies go through onFailure, so both cases show the same download
                // error toast.
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<List<FriendProposal>> call, Throwable t) {
            showDownloadErrorMessageToast();
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
