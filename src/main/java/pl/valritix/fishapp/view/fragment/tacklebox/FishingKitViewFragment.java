/*
 * Displays one fishing kit (its rod, line and reel) from fragment arguments, with buy actions for
 * every visitor and edit and delete actions for the owner. onCreateView reads the bundle that
 * createNewBundle builds, then sets up the toolbar model and a KitViewModel. updateEquipment fills
 * each equipment section and wires its buy button to buy. The owner's toolbar menu and edit button
 * lead to editEquipment or deleteEquipment; deletion calls the REST client, removes the kit from
 * the profile held by LoginService and pops back. buy opens a single link in a browser or hands
 * several links to BuyFragment.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentFishingKitViewBinding;
import pl.valritix.fishapp.entity.BuyLink;
import pl.valritix.fishapp.entity.FishingKit;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.enums.EquipmentDictionaryType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.LinksUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.vm.EquipmentDictionaryVM;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.catches.BuyFragment;
import pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FishingKitViewFragment extends AbstractFragment {

    /**
     * Used only for the debug logging in buy.
     */
    private static final String TAG = "skill-FishingKitV";
    /**
     * createNewBundle writes these three keys and onCreateView reads them; renaming a key on only
     * one side leaves the matching field at its default.
     */
    private static final String SHOP_ID = "shop_id";
    private static final String FISHING_KIT_PARAM = "fishing_kit_param";
    private static final String IS_OWNER_PARAM = "is_owner_param";
    /**
     * Read from arguments in onCreateView and used by later callbacks. isOwner decides whether the
     * menu button and the edit button appear, and shopId is passed to every buy-link lookup.
     */
    FishingKit fishingKit;
    boolean isOwner;
    String shopId;

    /**
     * Compared against the ids from the catch_view_myself_int_array resource in the menu callback;
     * any other id does nothing.
     */
    private final int OPTION_EDIT = 0;
    private final int OPTION_REMOVE = 2;

    /**
     * Builds the arguments this fragment expects. The kit is stored with putSerializable, so
     * FishingKit must be Serializable, and onCreateView reads it back with getSerializable.
     */
    public static @NonNull Bundle createNewBundle(FishingKit fishingKit, boolean isOwner, String shopId){
        Bundle bundle = new Bundle();
        bundle.putSerializable(FISHING_KIT_PARAM, fishingKit);
        bundle.putBoolean(IS_OWNER_PARAM, isOwner);
        bundle.putString(SHOP_ID, shopId);
        return bundle;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fields must be set before the models below are built, because the toolbar and
        // KitViewModel both depend on isOwner and fishingKit.
        if (getArguments() != null) {
            fishingKit = (FishingKit) getArguments().getSerializable(FISHING_KIT_PARAM);
            isOwner = getArguments().getBoolean(IS_OWNER_PARAM);
            shopId = getArguments().getString(SHOP_ID);
        }
        FragmentFishingKitViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fishing_kit_view, container, false);


        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.set_details);

        // Only owners get the extra toolbar button, and clicking it opens the options dialog.
        if (isOwner) {
            simpleBarViewModel.setAdditionalButtonIcon(R.drawable.ic_more_new);
            simpleBarViewModel.setAdditionalButton(true);
            simpleBarViewModel.setOnAdditionalClick(v -> getMenuOnClickListener(v));
        }
        binding.setSimpleBarViewModel(simpleBarViewModel);
        KitViewModel kitViewModel = new KitViewModel();
        kitViewModel.setName(fishingKit.getName());
        // The edit listener is always attached; setShowEditButton(isOwner) decides whether the
        // button is shown.
        kitViewModel.setOnEditClickedListener(v -> editEquipment(v));
        kitViewModel.setShowEditButton(isOwner);

        // Fills the rod, line and reel sections and their buy listeners before the model is handed
        // to the binding.
        updateEquipment(kitViewModel, fishingKit);
        binding.setKitViewModel(kitViewModel);
        return binding.getRoot();
    }


    /**
     * Despite its name, this shows the owner options dialog rather than returning a listener. view
     * is the toolbar button, and it is passed on to the chosen action.
     */
    private void getMenuOnClickListener(View view){
        new MaterialDialog.Builder(getActivity())
                .title(R.string.user_option_title)
                .items(R.array.catch_view_myself_array)
                .itemsIds(R.array.catch_view_myself_int_array)
                .itemsColor(getActivity().getResources().getColor(R.color.colorAccent))
                .negativeText(R.string.dialog_close)
                .itemsCallback((dialog, viewId, which, text) -> {
                    // Switches on the item id supplied by itemsIds, not on the list position.
                    switch (viewId.getId()) {
                        case OPTION_EDIT:
                            editEquipment(view);
                            break;
                        case OPTION_REMOVE:
                            deleteEquipment(view);
                            break;
                        default:
                    }
                })
                .show();
    }


    /**
     * Reopens the kit in KitCreateFragment by navigating with a raw action id plus a bundle, so
     * the destination receives the current fishingKit. The nav controller comes from getView(),
     * not from v.
     */
    private void editEquipment(View v){
        Bundle bundle = KitCreateFragment.createNewBundle(fishingKit, false);
        Navigation.findNavController(getView()).navigate(R.id.action_to_kitCreateFragment, bundle);
    }

    /**
     * Deletion is attempted only when a network is available; otherwise an error is shown and no
     * request is sent. On a successful response the kit is also dropped from the profile held by
     * LoginService, so the local copy matches the server.
     */
    private void deleteEquipment(View v){
        if (isNetworkAvailable()){
            RestClient.getClient().deleteFishingKit(fishingKit.getUuid()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()){
                        Profile profile = LoginService.getProfile();
                        List<FishingKit> fishingKits = profile.getTacklebox().getFishingKits();
                        // The scan covers the whole list without breaking, so if the uuid appears
                        // more than once the last match is removed. If nothing matches, the
                        // profile is not saved again.
                        int foundIndex = -1;
                        for (int i = 0; i < fishingKits.size(); i++) {
                            if (fishingKits.get(i).getUuid().equals(fishingKit.getUuid())){
                                foundIndex = i;
                            }
                        }
                        if (foundIndex >= 0) {
                            profile.getTacklebox().removeFishingKit(foundIndex);
                            LoginService.setProfile(profile);
                        }

                        // Uses the view that was clicked. Once the user has left the screen,
                        // that view has no navigation controller and nothing is popped.
                        if (isAdded()) {
                            Navigation.findNavController(v).popBackStack();
                        }

                    } else if (isAdded()) {
                        // The isAdded check matters because getString needs an attached fragment,
                        // and the reply can arrive after the user has left the screen.
                        showErrorMessage(getString(R.string.error_couldnt_delete_fishingkit));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (isAdded()) {
                        showErrorMessage(getString(R.string.error_couldnt_delete_fishingkit));
                    }
                }
            });
        } else {
            showErrorMessage(getString(R.string.error_tacklebox_kit_please_go_online));
        }
    }


    /**
     * Repeats the same three steps for rod, line and reel. First it resolves brand, type and model
     * names through the activity-scoped EquipmentDictionaryVM, using both the stored id and the
     * stored name. Then it looks up buy links for that equipment and shop. Last, it passes the
     * names, and whether any link exists, to the model. The buy lambdas capture these arrays and
     * names, so they stay fixed as of view creation.
     */
    private void updateEquipment(KitViewModel kitViewModel, FishingKit fishingKit) {
        EquipmentDictionaryVM equipmentDictionaryVM = ViewModelProviders.of(getActivity()).get(EquipmentDictionaryVM.class);
        String brandInfo = equipmentDictionaryVM.getNameFromDictionary(EquipmentDictionaryType.FishingRodDictionary, fishingKit.getFishingRodBrandId(), fishingKit.getFishingRodBrandName());
        String typeInfo = equipmentDictionaryVM.getNameFromDictionary(EquipmentDictionaryType.FishingRodDictionary, fishingKit.getFishingRodTypeId(), fishingKit.getFishingRodTypeName());
        String modelInfo = equipmentDictionaryVM.getNameFromDictionary(EquipmentDictionaryType.FishingRodDictionary, fishingKit.getFishingRodModelId(), fishingKit.getFishingRodModelName());
        // Each kind passes its own fixed string as the third getLink argument ("15" rod, "17"
        // line, "14" reel); keep each one paired with its link type.
        BuyLink[] rodLinks = equipmentDictionaryVM.getLink(EquipmentDictionaryType.FishingRodLink, fishingKit.getFishingRodBrandId(), "15", fishingKit.getFishingRodTypeId(), fishingKit.getFishingRodModelId(), shopId);
        // rodLinks.length > 0 tells the model whether buying is possible; with an empty array buy
        // does nothing beyond logging.
        kitViewModel.updateFishingRod(brandInfo, typeInfo, modelInfo, rodLinks.length > 0);
        kitViewModel.setOnRodBuyClickedListener((v) -> {
            buy(rodLinks, EquipmentDictionaryType.FishingRodLink, brandInfo, typeInfo, modelInfo);
        });

        String lineBrandInfo = equipmentDictionaryVM.getNameFromDictionary(EquipmentDictionaryType.FishingLineDictionary, fishingKit.getFishingLineBrandId(),fishingKit.getFishingLineBrandName());
        String lineTypeInfo = equipmentDictionaryVM.getNameFromDictionary(EquipmentDictionaryType.FishingLineDictionary, fishingKit.getFishingLineTypeId(),fishingKit.getFishingLineTypeName());
        String lineModelInfo = equipmentDictionaryVM.getNameFromDictionary(EquipmentDictionaryType.FishingLineDictionary, fishingKit.getFishingLineModelId(),fishingKit.getFishingLineModelName());
        BuyLink[] lineLinks = equipmentDictionaryVM.getLink(EquipmentDictionaryType.FishingLineLink, fishingKit.getFishingLineBrandId(), "17", fishingKit.getFishingLineTypeId(), fishingKit.getFishingLineModelId(), shopId);
        kitViewModel.updateFishingLine(lineBrandInfo, lineTypeInfo, lineModelInfo, lineLinks.length > 0);
        kitViewModel.setOnLineBuyClickedListener((v)-> {
            buy(lineLinks, EquipmentDictionaryType.FishingLineLink, lineBrandInfo, lineTypeInfo, lineModelInfo);
        });

        String reelBrandInfo = equipmentDictionaryVM.getNameFromDictionary(EquipmentDictionaryType.ReelDictionary, fishingKit.getReelBrandId(),fishingKit.getReelBrandName());
        String reelTypeInfo = equipmentDictionaryVM.getNameFromDictionary(EquipmentDictionaryType.ReelDictionary, fishingKit.getReelTypeId(),fishingKit.getReelTypeName());
        String reelModelInfo = equipmentDictionaryVM.getNameFromDictionary(EquipmentDictionaryType.ReelDictionary, fishingKit.getReelModelId(),fishingKit.getReelModelName());
        BuyLink[] reelLinks = equipmentDictionaryVM.getLink(EquipmentDictionaryType.ReelLink, fishingKit.getReelBrandId(), "14", fishingKit.getReelTypeId(), fishingKit.getReelModelId(), shopId);
        kitViewModel.updateReel(reelBrandInfo, reelTypeInfo, reelModelInfo, reelLinks.length > 0);
        kitViewModel.setOnReelBuyClickedListener((v) -> {
            buy(reelLinks, EquipmentDictionaryType.ReelLink, reelBrandInfo, reelTypeInfo, reelModelInfo);
        });
    }


    /**
     * Chooses by link count. With none it only logs. With exactly one it opens that web link
     * directly. With more than one it opens BuyFragment with all links, the type and the three
     * names so the user can pick; for example, two rod links navigate there with FishingRodLink
     * and the brand, type and model.
     */
    private void buy(BuyLink[] links, EquipmentDictionaryType equipmentDictionaryType, String brandName, String typeName, String modelName){
        Log.d(TAG, "links: " + links);
            if (links.length > 0) {
                if (links.length == 1){
                    String linkStr = links[0].getWebLink();
                    // A single link with an empty web link is ignored; otherwise the link goes
                    // through LinksUtil.parseLink before Uri.parse.
                    if (!TextUtils.isEmpty(linkStr)){
                        linkStr = LinksUtil.parseLink(linkStr);
                        Log.d(TAG, "links: " + linkStr);
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkStr));
                        // Catching ActivityNotFoundException stops a device with no app for the
                        // link from crashing, and the tap then has no effect.
                        try {
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException e) {
                            // No installed app can open this link.
                        }
                    }

                }


                // Runs as a separate check, but it cannot overlap the single-link branch above.
                if (links.length > 1) {
                    Bundle bundle = BuyFragment.createNewBundle(equipmentDictionaryType, links, brandName, typeName, modelName);
                    Navigation.findNavController(getView()).navigate(R.id.action_with_clean_to_buyFragment, bundle);
                }


                Log.d(TAG, "links size: " + links.length);
        }
    }
}
