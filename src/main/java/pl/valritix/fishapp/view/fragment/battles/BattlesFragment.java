/*
 * Shows battles in three collapsible sections (ended, ongoing and future), each a RecyclerView
 * filled page by page from BattlesApi. The view type from getInstance picks which request family
 * every section uses: own, friends' or by country. In country mode a spinner of country codes also
 * picks the country sent with each request. A BattleListHandler per section owns its adapter, page
 * counter, loading flag and the request in flight. Opening a section, changing the country or
 * scrolling near the end makes that handler enqueue a request, and its callback appends the page
 * only if it answers the handler's current request.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableLayoutListener;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import java.util.List;
import java.util.Locale;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.battles.BattleListAdapter;
import pl.valritix.fishapp.adapter.enums.BattlesViewType;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.databinding.FragmentBattlesBinding;
import pl.valritix.fishapp.entity.BattleListItem;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.api.fishapp.BattlesApi;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Constants;
import pl.valritix.fishapp.util.LocaleUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.FetchableFragment;
import pl.valritix.fishapp.view.fragment.battles.models.BattlesFragmentViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The handlers and currentCountry are fragment fields, not view fields, so they survive the loss
 * of the view and let onCreateView bring back loaded lists and the chosen country.
 */
public class BattlesFragment extends AbstractFragment implements FetchableFragment {

    @BindView(R.id.battles_ended_btn_layout)
    RelativeLayout endedExpandBtn;
    @BindView(R.id.battles_ended_expandable)
    ExpandableLinearLayout endedExpandableLayout;
    @BindView(R.id.battles_ended_recycler_view)
    RecyclerView endedRecycler;

    @BindView(R.id.battles_ongoing_btn_layout)
    RelativeLayout ongoingExpandBtn;
    @BindView(R.id.battles_ongoing_expandable)
    ExpandableLinearLayout ongoingExpandableLayout;
    @BindView(R.id.battles_ongoing_recycler_view)
    RecyclerView ongoingRecycler;

    @BindView(R.id.battles_future_btn_layout)
    RelativeLayout futureExpandBtn;
    @BindView(R.id.battles_future_expandable)
    ExpandableLinearLayout futureExpandableLayout;
    @BindView(R.id.battles_future_recycler_view)
    RecyclerView futureRecycler;

    @BindView(R.id.user_ranking_country_spinner)
    protected Spinner countrySpinner;
    @BindView(R.id.dropdown)
    protected ImageView imageView;
    @BindView(R.id.spinner_relative)
    protected RelativeLayout spinnerRelative;

    private BattlesFragmentViewModel battlesFragmentViewModel;
    BattleListHandler endedListHandler;
    BattleListHandler ongoingListHandler;
    BattleListHandler futureListHandler;
    /**
     * Country code sent with country requests. It is null until the first onCreateView in country
     * mode and is then kept across view recreation.
     */
    private String currentCountry;
    private List<String> countriesCodes;

    public static final int BATTLES_NO_COUNTER = 100;
    /**
     * Section indices passed as listType; getCall branches on them to choose the request.
     */
    public static final int BATTLES_ENDED = 0;
    public static final int BATTLES_ONGOING = 1;
    public static final int BATTLES_FUTURE = 2;
    private BattlesViewType viewType = BattlesViewType.BATTLES_MY;
    private static final String ARG_VIEW_TYPE = "viewType";
    /**
     * Set when fetchData arrives before the handlers exist; onCreateView then fetches the ongoing
     * list once and clears the flag.
     */
    private boolean fetchOnCreate;

    /**
     * Sets the toolbar style, title and menu-shadow flag held in fields inherited from
     * AbstractFragment.
     */
    public BattlesFragment() {
        toolbarType = ToolbarType.BACK_AND_BELL;
        titleStringId = R.string.menu_battle;
        showShadowOnMenu = false;
    }

    /**
     * viewType goes into a field and into the arguments Bundle, so a fragment the system
     * recreates keeps its view type.
     */
    public static BattlesFragment getInstance(BattlesViewType viewType) {
        BattlesFragment battlesFragment = new BattlesFragment();
        battlesFragment.viewType = viewType;
        Bundle args = new Bundle();
        args.putSerializable(ARG_VIEW_TYPE, viewType);
        battlesFragment.setArguments(args);
        return battlesFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The field set in getInstance is lost when the system recreates the fragment through the
        // no-argument constructor, so the Bundle value wins when present; otherwise BATTLES_MY
        // stays.
        if (getArguments() != null && getArguments().getSerializable(ARG_VIEW_TYPE) != null) {
            viewType = (BattlesViewType) getArguments().getSerializable(ARG_VIEW_TYPE);
        }
        FragmentBattlesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battles, container, false);
        battlesFragmentViewModel = new BattlesFragmentViewModel();
        binding.setBattlesFragmentViewModel(battlesFragmentViewModel);
        // Views must be bound before the handlers are built, since each handler wires its
        // RecyclerView at once.
        mUnbinder = ButterKnife.bind(this, binding.getRoot());

        // Null handlers mean this is the first view. Otherwise the fragment outlived its old view:
        // restoreData attaches a new adapter to the new RecyclerView and refills it with the items
        // already loaded, keeping page and flags.
        if (endedListHandler == null) {
            endedListHandler = new BattleListHandler(BATTLES_ENDED, endedRecycler);
            ongoingListHandler = new BattleListHandler(BATTLES_ONGOING, ongoingRecycler);
            futureListHandler = new BattleListHandler(BATTLES_FUTURE, futureRecycler);
        } else {
            endedListHandler.restoreData(endedRecycler);
            ongoingListHandler.restoreData(ongoingRecycler);
            futureListHandler.restoreData(futureRecycler);
        }

        endedExpandableLayout.setListener(getExpandalbeListenerEnded());
        ongoingExpandableLayout.setListener(getExpandalbeListenerOngoing());
        futureExpandableLayout.setListener(getExpandalbeListenerFuture());

        initExpand(endedExpandBtn, endedExpandableLayout, endedListHandler);
        initExpand(ongoingExpandBtn, ongoingExpandableLayout, ongoingListHandler);
        initExpand(futureExpandBtn, futureExpandableLayout, futureListHandler);

        // Only country mode shows the spinner; in the other modes getCall never reads
        // currentCountry.
        if (viewType == BattlesViewType.BATTLES_COUNTRY) {
            spinnerRelative.setVisibility(View.VISIBLE);
            int currentPosition = 0;
            this.countriesCodes = LocaleUtil.getSortedCountryCodes();
            // Only the first view picks a default: the profile's country if set, else the device
            // locale's country. Later views keep the user's last choice.
            if (currentCountry == null) {

                if (LoginService.getProfile() != null && LoginService.getProfile().getCountry() != null) {
                    currentCountry = LoginService.getProfile().getCountry();
                } else {

                    currentCountry = Locale.getDefault().getCountry();
                }
            }
            // indexOf gives -1 for a code missing from the sorted list, which falls back to the
            // first entry.
            currentPosition = countriesCodes.indexOf(currentCountry);
            if (currentPosition < 0) {
                currentPosition = 0;
            }
            countrySpinner.setAdapter(new CountryAdapter());
            countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Each country change clears all three sections so none shows another
                    // country's battles. Only expanded sections refetch now; closed ones load when
                    // next opened through initExpand.
                    currentCountry = countriesCodes.get(position);
                    if (endedExpandableLayout.isExpanded()) {
                        endedListHandler.resetAndFetchData();
                    } else {
                        endedListHandler.resetData();
                    }
                    if (ongoingExpandableLayout.isExpanded()) {
                        ongoingListHandler.resetAndFetchData();
                    } else {
                        ongoingListHandler.resetData();
                    }
                    if (futureExpandableLayout.isExpanded()) {
                        futureListHandler.resetAndFetchData();
                    } else {
                        futureListHandler.resetData();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // The listener is attached before this call so the starting selection reaches
            // onItemSelected too.
            countrySpinner.setSelection(currentPosition);

            // Tapping the arrow image opens the spinner's dropdown as if the spinner itself were
            // tapped.
            imageView.setOnClickListener(v -> {
                countrySpinner.performClick();
            });
        }

        // Honors a fetchData call made before this view existed; as in fetchData, only the ongoing
        // section is loaded.
        if (fetchOnCreate) {
            ongoingListHandler.fetchInitialData();
            fetchOnCreate = false;
        }
        return binding.getRoot();
    }

    /**
     * isExpanded is read before toggle, so a fetch starts only when the click opens a collapsed
     * section, and each opening restarts that section from page 0. Collapsing keeps the loaded
     * items.
     */
    private void initExpand(RelativeLayout btn, ExpandableLinearLayout expandableLayout, BattleListHandler listHandler) {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!expandableLayout.isExpanded()) {
                    listHandler.fetchInitialData();
                }
                expandableLayout.toggle();
            }
        });
    }

    /**
     * Handlers are null before the first onCreateView, so the request is deferred through
     * fetchOnCreate instead of being dropped.
     */
    @Override
    public void fetchData() {
        if (ongoingListHandler != null) {
            ongoingListHandler.fetchInitialData();
        } else {
            fetchOnCreate = true;
        }
    }

    /**
     * Switches the ended section's arrow in the view model just before the panel opens or closes;
     * the other callbacks do nothing. The ongoing and future listeners below differ only in the
     * setter they call.
     */
    @NonNull
    private ExpandableLayoutListener getExpandalbeListenerEnded() {
        return new ExpandableLayoutListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onPreOpen() {
                battlesFragmentViewModel.setEndedIcon(R.drawable.battle_up_icon);
            }

            @Override
            public void onPreClose() {
                battlesFragmentViewModel.setEndedIcon(R.drawable.battle_down_icon);
            }

            @Override
            public void onOpened() {

            }

            @Override
            public void onClosed() {

            }
        };
    }

    @NonNull
    private ExpandableLayoutListener getExpandalbeListenerOngoing() {
        return new ExpandableLayoutListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onPreOpen() {
                battlesFragmentViewModel.setOngoingIcon(R.drawable.battle_up_icon);
            }

            @Override
            public void onPreClose() {
                battlesFragmentViewModel.setOngoingIcon(R.drawable.battle_down_icon);
            }

            @Override
            public void onOpened() {

            }

            @Override
            public void onClosed() {

            }
        };
    }

    @NonNull
    private ExpandableLayoutListener getExpandalbeListenerFuture() {
        return new ExpandableLayoutListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onPreOpen() {
                battlesFragmentViewModel.setFutureIcon(R.drawable.battle_up_icon);
            }

            @Override
            public void onPreClose() {
                battlesFragmentViewModel.setFutureIcon(R.drawable.battle_down_icon);
            }

            @Override
            public void onOpened() {

            }

            @Override
            public void onClosed() {

            }
        };
    }

    /**
     * currentPage is the next page index to request: it starts at 0 and rises by one per page
     * appended. loading blocks overlapping scroll loads, moreCatchesOnBackend stops them once a
     * short page arrives, and currentCall marks the only request whose answer is still wanted.
     */
    private class BattleListHandler {

        private List<BattleListItem> items;
        private int currentPage = 0;
        private int listType;
        private boolean loading = false;
        private boolean moreCatchesOnBackend = true;
        private RecyclerView recyclerView;
        private BattleListAdapter listAdapter;
        private EndlessScrollListener endlessScrollListener;
        private Call<List<BattleListItem>> currentCall;

        /**
         * Builds the adapter for this section type and attaches it with the endless-scroll
         * listener at once, so the RecyclerView must already be bound.
         */
        public BattleListHandler(int listType, RecyclerView recyclerView) {
            this.listType = listType;
            this.recyclerView = recyclerView;
            listAdapter = new BattleListAdapter(listType, getContext());
            initRecyclerView(recyclerView, listAdapter);
        }

        /**
         * A new EndlessScrollListener is made on each call, so after restoreData resetData acts on
         * the listener of the current RecyclerView. Any exception during setup is printed and
         * swallowed, leaving the list unwired.
         */
        private void initRecyclerView(RecyclerView recyclerView, BattleListAdapter listAdapter) {
            try {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(listAdapter);
                recyclerView.invalidate();

                this.endlessScrollListener = new EndlessScrollListener() {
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
         * Scroll-triggered load of the page at currentPage. It does nothing while a request is
         * pending, after a short page, or when getCall finds no request for the view type and list
         * type.
         */
        private void loadNextDataFromApi() {
            if (moreCatchesOnBackend && !loading && getCall() != null) {
                setLoading(true);
                currentCall = getCall();
                currentCall.enqueue(battlesCallBack);
            }
        }

        /**
         * Called on view recreation: the old adapter belongs to the destroyed view, so a new one
         * is built and refilled from items, the list saved after the last successful page.
         */
        private void restoreData(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            listAdapter = new BattleListAdapter(listType, getContext());
            initRecyclerView(recyclerView, listAdapter);
            if (items != null && items.size() > 0) {
                listAdapter.addBattles(items);
            }
        }

        private void fetchInitialData() {
            // Always starts again from page 0 with an empty adapter. The response to a request
            // already in flight is ignored.
            resetData();
            if (getCall() != null) {
                setLoading(true);
                currentCall = getCall();
                currentCall.enqueue(battlesCallBack);
            }
        }

        /**
         * Setting currentCall to null makes the callback drop any answer still in flight. The
         * adapter and the scroll listener are cleared too so scrolling can trigger loads from the
         * top again.
         */
        private void resetData() {
            currentCall = null;
            currentPage = 0;
            loading = false;
            moreCatchesOnBackend = true;
            listAdapter.resetData();
            endlessScrollListener.resetData();
        }

        /**
         * Used for an expanded section when the country changes: it empties the list and requests
         * page 0 for the new country.
         */
        private void resetAndFetchData() {
            resetData();
            fetchInitialData();
        }

        /**
         * The progress bar belongs to the host's command listener and is used by all three
         * sections; nothing is shown when no listener is present.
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

        /**
         * One callback per handler, used by every request it makes.
         */
        private Callback<List<BattleListItem>> battlesCallBack = new Callback<List<BattleListItem>>() {
            @Override
            public void onResponse(Call<List<BattleListItem>> call, Response<List<BattleListItem>> response) {
                // Identity check against currentCall: answers to requests superseded by a reset or
                // a newer fetch are dropped without touching any state.
                if (call != currentCall) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (recyclerView != null) {
                        setLoading(false);
                        // A page shorter than the page size means the server has no more. With a
                        // page size of 20, a page of 12 items is appended and further scroll loads
                        // stop, while a full page of 20 leaves paging on.
                        if (response.body().size() < Constants.BATTLE_PAGINATION_OFFSET) {
                            moreCatchesOnBackend = false;
                        }
                        if (listAdapter != null) {
                            listAdapter.addBattles(response.body());
                            // The counter advances only after items are appended, so the next
                            // getCall asks for the following page.
                            currentPage++;
                        }
                        // items mirrors the adapter's whole list so restoreData can rebuild it.
                        items = listAdapter.getItems();
                    }
                } else {
                    // An unsuccessful HTTP status goes through the same path as a network failure.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<List<BattleListItem>> call, Throwable t) {
                t.printStackTrace();
                // A stale request is still logged but does not clear loading, which belongs to the
                // current request.
                if (call != currentCall) {
                    return;
                }
                setLoading(false);
            }
        };

        /**
         * Builds, without enqueuing, the request for this section and the fragment's view type at
         * currentPage, with BATTLE_PAGINATION_OFFSET as page size; country requests also send
         * currentCountry. Returns null when no case matches.
         */
        private Call<List<BattleListItem>> getCall() {
            Call<List<BattleListItem>> call = null;
            BattlesApi battlesApi = RestClient.getBattlesApi();
            switch (viewType) {
                case BATTLES_MY:
                    switch (listType) {
                        case BATTLES_ENDED:
                            call = battlesApi.getMyEndedBattles(currentPage, Constants.BATTLE_PAGINATION_OFFSET);
                            break;
                        case BATTLES_ONGOING:
                            call = battlesApi.getMyOngoingBattles(currentPage, Constants.BATTLE_PAGINATION_OFFSET);
                            break;
                        case BATTLES_FUTURE:
                            call = battlesApi.getMyFutureBattles(currentPage, Constants.BATTLE_PAGINATION_OFFSET);
                            break;
                    }
                    break;
                case BATTLES_FRIEND:
                    switch (listType) {
                        case BATTLES_ENDED:
                            call = battlesApi.getFriendEndedBattles(currentPage, Constants.BATTLE_PAGINATION_OFFSET);
                            break;
                        case BATTLES_ONGOING:
                            call = battlesApi.getFriendOngoingBattles(currentPage, Constants.BATTLE_PAGINATION_OFFSET);
                            break;
                        case BATTLES_FUTURE:
                            call = battlesApi.getFriendFutureBattles(currentPage, Constants.BATTLE_PAGINATION_OFFSET);
                            break;
                    }
                    break;
                case BATTLES_COUNTRY:
                    switch (listType) {
                        case BATTLES_ENDED:
                            call = battlesApi.getCountryEndedBattles(currentCountry, currentPage, Constants.BATTLE_PAGINATION_OFFSET);
                            break;
                        case BATTLES_ONGOING:
                            call = battlesApi.getCountryOngoingBattles(currentCountry, currentPage, Constants.BATTLE_PAGINATION_OFFSET);
                            break;
                        case BATTLES_FUTURE:
                            call = battlesApi.getCountryFutureBattles(currentCountry, currentPage, Constants.BATTLE_PAGINATION_OFFSET);
                            break;
                    }
                    break;
            }
            return call;
        }
    }


    /**
     * Spinner rows for countriesCodes, which must be set before this adapter is attached.
     */
    class CountryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return countriesCodes.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new row on each call. The name comes from a Locale built from the country
         * code alone and is shown in the device's language. The flag is a raw resource named after
         * the lower-cased code, and getIdentifier yields 0 when none exists.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String countryCode = countriesCodes.get(position);

            Locale countryLocale = new Locale("", countryCode);

            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.item_country_spinner, parent, false);
            TextView country = view.findViewById(R.id.textView);
            country.setText(countryLocale.getDisplayCountry());
            ImageView image = view.findViewById(R.id.flagImage);
            int resId = image.getResources().getIdentifier(countryCode.toLowerCase(), "raw", image.getContext().getPackageName());
            image.setImageResource(resId);

            return view;
        }
    }
}
