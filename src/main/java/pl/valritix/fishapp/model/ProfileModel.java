/*
 * Sends profile requests: a static, fire-and-forget upload of the device position, and a user
 * fetch whose result reaches a caller-supplied listener through GetProfileCallback.
 */
package pl.valritix.fishapp.model;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.sync.adapter.Cords;
import pl.valritix.fishapp.sync.callback.GetProfileCallback;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileModel extends AbstractModel {

    private final Context context;


    public ProfileModel(Context context) {
        this.context = context;
    }


    /**
     * Sends only latitude and longitude. Failures, including unsuccessful responses that are
     * routed into onFailure, are only logged.
     */
    public static void logPosition(Location location) {
        final Cords position = new Cords(location.getLatitude(), location.getLongitude());
        Call<ResponseBody> call = RestClient.getClient().logMyPosition(position);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                Log.e("LOGGING POSITION", "Cannot log position");
            }
        });
    }

    /**
     * Reports to the listener passed in, not to the one inherited from AbstractModel.
     */
    public void syncUser(String userUuid, final RestCallListener restCallListener) {
        RestClient.getClient().getUser(userUuid).enqueue(new GetProfileCallback(restCallListener));
    }
}
