/*
 * Submits profile data from a `CreateAccountModel`: uploads the chosen photo files one at a time,
 * then sends the profile itself. For a new account, `submit` first registers the login and
 * password and waits for a token sync. `submitNewProfile` skips that step and uses a token
 * supplied by the caller. `sendPhotos` is the shared step. `PhotoCallBack` advances it to the next
 * file after each accepted upload, and `ProfileCallBack` handles the final profile request. The
 * outcome reaches the caller through `EndOperationListener.ended`.
 */
package pl.valritix.fishapp.util.services;

import android.content.Context;
import android.text.TextUtils;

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
import pl.valritix.fishapp.sync.oauth.Util;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Chat;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileService {

    /**
     * Queues the profile photo set when the photo changed and the background photo when it
     * changed, then uploads them with the given token, which selects the new-profile upload
     * endpoint and the register API for the profile.
     */
    public static void submitNewProfile(AbstractFragment sSender, CreateAccountModel sData, EndOperationListener sListener, String token) {
        List<String> mPhotosToSend = new ArrayList<>();

        if (sData.isNewPhoto())
        {
            mPhotosToSend.add(sData.getProfile().getPhoto());
            mPhotosToSend.add(sData.getProfile().getSmallPhoto());
            mPhotosToSend.add(sData.getProfile().getWebPhoto());
        }

        if (sData.isNewBackgroundPhoto()) {
            mPhotosToSend.add(sData.getProfile().getBkPhoto());
        }

        CommandListener mCommandListener = sSender.getCommandListener();
        Context mContext = sSender.getActivity();
        sSender.getCommandListener().showProgressBar();
        sendPhotos(mPhotosToSend, sListener, sData, sSender, token);
    }

    /**
     * Existing profiles and temporary accounts go straight to the upload chain without a token.
     * Only a new, non-temporary account first registers its email and password, and the profile is
     * sent after the token sync succeeds.
     */
    public static void submit(AbstractFragment sSender, CreateAccountModel sData, EndOperationListener sListener, boolean isTemporaryAccount) {
        List<String> mPhotosToSend = new ArrayList<>();

        if (sData.isNewPhoto())
        {
            mPhotosToSend.add(sData.getProfile().getPhoto());
            mPhotosToSend.add(sData.getProfile().getSmallPhoto());
            mPhotosToSend.add(sData.getProfile().getWebPhoto());
        }

        if (sData.isNewBackgroundPhoto()) {
            mPhotosToSend.add(sData.getProfile().getBkPhoto());
        }

        CommandListener mCommandListener = sSender.getCommandListener();
        Context mContext = sSender.getActivity();

        // teraz rejestrujemy nowe login i hasło i uwierzytelniamy wszystko coby otrzymać token sync
        if (sData.isNew() == false || isTemporaryAccount) {
            sSender.getCommandListener().showProgressBar();
            sendPhotos(mPhotosToSend, sListener, sData, sSender, null);
        }
        else {
            Profile profile = sData.getProfile();
            final String login = profile.getEmail();
            final String password = sData.getPassword();

            RestClient.getClient().sendNewLogin(new NewLogin(profile.getUuid(), login, password)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // The credentials are stored in `LoginService` before the token sync
                        // starts, and a sync failure logs the session out again.
                        LoginService.setAuthData(login, password);
                        new TokenSynchronizer(new TokenSyncListener() {
                            @Override
                            public void onTokenSyncSuccess() {
                                sSender.getCommandListener().showProgressBar();
                                // The new profile goes out with the token that the sync has just
                                // obtained.
                                sendPhotos(mPhotosToSend, sListener, sData, sSender, LoginService.getAuthToken());
                            }

                            @Override
                            public void onTokenSyncFailure() {
                                if (mCommandListener != null) {
                                    LoginService.logOut();
                                    mCommandListener.showErrorMessage(mContext.getString(R.string.authorization_failed));
                                    sListener.ended(false);
                                }
                            }
                        });
                    } else if (response.code() == 409) {
                        if (mCommandListener != null) {
                            mCommandListener.showInfoMessage(mContext.getString(R.string.error_login_already_exist));
                        }
                        sListener.ended(false);
                    } else {
                        // Any other unsuccessful status is handled like a network failure: logout,
                        // registration error message, and `ended(false)`.
                        onFailure(call, new Throwable());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (mCommandListener != null) {
                        LoginService.logOut();
                        mCommandListener.showErrorMessage(mContext.getString(R.string.error_register_send_login_data));
                    }
                    sListener.ended(false);
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * Recursive step: a non-empty list uploads only its first file, and the callback calls back
     * here with the rest. Example: for `[photo, small, web]`, `photo` is uploaded, then `[small,
     * web]`, then `[web]`, then the profile. An empty list sends an existing profile through
     * `updateProfile`. A new profile has its agreement copied in and is sent through the register
     * API only when a token is present.
     */
    private static void sendPhotos(List<String> sData, EndOperationListener sListener, CreateAccountModel sProfile, AbstractFragment sSender, String token)
    {
        if (sData != null && sData.size() > 0) {
            FileModel fileModel = new FileModel();
            File file = FileUtil.getFile(sData.get(0));
            PhotoCallBack mCallback = new PhotoCallBack(sData, sListener, sProfile, sSender, token);
            // jeśli występuje token tzn. aplikacja jest w fazie rejestracji
            if (token != null)
                fileModel.uploadImageForNewProfile(token, file, mCallback );
            else
                fileModel.uploadImage(file, mCallback);
        }
        else{
            ProfileCallBack mCallback = new ProfileCallBack(sListener, sProfile, sSender);
            if (!sProfile.isNew())
                RestClient.getClient().updateProfile(sProfile.getProfile().getEditProfileEntity()).enqueue(mCallback);
            else {
                sProfile.getProfile().setAgreement(sProfile.isAgreement());

                if (token != null)
                    RestClient.getRegisterApi().sendProfile(sProfile.getProfile().getEditProfileEntity(), Util.createTokenHeaderParam(token)).enqueue(mCallback);
            }
        }
    }

    /**
     * `ended(true)` comes only from `ProfileCallBack` after a successful profile request; every
     * failure path passes false.
     */
    public interface EndOperationListener {
        void ended(boolean sIsSuccess);
    }

    /**
     * Each callback keeps its own copy of the list it was given, so removing the head here never
     * changes the caller's list, and each upload creates a fresh callback for the shorter
     * remainder.
     */
    static class PhotoCallBack implements Callback<ResponseBody> {

        private final List<String> photosToSend = new ArrayList<>();
        private final EndOperationListener endOperationListener;
        private final CreateAccountModel createAccountModel;
        private final AbstractFragment creatorFragment;
        private final String token;

        PhotoCallBack(List<String> sData, EndOperationListener sListener, CreateAccountModel sProfile, AbstractFragment sSender, String token) {
            if (sData != null)
                photosToSend.addAll(sData);
            this.endOperationListener = sListener;
            this.createAccountModel = sProfile;
            this.creatorFragment = sSender;
            this.token = token;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The uploaded head is dropped before recursing, so the remaining list shrinks by one
            // per accepted upload and the chain ends with the profile request.
            if (response.isSuccessful()) {
                if (photosToSend != null && photosToSend.size() > 0)
                    photosToSend.remove(0);

                sendPhotos(photosToSend, endOperationListener, createAccountModel, creatorFragment, token);
            } else
                onFailure(call, new Throwable());
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            endOperationListener.ended(false);
        }
    }

    /**
     * Handles the final profile request, whether it is an update or a new-profile send.
     */
    static class ProfileCallBack implements Callback<ResponseBody> {

        private final EndOperationListener endOperationListener;
        private final CreateAccountModel createAccountModel;
        private final AbstractFragment creatorFragment;

        ProfileCallBack(EndOperationListener sListener, CreateAccountModel sProfile, AbstractFragment sSender) {
            this.endOperationListener = sListener;
            this.createAccountModel = sProfile;
            this.creatorFragment = sSender;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Work happens only while the fragment is still attached to an activity; if it is
            // detached, a successful response changes nothing and the listener is not called.
            if (response.isSuccessful()) {
                if (creatorFragment.getActivity() != null) {
                    LoginService.setProfile(createAccountModel.getProfile());
                    creatorFragment.getCommandListener().hideProgressBar();
                    // The chat user is resynced only when an existing profile got a new photo and
                    // the small photo path is non-empty.
                    if (!createAccountModel.isNew() && createAccountModel.isNewPhoto() && !TextUtils.isEmpty(createAccountModel.getProfile().getSmallPhoto()))
                        Chat.syncUser(creatorFragment.getActivity());
                    endOperationListener.ended(true);

                    creatorFragment.getCommandListener().onFragmentEvent(Command.Event.UPDATE_DRAWER);
                }
            } else
                onFailure(call, new Throwable());
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            t.printStackTrace();
            // Failure shows an error through the fragment and reports false to the listener.
            creatorFragment.showErrorMessage(R.string.error_while_sending_my_profile);
            endOperationListener.ended(false);
        }
    }
}
