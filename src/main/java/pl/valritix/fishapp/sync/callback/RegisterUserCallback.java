/*
 * Reports the outcome of user registration under REGISTER_USER: the raw ResponseBody on success,
 * and an empty failure message for HTTP errors and transport failures alike.
 */
package pl.valritix.fishapp.sync.callback;

import android.util.Log;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * REGISTER_USER callback
 */
public class RegisterUserCallback extends AbstractCallback implements Callback<ResponseBody> {
    private static final String TAG = "RegisterUserCallback";

    public RegisterUserCallback(RestCallListener restCallListener) {
        super(restCallListener);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // The HTTP status code is written to the debug log before the outcome is decided, for
        // success and error replies alike.
        Log.d(TAG, response.code() + "");
        if (response.isSuccessful()) {
            reportSuccess(RestCallType.REGISTER_USER, response.body());
        } else {
            reportFailure(RestCallType.REGISTER_USER, "");
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A failure with no HTTP response is printed, then reported like an HTTP error.
        t.printStackTrace();
        reportFailure(RestCallType.REGISTER_USER, "");
    }
}
