/*
 * Drives the older profile wizard, either creating an account or editing an existing profile.
 * Wizard steps fill in the static profile, login, password and flags. An instance bound to the
 * calling fragment then runs `submit`. That call registers the login and syncs a token unless edit
 * mode is set, uploads the edited photos one at a time against the profile's uuid, and sends the
 * profile. `profileSentCallback` finishes the flow: on registration it logs the user in and shows
 * a success dialog; in edit mode it returns to the previous screen.
 */
package pl.valritix.fishapp.util.services;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.NewLogin;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.model.FileModel;
import pl.valritix.fishapp.sync.oauth.TokenSyncListener;
import pl.valritix.fishapp.sync.oauth.TokenSynchronizer;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Chat;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.friends.CheckableInvitationsFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class ProfileWizardService {
    /**
     * Static wizard state shared by every instance until `init` clears it, so only one wizard flow
     * can be in progress at a time.
     */
    private static Profile profile;
    private static String login, password;
    private static boolean isPhotoEdited = false, isBgPhotoEdited = false, editMode, agreement;
    private AbstractFragment creatorFragment;
    /**
     * Instance upload queue rebuilt by `submit`; its head is the file currently being uploaded.
     */
    private List<String> photosToSend;

    /**
     * agreement is not reset here.
     */
    public static void init() {
        profile = null;
        login = password = null;
        isPhotoEdited = isBgPhotoEdited = false;
        editMode = false;
    }

    public static void setEditMode() {
        editMode = true;
    }

    public static void setPhotoEdited(boolean edited) {
        isPhotoEdited = edited;
    }

    public static void setBackgroundPhotoEdited(boolean edited) {
        isBgPhotoEdited = edited;
    }

    public static Profile getProfile() {
        return profile;
    }

    public static void setProfile(Profile profile) {
        ProfileWizardService.profile = profile;
    }

    public ProfileWizardService(AbstractFragment creatorFragment) {
        this.creatorFragment = creatorFragment;
    }

    public static void setLogin(String login) {
        ProfileWizardService.login = login;
    }

    public static String getLogin() {
        return login;
    }

    public static void setPassword(String password) {
        ProfileWizardService.password = password;
    }

    public static String getPassword() {
        return password;
    }

    /**
     * Queues small, regular and web photos when the profile photo was edited, then the background
     * photo when that was edited. Requires `profile` to be set beforehand, since its getters are
     * called directly.
     */
    public void submit() {
        photosToSend = new ArrayList<>();

        if (isPhotoEdited)
        {
            photosToSend.add(profile.getSmallPhoto());
            photosToSend.add(profile.getPhoto());
            photosToSend.add(profile.getWebPhoto());
        }

        if (isBgPhotoEdited) {
            photosToSend.add(profile.getBkPhoto());
        }

        CommandListener mCommandListener = creatorFragment.getCommandListener();
        Context mContext = creatorFragment.getActivity();

        // teraz rejestrujemy nowe login i hasło i uwierzytelniamy wszystko coby otrzymać token sync
        if (editMode)
        {
            creatorFragment.getCommandListener().showProgressBar();
            sendNextRequest();
        }
        else
            RestClient.getClient().sendNewLogin(new NewLogin(profile.getUuid(), login, password)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        LoginService.setAuthData(login, password);
                        new TokenSynchronizer(new TokenSyncListener() {
                            @Override
                            public void onTokenSyncSuccess() {
                                creatorFragment.getCommandListener().showProgressBar();
                                sendNextRequest();
                            }

                            @Override
                            public void onTokenSyncFailure() {
                                if (mCommandListener != null) {
                                    LoginService.logOut();
                                    mCommandListener.showErrorMessage(mContext.getString(R.string.authorization_failed));
                                }
                            }
                        });
                    } else if (response.code() == 409) {
                        if (mCommandListener != null)
                            mCommandListener.showInfoMessage(mContext.getString(R.string.error_login_already_exist));
                    } else
                        onFailure(call, new Throwable());
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (mCommandListener != null) {
                        LoginService.logOut();
                        mCommandListener.showErrorMessage(mContext.getString(R.string.error_register_send_login_data));
                    }
                    t.printStackTrace();
                }
            });
    }

    /**
     * Each call uploads the queue head under the profile's uuid. An empty queue sends the profile:
     * an update in edit mode, or, for a new account, the profile with the stored agreement copied
     * in.
     */
    private void sendNextRequest()
    {
        if (photosToSend != null && photosToSend.size() > 0) {
            FileModel fileModel = new FileModel();
            File file = FileUtil.getFile(photosToSend.get(0));
            fileModel.uploadImage(profile.getUuid(), file, photoUploadCallback);
        }
        else if (editMode)
            RestClient.getClient().updateProfile(profile.getEditProfileEntity()).enqueue(profileSentCallback);
        else {
            profile.setAgreement(isAgreement());
            RestClient.getClient().setMyProfile(profile.getEditProfileEntity()).enqueue(profileSentCallback);
            }
    }

    /**
     * An accepted upload drops the head and continues the chain. Any failure hides the progress
     * bar, shows an upload error and abandons the remaining photos and the profile request.
     */
    Callback<ResponseBody> photoUploadCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful())
            {
                if (photosToSend != null && photosToSend.size() > 0)
                    photosToSend.remove(0);

                sendNextRequest();
            }
            else
                onFailure(call, new Throwable());
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (creatorFragment.getCommandListener() != null)
                creatorFragment.getCommandListener().hideProgressBar();
            creatorFragment.showErrorMessage(creatorFragment.getString(R.string.error_profile_create_upload_photo));
        }
    };

    /**
     * Completes the wizard only while the fragment still has an activity. Edit mode goes back one
     * screen and resyncs the chat user when the photo changed and a small photo exists.
     * Registration marks the user as logged in with the wizard credentials and shows a dialog
     * whose dismissal switches to the invitations screen. The drawer is refreshed in both cases.
     */
    private Callback<ResponseBody> profileSentCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                if (creatorFragment.getActivity() != null) {
                    LoginService.setProfile(profile);
                    creatorFragment.getCommandListener().hideProgressBar();
                    if (editMode) {
                        creatorFragment.getActivity().onBackPressed();
                        if (isPhotoEdited && !TextUtils.isEmpty(profile.getSmallPhoto()))
                            Chat.syncUser(creatorFragment.getActivity());
                    }
                    else {
                        LoginService.setLoggedIn(true, login, password);
                        new MaterialDialog.Builder(creatorFragment.getActivity())
                                .title(R.string.congratulations)
                                .content(R.string.register_success_info)
                                .positiveText(R.string.ok)
                                .dismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        creatorFragment.getCommandListener().switchFragmentWithCleanup(new CheckableInvitationsFragment(), Command.CleanupType.AFTER_SWITCH);
                                    }
                                }).show();
                    }

                    creatorFragment.getCommandListener().onFragmentEvent(Command.Event.UPDATE_DRAWER);
                }
            } else
                onFailure(call, new Throwable());
        }

        // Failure hides the progress bar when a command listener exists and shows the profile-send
        // error; the wizard state is kept.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            if (creatorFragment.getCommandListener() != null)
                creatorFragment.getCommandListener().hideProgressBar();
            creatorFragment.showErrorMessage(R.string.error_while_sending_my_profile);
        }
    };

    /**
     * Read by `sendNextRequest` when a new profile is sent; `init` leaves it unchanged.
     */
    public static boolean isAgreement() {
        return agreement;
    }

    public static void setAgreement(boolean agreement) {
        ProfileWizardService.agreement = agreement;
    }
}
