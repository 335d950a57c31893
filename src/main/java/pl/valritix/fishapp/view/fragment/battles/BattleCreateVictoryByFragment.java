/*
 * Lets the user choose how the battle is won. The options are the strings of the compete_by_items
 * array, shown in a single-choice child list. The choice stored in the activity-scoped
 * BattleCreateVM is preselected. Selecting an entry saves its position to BattleCreateVM as the
 * victory-by value and pops back to the previous screen.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentCatchCreateMethodStepBinding;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateVM;
import pl.valritix.fishapp.view.fragment.catches.create.ItemsListFragment;

public class BattleCreateVictoryByFragment extends AbstractFragment {

    /**
     * Replaced on each onCreateView. It holds the child list fragment whose selection callback is
     * onSelected.
     */
    private ItemsListFragment itemsListFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Uses the catch method step layout, which supplies the title bar and the list_placeholder
        // container.
        FragmentCatchCreateMethodStepBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catch_create_method_step, container, false);

        binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.victory_by));

        // The list is added through this fragment's child fragment manager. The
        // commit is asynchronous, so loading data directly afterwards assumes the list fragment
        // can accept it before it is attached.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();


        itemsListFragment = new ItemsListFragment();
        itemsListFragment.setOnOnSelectedPosition(this::onSelected);

        fragmentTransaction.replace(R.id.list_placeholder, itemsListFragment);
        fragmentTransaction.commit();

        initData(itemsListFragment);

        return binding.getRoot();
    }

    private void initData(ItemsListFragment fragment) {
        // Each option's id is its index in the resource array. The stored victory-by value is
        // therefore an array index: three entries give ids 0, 1 and 2. Reordering the array
        // changes what stored values mean.
        String victoryArray[] = getResources().getStringArray(R.array.compete_by_items);
        List<ItemsListFragment.Item> items = new ArrayList<>();
        for (int i = 0; i < victoryArray.length; i++) {
            items.add(ItemsListFragment.Item.builder().name(victoryArray[i]).id(i).build());
        }
        fragment.loadData(items);

        BattleCreateVM battleCreateVM = ViewModelProviders.of(getActivity()).get(BattleCreateVM.class);
        // Marks whatever index is stored in the view model. Matching it to an item is left to the
        // list fragment.
        fragment.setIdSelected(battleCreateVM.getVictoryBy());
    }

    /**
     * Stores the position as given, which lines up with the ids from initData as long as the list
     * shows items in load order. For example, picking the second entry stores 1.
     */
    protected void onSelected(int pos, String name, View view) {
        // When the fragment has no activity, nothing is saved, but the screen is still popped.
        if (getActivity() != null) {
            BattleCreateVM battleCreateVM = ViewModelProviders.of(getActivity()).get(BattleCreateVM.class);
            battleCreateVM.setVictoryBy(pos);
        }

        NavController navController = Navigation.findNavController(view);
        navController.popBackStack();
    }
}
