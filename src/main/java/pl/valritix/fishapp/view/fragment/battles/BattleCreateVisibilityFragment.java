/*
 * Shows the battle visibility choices as a selectable list, stores the picked index in the
 * activity-scoped BattleCreateVM and then returns. onCreateView inflates the shared step layout
 * and embeds an ItemsListFragment in list_placeholder through a child transaction. initData then
 * fills that list from the battle_visibility_items string array, using each entry's array index as
 * its id, and preselects the value the view model already holds. A tap reaches onSelected, which
 * stores that id and pops the navigation back stack, so the stored visibility is always a position
 * in that string array.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateVM;
import pl.valritix.fishapp.view.fragment.catches.create.ItemsListFragment;
import pl.valritix.fishapp.view.fragment.catches.create.ItemsListFragment.Item;

public class BattleCreateVisibilityFragment extends AbstractFragment {
    /**
     * Child list that initData loads into; a new instance is created on every onCreateView.
     */
    private ItemsListFragment itemsListFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentCatchCreateMethodStepBinding mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_catch_create_method_step, container, false);

        mBinding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.battle_type));

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        itemsListFragment = new ItemsListFragment();
        // Forwards each selection from the child list to onSelected, which does the
        // save-and-return work.
        itemsListFragment.setOnOnSelectedPosition((id, name, view) -> BattleCreateVisibilityFragment.this.onSelected(id, name, view));
        // Uses this fragment's own child manager, so the child list lives inside this fragment
        // and replaces whatever sits in list_placeholder.
        fragmentTransaction.replace(R.id.list_placeholder, itemsListFragment);
        fragmentTransaction.commit();

        // commit() only schedules the transaction, so loadData and setIdSelected may reach the
        // child before it has been attached.
        initData(itemsListFragment);

        return mBinding.getRoot();
    }

    private void initData(ItemsListFragment itemsListFragment) {
        String[] visibility = getResources().getStringArray(R.array.battle_visibility_items);

        List<Item> items = new ArrayList<>();
        // The loop index becomes the item id, so ids run from 0 to length-1 in array order; three
        // entries give ids 0, 1 and 2. An empty array gives an empty list.
        for (int i = 0; i < visibility.length; i++) {
            Item item = Item.builder()
                    .name(visibility[i])
                    .id(i)
                    .build();
            items.add(item);
        }

        itemsListFragment.loadData(items);
        // Preselects the row whose id equals the visibility already held by the activity-scoped
        // view model, so reopening the screen shows the earlier choice.
        itemsListFragment.setIdSelected(ViewModelProviders.of(getActivity()).get(BattleCreateVM.class).getVisibility());
    }

    protected void onSelected(int id, String name, View v) {
        // When the fragment is detached the write is skipped, but the back stack is still popped.
        if (getActivity() != null)
            ViewModelProviders.of(getActivity()).get(BattleCreateVM.class).setVisibility(id);

        Navigation.findNavController(v).popBackStack();
    }

}
