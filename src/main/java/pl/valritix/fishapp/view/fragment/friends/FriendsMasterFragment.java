/*
 * Hosts a tabbed pager of friend lists for the user given by the USER_UUID argument. onCreateView
 * decides whether that user is the logged-in profile. For the own profile the toolbar gets a
 * search button, tab names are shown and an invitations tab is added. The pager is wired in
 * onActivityCreated, after onCreateView has found the views. Its adapter is built once per
 * fragment instance and reused if the view is rebuilt. Switching pages asks a fetchable page to
 * reload, and the first page is fetched directly on first entry.
 */
package pl.valritix.fishapp.view.fragment.friends;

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

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.ViewPagerAdapter;
import pl.valritix.fishapp.databinding.FragmentViewPagerFriendsBinding;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.FetchableFragment;
import pl.valritix.fishapp.view.fragment.friends.models.FriendsMasterViewModel;

public class FriendsMasterFragment extends AbstractFragment {

    private String userUuid;
    private ViewPagerAdapter viewPagerAdapter;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * A field rather than saved state, so the direct first fetch happens once per fragment
     * instance, not once per view.
     */
    private boolean firstEntry = true;
    private boolean isMyProfile = false;

    /**
     * Builders of the navigation arguments must use this helper or the same key, since
     * onCreateView reads exactly "USER_UUID".
     */
    public static Bundle createNewBundle(String userUuid){
      Bundle bundle = new Bundle();
      bundle.putString("USER_UUID", userUuid);
      return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            userUuid = bundle.getString("USER_UUID");
        }

        // Without arguments, userUuid stays null; equals(null) is false, so the screen then
        // behaves as someone else's profile, with one tab and no search button.
        isMyProfile = LoginService.getProfile().getUuid().equals(userUuid);

        FragmentViewPagerFriendsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_pager_friends, container, false);

        SimpleBarViewModel viewModel = new SimpleBarViewModel(R.string.friends);
        if (isMyProfile){
            viewModel.setAdditionalButton(true);
            viewModel.setOnAdditionalClick((view) -> {
                showSearch(view);
            });
            viewModel.setAdditionalButtonIcon(R.drawable.ic_search_black);
        }
        binding.setSimpleBarViewModel(viewModel);

        FriendsMasterViewModel friendsMasterViewModel = new FriendsMasterViewModel();
        friendsMasterViewModel.setShowTabsNames(isMyProfile);
        binding.setFriendsMasterViewModel(friendsMasterViewModel);

        View rootView = binding.getRoot();


        mTabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        mViewPager = (ViewPager) rootView.findViewById(R.id.viewpager);

        return rootView;
    }

    private void showSearch(View view) {
        // Navigates from the fragment's root view, not the clicked view passed in.
        Navigation.findNavController(getView()).navigate(R.id.action_to_friendSearchFragment);
    }

    private void setupViewPager(ViewPager viewPager) {
        // Built only once, so a rebuilt view reattaches the same child fragments; the own profile
        // gets two tabs (friends, invitations), any other profile one.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            viewPagerAdapter.addFragment(FriendsFragment.getUserFriendFragment(userUuid, isMyProfile), getString(R.string.friends_tab_friend));
            if (isMyProfile) viewPagerAdapter.addFragment(new InvitationsFragment(), getString(R.string.friends_tab_invited));
        }
        viewPager.setAdapter(viewPagerAdapter);

        // The limit of 3 exceeds the at most two pages, so no page is destroyed when swiping.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Fragment fragment = viewPagerAdapter.getItem(position);
                // Pages not yet attached to an activity are skipped, so fetchData never runs on a
                // detached fragment.
                if (fragment.getActivity() != null) {
                    if (fragment instanceof FetchableFragment) {
                        // Offline, a message is shown instead of starting a request that would
                        // fail.
                        if (!isNetworkAvailable()) {
                            getCommandListener().showInfoMessage(getString(R.string.error_no_network));
                        } else {
                            ((FetchableFragment) fragment).fetchData();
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

        setupViewPager(mViewPager);

        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The page listener reacts only to page changes, so the page visible at start is fetched
        // here, once.
        if (firstEntry) {
            firstEntry = false;
            Fragment fragment = viewPagerAdapter.getItem(mViewPager.getCurrentItem());
            if (fragment instanceof FetchableFragment) {
                ((FetchableFragment) fragment).fetchData();
            }
        }
    }
}
