/*
 * Turns a click on a friend or member row into the server request its operation needs. onClick
 * switches on the fixed operation. Adds, friend acceptances, battle invitations and battle join
 * decisions are sent at once, while removals and captain changes first open confirmation dialogs.
 * Each request is enqueued with the caller's callback, which gets the raw response body. Battle
 * calls also use the membership id given at construction.
 */
package pl.valritix.fishapp.adapter.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.enums.FriendsOperationEnum;
import pl.valritix.fishapp.entity.FriendItem;
import pl.valritix.fishapp.entity.UserRequestToJoinBody;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Command;

import retrofit2.Call;
import retrofit2.Callback;

public class FriendsOperationOnClickListener implements View.OnClickListener {

    /**
     * Fixed per instance, so each listener performs one kind of action for one user.
     */
    private final FriendsOperationEnum friendsOperationEnum;
    private final FriendItem user;
    private final Callback<ResponseBody> callback;
    /**
     * Used to build dialogs, so it must be able to show windows, such as an activity context.
     */
    private final Context context;
    /**
     * Passed as the first argument of the battle API calls; null when the four-argument
     * constructor is used.
     */
    private String membershipUuid;

    public FriendsOperationOnClickListener(Context context,
                                           FriendsOperationEnum friendsOperationEnum,
                                           FriendItem user,
                                           String membershipUuid,
                                           Callback<ResponseBody> callback) {
        this.friendsOperationEnum = friendsOperationEnum;
        this.user = user;
        this.callback = callback;
        this.context = context;
        this.membershipUuid = membershipUuid;
    }

    /**
     * For operations that need no membership id; battle operations built this way send null as
     * that id.
     */
    public FriendsOperationOnClickListener(Context context,
                                           FriendsOperationEnum friendsOperationEnum,
                                           FriendItem user,
                                           Callback<ResponseBody> callback) {
        this(context, friendsOperationEnum, user, null, callback);
    }

    @Override
    public void onClick(View v) {
        // Stays null for dialog-driven operations and for operations without a case, so nothing is
        // enqueued below for them.
        Call<ResponseBody> call = null;
        // Read before the switch, so a null user throws even for operations that make no request.
        String userUuid = user.getUuid();

        switch (friendsOperationEnum) {
            case FRIEND_ADD:
                call = RestClient.getClient().addInvitation(userUuid);
                break;
            case INVITATION_ACCEPT:
                call = RestClient.getClient().acceptFriendInvitation(userUuid);
                break;
            case BATTLE_JOIN_REQUEST_ACCEPT:
                call = RestClient.getBattlesApi().acceptRequest(membershipUuid, userUuid);
                break;
            case BATTLE_JOIN_REQUEST_REJECT:
                call = RestClient.getBattlesApi().rejectRequest(membershipUuid, userUuid);
                break;
            case BATTLE_PARTICIPANT_INVITE:
                // The invited user's id is sent as the request body, alongside the membership id.
                UserRequestToJoinBody body = new UserRequestToJoinBody(userUuid);
                call = RestClient.getBattlesApi().addUser(membershipUuid, body);
                break;
            case TEAM_MEMBER_MAKE_CAPTAIN:
                showMakeCaptainConfirmationDialog();
                break;
            case FRIEND_REMOVE:
                showRemoveDialog();
                break;
            case INVITATION_REMOVE:
                showRemoveDialog();
                break;
            case TEAM_MEMBER_REMOVE:
                showRemoveDialog();
                break;
            case BATTLE_PARTICIPANT_REMOVE:
                showRemoveDialog();
                break;

        }

        // Needed because several branches leave call null; enqueue runs the request asynchronously
        // and reports to the shared callback.
        if (call != null) {
            call.enqueue(callback);
        }
    }

    /**
     * Builds a confirm and cancel dialog showing message; only the confirm button runs command,
     * and cancel just dismisses.
     */
    private void showMakeCaptainConfirmationDialogHelper(int message, final Command command) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog);
        alert.setTitle(R.string.dialog_title_information);
        alert.setMessage(message);
        alert.setPositiveButton(R.string.dialog_button_confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                command.execute();
            }
        });

        alert.setNegativeButton(R.string.dialog_button_cancel, null);
        alert.show();
    }

    /**
     * Chains two confirmation dialogs: confirming the first message opens a second dialog with the
     * next message.
     */
    private void showMakeCaptainConfirmationDialog() {
        showMakeCaptainConfirmationDialogHelper(R.string.dialog_make_team_captain_confirmation_1,
                new Command() {
                    @Override
                    public void execute() {
                        showMakeCaptainConfirmationDialogHelper(R.string.dialog_make_team_captain_confirmation_2,
                                new Command() {
                                    @Override
                                    public void execute() {
                                    }
                                });
                    }
                });
    }

    /**
     * One dialog serves all four removal operations, with the message chosen from the operation.
     */
    private void showRemoveDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog);
        alert.setTitle(R.string.dialog_title_information);
        if (FriendsOperationEnum.FRIEND_REMOVE == friendsOperationEnum) {
            alert.setMessage(R.string.dialog_message_friend_delete_confirmation);
        } else if (FriendsOperationEnum.INVITATION_REMOVE == friendsOperationEnum) {
            alert.setMessage(R.string.dialog_message_invitation_delete_confirmation);
        } else if (FriendsOperationEnum.BATTLE_PARTICIPANT_REMOVE == friendsOperationEnum) {
            alert.setMessage(R.string.dialog_message_battle_member_delete_confirmation);
        } else if (FriendsOperationEnum.TEAM_MEMBER_REMOVE == friendsOperationEnum) {
            alert.setMessage(R.string.dialog_message_team_member_delete_confirmation);
        }
        alert.setPositiveButton(R.string.dialog_button_remove, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // The operation is checked again when the button is pressed; friend and invitation
                // removals send their delete request here, to the shared callback.
                if (FriendsOperationEnum.FRIEND_REMOVE == friendsOperationEnum) {
                    Call<ResponseBody> call = RestClient.getClient().removeFriend(user.getUuid());
                    call.enqueue(callback);
                } else if (FriendsOperationEnum.INVITATION_REMOVE == friendsOperationEnum) {
                    Call<ResponseBody> call = RestClient.getClient().removeInvitation(user.getUuid());
                    call.enqueue(callback);
                } else if (FriendsOperationEnum.BATTLE_PARTICIPANT_REMOVE == friendsOperationEnum) {
                } else if (FriendsOperationEnum.TEAM_MEMBER_REMOVE == friendsOperationEnum) {
                }
            }
        });
        // A null listener just dismisses the dialog, so cancelling sends no request.
        alert.setNegativeButton(R.string.dialog_button_cancel, null);
        alert.show();
    }

}
