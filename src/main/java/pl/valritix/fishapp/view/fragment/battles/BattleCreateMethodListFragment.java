/*
 * Lets the user pick several fishing methods for the battle being created. The list comes from the
 * activity-scoped DictionaryVM. Ids already stored in the activity-scoped BattleCreateVM start out
 * ticked. A child multi-select list fragment holds the choices while the screen is open. Pressing
 * set copies the ticked ids back into BattleCreateVM and pops this screen, so the previous screen
 * reads the new selection from the same view model instance.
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
import java.util.Set;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentBattleCreateMethodBinding;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateMethodModelView;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateVM;
import pl.valritix.fishapp.view.fragment.catches.create.ItemsMulitSelectedListFragment;

public class BattleCreateMethodListFragment extends AbstractFragment {

    private static final String TAG = "skill-BattleCreateMetho";
    /**
     * Replaced on every onCreateView, and onSetClick reads the current selection from it, so it
     * must point at the list fragment committed for the current view.
     */
    private ItemsMulitSelectedListFragment itemsListFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        FragmentBattleCreateMethodBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battle_create_method, container, false);

        binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.create_catch_method_title));

        BattleCreateMethodModelView modelView = new BattleCreateMethodModelView();
        // Routes the set button in the bound layout to onSetClick, which saves the selection and
        // leaves the screen.
        modelView.setOnSetClickedListener(this::onSetClick);
        binding.setBattleCreateMethodModelView(modelView);

        // The list goes through the child fragment manager, so the list fragment is owned by
        // this fragment and restored together with its view.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        itemsListFragment = new ItemsMulitSelectedListFragment();
        fragmentTransaction.replace(R.id.list_placeholder, itemsListFragment);
        fragmentTransaction.commit();

        // Data is pushed straight after commit, which the fragment manager runs later. The list
        // fragment must therefore accept loadData and setIdSelected before it is attached.
        initData(itemsListFragment);


        return binding.getRoot();
    }

    /**
     * Builds one list item per dictionary method, copying its name and id, and then ticks every id
     * stored in BattleCreateVM. For example, methods with ids 3 and 7 and a stored set {7} give
     * two items with only id 7 ticked. An empty method list loads an empty list.
     */
    private void initData(ItemsMulitSelectedListFragment fragment) {
        // Obtained from the activity, not this fragment, so it is the same DictionaryVM instance
        // that other screens of the activity use.
        List<Method> methods = ViewModelProviders.of(getActivity()).get(DictionaryVM.class).getMethods();
        List<ItemsMulitSelectedListFragment.Item> items = new ArrayList<>();
        for (Method method : methods) {
            items.add(ItemsMulitSelectedListFragment.Item.builder().name(method.getName()).id(method.getId()).build());
        }
        fragment.loadData(items);

        BattleCreateVM battleCreateVM = ViewModelProviders.of(getActivity()).get(BattleCreateVM.class);

        // Loading happens before this loop, so the ids are applied to a list that already holds
        // the items.
        Set<Integer> methodList = battleCreateVM.getSelectedMethods();
        for (Integer methodId : methodList) {
            fragment.setIdSelected(methodId);
        }
    }

    /**
     * Clearing before addAll replaces the stored selection instead of merging into it. If nothing
     * is ticked, the set ends up empty. Because it is a Set, repeated ids collapse into one.
     */
    private void onSetClick(View view) {
        BattleCreateVM battleCreateVM = ViewModelProviders.of(getActivity()).get(BattleCreateVM.class);
        battleCreateVM.getSelectedMethods().clear();
        battleCreateVM.getSelectedMethods().addAll(itemsListFragment.getSelectedIds());
        NavController navController = Navigation.findNavController(view);
        // Returns to the screen underneath, which picks up the new set from the shared
        // BattleCreateVM.
        navController.popBackStack();
    }
}
