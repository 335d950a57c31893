/*
 * Stand-in for com.applozic.mobicomkit.Applozic (Applozic chat SDK, not served): keeps the chat
 * settings the app sets in the SDK's preferences.
 */
package com.applozic.mobicomkit;

import android.content.Context;
import android.content.SharedPreferences;

import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;

public class Applozic {

    private final SharedPreferences preferences;

    private Applozic(Context context) {
        preferences = MobiComUserPreference.getInstance(context).getPreferences();
    }

    public static Applozic getInstance(Context context) {
        return new Applozic(context);
    }

    public Applozic setCustomNotificationSound(String soundPath) {
        preferences.edit().putString("custom_notification_sound", soundPath).apply();
        return this;
    }
}
