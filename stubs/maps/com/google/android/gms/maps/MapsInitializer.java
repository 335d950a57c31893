/*
 * Stand-in for the Google Maps Android API (com.google.android.gms.maps; its renderer needs Play
 * services, which this host lacks):
 * the set-up before the factories are used; this stand-in needs nothing, so it always succeeds
 * (ConnectionResult.SUCCESS).
 */
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        return ConnectionResult.SUCCESS;
    }
}
