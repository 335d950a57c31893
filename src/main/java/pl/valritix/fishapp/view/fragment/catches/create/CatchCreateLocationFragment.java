/*
 * Lets the user set a catch's visibility and map location, then passes the catch to
 * CatchWizardService. onCreateCatchView inflates the layout, turns an unset (negative) visibility
 * into 0 and starts loading the map; init fills the visibility spinner and rank icon at once,
 * while initMap waits for the map callback. submit checks the network and the visibility, then
 * writes the creation time, language and the map centre onto mCatch, stores it in
 * CatchWizardService and constructs a CatchWizardService. The static cameraPosition is written by
 * submit and onPause and read by initMap, so a later instance opens the map where the last one
 * left it.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.controller.MapNativeController;
import pl.valritix.fishapp.entity.MapPosition;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.util.services.CatchWizardService;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.component.MaterialSpinner;

/**
 * Lokalizacja zdjecia na mapie
 */
@Deprecated
public class CatchCreateLocationFragment extends CatchCreateAbstractFragment {

    /**
     * Set only once the async map callback fires; null until then, which submit and onPause check.
     */
    private GoogleMap map;

    /**
     * Decides which map type the satellite button switches to next; each click flips it together
     * with the map type.
     */
    private boolean isSatelite = false;

    /**
     * Static, so it is shared by every instance of this class and outlives a single fragment;
     * initMap prefers it over the controller's default view.
     */
    private static CameraPosition cameraPosition;

    /**
     * MapView needs its host's lifecycle calls; the overrides below forward onCreate, onResume,
     * onPause, onDestroy, onLowMemory and onSaveInstanceState to it.
     */
    private MapView mapView;

    @BindView(R.id.map_satelite_switch_button)
    protected FloatingActionButton sateliteButton;

    @BindView(R.id.map_gps_button)
    protected FloatingActionButton gpsButton;

    @BindView(R.id.create_catch_location_rank_icon)
    protected ImageView rankIcon;

    @BindView(R.id.create_catch_location_visibility)
    protected MaterialSpinner visibilitySpinner;

    @BindView(R.id.create_catch_facebook_switch)
    protected SwitchCompat facebookSwitch;

    /**
     * Created in initMap, so it stays null until the map callback has fired.
     */
    private MapNativeController mapController;


    public CatchCreateLocationFragment() {
        super();
        // Set in the constructor so the inherited toolbarType holds this value before any view is
        // built.
        toolbarType = ToolbarType.CREATE_VIEW_FINAL;
    }


    @Override
    public View onCreateCatchView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_catch_create_location, container, false);

        // Runs before init below, which uses the spinner, switch and rank icon.
        initViews(view);
        // Jezeli widzialnosc jest nie ustalona ustalamy ja na 0
        if (mCatch.getVisibility() < 0) {
            // A negative visibility means none has been chosen yet; after this it is 0, which also
            // selects the first spinner entry in init.
            mCatch.setVisibility(0);
        }
        // Ukrywa ze dolnej animacji view z informajca, ze zdjecie nie ma lokalizacji
        RelativeLayout linearLayoutBottomSheet = view.findViewById(R.id.linear_layout_bottom_sheet);
        // The bottom sheet with the "photo has no location" notice is never shown on this screen.
        linearLayoutBottomSheet.setVisibility(View.GONE);
        // odpalenie fragment managera
        getFragmentManager().beginTransaction();
        // inicjaliacja mapy
        mapView = (MapView) view.findViewById(R.id.mapView);
        // The saved state has to reach the MapView before getMapAsync is called.
        mapView.onCreate(savedInstanceState);
        // The callback runs later; until then map is null, which submit and onPause check for.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                initMap();
            }
        });
        // Runs before the map is ready, so it touches only the non-map views.
        this.init();

        return view;
    }


    @Override
    protected void init() {
        String[] items = getResources().getStringArray(R.array.visibility_items);
        // The array is copied into a list so the adapter and the click listener share the same
        // items.
        final List<String> itemsList = new ArrayList<>(Arrays.asList(items));
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_simple_list_dropdown, itemsList);

        visibilitySpinner.setAdapter(arrayAdapter);
        // obsluga wyboru widocznosci
        visibilitySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is stored as the visibility code, so the order of
                // R.array.visibility_items fixes which code each entry means; the ranking is
                // recalculated and the icon refreshed at once.
                mCatch.setVisibility(position);
                mCatch.calcRankingCalc();
                updateRankIcon();
            }
        });
        // Only codes 0 to 2 index into the list; for example, visibility 1 shows the second entry,
        // and any other value leaves the spinner text unchanged.
        if (mCatch.getVisibility() >= 0 && mCatch.getVisibility() <= 2) {
            visibilitySpinner.setText(itemsList.get(mCatch.getVisibility()));
        }
        // Jezeli jestem w tryb edycji to switch domyslnie ustawiony jako fasle
        if (isEditMode()) {
            // When editing an existing catch, the facebook switch starts unchecked.
            facebookSwitch.setChecked(false);
        }
        // aktualizuje ikone rangi
        updateRankIcon();
    }

    @Override
    protected void submit() {
        // Nothing is saved without a network; the else branch only shows a message.
        if (getCommandListener().isNetworkAvailable()) {
            // Jezeli visibility nie ustawione to ostrzegamy zapisujacego o tym
            if (mCatch.getVisibility() < 0) {
                // A negative visibility stops the save here, before any field of mCatch is
                // changed.
                getCommandListener().showErrorMessage(getString(R.string.error_catch_create_set_visibility));
                return;
            }
            // Zapisujemy data i godzine utworzenia zdjecia
            mCatch.setStampCreation(new LocalDateTime());
            // ustawiamy kraj uzytkownika
            String country = "";
            // The profile's country string is cut at the first comma, so "PL,Poland" gives "PL";
            // with no profile or no country, the language is left empty.
            if (LoginService.getProfile() != null && LoginService.getProfile().getCountry() != null) {
                final String countryForCatch = LoginService.getProfile().getCountry();
                country = countryForCatch.split(",")[0];
            }

            mCatch.setLanguage(country);
            CatchWizardService.setCatch(mCatch);

            // When the map has not loaded yet, no coordinates are written and mCatch keeps the
            // ones it already had.
            if (map != null) {
                // Saved so that the next instance of this fragment reopens at the same view.
                cameraPosition = map.getCameraPosition();
                // Pobranie lokalizacji na mapie
                LatLng targetPoint = map.getCameraPosition().target;
                // The location is the point under the camera centre, not a tapped point or a
                // marker.
                MapPosition position = new MapPosition(targetPoint.latitude, targetPoint.longitude);
                mCatch.setLatitude(position.getLat());
                mCatch.setLongitude(position.getLng());
            }
            // Only the constructor call is made and no reference is kept; the arguments are this
            // fragment, the edit flag and the inherited isToday.
            new CatchWizardService(this, isEditMode(), isToday);
        } else {
            getCommandListener().showErrorMessage(getContext().getString(R.string.please_connect_your_network));
        }
    }

    /**
     * Called only from the map callback, so map is non-null throughout.
     */
    protected void initMap() {

        mapController = new MapNativeController(getActivity(), this);
        // The hosting activity must implement CommandListener, or this cast throws
        // ClassCastException.
        mapController.setListener((CommandListener) getActivity());
        mapController.setMapView(map);

        map.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {

                LatLng mapCenter = map.getCameraPosition().target;
            }
        });
        // Przywrocenie lokizaji jesli ktos przyblizal ral mape
        if (cameraPosition != null) {
            // A saved camera wins over mapController.init, so the user's last pan and zoom come
            // back.
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {
            mapController.init();
        }
        // ustawnie mapy jako satelite
        if (sateliteButton != null)
            sateliteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips between normal and satellite types; the flag is updated together with
                    // the map so the two stay in step.
                    if (isSatelite) {
                        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        isSatelite = false;
                    } else {
                        map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                        isSatelite = true;
                    }
                }
            });
        // Pokazanie lokizacji na mapie
        if (gpsButton != null)
            gpsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mapController.goToCurrentLocation(true);
                }
            });
    }


    private void updateRankIcon() {
        // The drawable comes from the catch itself, so it follows the last calcRankingCalc.
        rankIcon.setImageResource(mCatch.getRankDrawableId());
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The Maps SDK is initialised before the map is used; any exception is only printed,
            // and the fragment carries on.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        if (map != null) {
            // Records the camera on every pause so a recreated fragment can restore it in initMap.
            cameraPosition = map.getCameraPosition();
        }
    }
}
