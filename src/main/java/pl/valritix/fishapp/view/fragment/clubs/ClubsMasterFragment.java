/*
 * Hosts the clubs screen, which has a top bar and tabs over a pager of three ClubsFragment pages:
 * followed, friends and country. onCreateView only inflates the layout, sets up the bar model and
 * keeps the tab and pager views. onActivityCreated then builds the pager, links the tabs, fetches
 * the first shown page once and asks the server for the user's own club. That club is stored in
 * myClub, which the options menu checks before it opens team creation, and it is also pushed into
 * every page. A page that is a FetchableFragment reloads each time it is selected, if the network
 * is up.
 */
package pl.valritix.fishapp.view.fragment.clubs;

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
import pl.valritix.fishapp.adapter.enums.ClubViewType;
import pl.valritix.fishapp.databinding.FragmentViewPagerClubsBinding;
import pl.valritix.fishapp.entity.ClubListItem;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.FetchableFragment;
import pl.valritix.fishapp.view.fragment.teams.ClubsFragment;
import pl.valritix.fishapp.view.fragment.teams.TeamCreateFragment;
import pl.valritix.fishapp.view.fragment.teams.models.TeamCreateModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubsMasterFragment extends AbstractFragment {

    /**
     * Cleared in the first onActivityCreated, so the initial page fetch runs once per fragment
     * instance and not again when only its view is rebuilt, because the fragment's fields outlive
     * its view.
     */
    private boolean firstEntry = true;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Kept across view rebuilds. setupViewPager creates it only while it is null, so the same
     * three page fragments are handed to each new ViewPager.
     */
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * The user's own club from getMyClub. It stays null until a successful reply with a body
     * arrives, and the menu treats null as not yet a member.
     */
    private ClubListItem myClub;

    public ClubsMasterFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentViewPagerClubsBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_pager_clubs, container, false);
        View rootView = viewDataBinding.getRoot();

        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.menu_clubs);
        simpleBarViewModel.setAdditionalButtonIcon(R.drawable.ic_more_new);
        simpleBarViewModel.setAdditionalButton(true);
        // The first extra bar button opens the options dialog, and the second one, set below,
        // opens club search.
        simpleBarViewModel.setOnAdditionalClick(view -> getMenuOnClickListener(view));

        simpleBarViewModel.setAdditionalButton2(true);
        simpleBarViewModel.setOnAdditionalClick2( view -> showSearch(view));
        simpleBarViewModel.setAdditionalButtonIcon2(R.drawable.ic_search_black);

        viewDataBinding.setSimpleBarViewModel(simpleBarViewModel);

        // Only the references are kept here; the pager gets its adapter in onActivityCreated.
        mTabLayout = rootView.findViewById(R.id.tabs);
        mViewPager = rootView.findViewById(R.id.viewpager);

        return rootView;
    }

    private void showSearch(View view) {
        Navigation.findNavController(view).navigate(R.id.action_to_clubSearchFragment);
    }

    /**
     * Shows a dialog of club options. Each item's id comes from the integer array given to
     * itemsIds, and only id 0 has an action.
     */
    private void getMenuOnClickListener(View view) {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.user_option_title)
                .items(R.array.clubs_options)
                .itemsIds(R.array.battles_options_int_array)
                .itemsColor(getActivity().getResources().getColor(R.color.colorAccent))
                .negativeText(R.string.dialog_close)
                .itemsCallback((dialog, itemView, position, text) -> {
                    // Id 0 opens team creation unless myClub is already known, in which case an
                    // error is shown instead. While getMyClub has not answered, or if it failed,
                    // myClub is still null and creation is allowed.
                    if (itemView.getId() == 0){
                        if (myClub != null){
                            getCommandListener().showErrorMessage(R.string.error_create_club_already_member);
                        } else {
                            // The create model is built for the logged-in profile's uuid and
                            // passed as a bundle. The nav controller is found from the bar view
                            // that was clicked.
                            Bundle bundle = TeamCreateFragment.createBundle(TeamCreateModel.createNewBattleModel(LoginService.getProfile().getUuid(), getActivity()));
                            Navigation.findNavController(view).navigate(R.id.action_to_teamCreateFragment, bundle);
                        }
                    }
                })
                .show();
    }

    private void setupViewPager(ViewPager viewPager) {
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            viewPagerAdapter.addFragment(ClubsFragment.getInstance(ClubViewType.CLUB_FOLLOWED), getString(R.string.tab_title_club_followed));
            viewPagerAdapter.addFragment(ClubsFragment.getInstance(ClubViewType.CLUB_FRIENDS), getString(R.string.tab_title_battles_friends));
            viewPagerAdapter.addFragment(ClubsFragment.getInstance(ClubViewType.CLUB_COUNTRY), getString(R.string.tab_title_battles_country));
        }
        viewPager.setAdapter(viewPagerAdapter);
        // With three pages, a limit of 3 keeps every page alive while the pager is shown, so
        // switching tabs does not rebuild the page fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}
            @Override
            public void onPageScrollStateChanged(int i) {}
            @Override
            public void onPageSelected(int i) {
                Fragment item = viewPagerAdapter.getItem(i);
                // The activity check skips a page fragment that is not attached yet. A page that
                // is not fetchable is ignored.
                if (item.getActivity() != null && item instanceof FetchableFragment){
                    // Without a network the user gets an info message, and the page keeps whatever
                    // it already shows.
                    if (!isNetworkAvailable()){
                        getCommandListener().showInfoMessage(getString(R.string.error_no_network));
                    } else {
                        ((FetchableFragment) item).fetchData();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pager needs its adapter before setupWithViewPager, because that call reads the
        // adapter's pages and titles to build the tabs.
        setupViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The first page is fetched here because onPageSelected does not fire for the page shown
        // when the adapter is set.
        if (firstEntry) {
            firstEntry = false;
            Fragment item = viewPagerAdapter.getItem(mViewPager.getCurrentItem());
            if (item instanceof FetchableFragment) {
                ((FetchableFragment) item).fetchData();
            }
        }
        // Requested on every onActivityCreated, so myClub refreshes each time the view is rebuilt.
        // A failure is ignored and leaves myClub as it was.
        RestClient.getClubApi().getMyClub().enqueue(new Callback<ClubListItem>() {
            @Override
            public void onResponse(Call<ClubListItem> call, Response<ClubListItem> response) {
                if (response.isSuccessful() && viewPagerAdapter != null && response.body() != null) {
                    // Every page is cast to ClubsFragment, so each page added in setupViewPager
                    // must be one.
                    for (int i = 0; i< viewPagerAdapter.getCount(); i++){
                        ((ClubsFragment) viewPagerAdapter.getItem(i)).setMyClub(response.body());
                        myClub = response.body();
                    }
                }
            }
            @Override
            public void onFailure(Call<ClubListItem> call, Throwable t) { }
        });
    }

}
