/*
 * Stand-in for the Places SDK's Place (com.google.android.libraries.places; not served here):
 * a found place with its id, name, position and the area to show around it.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class Place {

    public enum Field {
        /**
         * The SDK's Field has many more values, such as ADDRESS and PHONE_NUMBER.
         */
        ID, NAME, LAT_LNG, VIEWPORT
    }

    private final String id;
    private final String name;
    private final LatLng latLng;
    private final LatLngBounds viewport;

    public Place(String id, String name, LatLng latLng, LatLngBounds viewport) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
        this.viewport = viewport;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public LatLngBounds getViewport() {
        return viewport;
    }
}
