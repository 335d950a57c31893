/*
 * Lists battle members either as a leaderboard or as a club-member list, chosen once by
 * isLeaderBord, and binds each row through a freshly built LeaderViewModel. Rank comes from list
 * position, the method label falls back from team name to a dictionary lookup, points are
 * formatted according to competeBy, and the photo path arrives later through ImageUtil's callback
 * into the same view model. For ended battles the first three rows show a tinted cup. Deleting a
 * member asks for confirmation, calls the delete endpoint, then fetches the battle again and
 * navigates to the battle view from the row.
 */
package pl.valritix.fishapp.adapter.battles;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.models.LeaderViewModel;
import pl.valritix.fishapp.databinding.ItemBattleLeaderboardBinding;
import pl.valritix.fishapp.databinding.ItemClubMembersBinding;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.Battle;
import pl.valritix.fishapp.entity.BattleClubUser;
import pl.valritix.fishapp.entity.BattleUser;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.fragment.battles.BattleViewFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder> {

    /**
     * Used by both the delete call and the battle refetch that follows it.
     */
    final String battleUuid;
    private final int competeBy;
    private final boolean isEnded;
    private final boolean isLeaderBord;
    private LayoutInflater layoutInflater;
    private final boolean enableDeleteUsers;
    /**
     * Compared with each row's user uuid; must be non-null because onBindViewHolder calls equals
     * on it.
     */
    private final String capitanUuid;
    /**
     * Starts empty; setItems swaps the reference without notifying, so the caller must trigger a
     * redraw.
     */
    private List<BattleUser> items = new ArrayList<>();

    public LeaderBoardAdapter(int competeBy, boolean isEnded, boolean isLeaderBord, boolean enableDeleteUsers, String battleUuid, String capitanUuid) {
        this.competeBy = competeBy;
        this.isEnded = isEnded;
        this.isLeaderBord = isLeaderBord;
        this.enableDeleteUsers = enableDeleteUsers;
        this.battleUuid = battleUuid;
        this.capitanUuid = capitanUuid;

    }

    public void setItems(List<BattleUser> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken once from the first parent's context and reused.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        // Both layouts use the same holder class, and exactly one of its two bindings is set.
        if(isLeaderBord) {
            ItemBattleLeaderboardBinding binding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_battle_leaderboard, parent, false);
            return new ViewHolder(binding);
        }
        ItemClubMembersBinding binding2 =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_club_members, parent, false);
        return new ViewHolder(binding2);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BattleUser item = items.get(position);

        final LeaderViewModel leaderViewModel = new LeaderViewModel();
        // Rank is 1-based: position 0 shows "1".
        leaderViewModel.setPosition(String.valueOf(position + 1));
        leaderViewModel.setName(item.getName());

        String teamName = item.getTeam();
        // A null or empty team name falls back to the method name, which is null when the id is
        // missing, not positive or not found in the dictionary.
        if (teamName == null || teamName.isEmpty()) {
            teamName = intMethodName(item.getMethodId());
        }
        leaderViewModel.setMethod(teamName);

        leaderViewModel.setPoints(UnitUtil.getBattlePointsWithUnit(competeBy, item.getPoints()));

        // The callback writes the photo path into the view model built for this bind only.
        ImageUtil.syncImageAndNotify(item.getUserUuid(), item.getPhoto(), new RestCallListener() {
            public void onCallResult(RestCallType type, Object result) {
                String imagePath = (String) result;
                leaderViewModel.setPhotoUrl(imagePath);
            }
            public void onCallFailure(RestCallType type, String message) {}
        });

        // The captain's row never shows a delete button, even when deletion is enabled, and is
        // flagged as captain.
        final boolean itemIsCapitan = capitanUuid.equals(item.getUserUuid());
        leaderViewModel.setShowDeleteButton(enableDeleteUsers && !itemIsCapitan);
        leaderViewModel.setCapitan(itemIsCapitan);
        // The click captures this item's uuid, so the dialog always targets the user shown in the
        // row.
        leaderViewModel.setOnDeleteClickedListener(v -> deleteUser(v, item.getUserUuid()));

        // The cup view is looked up by id in either layout and is null where that layout lacks it.
        if (holder.cupImageView != null) {
            // Rows 0, 1 and 2 get gold, silver and bronze tint only once the battle has ended;
            // other rows set the cup INVISIBLE so it keeps its space, and a recycled row never
            // keeps a cup it no longer earns.
            if (position >= 0 && position < 3 && isEnded) {
                holder.cupImageView.setVisibility(View.VISIBLE);
                Context context = holder.cupImageView.getContext();
                switch (position) {
                    case 0:
                        holder.cupImageView.setColorFilter(context.getResources().getColor(R.color.battle_gold), PorterDuff.Mode.SRC_IN);
                        break;
                    case 1:
                        holder.cupImageView.setColorFilter(context.getResources().getColor(R.color.battle_silver), PorterDuff.Mode.SRC_IN);
                        break;
                    case 2:
                        holder.cupImageView.setColorFilter(context.getResources().getColor(R.color.battle_bronze), PorterDuff.Mode.SRC_IN);
                        break;
                }
            } else {
                holder.cupImageView.setVisibility(View.INVISIBLE);
            }
        }

        if (holder.binding != null) {
            holder.binding.setLeaderViewModel(leaderViewModel);
        }

        if (holder.binding2 != null) {
            holder.binding2.setLeaderViewModel(leaderViewModel);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds whichever binding matches the inflated layout; the other is null, which is why
     * onBindViewHolder checks both.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView cupImageView;
        private final ItemBattleLeaderboardBinding binding;
        private final ItemClubMembersBinding binding2;

        public ViewHolder(ItemBattleLeaderboardBinding binding) {
            super(binding.getRoot());
            this.cupImageView = binding.getRoot().findViewById(R.id.item_battle_user_cup_icon);
            this.binding = binding;
            this.binding2 = null;
        }

        public ViewHolder(ItemClubMembersBinding binding) {
            super(binding.getRoot());
            this.cupImageView = binding.getRoot().findViewById(R.id.item_battle_user_cup_icon);
            this.binding2 = binding;
            this.binding = null;
        }
    }

    /**
     * Removes the current user by building a BattleClubUser from the profile uuid with blank
     * fields, so the removal depends on that object's equals matching an entry of items; with no
     * profile nothing changes.
     */
    public void leaveLeaderBoardAsCurrentUser(){
        Profile profile = LoginService.getProfile();
        if (profile != null) {
            BattleClubUser bBattleClubUser = new BattleClubUser(profile.getUuid(),"","",false);
            items.remove(bBattleClubUser);
            notifyDataSetChanged();
        }
    }

    /**
     * Reads the method through a DictionaryVM scoped to MainActivity's singleton, so that activity
     * must exist; returns null when no name is found.
     */
    private String intMethodName(Integer methodId) {
        String methodName = null;
        if (methodId != null && methodId > 0) {
            DictionaryVM dictionaryVM = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class);
            Method method = dictionaryVM.getMethod(methodId);
            if (method != null) {
                methodName = method.getName();
            }
        }
        return methodName;
    }

    /**
     * After confirmation the user is deleted; onResponse does not check the delete status, it
     * refetches the battle and opens a fresh battle view, and only a transport failure of the
     * delete shows its own error.
     */
    void deleteUser(View v, String useruuid) {
        MainActivity.getInstance().showQuestionDialog(R.string.dialog_title_information, R.string.dialog_message_battle_member_delete_confirmation, (dialog, which) -> {
            RestClient.getBattlesApi().deleteUserBattle(battleUuid, useruuid).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    RestClient.getBattlesApi().getBattle(battleUuid).enqueue(new Callback<Battle>() {
                        @Override
                        public void onResponse(Call<Battle> call, Response<Battle> response) {
                            if (response.isSuccessful()) {
                                // The row may have left the window while the requests were running.
                                if (v.getWindowToken() == null) {
                                    return;
                                }
                                Bundle arguments = BattleViewFragment.createNewBundle(response.body());
                                NavController navController = Navigation.findNavController(v);
                                navController.navigate(R.id.action_to_battleViewFragment, arguments);
                            } else {
                                // A non-success refetch reuses onFailure, which prints the error
                                // and shows the download message.
                                this.onFailure(call, new Throwable());
                            }
                        }

                        @Override
                        public void onFailure(Call<Battle> call, Throwable t) {
                            t.printStackTrace();
                            MainActivity.getInstance().showErrorMessage(R.string.error_download_battle);
                        }
                    });
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    MainActivity.getInstance().showErrorMessage(R.string.error_problem_during_delete_battle);
                }
            });
        });
    }

}
