/*
 * Passes the result of an address lookup, as a GoogleGeocodingSync object, to the listener under
 * GET_COORDS_FROM_ADDRESS, or reports a failure.
 */
package pl.valritix.fishapp.sync.callback;

import pl.valritix.fishapp.sync.adapter.GoogleGeocodingSync;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * GET_COORDS_FROM_ADDRESS callback
 */
public class GetCoordinatesFromAddressCallback extends AbstractCallback implements Callback<GoogleGeocodingSync> {

    public GetCoordinatesFromAddressCallback(RestCallListener restCallListener) {
        super(restCallListener);
    }

    @Override
    public void onResponse(Call<GoogleGeocodingSync> call, Response<GoogleGeocodingSync> response) {
        GoogleGeocodingSync coords = response.body();
        if (response.isSuccessful()) {
            // Success depends only on the HTTP status; the body is not inspected, so whatever it
            // holds, null included, is reported as success.
            reportSuccess(RestCallType.GET_COORDS_FROM_ADDRESS, response.body());
        } else {
            reportFailure(RestCallType.GET_COORDS_FROM_ADDRESS, "");
        }
    }

    @Override
    public void onFailure(Call<GoogleGeocodingSync> call, Throwable t) {
        t.printStackTrace();
        // Failures carry an empty message, and the throwable is only printed.
        reportFailure(RestCallType.GET_COORDS_FROM_ADDRESS, "");
    }
}
