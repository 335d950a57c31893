/*
 * Base for Retrofit callbacks of friend and team operations: it holds the fragment that shows the
 * outcome, and subclasses must handle both a server reply and a transport failure.
 */
package pl.valritix.fishapp.callback;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FriendOperationCallback implements Callback<ResponseBody> {
    protected final AbstractFragment mFragment;

    /**
     * Package-private, so only callbacks in this package can call it.
     */
    FriendOperationCallback(AbstractFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public abstract void onResponse(Call<ResponseBody> call, Response<ResponseBody> response);

    @Override
    public abstract void onFailure(Call<ResponseBody> call, Throwable t);
}
