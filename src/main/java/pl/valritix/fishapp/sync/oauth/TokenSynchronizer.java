/*
 * Requests a fresh access token and refresh token from the backend with the credentials of the
 * current login type, and when that fails tries to recover by signing in again through Facebook or
 * Google. The request is sent from the constructor. onResponse stores both tokens in LoginService,
 * and onFailure either re-authenticates through TokenService on MainActivity, logs the user out,
 * or reports failure to the TokenSyncListener. AuthInterceptor uses it when no auth token is
 * stored or a refresh fails.
 */
package pl.valritix.fishapp.sync.oauth;

import android.util.Log;

import com.facebook.CallbackManager;

import pl.valritix.fishapp.entity.FacebookTokenRequest;
import pl.valritix.fishapp.entity.GoogleTokenRequest;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.util.services.TokenService;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class used to resynchronize token
 */
public class TokenSynchronizer implements Callback {

    private TokenSyncListener tokenSyncListener;

    /**
     * Enqueues the token call matching the login type,
     * Uses TokenResponse object as response
     */
    public TokenSynchronizer(TokenSyncListener tokenSyncListener) {
        this.tokenSyncListener = tokenSyncListener;
        Call<TokenResponse> call;

        // Logged type 2 posts the stored Facebook id and token, type 3 posts the Google mail and
        // token, and any other value sends the saved login and password as a password grant.
        if (LoginService.getLoggedType() == 2) {
            String facebookToken = LoginService.getFacebookToken();
            String facebookId = LoginService.getFacebookId();

            call = RestClient.getOAuthRestApi().getFbToken(
                    new FacebookTokenRequest(facebookId, facebookToken, Credentials.CLIENT_SECRET, "YOUR_CLIENT_ID"));

        } else if (LoginService.getLoggedType() == 3) {
            String googleMail = LoginService.getGoogleMail();
            String googleToken = LoginService.getGoogleToken();

            call = RestClient.getOAuthRestApi().getGoogleToken(
                    new GoogleTokenRequest(googleMail, googleToken, Credentials.CLIENT_SECRET, "YOUR_CLIENT_ID"));
        } else {
            String login = LoginService.getAuthLogin();
            String password = LoginService.getAuthPassword();
            call = RestClient.getOAuthRestApi().getToken("password", login, password, Credentials.CLIENT_SECRET, "YOUR_CLIENT_ID");
        }

        // Enqueued rather than executed, so the result arrives later in onResponse or onFailure.
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                TokenResponse tokenResponse = (TokenResponse) response.body();
                if (tokenResponse != null) {
                    String accessToken = tokenResponse.getAccessToken();
                    String refreshToken = tokenResponse.getRefreshToken();

                    LoginService.setAuthToken(accessToken);
                    // Unlike TokenRefresher, this path also replaces the stored refresh token.
                    LoginService.setRefreshToken(refreshToken);

                    if (tokenSyncListener != null) {
                        tokenSyncListener.onTokenSyncSuccess();
                    }
                    return;
                }
           }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(call, null);
            // The listener hears of the failure before the exception is rethrown.
            throw e;
        }
        // An error status or a null body ends here, with a null throwable.
        onFailure(call, null);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (t != null) {
            t.printStackTrace();
        } else {
            Log.e("OAuth2", "TOKEN IS NULL");
        }
        // Recovery needs a live activity for the social sign-in; without one, or for logged type
        // 1, the listener is told of the failure at once.
        MainActivity activity = MainActivity.getInstance();
        int loggedType = LoginService.getLoggedType();

        if (activity != null && loggedType != 1) {
            final MainActivity mainActivity = activity;
            final TokenService tokenService = new TokenService(mainActivity);

            switch (LoginService.getLoggedType()) {
                case 2: {
                    // A new CallbackManager is installed on the activity and handed to
                    // TokenService for the Facebook sign-in.
                    mainActivity.setCallbackManager(CallbackManager.Factory.create());
                    // Example: with logged type 2, the fbtoken post returns 401, so onResponse
                    // falls through to onFailure and Facebook sign-in runs again. On success the
                    // new id and token are stored, and another TokenSynchronizer posts them with
                    // the same listener.
                    tokenService.getFacebookParamsWithActivity(mainActivity.getCallbackManager(), new TokenService.FacebookTokenListener() {
                        @Override
                        public void onFacebookTokenReceived(String facebookId, String accessToken) {
                            LoginService.setLoggedInByFacebook(true, facebookId, accessToken);
                            // A new backend access token is requested with the stored social token,
                            // and the listener is told the result of that request.
                            new TokenSynchronizer(tokenSyncListener);
                        }

                        @Override
                        public void onFacebookTokenFailed() {
                            // If Facebook sign-in fails, the user is logged out and the listener
                            // is not called on this path.
                            mainActivity.onFragmentEvent(Command.Event.ON_PROFILE_LOGOUT);
                        }
                    });
                    break;
                }
                case 3: {
                    tokenService.getGoogleLoginParams(new TokenService.GoogleTokenListener() {
                        @Override
                        public void onGoogleTokenReceived(String googleMail, String googleToken) {
                            // The new Google mail and token are saved and success is reported
                            // directly; no backend token request is made on this path, so the
                            // caller retries with whatever auth token is stored.
                            LoginService.setLoggedInByGoogle(true, googleMail, googleToken);
                            tokenSyncListener.onTokenSyncSuccess();
                        }

                        @Override
                        public void onGoogleTokenFailed() {
                            // As with Facebook, a failed Google sign-in logs the user out without
                            // calling the listener.
                            mainActivity.onFragmentEvent(Command.Event.ON_PROFILE_LOGOUT);
                        }
                    });
                    break;
                }
                default:
                    // Any logged type other than 1, 2 or 3 that reaches the switch is reported as
                    // a failure.
                    tokenSyncListener.onTokenSyncFailure();
                    break;
            }
        } else {
            tokenSyncListener.onTokenSyncFailure();
        }
    }
}
