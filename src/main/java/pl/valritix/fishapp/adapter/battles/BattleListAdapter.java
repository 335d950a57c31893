/*
 * Shows battle summaries in a RecyclerView and turns a tap on a row into a network call. When a
 * user uuid is set through the four-argument constructor, a tap invites that user to the tapped
 * battle; otherwise it fetches the full battle and navigates to the battle view through
 * MainActivity's nav host. Because getItemViewType returns the position, each row has its own view
 * type, and the click listener made in onCreateViewHolder uses that type as the row index. An
 * optional MaterialDialog set through setMaterialDialog is dismissed by hideDialog when these
 * calls finish, in the cases shown below.
 */
package pl.valritix.fishapp.adapter.battles;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.listeners.RecyclerOnItemClickListener;
import pl.valritix.fishapp.entity.Battle;
import pl.valritix.fishapp.entity.BattleListItem;
import pl.valritix.fishapp.entity.UuidListRequest;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.fragment.battles.BattleViewFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BattleListAdapter extends RecyclerView.Adapter<BattleListViewHolder> implements RecyclerOnItemClickListener {

    /**
     * The first constructor starts with an empty list; the other two keep the caller's list
     * reference, so addBattles and resetData change that same list.
     */
    private List<BattleListItem> battles;
    private Context context;
    private MaterialDialog materialDialog;
    /**
     * Passed to BattleListViewHolder.configureForItem to choose labels, and when it is 100 the
     * battle fetch also hides the dialog.
     */
    private int battleListType;
    /**
     * When non-empty, row taps send an invitation to this user instead of opening the battle.
     */
    private String useruuid;

    public BattleListAdapter(int battleListType, Context context) {
        this.battles = new ArrayList<>();
        this.context = context;
        // Stable ids here are the positions returned by getItemId.
        setHasStableIds(true);
        this.battleListType = battleListType;
    }

    public BattleListAdapter(String useruuid, int battleListType, Context context, List<BattleListItem> battleItems) {
        this.battles = battleItems;
        this.context = context;
        this.battleListType = battleListType;
        this.useruuid = useruuid;
        setHasStableIds(true);
    }

    public BattleListAdapter(int battleListType, Context context, List<BattleListItem> battleItems) {
        this.battles = battleItems;
        this.context = context;
        this.battleListType = battleListType;
        setHasStableIds(true);
    }

    @Override
    public BattleListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_battle, parent, false);
        root.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // view types are item positions, see getItemViewType
                final int position = viewType;
                // TextUtils.isEmpty treats null and "" alike, so adapters built without a uuid
                // take the open-battle branch.
                if(!TextUtils.isEmpty(useruuid)) {
                    List<String> invitedUuid = new ArrayList<>();
                    invitedUuid.add(useruuid);
                    UuidListRequest uuidListRequest = new UuidListRequest(invitedUuid);
                    // The request body is a one-element uuid list; the battle uuid comes from the
                    // row whose position was captured as the view type.
                    RestClient.getBattlesApi().sendBattleInvitations(battles.get(position).getUuid(), uuidListRequest).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                    MainActivity.showInfoMessage(context, R.string.success_user_view_battle_invitation_sent);
                                    hideDialog();
                            } else {
                                // Status 409 is reported as already invited; any other non-success
                                // status is passed to onFailure with an empty Throwable, which
                                // prints it, hides the dialog and shows the generic invitation
                                // error.
                                if(response.code() == 409)
                                {
                                    hideDialog();
                                    MainActivity.showErrorMessage(context, R.string.error_battle_invite_already_invited);
                                }
                                else
                                    this.onFailure(call, new Throwable());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            t.printStackTrace();
                            hideDialog();
                            MainActivity.showErrorMessage(context, R.string.error_send_group_invitations);
                        }
                    });
                }
                else
                {
                    RestClient.getBattlesApi().getBattle(battles.get(position).getUuid()).enqueue(new Callback<Battle>() {
                        @Override
                        public void onResponse(Call<Battle> call, Response<Battle> response) {
                            // The dialog is hidden only for list type 100, and before the status
                            // is checked.
                            if(battleListType == 100)
                                hideDialog();
                            if (response.isSuccessful()) {
                                Bundle arguments = BattleViewFragment.createNewBundle(response.body());
                                // Navigation goes through MainActivity's singleton and its
                                // nav_host_fragment rather than through the tapped row view.
                                MainActivity activity = MainActivity.getInstance();
                                NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
                                navController.navigate(R.id.action_to_battleViewFragment, arguments);
                            } else {
                                // A non-success status reuses onFailure, so it shows the same
                                // download error as a transport failure.
                                this.onFailure(call, new Throwable());
                            }
                        }

                        @Override
                        public void onFailure(Call<Battle> call, Throwable t) {
                            t.printStackTrace();
                            MainActivity.showErrorMessage(context, R.string.error_download_battle);
                        }
                    });
                }
            }
        });
        return new BattleListViewHolder(root);
    }

    public void setMaterialDialog(MaterialDialog dialog)
    {
        this.materialDialog = dialog;
    }

    /**
     * Does nothing when no dialog was set.
     */
    private void hideDialog() {
        if(materialDialog != null)
            materialDialog.dismiss();
    }

    @Override
    public void onBindViewHolder(BattleListViewHolder holder, int position) {
        // The holder uses battleListType to pick the status label and which date to show.
        holder.configureForItem(battleListType, battles.get(position));
    }

    @Override
    public void onViewRecycled(BattleListViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return battles.size();
    }

    @Override
    public void onItemClick(View v, int position) {
        BattleListItem battle = battles.get(position);
    }

    /**
     * Appends and redraws the whole list; a null list is first replaced by a new empty one.
     */
    public void addBattles(List<BattleListItem> battleItems) {
        if(battles == null)
            battles = new ArrayList<>();
        battles.addAll(battleItems);
        notifyDataSetChanged();
    }

    /**
     * False for both a null and an empty list.
     */
    public boolean hasItems() {
        return battles != null && battles.size() != 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position itself, e.g. the third row has id 2 whatever battle it holds.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A unique type per position means the view pool only reuses a holder for the same
        // position, so onCreateViewHolder runs at least once per position and each listener keeps
        // its own index.
        return position;
    }

    /**
     * Clears the list in place, so a list handed to a constructor is emptied as well.
     */
    public void resetData() {
        battles.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<BattleListItem> getItems() {
        return battles;
    }

}
