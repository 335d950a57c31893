/*
 * Shows two BattleInviteFragment pages in tabs, friends and search, and sends every user checked
 * in either page as an invitation to one battle. The battle UUID comes from the arguments made by
 * createNewBundle. onCreateView finds the tab layout and pager, and onActivityCreated then builds
 * the pages and fetches the first one. Selecting a page later fetches again. A successful send
 * shows a confirmation dialog whose OK button leaves the screen through a back press.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import pl.valritix.fishapp.adapter.ViewPagerAdapter;
import pl.valritix.fishapp.databinding.FragmentViewPagerInvitationsBinding;
import pl.valritix.fishapp.entity.UuidListRequest;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.FetchableFragment;
import pl.valritix.fishapp.view.fragment.battles.models.BattleInviteViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BattleInviteMasterFragment extends AbstractFragment{
    /**
     * These point at the page fragments the pager actually shows; setupViewPager swaps in restored
     * instances when there are any. onSaveClick needs both to be set.
     */
    private BattleInviteFragment friendFragment, searchFragment;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Makes sure the initial fetch runs only once per fragment instance, even if the view is
     * rebuilt.
     */
    private boolean firstEntry = true;
    private String battleUuid;

    private static final String ARG_BATTLE = "battle_uuid";

    /**
     * @deprecated  calls constructor
     */
    @Deprecated
    public static BattleInviteMasterFragment getInstance(String battleUuid) {
        // Here the UUID is stored only in the field; onCreate leaves it unchanged when there are
        // no arguments.
        BattleInviteMasterFragment fragment = new BattleInviteMasterFragment();
        fragment.battleUuid = battleUuid;
        return  fragment;
    }

    public static Bundle createNewBundle(String battleUuid) {
        Bundle bundle = new Bundle();
        // The value is stored with putSerializable but read with getString in onCreate, which
        // works because the value is a String.
        bundle.putSerializable(ARG_BATTLE, battleUuid);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null) {
            this.battleUuid = arguments.getString(ARG_BATTLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentViewPagerInvitationsBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_view_pager_invitations,container,false);
        binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.setting_notification_battle_invitation));
        View view = binding.getRoot();
        BattleInviteViewModel viewModel = new BattleInviteViewModel();
        // The save action is wired through the view model's click listener rather than directly to
        // a button.
        viewModel.setOnSavceClickedListener(this::onSaveClick);
        binding.setBattleInviteViewModel(viewModel);
        mTabLayout = (TabLayout) view.findViewById(R.id.tabs);
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        return view;
    }

    public void onSaveClick(View view) {
        // The HashSet merges both pages, so a user checked in both is invited only once; the order
        // sent follows the set, not the pages.
        Set<String> uuidsList = new HashSet<>();
        uuidsList.addAll(friendFragment.getCheckedUuid());
        uuidsList.addAll(searchFragment.getCheckedUuid());
        List<String> list = new ArrayList<>();
        list.addAll(uuidsList);
        UuidListRequest request = new UuidListRequest(list);
        // The request is sent even when the merged list is empty.
        Call<ResponseBody> call = RestClient.getBattlesApi().sendBattleInvitations(battleUuid, request);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // If the fragment has already been detached when the response arrives, no
                    // dialog is shown.
                    if (getActivity() != null) {
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.battle_invitation_success_dialog_title)
                                .content(R.string.battle_invitation_success_dialog_content)
                                .positiveText(R.string.ok)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                        getActivity().onBackPressed();
                                    }
                                })
                                .show();
                    }
                } else {
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The error message is shown only while a command listener is available.
                if(getCommandListener()!=null)
                getCommandListener().showErrorMessage(getString(R.string.error_battle_invitation_dialog));
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        // The adapter and its pages are created once per fragment instance and reused when the
        // view is recreated.
        if(viewPagerAdapter==null) {
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            friendFragment = BattleInviteFragment.getFriendFragment();
            viewPagerAdapter.addFragment(friendFragment, getString(R.string.friends_tab_friend));
            searchFragment = BattleInviteFragment.getInviteFragment();
            viewPagerAdapter.addFragment(searchFragment, getString(R.string.friend_tab_search));
            // Pages restored by the child fragment manager take the place of the new instances.
            viewPagerAdapter.startUpdate(viewPager);
            friendFragment = (BattleInviteFragment) viewPagerAdapter.instantiateItem(viewPager, 0);
            searchFragment = (BattleInviteFragment) viewPagerAdapter.instantiateItem(viewPager, 1);
            viewPagerAdapter.finishUpdate(viewPager);
        }
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 3 is more than the two pages, so both stay alive and their checked users
        // survive tab switches.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the friends page; any other position is the search page.
                Fragment fragment = position == 0 ? friendFragment : searchFragment;
                // A page is fetched only while it is attached. Offline, an info message is shown
                // instead. Selecting the search page has no visible effect, because its fetchData
                // does nothing in invite mode.
                if (fragment.getActivity() != null && fragment instanceof FetchableFragment) {
                    if (!isNetworkAvailable()) {
                        getCommandListener().showInfoMessage(getString(R.string.error_no_network));
                    } else {
                        ((FetchableFragment) fragment).fetchData();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run after onCreateView, which assigned mViewPager and mTabLayout.
        setupViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        if (firstEntry) {
            firstEntry = false;
            // On the first entry the current item is normally 0, so the friends list loads. Unlike
            // page switches, this path does not check the network first.
            Fragment fragment = mViewPager.getCurrentItem() == 0 ? friendFragment : searchFragment;
            if (fragment instanceof FetchableFragment) {
                ((FetchableFragment) fragment).fetchData();
            }
        }
    }

}
