/*
 * Shows a single battle: a header with its countdown and membership buttons, above an endlessly
 * paged feed of the battle's catches. The Battle comes from the arguments bundle in onCreate.
 * onCreateView then builds the toolbar model, the CatchesListHandler and a one-second Timer. Each
 * tick runs updateTimer and setText, which push day, hour, minute and second strings into the
 * header's BattleViewModel. The handler owns the feed state and the REST calls, and the header's
 * join, leave and invite clicks call back into it; successful membership changes refetch the
 * battle and reopen this screen. The toolbar options dialog depends on whether the user owns the
 * battle: item id 0 deletes the battle and id 1 reports it.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.catches.FeedAdapter;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.databinding.FragmentBattleViewBinding;
import pl.valritix.fishapp.databinding.ItemBattleFirstBinding;
import pl.valritix.fishapp.entity.Battle;
import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Command;
import pl.valritix.fishapp.util.Constants;
import pl.valritix.fishapp.util.MaterialDesignUtil;
import pl.valritix.fishapp.util.ViewUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.battles.models.BattleViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BattleViewFragment extends AbstractFragment {

    /**
     * Key under which createNewBundle stores the Battle and onCreate reads it back.
     */
    private static final String ARG_BATTLE = "battle";

    /**
     * Battle being shown, set from the arguments in onCreate or directly by getInstance; it must
     * be non-null before onCreateView, which reads its name without a check.
     */
    Battle battle;

    private RecyclerView catchesRecycler;
    private CatchesListHandler catchesListHandler;
    /**
     * Toolbar model built once per fragment instance and kept across view recreation, so the click
     * handlers attached in onCreateView and initMoreButton stay on the same object.
     */
    private SimpleBarViewModel simpleBarViewModel;

    /**
     * Countdown timer; it is null whenever no view exists, so onCreateView starts only one and
     * onDestroyView cancels and clears it.
     */
    Timer mTimer = null;

    /**
     * Localized countdown captions, one per BattleType, loaded in onCreateView and chosen in
     * setText.
     */
    private String ended;
    private String pending;
    private String notStarted;

    @Deprecated
    public static BattleViewFragment getInstance(Battle battle) {
        BattleViewFragment fragment = new BattleViewFragment();
        fragment.battle = battle;
        fragment.toolbarType = ToolbarType.BATTLE;
        return fragment;
    }

    /**
     * Builds this fragment's arguments; the Battle is stored as a Serializable and cast back in
     * onCreate.
     */
    public static Bundle createNewBundle(Battle battle){
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_BATTLE, battle);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ended = getString(R.string.battle_ended);
        pending = getString(R.string.battle_ends_for);
        notStarted = getString(R.string.battle_starts_for);

        FragmentBattleViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battle_view, container, false);

        // Built only on the first view creation; a recreated view rebinds the same model.
        if(simpleBarViewModel == null) {
            simpleBarViewModel = new SimpleBarViewModel(battle.getName(), R.string.menu_battle);
            simpleBarViewModel.setAdditionalButton(true);
            simpleBarViewModel.setAdditionalButtonIcon(R.drawable.ic_more_new);
            simpleBarViewModel.setAdditionalButton2(true);
            simpleBarViewModel.setAdditionalButtonIcon2(R.drawable.ic_share);
            simpleBarViewModel.setOnAdditionalClick2((view)->shareBattle(view));
        }
        binding.setSimpleBarViewModel(simpleBarViewModel);
        View view = binding.getRoot();

        mUnbinder = ButterKnife.bind(this, view);

        catchesRecycler = (RecyclerView) view.findViewById(R.id.catches_recycler_view);
        catchesListHandler = new CatchesListHandler(catchesRecycler);
        // Requests page 0 of catches; the adapter's first element is the battle header, not a
        // catch.
        catchesListHandler.fetchInitialData();

        // Sets the countdown right away, but this has no effect until the header holder has
        // created battleViewModel.
        updateTimer();
        // Refresh the countdown once per second on the UI thread
        if (mTimer == null) {
            mTimer = new Timer();
            // Delay 0 and period 1000 ms give an immediate first tick and then one per second;
            // ticks run on the Timer's background thread, so the update is posted to the UI
            // thread.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateTimer();
                        }
                    });

                }
            }, 0, 1000);
        }
        return view;
    }


    /**
     * Fills the battle's UUID into the format string and offers the result as plain text through
     * the system chooser.
     */
    private void shareBattle(View view){
        final String shareText = "https://app.example/battle/%s";
        String battleUuid = battle.getUuid();
        String url = String.format(shareText, battleUuid);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        sendIntent.setType("text/plain");
        getActivity().startActivity(Intent.createChooser(sendIntent, getActivity().getString(R.string.share_catch_window_title)));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, so battle is set when the view is built.
        Bundle bundle = getArguments();
        if (bundle != null) {
            battle = (Battle) bundle.getSerializable(ARG_BATTLE);
        }
    }

    /**
     * Compares millis with now: past the end gives ENDED (time since the end), past the start
     * gives PENDING (time left to the end), otherwise NOT_STARTED (time left to the start).
     * Because the tests are strict, a time equal to now falls into the later branch. Example:
     * start 09:00, end 12:00, now 10:15:30 gives PENDING, and setText receives now and the end,
     * which shows 0 days 1 h 44 min 30 s.
     */
    private void updateTimer() {
        if(battle != null) {
            Calendar battleStartTime = battle.getStartTime().toDateTime().toGregorianCalendar();
            Calendar battleEndTime = battle.getEndTime().toDateTime().toGregorianCalendar();
            Calendar now = Calendar.getInstance();
            if(battleEndTime.getTimeInMillis() < now.getTimeInMillis() ) {
                setText(battleEndTime, now, BattleType.ENDED);
            } else if(battleStartTime.getTimeInMillis() < now.getTimeInMillis()) {
                setText(now, battleEndTime, BattleType.PENDING);
            } else {
                setText(now, battleStartTime, BattleType.NOT_STARTED);
            }
        }
    }

    /**
     * Uses the same end-time test as updateTimer; returns false when battle is null or the end is
     * now or later.
     */
    private boolean isEndedBattle() {
        if(battle != null) {
            Calendar battleEndTime = battle.getEndTime().toDateTime().toGregorianCalendar();
            Calendar now = Calendar.getInstance();
            if(battleEndTime.getTimeInMillis() < now.getTimeInMillis() ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Measures from the first argument to the second in the day-time period type, so long spans
     * stay in days (40 days stays 40 days, not 1 month 10 days). Each caller passes the earlier
     * time first, so every field is non-negative.
     */
    private void setText(Calendar cetnerTime, Calendar timeInOffset, BattleType type) {
            LocalDateTime centerSiblings = new DateTime(cetnerTime.getTime()).toLocalDateTime();
            LocalDateTime offsetSiblings = new DateTime(timeInOffset.getTime()).toLocalDateTime();
            Period period = new Period(centerSiblings, offsetSiblings, PeriodType.dayTime());

            String timerText;
            switch (type) {
                case ENDED: {
                    timerText = ended;
                    break;
                }
                case NOT_STARTED: {
                    timerText = notStarted;
                    break;
                }
                case PENDING: {
                    timerText = pending;
                    break;
                }
                // Not reached with the three BattleType values; it keeps timerText definitely
                // assigned.
                default: {
                    timerText = "";
                }
            }

            // The handler is null until onCreateView creates it. Values are sent as plain decimal
            // strings with no zero padding, so 5 seconds becomes "5".
            if(catchesListHandler != null)
                catchesListHandler.updateTimer("" + period.getDays(), "" + period.getHours(), "" + period.getMinutes(), "" + period.getSeconds(), timerText);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title uses the battle's name when it is non-empty and otherwise falls back to a
        // generic title resource.
        if(battle != null && battle.getName() != null && !battle.getName().isEmpty())
        {
            titleString = battle.getName();
        } else {
            titleStringId = R.string.battle_view_title;
        }
        // Runs after onCreateView, so simpleBarViewModel already exists when the click handler is
        // attached to it.
        initMoreButton();
    }

    private void enableInviteBtn() {
        LocalDateTime nowDate = LocalDateTime.now();
        battle.getEndTime().isBefore(nowDate);
    }

    /**
     * Chooses the owner or member option arrays by comparing the battle's owner UUID with the
     * logged-in profile's; with no profile the UUID is null and the user is treated as a member.
     * The dialog reports each item's id from the matching int array, and the switch acts on those
     * ids, not on list positions.
     */
    private void initMoreButton() {
        String userUuid = (LoginService.getProfile() != null) ? LoginService.getProfile().getUuid() : null;
        final int items;
        final int itemsIds;

        if(battle.getOwnerUuid().equals(userUuid)){
            items = R.array.battle_options_capitan_array;
            itemsIds = R.array.battle_options_capitan_int_array;
        } else {
            items = R.array.battle_options_member_array;
            itemsIds = R.array.battle_options_member_int_array;
        }
        simpleBarViewModel.setOnAdditionalClick((view)-> {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.battle_options_title)
                    .items(items)
                    .itemsIds(itemsIds)
                    .itemsColor(getResources().getColor(R.color.colorAccent))
                    .negativeText(R.string.dialog_close)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            switch (itemView.getId()) {
                                case 0:
                                    // Deletion runs only after the confirmation's positive button,
                                    // and its result goes to deleteBattleCallback.
                                    getCommandListener().showQuestionDialog(R.string.dialog_delete_battle_title,
                                            R.string.delete_battle_confirmation,
                                            R.string.delete,
                                            R.string.dialog_button_cancel,
                                            new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    RestClient.getBattlesApi()
                                                            .deleteBattle(battle.getUuid())
                                                            .enqueue(deleteBattleCallback);
                                                }
                                            });
                                    break;
                                case 1:
                                    // Files an abuse report using the battle type constant and the
                                    // battle's UUID.
                                    MaterialDesignUtil.showAbuseDialog(getActivity(),
                                            Constants.ABUSE_TYPE_BATTLE, battle.getUuid(), null, R.string.success_report_battle, R.string.error_report_battle);
                                    break;
                            }
                        }
                    }).show();
        });

    }

    /**
     * On success leaves this screen for the battles list. A non-success HTTP status is passed to
     * onFailure with an empty Throwable, so both cases show the same delete error.
     */
    Callback<ResponseBody> deleteBattleCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                // The view can be gone by the time the response arrives, and finding the
                // NavController needs it.
                if (getView() == null)
                    return;
                NavController navController = Navigation.findNavController(getView());
                navController.navigate(R.id.action_to_battlesMasterFragment);
            } else
                this.onFailure(call, new Throwable());
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            getCommandListener().showErrorMessage(R.string.error_problem_during_delete_battle);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks once the view is gone and clears the field so the next onCreateView
        // starts a fresh timer.
        if(mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected boolean shouldBarTransparent() {
        return true;
    }

    /**
     * Countdown phase chosen by updateTimer; setText uses it to pick the caption.
     */
    enum BattleType {
        NOT_STARTED, PENDING, ENDED
    }

    /**
     * Owns the catches feed: the paging state, the adapter with the battle header as its first
     * element, and the header's view model that the countdown and membership actions update. Pages
     * are 10 catches each, currentPage advances only after a successful page, and a page shorter
     * than 10 stops further loading.
     */
    private class CatchesListHandler {

        private int currentPage = 0;
        private EndlessScrollListener endlessScrollListener;
        private RecyclerView recyclerView;

        private boolean loading = false;
        /**
         * Cleared once a page returns fewer than 10 catches; nothing in this handler sets it back
         * to true.
         */
        private boolean moreCatchesOnBackend = true;

        /**
         * Backing list shared with FeedAdapter; each successful page is appended in order.
         */
        private List<CatchNote> items = new ArrayList<CatchNote>();
        private FeedAdapter listAdapter;

        /**
         * Set when the adapter creates the header holder and null until then, so updateTimer does
         * nothing before the header is inflated.
         */
        BattleViewModel battleViewModel;

        public CatchesListHandler(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.listAdapter = new FeedAdapter(items, getCommandListener(), false, true, getContext());
            // The adapter uses this factory for its first element, the battle header.
            listAdapter.setFirstElement(this::onCreateViewHolder);
            initRecyclerView(recyclerView, listAdapter);

        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemBattleFirstBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_battle_first, parent, false);
            View v = binding.getRoot();
            BattleFirstElementViewHolder battleElementViewHilder =  new BattleFirstElementViewHolder(v, binding);
            // Wires the header's join, leave and invite buttons to this handler and passes whether
            // the battle has already ended.
            battleViewModel = battleElementViewHilder.bindData(battle, getActivity(), isEndedBattle(), getParentFragment(), (view)-> joinToBattle(view), (view)-> leaveBattle(view), (view)-> sendInvitationToBattle(view));
            return battleElementViewHilder;
        }

        /**
         * Recomputes the header flags: isPrivateOwner when the user owns a battle whose visibility
         * is not 0, and isMember when memberStatus is 0 or the user is the owner.
         */
        private void reloadMembers() {
            boolean isMine = battle.getOwnerUuid().equals(LoginService.getProfile().getUuid());
            battleViewModel.setIsPrivateOwner((battle.getVisibility() != 0 && isMine));
            boolean isMember = (battle.getMemberStatus()==0 || isMine);
            battleViewModel.setIsMember((isMember));
        }

        /**
         * Refuses ended battles, and battles with non-zero visibility unless memberStatus is 2.
         * Status 2 goes through acceptInvitation and any other allowed status through joinBattle.
         * On success the local status becomes 0, the header flags are recomputed, and the battle
         * is refetched and this screen reopened.
         */
        private void joinToBattle(View view) {
            if(isEndedBattle()) {
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.dialog_title_information)
                        .content(R.string.sorry_you_can_not_join)
                        .positiveText(R.string.ok).show();
            } else
            if(battle.getVisibility() != 0 && battle.getMemberStatus() != 2) {
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.dialog_title_information)
                        .content(R.string.you_can_not_join)
                        .positiveText(R.string.ok).show();
            } else {
                // Shared by both endpoints; a non-success HTTP status is handled as a failure.
                Callback<ResponseBody> responseCallback = new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            battle.setMemberStatus(0);
                            reloadMembers();
                            reloadFragment(view);
                        } else
                            this.onFailure(call, new Throwable());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showErrorMessage(getString(R.string.error_request_general));
                    }
                };
                if(battle.getMemberStatus() == 2){
                    RestClient.getBattlesApi().acceptInvitation(battle.getUuid())
                            .enqueue(responseCallback);
                } else {
                    RestClient.getBattlesApi().joinBattle(battle.getUuid())
                            .enqueue(responseCallback);
                }
            }
        }

        /**
         * The owner cannot leave, and nobody can leave an ended battle. Otherwise quitting needs
         * confirmation; on success it sets the local status to 1 and reloads the same way
         * joinToBattle does.
         */
        private void leaveBattle(View view) {
            if(battle.getOwnerUuid().equals(LoginService.getProfile().getUuid())) {
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.dialog_title_information)
                        .content(R.string.sorry_battle_owner)
                        .positiveText(R.string.ok).show();
            } else
            if(isEndedBattle()) {
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.dialog_title_information)
                        .content(R.string.you_cannot_leave)
                        .positiveText(R.string.ok).show();
            } else {
                ViewUtil.showConfirmationDialog(
                        getCommandListener(),
                        R.string.dialog_title_information,
                        R.string.dialog_message_battle_leave,
                        R.string.dialog_button_leave,
                        R.string.dialog_button_cancel,
                        new Command() {
                            @Override
                            public void execute() {
                                RestClient.getBattlesApi().quitBattle(battle.getUuid())
                                        .enqueue(new Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                if (response.isSuccessful()) {
                                                    battle.setMemberStatus(1);
                                                    reloadMembers();
                                                    reloadFragment(view);
                                                } else
                                                    this.onFailure(call, new Throwable());
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                showErrorMessage(getString(R.string.error_request_general));
                                            }
                                        });
                            }
                        }
                );
            }
        }

        /**
         * Fetches the current battle and opens a new instance of this fragment with it in the
         * arguments, so the header and feed are rebuilt from server data. The given view is used
         * to find the NavController.
         */
        private void reloadFragment(View view) {
            RestClient.getBattlesApi().getBattle(battle.getUuid())
                    .enqueue(new Callback<Battle>() {
                        @Override
                        public void onResponse(Call<Battle> call, Response<Battle> response) {
                            if (response.isSuccessful()) {
                                Bundle bundle = createNewBundle(response.body());
                                NavController navController = Navigation.findNavController(view);
                                navController.navigate(R.id.action_to_battleViewFragment, bundle);
                            } else
                                this.onFailure(call, new Throwable());
                        }

                        @Override
                        public void onFailure(Call<Battle> call, Throwable t) {
                            t.printStackTrace();
                            getCommandListener().showErrorMessage(R.string.error_download_battle);
                        }
                    });
        }

        /**
         * Opens the invite screen with the battle's UUID, but only for the owner of a battle whose
         * visibility is not 0 and that has not ended.
         */
        private void sendInvitationToBattle(View view) {
            if(isEndedBattle()) {

            } else
            if(battle.getOwnerUuid().equals(LoginService.getProfile().getUuid()) && battle.getVisibility() != 0) {
                Bundle bundle = BattleInviteMasterFragment.createNewBundle(battle.getUuid());
                NavController navController = Navigation.findNavController(view);
                navController.navigate(R.id.action_to_battleInviteMasterFragment, bundle);
            }
        }

        /**
         * Copies the countdown strings into the header model; ignored while the header has not
         * been created.
         */
        public void updateTimer(String dayS, String h, String min, String sec, String timerText) {
            if(battleViewModel != null) {
                battleViewModel.setDays(dayS);
                battleViewModel.setHours(h);
                battleViewModel.setMinutes(min);
                battleViewModel.setSeconds(sec);
                battleViewModel.setTimerText(timerText);
            }
        }

        /**
         * On a successful page it appends the items, advances currentPage and records a short page
         * as the end of data. A null recycler skips all of this, and a null adapter skips the
         * append and the page advance. Failures only clear the loading flag, so currentPage stays
         * on the same page for the next request.
         */
        private Callback<List<CatchNote>> battlesCallBack = new Callback<List<CatchNote>>() {
            @Override
            public void onResponse(Call<List<CatchNote>> call, Response<List<CatchNote>> response) {
                if (response.isSuccessful()) {
                    if (CatchesListHandler.this.recyclerView != null) {
                        setLoading(false);
                        // Page size is 10, the same as in getCall; a page of 7, for example, means
                        // the backend has no more catches.
                        if (response.body().size() < 10) {
                            moreCatchesOnBackend = false;
                        }

                        if (listAdapter != null) {
                            items.addAll(response.body());
                            listAdapter.notifyDataSetChanged();
                            currentPage++;
                        }
                    }
                } else onFailure(call, new Throwable());
            }

            @Override
            public void onFailure(Call<List<CatchNote>> call, Throwable t) {
                t.printStackTrace();
                setLoading(false);
            }
        };

        /**
         * Setup errors are logged and swallowed.
         */
        private void initRecyclerView(RecyclerView recyclerView, FeedAdapter listAdapter) {
            try {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(listAdapter);
                recyclerView.invalidate();
                // Every load-more trigger goes through loadNextDataFromApi, which applies the
                // loading and end-of-data guards.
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

        private void loadNextDataFromApi() {
            // The loading flag prevents overlapping requests for the same page, because
            // currentPage only advances in the callback.
            if (moreCatchesOnBackend && !loading) {
                if (getCall() != null) {
                    setLoading(true);
                    getCall().enqueue(battlesCallBack);
                }
            }
        }

        private void fetchInitialData() {
            // Loads only when nothing is held yet, so a handler that already has items does not
            // request page 0 again.
            if (items.isEmpty() && getCall() != null) {
                setLoading(true);
                getCall().enqueue(battlesCallBack);
            }
        }

        /**
         * Mirrors the flag in the host's progress bar when a command listener is available.
         */
        private void setLoading(boolean isLoading) {
            this.loading = isLoading;
            if (getCommandListener() != null) {
                if (loading)
                    getCommandListener().showProgressBar();
                else
                    getCommandListener().hideProgressBar();
            }
        }

        /**
         * Builds a new call each time for the current page with page size 10, because a Retrofit
         * Call can be enqueued only once.
         */
        private Call<List<CatchNote>> getCall() {
            return RestClient.getBattlesApi().getBattleCatches(battle.getUuid(), currentPage, 10);
        }
    }
}
