/*
 * Lists pending requests to join a club and lets the user accept or reject each one. Every bind
 * builds a fresh LeaderViewModel from a FriendProposal and starts an image sync that fills in the
 * photo URL when it finishes. It also wires the add and delete buttons to onAddButtonClicked and
 * onRemoveButtonClicked by position. Both handlers call the club API with the club uuid and the
 * user's uuid; on success they drop that proposal from the shared items list and redraw, and
 * accepting also notifies the AddToTeamListener. Any unsuccessful response is routed into
 * onFailure, which shows an error through the fragment.
 */
package pl.valritix.fishapp.adapter.users;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.models.LeaderViewModel;
import pl.valritix.fishapp.databinding.ItemClubMembersBinding;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Call;
import retrofit2.Callback;

public class ClubRequestsUsersListAdapter extends RecyclerView.Adapter<ClubRequestsUsersListAdapter.ViewHolder> {

    private final String clubUuid;
    private final String capitanUuid;
    private final AddToTeamListener addToTeamListener;
    private AbstractFragment fragment;
    private List<FriendProposal> items;
    /**
     * Used only to read the points suffix string while binding.
     */
    private Context context;

    /**
     * Created lazily from the first parent's context and reused for every later view holder.
     */
    private LayoutInflater layoutInflater;

    public ClubRequestsUsersListAdapter(AbstractFragment fragment, String clubUuid, String capitanUuid, Context context, AddToTeamListener addToTeamListener) {
        this.fragment = fragment;
        this.clubUuid = clubUuid;
        this.capitanUuid = capitanUuid;
        this.context = context;
        this.addToTeamListener = addToTeamListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        final ItemClubMembersBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_club_members, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // items must be set through setData before binding. While it is null, getItemCount reports
        // 0, so no bind happens.
        final FriendProposal item = items.get(position);

        final LeaderViewModel leaderViewModel = new LeaderViewModel();
        {
            // Position is shown one-based, so index 0 displays as "1". Points become the ranking,
            // a space and the R.string.pts text; for example, ranking 120 gives "120 " followed by
            // that text.
            leaderViewModel.setPosition(String.valueOf(position + 1));
            leaderViewModel.setName(item.getDisplayName());
            leaderViewModel.setMethod(intMethodName(item.getFavouriteMethodId()));
            leaderViewModel.setCapitan(false);
            leaderViewModel.setPoints(item.getRanking() + " " + context.getString(R.string.pts));
            // The callback may run after the holder is bound, and setPhotoUrl raises a change
            // notification so the bound image updates then. Failures are ignored and the photo
            // stays unset.
            ImageUtil.syncImageAndNotify(item.getUserUuid(), item.getPhoto(), new RestCallListener() {
                @Override
                public void onCallResult(RestCallType type, Object result) {
                    final String url = (String) result;
                    leaderViewModel.setPhotoUrl(url);
                }

                @Override
                public void onCallFailure(RestCallType type, String cause) {

                }
            });

            // -- configure view
            leaderViewModel.setShowAddButton(true);
            leaderViewModel.setOnAddClickedListener(v -> {
                onAddButtonClicked(position);
            });

            leaderViewModel.setShowDeleteButton(true);
            leaderViewModel.setOnDeleteClickedListener(v -> {
                onRemoveButtonClicked(position);
            });

        }

        holder.binding.setLeaderViewModel(leaderViewModel);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the given list reference as is. Both button handlers later remove entries from this
     * same list.
     */
    public void setData(List<FriendProposal> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    /**
     * The position comes from the lambda set at bind time. The proposal at that index is looked up
     * and its user uuid is sent with acceptJoinRequest.
     */
    public void onAddButtonClicked(final int position) {
        FriendProposal item = items.get(position);
        if (item != null) {
            RestClient.getClubApi().acceptJoinRequest(clubUuid, item.getUserUuid()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // Removes by object rather than by index, so the right entry goes even if
                        // the list shifted while the request was in flight. notifyDataSetChanged
                        // then rebinds all rows with their new positions.
                        items.remove(item);
                        notifyDataSetChanged();
                        if (addToTeamListener != null) {
                            addToTeamListener.wasAddedToTeam();
                        }
                    } else {
                        // An unsuccessful reply is handed to onFailure with an empty Throwable, so
                        // both paths show the same error message.
                        onFailure(call, new Throwable());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    fragment.showErrorMessage(R.string.error_club_ad_member);
                }

            });
        }
    }

    public void onRemoveButtonClicked(final int position) {
        FriendProposal item = items.get(position);
        if (item != null) {
            RestClient.getClubApi().removeJoinRequest(clubUuid, item.getUserUuid()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        items.remove(item);
                        notifyDataSetChanged();
                    } else {
                        onFailure(call, new Throwable());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    fragment.showErrorMessage(R.string.error_club_ad_member);
                }

            });
        }
    }

    /**
     * Resolves a method id to its name through the DictionaryVM scoped to MainActivity's instance.
     * Null, zero or negative ids, and ids with no dictionary entry, all yield null.
     */
    private String intMethodName(Integer fishingMethodId) {

        if (fishingMethodId != null && fishingMethodId > 0) {
            Method entity = ViewModelProviders
                    .of(MainActivity.getInstance())
                    .get(DictionaryVM.class)
                    .getMethod(fishingMethodId);

            if (entity != null) {
                return entity.getName();
            }
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as item id and view type. Because each row gets its own type,
        // RecyclerView reuses a holder only for the same position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Keeps the inflated binding so onBindViewHolder can attach a new model to the existing views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemClubMembersBinding binding;

        public ViewHolder(ItemClubMembersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called only after acceptJoinRequest returns a successful response.
     */
    public interface AddToTeamListener {
        void wasAddedToTeam();
    }
}
