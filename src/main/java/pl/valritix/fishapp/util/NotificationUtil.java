/*
 * Keeps the app's notifications in a local SQLite table and turns each one into UI: a formatted
 * line of text and a tap action. Rows are written with is_read 0 and read back newest first by
 * stamp, and the unread count and mark-all-read both work on that same flag. On tap,
 * navigateToProperFragment switches on the type, fetches the linked catch, profile, battle or club
 * through RestClient and navigates from the callback. Club join requests instead open an
 * accept/reject dialog whose server call deletes the local row and notifies the listener on
 * success.
 */
package pl.valritix.fishapp.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import androidx.navigation.NavController;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.R;
import pl.valritix.fishapp.database.Database;
import pl.valritix.fishapp.entity.Battle;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.Club;
import pl.valritix.fishapp.entity.Notification;
import pl.valritix.fishapp.entity.NotificationType;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.fragment.battles.BattleViewFragment;
import pl.valritix.fishapp.view.fragment.catches.CatchCommentFragment;
import pl.valritix.fishapp.view.fragment.catches.CatchViewFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubViewFragment;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationUtil {
    /**
     * Table and column names shared by every query here; is_read holds 0 for unread and 1 for
     * read.
     */
    public static final String TABLE_NOTIFICATION = "notification";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_STAMP = "stamp";
    public static final String COLUMN_READ = "is_read";

    /**
     * Exact error-body texts the server sends when a club join request no longer applies.
     * showClubRequestNotificationError compares the whole body to these strings, so any extra
     * whitespace or change in wording stops the match.
     */
    private static final String CLUB_NOT_EXISTS_ERROR = "CLUB NOT EXIST";
    private static final String CLUB_NOT_EXISTS_ERROR2 = "CLUB NOT FOUND";
    private static final String USER_IN_CLUB_ERROR = "USER IS IN CLUB";
    private static final String NOT_INVITATIONS_ERROR = "USER NOT REQUEST TO JOIN";

    public static List<Notification> getAllNotifications() {
        // Only id, content and is_read are selected, and Notification.cursorToEntity builds each
        // entity from them. stamp is used only for sorting, newest first.
        Cursor cursor = Database.getDb().query(TABLE_NOTIFICATION, new String[]{COLUMN_ID, COLUMN_CONTENT, COLUMN_READ}, null, null, null, null, COLUMN_STAMP + " desc");
        List<Notification> notifications = new ArrayList<>();
        if (cursor != null) {
            // On an empty result moveToFirst leaves the cursor past the end, so the loop body
            // never runs and an empty list is returned, just as when the cursor is null.
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                Notification notification = Notification.cursorToEntity(cursor);
                notifications.add(notification);
            }
            cursor.close();
        }
        return notifications;
    }

    /**
     * Stores the notification's JSON in content and its stamp as a decimal string, always unread.
     * Returns the new row id from SQLiteDatabase.insert, which is -1 if the insert fails.
     */
    public static long putNotificationToDb(Notification notification) {
        ContentValues cv = new ContentValues();
        String json = notification.getJson();
        cv.put(COLUMN_STAMP, Long.toString(notification.getStamp()));
        cv.put(COLUMN_CONTENT, json);
        cv.put(COLUMN_READ, 0);
        return Database.getDb().insert(TABLE_NOTIFICATION, null, cv);
    }

    public static long unreadCount() {
        // Counts rows whose is_read is still 0, so it drops to zero after markAllAsRead.
        return DatabaseUtils.queryNumEntries(Database.getDb(), TABLE_NOTIFICATION, COLUMN_READ + " = 0", null);
    }

    public static void deleteDbNotification(int notificationId) {
        // The id is an int, so concatenating it yields a clause such as "id = 42" that needs no
        // quoting. An id with no row deletes nothing.
        String whereClause = COLUMN_ID + " = " + notificationId;
        Database.getDb().delete(TABLE_NOTIFICATION, whereClause, null);
    }

    public static void markAllAsRead() {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_READ, 1);
        // There is no where clause, so every row is set to read, including ones already read. The
        // affected count is only logged.
        int affected = Database.getDb().update(TABLE_NOTIFICATION, cv, null, null);
        Log.i("DB", affected + " rows changed");
    }

    @NonNull
    private static String getBold(String name) {
        if (name != null) {
            return "<b>" + name + " </b> ";
        }
        return "";
    }

    /**
     * Builds one HTML sentence from localized string fragments and the notification's name, then
     * renders it with Html.fromHtml so the bold markup shows as styled text. Enum valueOf throws
     * IllegalArgumentException for a type string that matches no NotificationType constant. A
     * constant not listed in the switch leaves the result empty.
     */
    public static CharSequence getDisplayText(Notification notification) {
        String result = "";
        Context context = MyApp.getContext();

        NotificationType notificationType = NotificationType.valueOf(notification.getType());
        switch (notificationType) {
            case CATCH_COMMENT:
                result = getBold(notification.getName()) + context.getString(R.string.notification_catch_comment_somebody);
                break;
            case FRIEND_INVITATION:
                result = getBold(notification.getName()) + context.getString(R.string.notification_send_invitation_to_friends);
                break;
            case FRIEND_CATCH:
                result = context.getString(R.string.notification_friend_user) + " " + getBold(notification.getName()) + context.getString(R.string.notification_friend_caught_fish);
                break;
            case BATTLE_CATCH:
                result = context.getString(R.string.notification_new_catch_battle) + " " + getBold(notification.getName());
                break;
            case BATTLE_INVITE:
                result = getBold(notification.getName()) + context.getString(R.string.notification_invitation_to_battle);
                break;
            case BATTLE_START:
                result = context.getString(R.string.notification_battle_semicolon) + getBold(notification.getName()) + context.getString(R.string.notification_battle_started_now);
                break;
            case BATTLE_END:
                result = context.getString(R.string.notification_battle_semicolon) + getBold(notification.getName()) + context.getString(R.string.notification_battle_ended_now);
                break;
            case MY_CLUB_CATCH:
                // The two club catch types show fixed text and do not use the name at all.
                result = context.getString(R.string.notification_new_catch_club);
                break;
            case FOLLOW_CLUB_CATCH:
                result = context.getString(R.string.notification_new_catch_follow_club);
                break;
            case REQUEST_TO_JOIN_CLUB:
                result = getBold(notification.getName()) + context.getString(R.string.notification_somebody_request_join_club);
                break;
            case REQUEST_TO_JOIN_CLUB_ACCEPTED:
                result = context.getString(R.string.notification_welcome_in_club) + " " + getBold(notification.getName());
                break;
            case REQUEST_TO_JOIN_CLUB_REJECTED:
                result = context.getString(R.string.notification_your_request_to_join_club) + " " + getBold(notification.getName()) + context.getString(R.string.notification_was_rejected);
                break;
            case NEW_FRIEND_BATTLE:
                // Here secondName fills the friend slot and name fills the battle slot.
                result = context.getString(R.string.your_friend) + " " + getBold(notification.getSecondName()) +
                        " " + context.getString(R.string.has_created_a_battle) + " " + getBold(notification.getName());
                break;
        }

        return Html.fromHtml(result);
    }

    /**
     * Each branch that fetches data navigates only inside the Retrofit callback, so navigation
     * happens later and not at all when the request fails, and most failures show nothing. The
     * listener is used only for club join requests, after the server accepts or rejects them.
     */
    public static void navigateToProperFragment(Notification notification, NavController navController, NotificationServiceListener notificationServiceListener) {
        String uuid = notification.getUuid();
        NotificationType notificationType = NotificationType.valueOf(notification.getType());
        switch (notificationType) {
            case CATCH_COMMENT:
                Callback<Catch> catchCallback = new Callback<Catch>() {
                    @Override
                    public void onResponse(Call<Catch> call, Response<Catch> response) {
                        // A 2xx code other than 200, such as 204 with no body, is treated as a
                        // deleted catch. Non-2xx responses are ignored.
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                navController.navigate(R.id.action_global_catchCommentFragment, CatchCommentFragment.createNewBundle(response.body()));
                            } else {
                                MainActivity.getInstance().showErrorMessage(R.string.deleted_catch);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Catch> call, Throwable t) {

                    }
                };
                RestClient.getClient().getCatch(uuid).enqueue(catchCallback);
                break;
            case FRIEND_INVITATION:
                Callback<Profile> profileCallback = new Callback<Profile>() {
                    @Override
                    public void onResponse(Call<Profile> call, Response<Profile> response) {
                        Bundle bundle = UserViewFragment.createNewBundle(uuid);
                        navController.navigate(R.id.action_global_userViewFragment, bundle);
                    }

                    @Override
                    public void onFailure(Call<Profile> call, Throwable t) {
                        MainActivity.getInstance().showErrorMessage(R.string.we_are_sorry_invitation);
                    }
                };
                RestClient.getClient().getUser(uuid).enqueue(profileCallback);
                break;
            case FRIEND_CATCH:
                Callback<Catch> catchCallback2 = new Callback<Catch>() {
                    @Override
                    public void onResponse(Call<Catch> call, Response<Catch> response) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                navController.navigate(R.id.action_global_catchViewFragment, CatchViewFragment.createNewBundle(response.body(), false, false));
                            } else {
                                MainActivity.getInstance().showErrorMessage(R.string.deleted_catch);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Catch> call, Throwable t) {

                    }
                };
                RestClient.getClient().getCatch(uuid).enqueue(catchCallback2);
                break;
            // All battle notifications open the battle view by the notification uuid; the two
            // groups of cases run identical code.
            case BATTLE_CATCH:
            case NEW_FRIEND_BATTLE:
                getBattleAndNavigate(uuid, navController);
                break;
            case BATTLE_INVITE:
            case BATTLE_START:
            case BATTLE_END:
                getBattleAndNavigate(uuid, navController);
                break;
            case MY_CLUB_CATCH:
            case FOLLOW_CLUB_CATCH:
                getClubAndNavigate(navController, uuid);
                break;

            case REQUEST_TO_JOIN_CLUB:
                // The requester's name and the localized prompt are joined here and rendered
                // through Html.fromHtml as the dialog body.
                String content = notification.getName() + " " + MyApp.getContext().getString(R.string.dialog_accept_request_to_club);
                Profile userProfile = LoginService.getProfile();
                // The dialog is shown only when the signed-in profile belongs to a team, whose
                // uuid identifies the club; otherwise the tap does nothing. The notification uuid
                // is passed as the request identifier to both the accept and the remove calls.
                if (userProfile != null && userProfile.getTeamUuid() != null) {
                    String teamUuid = userProfile.getTeamUuid();
                    MainActivity activity = MainActivity.getInstance();
                    new MaterialDialog.Builder(activity)
                            .content(Html.fromHtml(content))
                            .positiveText(R.string.accept)
                            .negativeText(R.string.reject)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    acceptClubJoinRequest(notification, activity, teamUuid, notification.getUuid(), notificationServiceListener);
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    rejectClubJoinRequest(notification, activity, teamUuid, notification.getUuid(), notificationServiceListener);
                                }
                            })
                            .show();

                }
                break;
            case REQUEST_TO_JOIN_CLUB_ACCEPTED:
            case REQUEST_TO_JOIN_CLUB_REJECTED:
                getClubAndNavigate(navController, uuid);
                break;
        }
    }

    /**
     * Opens the club view only for a 2xx response with a body; other responses and failures leave
     * the screen as it is.
     */
    private static void getClubAndNavigate(NavController navController, String uuid) {
        Callback<Club> clubCallback = new Callback<Club>() {
            @Override
            public void onResponse(Call<Club> call, Response<Club> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Bundle bundle = ClubViewFragment.createNewBundle(response.body(), false);
                    navController.navigate(R.id.action_global_clubViewFragment, bundle);
                }

            }

            @Override
            public void onFailure(Call<Club> call, Throwable t) {

            }
        };
        RestClient.getClubApi().getClub(uuid).enqueue(clubCallback);
    }

    /**
     * Same pattern as getClubAndNavigate, but through the battles API: navigates only for a 2xx
     * response with a non-null body.
     */
    private static void getBattleAndNavigate(String uuid, NavController navController) {
        Callback<Battle> battleCallback = new Callback<Battle>() {
            @Override
            public void onResponse(Call<Battle> call, Response<Battle> response) {
                if (response.isSuccessful() && response.body() != null) {
                    navController.navigate(R.id.action_global_battleViewFragment, BattleViewFragment.createNewBundle(response.body()));
                }
            }

            @Override
            public void onFailure(Call<Battle> call, Throwable t) {

            }
        };
        RestClient.getBattlesApi().getBattle(uuid).enqueue(battleCallback);
    }

    /**
     * On a 2xx response the local notification row is removed and the listener, if any, is told so
     * it can refresh. Otherwise the error body is checked for a known out-of-date message. If none
     * matches, onFailure is called by hand so the generic accepting error is shown.
     */
    private static void acceptClubJoinRequest(Notification notification, CommandListener activity, String teamUuid, String uuid, NotificationServiceListener notificationServiceListener) {
        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    deleteDbNotification(notification.getId());
                    if (notificationServiceListener != null) {
                        notificationServiceListener.onNotificationServices();
                    }
                } else {
                    boolean weDealtWithError = showClubRequestNotificationError(response.errorBody(), activity);
                    if (!weDealtWithError) {
                        onFailure(call, new Throwable());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                activity.showErrorMessage(R.string.error_problem_during_accepting_request);
            }
        };
        RestClient.getClubApi().acceptJoinRequest(teamUuid, uuid).enqueue(callback);
    }

    /**
     * Mirror of acceptClubJoinRequest through removeJoinRequest; only the generic error text
     * differs.
     */
    private static void rejectClubJoinRequest(Notification notification, CommandListener activity, String teamUuid, String uuid, NotificationServiceListener notificationServiceListener) {
        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    deleteDbNotification(notification.getId());
                    if (notificationServiceListener != null) {
                        notificationServiceListener.onNotificationServices();
                    }
                } else {
                    boolean weDealtWithError = showClubRequestNotificationError(response.errorBody(), activity);
                    if (!weDealtWithError) {
                        onFailure(call, new Throwable());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                activity.showErrorMessage(R.string.error_problem_during_rejecting_request);
            }
        };
        RestClient.getClubApi().removeJoinRequest(teamUuid, uuid).enqueue(callback);
    }

    /**
     * Returns true only when the whole body exactly matches one of the four known messages, after
     * showing the out-of-date message. An empty body, any other text or an IOException returns
     * false, so the caller shows its generic error. errorBody.string() consumes the body, so it
     * can be read only once.
     */
    private static boolean showClubRequestNotificationError(ResponseBody errorBody, CommandListener activity) {
        try {
            String response = errorBody.string();
            if (!TextUtils.isEmpty(response)) {
                switch (response) {
                    case CLUB_NOT_EXISTS_ERROR:
                    case CLUB_NOT_EXISTS_ERROR2:
                    case USER_IN_CLUB_ERROR:
                    case NOT_INVITATIONS_ERROR:
                        activity.showErrorMessage(R.string.this_message_is_out_of_date);
                        return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Callback for screens that must reload their notification list after a join request is
     * resolved and its row deleted.
     */
    public interface NotificationServiceListener {
        void onNotificationServices();
    }
}
