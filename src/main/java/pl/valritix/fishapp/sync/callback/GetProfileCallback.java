/*
 * Reports the Profile returned by the get-user call to the listener under GET_USER, or a failure
 * with an empty message.
 */
package pl.valritix.fishapp.sync.callback;

import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * GET USER callback
 */
public class GetProfileCallback extends AbstractCallback implements Callback<Profile> {
    private static final String TAG = "GetProfileCallback";

    public GetProfileCallback(RestCallListener restCallListener) {
        super(restCallListener);
    }

    @Override
    public void onResponse(Call<Profile> call, Response<Profile> response) {
        // Stricter than the sibling callbacks: a successful status with a null body, such as a 204
        // reply, counts as a failure, so a success report always carries a non-null Profile.
        if (response.isSuccessful() && response.body() != null) {
            reportSuccess(RestCallType.GET_USER, response.body());
        } else {
            reportFailure(RestCallType.GET_USER, "");
        }
    }

    @Override
    public void onFailure(Call<Profile> call, Throwable t) {
        // Transport errors are printed and then reported the same way as HTTP errors.
        t.printStackTrace();
        reportFailure(RestCallType.GET_USER, "");
    }
}
