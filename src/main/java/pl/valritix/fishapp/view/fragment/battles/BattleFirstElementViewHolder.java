/*
 * Fills the top item of a battle's list by turning a Battle into a BattleViewModel bound to the
 * item's data-binding layout. It also attaches a leaderboard to the item's recycler and wires the
 * participant and rules click listeners. The owner and captain photos arrive later through
 * ImageUtil callbacks that write URLs into the same view model, so the returned model keeps
 * changing after bindData returns. The ownership and membership flags compare against the profile
 * from LoginService, so a logged-in profile is needed before binding.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.battles.LeaderBoardAdapter;
import pl.valritix.fishapp.databinding.ItemBattleFirstBinding;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.Battle;
import pl.valritix.fishapp.entity.BattleUser;
import pl.valritix.fishapp.entity.CompeteBy;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.BattleRulesComponent;
import pl.valritix.fishapp.view.fragment.battles.models.BattleViewModel;

public class BattleFirstElementViewHolder extends RecyclerView.ViewHolder {
    private final ItemBattleFirstBinding binding;

    // Elements
    protected RecyclerView leaderBoardRecycler;

    /**
     * The leaderboard recycler is looked up by id in rootView and may be null; bindData checks for
     * that before using it.
     */
    public BattleFirstElementViewHolder(@NonNull View rootView, ItemBattleFirstBinding binding) {
        super(rootView);
        this.binding = binding;
        leaderBoardRecycler = rootView.findViewById(R.id.battle_view_leaderboard_recycler);
    }

    /**
     * Builds a new view model on every call. The join, leave and invite listeners are passed
     * through unchanged, showCheckboxes only reaches the leaderboard adapter, and fragment is only
     * used by the rules dialog.
     */
    public BattleViewModel bindData(Battle battle, Activity activity, boolean showCheckboxes, Fragment fragment, View.OnClickListener joinBattle, View.OnClickListener leaveBattle, View.OnClickListener inviteBattle) {
        BattleViewModel battleViewModel = new BattleViewModel();
        battleViewModel.setJoinBattle(joinBattle);
        battleViewModel.setLeaveBattle(leaveBattle);
        battleViewModel.setInviteBattle(inviteBattle);
        // Visibility 0 counts as an open battle; any other value is treated as private when the
        // private-owner flag is set below.
        battleViewModel.setOpenBattle(battle.getVisibility() == 0);
        battleViewModel.setCompetitionBy(CompeteBy.fromInt(battle.getCompeteBy()).stringValue(activity));
        battleViewModel.setDescription(battle.getRules());
        // Start and end times are each split into a day.month.year string and a 24-hour time
        // string, for example 14:05 for the hour part.
        battleViewModel.setStartDate(battle.getStartTime().toString("dd.MM.yyyy"));
        battleViewModel.setStartHour(battle.getStartTime().toString("HH:mm"));
        battleViewModel.setEndDate(battle.getEndTime().toString("dd.MM.yyyy"));
        battleViewModel.setEndHour((battle.getEndTime().toString("HH:mm")));
        // The owner counts as a member even when memberStatus is not 0, and is a private owner
        // only when visibility is not 0.
        boolean ownBattle = battle.getOwnerUuid().equals(LoginService.getProfile().getUuid());
        battleViewModel.setIsPrivateOwner(ownBattle && battle.getVisibility() != 0);
        battleViewModel.setIsMember(battle.getMemberStatus() == 0 || ownBattle);

        binding.setBattleViewModel(battleViewModel);

        // The result is cast to String and stored as the photo URL; failures are ignored, so the
        // URL simply stays unset.
        ImageUtil.syncImageAndNotify(battle.getOwnerUuid(), battle.getPhoto(), new RestCallListener() {
            @Override
            public void onCallResult(RestCallType restCallType, Object o) {
                String photoUrl = (String) o;
                battleViewModel.setPhotoUrl(photoUrl);
            }

            @Override
            public void onCallFailure(RestCallType restCallType, String s) {
            }
        });
        BattleUser capitan = battle.getCapitan();
        if (capitan != null) {
            String team = capitan.getTeam();
            // A non-empty team name wins; a null or empty team falls back to the fishing method's
            // name, which can itself be null (see intMethodName).
            battleViewModel.setCapitanMethod(team == null || team.isEmpty() ? intMethodName(capitan.getMethodId()) : team);
            battleViewModel.setCapitanName(capitan.getName());
            // Concatenating with an empty string turns the numeric position into text, for example
            // 3 becomes "3".
            battleViewModel.setCapitanPosition("" + capitan.getPosition());
            ImageUtil.syncImageAndNotify(capitan.getUserUuid(), capitan.getPhoto(), new RestCallListener() {
                @Override
                public void onCallResult(RestCallType restCallType, Object o) {
                    String capitanPhotoUrl = (String) o;
                    battleViewModel.setCapitanPhotoUrl(capitanPhotoUrl);
                }

                @Override
                public void onCallFailure(RestCallType restCallType, String s) {
                }
            });
            battleViewModel.setCapitanPoints(UnitUtil.getBattlePointsWithUnit(battle.getCompeteBy(), capitan.getPoints()));
        }

        // A new adapter is built on every bind from the compete mode, the checkbox flag and the
        // battle and owner UUIDs, then filled with the battle's users.
        LeaderBoardAdapter adapter = new LeaderBoardAdapter(battle.getCompeteBy(), showCheckboxes, true, false, battle.getUuid(), battle.getOwnerUuid());
        adapter.setItems(battle.getBattleUsers());

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // If the layout has no leaderboard recycler, the adapter is still built but never shown.
        if (this.leaderBoardRecycler != null) {
            this.leaderBoardRecycler.setLayoutManager(layoutManager);
            this.leaderBoardRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // The listener captures battle and ownBattle from this bind. Navigation.findNavController
        // throws if the clicked view is not inside a navigation host.
        battleViewModel.setOnParticipantClickedListener(v -> {
            Bundle bundle = BattleUsersFragment.createNewBundle(battle.getUuid(), battle.getCompeteBy(), ownBattle, battle.getOwnerUuid());
            NavController navigation = Navigation.findNavController(v);
            navigation.navigate(R.id.action_to_battleUsersFragment, bundle);
        });
        battleViewModel.setOnRulesClickedListener(v -> {
            // The rules view is inflated without a parent on each click, filled by
            // BattleRulesComponent, and shown as the custom view of a closable dialog.
            View inflatedView = activity.getLayoutInflater().inflate(R.layout.component_battle_rules, null);
            BattleRulesComponent.inflateView(inflatedView, battle, fragment);
            new MaterialDialog.Builder(activity)
                    .title(R.string.battle_rules_title)
                    .customView(inflatedView, true)
                    .positiveText(R.string.dialog_close)
                    .show();
        });
        return battleViewModel;
    }

    /**
     * Returns null for a null or non-positive id, and also when DictionaryVM, scoped to the
     * MainActivity instance, has no method for that id.
     */
    private String intMethodName(Integer methodId) {
        if (methodId == null || methodId <= 0) return null;
        Method method = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class).getMethod(methodId);
        return method != null ? method.getName() : null;
    }
}
