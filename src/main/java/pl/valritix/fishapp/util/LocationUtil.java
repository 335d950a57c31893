/*
 * Checks location permissions, stores and restores the last known position in default shared
 * preferences, and shifts coordinates by a distance in meters.
 */
package pl.valritix.fishapp.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;

import pl.valritix.fishapp.entity.MapPosition;

public class LocationUtil {

    public static boolean isLocationPermitted(Context context){

        // Returns true only when both the fine and the coarse location permissions are granted.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static MapPosition getLastLocation(Context context) {

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

        // The flag separates "never saved" from a saved position, since -1 could also be a real
        // coordinate.
        boolean isLastLocationSet = sharedPrefs.getBoolean("IS_LAST_LOCATION_SET_PREFERENCES", false);

        if (isLastLocationSet) {
            float latitude = sharedPrefs.getFloat("LAST_LOCATION_LATITUDE_PREFERENCES", -1);
            float longitude = sharedPrefs.getFloat("LAST_LOCATION_LONGITUDE_PREFERENCES", -1);

            // Once the flag is set, the stored floats are returned. The -1 defaults are used only
            // if a key is missing.
            return new MapPosition(latitude, longitude);
        }

        // Returns null when no location has ever been saved, so callers must check for it.
        return null;
    }

    public static void saveLocation(Context context, float latitude, float longitude) {

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editSharedPrefs = sharedPrefs.edit();

        editSharedPrefs.putBoolean("IS_LAST_LOCATION_SET_PREFERENCES", true);
        editSharedPrefs.putFloat("LAST_LOCATION_LATITUDE_PREFERENCES", latitude);
        editSharedPrefs.putFloat("LAST_LOCATION_LONGITUDE_PREFERENCES", longitude);
        // commit writes all three values synchronously on the calling thread.
        editSharedPrefs.commit();
    }

    /**
     * A degree of longitude shrinks with the cosine of the latitude, so the latitude of the point
     * is needed as well.
     */
    public static double addMetersToLon(double lat, double lon, double meters) {
        // At latitude 60, the cosine is 0.5, so 1000 m adds 0.0089 / 0.5 = 0.0178 degrees of
        // longitude.
        return lon+meters*0.0000089/Math.cos(Math.toRadians(lat));
    }

    public static double addMetersToLat(double lat, double meters) {
        // A fixed 0.0000089 degrees per meter, so 1000 m adds 0.0089 degrees of latitude.
        return lat+meters*0.0000089;
    }
}
