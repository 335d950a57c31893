/*
 * Runs the species step of catch creation, showing two tabbed lists, fresh water and saltwater,
 * filled with the species for the spot at the catch's coordinates. After the activity is created,
 * setupViewPager builds the pager and calls loadData, which asks the REST client for the spot.
 * Both the reply and a failure go to updateList, which reads species from DictionaryVM on a worker
 * thread, splits them by salt water and posts back to the UI thread to fill both lists. Picking a
 * species writes it to catchCreationModel, may apply its default method, and navigates to the size
 * step.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.ViewPagerAdapter;
import pl.valritix.fishapp.databinding.FragmentCatchSpeciesStepBinding;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.entity.Spot;
import pl.valritix.fishapp.entity.SpotFish;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateVM;
import pl.valritix.fishapp.view.fragment.catches.create.models.SpeciesStepViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatchCreateFishSpeciesStepFragment extends CatchCreateAbstractFragment {

    private final static String TAG = "skill-CatchCreateFih";
    private SpeciesStepViewModel speciesStepViewModel;
    /**
     * Set by updateList before anything else, so it holds even when the activity is gone; it
     * decides which tab is selected once the lists load.
     */
    private boolean isSeaSpot = false;
    /**
     * Written on the worker thread in updateList and read by the selection listener to find a
     * default method; null until the first load finishes or when DictionaryVM returns null.
     */
    private List<Species> species;

    @Override
    public View onCreateCatchView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCatchSpeciesStepBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catch_species_step, container, false);

        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.create_catch_fish_species_title);

        // In edit mode the bar gets a forward button that goes straight to the size step with the
        // current model, so an existing species can be kept without choosing again.
        if (this.catchCreationModel.isEdited()) {
            simpleBarViewModel.setForwardButton(true);
            simpleBarViewModel.setOnForwardClick(v -> {

                Bundle bundle = createNewBundle(this.catchCreationModel);
                Navigation.findNavController(v).navigate(R.id.action_to_sizeStep, bundle);

            });
        }

        binding.setSimpleBarViewModel(simpleBarViewModel);
        speciesStepViewModel = new SpeciesStepViewModel();
        binding.setSpeciesStepViewModel(speciesStepViewModel);
        restoreSavedFields(savedInstanceState);
        // The pager and tabs are kept in fields because setupViewPager runs later, from
        // onActivityCreated, once this view exists.
        mViewPager = (ViewPager) binding.getRoot().findViewById(R.id.viewpager);
        mTabLayout = (TabLayout) binding.getRoot().findViewById(R.id.tabs);
        return binding.getRoot();
    }

    @Override
    protected void init() {

    }

    protected void loadData() {
        // Looks up the spot by the catch's latitude and longitude. Only a 200 reply with a body
        // supplies fish and the sea flag; any other reply, or a failure, still calls updateList
        // with null and false so the lists load and the progress bar is hidden.
        RestClient.getClient().getSpot(catchCreationModel.getACatch().getLatitude(), catchCreationModel.getACatch().getLongitude()).enqueue(new Callback<Spot>() {
            @Override
            public void onResponse(Call<Spot> call, Response<Spot> response) {
                Spot spot = response.body();
                if (response.code() == HttpURLConnection.HTTP_OK && spot != null) {
                    speciesStepViewModel.setSpotName(spot.getName());
                    updateList(spot.getFish(), spot.isSea());
                } else {
                    updateList(null, false);
                }
            }

            @Override
            public void onFailure(Call<Spot> call, Throwable t) {
                updateList(null, false);
            }
        });

    }

    /**
     * Builds the list items away from the UI thread and then applies them, the saved selection and
     * the tab choice on the UI thread.
     */
    private void updateList(Set<SpotFish> spotFishes, boolean sea) {
        isSeaSpot = sea;
        FragmentActivity activity = getActivity();
        // A detached fragment loads nothing, so the progress bar is left as it is.
        if (activity == null) {
            return;
        }
        final DictionaryVM model = ViewModelProviders.of(activity).get(DictionaryVM.class);

        Thread thread = new Thread(() -> {
            species = model.getSpecies(spotFishes);

            List<ItemsListFragment.Item> itemsSalt = new ArrayList<>();
            List<ItemsListFragment.Item> itemsFresh = new ArrayList<>();
            if (species != null) {
                for (Species fs : species) {
                    // A species whose isSaltWater is true goes to the saltwater list, shown on tab
                    // 1; every other species goes to the fresh water list on tab 0.
                    if (fs.isSaltWater()) {
                        itemsSalt.add(ItemsListFragment.Item.builder().id(fs.getId()).name(fs.getName()).build());
                    } else {
                        itemsFresh.add(ItemsListFragment.Item.builder().id(fs.getId()).name(fs.getName()).build());
                    }
                }
            }

            // The list fragments and tabs are views, so they are touched only from this UI-thread
            // block.
            activity.runOnUiThread(() -> {
                saltWaterWaterItemsListFragment.loadData(itemsSalt);
                freshWaterItemsListFragment.loadData(itemsFresh);

                int idSpeciesChosen = catchCreationModel.getACatch().getSpeciesId();

                // A species id of 0 or less means none has been chosen yet. A positive id is
                // passed to both lists because the chosen species can sit in either.
                if (idSpeciesChosen > 0) {
                    saltWaterWaterItemsListFragment.setIdSelected(idSpeciesChosen);
                    freshWaterItemsListFragment.setIdSelected(idSpeciesChosen);
                }

                // Tabs follow the order the adapter pages were added in setupViewPager: 0 is fresh
                // water and 1 is saltwater. A sea spot therefore opens the saltwater tab. The
                // count check guards the getTabAt calls.
                if (mTabLayout.getTabCount() > 1) {
                    if (isSeaSpot) {
                        mTabLayout.getTabAt(1).select();
                    } else {
                        mTabLayout.getTabAt(0).select();
                    }
                }

                hideProgressBar();
            });
        });

        thread.start();
    }

    protected void submit() {

    }

    /**
     * One listener is made for each list; both write to the same catchCreationModel and navigate
     * the same way.
     */
    private ItemsListFragment.OnSelectedPosition getOnSelectionPosition() {
        return (id, name, clickedView) -> {
            // Both lists get the id, so the highlight stays in step whichever list was tapped.
            freshWaterItemsListFragment.setIdSelected(id);
            saltWaterWaterItemsListFragment.setIdSelected(id);

            catchCreationModel.setFishName(name);
            catchCreationModel.getACatch().setSpeciesId(id);
            final CatchCreateVM model = ViewModelProviders.of(getActivity()).get(CatchCreateVM.class);

            // The default method is applied when the catch has no method yet (0), or when
            // CatchCreateVM already holds a chosen method. For example, if an earlier species
            // default set both to 3 and the new species defaults to 5, both become 5. A catch with
            // method 4 and a chosen id of 0 keeps 4.
            if (catchCreationModel.getACatch().getMethodId() == 0 || model.getChooseMethodId() > 0) {
                if (species != null) {
                    for (Species spec : species) {
                        // A species whose default method is 0 or less leaves the method unchanged.
                        if (spec.getId() == id && spec.getDefaultMethod() > 0) {
                            catchCreationModel.getACatch().setMethodId(spec.getDefaultMethod());
                            model.setChooseMethodId(spec.getDefaultMethod());
                            Log.d(TAG, "Default metod for species: " + spec.getDefaultMethod());
                        }
                    }
                }
            }

            // The bundle is built after the model is updated, so the size step receives the new
            // species and method.
            Bundle bundle = CatchCreateAbstractFragment.createNewBundle(catchCreationModel);
            Navigation.findNavController(clickedView).navigate(R.id.action_to_sizeStep, bundle);
        };
    }

    // viewpager

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    /**
     * The two lists and the adapter survive view recreation; a null adapter marks that setup has
     * not run yet.
     */
    private ItemsListFragment freshWaterItemsListFragment;
    private ItemsListFragment saltWaterWaterItemsListFragment;
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * The list fragments and the adapter are made once; a recreated view shows the same fragments,
     * so updateList fills the lists that the pager shows.
     */
    private void setupViewPager(final ViewPager viewPager) {
        if (viewPagerAdapter == null) {
            freshWaterItemsListFragment = new ItemsListFragment();
            freshWaterItemsListFragment.setOnOnSelectedPosition(getOnSelectionPosition());
            saltWaterWaterItemsListFragment = new ItemsListFragment();
            saltWaterWaterItemsListFragment.setOnOnSelectedPosition(getOnSelectionPosition());
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            viewPagerAdapter.addFragment(freshWaterItemsListFragment, getString(R.string.fresh_water));
            viewPagerAdapter.addFragment(saltWaterWaterItemsListFragment, getString(R.string.saltwater));
        }

        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 3 is more than the two pages, so both list fragments stay alive and can be
        // filled while off screen.
        viewPager.setOffscreenPageLimit(3);
        // setupWithViewPager makes the tabs from the adapter titles, so the loop below that
        // restyles them must come after it.
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                // Each tab gets a TextView as its custom view so the selected tab can be bolded.
                // Tab 0 starts bold because the pager opens on page 0.
                final TextView textView = new TextView(getContext());
                tab.setCustomView(textView);
                textView.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                textView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                textView.setText(tab.getText());
                if (i == 0) textView.setTypeface(null, Typeface.BOLD);
                else textView.setTypeface(null, Typeface.NORMAL);
            }
        }
        // On selection the pager moves to the tab's page and its label turns bold; unselecting
        // turns the label back to normal.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                ((TextView) tab.getCustomView()).setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView()).setTypeface(null, Typeface.NORMAL);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs on every setup, so a recreated view fetches the spot again and refills the lists.
        loadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateCatchView has stored mViewPager and mTabLayout, which setupViewPager
        // needs.
        setupViewPager(mViewPager);
    }
}
