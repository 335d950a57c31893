/*
 * Hosts two FeedFragment tabs, friends-and-club catches and the user's own catches, in a ViewPager
 * linked to a TabLayout. The pager adapter is built once and reused. onActivityCreated wires it to
 * the tabs, starts the download for the visible tab, then switches to the tab index given in the
 * arguments. Selecting a page asks that tab to download if it is still empty, or shows a
 * no-network message.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.ViewPagerAdapter;
import pl.valritix.fishapp.enums.CatchWallViewTypeEnum;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

public class FeedMasterFragment extends AbstractFragment {

    private ViewPagerAdapter viewPagerAdapter;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private boolean firstEntry = true;

    public FeedMasterFragment() {
        this.showShadowOnMenu = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_pager_no_padding, container, false);
        mTabLayout = (TabLayout) view.findViewById(R.id.tabs);
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The rating dialog appears only when the stored counter equals exactly 10; the counter is
        // read here, not changed.
        int runCounter = prefs.getInt("runCounter", 0);
        if (runCounter == 10) {
            getCommandListener().showRatingDialog();
        }
        return view;
    }

    private void setupViewPager(ViewPager viewPager) {
        // Keeping the adapter across view recreation reuses the same two FeedFragment instances
        // and the catches they already hold.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            viewPagerAdapter.addFragment(FeedFragment.getInstance(CatchWallViewTypeEnum.VIEW_FRIEND_AND_CLUB_CATCHES, null), getString(R.string.tab_title_catches_all));
            viewPagerAdapter.addFragment(FeedFragment.getInstance(CatchWallViewTypeEnum.VIEW_MY_CATCHES, null), getString(R.string.tab_title_catches_my));
        }
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 3 exceeds the two tabs, so neither tab's fragment is destroyed while
        // switching.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (!isNetworkAvailable()) {
                    getCommandListener().showInfoMessage(getString(R.string.error_no_network));
                } else {
                    //on selected if tab has no catches we download them
                    FeedFragment feedFragment = (FeedFragment) viewPagerAdapter.getItem(position);
                    feedFragment.firstDownloadCatches();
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
        setupViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        //on entry first fragment has no catches
        if (firstEntry) {
            firstEntry = false;
            FeedFragment feedFragment = (FeedFragment) viewPagerAdapter.getItem(mViewPager.getCurrentItem());
            feedFragment.firstDownloadCatches();
        }
        if (getArguments() != null) {
            // The default of 0 keeps the first tab. Choosing another index fires onPageSelected,
            // which downloads that tab's catches if it has none and the network is available.
            int tabType = getArguments().getInt("battle_fragment_type", 0);
            mViewPager.setCurrentItem(tabType);
        }
    }
}
