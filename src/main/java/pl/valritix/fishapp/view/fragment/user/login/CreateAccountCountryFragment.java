/*
 * Shows a country picker whose choice is stored in the activity-scoped CreateAccountVM as a
 * country code. onCreateView places a list fragment in the layout and fills it with the country
 * names. initData keeps the codes in countriesCodes, so an item's id, which is its position in
 * that list, maps back to a code; it also marks the country already stored as selected. Choosing
 * an item stores its code and pops back to the previous screen.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentCatchCreateMethodStepBinding;
import pl.valritix.fishapp.util.LocaleUtil;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.catches.create.ItemsListFragment;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountVM;

public class CreateAccountCountryFragment extends AbstractFragment {
    private ItemsListFragment itemsListFragment;
    /**
     * Kept in the order returned by LocaleUtil.getSortedCountryCodes. List item ids are indexes
     * into this list, so it must not change between initData and onSelected.
     */
    private List<String> countriesCodes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // Reuses the catch method step layout, which provides the title bar binding and the
        // list_placeholder container used below.
        FragmentCatchCreateMethodStepBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_catch_create_method_step, container, false);

        binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.country));
        // Uses the child fragment manager to fill list_placeholder.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        itemsListFragment = new ItemsListFragment();
        itemsListFragment.setOnOnSelectedPosition(this::onSelected);

        fragmentTransaction.replace(R.id.list_placeholder, itemsListFragment);
        fragmentTransaction.commit();

        // commit only schedules the transaction, so initData fills the list fragment before that
        // fragment is attached.
        initData(itemsListFragment);

        return binding.getRoot();
    }

    private void initData(ItemsListFragment fragmentList)
    {
        int i = 0;

        List<ItemsListFragment.Item> listCountry = new ArrayList<>();
        this.countriesCodes = LocaleUtil.getSortedCountryCodes();

        for(String s : this.countriesCodes)
        {
            // A Locale with an empty language and the code as its region gives the country name in
            // the device's default language, for example "PL" shows as "Poland" on an English
            // device.
            Locale loc = new Locale("", s);
            // i starts at 0 and rises by one per code, so each item's id equals its index in
            // countriesCodes.
            listCountry.add(ItemsListFragment.Item.builder().name(loc.getDisplayCountry()).id(i++).build());
        }

        fragmentList.loadData(listCountry);

        CreateAccountVM createAccountVM = ViewModelProviders.of(getActivity()).get(CreateAccountVM.class);
        String selectedCountryCode = createAccountVM.getCountry();
        int id = 0;
        // When no country is stored yet, nothing is preselected.
        if(null != selectedCountryCode)
        {
            for(String s : this.countriesCodes)
            {
                // The match is exact and case-sensitive, so the stored code must use the same form
                // as getSortedCountryCodes.
                if(s.equals(selectedCountryCode))
                    fragmentList.setIdSelected(id);
                id++;
            }
        }
    }

    protected void onSelected(int id, String name, View view)
    {
        // The id is used directly as an index into countriesCodes, relying on the numbering set up
        // in initData.
        if(null != getActivity())
            ViewModelProviders.of(getActivity()).get(CreateAccountVM.class).setCountry(countriesCodes.get(id));

        // Goes back without passing a result; the choice reaches other screens only through the
        // shared view model.
        Navigation.findNavController(view).popBackStack();
    }
}
