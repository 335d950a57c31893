/*
 * Stand-in for the Places SDK (com.google.android.libraries.places; not served here): the
 * one-time set-up with the API key that the search screen requires.
 */
package com.google.android.libraries.places.api;

import android.content.Context;
import android.text.TextUtils;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("API key must not be empty");
        }
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
