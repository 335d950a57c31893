/*
 * Relays the String body of the moon phase call to the listener under MOON_PHASE, or a failure
 * with an empty message.
 */
package pl.valritix.fishapp.sync.callback;

import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * MOON_PHASE callback
 */
public class MoonPhaseCallback extends AbstractCallback implements Callback<String> {

    public MoonPhaseCallback(RestCallListener restCallListener) {
        super(restCallListener);
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            // The string is forwarded as returned, with no parsing, and a null body on success is
            // passed through.
            reportSuccess(RestCallType.MOON_PHASE, response.body());
        } else {
            reportFailure(RestCallType.MOON_PHASE, "");
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // Covers failures in which no HTTP response was received.
        t.printStackTrace();
        reportFailure(RestCallType.MOON_PHASE, "");
    }
}
