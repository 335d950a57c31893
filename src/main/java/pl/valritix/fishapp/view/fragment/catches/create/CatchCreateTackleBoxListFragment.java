/*
 * Lists the signed-in user's fishing kits in a child list fragment and, when one is tapped, copies
 * that kit's rod, reel and line data into the catch creation view model, then pops back to the
 * previous screen. onCreateView sets the bar title, places the list fragment, reads the kits from
 * the profile returned by LoginService and loads them as items. Each item's id is the kit's
 * position in fishingKits, which onSelected uses to find the kit again. The view model comes from
 * the activity, so what is written here can be read by other fragments of the same activity.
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
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentCatchCreateMethodStepBinding;
import pl.valritix.fishapp.entity.FishingKit;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateVM;

public class CatchCreateTackleBoxListFragment extends Fragment {

    private ItemsListFragment itemsListFragment;
    /**
     * Must stay the same list the items were built from, because item ids are indices into it.
     */
    private List<FishingKit> fishingKits;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCatchCreateMethodStepBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catch_create_method_step, container, false);

        binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.my_tackle_box));
        // The list fragment is placed through the child fragment manager, so it fills the list
        // placeholder in this fragment's own view and goes away together with it.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        itemsListFragment = new ItemsListFragment();
        // The callback is set before the commit, so the list reports taps as soon as its rows are
        // shown.
        itemsListFragment.setOnOnSelectedPosition((idSelected, name, view) -> onSelected(idSelected, name, view));
        fragmentTransaction.replace(R.id.list_placeholder, itemsListFragment);
        // commit runs later, so the list's view may not exist yet when initData runs; loadData
        // still works because the list creates its adapter in its constructor.
        fragmentTransaction.commit();

        // The profile and its tacklebox are dereferenced directly, so this screen expects a
        // logged-in profile with a tacklebox.
        fishingKits = LoginService.getProfile().getTacklebox().getFishingKits();
        initData(fishingKits);
        return binding.getRoot();
    }

    private void initData(List<FishingKit> data) {
        List<ItemsListFragment.Item> items = new ArrayList<>();
        // Ids run from zero in list order: for three kits the items get ids 0, 1 and 2, and
        // tapping the second yields idSelected 1, which maps back to fishingKits.get(1).
        int index = 0;
        for (FishingKit fishingKit : data) {
            items.add(ItemsListFragment.Item.builder()
                    .name(fishingKit.getName())
                    .id(index++)
                    .build());
        }
        itemsListFragment.loadData(items);
    }

    protected void onSelected(int idSelected, String name, View view) {
        FragmentActivity activity = getActivity();
        // An id outside the list throws here; the null check only covers a null entry inside the
        // list.
        FishingKit fishingKitSelected = fishingKits.get(idSelected);
        if (activity != null && fishingKitSelected != null) {
            // ViewModelProviders.of(activity) returns the same instance for the whole activity, so
            // these values outlive this fragment.
            CatchCreateVM catchCreateVM = ViewModelProviders.of(activity).get(CatchCreateVM.class);
            catchCreateVM.setTackleBoxName(fishingKitSelected.getName());
            // Keys are the names of the equipment option enum constants; for each part the brand,
            // type and model are stored both as id and as name, starting here with the rod.
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodBrandId.name(), fishingKitSelected.getFishingRodBrandId());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodTypeId.name(), fishingKitSelected.getFishingRodTypeId());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodModelId.name(), fishingKitSelected.getFishingRodModelId());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodBrandName.name(), fishingKitSelected.getFishingRodBrandName());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodTypeName.name(), fishingKitSelected.getFishingRodTypeName());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodModelName.name(), fishingKitSelected.getFishingRodModelName());

            // The same six keys for the reel.
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelBrandId.name(), fishingKitSelected.getReelBrandId());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelTypeId.name(), fishingKitSelected.getReelTypeId());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelModelId.name(), fishingKitSelected.getReelModelId());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelBrandName.name(), fishingKitSelected.getReelBrandName());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelTypeName.name(), fishingKitSelected.getReelTypeName());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelModelName.name(), fishingKitSelected.getReelModelName());

            // The same six keys for the fishing line.
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineBrandId.name(), fishingKitSelected.getFishingLineBrandId());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineTypeId.name(), fishingKitSelected.getFishingLineTypeId());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineModelId.name(), fishingKitSelected.getFishingLineModelId());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineBrandName.name(), fishingKitSelected.getFishingLineBrandName());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineTypeName.name(), fishingKitSelected.getFishingLineTypeName());
            catchCreateVM.putEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineModelName.name(), fishingKitSelected.getFishingLineModelName());
        }

        // Runs even when the activity or kit was null, so every tap closes the screen; the tapped
        // row's view is used to find the NavController.
        Navigation.findNavController(view).popBackStack();
    }
}
