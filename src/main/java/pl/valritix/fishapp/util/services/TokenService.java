/*
 * Obtains sign-in credentials and passes them to listener callbacks: a Facebook user id and access
 * token, or a Google email and ID token. Both Facebook methods register a callback on the shared
 * LoginManager through the caller's CallbackManager and then start login, so the caller has to
 * forward activity results to that CallbackManager. The Google flow tries a silent sign-in first.
 * If that does not finish at once, it launches the interactive sign-in and receives the result
 * through MainActivity's ResultManager, matched on GOOGLE_SIGN_IN_CODE. The Google client is built
 * lazily by getApiClient.
 */
package pl.valritix.fishapp.util.services;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;

import java.util.Arrays;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.login.ResultListener;
import pl.valritix.fishapp.login.ResultManager;
import pl.valritix.fishapp.view.activity.MainActivity;

/**
 * Gets login tokens from Facebook and Google for the given activity. The Google client is static,
 * so it is built once per activity and reused while that activity stays the same.
 */
public class TokenService {

    /**
     * Shared by all instances, and rebuilt by getApiClient whenever it is asked for with a
     * different activity from the one recorded below.
     */
    private static GoogleApiClient mGoogleApiClient;
    private static FragmentActivity mGoogleApiClientActivity;
    private final LoginManager fbLoginManager;
    private FragmentActivity activity;
    /**
     * Holds the last account from either the silent or the interactive Google path. It is null
     * when sign-in returned no account.
     */
    private GoogleSignInAccount signInAccount;

    /**
     * Request code used to start the Google sign-in activity. The result listener ignores results
     * that carry any other code.
     */
    public final int GOOGLE_SIGN_IN_CODE = 9001;

    public TokenService(FragmentActivity mainActivity) {
        activity = mainActivity;
        fbLoginManager = LoginManager.getInstance();
    }

    /**
     * When the SDK is already initialised, any current Facebook session is logged out so that
     * login starts fresh. Login starts only if the fragment is added; otherwise the callback is
     * registered but the listener is never called. A null listener is allowed, and outcomes are
     * then dropped. This variant also asks for user_birthday.
     */
    public void getFacebookLoginParams(Fragment fragment, CallbackManager callbackManager, final FacebookTokenListener facebookTokenListener) {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(activity);
        } else {
            fbLoginManager.logOut();
        }

        fbLoginManager.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        if(facebookTokenListener != null)
                            facebookTokenListener.onFacebookTokenReceived(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
                    }

                    @Override
                    public void onCancel() {
                        Log.e(this.getClass().getName(), "Cancelled facebook");
                        if(facebookTokenListener != null)
                            facebookTokenListener.onFacebookTokenFailed();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        exception.printStackTrace();
                        if(facebookTokenListener != null)
                            facebookTokenListener.onFacebookTokenFailed();
                    }
                });

        if (fragment.isAdded()) {
            fbLoginManager.logInWithReadPermissions(fragment,
                    Arrays.asList("public_profile", "user_birthday", "user_friends", "email"));
        }
    }

    /**
     * Unlike the fragment variant, this one does not log out an existing session, does not ask for
     * user_birthday, and always starts login on the activity.
     */
    public void getFacebookParamsWithActivity(CallbackManager callbackManager, final FacebookTokenListener facebookTokenListener) {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(activity);
        }

        fbLoginManager.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        if(facebookTokenListener != null)
                            facebookTokenListener.onFacebookTokenReceived(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
                    }

                    @Override
                    public void onCancel() {
                        Log.e(this.getClass().getName(), "Cancelled facebook");
                        if(facebookTokenListener != null)
                            facebookTokenListener.onFacebookTokenFailed();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        exception.printStackTrace();
                        if(facebookTokenListener != null)
                            facebookTokenListener.onFacebookTokenFailed();
                    }
                });

        fbLoginManager.logInWithReadPermissions(activity,
                Arrays.asList("public_profile", "user_friends", "email"));
    }

    /**
     * A silent result that is already done is used directly. Otherwise the interactive flow runs,
     * which needs the activity to be a MainActivity for the cast below. Each such call adds
     * another listener to the ResultManager.
     */
    public void getGoogleLoginParams(GoogleTokenListener googleTokenListener) {
        OptionalPendingResult<GoogleSignInResult> pendingResult = Auth.GoogleSignInApi.silentSignIn(getApiClient());

        if (pendingResult.isDone()) {
            signInAccount = pendingResult.get().getSignInAccount();
            // A null account is reported through onGoogleTokenFailed.
            if (this.signInAccount != null && googleTokenListener != null)
                googleTokenListener.onGoogleTokenReceived(this.signInAccount.getEmail(), this.signInAccount.getIdToken());
            else if (googleTokenListener != null)
                googleTokenListener.onGoogleTokenFailed();
        } else {
            ResultManager resultManager = ((MainActivity) activity).getResultManager();
            final Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(getApiClient());
            resultManager.addListener(new ResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    // The listener may receive results meant for other requests, so only the
                    // Google sign-in code is handled.
                    if (requestCode == GOOGLE_SIGN_IN_CODE) {
                        GoogleSignInResult signedInAccount = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                        signInAccount = signedInAccount.getSignInAccount();
                        if (signInAccount != null && googleTokenListener != null)
                            googleTokenListener.onGoogleTokenReceived(signInAccount.getEmail(), signInAccount.getIdToken());
                        else if (googleTokenListener != null)
                            googleTokenListener.onGoogleTokenFailed();
                    }
                }
            });
            activity.startActivityForResult(signInIntent, GOOGLE_SIGN_IN_CODE);
        }
    }

    /**
     * Requests an ID token for the server client id taken from resources, and the user's email.
     * enableAutoManage ties the client's connection to the activity's lifecycle, which is why the
     * client is rebuilt whenever the activity changes.
     */
    private GoogleApiClient getApiClient() {
        String idToken = activity.getString(R.string.server_client_id);
        if (mGoogleApiClient == null || mGoogleApiClientActivity != activity) {
            mGoogleApiClientActivity = activity;
            GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(idToken)
                    .requestEmail()
                    .build();

            mGoogleApiClient = new GoogleApiClient.Builder(activity)
                    .enableAutoManage(activity, new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                            // A connection failure is only printed, so no token listener is
                            // notified of it.
                            System.out.print("Google sign in connection fail");
                        }
                    })
                    .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                    .build();
        }

        return mGoogleApiClient;
    }

    public interface FacebookTokenListener {
        void onFacebookTokenReceived(String userID, String token);

        void onFacebookTokenFailed();
    }

    /**
     * For Google, userID receives the account's email, not a numeric id.
     */
    public interface GoogleTokenListener {
        void onGoogleTokenReceived(String userID, String token);

        void onGoogleTokenFailed();
    }

}
