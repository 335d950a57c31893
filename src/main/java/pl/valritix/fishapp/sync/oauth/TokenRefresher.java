/*
 * Exchanges the stored refresh token for a new access token as soon as it is constructed, saves
 * the access token in LoginService, and tells the listener whether it worked.
 */
package pl.valritix.fishapp.sync.oauth;

import android.util.Log;

import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * TokenRefresher class. Used to refresh the auth token with the stored refresh token
 */
public class TokenRefresher implements Callback {

    private TokenSyncListener tokenSyncListener;

    /**
     * Constructor running refresh call
     */
    public TokenRefresher(TokenSyncListener tokenSyncListener) {
        this.tokenSyncListener = tokenSyncListener;
        String refreshToken = LoginService.getRefreshToken();
        // The call is enqueued, so the constructor returns before any result, and onResponse or
        // onFailure runs later.
        RestClient.getOAuthRestApi().refreshToken("refresh_token", refreshToken, Credentials.CLIENT_SECRET,
                "YOUR_CLIENT_ID").enqueue(this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                TokenResponse tokenResponse = (TokenResponse) response.body();
                if (tokenResponse != null) {
                    // Only the access token is replaced; the stored refresh token stays as it was.
                    LoginService.setAuthToken(tokenResponse.getAccessToken());
                    if (tokenSyncListener != null) {
                        tokenSyncListener.onTokenSyncSuccess();
                    }
                    return;
                }
            }
        } catch (Exception e) {
            // The failure is reported to the listener before the exception is rethrown, so a
            // waiting caller is not left blocked.
            e.printStackTrace();
            onFailure(call, null);
            throw e;
        }
        // Reached for an error status or a null body; onFailure gets no throwable, so it logs a
        // fixed message instead of a stack trace.
        onFailure(call, null);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (t != null) {
            t.printStackTrace();
        } else {
            Log.e("OAuth2", "TOKEN REFRESH FAILED");
        }
        if (tokenSyncListener != null) {
            tokenSyncListener.onTokenSyncFailure();
        }
    }

}
