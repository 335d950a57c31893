/*
 * Runs the email-and-password login screen and its forgot-password dialog, and wires in the social
 * buttons through the base class's init(). On submit, the form is checked and the credentials are
 * handed to LoginService. A TokenSynchronizer then gets a token, and its success listener fetches
 * the profile through profileCallback. submitProfile then stores the profile, marks the user
 * logged in, refreshes the drawer, sends an analytics hit and navigates to the activity screen.
 * The email and password fields are written in submit and read again in submitProfile once the
 * async calls finish, and the profile field carries the server reply between profileCallback and
 * submitProfile.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.LoginForgotPassword;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.oauth.TokenSyncListener;
import pl.valritix.fishapp.sync.oauth.TokenSynchronizer;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends LoginRegisterFragment {

    @BindView(R.id.login_email_edit)
    protected EditText emailText;

    @BindView(R.id.login_password_edit)
    protected EditText passwordText;

    @BindView(R.id.facebook_button_layout)
    protected RelativeLayout fbLayout;

    @BindView(R.id.google_button_layout)
    protected RelativeLayout googleLayout;

    @BindView(R.id.email_layout)
    protected LinearLayout emailLayout;

    @BindView(R.id.login_forgot_button)
    protected TextView forgotButton;

    @BindView(R.id.login_button)
    protected Button loginButton;

    /**
     * Set by submit from the form and reused by submitProfile when the async profile call returns,
     * so these hold the last submitted values, not the current text.
     */
    private String email;

    private String password;

    /**
     * registerMode false makes the base class treat a 409 from the Facebook or Google check as an
     * existing account and log in, rather than as a register conflict.
     */
    public LoginFragment() {
        this.toolbarType = ToolbarType.SINGLE_SCREEN_EDIT;
        this.titleStringId = R.string.login_screen_title;
        this.registerMode = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This replaces the base layout without calling super.onCreateView, so only this layout is
        // inflated and bound. init() must come after bind, because it sets listeners on the bound
        // social buttons and creates the TokenService.
        View view = inflater.inflate(R.layout.new_fragment_login, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        init();

        forgotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.forgot_password_dialog_title)
                        .input(getString(R.string.forgot_password_dialog_hint), null, new MaterialDialog.InputCallback() {
                            // The input callback does nothing; the typed login is read from the
                            // dialog's EditText in the positive-button handler below.
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                            }
                        }).onPositive(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        String login = null;
                        // If the dialog has no input field, pressing send does nothing. An empty
                        // input only shows an error and sends no request.
                        if (dialog.getInputEditText() != null) {
                            login = dialog.getInputEditText().getText().toString();
                            if (login.isEmpty()) {
                                getCommandListener().showErrorMessage(getString(R.string.forgot_password_login_not_empty_err));
                            } else {

                                // The reply maps as follows: a 2xx status shows the success
                                // dialog, 400 shows "user doesn't exist", and any other status
                                // (for example 500) shows the generic download error. A transport
                                // failure also shows the download error.
                                RestClient.getClient().remindPassword(new LoginForgotPassword(login)).enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        // The screen may be gone by the time the reply comes.
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        if (response.isSuccessful()) {
                                            displaySuccessDialog();
                                        } else {
                                            if (response.code() == 400) {
                                                showErrorMessage(getActivity().getString(R.string.login_fragment_user_doesnt_exist_err));
                                            } else {
                                                showDownloadErrorMessage();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        showDownloadErrorMessage();
                                    }
                                });
                                // The dialog is dismissed right after the request is queued, so
                                // the reply always arrives after it has closed.
                                dialog.dismiss();
                            }
                        }
                    }
                }).negativeText(R.string.dialog_button_cancel)
                        .positiveText(R.string.forgot_password_send_button)
                        .show();
            }
        });

        // The login button and the toolbar publish button set in onResume both lead to the same
        // submit().
        loginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                submit();
            }
        });

        return view;
    }

    /**
     * Setting "&uid" on the tracker tags this and later hits from that tracker with the profile's
     * uuid, then sends a UX / "User Sign In" event. The cast means the activity's application must
     * be MyApp, or a ClassCastException is thrown.
     */
    public static void sendGoogleAnalitics(FragmentActivity fragmentActivity, Profile profile) {
        Tracker mTracker = ((MyApp) fragmentActivity.getApplication()).getDefaultTracker();
        mTracker.set("&uid", profile.getUuid());
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("UX")
                .setAction("User Sign In")
                .build());
    }

    /**
     * Both social callbacks are empty here. Because registerMode is false, the base class's check
     * callbacks take the login branch and do not call them.
     */
    @Override
    void onFacebookTokenReceived(String id, String token, boolean agreement) {

    }

    @Override
    void onGoogleTokenReceived(String mail, String token, boolean agreement) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so each time this screen returns the toolbar's publish button is
        // relabelled and pointed back at this form's submit().
        getCommandListener().getToolbarController().setPublishText(R.string.login);

        getCommandListener().getToolbarController().setPublishButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * Checks run in order: the email format first, then an empty password; only the first failing
     * check shows its error.
     */
    private void submit() {
        email = emailText.getText().toString();

        password = passwordText.getText().toString();


        if (!Patterns.EMAIL_ADDRESS.matcher(emailText.getText()).matches()) {
            getCommandListener().showErrorMessage(R.string.errorEmail);
        } else if (TextUtils.isEmpty(password)) {
            getCommandListener().showErrorMessage(R.string.password_cannot_be_empty);

        } else {
            // The credentials are stored before the synchronizer is built. On sync failure, logOut
            // clears them again.
            LoginService.setAuthData(email, password);
            new TokenSynchronizer(new TokenSyncListener() {
                @Override
                public void onTokenSyncSuccess() {
                    // The profile fetch reuses the shared profileCallback field, so the result
                    // handling is the same for every submit.
                    RestClient.getClient().getMyProfile().enqueue(profileCallback);
                }

                @Override
                public void onTokenSyncFailure() {
                    // A null command listener means the fragment is detached. In that case the
                    // stored credentials are left as they are and no error is shown.
                    if (getCommandListener() != null) {
                        LoginService.logOut();
                        getCommandListener().showErrorMessage(getString(R.string.authorization_failed));
                    }
                }
            });
        }
    }

    private Profile profile;

    /**
     * A non-2xx reply is routed to onFailure with a blank Throwable, so an HTTP error and a
     * network failure both end in logOut and the download-error message. A 2xx reply with a null
     * body leaves profile null, and submitProfile then does nothing.
     */
    Callback<Profile> profileCallback = new Callback<Profile>() {
        @Override
        public void onResponse(Call<Profile> call, Response<Profile> response) {
            if (response.isSuccessful()) {
                profile = response.body();
                submitProfile();
            } else {
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<Profile> call, Throwable t) {
            t.printStackTrace();
            LoginService.logOut();
            if (getCommandListener() != null) {
                getCommandListener().showInfoMessage(R.string.error_download_error);
            }
        }
    };

    /**
     * Nothing is stored or navigated if the profile is null or the fragment has no context. The
     * tacklebox is saved only when present, so an old saved tacklebox is kept when the server
     * sends none. Login state is set before the drawer update and afterLogin, which come before
     * navigation.
     */
    private void submitProfile() {
        if (profile != null && getContext() != null) {
            if (profile.getTacklebox() != null) {
                SharedPreferencesManager.setProfileTacklebox(getContext(), profile.getTacklebox());
            }
            SharedPreferencesManager.setCurrentProfile(getContext(), profile);
            LoginService.setLoggedIn(true, email, password);
            LoginService.setProfile(profile);
            getCommandListener().onFragmentEvent(Command.Event.UPDATE_DRAWER);
            sendGoogleAnalitics(getActivity(), profile);
            MainActivity.getInstance().afterLogin();
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_to_activityFragment);
        }
    }

    /**
     * Pressing OK calls onBackPressed, so a successful reminder also leaves the login screen.
     */
    private void displaySuccessDialog() {
        new MaterialDialog.Builder(getActivity())
                .content(R.string.forgot_password_dialog_success_info)
                .positiveText(R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        getActivity().onBackPressed();
                    }
                }).show();
    }
}
