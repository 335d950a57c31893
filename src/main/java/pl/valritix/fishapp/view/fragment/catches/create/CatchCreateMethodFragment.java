/*
 * Shows the fishing method choice of the catch-creation flow as a list and writes the picked id
 * back to shared state. onCreateCatchView inflates the step layout with a title bar, puts an
 * ItemsListFragment into the list placeholder and fills it from the activity-scoped DictionaryVM.
 * A tap reaches onSelected, which stores the id in the activity-scoped CatchCreateVM and pops the
 * back stack. The previous screen therefore reads the choice from that view model rather than from
 * a result bundle.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateVM;

public class CatchCreateMethodFragment extends CatchCreateAbstractFragment {

    private ItemsListFragment itemsListFragment;

    @Override
    public View onCreateCatchView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final FragmentCatchCreateMethodStepBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_catch_create_method_step, container, false);

        final SimpleBarViewModel vm = new SimpleBarViewModel(R.string.create_catch_method_title);

        binding.setSimpleBarViewModel(vm);

        // Uses the child fragment manager, so the list fragment fills the list placeholder in this
        // fragment's own view and goes away together with it.
        final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        itemsListFragment = new ItemsListFragment();
        // The clicked view is passed along because onSelected needs it to find the NavController.
        itemsListFragment.setOnOnSelectedPosition((id, name, view) -> onSelected(id, name, view));

        fragmentTransaction.replace(R.id.list_placeholder, itemsListFragment);
        fragmentTransaction.commit();
        initData(itemsListFragment);

        return binding.getRoot();
    }

    private void initData(final ItemsListFragment fragment) {
        final DictionaryVM vm = ViewModelProviders.of(getActivity()).get(DictionaryVM.class);
        final List<Method> methods = vm.getMethods();
        final List<ItemsListFragment.Item> items = new ArrayList<>();
        for (Method method : methods) {
            items.add(ItemsListFragment.Item.builder()
                    .name(method.getName())
                    .id(method.getId())
                    .build());
        }
        fragment.loadData(items);
        // Only an id above zero counts as an earlier choice. With 0 nothing is passed on and no
        // row is preselected; with 7, the value 7 goes to setIdSelected.
        if (catchCreationModel.getACatch().getMethodId() > 0) {
            fragment.setIdSelected(catchCreationModel.getACatch().getMethodId());
        }
    }

    protected void init() {

    }

    protected void onSelected(final int id, final String name, final View view) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final CatchCreateVM
                    vm
                    = ViewModelProviders.of(activity).get(CatchCreateVM.class);
            // The view model comes from the activity, not from this fragment, so the stored id
            // outlives this step once it is popped. Without an activity the id is dropped, but
            // navigation still goes back.
            vm.setChooseMethodId(id);
        }

        NavController navController = Navigation.findNavController(view);
        navController.popBackStack();
    }
}
