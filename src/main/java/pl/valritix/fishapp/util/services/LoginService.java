/*
 * Holds the signed-in user's state in static fields backed by persistent storage. The login type,
 * the credentials and the third-party tokens are kept in PreferenceUtil under string keys. The
 * profile and the auth, refresh and Firebase tokens are cached in memory, persisted through
 * SharedPreferencesManager, and reloaded lazily while the field is null. Several setters persist
 * only once loadProfile has stored an activity, so it should run first. Each setLoggedIn variant
 * records the login type and credentials and then fetches server settings, whose sync flags set
 * the sync type; setProfile also pushes a changed Firebase token to the server.
 */
package pl.valritix.fishapp.util.services;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.login.LoginManager;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.Settings;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Constants;
import pl.valritix.fishapp.util.PreferenceUtil;
import pl.valritix.fishapp.util.SharedPreferencesManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Controls user logging and holds the authentication tokens
 */
public class LoginService {
    /**
     * Values stored under the "logged_type" preference and read back by getLoggedType.
     */
    public static final int LOGGED_TYPE_NONE = 0;
    public static final int LOGGED_TYPE_EMAIL = 1;
    public static final int LOGGED_TYPE_FACEBOOK = 2;
    public static final int LOGGED_TYPE_GOOGLE = 3;

    private static Profile profile;
    private static boolean loggedIn;
    private static String authToken;
    private static String refreshToken;
    private static String firebaseToken;
    private static int loggedType=-1;
    /**
     * Set only by loadProfile and used as the context for SharedPreferencesManager writes, which
     * are skipped while it is null.
     */
    private static Activity activity;

    /**
     * The loggedIn flag is kept only in memory and is not persisted here; after a restart,
     * loadProfile restores it from the stored profile. The settings fetch runs asynchronously
     * after the credentials are saved.
     */
    public static void setLoggedIn(boolean loggedIn, String login, String password) {
        LoginService.loggedIn = loggedIn;
        PreferenceUtil.setInt("logged_type", LOGGED_TYPE_EMAIL);
        PreferenceUtil.setString("logged_user_login", login);
        PreferenceUtil.setString("logged_user_password", password);
        syncSettings();
    }

    public static void setLoggedInByFacebook(boolean loggedIn, String login, String token) {
        LoginService.loggedIn = loggedIn;
        PreferenceUtil.setInt("logged_type", LOGGED_TYPE_FACEBOOK);
        PreferenceUtil.setString("logged_fb_id", login);
        PreferenceUtil.setString("logged_fb_token", token);
        syncSettings();
    }

    /**
     * Clears only the Facebook id and token and signs out of the Facebook SDK; stored email or
     * Google credentials stay in place.
     */
    public static void clearLoggedByFacebook() {
        loggedIn = false;
        PreferenceUtil.setInt("logged_type", LOGGED_TYPE_NONE);
        PreferenceUtil.setString("logged_fb_id", null);
        PreferenceUtil.setString("logged_fb_token", null);
        LoginManager.getInstance().logOut();
    }

    public static void setLoggedInByGoogle(boolean loggedIn, String login, String token) {
        LoginService.loggedIn = loggedIn;
        PreferenceUtil.setInt("logged_type", LOGGED_TYPE_GOOGLE);
        PreferenceUtil.setString("logged_google_mail", login);
        PreferenceUtil.setString("logged_google_token", token);
        syncSettings();
    }

    public static Profile getProfile() {
        return profile;
    }

    /**
     * The profile is persisted only when both the activity and the profile are non-null, so a null
     * profile clears only the in-memory field. checkFirebaseToken runs either way.
     */
    public static void setProfile(Profile profile) {
        LoginService.profile = profile;
        if (activity != null && profile != null) {
            SharedPreferencesManager.setCurrentProfile(activity, profile);
        }

        checkFirebaseToken(activity);
    }

    /**
     * Persists the current profile again, for example after its fields were changed in place, and
     * rechecks the Firebase token.
     */
    public static void saveProfile() {
        setProfile(profile);
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void logOut() {
        // The delete request is enqueued before the auth tokens and the profile are cleared below.
        deleteFirebaseToken();

        profile = null;
        loggedIn = false;
        PreferenceUtil.setInt("LOGGED_USER_ID_PREFERENCES", -1);
        PreferenceUtil.setString("logged_user_login", null);
        PreferenceUtil.setString("logged_user_password", null);
        PreferenceUtil.setString("logged_fb_id", null);
        PreferenceUtil.setString("logged_fb_token", null);
        PreferenceUtil.setString("logged_google_mail", null);
        PreferenceUtil.setString("logged_google_token", null);
        PreferenceUtil.setString(Constants.BUNDLE_OAUTH_TOKEN, null);
        PreferenceUtil.setString(Constants.BUNDLE_OAUTH_REFRESH_TOKEN, null);
        PreferenceUtil.setString(Constants.BUNDLE_OAUTH_FIREBASE_TOKEN, null);

        // Called even when the activity is null, unlike the tacklebox write just below.
        SharedPreferencesManager.setCurrentProfile(activity, null);
        setFirebaseToken(null);
        authToken = null;
        refreshToken = null;

        if (activity!=null)
            SharedPreferencesManager.setProfileTacklebox(activity, null);

        // setSettings(null) stores null settings without touching the sync type, so SYNCED_TYPE is
        // reset explicitly afterwards.
        setSettings(null);

        PreferenceUtil.setInt("SYNCED_TYPE", 0);

        PreferenceUtil.setInt("logged_type", LOGGED_TYPE_NONE);

        if (getLoggedType() == LOGGED_TYPE_FACEBOOK ||
                getLoggedType() == LOGGED_TYPE_GOOGLE) {
            PreferenceUtil.setInt("logged_type", LOGGED_TYPE_NONE);
        }

        LoginManager.getInstance().logOut();
    }

    /**
     * Must run before any setter that persists through the activity. It sets loggedIn to true only
     * when a stored profile exists and never sets it to false.
     */
    public static void loadProfile(Activity activity) {
        LoginService.activity = activity;
        Profile logged = SharedPreferencesManager.getCurrentProfile(activity);
        if (logged != null) {
            profile = logged;
            loggedIn = true;
        }
    }

    public static String getAuthLogin() {
        return PreferenceUtil.getString("logged_user_login");
    }

    public static String getAuthPassword() {
        return PreferenceUtil.getString("logged_user_password");
    }

    public static void setAuthData(String login, String password) {
        PreferenceUtil.setString("logged_user_login", login);
        PreferenceUtil.setString("logged_user_password", password);
    }

    /**
     * Loaded lazily from storage through the application context while the field is null. An empty
     * token is logged but still returned, so callers can receive null or an empty string.
     */
    public static String getAuthToken() {
        if(authToken==null && MyApp.getContext()!=null) {
            authToken = SharedPreferencesManager.getAuthToken(MyApp.getContext());
        }

        if(TextUtils.isEmpty(authToken)){
            Log.e("OAUTH2", "AUTH TOKEN IS EMPTY (LOGIN SERVICE)");
        }

        return authToken;
    }

    /**
     * Memory is always updated, but storage only when an activity is set, so a token set before
     * loadProfile is lost on restart.
     */
    public static void setAuthToken(String authToken) {
        if(activity != null) {
            SharedPreferencesManager.setAuthToken(activity, authToken);
        }
        LoginService.authToken = authToken;
    }

    public static int getLoggedType() {
        return PreferenceUtil.getInt("logged_type");
    }

    public static String getFacebookToken() {
        String token = PreferenceUtil.getString("logged_fb_token");

        if(TextUtils.isEmpty(token)){
            Log.e("OAUTH2", "AUTH FACEBOOK TOKEN IS EMPTY (LOGIN SERVICE)");
        }

        return token;
    }

    public static String getFacebookId() {
        return PreferenceUtil.getString("logged_fb_id");
    }

    public static String getGoogleMail() {
        return PreferenceUtil.getString("logged_google_mail");
    }

    public static String getGoogleToken() {
        String token = PreferenceUtil.getString("logged_google_token");

        if(TextUtils.isEmpty(token)){
            Log.e("OAUTH2", "AUTH GOOGLE TOKEN IS EMPTY (LOGIN SERVICE)");
        }

        return token;
    }

    public static String getRefreshToken() {
        if(refreshToken==null && MyApp.getContext()!=null) {
            refreshToken = SharedPreferencesManager.getRefreshToken(MyApp.getContext());
        }

        if(TextUtils.isEmpty(refreshToken)){
            Log.e("OAUTH2", "AUTH REFRESH TOKEN IS EMPTY (LOGIN SERVICE)");
        }

        return refreshToken;
    }

    public static void setRefreshToken(String refreshToken) {
        if(activity != null) {
            SharedPreferencesManager.setRefreshToken(activity, refreshToken);
        }
        LoginService.refreshToken = refreshToken;
    }

    /**
     * The lazy reload from storage needs the activity, so before loadProfile this returns only the
     * in-memory value.
     */
    private static String getFirebaseToken() {
        if (firebaseToken == null && activity !=null) {
            firebaseToken= SharedPreferencesManager.getFirebaseToken(activity);
        }
        return firebaseToken;
    }

    private static void setFirebaseToken(String firebaseToken) {
        if(activity != null) {
            SharedPreferencesManager.setFirebaseToken(activity, firebaseToken);
        }
        LoginService.firebaseToken = firebaseToken;
    }

    public static void login(LoginParams params, Callback<Profile> callback) {
        RestClient.getClient().login(params).enqueue(callback);
    }

    /**
     * Sends the current FCM token only when a user is logged in and the token differs from the
     * cached one. The cache is updated before the request, so repeated calls don't resend while it
     * is in flight. On failure the cache is cleared and the should-sync flag is set, so the next
     * check sends again. Example: cached "A", current "B" → cache becomes "B" and it is sent; if
     * that fails the cache becomes null and the next call sends "B" again.
     */
    public static void checkFirebaseToken(Context context) {
        String firebaseToken = FirebaseInstanceId.getInstance().getToken();
        if (isLoggedIn() && firebaseToken!=null && !firebaseToken.equals(getFirebaseToken())) {
            setFirebaseToken(firebaseToken);
            HashMap<String,String> map=new HashMap<>();
            map.put("token",firebaseToken);

            Callback<ResponseBody> c = new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        SharedPreferencesManager.setShouldSyncFirebase(context,false);
                        Log.e("FIREBASE MESSAGING", "FIREBASE TOKEN SYNCED");
                    } else {
                        // A non-2xx response is treated like a transport failure.
                        onFailure(call, new Throwable());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("FIREBASE MESSAGING", "SENDING FIREBASE TOKEN FAILED");
                    if (context!=null) {
                        SharedPreferencesManager.setShouldSyncFirebase(context,true);
                        setFirebaseToken(null);
                    }
                }
            };
            RestClient.getClient().sendFirebaseToken(map).enqueue(c);
        }
    }

    /**
     * Fire-and-forget: a success is ignored and a failure is only logged.
     */
    public static void deleteFirebaseToken() {
        Callback<ResponseBody> c = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("FIREBASE MESSAGING", "DELETING FIREBASE TOKEN FAILED");
            }
        };

        RestClient.getClient().deleteFirebaseToken().enqueue(c);
    }

    /**
     * Never returns null; when nothing is stored, a default Settings object is returned.
     */
    public static Settings getSettings() {
        Settings s = SharedPreferencesManager.getSettings();
        if (s == null) {
            s = new Settings();
        }

        return s;
    }

    /**
     * Sets the sync type to 2 when fbSync is on, otherwise to 3 when gpsync is on. If neither is
     * on, or settings is null, the stored type is left unchanged.
     */
    public static void setSettings(Settings settings) {
        SharedPreferencesManager.setSettings(settings);
        if (settings != null) {
            if (settings.isFbSync()) {
                setSyncType(2);
            } else if (settings.isGpsync()) {
                setSyncType(3);
            }
        }
    }

    /**
     * Fetched asynchronously; on a failure or a non-2xx response the stored settings stay as they
     * were.
     */
    public static void syncSettings() {
        RestClient.getSettingsApi().getSettings().enqueue(new Callback<Settings>() {
            @Override
            public void onResponse(Call<Settings> call, Response<Settings> response) {
                if (response.isSuccessful()) {
                    LoginService.setSettings(response.body());
                }
            }

            @Override
            public void onFailure(Call<Settings> call, Throwable t) {

            }
        });
    }

    public static void setNewPassword(String newPassword) {
        PreferenceUtil.setString("logged_user_password", newPassword);
    }

    public static int getSyncType() {
        return PreferenceUtil.getInt("SYNCED_TYPE");
    }

    public static void setSyncType(int type) {
        PreferenceUtil.setInt("SYNCED_TYPE", type);
    }

    /**
     * Clears the settings, the sync type and the login type, but leaves the profile, the tokens,
     * the stored credentials and the in-memory loggedIn flag untouched.
     */
    public static void markAccountDeleted() {
        setSettings(null);
        PreferenceUtil.setInt("SYNCED_TYPE", 0);
        PreferenceUtil.setInt("logged_type", LOGGED_TYPE_NONE);

        if (getLoggedType() == LOGGED_TYPE_FACEBOOK ||
                getLoggedType() == LOGGED_TYPE_GOOGLE) {
            PreferenceUtil.setInt("logged_type", LOGGED_TYPE_NONE);
        }
    }
}
