/*
 * Lists friend proposals with a check toggle for each user and a button to delete the proposal.
 * Checked users are tracked by uuid in a set rather than by position, so the selection survives
 * rebinding and list changes. getCheckedUuids hands out a copy of that set as a list. In battle
 * mode, each row's add button gets a battle icon and its remove button is hidden. Deleting asks
 * for confirmation and calls deleteFriendProposal; on success it removes the proposal from the
 * list and shows a message.
 */
package pl.valritix.fishapp.adapter.users;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Adapter with checkbox and button for removing user friend proposals
 */
public class InviteCheckableListAdapter extends RecyclerView.Adapter<UserViewHolder> implements UserViewHolder.OnUserButtonClicked {

    private List<FriendProposal> items;
    /**
     * Keyed by user uuid, so duplicate proposals for one user share a single checked state.
     * Removing a proposal from items does not touch this set.
     */
    private Set<String> uuidSet = new HashSet<>();
    private AbstractFragment fragment;
    private final boolean isBattle;

    public InviteCheckableListAdapter(AbstractFragment fragment, boolean isBattle) {
        this.fragment = fragment;
        this.isBattle = isBattle;
    }

    @Override
    public UserViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_invite_user, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        // Only the checked case is applied below. A user whose uuid is not in uuidSet gets no
        // showChecked call here.
        holder.onBind(items.get(position), this, fragment.getCommandListener(), true);

        if (isBattle) {
            holder.addButton.setImageResource(R.drawable.ic_add_battleperson);
            holder.removeButton.setVisibility(View.GONE);
        }
        if (uuidSet.contains(items.get(position).getUserUuid())) {
            holder.showChecked(true);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<FriendProposal> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    /**
     * Toggles the checked state of the user at the given position
     */
    public void onAddButtonClicked(final int position) {
        // Only the set changes here; this method does not redraw the row. For example, tapping a
        // checked user removes its uuid, and a later getCheckedUuids omits it.
        final String uuid = items.get(position).getUserUuid();
        if (uuidSet.contains(uuid)) {
            uuidSet.remove(uuid);
        } else {
            uuidSet.add(uuid);
        }
    }

    public void onRemoveButtonClicked(final int position) {

        final FriendProposal friendProposal = items.get(position);

        fragment.getCommandListener()
                .showQuestionDialog(
                        R.string.dialog_title_information,
                        R.string.dialog_message_friend_proposal_delete_confirmation,
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                RestClient.getClient().deleteFriendProposal(friendProposal.getUserUuid()).enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                                        // Skips all UI work when the reply arrives after the
                                        // fragment has lost its context or command listener.
                                        if (fragment.getContext() != null && fragment.getCommandListener() != null) {
                                            if (response.isSuccessful()) {
                                                fragment.showInfoMessageByResId(R.string.message_remove_proposal_success);

                                                items.remove(friendProposal);
                                                notifyDataSetChanged();
                                            } else {
                                                onFailure(call, new Throwable());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        // The same guard applies on failure, which also covers
                                        // unsuccessful replies forwarded from onResponse.
                                        if (fragment.getContext() != null && fragment.getCommandListener() != null) {
                                            fragment.getCommandListener().showErrorMessage(R.string.message_error_sending_query);
                                        }
                                    }
                                });
                            }
                        });
    }

    /**
     * Returns a new list on each call, so callers can change it without touching the selection.
     * Its order follows HashSet iteration, not the order of rows in the list.
     */
    public List<String> getCheckedUuids() {
        final List<String> list = new ArrayList<>();
        list.addAll(uuidSet);
        return list;
    }

    public long getItemId(int position) {
        return position;
    }

    public int getItemViewType(int position) {
        return position;
    }

}
