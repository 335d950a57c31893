/*
 * OkHttp interceptor that adds a bearer Authorization header from LoginService and, for a
 * logged-in user, recovers once from a 401 reply or a missing token. One caller starts a token
 * renewal, through TokenRefresher, or through TokenSynchronizer when no token is stored.
 * Concurrent callers wait on a shared static lock. A token listener reopens the lock, and each
 * waiting request is then resent once with the current token.
 */
package pl.valritix.fishapp.sync.oauth;

import android.os.ConditionVariable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pl.valritix.fishapp.util.services.LoginService;

public class AuthInterceptor implements Interceptor {
    private static final long REFRESH_WAIT_TIMEOUT = 5000;

    /**
     * Starts open so requests pass until a renewal closes it; because it is static, all
     * interceptor instances share one renewal.
     */
    private static final ConditionVariable LOCK = new ConditionVariable(true);
    private static final AtomicBoolean mIsRefreshing = new AtomicBoolean(false);

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Response response = chain.proceed(addHeader(originalRequest));

        if (LoginService.isLoggedIn()) {
            String authToken = LoginService.getAuthToken();

            if (response.code() == 401 || TextUtils.isEmpty(authToken)) {
                // Only the caller that flips the flag from false to true starts a renewal.
                // Example: two requests get 401 at once; the first closes the lock and refreshes,
                // the second skips ahead, and both block below.
                if (mIsRefreshing.compareAndSet(false, true)) {
                    LOCK.close();
                    if (TextUtils.isEmpty(authToken)) {
                        getNewToken();
                    } else {
                        refreshToken();
                    }
                }

                // Waits at most 5000 ms; after a timeout the request is resent even if no new
                // token has arrived.
                LOCK.block(REFRESH_WAIT_TIMEOUT);
                // The first response is closed before the retry so its connection is released.
                response.close();

                response = chain.proceed(addHeader(originalRequest));
            }
        }
        return response;
    }

    private void refreshToken() {
        new TokenRefresher(new TokenSyncListener() {
            @Override
            public void onTokenSyncSuccess() {
                openLock();
            }

            @Override
            public void onTokenSyncFailure() {
                // A failed refresh falls back to a full token request, and the lock stays closed
                // until that request finishes.
                getNewToken();
            }
        });
    }


    private void getNewToken() {
        new TokenSynchronizer(new TokenSyncListener() {
            @Override
            public void onTokenSyncSuccess() {
                openLock();
            }

            @Override
            public void onTokenSyncFailure() {
                openLock();
            }
        });
    }

    /**
     * Called from the token listeners so that waiting requests resume and a later 401 can start a
     * new renewal.
     */
    private void openLock() {
        LOCK.open();
        mIsRefreshing.set(false);
    }

    private Request addHeader(Request originalRequest) {
        String authToken = LoginService.getAuthToken();
        // With no stored token the request goes out unchanged, without an Authorization header.
        if (authToken != null && !authToken.isEmpty()) {
            return originalRequest.newBuilder()
                    .header("Authorization", "bearer " + authToken)
                    .method(originalRequest.method(), originalRequest.body()).build();
        } else {
            return originalRequest;
        }
    }
}
