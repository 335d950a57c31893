/*
 * Stand-in for com.applozic.mobicomkit.ApplozicClient (Applozic chat SDK, not served): keeps the
 * conversation-screen options the app sets in the SDK's preferences.
 */
package com.applozic.mobicomkit;

import android.content.Context;
import android.content.SharedPreferences;

import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;

public class ApplozicClient {

    private final SharedPreferences preferences;

    private ApplozicClient(Context context) {
        preferences = MobiComUserPreference.getInstance(context).getPreferences();
    }

    public static ApplozicClient getInstance(Context context) {
        return new ApplozicClient(context);
    }

    public ApplozicClient setContextBasedChat(boolean enable) {
        preferences.edit().putBoolean("context_based_chat", enable).apply();
        return this;
    }

    public ApplozicClient setHandleDial(boolean enable) {
        preferences.edit().putBoolean("handle_dial", enable).apply();
        return this;
    }
}
