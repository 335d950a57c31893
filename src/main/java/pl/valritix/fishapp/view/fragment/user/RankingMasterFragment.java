/*
 * Hosts the three ranking tabs (global, country, friends) in a ViewPager with a TabLayout, under a
 * bar whose extra button opens the ranking filter dialog. The bar icon shows whether the stored
 * filter selects anything. setupViewPager runs from onActivityCreated, after onCreateView has
 * found the pager and tabs, and builds the adapter and child fragments only once; later view
 * rebuilds reuse them. When the dialog reports a change, the icon is refreshed and all three tabs
 * fetch again. Switching to a tab also fetches it when the network is available.
 */
package pl.valritix.fishapp.view.fragment.user;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.ViewPagerAdapter;
import pl.valritix.fishapp.databinding.FragmentViewPagerRankingBinding;
import pl.valritix.fishapp.entity.RankingDrawerFilter;
import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.view.component.RankingFilterDialog;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.FetchableFragment;

public class RankingMasterFragment extends AbstractFragment implements RankingFilterDialog.FilterChangedListener {

    private static final String TAG = "skill-RankingMaster";

    private SimpleBarViewModel simpleBarViewModel;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * These three are created together in setupViewPager; onFilterChanged uses them, so it depends
     * on setupViewPager having run.
     */
    GlobalRankingFragment globalRankingFragment;
    CountryRankingFragment countryRankingFragment;
    FriendRankingFragment friendRankingFragment;
    private ViewPagerAdapter viewPagerAdapter;

    public RankingMasterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentViewPagerRankingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_pager_ranking, container, false);
        simpleBarViewModel = new SimpleBarViewModel(R.string.menu_ranking);
        simpleBarViewModel.setAdditionalButton(true);
        simpleBarViewModel.setOnAdditionalClick(getOnFilterClickListener());
        simpleBarViewModel.setAdditionalButtonIcon(R.drawable.ic_rank_filter);
        binding.setSimpleBarViewModel(simpleBarViewModel);

        View root = binding.getRoot();
        mTabLayout = root.findViewById(R.id.tabs);
        mViewPager = root.findViewById(R.id.viewpager);
        updateFilters();
        return root;
    }

    private void setupViewPager(ViewPager viewPager) {
        // Created only once, with the child fragment manager, so returning to this fragment
        // reattaches the same three tab fragments instead of new ones.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            globalRankingFragment = new GlobalRankingFragment();
            countryRankingFragment = new CountryRankingFragment();
            friendRankingFragment = new FriendRankingFragment();
            viewPagerAdapter.addFragment(globalRankingFragment, getString(R.string.tab_title_ranking_all));
            viewPagerAdapter.addFragment(countryRankingFragment, getString(R.string.tab_title_ranking_country));
            viewPagerAdapter.addFragment(friendRankingFragment, getString(R.string.tab_title_ranking_friends));
        }
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 3 keeps every tab's fragment alive while another tab is shown.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only a page already attached to an activity and implementing FetchableFragment
                // fetches again; with no network, an info message is shown instead.
                Fragment page = viewPagerAdapter.getItem(position);
                if (page.getActivity() != null) {
                    if (page instanceof FetchableFragment) {
                        if (!isNetworkAvailable()) {
                            getCommandListener().showInfoMessage(getString(R.string.error_no_network));
                        } else {
                            FetchableFragment fragment = (FetchableFragment) page;
                            fragment.fetchData();
                        }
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
        // mViewPager and mTabLayout were found in onCreateView, so both exist by now.
        setupViewPager(mViewPager);
        // setupWithViewPager takes its tabs from the pager's adapter, so it must follow
        // setupViewPager.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @NonNull
    private View.OnClickListener getOnFilterClickListener() {
        // The dialog gets this fragment both as a constructor argument and as its filter listener,
        // and its window background is made transparent before it is shown.
        return view -> {
            RankingFilterDialog rankingFilterDialog = new RankingFilterDialog(getActivity(), android.R.style.Theme_Black_NoTitleBar , this);
            rankingFilterDialog.addFilterListener(RankingMasterFragment.this);
            rankingFilterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            rankingFilterDialog.show();
        };
    }

    /**
     * Chooses the red filter icon when the stored filter has a selection and the plain one
     * otherwise; until onCreateView has built the bar view model, it changes nothing.
     */
    public void updateFilters() {
        RankingDrawerFilter currentRankingFilter = SharedPreferencesManager.getCurrentRankingFilter(getContext());

        if(simpleBarViewModel != null){
            if (currentRankingFilter.isSomthingSelected()) {
                simpleBarViewModel.setAdditionalButtonIcon(R.drawable.ic_rank_filter_red);
            } else {
                simpleBarViewModel.setAdditionalButtonIcon(R.drawable.ic_rank_filter);
            }
        }
    }

    @Override
    public void onFilterChanged() {
        updateFilters();
        globalRankingFragment.fetchData();
        countryRankingFragment.fetchData();
        friendRankingFragment.fetchData();
    }
}
