/*
 * Sends catches to the backend and relays REST outcomes for them. Insert and update exist both as
 * RxJava Singles and as enqueued Retrofit calls whose CatchCallback reports to the stored
 * restCallListener. All four of these paths first pass the catch through getCatchRequest, which
 * fills in the logged-in user's uuid when it is missing. The model also acts as a listener itself,
 * passing GET_USER_CATCHES and GET_CATCH results on, and it can fetch one catch by uuid and open
 * its view screen.
 */
package pl.valritix.fishapp.model;

import androidx.navigation.Navigation;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.sync.callback.CatchCallback;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.fragment.catches.CatchViewFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatchModel extends AbstractModel implements RestCallListener {

    /**
     * Only builds the request; Retrofit's Rx adapter sends it when the Single is subscribed to.
     */
    public static Single<ResponseBody> insertRemoteCatchSingle(Catch _catch) {
        return RestClient.getClient().insertCatchSingle(getCatchRequest(_catch));
    }

    public static Single<ResponseBody> updateRemoteCatchSingle(Catch _catch) {
        return RestClient.getClient().updateCatchSingle(getCatchRequest(_catch));
    }

    /**
     * Asynchronous; the outcome goes to whatever restCallListener is set on this model at call
     * time, wrapped in a CatchCallback.
     */
    public void insertRemoteCatch(Catch catch_) {
        Call<ResponseBody> call = RestClient.getClient().insertCatch(getCatchRequest(catch_));
        call.enqueue(new CatchCallback(restCallListener));
    }

    public void updateRemoteCatch(Catch catch_) {
        Call<ResponseBody> call = RestClient.getClient().updateCatch(getCatchRequest(catch_));
        call.enqueue(new CatchCallback(restCallListener));
    }

    /**
     * Mutates and returns the same Catch instance. The uuid is set only when the catch has none
     * and a profile is logged in, so an existing owner is never overwritten, and with no profile
     * the uuid stays null.
     */
    private static Catch getCatchRequest(Catch catch_) {
        final Profile profile = LoginService.getProfile();
        if (catch_.getUserUuid() == null && profile != null) {
            catch_.setUserUuid(profile.getUuid());
        }
        return catch_;
    }

    @Override
    public void onCallResult(RestCallType type, Object result) {
        switch (type) {
            case GET_USER_CATCHES: {
                List<Catch> catches = (List<Catch>) result;
                List<String> catchesUuidList = new ArrayList<>();

                for (Catch _catch : catches) {
                    catchesUuidList.add(_catch.getUuid());
                }

                if (catches != null && !catches.isEmpty()) {
                }

                // The list is forwarded unchanged. Unlike onCallFailure, this path calls
                // restCallListener without a null check, so a listener must be set before results
                // arrive.
                restCallListener.onCallResult(type, result);
                break;
            }
            case GET_CATCH: {
                Catch _catch = (Catch) result;

                // A null catch is turned into a failure with the message "Fail", so listeners
                // receive a GET_CATCH result only when the Catch is non-null.
                if (_catch != null) {
                    restCallListener.onCallResult(type, _catch);
                } else {
                    restCallListener.onCallFailure(type, "Fail");
                }
                break;
            }
        }
    }


    @Override
    public void onCallFailure(RestCallType type, String message) {

        // Failures pass through only when a listener is set; with none, they are dropped silently.
        if (restCallListener != null) {
            restCallListener.onCallFailure(type, message);
        }
    }


    /**
     * Fetches the catch by uuid and, on success, navigates the main activity's nav host to the
     * catch view, with the bundle built using both booleans false. HTTP error responses are routed
     * into onFailure with an empty Throwable, so error responses and network failures show the
     * same message.
     */
    public void syncCatchAndGoToViewFragment(String catchUuid, final CommandListener commandListener) {

        Call<Catch> call = RestClient.getClient().getCatch(catchUuid);
        call.enqueue(new Callback<Catch>() {
            @Override
            public void onResponse(Call<Catch> call, Response<Catch> response) {
                if (response.isSuccessful()) {
                    Catch _catch = response.body();

                    // commandListener gates navigation as well as error display: with a null
                    // listener, a successful fetch does nothing.
                    if (commandListener != null) {
                        Navigation.findNavController(MainActivity.getInstance(), R.id.nav_host_fragment)
                                .navigate(R.id.action_global_catchViewFragment, CatchViewFragment.createNewBundle(_catch, false, false));
                    }
                } else {
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<Catch> call, Throwable t) {
                t.printStackTrace();

                if (commandListener != null) {
                    commandListener.showErrorMessage(R.string.error_cannot_open_catch_view);
                }
            }
        });
    }
}
