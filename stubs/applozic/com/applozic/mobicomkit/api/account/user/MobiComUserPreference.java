/*
 * Stand-in for Applozic's MobiComUserPreference (chat SDK, not served): the logged-in chat user
 * and push token, kept in shared preferences.
 */
package com.applozic.mobicomkit.api.account.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class MobiComUserPreference {

    private static final String PREFERENCES_NAME = "applozic_stand_in";

    private final SharedPreferences preferences;

    private MobiComUserPreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static MobiComUserPreference getInstance(Context context) {
        // Returns a new object per call, unlike the SDK's cached singleton; all of them share one
        // preferences file, so they see the same state.
        return new MobiComUserPreference(context);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public boolean isRegistered() {
        return !TextUtils.isEmpty(getUserId());
    }

    public String getUserId() {
        return preferences.getString("user_id", null);
    }

    public void setUserId(String userId) {
        preferences.edit().putString("user_id", userId).commit();
    }

    public void setDeviceRegistrationId(String registrationId) {
        preferences.edit().putString("device_registration_id", registrationId).commit();
    }
}
