/*
 * Delivers the list of catches returned by the user catches call to the listener under
 * GET_USER_CATCHES, or reports a failure.
 */
package pl.valritix.fishapp.sync.callback;

import java.util.List;

import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * GET USER CATCHES callback
 */
public class CatchWallCallback extends AbstractCallback implements Callback<List<Catch>> {

    public CatchWallCallback(RestCallListener restCallListener) {
        super(restCallListener);
    }

    @Override
    public void onResponse(Call<List<Catch>> call, Response<List<Catch>> response) {
        if (response.isSuccessful()) {
            // The body can be null on a successful reply with no content, and it is forwarded
            // without a check.
            reportSuccess(RestCallType.GET_USER_CATCHES, response.body());
        } else {
            // HTTP errors and transport failures both report an empty message, so the listener
            // cannot tell them apart.
            reportFailure(RestCallType.GET_USER_CATCHES, "");
        }
    }

    @Override
    public void onFailure(Call<List<Catch>> call, Throwable t) {
        t.printStackTrace();
        reportFailure(RestCallType.GET_USER_CATCHES, "");
    }
}
