/*
 * Retrofit callback for a dictionary download: a usable answer goes to DictModel, and anything
 * else is dropped.
 */
package pl.valritix.fishapp.sync.callback;

import pl.valritix.fishapp.model.DictModel;
import pl.valritix.fishapp.sync.adapter.DictSync;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * DICT SYNC callback: a newer dictionary replaces the local one.
 */
public class DictCallback implements Callback<DictSync> {

    @Override
    public void onResponse(Call<DictSync> call, Response<DictSync> response) {
        DictSync dictSync = response.body();
        // Null dicts means the local stamp is still current, so nothing is replaced.
        if (response.isSuccessful() && dictSync != null && dictSync.getDicts() != null) {
            DictModel.postSynchronize(dictSync);
        }
    }

    @Override
    public void onFailure(Call<DictSync> call, Throwable t) {
        // Failures are only logged; the local dictionary stays as it was and no retry is made.
        t.printStackTrace();
    }
}
