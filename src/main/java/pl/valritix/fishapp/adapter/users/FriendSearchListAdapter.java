/*
 * Shows friend search results and lets the user send a friend invitation from each row. Binding
 * delegates to UserViewHolder and passes this adapter as the button callback. When the add button
 * fires, onAddButtonClicked asks for confirmation and only then posts addInvitation. On success
 * the proposal is removed from the shared list and an info dialog is shown; a 400 reply shows an
 * already-sent error, and any other reply shows a generic sending error.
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

/**
 * Adapter with button for adding users to friend proposals.
 */
public class FriendSearchListAdapter extends RecyclerView.Adapter<UserViewHolder> implements UserViewHolder.OnUserButtonClicked {

    /**
     * Set only through setData. Until then it is null, and the list reports zero rows.
     */
    private List<FriendProposal> items;

    private AbstractFragment fragment;

    public FriendSearchListAdapter(AbstractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public UserViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_friend_search, parent, false);
        return new UserViewHolder(view);
    }

    public void onBindViewHolder(UserViewHolder holder, final int position) {
        holder.onBind(items.get(position), this, fragment.getCommandListener());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<FriendProposal> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    public void onAddButtonClicked(final int position) {
        // Captured before the dialog opens, so the callbacks act on this proposal even if the list
        // changes in the meantime.
        final FriendProposal friendProposal = items.get(position);
        fragment.getCommandListener()
                .showQuestionDialog(R.string.dialog_invite_user_title,
                        R.string.add_to_friend_confirmation,
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog,
                                                @NonNull DialogAction which) {
                                RestClient.getClient().addInvitation(friendProposal.getUserUuid()).enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                                        // The reply can arrive after the fragment has lost its
                                        // context. Checking for a context and a command listener
                                        // first skips all UI updates in that case.
                                        if (fragment.getContext() != null && fragment.getCommandListener() != null) {
                                            if (response.isSuccessful()) {
                                                fragment.showInfoDialog(R.string.message_invitation_friend_request_sent);

                                                items.remove(friendProposal);
                                                notifyDataSetChanged();
                                            } else if (response.code() == 400) {
                                                fragment.showErrorMessage(R.string.friend_invitation_already_sent_err);
                                            } else {
                                                onFailure(call, new Throwable());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        // Reached on network errors and on unsuccessful replies
                                        // other than 400, which onResponse forwards here.
                                        fragment.showErrorMessage(R.string.message_error_sending_query);
                                    }

                                });
                            }
                        });
    }

    public void onRemoveButtonClicked(int position) {

    }

    /**
     * As in the other user adapters, the position doubles as item id and view type, giving each
     * row its own view type.
     */
    public long getItemId(int position) {
        return position;
    }

    public int getItemViewType(int position) {
        return position;
    }

}
