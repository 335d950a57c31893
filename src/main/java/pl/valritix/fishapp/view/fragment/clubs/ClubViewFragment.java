/*
 * Shows one club: its header card, a paged feed of its catches, and a status-dependent options
 * menu. It also loads the club's top members. The club comes from the arguments bundle built by
 * createNewBundle and is read in onCreate. onCreateView later dereferences it, so it must be
 * present. The club's asker status decides whether a menu appears, which items it offers and which
 * header buttons the header's view model shows. Retrofit callbacks update that status, persist the
 * profile, or navigate back to the clubs list. The inner CatchesListHandler owns the feed's paging
 * state, and the follow and unfollow callbacks call into it.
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

import androidx.navigation.Navigation;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.catches.FeedAdapter;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.databinding.FragmentClubViewBinding;
import pl.valritix.fishapp.databinding.ItemClubFirstBinding;
import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.entity.Club;
import pl.valritix.fishapp.entity.ClubLeaderBoardUser;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubMainViewModel;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubViewModel;
import pl.valritix.fishapp.view.fragment.teams.TeamCreateBaseFragment;
import pl.valritix.fishapp.view.fragment.teams.models.TeamCreateModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubViewFragment extends AbstractFragment implements RestCallListener {
    private static final String ARG_OPEN_CATCHES = "open_catches";
    private static final String ARG_CLUB = "club";

    /**
     * Set by the deprecated getInstance or from the arguments in onCreate. The follow and unfollow
     * callbacks change its asker status in place so the header can redraw from it.
     */
    Club club;
    private RecyclerView catchesRecycler;
    private LinearLayoutManager mLayoutManager;
    private CatchesListHandler catchesListHandler;


    /**
     * A response that is not 2xx, or that has an empty body, is sent to onFailure. That way both
     * cases end in the same leaderboard error message.
     */
    private Callback<List<ClubLeaderBoardUser>> leaderBoardCallback = new Callback<List<ClubLeaderBoardUser>>() {
        @Override
        public void onResponse(Call<List<ClubLeaderBoardUser>> call, @NonNull Response<List<ClubLeaderBoardUser>> response) {
            if (!response.isSuccessful() || response.body() == null) {
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<List<ClubLeaderBoardUser>> call, Throwable t) {
            t.printStackTrace();
            getCommandListener().showErrorMessage(R.string.error_club_leaderboard_fetch);
        }
    };


    /**
     * Maps server status codes to messages. Any 2xx response confirms the request, 409 and 400
     * each get their own error, and every other code falls through to the generic joining error in
     * onFailure.
     */
    private Callback<ResponseBody> joinToClubCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                getCommandListener().showInfoMessage(R.string.success_join_request);
            } else if (response.code() == 409) {
                getCommandListener().showErrorMessage(R.string.error_club_request_already_sent);
            } else if (response.code() == 400) {
                getCommandListener().showErrorMessage(R.string.you_are_already_team);
            } else {
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            getCommandListener().showErrorMessage(R.string.error_problem_during_joining_club);
        }
    };


    private Callback<ResponseBody> followClubCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            // After a successful follow, the local status becomes 3. showMenu treats that value as
            // menu-visible. The handler then pushes the status into the header's view model so its
            // buttons change without a reload.
            if (response.isSuccessful()) {
                getCommandListener().showInfoMessage(R.string.success_club_following);
                club.setAskerStatus(3);
                catchesListHandler.notifyDataSetChanged();
            } else {
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            getCommandListener().showErrorMessage(R.string.error_problem_during_following_club);
        }
    };


    Callback<ResponseBody> unfollowClubCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                getCommandListener().showInfoMessage(R.string.success_club_unfollowing);
                // Status 0 is outside the 1 to 3 range that showMenu accepts. This takes the
                // header back to its non-following button state.
                club.setAskerStatus(0);
                catchesListHandler.notifyDataSetChanged();
            } else {
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            getCommandListener().showErrorMessage(R.string.error_problem_during_unfollowing_club);
        }
    };

    Callback<ResponseBody> leaveClubCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                // Leaving clears the team with empty strings and calls saveProfile.
                // Deleting clears it with nulls and does save.
                LoginService.getProfile().setTeam("");
                LoginService.getProfile().setTeamUuid("");
                LoginService.saveProfile();
                // The navigation controller is looked up from the activity's nav host, not from a
                // view. The response may arrive after the dialog or button that started the
                // request is gone.
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_to_clubsMasterFragment);
            } else {
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            getCommandListener().showErrorMessage(R.string.error_problem_during_leaving_club);
        }
    };

    Callback<ResponseBody> deleteClubCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                // Both success branches save the profile before navigating, so the stored profile
                // no longer carries the old team when the clubs list opens.
                LoginService.getProfile().setTeam(null);
                LoginService.getProfile().setTeamUuid(null);
                LoginService.saveProfile();
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_to_clubsMasterFragment);

            } else {
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            getCommandListener().showErrorMessage(R.string.error_problem_during_delete_club);
        }
    };

    /**
     * Assigns the club straight to the field with no arguments bundle. onCreate then keeps it,
     * because it only reads the club when getArguments is non-null. The openCatches flag is not
     * stored.
     */
    @Deprecated
    public static ClubViewFragment getInstance(Club club, boolean openCatches) {
        ClubViewFragment frag = new ClubViewFragment();
        frag.club = club;
        return frag;
    }

    /**
     * The club is stored with putSerializable under ARG_CLUB, which onCreate reads back. The flag
     * is stored under ARG_OPEN_CATCHES.
     */
    public static Bundle createNewBundle(Club club, boolean openCatches) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_OPEN_CATCHES, openCatches);
        bundle.putSerializable(ARG_CLUB, club);
        return bundle;
    }

    public ClubViewFragment() {
        // The toolbar type is set in the constructor so it is already in place before any
        // lifecycle callback runs.
        toolbarType = ToolbarType.SIMPLE_BACK_TRANSPARENT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If a bundle exists but has no ARG_CLUB entry, this overwrites the club with null.
            club = (Club) bundle.getSerializable(ARG_CLUB);
        }
        // A null club, a null name or an empty name all fall back to the generic title resource.
        // For example, a club named "" gets team_view_title.
        if (club != null && club.getName() != null && !club.getName().isEmpty()) {
            titleString = club.getName();
        } else {
            titleStringId = R.string.team_view_title;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentClubViewBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_club_view, container, false);
        // The menu's visibility and click listener are set on the view model before it is bound to
        // the layout.
        ClubMainViewModel clubMainViewModel = new ClubMainViewModel();
        clubMainViewModel.setShowMenu(showMenu());
        initMenu(clubMainViewModel);
        binding.setClubMainViewModel(clubMainViewModel);

        View root = binding.getRoot();
        mUnbinder = ButterKnife.bind(this, root);

        // The club photo and the background photo are each synced with this fragment passed as the
        // listener, using the club's photo owner for both.
        ImageUtil.syncImageAndNotify(club.getPhotoOwner(), club.getPhoto(), this);
        ImageUtil.syncImageAndNotify(club.getPhotoOwner(), club.getBgPhoto(), this);

        // Requests page 0 of the club's top members. leaderBoardCallback only acts when the
        // request fails.
        RestClient.getClubApi().getClubTopMembers(club.getUuid(), 0).enqueue(leaderBoardCallback);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        List<String> data = new ArrayList<>();
        data.add(getString(R.string.club_leaderboard_option_fishpoints));
        data.add(getString(R.string.club_leaderboard_option_longest_fish));
        data.add(getString(R.string.club_leaderboard_option_heaviest_fish));
        data.add(getString(R.string.club_leaderboard_option_catch_count));
        data.add(getString(R.string.club_leaderboard_option_sum_fish_weight));

        catchesRecycler = root.findViewById(R.id.catches_recycler_view);
        // Built after the layout is inflated because it needs the recycler view. fetchInitialData
        // starts loading the first page of catches right away.
        catchesListHandler = new CatchesListHandler(catchesRecycler);
        catchesListHandler.fetchInitialData();

        return root;
    }

    /**
     * The asker status chooses a matching pair of arrays: labels for the dialog and integer ids
     * for each item. Status 1 picks the capitan pair, status 2 the member pair, and any other
     * value that passes showMenu (only 3) picks the follow pair. When showMenu is false, no
     * listener is set.
     */
    private void initMenu(ClubMainViewModel clubMainViewModel) {
        if (showMenu()) {
            int menuArray;
            int menuIntArray;

            if (club.getAskerStatus() == 1) {
                menuArray = R.array.club_options_capitan_array;
                menuIntArray = R.array.club_options_capitan_int_array;
            } else if (club.getAskerStatus() == 2) {
                menuArray = R.array.club_options_member_array;
                menuIntArray = R.array.club_options_member_int_array;
            } else {
                menuArray = R.array.club_options_follow_array;
                menuIntArray = R.array.club_options_follow_int_array;
            }
            //closure
            ClubViewFragment frag = this;
            int items = menuArray;
            int itemIds = menuIntArray;

            // Each menu click builds a fresh dialog, so the items shown are those chosen when the
            // view was created, not the current status.
            clubMainViewModel.setOnMenuClickedListener((view) -> {
                MaterialDialog materialDialog = new MaterialDialog.Builder(frag.getActivity())
                        .title(R.string.club_options_title)
                        .items(items)
                        .itemsIds(itemIds)
                        .itemsColor(frag.getResources().getColor(R.color.colorAccent))
                        .negativeText(R.string.dialog_close)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View v, int which, CharSequence text) {
                                // Switches on the clicked item view's id, which the dialog takes
                                // from the itemIds array, not on its position. Ids with no case
                                // here do nothing.
                                switch (v.getId()) {
                                    case 0:
                                        Bundle bundle = ClubCapitanMembersFragment.createNewBundle(frag.club.getUuid(), true, frag.club.getCapitanUuid(), frag.club.getName(), frag.club.getNumberOfMembers());
                                        Navigation.findNavController(view).navigate(R.id.action_to_clubCapitanMembersFragment, bundle);
                                        break;
                                    case 1:
                                        Bundle teamCreateArg = TeamCreateBaseFragment.createBundle(TeamCreateModel.createNewBattleModel(frag.club.getCapitanUuid(), frag.getActivity(), frag.club));
                                        Navigation.findNavController(view).navigate(R.id.action_to_teamCreateFragment, teamCreateArg);
                                        break;
                                    case 2:
                                        // Status 1 cannot leave through this item. The user gets
                                        // an error and no request is sent.
                                        if (frag.club.getAskerStatus() == 1) {
                                            frag.getCommandListener().showErrorMessage(R.string.error_club_leave_cause_capitan);
                                        } else {
                                            RestClient.getClubApi().leaveMyClub().enqueue(leaveClubCallback);
                                        }
                                        break;
                                    case 3:
                                        // Deletion asks for confirmation first. Only the dialog's
                                        // confirm callback sends removeClub, and cancelling sends
                                        // nothing.
                                        frag.getCommandListener().showQuestionDialog(R.string.dialog_delete_club_title, R.string.delete_club_confirmation, R.string.delete, R.string.dialog_button_cancel, new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                RestClient.getClubApi().removeClub(frag.club.getUuid()).enqueue(deleteClubCallback);
                                            }
                                        });
                                        break;
                                    case 4:
                                        // Reuses the bundle variable declared in case 0, since all
                                        // switch cases share one scope.
                                        bundle = ClubMembersFragment.createNewBundleChangeCapitan(frag.club.getUuid(), frag.club.getCapitanUuid(), frag.club.getName(), frag.club.getNumberOfMembers());
                                        Navigation.findNavController(view).navigate(R.id.action_to_clubMembersFragment, bundle);
                                        break;
                                    case 5:
                                        bundle = ClubCapitanMembersFragment.createNewBundle(frag.club.getUuid(), true, frag.club.getCapitanUuid(), frag.club.getName(), frag.club.getNumberOfMembers());
                                        Navigation.findNavController(view).navigate(R.id.action_to_clubCapitanMembersFragment, bundle);
                                        break;
                                    case 7:
                                        RestClient.getClubApi().unfollowClub(frag.club.getUuid()).enqueue(unfollowClubCallback);
                                        break;

                                }
                            }
                        })
                        .show();
            });
        }
    }

    /**
     * True only for asker status 1, 2 or 3. Any other value, such as the 0 set after unfollowing,
     * hides the menu.
     */
    private boolean showMenu() {
        return club.getAskerStatus() == 1 || club.getAskerStatus() == 2 || club.getAskerStatus() == 3;
    }


    /**
     * Both factories return listeners that the header view holder attaches to its buttons. Each
     * click sends a new request for the current club uuid.
     */
    private View.OnClickListener followClickListener() {
        ClubViewFragment frag = this;
        return (view) -> {
            RestClient.getClubApi().followClub(frag.club.getUuid()).enqueue(followClubCallback);
        };
    }
    private View.OnClickListener joinClickListener() {
        ClubViewFragment frag = this;
        return (view) -> {
            RestClient.getClubApi().requestJoinToClub(frag.club.getUuid()).enqueue(joinToClubCallback);
        };
    }

    @Override
    protected boolean shouldBarTransparent() {
        return true;
    }

    /*
     * HERE BEGINS CALLBACK HANDLING
     */
    @Override
    public void onCallResult(RestCallType type, Object result) {
    }

    @Override
    public void onCallFailure(RestCallType type, String message) {

    }

    /**
     * Holds the feed's paging state. currentPage is the next page to request, loading blocks
     * overlapping requests, and moreCatchesOnBackend stops paging once a short page arrives. The
     * first adapter row is the club header, produced by onCreateViewHolder.
     */
    private class CatchesListHandler {
        private EndlessScrollListener endlessScrollListener;
        /**
         * Assigned only when the header view holder is created. notifyDataSetChanged relies on
         * that having happened.
         */
        ClubViewModel clubViewModel;
        private int currentPage = 0;
        private boolean loading = false;
        private boolean moreCatchesOnBackend = true;
        private List<CatchNote> items = new ArrayList<>();
        private FeedAdapter listAdapter;
        private RecyclerView recyclerView;

        public CatchesListHandler(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            // The items list is handed to FeedAdapter. Successful responses append to that same
            // list and then notify the adapter.
            listAdapter = new FeedAdapter(items, getCommandListener(), false, true, getContext());
            listAdapter.setFirstElement(this::onCreateViewHolder);
            initRecyclerView(recyclerView, listAdapter);
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            ItemClubFirstBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_club_first, parent, false);
            View view = binding.getRoot();
            ClubFirstElementViewHolder firstElementViewHolder = new ClubFirstElementViewHolder(view, binding, followClickListener(), joinClickListener());
            // bindData fills the header from the club and returns its view model. The handler
            // keeps that model so later status changes can update the header's buttons.
            clubViewModel = firstElementViewHolder.bindData(club, getActivity());
            return firstElementViewHolder;
        }

        private void initRecyclerView(RecyclerView recyclerView, FeedAdapter listAdapter) {
            // Any exception during recycler setup is logged and swallowed, so the fragment still
            // returns its view.
            try {
                // use a linear layout manager
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(listAdapter);
                recyclerView.invalidate();
                endlessScrollListener = new EndlessScrollListener() {
                    @Override
                    public void onLoadMore() {
                        // Triggered only when new data needs to be appended to the list
                        loadNextDataFromApi();
                    }
                };
                recyclerView.setOnScrollListener(endlessScrollListener);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        private void loadNextDataFromApi() {
            // Scrolling loads another page only while the backend may have more and no request is
            // already in flight.
            if (moreCatchesOnBackend && !loading) {
                Call<List<CatchNote>> call = getCall();
                if (call != null) {
                    setLoading(true);
                    call.enqueue(clubCallBack);
                }
            }
        }

        private void fetchInitialData() {
            // Fetches only when the list is still empty. It does not check the loading flag.
            if (items.isEmpty()) {
                Call<List<CatchNote>> call = getCall();
                if (call != null) {
                    setLoading(true);
                    call.enqueue(clubCallBack);
                }
            }
        }

        private void setLoading(boolean loading) {
            this.loading = loading;
            // The flag is always updated. The progress bar is only toggled while a command
            // listener is available.
            if (getCommandListener() != null) {
                if (loading) {
                    getCommandListener().showProgressBar();
                } else {
                    getCommandListener().hideProgressBar();
                }
            }
        }

        public void notifyDataSetChanged() {
            // Reads the club's current asker status and hands it to the header's view model.
            clubViewModel.setButtonVisibility(club.getAskerStatus());
        }

        private Call<List<CatchNote>> getCall() {
            // Requests pages of 10 catches. That size must match the 10 used in clubCallBack to
            // detect the last page.
            return RestClient.getClubApi().getClubCatches(club.getUuid(), currentPage, 10);
        }


        private Callback<List<CatchNote>> clubCallBack = new Callback<List<CatchNote>>() {
            @Override
            public void onResponse(Call<List<CatchNote>> call, @NonNull Response<List<CatchNote>> response) {
                if (response.isSuccessful()) {
                    if (recyclerView != null) {
                        setLoading(false);
                        // A page shorter than the page size means the end has been reached. For
                        // example, page 0 returns 10 and currentPage becomes 1. If page 1 then
                        // returns 4, further scrolling sends no request.
                        if (response.body().size() < 10) {
                            moreCatchesOnBackend = false;
                        }
                        if (listAdapter != null) {
                            items.addAll(response.body());
                            listAdapter.notifyDataSetChanged();
                            // The page counter only advances after rows are appended. If the
                            // adapter is missing, the same page is requested again next time.
                            currentPage++;
                        }
                    }
                } else {
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<List<CatchNote>> call, Throwable t) {
                t.printStackTrace();
                // Clearing the loading flag on failure lets the next scroll retry the same page.
                setLoading(false);
            }
        };
    }
}
