/*
 * Logs the signed-in profile into the Applozic chat SDK when needed, then opens a conversation or
 * the chat list, or registers the Firebase token. Each entry point checks
 * MobiComUserPreference.isRegistered(). If the profile is already registered, the entry point runs
 * its action Runnable at once. Otherwise it shows the shared progress dialog and starts a
 * UserLoginTask, whose listener runs the action on success and hides the dialog on either outcome.
 * The User sent to login is built from LoginService's profile, and photo links go through
 * RestClient.url(), so a changed base URL applies to them.
 */
package pl.valritix.fishapp.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.applozic.mobicomkit.ApplozicClient;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.account.user.PushNotificationTask;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.api.account.user.UserLoginTask;
import com.applozic.mobicomkit.contact.AppContactService;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.applozic.mobicommons.people.contact.Contact;
import com.google.firebase.iid.FirebaseInstanceId;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Club;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Chat {

    /**
     * Holds the dialog last shown; hideProgressBar() dismisses it and clears the field, so a
     * second hide does nothing.
     */
    static MaterialDialog materialProgress;

    public static void showProgressBar(Context context) {
        materialProgress = new MaterialDialog.Builder(context)
                .content(R.string.please_wait)
                .progress(true, 0)
                .show();
    }
    public static void hideProgressBar() {
        if(materialProgress != null) {
            materialProgress.dismiss();
            materialProgress = null;
        }
    }
    public static void loginAsCurrentUser(Context context) {
        if (MobiComUserPreference.getInstance(context).isRegistered()) {
            getUIAction(context).run();
        }
        else {
            showProgressBar(context);
            // The chat opens only after a successful login; on failure the dialog just closes.
            new UserLoginTask(getUser(), getLoginListener(getUIAction(context)), context)
                    .execute((Void) null);
        }
    }

    /**
     * Logs in even when already registered, with an empty action, so only the login request and
     * the progress dialog take place.
     */
    public static void syncUser(Context context) {
        showProgressBar(context);
        new UserLoginTask(getUser(), getLoginListener(new Runnable() {
            @Override
            public void run() {

            }
        }), context).execute((Void) null);
    }

    public static void loginAndListen(Context context) {
        showProgressBar(context);
        // The subscribe action hides this dialog before the login listener does; the later hide
        // finds the field null and does nothing.
        loginAndListenWithoutProgress(context);
    }

    /**
     * Skips the isRegistered() check, so a login is always sent before the Firebase token is
     * registered.
     */
    public static void loginAndListenWithoutProgress(Context context) {
        new UserLoginTask(getUser(), getLoginListener(getSubscribeListenerAction(context)), context)
                .execute((Void) null);
    }

    public static void startOneToOneChat(Context context, Profile profile) {
        // A null profile does nothing: no dialog and no login.
        if(profile != null) {
            if (MobiComUserPreference.getInstance(context).isRegistered()) {
                getOneToOneChatAction(context, profile).run();
            } else {
                showProgressBar(context);
                new UserLoginTask(getUser(), getLoginListener(getOneToOneChatAction(context, profile)), context)
                        .execute((Void) null);
            }
        }
    }

    public static void startTeamChat(Context context, Club club) {
        if (MobiComUserPreference.getInstance(context).isRegistered()) {
            getTeamChatAction(context, club).run();
        } else {
            showProgressBar(context);
            new UserLoginTask(getUser(), getLoginListener(getTeamChatAction(context, club)), context)
                    .execute((Void) null);
        }
    }

    /**
     * Runs the action before hiding the dialog, so the chat activity starts while the dialog is
     * still up; on failure the action is dropped.
     */
    private static UserLoginTask.TaskListener getLoginListener(final Runnable action) {
        return new UserLoginTask.TaskListener() {
            @Override
            public void onSuccess(RegistrationResponse response, final Context context) {
                action.run();
                hideProgressBar();
            }

            @Override
            public void onFailure(RegistrationResponse registrationResponse, Exception e) {
                hideProgressBar();
            }
        };
    }

    private static Runnable getSubscribeListenerAction(final Context context) {
        return new Runnable() {
            @Override
            public void run() {
                hideProgressBar();
                // Pushes the Firebase token only when the Applozic preferences show a
                // registration; otherwise the action ends after hiding the dialog.
                if (MobiComUserPreference.getInstance(context).isRegistered()) {
                    PushNotificationTask.TaskListener pushTaskCallback = new PushNotificationTask.TaskListener() {
                        @Override
                        public void onSuccess(RegistrationResponse registrationResponse) {
                            Log.i("FIREBASE APPLOZIC", "FIREBASE TOKEN IN APPLOZIC SUCCESS");
                        }

                        @Override
                        public void onFailure(RegistrationResponse registrationResponse, Exception e) {
                            Log.e("FIREBASE APPLOZIC", "FIREBASE TOKEN IN APPLOZIC FAILED");
                        }
                    };
                    // Success and failure are only logged; nothing here retries.
                    new PushNotificationTask(FirebaseInstanceId.getInstance().getToken(), pushTaskCallback, context)
                            .execute((Void) null);
                }
            }
        };
    }

    private static Runnable getUIAction(final Context context) {
        return new Runnable() {
            @Override
            public void run() {

                // Enables context-based chat and dial handling on ApplozicClient, then opens
                // ConversationActivity with no extras.
                ApplozicClient.getInstance(context)
                        .setContextBasedChat(true)
                        .setHandleDial(true);

                Intent intent = new Intent(context, ConversationActivity.class);
                context.startActivity(intent);
            }
        };
    }

    /**
     * Calls the profile's getters without a null check, so LoginService.getProfile() must return a
     * profile. The uuid serves as both user ID and password, and the contact number is cleared.
     */
    private static User getUser() {
        Profile profile = LoginService.getProfile();
        User user = new User();
        user.setUserId(profile.getUuid());
        user.setEmail(profile.getEmail());
        user.setPassword(profile.getUuid());
        user.setDisplayName(profile.getUsernick());
        user.setContactNumber(null);
        // The image link is set only when both uuid and small photo are non-empty; otherwise the
        // login sends no image link.
        if(!TextUtils.isEmpty(profile.getUuid()) && !TextUtils.isEmpty(profile.getSmallPhoto())) {
            user.setImageLink(RestClient.url("https://backend.anglerhub.example:8443/FishApp-backend/api/photos/") + profile.getUuid() + "/" + profile.getPhoto());
        }
        // Sends the enum's ordinal, narrowed to short, as the authentication type ID.
        user.setAuthenticationTypeId((short)User.AuthenticationType.APPLOZIC.ordinal());
        return user;
    }

    public static Runnable getOneToOneChatAction(final Context context, final Profile profile) {
        return new Runnable() {
            @Override
            public void run() {
                String chatImageId = RestClient.url("https://backend.anglerhub.example:8443/FishApp-backend/api/photos/") + profile.getUuid() + "/"
                        + profile.getSmallPhoto();
                // The contact is upserted before the activity starts, so the conversation screen
                // can show the nick and small-photo URL for this uuid.
                AppContactService appContactService = new AppContactService(context);
                Contact contact = new Contact();
                contact.setUserId(profile.getUuid());
                contact.setFullName(profile.getUsernick());
                contact.setImageURL(chatImageId);
                appContactService.upsert(contact);

                Intent intent = new Intent(context, ConversationActivity.class);
                intent.putExtra("userId", profile.getUuid());
                intent.putExtra("displayName", profile.getUsernick());
                intent.putExtra("takeOrder", true);
                context.startActivity(intent);
            }
        };
    }

    public static Runnable getTeamChatAction(final Context context, final Club club) {
        return new Runnable() {
            @Override
            public void run() {

                // A club without a stored group ID is fetched again, and the fetched club's group
                // ID and name are used; the passed club itself is not updated.
                if(club.getApplozicGroupId() == null) {
                    RestClient.getClubApi().getClub(club.getUuid()).enqueue(new Callback<Club>() {
                        @Override
                        public void onResponse(Call<Club> call, Response<Club> response) {
                            if(response.isSuccessful() && response.body() != null) {
                                Club responseClub = response.body();
                                Intent intent = new Intent(context, ConversationActivity.class);
                                intent.putExtra("groupId", responseClub.getApplozicGroupId());
                                intent.putExtra("displayName", responseClub.getName());
                                intent.putExtra("takeOrder", true);
                                context.startActivity(intent);
                            } else {
                                // Unsuccessful responses and empty bodies go to onFailure with a
                                // bare Throwable, so every failure only logs a warning and no chat
                                // opens.
                                onFailure(call, new Throwable());
                            }
                        }

                        @Override
                        public void onFailure(Call<Club> call, Throwable t) {
                            Log.w("Aplozzic", "problem to get group nick", t);
                        }
                    });
                } else {
                    Intent intent = new Intent(context, ConversationActivity.class);
                    intent.putExtra("groupId", club.getApplozicGroupId());
                    intent.putExtra("displayName", club.getName());
                    intent.putExtra("takeOrder", true);
                    context.startActivity(intent);
                }
            }
        };
    }
}
