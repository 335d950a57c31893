/*
 * Shows a club's followers as a list that loads page by page. onCreateView reads the club uuid,
 * name and follower count from arguments built by createNewBundle. It creates the adapter once,
 * and creating it triggers the first page request. The endless scroll listener asks for later
 * pages, and the Retrofit callback converts each FriendProposal into a ClubLeaderBoardUser and
 * appends it. The loading flag prevents overlapping requests. moreDataOnBackend stops requests
 * after a page shorter than 30 items.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.clubs.ClubMembersListAdapter;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.databinding.FragmentClubUsersBinding;
import pl.valritix.fishapp.entity.ClubLeaderBoardUser;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubFollowersFragment extends AbstractFragment {

    private static final String TAG = "skill-ClubFollow";

    /**
     * Keys read in onCreateView and written by createNewBundle. The follower count is stored under
     * a key whose text mentions members.
     */
    public static final String BUNDLE_CLUB_UUID = "club_uuid";
    public static final String BUNDLE_TEAM_NAME = "club_name";
    public static final String BUNDLE_FOLLOWERS_COUNT = "club_members_count";

    private EndlessScrollListener endlessScrollListener;
    private boolean loading = false;
    private boolean moreDataOnBackend = true;
    /**
     * The zero-based page index sent to the API. It advances only after a successful page, so a
     * failed page is requested again on the next scroll.
     */
    private int currentPage = 0;

    private Callback<List<FriendProposal>> membersCallBack = new Callback<List<FriendProposal>>() {
        @Override
        public void onResponse(Call<List<FriendProposal>> call, Response<List<FriendProposal>> response) {
            // Responses that arrive after the adapter is gone are ignored. Loading is cleared on
            // every reply so later page requests are not blocked.
            setLoading(false);
            if (response.isSuccessful() && clubMembersListAdapter != null){

                // A page shorter than the requested 30 means the list is exhausted. With 45
                // followers, page 0 returns 30 and page 1 returns 15, which stops loading. With
                // exactly 30, a further empty page is fetched before loading stops.
                if (response.body().size() < 30){
                    moreDataOnBackend = false;
                }

                List<ClubLeaderBoardUser> users = new ArrayList<>();
                // Copies the fields the list adapter displays from each follower proposal into a
                // leaderboard user.
                for(FriendProposal fp : response.body()){
                    ClubLeaderBoardUser u = new ClubLeaderBoardUser(fp.getUserUuid(), fp.getFirstName(), fp.getSurname(), false);
                    u.setPhoto(fp.getPhoto());
                    u.setTeamName(fp.getTeam());
                    u.setMethodId(fp.getFavouriteMethodId());
                    u.setRanking(fp.getRanking());
                    users.add(u);
                }
                clubMembersListAdapter.addMembers(users);
                currentPage = currentPage +1;
            }
        }

        @Override
        public void onFailure(Call<List<FriendProposal>> call, Throwable t) {
            t.printStackTrace();
            setLoading(false);
        }
    };

    protected RecyclerView usersRecycler;
    private String clubUuid;

    /**
     * Kept across view re-creation: onCreateView builds a new adapter and loads the first page
     * only when this is null, so a retained instance shows its loaded rows again without
     * reloading.
     */
    ClubMembersListAdapter clubMembersListAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        String teamName = "";
        int membersCount = 0;

        Bundle bundle = getArguments();
        // Without arguments, clubUuid stays null and the header shows an empty team name and a
        // count of 0.
        if (bundle != null){
            clubUuid = bundle.getString(BUNDLE_CLUB_UUID);
            teamName = bundle.getString(BUNDLE_TEAM_NAME);
            membersCount = bundle.getInt(BUNDLE_FOLLOWERS_COUNT);
        }

        FragmentClubUsersBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_club_users,
                container,
                false);

        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.club_followers_screen_title);
        ClubMembersViewModel clubMembersViewModel = new ClubMembersViewModel();

        clubMembersViewModel.setMembersCount(membersCount);
        clubMembersViewModel.setTeamName(teamName);
        // false makes the shared layout present this list as followers rather than members.
        clubMembersViewModel.setIsMemberList(false);

        binding.setClubMembersViewModel(clubMembersViewModel);
        binding.setSimpleBarViewModel(simpleBarViewModel);

        final View rootView = binding.getRoot();

        usersRecycler = (RecyclerView) rootView.findViewById(R.id.battle_users_recycler);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        if (clubMembersListAdapter == null) {
            clubMembersListAdapter = new ClubMembersListAdapter(getCommandListener(), getContext(), false, false, clubUuid);
            loadNextDataFromApi();
        }

        usersRecycler.setLayoutManager(linearLayoutManager);
        usersRecycler.setAdapter(clubMembersListAdapter);

        endlessScrollListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                loadNextDataFromApi();
            }
        };

        // setOnScrollListener replaces any listener set on the recycler during an earlier view
        // creation.
        usersRecycler.setOnScrollListener(endlessScrollListener);

        return rootView;
    }

    private void loadNextDataFromApi() {
        // Requests the next page of followers unless a request is pending or all pages are loaded
        if (moreDataOnBackend && !loading){
            setLoading(true);
            RestClient.getClubApi().getClubFollowers(clubUuid, currentPage, 30).enqueue(membersCallBack);
        }
    }

    /**
     * The flag always changes, but the progress bar is shown or hidden only while a command
     * listener is available, for example not after detachment.
     */
    private void setLoading(boolean loading) {
        this.loading = loading;
        if (getCommandListener() != null) {
            if(loading){
                getCommandListener().showProgressBar();
            }else{
                getCommandListener().hideProgressBar();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds the arguments onCreateView expects. membersCount here is the club's follower count,
     * read back under BUNDLE_FOLLOWERS_COUNT.
     */
    public static Bundle createNewBundle(String clubUuid, String teamName, int membersCount){
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_CLUB_UUID, clubUuid);
        bundle.putString(BUNDLE_TEAM_NAME, teamName);
        bundle.putInt(BUNDLE_FOLLOWERS_COUNT, membersCount);

        return bundle;
    }
}
