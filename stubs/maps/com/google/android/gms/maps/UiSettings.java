/*
 * Stand-in for the Google Maps Android API (com.google.android.gms.maps; its renderer needs Play
 * services, which this host lacks):
 * the map's gesture settings.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    /**
     * The only setting in this stub; the Maps SDK's UiSettings also switches the zoom, scroll and
     * tilt gestures and the map's controls.
     */
    private boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }
}
