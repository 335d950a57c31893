/*
 * Stand-in for the Places SDK's Autocomplete (not served here): builds the intent that starts
 * the search screen and reads the picked place or the error out of its result.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    static final String EXTRA_FIELDS = "places_stand_in:fields";
    static final String EXTRA_PLACE_ID = "places_stand_in:place_id";
    static final String EXTRA_PLACE_NAME = "places_stand_in:place_name";
    static final String EXTRA_PLACE_LAT_LNG = "places_stand_in:place_lat_lng";
    static final String EXTRA_PLACE_VIEWPORT = "places_stand_in:place_viewport";
    static final String EXTRA_STATUS = "places_stand_in:status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        double[] latLng = intent.getDoubleArrayExtra(EXTRA_PLACE_LAT_LNG);
        double[] viewport = intent.getDoubleArrayExtra(EXTRA_PLACE_VIEWPORT);
        return new Place(intent.getStringExtra(EXTRA_PLACE_ID),
                intent.getStringExtra(EXTRA_PLACE_NAME),
                latLng != null ? new LatLng(latLng[0], latLng[1]) : null,
                viewport != null ? new LatLngBounds(new LatLng(viewport[0], viewport[1]), new LatLng(viewport[2], viewport[3])) : null);
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : Status.RESULT_INTERNAL_ERROR;
    }

    /**
     * This builder has none of the SDK builder's setters, such as setCountry, setLocationBias,
     * setTypeFilter or setInitialQuery.
     */
    public static class IntentBuilder {

        private final List<Place.Field> fields;

        /** The screen is always shown full screen here, whatever the mode. */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) {
                fieldNames.add(field.name());
            }
            return new Intent(context, AutocompleteActivity.class)
                    .putStringArrayListExtra(EXTRA_FIELDS, fieldNames);
        }
    }
}
