/*
 * Shows friend proposals in a RecyclerView and turns each row's accept and remove taps into REST
 * calls through RestClient. The owning fragment supplies the command listener handed to every row
 * and the dialogs that report results. Accept sends its request at once, while remove first asks
 * for confirmation and sends only from that dialog's callback. On success the proposal is dropped
 * from the shared list and the whole list is redrawn. Every response handler first returns early
 * if the fragment has no context or command listener, so replies arriving after the fragment is
 * detached change nothing on screen.
 */
package pl.valritix.fishapp.adapter.users;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteListAdapter extends RecyclerView.Adapter<UserViewHolder> implements UserViewHolder.OnUserButtonClicked {

    /**
     * Holds the list passed to setData by reference, so removals after a successful call also
     * change the caller's list. It is null until setData runs, which getItemCount treats as an
     * empty list.
     */
    private List<FriendProposal> items;
    private AbstractFragment fragment;

    public InviteListAdapter(AbstractFragment abstractFragment) {
        this.fragment = abstractFragment;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_list_invite_user, viewGroup, false);
        return new UserViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids shift when a row above is removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(UserViewHolder userViewHolder, int position) {
        // Passes this adapter as the UserViewHolder.OnUserButtonClicked it implements, together
        // with the fragment's current command listener.
        userViewHolder.onBind(items.get(position), this, fragment.getCommandListener());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<FriendProposal> items) {
        this.items = items;
        // The whole list is redrawn because no changed range is known.
        this.notifyDataSetChanged();
    }

    /**
     * The proposal is captured at click time and removed by identity when the response arrives,
     * so rows removed in between do not change which proposal is dropped.
     */
    @Override
    public void onAddButtonClicked(final int position) {

        final FriendProposal friendProposal = items.get(position);

        // The request is keyed by the proposing user's uuid, not by the row position.
        Call<ResponseBody> call = RestClient.getClient().acceptFriendInvitation(friendProposal.getUserUuid());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Skips all UI work once the fragment has lost its context or listener, for
                // example after the user left the screen.
                if (InviteListAdapter.this.fragment.getContext() == null || InviteListAdapter.this.fragment.getCommandListener() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    InviteListAdapter.this.fragment.showInfoDialog(R.string.message_invitation_friend_accepted);

                    items.remove(friendProposal);
                    InviteListAdapter.this.notifyDataSetChanged();
                } else {
                    // A 400 reply gets its own info dialog. Any other unsuccessful code is routed
                    // to onFailure with an empty Throwable, so it shows the same generic error as
                    // a network failure.
                    if (response.code() == 400) {
                        InviteListAdapter.this.fragment.showInfoDialog(R.string.friend_invitation_already_sent_err);
                    } else {
                        onFailure(call, new Throwable());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (InviteListAdapter.this.fragment.getContext() == null || InviteListAdapter.this.fragment.getCommandListener() == null) {
                    return;
                }
                InviteListAdapter.this.fragment.getCommandListener().showErrorMessage(R.string.message_error_sending_query);
            }
        });
    }

    @Override
    public void onRemoveButtonClicked(final int position) {
        final FriendProposal friendProposal = items.get(position);

        // Nothing is sent until the user confirms. The proposal was already read above, so the
        // request targets the tapped row even if the list changes while the dialog is open.
        fragment.getCommandListener().showQuestionDialog(R.string.dialog_title_information, R.string.dialog_message_invitation_delete_confirmation, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                Call<ResponseBody> call = RestClient.getClient().removeInvitation(friendProposal.getUserUuid());

                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (InviteListAdapter.this.fragment.getContext() == null || InviteListAdapter.this.fragment.getCommandListener() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            fragment.showInfoMessageByResId(R.string.message_invitation_friend_rejected);
                            // Like the request, the removal uses the proposal read at click time,
                            // so it still matches if the list changed.
                            items.remove(friendProposal);
                            notifyDataSetChanged();
                        } else {
                            // Any unsuccessful code, 400 included, goes to the generic error path
                            // here; only accept treats 400 separately.
                            onFailure(call, new Throwable());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Same detachment guard as onResponse, needed because onResponse also
                        // calls this method.
                        if (fragment.getContext() == null || fragment.getCommandListener() == null) {
                            return;
                        }
                        fragment.getCommandListener().showErrorMessage(R.string.message_error_sending_query);
                    }
                });
            }
        });
    }
}
