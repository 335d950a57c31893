/*
 * Handles the response of a catch update call whose body is read as a raw ResponseBody, and
 * forwards the outcome to the listener under CATCH_UPDATE.
 */
package pl.valritix.fishapp.sync.callback;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * CATCH UPDATE callback
 */
public class CatchCallback extends AbstractCallback implements Callback<ResponseBody> {

    public CatchCallback(RestCallListener restCallListener) {
        super(restCallListener);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            reportSuccess(RestCallType.CATCH_UPDATE, response.body());
        } else {
            // Unlike most sibling callbacks, an HTTP error here passes the response's status
            // reason phrase as the failure message.
            reportFailure(RestCallType.CATCH_UPDATE, response.message());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A failure with no HTTP response is printed, then reported with an empty message.
        t.printStackTrace();
        reportFailure(RestCallType.CATCH_UPDATE, "");
    }
}
