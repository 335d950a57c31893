/*
 * Handles the server's reply to a friend invite, a battle add, a captain change or a team add, and
 * picks the success message and navigation from the context given at construction. A 2xx or 301
 * reply counts as success. A 400 in the ranking context and a 412 in the team-add context get
 * their own messages. Every other reply goes through onFailure, which shows a generic query error
 * while the fragment still has an activity.
 */
package pl.valritix.fishapp.callback;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.enums.FriendInviteAcceptContext;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.friends.FriendsMasterFragment;

import retrofit2.Call;
import retrofit2.Response;

public class FriendInviteAcceptCallback extends FriendOperationCallback {

    /**
     * Set once at construction; it chooses the success branch and which special error codes apply.
     */
    private FriendInviteAcceptContext mAddContext;

    public FriendInviteAcceptCallback(AbstractFragment fragment, FriendInviteAcceptContext addContext) {
        super(fragment);
        mAddContext = addContext;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // The fragment may have left its activity while the request was running.
        if (mFragment.getActivity() == null) {
            return;
        }

        // A 301 is handled like a 2xx reply, so a redirect also counts as success.
        if (response.isSuccessful() || response.code() == 301) {

            switch (mAddContext) {
                case CONTEXT_RANKING:
                    mFragment.showInfoDialog(R.string.message_invitation_friend_request_sent);
                    break;

                case CONTEXT_SEARCH_FRIENDS:
                    mFragment.showInfoDialog(R.string.message_invitation_friend_request_sent);
                    // After the dialog, a simulated back press leaves the search screen.
                    mFragment.getCommandListener().onFragmentEvent(Command.Event.ON_BACK_PRESSED);
                    break;

                case CONTEXT_SEARCH_FRIENDS_BATTLE:
                    mFragment.showInfoDialog(R.string.message_user_added_to_battle);
                    mFragment.getCommandListener().onFragmentEvent(Command.Event.ON_BACK_PRESSED);
                    break;

                case CONTEXT_TEAM_CAPTAIN_CHANGE:
                    mFragment.showInfoDialog(R.string.message_team_captain_changed);
                    // Clears the team on the locally cached profile, then opens the friends screen
                    // with the current fragment cleaned up before the switch.
                    LoginService.getProfile().setTeam("");
                    mFragment.getCommandListener().switchFragmentWithCleanup(new FriendsMasterFragment(), Command.CleanupType.BEFORE_SWITCH);
                    break;

                case CONTEXT_SEARCH_TEAM_ADD:
                    mFragment.showInfoDialog(R.string.message_team_member_added);
                    mFragment.getCommandListener().onFragmentEvent(Command.Event.ON_BACK_PRESSED);
                    break;

            }
        } else if (response.code() == 400 && mAddContext == FriendInviteAcceptContext.CONTEXT_RANKING) {
            mFragment.showInfoDialog(R.string.friend_invitation_already_sent_err);

        } else if (mAddContext == FriendInviteAcceptContext.CONTEXT_SEARCH_TEAM_ADD && response.code() == 412) {
                if (mFragment.getActivity() != null) {
                    mFragment.showErrorMessage(mFragment.getActivity().getString(R.string.team_add_user_in_another_team_err));
                }

            } else {
                // The null throwable is harmless because onFailure never reads it and shows the
                // same generic error as a network failure.
                onFailure(call, null);
            }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // getString needs an attached activity, so a detached fragment shows nothing.
        if (mFragment.getActivity() != null) {
            mFragment.showErrorMessage(mFragment.getActivity().getString(R.string.message_error_sending_query));
        }
    }

}
