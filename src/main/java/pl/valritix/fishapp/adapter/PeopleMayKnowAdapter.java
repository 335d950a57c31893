/*
 * Keeps the current friend proposals in one list that every callback reads and replaces. The
 * adapter starts empty, and getFriendProposals must be called to fill it. Network calls go through
 * RestClient with Retrofit enqueue, so results arrive in callbacks. Each callback that changes the
 * list also calls updateVisibility to show or hide the outer container. Invite and dismiss
 * requests shrink the list one entry at a time through removeProposal, while a failed request
 * leaves the entry in place and shows an error dialog.
 */
package pl.valritix.fishapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.component.models.UserInfo;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Horizontal strip of "people you may know". Each person can be invited as a friend or dismissed;
 * either way the person leaves the strip. The container view handed in is shown only while the
 * strip has people.
 */
public class PeopleMayKnowAdapter extends RecyclerView.Adapter<PeopleMayKnowAdapter.ProposalViewHolder> {

    /**
     * Outer view switched between GONE and VISIBLE by list size. It may be null, in which case
     * visibility is left alone.
     */
    private final View proposalViews;
    /**
     * Context used only for the info and error dialogs shown from request callbacks.
     */
    private final Context context;
    private List<FriendProposal> proposals = new ArrayList<>();

    public PeopleMayKnowAdapter(View proposalViews, Context context) {
        this.proposalViews = proposalViews;
        this.context = context;
    }

    /**
     * Any outcome other than a successful response with a body, including a network failure,
     * empties the list and so hides the strip. Old entries are never kept.
     */
    public void getFriendProposals() {
        RestClient.getClient().getFriendProposals().enqueue(new Callback<List<FriendProposal>>() {
            @Override
            public void onResponse(Call<List<FriendProposal>> call, Response<List<FriendProposal>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    proposals = response.body();
                } else {
                    proposals = new ArrayList<>();
                }
                notifyDataSetChanged();
                updateVisibility();
            }

            @Override
            public void onFailure(Call<List<FriendProposal>> call, Throwable t) {
                proposals = new ArrayList<>();
                notifyDataSetChanged();
                updateVisibility();
            }
        });
    }

    private void updateVisibility() {
        if (proposalViews != null) {
            proposalViews.setVisibility(proposals.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * indexOf finds the entry by equals. If it is absent, for example because it was already
     * removed, nothing changes but visibility is still rechecked. Removing the last entry hides
     * the container.
     */
    private void removeProposal(FriendProposal proposal) {
        int position = proposals.indexOf(proposal);
        if (position >= 0) {
            proposals.remove(position);
            notifyItemRemoved(position);
        }
        updateVisibility();
    }

    /**
     * Sends a friend invitation by user uuid. The strip changes only after the server answers.
     */
    private void invite(final FriendProposal proposal) {
        RestClient.getClient().addInvitation(proposal.getUserUuid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    MainActivity.showInfoDialog(context, R.string.message_invitation_friend_request_sent);
                    removeProposal(proposal);
                } else if (response.code() == 409 || response.code() == 400) {
                    MainActivity.showInfoDialog(context, R.string.friend_invitation_already_sent_err);
                    removeProposal(proposal);
                } else {
                    // Other codes reuse onFailure, so every failure shows the same error and the
                    // proposal stays for another try.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MainActivity.showErrorMessage(context, R.string.message_error_sending_query);
            }
        });
    }

    /**
     * Asks the server to drop the proposal. The row goes away only on a successful reply.
     */
    private void dismiss(final FriendProposal proposal) {
        RestClient.getClient().deleteFriendProposal(proposal.getUserUuid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    removeProposal(proposal);
                } else {
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MainActivity.showErrorMessage(context, R.string.message_error_sending_query);
            }
        });
    }

    @NonNull
    @Override
    public ProposalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_may_know, parent, false);
        return new ProposalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProposalViewHolder holder, int position) {
        final FriendProposal proposal = proposals.get(position);
        holder.name.setText(proposal.getDisplayName());
        holder.team.setText(UserInfo.createTeamName(proposal.getTeam(), proposal.getFavouriteMethodId()));
        ImageUtil.syncImage(proposal.getUserUuid(), proposal.getPhoto(), holder.photo, null);
        // Listeners capture the proposal object, not the position, so they still act on the right
        // person after earlier rows are removed.
        holder.photo.setOnClickListener(v -> Navigation.findNavController(v)
                .navigate(R.id.action_global_userViewFragment, UserViewFragment.createNewBundle(proposal.getUserUuid())));
        holder.addButton.setOnClickListener(v -> invite(proposal));
        holder.removeButton.setOnClickListener(v -> dismiss(proposal));
    }

    @Override
    public int getItemCount() {
        return proposals.size();
    }

    static class ProposalViewHolder extends RecyclerView.ViewHolder {
        final MLRoundedImageView photo;
        final TextView name;
        final TextView team;
        final ImageView addButton;
        final ImageView removeButton;

        ProposalViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.item_people_may_know_photo);
            name = itemView.findViewById(R.id.item_people_may_know_name);
            team = itemView.findViewById(R.id.item_people_may_know_team);
            addButton = itemView.findViewById(R.id.item_people_may_know_add_button);
            removeButton = itemView.findViewById(R.id.item_people_may_know_remove_button);
        }
    }
}
