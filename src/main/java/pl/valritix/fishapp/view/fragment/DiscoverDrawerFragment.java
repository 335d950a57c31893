/*
 * Shows a paged list of catches inside the map's visible area in a bottom-sheet drawer, filtered
 * by the drawer filter kept in shared preferences. onCreateView binds the views, wires the
 * RecyclerView to an endless scroll listener and draws one chip per active filter label. Scrolling
 * to the end goes through loadNextDataFromApi, which checks loading and moreCatchesOnBackend
 * before updateCatches requests currentPage for the map's bounds. catchesCallback appends each
 * page, replacing the list when currentPage is 0, and then advances currentPage. onFilterChanged
 * resets paging and fetches at once, while notifyCameraChanged only resets paging and leaves the
 * fetch to a later updateCatches call.
 */
package pl.valritix.fishapp.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.catches.DrawerListAdapter;
import pl.valritix.fishapp.adapter.listeners.EndlessScrollListener;
import pl.valritix.fishapp.entity.CatchDiscoverItem;
import pl.valritix.fishapp.entity.CatchDrawerResponse;
import pl.valritix.fishapp.entity.MapDrawerFilter;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Constants;
import pl.valritix.fishapp.util.DateTimeUtil;
import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.view.component.DrawerFilterDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverDrawerFragment extends AbstractFragment implements DrawerFilterDialog.FilterChangedListener {

    /**
     * Assigned by ButterKnife in onCreateView and set back to null by unbind, so the network
     * callbacks test emptyListText for null to tell whether the view still exists.
     */
    @BindView(R.id.bottom_sheet_flexbox)
    protected FlexboxLayout flexboxLayout;
    @BindView(R.id.bottom_sheet_more_filter_btn)
    protected ImageView filtersButton;
    @BindView(R.id.bottom_sheet_header_layout)
    protected RelativeLayout headerLayout;
    @BindView(R.id.bottom_sheet_drag_icon)
    ImageView dragIcon;
    @BindView(R.id.drawer_catch_in_area)
    protected TextView drawerCatchNumberTextView;
    @BindView(R.id.catch_wall_list)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.catch_wall_empty_list_text)
    protected TextView emptyListText;
    @BindView(R.id.progress_bar)
    protected ProgressBar progressBar;
    private LinearLayoutManager mLayoutManager;
    private DrawerListAdapter catchLayoutAdapter;
    /**
     * The same list is handed to DrawerListAdapter; catchesCallback changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<CatchDiscoverItem> mCatches = new ArrayList<>();
    /**
     * Zero-based page index sent to the backend; 0 makes the next response replace the list, and
     * each successful page adds one.
     */
    private int currentPage = 0;
    public int totalCatchesCount = 0;
    private String userUuid;
    /**
     * True while a scroll-triggered page request is in flight, so further onLoadMore calls do not
     * start duplicate requests.
     */
    private boolean loading = false;
    /**
     * Set to false once a short page arrives. notifyCameraChanged and onFilterChanged set it back
     * to true.
     */
    private boolean moreCatchesOnBackend = true;
    private EndlessScrollListener endlessScrollListener;
    private View rootView;
    /**
     * Only getInstance sets this field; an instance made through the no-argument constructor keeps
     * it null, and updateCatches then sends nothing.
     */
    private MapFragment mapFragment;

    /**
     * Sets the toolbar type and title fields that AbstractFragment reads for this screen.
     */
    public DiscoverDrawerFragment() {
        toolbarType = ToolbarType.MAP;
        titleStringId = R.string.menu_discover;
    }

    /**
     * mapFragment is stored in a plain field rather than in the fragment arguments.
     */
    public static DiscoverDrawerFragment getInstance(MapFragment mapFragment) {
        DiscoverDrawerFragment discoverDrawerFragment = new DiscoverDrawerFragment();
        discoverDrawerFragment.mapFragment = mapFragment;

        return discoverDrawerFragment;
    }

    /**
     * Registers both this fragment and mapFragment as filter listeners, so one change in the
     * dialog refreshes both the list and the map; the window background is made transparent before
     * the dialog is shown.
     */
    public void onFilterClick(View view) {

        pl.valritix.fishapp.view.component.DrawerFilterDialog customDialogClass = new DrawerFilterDialog(getActivity(), android.R.style.Theme_Black_NoTitleBar, this);
        customDialogClass.addFilterListener(this);
        customDialogClass.addFilterListener(mapFragment);
        customDialogClass.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialogClass.show();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_map_discover_drawer, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        filtersButton.setOnClickListener(this::onFilterClick);

        initRecyclerView();
        updateFilters();
        return rootView;
    }

    /**
     * The empty-list text is chosen from mCatches as it stands when the view is created. Any
     * exception while wiring the list is printed and ignored, so view creation still finishes.
     */
    private void initRecyclerView() {
        if (mCatches == null || mCatches.isEmpty()) {
            emptyListText.setVisibility(View.VISIBLE);
        } else {
            emptyListText.setVisibility(View.GONE);
        }
        try {
            mLayoutManager = new LinearLayoutManager(getContext());
            catchLayoutAdapter = new DrawerListAdapter(mCatches, getCommandListener());

            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(catchLayoutAdapter);
            catchLayoutAdapter.setCatches(mCatches);
            mRecyclerView.invalidate();
            catchLayoutAdapter.notifyDataSetChanged();
            // The scroll listener calls onLoadMore, and every load passes through the guard in
            // loadNextDataFromApi.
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

    /**
     * Both conditions are needed: after a short page, or while a request is already running,
     * scrolling to the bottom sends nothing.
     */
    private void loadNextDataFromApi() {
        if (moreCatchesOnBackend && !loading) {
            setLoading(true);
            updateCatches();
        }
    }

    /**
     * progressBar is null-checked because this runs from network callbacks that can arrive after
     * the view is unbound.
     */
    private void setLoading(boolean loading) {
        this.loading = loading;
        if (loading) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * updateFilters runs first to redraw the chips and update the map; then paging restarts at
     * page 0, so the response replaces the old list instead of being appended to it.
     */
    @Override
    public void onFilterChanged() {

        updateFilters();
        currentPage = 0;
        moreCatchesOnBackend = true;
        updateCatches();
    }

    /**
     * Re-reads the stored filter, turns the filter icon red when anything is selected, passes the
     * same flag to mapFragment, and rebuilds the chip row with one inflated label per entry. The
     * null checks let it run before the views are bound or after they are unbound.
     */
    public void updateFilters() {
        MapDrawerFilter mapDrawerFilter = SharedPreferencesManager.getCurrentDrawerFilter(getContext());

        if (filtersButton != null) {
            if (mapDrawerFilter.isSomthingSelected()) {
                if (filtersButton != null) {
                    filtersButton.setImageResource(R.drawable.ic_rank_filter_red);
                } else {
                    filtersButton.setImageResource(R.drawable.ic_rank_filter);
                }
            } else {
                filtersButton.setImageResource(R.drawable.ic_rank_filter);
            }
        }

        if (mapFragment != null)
            mapFragment.updateFilter(mapDrawerFilter.isSomthingSelected());

        if (flexboxLayout != null) {
            flexboxLayout.removeAllViews();
            List<String> labelList = mapDrawerFilter.getFilterLabelList(getContext());
            for (String label : labelList) {
                View v = getActivity().getLayoutInflater().inflate(R.layout.item_discover_filter, null);

                TextView textView = v.findViewById(R.id.filter_label);
                textView.setText(label);

                flexboxLayout.addView(v);
            }

        }


    }

    /**
     * The map bounds are sent as south-west then north-east latitude and longitude, followed by
     * the filter's start and end dates converted through DateTimeUtil.parseLong and its nullable
     * filter values; the page size is Constants.DRAWER_PAGINATION_OFFSET.
     */
    public void updateCatches() {
        if (mapFragment != null) {
            LatLngBounds mapBounds = mapFragment.getMapBounds();
            MapDrawerFilter mapDrawerFilter = SharedPreferencesManager.getCurrentDrawerFilter(getContext());
            RestClient.getClient().getDrawerCatches(currentPage,
                    Constants.DRAWER_PAGINATION_OFFSET,
                    mapBounds.southwest.latitude,
                    mapBounds.southwest.longitude,
                    mapBounds.northeast.latitude,
                    mapBounds.northeast.longitude,
                    DateTimeUtil.parseLong(mapDrawerFilter.getStartDate()),
                    DateTimeUtil.parseLong(mapDrawerFilter.getEndDate()),
                    mapDrawerFilter.getNullableFishId(),
                    mapDrawerFilter.getNullableMethodId(),
                    mapDrawerFilter.getMyCountryNullable(),
                    mapDrawerFilter.getMyClubNullable(),
                    mapDrawerFilter.getMyCatchesNullable()
            ).enqueue(catchesCallback);
        }
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    private Callback<CatchDrawerResponse> catchesCallback = new Callback<CatchDrawerResponse>() {
        @Override
        public void onResponse(Call<CatchDrawerResponse> call, Response<CatchDrawerResponse> response) {
            if (response.isSuccessful()) {
                List<CatchDiscoverItem> catchesOnPage = response.body().getCatches();

                // A null emptyListText means the view is gone, so the response is not applied.
                if (emptyListText != null) {
                    setLoading(false);

                    if (mCatches == null)
                        mCatches = new ArrayList<>();

                    // A page shorter than the page size marks the end of the data; with a page
                    // size of 20, a page of 7 sets this flag to false and scrolling stops loading.
                    if (catchesOnPage.size() < Constants.DRAWER_PAGINATION_OFFSET) {
                        moreCatchesOnBackend = false;
                    }

                    // On a fresh first page the old items are cleared and the scroll listener's
                    // own counters are reset, so it can trigger loads again from the top.
                    if (currentPage == 0) {
                        mCatches.clear();
                        endlessScrollListener.resetData();
                    }
                    mCatches.addAll(catchesOnPage);
                    catchLayoutAdapter.notifyDataSetChanged();
                    // The page index advances only after a successful page has been added, so a
                    // failed request retries the same page.
                    ++currentPage;
                }
            } else {
                // Responses that are not successful go through the same error path, with a new
                // empty Throwable.
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<CatchDrawerResponse> call, Throwable t) {
            // The items already shown stay in the list; the empty text is made visible and an
            // error message is shown.
            if (emptyListText != null) {
                setLoading(false);

                emptyListText.setVisibility(View.VISIBLE);
                t.printStackTrace();
                showErrorMessage(getString(R.string.error_cannot_download_catches));
            }
        }
    };

    /**
     * The text is onMap, a resource word, total and a second resource word, joined by spaces. Any
     * negative value clears the text but leaves its visibility unchanged.
     */
    public void setTotalCount(long onMap, long total) {
        if (drawerCatchNumberTextView != null) {
            if (onMap >= 0 && total >= 0) {
                drawerCatchNumberTextView.setText(onMap + " " + getString(R.string.map_drawer_catches_of) + " " + total + " " + getString(R.string.map_drawer_in_this_area));
                drawerCatchNumberTextView.setVisibility(View.VISIBLE);
            } else {
                drawerCatchNumberTextView.setText("");
            }
        }
    }

    /**
     * Only resets paging state; the next updateCatches call then loads page 0 and replaces the
     * list.
     */
    public void notifyCameraChanged() {
        currentPage = 0;
        moreCatchesOnBackend = true;
    }


    /**
     * Re-registers the toolbar listeners on each resume: refresh reloads the map, and the filter
     * button opens the same dialog as onFilterClick with the same two listeners.
     */
    @Override
    public void onResume() {
        super.onResume();

        getCommandListener().getToolbarController()
                .setMapRefreshButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mapFragment.refreshMap();
                    }
                });

        getCommandListener().getToolbarController()
                .setMapFilterButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pl.valritix.fishapp.view.component.DrawerFilterDialog customDialogClass = new DrawerFilterDialog(getActivity(), android.R.style.Theme_Black_NoTitleBar, DiscoverDrawerFragment.this);
                        customDialogClass.addFilterListener(DiscoverDrawerFragment.this);
                        customDialogClass.addFilterListener(mapFragment);
                        customDialogClass.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        customDialogClass.show();
                    }
                });
    }

    /**
     * Drawer icon pointing up hides the filter button; setDrawerIconDown shows it again.
     */
    public void setDrawerIconUp() {
        dragIcon.setImageResource(R.drawable.ic_drawer_up);
        filtersButton.setVisibility(View.GONE);
    }

    public void setDrawerIconDown() {
        dragIcon.setImageResource(R.drawable.ic_drawer_down);
        filtersButton.setVisibility(View.VISIBLE);
    }
}
