/*
 * Gender step of account creation: a two-item list (male, female) shown in the shared list-step
 * layout. onCreateView inflates the layout, sets the bar title, places an ItemsListFragment as a
 * child and fills it through initData; taps on the list are routed to onSelected. The current
 * value is read from and written to CreateAccountVM obtained for the activity, so it outlives this
 * fragment and is visible to the other account-creation screens. Once a choice is made the
 * fragment pops itself off the back stack, returning to the screen that opened it.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentCatchCreateMethodStepBinding;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.catches.create.ItemsListFragment;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountVM;

public class CreateAccountGenderFragment extends AbstractFragment {

    /**
     * Kept so the embedded list can be reached after onCreateView; it is replaced with a new
     * instance each time the view is created.
     */
    private ItemsListFragment itemsListFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCatchCreateMethodStepBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catch_create_method_step, container, false);
        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.register_gender_label);
        binding.setSimpleBarViewModel(simpleBarViewModel);
        // The list is placed through the child fragment manager, so it fills the list placeholder
        // in this fragment's own view and goes away together with it.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        itemsListFragment = new ItemsListFragment();
        // The listener is set before the transaction is committed, so no tap can reach the list
        // before it exists.
        itemsListFragment.setOnOnSelectedPosition((id, name, view) -> onSelected(id, name, view));
        transaction.replace(R.id.list_placeholder, itemsListFragment);
        transaction.commit();
        // commit() is scheduled, not immediate, so the child is usually not attached yet; initData
        // therefore hands the data straight to the instance.
        initData(itemsListFragment);

        return binding.getRoot();
    }

    /**
     * Item ids 0 and 1 must match the mapping in onSelected.
     */
    private void initData(ItemsListFragment itemsListFragment) {
        List<ItemsListFragment.Item> data = new ArrayList<>();

        data.add(ItemsListFragment.Item.builder()
                .name(getString(R.string.gender_male))
                .id(0)
                .build());

        data.add(ItemsListFragment.Item.builder()
                .name(getString(R.string.gender_female))
                .id(1)
                .build());

        itemsListFragment.loadData(data);
        // Reads the gender stored by an earlier visit, so reopening the step shows the previous
        // choice.
        String currentGender = ViewModelProviders.of(getActivity()).get(CreateAccountVM.class).getGender();
        // A null gender means nothing was chosen yet and preselects male; any stored value other
        // than "M" selects item 1, e.g. "K" selects female.
        if ("M".equals(currentGender) || currentGender == null) {
            itemsListFragment.setIdSelected(0);
        } else {
            itemsListFragment.setIdSelected(1);
        }

    }

    protected void onSelected(int id, String name, View view) {
        if (getActivity() != null) {
            // Id 0 is stored as "M" and everything else as "K". Adding a third option would
            // require changing this mapping.
            ViewModelProviders.of(getActivity()).get(CreateAccountVM.class).setGender(id == 0 ? "M" : "K");
        }
        // Runs whether or not the activity was available, so a tap always closes the step.
        Navigation.findNavController(view).popBackStack();
    }
}
