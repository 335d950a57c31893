/*
 * Shows a tacklebox as a list of fishing kits and offers an add action that opens kit creation.
 * Callers build its arguments with createNewBundle. onCreateView reads those arguments and, for
 * the owner, swaps in the logged-in profile's tacklebox. It then configures TackleBoxViewModel for
 * the empty state, the owner state and the first visit from the menu, and fills the list through
 * FishingKitListAdapter.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.navigation.Navigation;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.FishingKitListAdapter;
import pl.valritix.fishapp.databinding.FragmentTackleboxViewBinding;
import pl.valritix.fishapp.entity.FishingKit;
import pl.valritix.fishapp.entity.Tacklebox;
import pl.valritix.fishapp.util.StringUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.tacklebox.models.TackleBoxViewModel;

public class TackleboxViewFragment extends AbstractFragment {

    private static final String TAG = "skill-TackleboxVie";

    private static final String TACKLEBOX_PARAM = "tacklebox_param";
    private static final String IS_OWNER_PARAM = "is_owner_param";
    private static final String IS_FROM_MENU_PARAM = "is_from_menu_param";
    private static final String SHOP_ID = "shop_id";

    private Tacklebox tacklebox = null;
	private View contentView;
	private boolean canEdit = false;
	private boolean isFromMenu = false;
	private boolean isFirstTime = true;

	@Nullable
	private String shopId;

	ListView listView;

	private TackleBoxViewModel tackleBoxViewModel;

    @NonNull
    public static Bundle createNewBundle(Tacklebox tacklebox, boolean isOwner, boolean isFromMenu, String shopId) {
        Bundle args = new Bundle();
        args.putSerializable(TACKLEBOX_PARAM, tacklebox);
        args.putBoolean(IS_OWNER_PARAM, isOwner);
        args.putBoolean(IS_FROM_MENU_PARAM, isFromMenu);
		args.putString(SHOP_ID, shopId);

		return args;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        boolean isOwner = false;
        Bundle args = getArguments();
        if (args != null) {
			tacklebox = (Tacklebox) args.getSerializable(TACKLEBOX_PARAM);
            isOwner = args.getBoolean(IS_OWNER_PARAM);
            isFromMenu = args.getBoolean(IS_FROM_MENU_PARAM);
			shopId = args.getString(SHOP_ID);
        }

		// For the owner the argument copy is replaced by the profile's current tacklebox, so kits
		// saved since the bundle was built show up.
		if (isOwner) {
			tacklebox = LoginService.getProfile().getTacklebox();
		}

		FragmentTackleboxViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tacklebox_view,
				container, false);

		listView = (ListView) binding.getRoot().findViewById(R.id.kit_list_listview);
		binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.tacklebox_view_title));

		tackleBoxViewModel = new TackleBoxViewModel();
		// tacklebox is dereferenced here, so the arguments must carry one unless isOwner is true.
		tackleBoxViewModel.setEmptyList(tacklebox.isEmpty());
		tackleBoxViewModel.setOwner(isOwner);
		final TackleboxViewFragment fragment = this;
		tackleBoxViewModel.setOnAddClickedListener(v -> {
            // Each tap creates a kit with a fresh uuid and passes it, with the flag true, into
            // KitCreateFragment's bundle.
            Bundle kitCreationBundle = KitCreateFragment.createNewBundle(FishingKit.builder().uuid(StringUtil.generateUuid())
                    .build(), true);

            Navigation.findNavController(fragment.getView()).navigate(R.id.action_to_kitCreateFragment, kitCreationBundle);
		});
		// isFirstTime lives on the instance, so if the same fragment recreates its view, for
		// example on return from kit creation, fromMenu turns false. First pass with isFromMenu
		// true and an empty box gives true; the second pass gives false.
		tackleBoxViewModel.setFromMenu(isFromMenu && isFirstTime && tacklebox.isEmpty());
		if (isFirstTime) {
			isFirstTime = false;
		}
		binding.setTackleBoxViewModel(tackleBoxViewModel);
		contentView = binding.getRoot();

		inflateData(tacklebox, isOwner);
		return contentView;
	}

	private void inflateData(Tacklebox tacklebox, boolean isOwner) {
		// An empty tacklebox leaves the list without an adapter; the view model's empty flag
		// covers that case.
		if (!tacklebox.isEmpty()) {
			List<FishingKit> fishingKits = tacklebox.getFishingKits();
			FishingKitListAdapter adapter = new FishingKitListAdapter(getActivity(), fishingKits, isOwner, shopId);
			listView.setAdapter(adapter);
		}
	}
}
