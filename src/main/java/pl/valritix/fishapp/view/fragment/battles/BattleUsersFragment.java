/*
 * Shows the participants of one battle in a vertical list. onCreateView reads the battle id,
 * scoring mode, captain flag and captain id from the fragment arguments that createNewBundle
 * builds. It then inflates the bound layout, wires a LeaderBoardAdapter with those values and
 * starts an asynchronous request. The Retrofit callback later fills that same adapter or shows an
 * error toast, so the adapter field is the state shared between view creation and the callback.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.battles.LeaderBoardAdapter;
import pl.valritix.fishapp.databinding.FragmentBattleUsersBinding;
import pl.valritix.fishapp.entity.BattleUser;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BattleUsersFragment extends AbstractFragment {

    /**
     * createNewBundle writes and onCreateView reads under these same keys, so renaming only one
     * side would leave the fields at their defaults.
     */
    public static final String BUNDLE_BATTLE_UUID = "battle_uuid";
    public static final String BUNDLE_BATTLE_COMPETE = "battle_compete";
    public static final String BUNDLE_IS_CAPITAN = "battle_is_capitan";
    public static final String BUNDLE_CAPITAN = "battle_capitan";

    private String battleUuid;
    private String capitanUuid;
    private int competeBy;
    private boolean isCapitan;
    protected RecyclerView usersRecycler;
    LeaderBoardAdapter usersAdapter;

    public BattleUsersFragment() {
    }

    /**
     * Packs the four values this fragment needs; the result must be set as the fragment's
     * arguments before the view is created.
     */
    public static Bundle createNewBundle(String battleUuid, int competeBy, boolean isCapitan, String capitanUuid) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_BATTLE_UUID, battleUuid);
        bundle.putInt(BUNDLE_BATTLE_COMPETE, competeBy);
        bundle.putBoolean(BUNDLE_IS_CAPITAN, isCapitan);
        bundle.putString(BUNDLE_CAPITAN, capitanUuid);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments the fields keep Java defaults: null ids, competeBy 0 and isCapitan
        // false. The request is then made with a null battle id.
        if (bundle != null) {
            battleUuid = bundle.getString(BUNDLE_BATTLE_UUID);
            capitanUuid = bundle.getString(BUNDLE_CAPITAN);
            competeBy = bundle.getInt(BUNDLE_BATTLE_COMPETE);
            isCapitan = bundle.getBoolean(BUNDLE_IS_CAPITAN, false);
        }
        FragmentBattleUsersBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battle_users, container, false);
        binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.participants));
        View rootView = binding.getRoot();
        usersRecycler = (RecyclerView) rootView.findViewById(R.id.battle_users_recycler);
        LinearLayoutManager usersLayoutManager = new LinearLayoutManager(getActivity());
        usersLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter is built from the argument values just read, so the arguments must be parsed
        // first; the two false flags are fixed for this screen.
        usersAdapter = new LeaderBoardAdapter(competeBy, false, false, isCapitan, battleUuid, capitanUuid);
        usersRecycler.setLayoutManager(usersLayoutManager);
        usersRecycler.setAdapter(usersAdapter);
        // The fetch starts only after the adapter is assigned and attached, so the callback finds
        // usersAdapter already set.
        fetchData();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void fetchData(){
        Call<List<BattleUser>> call = RestClient.getBattlesApi().getBattleUsers(battleUuid);
        call.enqueue(getUsersCallback);
    }

    private Callback<List<BattleUser>> getUsersCallback = new Callback<List<BattleUser>>() {
        @Override
        public void onResponse(Call<List<BattleUser>> call, Response<List<BattleUser>> response) {
            if(response.isSuccessful()){
                List<BattleUser> usersList = response.body();
                if(usersAdapter!=null) {
                    // The body list replaces the adapter's items, and notifyDataSetChanged redraws
                    // every row because no finer change information is available.
                    usersAdapter.setItems(usersList);
                    usersAdapter.notifyDataSetChanged();
                }
            } else {
                // A non-2xx response is routed into onFailure, so HTTP errors and network failures
                // both end in the same toast.
                onFailure(call, new Throwable());
            }
        }

        @Override
        public void onFailure(Call<List<BattleUser>> call, Throwable t) {
            showDownloadErrorMessageToast();
        }
    };
}
