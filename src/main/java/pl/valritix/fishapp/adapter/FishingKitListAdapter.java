/*
 * Binds each kit row through ItemFishingKitListBinding to a new FishingKitItemViewModel that reads
 * names from the activity-wide EquipmentDictionaryVM. The row's info action navigates to the kit
 * view with a bundle of the kit, plus the owner flag and shop id given to this adapter, which are
 * the same for every row.
 */
package pl.valritix.fishapp.adapter;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.navigation.Navigation;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.models.FishingKitItemViewModel;
import pl.valritix.fishapp.databinding.ItemFishingKitListBinding;
import pl.valritix.fishapp.entity.FishingKit;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.EquipmentDictionaryVM;
import pl.valritix.fishapp.view.fragment.tacklebox.FishingKitViewFragment;

/**
 * List adapter for the kits of a tacklebox; a tap on a kit opens its view, passing on whether the
 * viewer owns it and the shop to buy from.
 */
public class FishingKitListAdapter extends ArrayAdapter<FishingKit> {

    private final Context context;
    private final boolean isOwner;
    private final String shopId;

    public FishingKitListAdapter(Context context, List<FishingKit> fishingKits, boolean isOwner, String shopId) {
        super(context, R.layout.item_fishing_kit_list, fishingKits);
        this.context = context;
        this.isOwner = isOwner;
        this.shopId = shopId;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ItemFishingKitListBinding binding;
        if (convertView == null) {
            binding = ItemFishingKitListBinding.inflate(LayoutInflater.from(context), parent, false);
        } else {
            // Recycled rows keep their binding, which is found again because every row was
            // inflated through the binding class here.
            binding = DataBindingUtil.getBinding(convertView);
        }

        final FishingKit fishingKit = getItem(position);
        // Scoped to MainActivity, so every row and every screen of that activity share one
        // dictionary instance.
        EquipmentDictionaryVM dictionaryVM = ViewModelProviders.of(MainActivity.getInstance()).get(EquipmentDictionaryVM.class);
        FishingKitItemViewModel viewModel = new FishingKitItemViewModel(fishingKit, dictionaryVM);
        // A new view model and listener on each bind keep a recycled row from opening the kit that
        // used it before.
        viewModel.setOnInfoClickedListener(v -> Navigation.findNavController(v).navigate(R.id.action_to_fishingKitViewFragment,
                FishingKitViewFragment.createNewBundle(fishingKit, isOwner, shopId)));
        binding.setFishingKitItemViewModel(viewModel);
        // Applied at once, so the row is filled before the list measures it rather than on the
        // next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
