/*
 * Forwards a single Catch fetched by the GET_CATCH call to the listener, or reports a failure with
 * an empty message.
 */
package pl.valritix.fishapp.sync.callback;

import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * GET_CATCH callback
 */
public class GetCatchCallback extends AbstractCallback implements Callback<Catch> {

    public GetCatchCallback(RestCallListener restCallListener) {
        super(restCallListener);
    }

    @Override
    public void onResponse(Call<Catch> call, Response<Catch> response) {
        // Any exception thrown while reporting, including one raised inside the listener, is
        // printed here and does not reach Retrofit.
        try {
            Catch aCatch = response.body();
            if (response.isSuccessful()) {
                reportSuccess(RestCallType.GET_CATCH, response.body());
            } else {
                reportFailure(RestCallType.GET_CATCH, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<Catch> call, Throwable t) {
        // Network and response conversion failures arrive here instead of in onResponse.
        t.printStackTrace();
        reportFailure(RestCallType.GET_CATCH, "");
    }
}
