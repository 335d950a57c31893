/*
 * Shows a club's member leaderboard. Each bind builds a fresh LeaderViewModel holding the rank
 * (position + 1), name, method name, a score text chosen by sortBy, and a photo URL filled in
 * asynchronously. When the viewer is captain and the row's member is not, the row gets one action.
 * In change-captain mode it is a button that asks twice before a makeCapitan request and
 * navigation to the clubs master screen. Otherwise it is a delete button that asks once, calls
 * removeUserFromMyClub and drops the member from the list. The list is managed through setItems,
 * addMembers and resetData, each followed by a full refresh.
 */
package pl.valritix.fishapp.adapter.clubs;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.listeners.RecyclerOnItemClickListener;
import pl.valritix.fishapp.adapter.models.LeaderViewModel;
import pl.valritix.fishapp.databinding.ItemClubMembersBinding;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.ClubLeaderBoardUser;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubMembersListAdapter extends RecyclerView.Adapter<ClubMembersListAdapter.ViewHolder> implements RecyclerOnItemClickListener {
    /**
     * Rows in display order; a member's index plus one is the rank shown.
     */
    List<ClubLeaderBoardUser> members;
    private LayoutInflater layoutInflater;
    private CommandListener commandListener;
    private Context context;
    /**
     * Selects the score text: 0 is ranking with the points suffix, 1 is longest fish length, 2 is
     * heaviest fish weight, 3 is catch count, and any other value is total weight.
     */
    private int sortBy = 0;
    /**
     * Whether the viewing user is captain; this alone decides whether action buttons can appear.
     */
    private final boolean isCapitan;
    /**
     * When the viewer is captain, chooses the change-captain button over the delete button.
     */
    private final boolean isChangeCapitan;
    /**
     * Club uuid sent with both the makeCapitan and the removal requests.
     */
    final String clubUuid;

    public ClubMembersListAdapter(CommandListener commandListener, Context context, boolean isCapitan, boolean isChangeCaptain, String clubUuid){
        this.clubUuid = clubUuid;
        members = new ArrayList<>();
        this.commandListener = commandListener;
        this.setHasStableIds(true);
        this.context = context;
        this.isCapitan = isCapitan;
        this.isChangeCapitan = isChangeCaptain;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public ClubMembersListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken once from the first parent's context and reused for every later
        // holder.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        ItemClubMembersBinding itemSubmissionBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_club_members, parent, false);

        return new ViewHolder(itemSubmissionBinding);
    }

    @Override
    public void onBindViewHolder(final ClubMembersListAdapter.ViewHolder holder, int position) {
        ClubLeaderBoardUser leaderBoardUser = members.get(position);
        // A new model per bind keeps listeners and flags from a previous member off this row. A
        // photo callback from an earlier bind writes to that earlier model, not to this one.
        LeaderViewModel leaderViewModel = new LeaderViewModel();
        // Position 0 is shown as rank "1".
        leaderViewModel.setPosition(String.valueOf(position + 1));
        leaderViewModel.setName(leaderBoardUser.getName());
        leaderViewModel.setMethod(intMethodName(leaderBoardUser.getMethodId()));
        leaderViewModel.setCapitan(leaderBoardUser.isCapitan());
        if(sortBy == 0){
            leaderViewModel.setPoints(leaderBoardUser.getRanking() + " " + context.getString(R.string.pts));
        }else if(sortBy == 1){
            leaderViewModel.setPoints("" + UnitUtil.getDisplayLengthTextWithUnit(leaderBoardUser.getLongestFish()));
        }else if(sortBy == 2){
            leaderViewModel.setPoints("" + UnitUtil.getDisplayWeightTextWithUnit(leaderBoardUser.getHeaviestFish()));
        }else if(sortBy == 3){
            // For example, with sortBy 3 a member with 12 catches shows "12".
            leaderViewModel.setPoints("" + leaderBoardUser.getNumberOfCatches());
        }else{
            leaderViewModel.setPoints("" +  UnitUtil.getDisplayWeightTextWithUnit(leaderBoardUser.getTotalWeight()));
        }

        // The result is cast to String and stored as the photo URL. On failure the URL stays
        // unset.
        ImageUtil.syncImageAndNotify(leaderBoardUser.getUuid(), leaderBoardUser.getPhoto(), new RestCallListener() {
            @Override
            public void onCallResult(RestCallType callType, Object result) {
                String imageUrl = (String) result;
                leaderViewModel.setPhotoUrl(imageUrl);
            }

            @Override
            public void onCallFailure(RestCallType callType, String errorMsg) {

            }
        });

        // Captain rows never get an action, so a captain cannot remove or re-appoint themselves or
        // another captain here.
        if (isCapitan && !leaderBoardUser.isCapitan()) {
            if(isChangeCapitan) {
                leaderViewModel.setShowChangeCapitanButton(true);
                leaderViewModel.setShowDeleteButton(false);
                // Captured so the inner callbacks, whose own this is the callback, can read
                // clubUuid.
                ClubMembersListAdapter adapter = this;
                leaderViewModel.setOnChangeCapitanClickedListener(view -> MainActivity.getInstance().showQuestionDialog(R.string.dialog_title_information, R.string.dialog_make_team_captain_confirmation_1, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The second confirmation opens only from the first dialog's callback, and
                        // the request is sent only from the second's.
                        MainActivity.getInstance().showQuestionDialog(R.string.dialog_title_information, R.string.dialog_make_team_captain_confirmation_2, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                RestClient.getClubApi().makeCapitan(adapter.clubUuid, leaderBoardUser.getUuid())
                                        .enqueue(new Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                if (response.isSuccessful()) {
                                                    // The callback has no view to hand, so the nav
                                                    // controller is looked up from the activity's nav
                                                    // host.
                                                    NavController navController = Navigation.findNavController(MainActivity.getInstance(), R.id.nav_host_fragment);
                                                    navController.navigate(R.id.action_to_clubsMasterFragment);
                                                } else {
                                                    // A non-success status reuses onFailure, so it shows
                                                    // the same make-captain error as a network failure.
                                                    onFailure(call, new Throwable());
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                MainActivity.getInstance().showErrorMessage(R.string.error_club_make_capitan);
                                            }
                                        });
                            }
                        });
                    }
                }));
            }else{
                leaderViewModel.setShowChangeCapitanButton(false);
                leaderViewModel.setShowDeleteButton(true);
                final ClubMembersListAdapter adapter = this;
                // Uses the commandListener dialog with delete and cancel labels, while the
                // change-captain flow goes through MainActivity.
                leaderViewModel.setOnDeleteClickedListener(view -> commandListener.showQuestionDialog(R.string.remove_user_from_team_title, R.string.do_you_really_remove_user, R.string.delete, R.string.dialog_button_cancel, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Removes the member by club uuid and member uuid. The local list changes
                        // only after the server reports success.
                        RestClient.getClubApi().removeUserFromMyClub(adapter.clubUuid, leaderBoardUser.getUuid())
                                .enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (response.isSuccessful()) {
                                            // Removes the member whose uuid matches the removed
                                            // user. The full refresh then renumbers the ranks.
                                            for (int i = 0; i < members.size(); i++) {
                                                if (leaderBoardUser.getUuid().equals(members.get(i).getUuid())) {
                                                    members.remove(i);
                                                    break;
                                                }
                                            }
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            // A non-success status is routed to the same removal
                                            // error as a failed call.
                                            onFailure(call, new Throwable());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        MainActivity.getInstance().showErrorMessage(R.string.error_club_remove_member);
                                    }
                                });
                    }
                }));
            }
        }

        // Set for every row regardless of roles; opening a member's photo shows that member's user
        // view.
        leaderViewModel.setOnPhotoClickedListener(view -> {
            Bundle bundle = UserViewFragment.createNewBundle(leaderBoardUser.getUuid());
            Navigation.findNavController(view).navigate(R.id.action_to_userViewFragment, bundle);
        });

        // Handing the model to the binding is what updates the row's views.
        holder.binding.setLeaderViewModel(leaderViewModel);
    }

    /**
     * Returns the method's name from the dictionary, or null when the id is null, zero or
     * negative, or not found. For example, id 0 gives null without touching the dictionary.
     */
    private String intMethodName(Integer methodIds) {
        Method method;
        String methodNames = null;
        if(methodIds != null && methodIds > 0) {
            // The view model is scoped to MainActivity, so every row reads the same dictionary.
            DictionaryVM dictionaryVM = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class);
            method = dictionaryVM.getMethod(methodIds);
            if(method != null) methodNames = method.getName();
        }
        return methodNames;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Appends to the existing rows, so ranks continue: 5 members plus 3 more puts the new ones at
     * ranks 6 to 8.
     */
    public void addMembers(List<ClubLeaderBoardUser> participants) {
        if (this.members == null) {
            this.members = new ArrayList<>();
        }
        this.members.addAll(participants);
        this.notifyDataSetChanged();
    }

    /**
     * True only when the list exists and holds at least one member.
     */
    public boolean hasItems(){
        if(members == null)
            return false;

        if(members.size() == 0)
            return false;

        return true;
    }

    public void resetData(){
        // Clears in place, so a list obtained earlier from getItems is emptied too.
        members.clear();
        notifyDataSetChanged();
    }

    public List<ClubLeaderBoardUser> getItems(){
        // Returns the live list. Changes made through it are not followed by a refresh.
        return members;
    }

    public void setItems(List<ClubLeaderBoardUser> newParticipants) {
        // Copies the argument, so the caller's list can change without affecting the rows.
        members = new ArrayList<>(newParticipants);
        this.notifyDataSetChanged();
    }

    public void setSortBy(int sortBy){
        // Does not refresh. Rows already bound keep their old score text until they are bound
        // again.
        this.sortBy = sortBy;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type, so holders are not shared between positions.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding for one item_club_members row; onBindViewHolder sets its view model.
         */
        private final ItemClubMembersBinding binding;

        public ViewHolder(ItemClubMembersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
