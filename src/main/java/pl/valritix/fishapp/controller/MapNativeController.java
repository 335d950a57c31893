/*
 * Controls a GoogleMap camera, and setMapView must supply the map before any camera method runs.
 * init restores the camera position saved in shared preferences. When none is saved, it geocodes
 * the device locale's country name and moves there at zoom 9 once the result reaches onCallResult.
 * The controller also follows place selections from the Places widget, and it jumps or animates to
 * the last known device location after checking permission and GPS. It also writes the catch-count
 * header. The selection-mode flag and last-center coordinates are static, so every instance shares
 * them.
 */
package pl.valritix.fishapp.controller;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.text.DecimalFormat;
import java.util.Locale;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.MapPosition;
import pl.valritix.fishapp.sync.adapter.GoogleGeocodingSync;
import pl.valritix.fishapp.sync.callback.GetCoordinatesFromAddressCallback;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.LocationUtil;
import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.util.services.LocationService;

public class MapNativeController extends AbstractController implements PlaceSelectionListener, RestCallListener {
    private final String TAG = getClass().getSimpleName();
    /**
     * Keeps up to five decimals, so 52.1234567 formats as 52.12346.
     */
    DecimalFormat df = new DecimalFormat("#.00000");
    private final Activity activity;
    private Fragment mapFragment;
    /**
     * Static, so the flag outlives this controller and is shared by every instance.
     */
    private static boolean selectionMode;
    private GoogleMap map;


    private static double lastCenterLat;
    private static double lastCenterLng;

    public MapNativeController(Activity activity, Fragment mapFragment) {
        this.activity = activity;
        this.mapFragment = mapFragment;
    }

    public static boolean isSelectionMode() {
        return selectionMode;
    }

    public static void setSelectionMode(boolean _selectionMode) {
        selectionMode = _selectionMode;
    }

    @Override
    public void onPlaceSelected(Place place) {

        // Padding 0 fits the place's viewport right up to the map edges.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(place.getViewport(), 0);
        map.animateCamera(cameraUpdate);

    }

    @Override
    public void onError(Status status) {
        Log.e(TAG, "onError: Status = " + status.toString());
        Toast.makeText(activity, activity.getString(R.string.map_place_selection_failed_error) + status.getStatusMessage(),
                Toast.LENGTH_SHORT).show();
    }


    public void setMapView(GoogleMap map) {
        this.map = map;
    }


    public void init() {
        CameraPosition cameraPosition = SharedPreferencesManager.getCameraPosition(activity);
        // This read only chooses between restoring and geocoding; goToLastLocation reads the
        // preferences again.
        if (cameraPosition == null) {
            setMapOnLocalCountry();
        } else {

            goToLastLocation();

        }
    }

    private void goToLastLocation() {
        CameraPosition cameraPosition = SharedPreferencesManager.getCameraPosition(activity);
        if (cameraPosition != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    public void setMapOnLocalCountry() {

        Locale locale = Locale.getDefault();

        // The country name is in the default locale's language, so a Polish locale sends "Polska"
        // to the geocoder.
        RestClient.getGoogleApiClient().getCoordinatesFromAddress(locale.getDisplayCountry())
                .enqueue(new GetCoordinatesFromAddressCallback(this));
    }

    public int goToCurrentLocation(boolean isAnimated) {
        // Uses a default zoom of 12.
        return goToCurrentLocation(isAnimated, 12);
    }

    /**
     * Returns 0 when the camera moved. It returns -1, after a toast, when permission is missing,
     * the GPS provider is off or no last location is known.
     */
    public int goToCurrentLocation(boolean isAnimated, float zoom) {
        if (!LocationUtil.isLocationPermitted(activity)) {
            Toast.makeText(activity, R.string.map_location_gps_not_granted_error, Toast.LENGTH_SHORT).show();
            return -1;
        }
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts, so a device with only network location enabled still gets
        // the GPS error.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(activity, R.string.map_gps_not_enabled_err, Toast.LENGTH_SHORT).show();
            return -1;
        }

        // Uses the cached last known fix, so no new fix is requested here.
        Location currentLocation = LocationService.getLastKnownLocation();
        if (currentLocation != null) {

            MapPosition currentPosition = new MapPosition(currentLocation.getLatitude(), currentLocation.getLongitude());
            if (isAnimated)
                AnimateToPosition(currentPosition, zoom);
            else
                goToPosition(currentPosition, zoom);
            return 0;

        } else {
            Toast.makeText(activity, R.string.map_gps_enabled_but_not_working_err, Toast.LENGTH_SHORT).show();
            return -1;
        }
    }

    /**
     * Animates to the target, while goToPosition below moves instantly; null coordinates leave the
     * camera where it is in both.
     */
    public void AnimateToPosition(MapPosition coordinates, float zoom) {
        if (coordinates != null) {

            CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(coordinates.getLat(), coordinates.getLng())).zoom(zoom).build();
            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    public void goToPosition(MapPosition coordinates, float zoom) {
        if (coordinates != null) {

            CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(coordinates.getLat(), coordinates.getLng())).zoom(zoom).build();
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    public void updateTitle(int currentPos, int amountInFilter) {
        TextView titlePositionOfCatches = (TextView) activity.findViewById(R.id.title);
        // Concatenates the position, the "of" string, the total and the "catches" string, so 3 and
        // 10 give "3", then the "of" text, then "10", then the "catches" text; the resources must
        // carry their own spacing.
        titlePositionOfCatches.setText(currentPos
                + activity.getString(R.string.header_catch_count_title_of) + amountInFilter
                + activity.getString(R.string.header_catch_count_title__catches));
    }


    @Override
    public void onCallResult(RestCallType type, Object responseData) {
        // Only geocoding results are handled, and they move the camera at country-level zoom 9;
        // other call types are ignored.
        if (type == RestCallType.GET_COORDS_FROM_ADDRESS) {
            GoogleGeocodingSync geocodingResponse = (GoogleGeocodingSync) responseData;
            Log.d(TAG, "geocoding resp: " + geocodingResponse.getPosition());
            goToPosition(geocodingResponse.getPosition(), 9);
        }
    }

    @Override
    public void onCallFailure(RestCallType type, String message) {
        // Relies on commandListener set through setListener, since the constructor does not set
        // it.
        commandListener.showErrorMessage(message);
    }

    public void refresh() {
        // Repeats init's choice between the saved camera position and the country geocode.
        init();
    }
}
