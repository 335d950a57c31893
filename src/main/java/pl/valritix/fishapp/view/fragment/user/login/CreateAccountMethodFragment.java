/*
 * Favourite-method step of account creation: a list of fishing methods in the shared list-step
 * layout. onCreateView sets the bar title, places an ItemsListFragment as a child and fills it
 * through initData, which takes its entries from DictionaryVM and the current choice from
 * CreateAccountVM. Both view models are obtained for the activity, so the dictionary and the
 * chosen id are shared with other screens and outlive this fragment. Tapping an item stores its id
 * in CreateAccountVM and pops the step off the back stack.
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
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.catches.create.ItemsListFragment;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountVM;

public class CreateAccountMethodFragment extends AbstractFragment {

    /**
     * Rebuilt on each onCreateView; holds the embedded list so initData can feed it.
     */
    private ItemsListFragment itemsListFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCatchCreateMethodStepBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catch_create_method_step, container, false);
        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.create_catch_catch_method);
        binding.setSimpleBarViewModel(simpleBarViewModel);
        // The list is placed through the child fragment manager, so it fills the list placeholder
        // in this fragment's own view and goes away together with it.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        itemsListFragment = new ItemsListFragment();
        // Set before commit so the list never exists without its listener.
        itemsListFragment.setOnOnSelectedPosition((id, name, view) -> onSelected(id, name, view));
        transaction.replace(R.id.list_placeholder, itemsListFragment);
        transaction.commit();
        // Filled right after commit(), which runs later, so the data is given to the instance
        // directly rather than through an attached child.
        initData(itemsListFragment);

        return binding.getRoot();
    }

    private void initData(ItemsListFragment itemsListFragment) {
        CreateAccountVM createAccountVM = ViewModelProviders.of(getActivity()).get(CreateAccountVM.class);
        // The method list comes from the dictionary loaded elsewhere; an empty list produces an
        // empty picker.
        List<Method> methods = ViewModelProviders.of(getActivity()).get(DictionaryVM.class).getMethods();
        List<ItemsListFragment.Item> data = new ArrayList<>();

        // Each item takes the method's own id, not its position, so selection and storage both use
        // dictionary ids; e.g. a method with id 7 in third place is stored as 7.
        for (Method method : methods) {
            data.add(ItemsListFragment.Item.builder()
                    .name(method.getName())
                    .id(method.getId())
                    .build());
        }

        itemsListFragment.loadData(data);
        // A null id means nothing chosen yet, and a negative id is treated the same way; in both
        // cases no item is preselected.
        if(createAccountVM.getFavouriteMethodId() != null && createAccountVM.getFavouriteMethodId() >= 0){
            itemsListFragment.setIdSelected(createAccountVM.getFavouriteMethodId());
        }
    }

    protected void onSelected(int id, String name, View view) {
        if (getActivity() != null) {
            // Stores the tapped method's id, the same id the list is selected by in initData.
            ViewModelProviders.of(getActivity()).get(CreateAccountVM.class).setFavouriteMethodId(id);
        }
        // Called even when the activity is gone, so the step always closes after a tap.
        Navigation.findNavController(view).popBackStack();
    }
}
