/*
 * Shows a selectable list of equipment items and writes the user's pick into an activity-scoped
 * view model, either for catch creation or for kit creation. The arguments built by
 * createNewBundle carry the items, the two keys used for the picked name and id, a set of keys to
 * clear, a title resource and the flag that chooses the view model. onCreateView inflates the
 * layout, adds an ItemsListFragment as a child and fills it through initData. The child's tap
 * callback runs onSelected, which updates the view model and pops back. Because
 * ViewModelProviders.of(activity) returns one instance per activity, the stored choice outlives
 * this screen.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentCatchCreateMethodStepBinding;
import pl.valritix.fishapp.view.component.models.EquipmentChooserData;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateVM;
import pl.valritix.fishapp.view.fragment.tacklebox.models.KitCreateVM;

/**
 * definiuje ekran dla kroków Equipment na etapie tworzenia połowu
 */
public class CatchCreateEquiptmentListFragment extends Fragment {

  /*
    props
   */
  public static final String TITLE_PARAM = "title_param";
  /**
   * createNewBundle writes each argument under these keys, and onCreateView and initData read them
   * back.
   */
  public static final String LIST_PARAM = "list_param";
  public static final String NAME_ELEMENT_PARAM = "name_element_param";
  public static final String ID_NAME_ELEMENT_PARAM = "id_name_element_param";
  public static final String FIELD_TO_CLEAR_NAME_ELEMENT_PARAM = "field_toclear_name_param";
  public static final String CATCH_CREATE_PARAM = "catch_create_param";

  /*
    member
   */
  HashSet<String> fieldToClear;
  private ItemsListFragment itemsListFragment;
  /**
   * View model keys for the picked name and id; both are set in initData before any selection can
   * arrive.
   */
  private String paramName;
  private String paramIdName;
  /**
   * true makes onSelected write to CatchCreateVM, false to KitCreateVM; an absent flag reads as
   * false.
   */
  private boolean isCatchCreate;

  public CatchCreateEquiptmentListFragment() {
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    FragmentCatchCreateMethodStepBinding binding = DataBindingUtil.inflate(inflater,
      R.layout.fragment_catch_create_method_step, container, false);


    // When no title was supplied, create_catch_method_title is used. Arguments must be non-null
    // here and in initData, since both dereference them directly.
    int titleRes = getArguments().getInt(TITLE_PARAM, R.string.create_catch_method_title);

    isCatchCreate = getArguments().getBoolean(CATCH_CREATE_PARAM);

    /*
     * use a simple bar
     */
    binding.setSimpleBarViewModel(new SimpleBarViewModel(titleRes));


    // Uses the child fragment manager, so the list fills the list placeholder in this fragment's own
    // view and goes away together with it.
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();


    /*
     * make the fragment
     */
    this.itemsListFragment = new ItemsListFragment();

    // The child reports each tap with the item's int id, its name and the tapped view; that view
    // is later used to find the NavController.
    this.itemsListFragment.setOnOnSelectedPosition((id, name, view) -> onSelected(id, name, view));

    /*
     * transaction
     */
    transaction.replace(R.id.list_placeholder, itemsListFragment);
    // commit only schedules the transaction, so initData passes the data to the fragment object
    // before the transaction has run.
    transaction.commit();

    initData(itemsListFragment);


    return binding.getRoot();


  }

  /**
   * init fragment
   */
  private void initData(ItemsListFragment fragment) {
    // A null array makes the loop below throw.
    EquipmentChooserData.Item[] items = (EquipmentChooserData.Item[]) getArguments().getSerializable(LIST_PARAM);
    paramName = getArguments().getString(NAME_ELEMENT_PARAM);
    paramIdName = getArguments().getString(ID_NAME_ELEMENT_PARAM);
    // This value may be null; onSelected checks for that before clearing anything.
    fieldToClear = (HashSet<String>) getArguments().getSerializable(FIELD_TO_CLEAR_NAME_ELEMENT_PARAM);

    /*
     * data
     */

    List<ItemsListFragment.Item> list = new ArrayList<>();

    // Ids arrive as strings and are parsed to int. For example, "42" becomes 42 and is stored back
    // as "42" by onSelected. A non-numeric id throws NumberFormatException.
    for (EquipmentChooserData.Item item : items) {
      list.add(ItemsListFragment.Item.builder().name(item.getName()).id(Integer.parseInt(item.getId())).build());
    }

    fragment.loadData(list);

  }

  /**
   * Stores the picked name and id into the view model chosen by isCatchCreate, clears
   * dependent fields, then returns to the previous screen.
   */
  protected void onSelected(int id, String name, View view) {

    FragmentActivity activity = getActivity();
    if (activity != null) {

      if (isCatchCreate) {
        CatchCreateVM catchCreateVM = ViewModelProviders.of(activity)
          .get(CatchCreateVM.class);
        // Only the catch path resets the tackle box name; the kit path below leaves it alone.
        catchCreateVM.setTackleBoxName(null);
        catchCreateVM.putEquipment(this.paramName, name);
        // Stores the picked item's id, as parsed in initData.
        catchCreateVM.putEquipment(this.paramIdName, String.valueOf(id));

        // Removal runs after the puts, so a key listed here that is also paramName or paramIdName
        // ends up removed.
        if (fieldToClear != null) {
          for (String s : fieldToClear) {
            catchCreateVM.removeEquipment(s);
          }
        }
      } else {
        KitCreateVM kitCreateVM = ViewModelProviders.of(activity)
          .get(KitCreateVM.class);

        kitCreateVM.putEquipment(this.paramName, name);
        kitCreateVM.putEquipment(this.paramIdName, String.valueOf(id));

        if (fieldToClear != null) {
          for (String s : fieldToClear) {
            kitCreateVM.removeEquipment(s);
          }
        }
      }
    }

    // This runs even when there was no activity and nothing was stored; the tapped view locates
    // the controller.
    Navigation.findNavController(view).popBackStack();
  }

  /**
   * idName comes before name in the parameter list, so swapping them stores the name under the id
   * key. The items array and the clear set are stored as Serializable values.
   */
  public static Bundle createNewBundle(EquipmentChooserData.Item[] data, String idName, String name,
                                       HashSet<String> fieldToClear, int titleRes, boolean isCatchCreate) {
    Bundle args = new Bundle();
    args.putSerializable(LIST_PARAM, data);
    args.putString(NAME_ELEMENT_PARAM, name);
    args.putString(ID_NAME_ELEMENT_PARAM, idName);
    args.putSerializable(FIELD_TO_CLEAR_NAME_ELEMENT_PARAM, fieldToClear);
    args.putInt(TITLE_PARAM, titleRes);
    args.putBoolean(CATCH_CREATE_PARAM, isCatchCreate);
    return args;
  }
}
