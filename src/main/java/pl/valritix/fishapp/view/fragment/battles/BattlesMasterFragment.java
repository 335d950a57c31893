/*
 * Hosts the battles screen: a toolbar with an extra menu button above three tabs, each a
 * BattlesFragment for one BattlesViewType, paged by a ViewPager. onCreateView inflates the binding
 * and keeps the tab and pager views, and onActivityCreated then wires the adapter and tabs, so the
 * views must exist before the adapter is attached. Data loading is pulled, not pushed: the first
 * visible page is fetched once per fragment instance, and every later page selection asks the
 * selected FetchableFragment to fetch again. The menu button opens a dialog whose create item
 * navigates to BattleCreateFragment with a new-battle bundle.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.ViewPagerAdapter;
import pl.valritix.fishapp.adapter.enums.BattlesViewType;
import pl.valritix.fishapp.databinding.FragmentViewPagerBattlesBinding;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.FetchableFragment;

public class BattlesMasterFragment extends AbstractFragment {

    /**
     * Tab strip and pager are looked up in onCreateView and replaced each time the view is
     * recreated.
     */
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Built once and reused across view recreations, so the three tab fragments and their state
     * are kept.
     */
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Guards the initial fetch in onActivityCreated so that returning to this fragment does not
     * fetch the current page a second time.
     */
    private boolean firstEntry = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentViewPagerBattlesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_pager_battles, container, false);

        SimpleBarViewModel viewModel = new SimpleBarViewModel(R.string.menu_battle);
        viewModel.setAdditionalButtonIcon(R.drawable.ic_more_new);
        viewModel.setAdditionalButton(true);
        // The clicked toolbar view is passed on so the dialog callback can find the NavController
        // from it.
        viewModel.setOnAdditionalClick(v -> getMenuOnClickListener(v));

        binding.setSimpleBarViewModel(viewModel);

        View view = binding.getRoot();
        mTabLayout = view.findViewById(R.id.tabs);
        mViewPager =  view.findViewById(R.id.viewpager);

        return view;
    }

    /**
     * Shows the battles options dialog; item ids come from an integer resource array, and only the
     * item whose id is 0 does anything here.
     */
    private void getMenuOnClickListener(View v) {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.user_option_title)
                .items(R.array.battles_options)
                .itemsIds(R.array.battles_options_int_array)
                .itemsColor(getActivity().getResources().getColor(R.color.colorAccent))
                .itemsCallback((dialog, itemView, which, text) -> {
                    if (itemView.getId() == 0) {
                        // add new battle
                            Bundle bundle = BattleCreateFragment.createNewBattleBundle(LoginService.getProfile().getUuid(), getActivity());
                            // Navigates from the toolbar button view v, which still belongs to
                            // this fragment's view tree while the dialog is showing.
                            Navigation.findNavController(v).navigate(R.id.action_to_battleCreateFragment, bundle);
                    }
                })
                .show();

    }

    private void setupViewPager(ViewPager viewPager) {
        // Only the first call builds the adapter; later calls reattach the same instance to the
        // new ViewPager.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

            viewPagerAdapter.addFragment(BattlesFragment.getInstance(BattlesViewType.BATTLES_MY), getString(R.string.tab_title_battles_my));
            viewPagerAdapter.addFragment(BattlesFragment.getInstance(BattlesViewType.BATTLES_FRIEND), getString(R.string.tab_title_battles_friends));
            viewPagerAdapter.addFragment(BattlesFragment.getInstance(BattlesViewType.BATTLES_COUNTRY), getString(R.string.tab_title_battles_country));
        }

        viewPager.setAdapter(viewPagerAdapter);

        // A limit of 3 keeps all three tab fragments alive off screen, so switching tabs does not
        // destroy them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getItem returns the stored fragment instance rather than creating one, so
                // fetchData reaches the page that is on screen.
                Fragment fragment = viewPagerAdapter.getItem(position);
                // Skips fragments not yet attached to an activity, which cannot load or show data
                // yet.
                if (fragment.getActivity() != null && fragment instanceof FetchableFragment) {
                    // isNetworkAvailable and getCommandListener come from AbstractFragment;
                    // without a network only a message is shown and nothing is fetched.
                    if (!isNetworkAvailable()) {
                        getCommandListener().showInfoMessage(getString(R.string.error_no_network));
                    } else {
                        ((FetchableFragment)fragment).fetchData();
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
        // Must run after onCreateView, because it uses mViewPager and mTabLayout set there.
        setupViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        if (firstEntry) {
            firstEntry = false;
            // The first fetch goes straight to the current page and skips the network check that
            // onPageSelected does, since no page-change event fires for the starting page.
            Fragment initialFragment = viewPagerAdapter.getItem(mViewPager.getCurrentItem());
            if (initialFragment instanceof FetchableFragment) {
                ((FetchableFragment)initialFragment).fetchData();
            }
        }

    }
}
