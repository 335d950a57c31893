/*
 * Keeps a process-wide cached location that is fed by network-provider updates, once location
 * permission has been granted. start is synchronized and runs its setup only once. It checks
 * permission, asking for it when a user is logged in, seeds the cache from the passive provider's
 * last fix, registers a listener with a four-minute minimum interval, and creates a
 * PositionLogger. Callers read the cache through getLastKnownLocation, which returns null until a
 * fix exists.
 */
package pl.valritix.fishapp.util.services;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import pl.valritix.fishapp.model.ProfileModel;
import pl.valritix.fishapp.util.LocationUtil;

/**
 * Service that delivers current location and tracks up user's position
 */
public class LocationService {
    private static final String TAG = "LocationService";

    /**
     * Request code passed to requestPermissions; the activity's permission-result handler can
     * match on it.
     */
    public static final int LOCATION_REQUEST_CODE = 450;
    /**
     * Minimum time between updates in milliseconds: 240000 ms is 4 minutes, and the distance
     * threshold passed with it is 0.
     */
    private static final int REQUEST_INTERVAL = 240000;

    private static Location location;

    private static Context context;

    private static boolean isInitialized;

    public static Location getLastKnownLocation(){
        return location;
    }

    /**
     * Returns true only when permission is already granted. Otherwise it returns false, and it
     * asks for permission only when a user is logged in, so a call made before login fails without
     * any prompt.
     */
    public static boolean checkLocationPermission(Activity activity) {
        if (!LocationUtil.isLocationPermitted(activity)) {
            if (LoginService.isLoggedIn()) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                        LOCATION_REQUEST_CODE);
            }
            return false;
        } else {
            return true;
        }
    }

    public synchronized static boolean start(Activity activity) {
        // The permission check comes before the isInitialized shortcut, so start returns false if
        // permission is missing even after setup has run.
        if (!checkLocationPermission(activity)) return false;
        if (isInitialized)
            return true;

        // Keeps the application context rather than the activity, so the static field does not
        // hold on to the activity.
        context = activity.getApplicationContext();

        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null)
            return false;

        // Seeds the cache from the passive provider so a reading can be available before the first
        // network update; the result may be null.
        location = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, REQUEST_INTERVAL, 0,
                new LocationListener() {
                    @Override
                    public void onLocationChanged(Location nLocation) {
                        // Logs the position only when the cache is still empty, meaning the first
                        // fix arrived while there was no passive seed.
                        if (location == null) {
                            ProfileModel.logPosition(nLocation);
                        }
                        location = nLocation;
                        Log.i(TAG, "New location retrieved");
                    }
                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }
                    @Override
                    public void onProviderEnabled(String provider) {
                    }
                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                });

        // Created only once per process, because isInitialized short-circuits any later start.
        new PositionLogger();
        isInitialized = true;
        return true;
    }
}
