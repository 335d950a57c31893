/*
 * Persists user choices, map state, auth tokens and cached entities in the app's default
 * SharedPreferences. Simple flags are stored as booleans. Filters, profile, tacklebox, camera
 * position and settings are stored as JSON strings made by a shared Gson with adapters for Joda
 * DateTime and LocalDateTime. Getters return a set fallback when a key is missing: a fresh entity,
 * a fixed default filter, a boolean default, or null for profile and tokens. Most setters commit
 * synchronously, while the token setters use apply, which returns at once and writes in the
 * background.
 */
package pl.valritix.fishapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.entity.MapDrawerFilter;
import pl.valritix.fishapp.entity.MapFilter;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.RankingDrawerFilter;
import pl.valritix.fishapp.entity.Settings;
import pl.valritix.fishapp.entity.Tacklebox;
import pl.valritix.fishapp.model.MapLatLngBounds;
import pl.valritix.fishapp.util.serializers.DateTimeSerializer;
import pl.valritix.fishapp.util.serializers.LocalDateTimeSerializer;

public class SharedPreferencesManager {

    private static final String WAS_OPENED_MAP = "WAS_OPENED_MAP";
    private static final String KEY_FILTER_MAP_VIEW_ONLY = "KEY_FILTER_MAP_VIEW_ONLY";
    private static final String KEY_FILTER_MY_COUNTRY_ONLY = "KEY_FILTER_MY_COUNTRY_ONLY";
    private static final String KEY_FILTER_MY_BATTLES_ONLY = "KEY_FILTER_MY_BATTLES_ONLY";
    private static final String KEY_CURRENT_MAP_FILTER = "KEY_CURRENT_MAP_FILTER";
    private static final String KEY_CURRENT_USERS_TEAM_UUID = "KEY_CURRENT_USERS_TEAM_UUID";
    private static final String KEY_CURRENT_RANKING_FILTER = "KEY_RANKING_FILTER";
    private static final String KEY_CURRENT_DRAWER_FILTER = "KEY_DRAWER_FILTER";
    private static final String KEY_CURRENT_PROFILE = "KEY_CURRENT_PROFILE";
    private static final String KEY_PROFILE_TACKLEBOX = "KEY_PROFILE_TACKLEBOX";
    private static final String KEY_CAMERA_POSITION = "KEY_CAMERA_POSITION";
    private static final String KEY_MAP_BOUNDS = "KEY_MAP_BOUNDS";
    private static final String CATCH_PROMPT_LOCATION_CANCELLED = "CATCH_PROMPT_LOCATION_CANCELLED";
    private static final String SHOULD_SYNC_FIREBASE = "SHOULD_SYNC_FIREBASE";
    private static final String APP_SETTINGS = "APP_SETTINGS";
    /**
     * Key holding the preference-store version that onUpdateProperites compares; package-private
     * like APP_VERSION_CODE.
     */
    static final String PREFERENCE_VERSION="appversioncode";
    /**
     * Raising this value makes the next onUpdateProperites call clear all stored preferences once
     * on each device whose stored version is lower.
     */
    static final Integer APP_VERSION_CODE = 1;
    private static String currentUsersTeamUuid;

    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Shared Gson used by most getters and setters so Joda dates round-trip through the registered
     * serializers; the map-bounds and camera-position readers build a plain Gson instead.
     */
    private static final Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class,
            new DateTimeSerializer()).registerTypeAdapter(LocalDateTime.class,
            new LocalDateTimeSerializer()).create();

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }

    public static boolean isFilterMapViewOnly(Context context) {
        return getPrefs(context).getBoolean(KEY_FILTER_MAP_VIEW_ONLY, false);
    }

    public static boolean isFilterMyCountryOnly(Context context) {
        // Defaults to true, unlike the other filter flags, so the country filter stays on until
        // the user turns it off.
        return getPrefs(context).getBoolean(KEY_FILTER_MY_COUNTRY_ONLY, true);
    }

    /**
     * Reads and marks in one call: the first call on a device returns false and records the flag,
     * and every later call returns true. Calling it only to check therefore uses up the first-time
     * result.
     */
    public static boolean wasOpenedMapBefore(Context context) {
        boolean wasOpened = getPrefs(context).getBoolean(WAS_OPENED_MAP, false);
        if (!wasOpened) {
            getEditor(context).putBoolean(WAS_OPENED_MAP, true).commit();
        }
        return wasOpened;
    }

    public static void setFilterMapViewOnly(Context context, boolean value) {
        getEditor(context).putBoolean(KEY_FILTER_MAP_VIEW_ONLY, value).commit();
    }

    public static void setFilterMyCountryOnly(Context context, boolean value) {
        getEditor(context).putBoolean(KEY_FILTER_MY_COUNTRY_ONLY, value).commit();
    }

    public static boolean shouldSyncFirebase(Context context) {
        // Defaults to true, so syncing is requested until setShouldSyncFirebase(false) has been
        // stored.
        return getPrefs(context).getBoolean(SHOULD_SYNC_FIREBASE, true);
    }

    public static void setShouldSyncFirebase(Context context, boolean value) {
        getEditor(context).putBoolean(SHOULD_SYNC_FIREBASE, value).commit();
    }

    public static boolean isFilterMyBattlesOnly(Context context) {
        return getPrefs(context).getBoolean(KEY_FILTER_MY_BATTLES_ONLY, false);
    }

    public static void setFilterMyBattlesOnly(Context context, boolean value) {
        getEditor(context).putBoolean(KEY_FILTER_MY_BATTLES_ONLY, value).commit();
    }

    public static Tacklebox getProfileTacklebox(Context context) {
        // A missing key yields an empty Tacklebox rather than null, so callers can use the result
        // directly.
        String serializedProfile = getPrefs(context).getString(KEY_PROFILE_TACKLEBOX, null);
        if (serializedProfile == null) {
            return new Tacklebox();
        } else {
            return gson.fromJson(serializedProfile, Tacklebox.class);
        }
    }

    public static void setProfileTacklebox(Context context, Tacklebox tacklebox) {
        getEditor(context).putString(KEY_PROFILE_TACKLEBOX, gson.toJson(tacklebox)).commit();
    }

    public static void setCurrentMapFilter(Context context, MapFilter filter) {
        getEditor(context).putString(KEY_CURRENT_MAP_FILTER, gson.toJson(filter)).commit();
    }

    public static MapFilter getCurrentMapFilter(Context context) {
        String serializedFilter = getPrefs(context).getString(KEY_CURRENT_MAP_FILTER, null);
        if (serializedFilter != null) {
            return gson.fromJson(serializedFilter, MapFilter.class);
        } else {
            // Fixed default used until a filter has been saved. Nothing is written here, so each
            // call without a stored filter builds a new instance.
            return new MapFilter(1, false, false, false, false, false);
        }
    }

    public static void setCurrentDrawerFilter(Context context, MapDrawerFilter filter) {
        getEditor(context).putString(KEY_CURRENT_DRAWER_FILTER, gson.toJson(filter)).commit();
    }

    public static void setCurrentRankingFilter(Context context, RankingDrawerFilter filter) {
        getEditor(context).putString(KEY_CURRENT_RANKING_FILTER, gson.toJson(filter)).commit();
    }

    public static MapDrawerFilter getCurrentDrawerFilter(Context context) {
        String serializedFilter = getPrefs(context).getString(KEY_CURRENT_DRAWER_FILTER, null);
        if (serializedFilter != null) {
            return gson.fromJson(serializedFilter, MapDrawerFilter.class);
        } else {
            return new MapDrawerFilter();
        }
    }

    public static RankingDrawerFilter getCurrentRankingFilter(Context context) {
        String serializedFilter = getPrefs(context).getString(KEY_CURRENT_RANKING_FILTER, null);
        if (serializedFilter != null) {
            return gson.fromJson(serializedFilter, RankingDrawerFilter.class);
        } else {
            return new RankingDrawerFilter();
        }
    }

    public static void setCurrentProfile(Context context, Profile profile) {
        getEditor(context).putString(KEY_CURRENT_PROFILE, gson.toJson(profile))
                .commit();
    }

    public static Profile getCurrentProfile(Context context) {
        String serializedProfile = getPrefs(context).getString(KEY_CURRENT_PROFILE, null);
        if (serializedProfile != null) {
            return gson.fromJson(serializedProfile, Profile.class);
        }
        // Unlike the other entity getters there is no fallback object; null means no profile has
        // been saved.
        return null;
    }


    public static void setMapBoundsJsonString(Context context, String data) {
        // Skips null and the literal "null", which Gson produces when serializing a null object,
        // so an existing stored bounds value is kept rather than overwritten.
        if (data != null && !data.equals("null")) {
            getEditor(context).putString(KEY_MAP_BOUNDS, data).commit();
        }
    }

    public static MapLatLngBounds getMapBoundsFromJsonString(Context context) {
        // With no stored bounds, the "{}" default parses to a MapLatLngBounds whose fields keep
        // their default values, so the result is not null. This reader uses a plain Gson without
        // the Joda adapters.
        String data = getPrefs(context).getString(KEY_MAP_BOUNDS, "{}");
        Gson gson = new Gson();
        return gson.fromJson(data, MapLatLngBounds.class);
    }

    public static String getAuthToken(Context context) {
        // Returns null when no token has been stored.
        return getPrefs(context).getString(Constants.BUNDLE_OAUTH_TOKEN, null);
    }

    public static void setAuthToken(Activity activity, String value) {
        // apply writes to disk asynchronously, but a read right after it in the same process
        // already sees the new value through the in-memory SharedPreferences.
        getEditor(activity).putString(Constants.BUNDLE_OAUTH_TOKEN, value).apply();
    }

    public static String getRefreshToken(Context context) {
        return getPrefs(context).getString(Constants.BUNDLE_OAUTH_REFRESH_TOKEN, null);
    }

    public static void setRefreshToken(Activity activity, String value) {
        getEditor(activity).putString(Constants.BUNDLE_OAUTH_REFRESH_TOKEN, value).apply();
    }

    public static void setCameraPosition(Context context, CameraPosition data) {
        getEditor(context).putString(KEY_CAMERA_POSITION, gson.toJson(data)).commit();
    }

    public static CameraPosition getCameraPosition(Context context) {
        // When no position has been saved, data is null and Gson's fromJson returns null, so
        // callers get null rather than a default position.
        String data = getPrefs(context).getString(KEY_CAMERA_POSITION, null);
        Gson gson = new Gson();
        return gson.fromJson(data, CameraPosition.class);
    }

    public static void setCatchLocationPromptCancelled(Context context, boolean value) {
        getEditor(context).putBoolean(CATCH_PROMPT_LOCATION_CANCELLED, value).commit();
    }

    public static boolean isCatchLocationPromptCancelled(Context context) {
        return getPrefs(context).getBoolean(CATCH_PROMPT_LOCATION_CANCELLED, false);
    }

    public static void setFirebaseToken(Activity activity, String value) {
        getEditor(activity).putString(Constants.BUNDLE_OAUTH_FIREBASE_TOKEN, value).apply();
    }

    public static String getFirebaseToken(Activity activity) {
        return getPrefs(activity).getString(Constants.BUNDLE_OAUTH_FIREBASE_TOKEN, null);
    }


    /**
     * Takes no Context and reads through MyApp.getContext(), so it can be called from code that
     * has none; a missing key yields a new Settings.
     */
    public static Settings getSettings() {
        String serializedProfile = getPrefs(MyApp.getContext()).getString(APP_SETTINGS, null);
        if (serializedProfile != null) {
            return gson.fromJson(serializedProfile, Settings.class);
        }else{
            return new Settings();
        }
    }

    public static void setSettings(Settings settings) {
        getEditor(MyApp.getContext()).putString(APP_SETTINGS, gson.toJson(settings)).commit();
    }


    // Clears all preferences when the stored version is older; returns whether a user was logged in before
    public static boolean onUpdateProperites(Activity activity) {
        SharedPreferences prefs = getPrefs(activity.getApplicationContext());
        // A store that never had a version key reads 0, so both fresh installs and pre-versioning
        // data count as older than APP_VERSION_CODE 1.
        int prevision = prefs.getInt(PREFERENCE_VERSION, 0);
        if (prevision < APP_VERSION_CODE){
            // Must be read before the clear below, because logged_type lives in the same default
            // preferences and is wiped with everything else. PreferenceUtil must have had its
            // Context set beforehand.
            boolean wasLoggedType = PreferenceUtil.getInt("logged_type") != 0;
            prefs.edit().clear().apply();
            // The two edits are applied in order, so the version key written here survives the
            // clear, and later calls return false until APP_VERSION_CODE is raised.
            prefs.edit().putInt(PREFERENCE_VERSION, APP_VERSION_CODE).apply();
            // Example: stored version 0 with logged_type 2 returns true after the wipe; stored
            // version 1 skips all of this and returns false.
            return wasLoggedType;
        }else{
            return false;
        }
    }
}
