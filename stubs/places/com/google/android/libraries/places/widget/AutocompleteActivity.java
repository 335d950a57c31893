/*
 * Stand-in for the Places SDK's AutocompleteActivity (not served here): a plain search screen.
 * The typed text is looked up with the platform Geocoder; tapping a result returns it as a Place
 * (only the fields asked for; the viewport is 0.01 degrees around the point). A failed lookup, or
 * Places not initialised, returns RESULT_ERROR with a Status.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private static final double VIEWPORT_HALF_SIZE = 0.01;

    private final List<Address> results = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            finishWithError(new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first."));
            return;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText queryText = new EditText(this);
        queryText.setSingleLine(true);
        queryText.setInputType(InputType.TYPE_CLASS_TEXT);
        queryText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A search runs only when the keyboard's action key is pressed, whereas the Places SDK's
        // autocomplete widget fetches predictions while the user types.
        queryText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search(v.getText().toString());
                return true;
            }
        });
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                finishWithPlace(results.get(position), adapter.getItem(position));
            }
        });
        root.addView(queryText);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void search(final String query) {
        if (query.trim().isEmpty()) {
            return;
        }
        new AsyncTask<Void, Void, List<Address>>() {
            private IOException error;

            @Override
            protected List<Address> doInBackground(Void... voids) {
                try {
                    return new Geocoder(AutocompleteActivity.this, Locale.getDefault()).getFromLocationName(query, 5);
                } catch (IOException e) {
                    error = e;
                    return null;
                }
            }

            @Override
            protected void onPostExecute(List<Address> addresses) {
                if (error != null) {
                    finishWithError(networkError(error));
                    return;
                }
                results.clear();
                adapter.clear();
                if (addresses != null) {
                    for (Address address : addresses) {
                        if (address.hasLatitude() && address.hasLongitude()) {
                            results.add(address);
                            adapter.add(nameOf(address, query));
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    private static Status networkError(IOException error) {
        return new Status(CommonStatusCodes.NETWORK_ERROR, error.getMessage());
    }

    private static String nameOf(Address address, String query) {
        if (address.getFeatureName() != null) {
            return address.getFeatureName();
        }
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        return query;
    }

    private void finishWithPlace(Address address, String name) {
        ArrayList<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        double lat = address.getLatitude();
        double lng = address.getLongitude();
        Intent data = new Intent();
        if (fields == null || fields.contains(Place.Field.ID.name())) {
            // The place ID here is the point written as latitude,longitude with six decimals,
            // whereas the Places SDK gives an opaque place ID string from its service.
            data.putExtra(Autocomplete.EXTRA_PLACE_ID, String.format(Locale.US, "%.6f,%.6f", lat, lng));
        }
        if (fields == null || fields.contains(Place.Field.NAME.name())) {
            data.putExtra(Autocomplete.EXTRA_PLACE_NAME, name);
        }
        if (fields == null || fields.contains(Place.Field.LAT_LNG.name())) {
            data.putExtra(Autocomplete.EXTRA_PLACE_LAT_LNG, new double[]{lat, lng});
        }
        if (fields == null || fields.contains(Place.Field.VIEWPORT.name())) {
            data.putExtra(Autocomplete.EXTRA_PLACE_VIEWPORT, new double[]{
                    lat - VIEWPORT_HALF_SIZE, lng - VIEWPORT_HALF_SIZE, lat + VIEWPORT_HALF_SIZE, lng + VIEWPORT_HALF_SIZE});
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private void finishWithError(Status status) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
        finish();
    }
}
