/*
 * Shows the shops where one piece of equipment can be bought. The screen has a title bar, the
 * item's brand, type and model with an icon for its equipment kind, and a child list of shop
 * links. onCreateView reads the arguments written by createNewBundle and fills the binding's view
 * models. It then hands the links to a child BuyItemsListFragment, whose row clicks open each link
 * in another app.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentBuyBinding;
import pl.valritix.fishapp.entity.BuyLink;
import pl.valritix.fishapp.enums.EquipmentDictionaryType;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.catches.models.BuyViewModel;

public class BuyFragment extends AbstractFragment {

    private SimpleBarViewModel simpleBarViewModel;
    private BuyItemsListFragment itemsListFragment;
    private static final String ARG_EQ_TYPE = "link_eq_type";
    private static final String ARG_LINKS = "link_links";
    private static final String ARG_TYPE = "link_type";
    private static final String ARG_MODEL = "link_model";
    private static final String ARG_BRAND = "link_brand";

    /**
     * The links and equipment type are stored as Serializable values, and brand, type and model as
     * strings; onCreateView reads them back under the same keys.
     */
    public static Bundle createNewBundle(EquipmentDictionaryType equType, BuyLink[] links, String brand, String type, String model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_EQ_TYPE, equType);
        bundle.putSerializable(ARG_LINKS, links);
        bundle.putString(ARG_BRAND, brand);
        bundle.putString(ARG_TYPE, type);
        bundle.putString(ARG_MODEL, model);
        return bundle;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBuyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buy, container, false);
        // Kept across view recreations, so the title bar model is built only once per fragment
        // instance.
        if (simpleBarViewModel == null) {
            simpleBarViewModel = new SimpleBarViewModel(R.string.choose_shop);
        }
        binding.setSimpleBarViewModel(simpleBarViewModel);
        BuyViewModel buyViewModel = new BuyViewModel();
        // All four icons start hidden, so at most one ends up visible: the one matching the
        // equipment type in the switch below.
        buyViewModel.setShowBaitIcon(false);
        buyViewModel.setShowLineIcon(false);
        buyViewModel.setShowReelIcon(false);
        buyViewModel.setShowRodIcon(false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            buyViewModel.setBrand(arguments.getString(ARG_BRAND));
            buyViewModel.setType(arguments.getString(ARG_TYPE));
            buyViewModel.setModel(arguments.getString(ARG_MODEL));
            EquipmentDictionaryType equipmentDictionaryType = (EquipmentDictionaryType) arguments.getSerializable(ARG_EQ_TYPE);
            switch (equipmentDictionaryType) {
                case FishingRodLink:
                    buyViewModel.setShowRodIcon(true);
                    break;
                case ReelLink:
                    buyViewModel.setShowReelIcon(true);
                    break;
                case BaitLink:
                    buyViewModel.setShowBaitIcon(true);
                    break;
                case FishingLineLink:
                    buyViewModel.setShowLineIcon(true);
                    break;
            }
        }
        binding.setBuyViewModel(buyViewModel);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        itemsListFragment = new BuyItemsListFragment();
        // Each row click opens its link with ACTION_VIEW. If no app can handle it, the exception
        // is swallowed and nothing happens.
        itemsListFragment.setOnOnSelectedPosition((link, v) -> {
            try {
                BuyFragment.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                // No installed app can open this link.
            }
        });
        transaction.replace(R.id.list_placeholder, itemsListFragment);
        // commit is asynchronous, so the child's view may not exist yet. loadData still works
        // because the child builds its adapter in its constructor, and the adapter keeps the list
        // until the RecyclerView is attached.
        transaction.commit();
        if (arguments != null) {
            BuyLink[] links = (BuyLink[]) arguments.getSerializable(ARG_LINKS);
            itemsListFragment.loadData(links);
        }
        return binding.getRoot();
    }
}
