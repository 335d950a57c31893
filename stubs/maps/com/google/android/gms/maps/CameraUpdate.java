/*
 * Stand-in for the Google Maps Android API (com.google.android.gms.maps; its renderer needs Play
 * services, which this host lacks):
 * a camera move, worked out against the map it is applied to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Transform {
        CameraPosition apply(GoogleMap map);
    }

    private final Transform transform;

    CameraUpdate(Transform transform) {
        this.transform = transform;
    }

    CameraPosition apply(GoogleMap map) {
        return transform.apply(map);
    }
}
