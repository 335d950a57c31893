/*
 * Shows a Google map inside a fragment, with a bottom-sheet drawer (DiscoverDrawerFragment), a
 * toolbar with search, filter and refresh buttons, and a panel of filter switches and map-type
 * buttons. onCreateView inflates the binding, attaches the drawer as a child fragment and asks the
 * MapView for its map asynchronously. Once onMapReady fires, init builds MapPoiController and
 * MapNativeController, places the camera and wires every map listener. The MapFilter is loaded
 * lazily from SharedPreferences, edited in memory by the switches and written back on each change
 * and on pause. Camera idle, filter changes, the refresh button and a successful privacy update
 * each end in mapPoiController.refreshMap.
 */
package pl.valritix.fishapp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.controller.MapNativeController;
import pl.valritix.fishapp.controller.MapPoiController;
import pl.valritix.fishapp.databinding.FragmentMapBinding;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.entity.MapDisplayItem;
import pl.valritix.fishapp.entity.MapDisplayType;
import pl.valritix.fishapp.entity.MapFilter;
import pl.valritix.fishapp.entity.MapPosition;
import pl.valritix.fishapp.entity.Settings;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.MapUtil;
import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.util.ViewUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.VisibilityModeSecletionActivity;
import pl.valritix.fishapp.view.component.DrawerFilterDialog;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapFragment extends AbstractFragment implements CompoundButton.OnCheckedChangeListener, DrawerFilterDialog.FilterChangedListener {

    private static final String TAG = "MapFragment";
    /**
     * Request code for the Places autocomplete screen; onActivityResult checks it first and
     * returns, so it never reaches the request-code-1 branch.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 3;
    /**
     * JSON key under which the chosen visibility value is sent to setPrivacyControl.
     */
    private final String KEY_VALUE = "value";
    @BindView(R.id.map_gps_button)
    FloatingActionButton gpsButton;
    @BindView(R.id.map_satelite_switch_button)
    FloatingActionButton mapOptionsBtn;
    private GoogleMap map;
    private MapNativeController mapController;
    private CameraPosition cameraPosition;
    /**
     * Set in updateMapType: false for map type 0 (hybrid), true for any other type (normal with
     * custom style).
     */
    private boolean isSatelite = false;
    /**
     * Catch passed in the arguments; when set, init draws its rank marker and onPause skips saving
     * the camera and filter.
     */
    private Catch mCatch;
    @BindView(R.id.map_filter_layout)
    View mapFilterLayout;
    @BindView(R.id.map_filter_user_switch)
    SwitchCompat userSwitch;
    @BindView(R.id.map_filter_shop_switch)
    SwitchCompat shopSwitch;
    @BindView(R.id.map_filter_boat_switch)
    SwitchCompat boatSwitch;
    @BindView(R.id.map_filter_license_switch)
    SwitchCompat licencesSwitch;
    @BindView(R.id.map_filter_satelite_btn)
    Button mapFilterSateliteBtn;
    @BindView(R.id.map_filter_terrain_btn)
    Button mapFilterTerrainBtn;
    @BindView(R.id.map_filter_close_btn)
    ImageView mapFilterCloseBtn;
    /**
     * Filled lazily by getMapFilter; onCheckedChanged writes to it directly, which works because
     * the switches only get listeners after the options click has called getMapFilter.
     */
    MapFilter currentFilter;
    private MapView mapView;
    private MapPoiController mapPoiController;
    /**
     * One-shot guard so checkPositionLogger runs only on the first onResume of this fragment
     * instance.
     */
    private boolean isLocationPermissionInitialized = false;
    private SimpleBarViewModel simpleBarViewModel;
    private DiscoverDrawerFragment discoverDrawerFragment;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set by a switch's touch listener so onCheckedChanged can tell a user tap from a programmatic
     * setChecked call.
     */
    private boolean isTouched = false;
    private long catchCount = -1;
    private long catchTotalCount = -1;
    private static final String ARG_CATCH = "catch";
    /**
     * True when preferences say the map was never opened; the sheet then peeks at a third of the
     * screen until it is first expanded or slid to offset 0.
     */
    private boolean isFirstOpenMap = false;
    /**
     * Last settled sheet state, so catches reload only on a collapsed-to-expanded transition and
     * not on repeated expanded events.
     */
    private int previousSheetState = BottomSheetBehavior.STATE_COLLAPSED;

    /**
     * After the privacy change succeeds, fetches fresh settings, stores them in LoginService and
     * refreshes the POIs. A failed settings fetch is ignored; a failed privacy call only prints
     * its stack trace.
     */
    private Callback<ResponseBody> privacyCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                RestClient.getSettingsApi().getSettings().enqueue(new Callback<Settings>() {
                    @Override
                    public void onResponse(Call<Settings> call, Response<Settings> response) {
                        if (response.isSuccessful()) {
                            LoginService.setSettings(response.body());
                            mapPoiController.refreshMap();
                        }
                    }

                    @Override
                    public void onFailure(Call<Settings> call, Throwable t) {

                    }
                });
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
        }
    };

    /**
     * Sets the toolbar style and title fields used by AbstractFragment.
     */
    public MapFragment() {
        toolbarType = ToolbarType.SIMPLE_BACK;
        titleStringId = R.string.menu_discover;
    }

    /**
     * Stores the catch under ARG_CATCH and adds coordinates only when getCoords is non-null;
     * without them, init takes none of the position branches unless USE_GPS is set.
     */
    public static Bundle createNewBundle(Catch catchObject) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATCH, catchObject);

        if (catchObject.getCoords() != null) {
            args.putDouble("longitude", catchObject.getLongitude());
            args.putDouble("latitude", catchObject.getLatitude());
        }
        return args;
    }

    /**
     * Unlike the Catch variant, stores no ARG_CATCH, so no rank marker is drawn and onPause still
     * saves the camera and filter.
     */
    public static Bundle createNewBundle(CatchNote note) {
        Bundle args = new Bundle();

        if (note.getCoords() != null) {
            args.putDouble("longitude", note.getCoords().getLongitude());
            args.putDouble("latitude", note.getCoords().getLatitude());
        }
        return args;
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        initGooglePlaces();


        final Bundle args = getArguments();

        // Read before the map is ready because init needs mCatch to draw the rank marker.
        if (args != null && args.containsKey(ARG_CATCH)) {
            mCatch = (Catch) args.getSerializable(ARG_CATCH);
        }


        final FragmentMapBinding editFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        simpleBarViewModel = new SimpleBarViewModel(R.string.explore);


        // Toolbar button 1 opens place search, button 2 delegates to the drawer's filter, button 3
        // refreshes the POIs.
        simpleBarViewModel.setAdditionalButton(true);
        simpleBarViewModel.setOnAdditionalClick(v -> {

            showSearch();

        });
        simpleBarViewModel.setAdditionalButtonIcon(R.drawable.ic_search_map);
        simpleBarViewModel.setAdditionalButton2(true);
        simpleBarViewModel.setOnAdditionalClick2(v -> {
            // The drawer is created a few lines below, so the null check only matters if a click
            // arrives before that.
            if (discoverDrawerFragment != null) discoverDrawerFragment.onFilterClick(v);
        });
        simpleBarViewModel.setAdditionalButtonIcon2(R.drawable.ic_rank_filter);

        //REFRESH BUTTON
        simpleBarViewModel.setAdditionalButton3(true);
        simpleBarViewModel.setOnAdditionalClick3(v -> {
            refreshMap();
        });
        simpleBarViewModel.setAdditionalButtonIcon3(R.drawable.ic_refresh);

        // Hides the soft keyboard, if one is open, before the toolbar handles back.
        simpleBarViewModel.setOnBackClickBeforeReturn(v -> {

            Activity context = getActivity();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);


            if (imm != null && context.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        });

        editFragmentBinding.setSimpleBarViewModel(simpleBarViewModel);

        View root = editFragmentBinding.getRoot();

        // Binds the @BindView fields; they stay null until this runs, which is why later code
        // null-checks them.
        mUnbinder = ButterKnife.bind(this, root);

        // Creates the drawer only once per fragment object; a recreated view reuses the existing
        // instance.
        if (discoverDrawerFragment == null) {
            discoverDrawerFragment = DiscoverDrawerFragment.getInstance(this);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.linear_layout_bottom_sheet, discoverDrawerFragment, discoverDrawerFragment.getClass().getName())
                    .disallowAddToBackStack()
                    .commit();
        }

        mapView = root.findViewById(R.id.mapView);
        //initialize map
        mapView.onCreate(savedInstanceState != null ? savedInstanceState.getBundle("mapViewSaveState") : null);
        // The map arrives asynchronously, so map and both controllers stay null until init runs;
        // code reached earlier checks map for null.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                map.getUiSettings().setRotateGesturesEnabled(false);
                init();
            }

        });

        /* BOTTOM TAB INIT */
        bottomSheetBehavior = BottomSheetBehavior.from((RelativeLayout) root.findViewById(R.id.linear_layout_bottom_sheet));
        // Example: on a display 1920 pixels tall, the first-open peek height is 640 pixels.
        isFirstOpenMap = !SharedPreferencesManager.wasOpenedMapBefore(getContext());
        if (isFirstOpenMap) {
            Resources res = getResources();
            int h = Resources.getSystem().getDisplayMetrics().heightPixels;
            bottomSheetBehavior.setPeekHeight(h / 3);
        }

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // On expand, catches reload only if the map is ready and the sheet was collapsed;
                // the first expand also shrinks the peek to 73 dp.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) { //sheet becomes expanded
                    if (map != null && previousSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                        updateDraverCatches();
                        previousSheetState = BottomSheetBehavior.STATE_EXPANDED;

                        if (isFirstOpenMap) {
                            bottomSheetBehavior.setPeekHeight(ViewUtil.convertToPixel(73, getResources()));
                            isFirstOpenMap = false;
                        }
                        if (discoverDrawerFragment != null) {
                            discoverDrawerFragment.setDrawerIconDown();
                        }
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) { //sheet becomes collapsed
                    // Recording collapse here lets the next expand reload catches again.
                    previousSheetState = BottomSheetBehavior.STATE_COLLAPSED;
                    if (discoverDrawerFragment != null) {
                        discoverDrawerFragment.setDrawerIconUp();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Offset 0 is the peek position, so dragging the enlarged first-open sheet back
                // down also shrinks it to the normal 73 dp peek.
                if (isFirstOpenMap && slideOffset == 0) {
                    bottomSheetBehavior.setPeekHeight(ViewUtil.convertToPixel(73, getResources()));
                    isFirstOpenMap = false;
                }
            }
        });

        return root;

    }

    /**
     * Shows the red filter icon while a drawer filter is active, the plain one otherwise.
     */
    public void updateFilter(boolean shouldFilter) {
        if (simpleBarViewModel != null) {
            if (shouldFilter) {
                simpleBarViewModel.setAdditionalButtonIcon2(R.drawable.ic_rank_filter_red);
            } else {
                simpleBarViewModel.setAdditionalButtonIcon2(R.drawable.ic_rank_filter);
            }
        }
    }

    /**
     * Asks only for ID, name and coordinates; onActivityResult reads the name and LatLng from the
     * result.
     */
    protected void showSearch() {
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .build(getActivity());
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
    }

    /**
     * Filters are always refreshed, but catches only when the drawer shows its first page (index
     * 0).
     */
    private void updateDraverCatches() {
        discoverDrawerFragment.updateFilters();
        if (discoverDrawerFragment.getCurrentPage() == 0)
            discoverDrawerFragment.updateCatches();
    }

    /**
     * Runs once per map from onMapReady; controllers must exist before the listeners below, since
     * the marker and camera listeners call mapPoiController.
     */
    private void init() {
        mapPoiController = new MapPoiController(this, map, discoverDrawerFragment);
        mapController = new MapNativeController(getActivity(), this);
        mapController.setListener((CommandListener) getActivity());
        mapController.setMapView(map);
        Rect rect = new Rect();

        mapView.getLocalVisibleRect(rect);
        // Bottom padding equal to the peek height keeps the map's controls and centre above the
        // collapsed sheet.
        map.setPadding(0, 0, 0, bottomSheetBehavior.getPeekHeight());
        final Bundle bundle = getArguments();
        // Camera source in priority order: arguments (GPS and/or coordinates), then the position
        // remembered by this instance, then the controller's own default.
        if (bundle != null && (bundle.getBoolean("USE_GPS") || bundle.containsKey("latitude"))) {

            if (bundle.getBoolean("USE_GPS")) {
                mapController.goToCurrentLocation(false);
            }
            if (bundle.containsKey("latitude")) {

                //display rank markes if User possesses ranks
                if (mCatch != null) {
                    // A rank marker is drawn only when the catch has a rank drawable (id greater
                    // than 0); its tag lets the marker click listener identify the catch by UUID.
                    int rankDrawableId = mCatch.getRankDrawableId(true);
                    if (rankDrawableId > 0) { // if rank exists
                        LatLng rankCoordinates = new LatLng(bundle.getDouble("latitude"), bundle.getDouble("longitude"));
                        final BitmapDescriptor rankBitmap = MapUtil.bitmapDescriptorFromVector(getContext(), rankDrawableId);

                        Marker rankMarker = map.addMarker(new MarkerOptions().position(rankCoordinates).icon(rankBitmap));
                        rankMarker.setTag(new MapDisplayItem(MapDisplayType.CATCH, mCatch.getUuid()));
                    }
                }

                MapPosition position = new MapPosition(bundle.getDouble("latitude"),
                        bundle.getDouble("longitude"));

                // Hides the progress bar before moving to the given position at zoom 14.
                getCommandListener().hideProgressBar();
                mapController.goToPosition(position, 14);
            }
        } else if (cameraPosition != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {

            mapController.init();
        }
        // Each click on the options button shows the panel and rebinds the four switches and three
        // buttons to the current filter.
        if (mapOptionsBtn != null) {
            mapOptionsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFilterLayoutVisibility(true);

                    initSwitch(userSwitch, getMapFilter().isShowUsers());
                    initSwitch(shopSwitch, getMapFilter().isShowServicesFishingShop());
                    initSwitch(boatSwitch, getMapFilter().isShowServicesBoatRental());
                    initSwitch(licencesSwitch, getMapFilter().isShowServicesLicenseSale());

                    mapFilterSateliteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Type 0 selects the hybrid map, type 1 the normal styled map;
                            // updateMapType applies it and hides the panel.
                            getMapFilter().setMapType(0);
                            updateMapType();
                        }
                    });


                    mapFilterTerrainBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getMapFilter().setMapType(1);
                            updateMapType();
                        }
                    });

                    mapFilterCloseBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setFilterLayoutVisibility(false);
                        }
                    });

                }

            });
        }
        if (gpsButton != null) {
            gpsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mapController.goToCurrentLocation(true);
                }
            });
        }

        if (mapView != null) {
            map.setOnMarkerClickListener(mapPoiController);
            // On each camera stop: reload POIs, remember the camera for onResume and init, and
            // tell the drawer; while the sheet is still in its first-open collapsed state, catches
            // are also reloaded.
            map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    mapPoiController.refreshMap();
                    cameraPosition = map.getCameraPosition();

                    discoverDrawerFragment.notifyCameraChanged();
                    if (isFirstOpenMap && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
                        updateDraverCatches();

                }
            });

            // Applies the saved map type once, right after the listeners are set.
            updateMapType();

        }
    }

    /**
     * The listener is attached before setChecked, so setChecked can fire onCheckedChanged, but
     * isTouched is false then and the change is ignored. The touch listener returns false so the
     * switch still handles the touch.
     */
    private void initSwitch(SwitchCompat switchbtn, boolean isFilterEnabled) {
        switchbtn.setOnCheckedChangeListener(this);
        switchbtn.setChecked(isFilterEnabled);
        switchbtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                isTouched = true;
                return false;
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only a user tap gets through; the flag is reset at once. Example: tapping the shop
        // switch off sets showServicesFishingShop to false and saves the filter.
        if (isTouched) {
            isTouched = false;

            if (compoundButton == userSwitch) {
                currentFilter.setShowUsers(b);
            } else if (compoundButton == shopSwitch) {
                currentFilter.setShowServicesFishingShop(b);
            } else if (compoundButton == boatSwitch) {
                currentFilter.setShowServicesBoatRental(b);
            } else if (compoundButton == licencesSwitch) {
                currentFilter.setShowServicesLicenseSale(b);
            }
            // Persisted immediately, so the choice survives even if onPause never runs.
            SharedPreferencesManager.setCurrentMapFilter(getContext(), currentFilter);

            // A background task sleeps 200 ms and then posts runFiltersOnMap to the main looper,
            // since views and the map must be touched on the main thread.
            Handler someHandler = new Handler(getContext().getMainLooper());
            Executor executor = Executors.newCachedThreadPool();
            executor.execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        Thread.sleep(200);
                        someHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                runFiltersOnMap();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Calling getMapFilter ensures the filter is loaded; the panel closes and POIs reload only
     * while the view is bound.
     */
    private void runFiltersOnMap() {
        getMapFilter();

        if (mapFilterLayout != null) {
            setFilterLayoutVisibility(false);
            mapPoiController.refreshMap();
        }
    }

    /**
     * Loads the filter from preferences once per fragment instance; later edits change only this
     * object until it is saved explicitly.
     */
    private MapFilter getMapFilter() {
        if (currentFilter == null) {
            currentFilter = SharedPreferencesManager.getCurrentMapFilter(getActivity());
        }
        return currentFilter;
    }

    /**
     * The panel and the options button are shown one at a time; nothing happens before views are
     * bound.
     */
    private void setFilterLayoutVisibility(boolean visible) {
        if (mapFilterLayout != null) {
            if (visible) {
                mapFilterLayout.setVisibility(View.VISIBLE);
                mapOptionsBtn.setVisibility(View.GONE);
            } else {
                mapFilterLayout.setVisibility(View.GONE);
                mapOptionsBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs an attached context and bound views; it also requires map to be set, which holds
     * because it is only called from init and the panel buttons.
     */
    private void updateMapType() {

        if (getContext() != null && mapFilterSateliteBtn != null) {
            setFilterLayoutVisibility(false);
            if (getMapFilter().getMapType() == 0) {
                map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                isSatelite = false;
            } else {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                isSatelite = true;
                styleMap();
            }

            // Highlights the button matching the active type and dims the other.
            if (getMapFilter().getMapType() == 0) {
                ViewUtil.switchButton(true, mapFilterSateliteBtn, getContext());
                ViewUtil.switchButton(false, mapFilterTerrainBtn, getContext());
            } else {
                ViewUtil.switchButton(false, mapFilterSateliteBtn, getContext());
                ViewUtil.switchButton(true, mapFilterTerrainBtn, getContext());
            }
        }
    }

    /**
     * Loads the custom style from a raw JSON resource; a parse failure returns false and a missing
     * resource throws, and both are only logged.
     */
    private void styleMap() {
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            boolean success = map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            getActivity(), R.raw.map_style_json));

            if (!success) {
                Log.e(this.getClass().getName(), "Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Log.e(this.getClass().getName(), "Can't find style. Error: ", e);
        }
    }

    /**
     * Returns null until onMapReady has set the map.
     */
    public LatLngBounds getMapBounds() {
        if (map != null) {
            return map.getProjection()
                    .getVisibleRegion().latLngBounds;
        } else {
            return null;
        }
    }

    @Override
    public void onFilterChanged() {
        mapPoiController.refreshMap();
    }

    /**
     * MapView state goes in its own bundle under "mapViewSaveState", which onCreateView passes
     * back to mapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewSaveState = new Bundle(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(mapViewSaveState);
            outState.putBundle("mapViewSaveState", mapViewSaveState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Initializes the Maps SDK for the app context; any exception is printed and not
            // rethrown.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs its lifecycle calls forwarded from the host fragment.
        mapView.onResume();

        if (map != null)
            cameraPosition = map.getCameraPosition();


        // The position logger check runs only on the first resume of this instance.
        if (!isLocationPermissionInitialized) {
            isLocationPermissionInitialized = true;
            MainActivity.getInstance().checkPositionLogger();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

        // Camera and filter are saved to preferences only when no specific catch is being shown,
        // so viewing a catch leaves the stored map view unchanged.
        if (map != null && mCatch == null) {
            cameraPosition = map.getCameraPosition();
            SharedPreferencesManager.setCameraPosition(getActivity(), cameraPosition);
            SharedPreferencesManager.setCurrentMapFilter(getActivity(), getMapFilter());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // map.clear removes every marker, POI and rank markers included, before the single
                // search marker is added; the camera then animates to the place at zoom 12.
                Place place = Autocomplete.getPlaceFromIntent(data);
                map.clear();
                map.addMarker(new MarkerOptions()
                        .position(place.getLatLng())
                        .title(place.getName().toString()));


                map.moveCamera(CameraUpdateFactory.newLatLng(place.getLatLng()));
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 12.0f));

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i(TAG, status.getStatusMessage());
            }
            // Returning here keeps the autocomplete result from being checked against request code
            // 1.
            return;
        }

        // Request code 1 carries the visibility choice; -1 is the default used when the extra is
        // absent, and then nothing is sent.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {

                int result = data.getIntExtra(VisibilityModeSecletionActivity.RESULT_VISIBILITY, -1);

                if (result != -1) {
                    HashMap<String, Integer> body = new HashMap<>();
                    body.put(KEY_VALUE, result);
                    // Sends a body such as {"value": 2}; privacyCallback then reloads settings and
                    // the map.
                    RestClient.getSettingsApi().setPrivacyControl(body).enqueue(privacyCallback);
                }
            }
        }
    }

    /**
     * mapPoiController is null until init runs, so this expects the map to be ready.
     */
    public void refreshMap() {
        mapPoiController.refreshMap();
    }

    @Override
    public void onDestroyView() {

        // Clears markers and destroys the MapView, then drops the reference so the null check in
        // onDestroy skips a second destroy.
        if (map != null) {
            map.clear();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Cleanup View References

        mapView = null;

        super.onDestroyView();

        Activity context = getActivity();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            context.getCurrentFocus();
        }
    }
}
