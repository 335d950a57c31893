/*
 * Base for the login and register screens; it handles Facebook and Google sign-in. The flow for
 * both providers: get a token from TokenService, then ask the server whether the id is taken (409
 * means an account exists). registerMode then decides the outcome. In register mode a free id goes
 * to the subclass's abstract callback, and updateProfile can later open the create-account screen.
 * In login mode a taken id marks the user logged in and getProfile finishes the login. init() has
 * to be called after the views are bound.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.IdIn;
import pl.valritix.fishapp.entity.NewFacebookLoginV3;
import pl.valritix.fishapp.entity.NewGoogleLoginV3;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.sync.oauth.Util;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.util.services.TokenService;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class LoginRegisterFragment extends AbstractFragment {

    /**
     * Stored in loginType when a provider token arrives; -1 means no social attempt has delivered
     * a token yet.
     */
    private static final int FACEBOOK_TYPE = 1;
    private static final int GOOGLE_TYPE = 2;

    @BindView(R.id.register_with_google_btn)
    protected Button googleButton;

    @BindView(R.id.register_with_facebook_btn)
    protected Button fbButton;

    /**
     * Null until the first Facebook attempt, and replaced on every later attempt.
     */
    private CallbackManager callbackManager;

    protected String facebookId;

    protected String googleMail;

    protected String googleToken;

    private TokenService tokenService;

    /**
     * Flips the meaning of a 409 from the server check: a conflict when registering, proof of an
     * account when logging in.
     */
    protected boolean registerMode = false;

    protected String facebookToken;

    private int loginType = -1;

    /**
     * Passed to the subclass callbacks and stamped on the profile in updateProfile; it stays false
     * unless a subclass sets it.
     */
    protected boolean agreement = false;

    /**
     * This is only the default layout; a subclass can inflate its own instead, and LoginFragment
     * does.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_register_select, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The TokenService is created here, so the social buttons don't work until init() runs. init()
     * also needs the buttons bound already, or the listener calls throw on null.
     */
    public void init() {
        tokenService = new TokenService(getActivity());


        fbButton.setOnClickListener(v -> registerWithFacebook());


        googleButton.setOnClickListener(v -> registerWithGoogle());
    }

    protected void registerWithFacebook() {
        // A fresh CallbackManager per click means onActivityResult feeds only the latest Facebook
        // attempt.
        callbackManager = CallbackManager.Factory.create();
        // Passing this fragment lets the Facebook result come back through onActivityResult below,
        // which forwards it to callbackManager.
        tokenService.getFacebookLoginParams(this, callbackManager, new TokenService.FacebookTokenListener() {
            @Override
            public void onFacebookTokenReceived(String facebookId, String token) {
                if (getCommandListener() != null) {
                    // For Facebook, the progress bar only appears once a token is in hand, so
                    // onFacebookTokenFailed has nothing to hide.
                    getCommandListener().showProgressBar();
                }

                loginType = FACEBOOK_TYPE;
                LoginRegisterFragment.this.facebookToken = token;
                LoginRegisterFragment.this.facebookId = facebookId;

                IdIn id = IdIn.builder().id(facebookId).build();

                // The outcome depends on the mode and the status. In register mode, 409 shows
                // "already exists" and any other status (e.g. 200 or 404) hands off to the
                // subclass. In login mode, 409 logs in and any other status shows "not
                // registered".
                RestClient.getClient().checkFb(id).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // 409 means an account is already linked to this Facebook id
                        if (registerMode) {
                            if (response.code() == 409) {
                                showErrorFacebook(getString(R.string.error_settings_facebook_sync_already_exists));
                            } else {
                                // The progress bar stays visible on this path; hiding it is left
                                // to later steps such as updateProfile.
                                LoginRegisterFragment.this.onFacebookTokenReceived(LoginRegisterFragment.this.facebookId, facebookToken, agreement);
                            }
                        } else {
                            if (response.code() == 409) {
                                // Marked logged in before the profile is fetched; a failing
                                // getProfile shows an error but does not undo this.
                                LoginService.setLoggedInByFacebook(true, LoginRegisterFragment.this.facebookId, facebookToken);
                                getProfile();
                            } else {
                                showErrorFacebook(getString(R.string.you_have_not_registered_using_facebook));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure hides the progress bar shown above and shows an error.
                        if (getCommandListener() != null) {
                            getCommandListener().hideProgressBar();
                        }
                        showErrorMessage(getString(R.string.error_while_logging_by_facebook));
                    }
                });
            }

            @Override
            public void onFacebookTokenFailed() {
                showErrorMessage(getString(R.string.error_while_logging_by_facebook));
            }
        });
    }

    /**
     * Clears the stored Facebook login and the local id and token, so a failed check leaves no
     * Facebook state for the next attempt.
     */
    private void showErrorFacebook(String message) {
        if (getCommandListener() != null) {
            getCommandListener().hideProgressBar();
        }

        LoginService.clearLoggedByFacebook();
        showErrorMessage(message);
        facebookId = null;
        facebookToken = null;
    }

    protected void registerWithGoogle() {
        // Unlike the Facebook path, the progress bar is shown before the token is requested, and
        // the listener is not null-checked here.
        getCommandListener().showProgressBar();

        tokenService.getGoogleLoginParams(new TokenService.GoogleTokenListener() {
            @Override
            public void onGoogleTokenReceived(String mail, String token) {
                loginType = GOOGLE_TYPE;
                googleMail = mail;
                googleToken = token;

                // The server check for Google is keyed by the account mail, not by a provider id.
                IdIn id = IdIn.builder().id(googleMail).build();
                RestClient.getClient().checkGMail(id).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (registerMode) {
                            if (response.code() == 409) {
                                showErrorGoogle(getString(R.string.error_settings_google_sync_already_exists));
                            } else {
                                LoginRegisterFragment.this.onGoogleTokenReceived(mail, token, agreement);
                            }
                        } else {
                            if (response.code() == 409) {
                                LoginService.setLoggedInByGoogle(true, mail, token);
                                getProfile();
                            } else {
                                showErrorGoogle(getString(R.string.you_have_not_registered_using_google));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (getCommandListener() != null) {
                            getCommandListener().hideProgressBar();
                        }
                        showErrorMessage(getString(R.string.error_while_logging_by_google));
                    }
                });
            }

            @Override
            public void onGoogleTokenFailed() {
                // The progress bar shown before the request is hidden here, since no server call
                // was made.
                getCommandListener().hideProgressBar();
                showErrorMessage(getString(R.string.error_while_logging_by_google));
            }
        });
    }

    /**
     * Hides progress and shows the message; unlike showErrorFacebook, it leaves googleMail and
     * googleToken set.
     */
    private void showErrorGoogle(String message) {
        if (getCommandListener() != null) {
            getCommandListener().hideProgressBar();
        }

        LoginService.clearLoggedByFacebook();
        showErrorMessage(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are only forwarded once a Facebook attempt has created callbackManager.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * In the shown code these are called only in register mode, after the server check did not
     * return 409.
     */
    abstract void onFacebookTokenReceived(String facebookId, String token, boolean agreementAccepted);

    abstract void onGoogleTokenReceived(String mail, String token, boolean agreementAccepted);

    /**
     * Same event as LoginFragment.sendGoogleAnalitics, but it takes the activity from this
     * fragment.
     */
    private void sendGoogleAnalitics(Profile profile) {
        Tracker mTracker = ((MyApp) getActivity().getApplication()).getDefaultTracker();
        mTracker.set("&uid", profile.getUuid());
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("UX")
                .setAction("User Sign In")
                .build());
    }

    /**
     * Fetches the temporary profile with the given token as a header, stamps the agreement flag on
     * it, then opens the create-account screen with a bundle built from the profile, the token and
     * the provider payloads.
     */
    protected void updateProfile(boolean agreementAccepted, String token, NewFacebookLoginV3 face, NewGoogleLoginV3 google) {

        RestClient.getRegisterApi().getMyTemporoaryProfile(Util.createTokenHeaderParam(token)).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A detached fragment returns here with the progress bar still shown, because
                    // there is nowhere to navigate.
                    if (getActivity() == null) {
                        return;
                    }

                    Profile profile = response.body();
                    getCommandListener().hideProgressBar();
                    NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                    profile.setAgreement(agreementAccepted);
                    navController.navigate(R.id.action_global_createAccountFragment, CreateAccountFragment.createBundle(getActivity(), profile, true, token, face, google));
                    // Location and chat listening starts only after navigation to the
                    // create-account screen has been requested.
                    MainActivity.getInstance().listenForLocationAndChat();
                } else {
                    // A non-2xx reply or an empty body goes through onFailure, so the user sees
                    // one error message either way.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                showErrorMessage(getString(R.string.error_user_view_cannot_download_profile));
                getCommandListener().hideProgressBar();
            }
        });
    }

    /**
     * Finishes a social login: it stores the profile in LoginService, sends analytics, refreshes
     * the drawer, hides progress, runs afterLogin, navigates to the activity screen and starts
     * location and chat listening, in that order.
     */
    protected void getProfile() {
        RestClient.getClient().getMyProfile().enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (getActivity() == null) {
                        return;
                    }

                    Profile profile = response.body();
                    LoginService.setProfile(profile);
                    sendGoogleAnalitics(profile);
                    getCommandListener().onFragmentEvent(Command.Event.UPDATE_DRAWER);
                    getCommandListener().hideProgressBar();

                    MainActivity.getInstance().afterLogin();

                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_to_activityFragment);
                    MainActivity.getInstance().listenForLocationAndChat();
                } else {
                    // A non-2xx reply or a null body takes the failure path: an error message and
                    // a hidden progress bar, with the social login state left set.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                showErrorMessage(getString(R.string.error_user_view_cannot_download_profile));
                getCommandListener().hideProgressBar();
            }
        });
    }
}
