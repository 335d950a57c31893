/*
 * Edits a fishing kit, either a new one or one already in the tacklebox: its name, plus a brand,
 * type and model for each of rod, reel and line. onCreate starts three background loads of the
 * equipment dictionary structures from the local database, reads the kit from the arguments, and
 * seeds the activity-scoped KitCreateVM with that kit's ids and names. onCreateView binds
 * CreateKitViewModel and installs click listeners that open a shared list chooser;
 * fillButtonsDescription then copies the KitCreateVM values into the working fishingKit and the
 * button labels. Save copies the working values into the passed kit, sends an add or an update
 * through the REST client, then updates the cached profile; delete removes the kit on the server
 * and from the profile. onCreate must run before onCreateView, because createKitViewModel and
 * fishingKit are built there.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashSet;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentKitCreateStepBinding;
import pl.valritix.fishapp.db.entity.Equipment;
import pl.valritix.fishapp.entity.FishingKit;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.enums.EquipmentDictionaryType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.EquipmentDictionaryVM;
import pl.valritix.fishapp.view.component.models.EquipmentChooserData;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.catches.create.CatchCreateEquipmentStepFragment;
import pl.valritix.fishapp.view.fragment.catches.create.CatchCreateEquiptmentListFragment;
import pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel;
import pl.valritix.fishapp.view.fragment.tacklebox.models.KitCreateVM;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static pl.valritix.fishapp.view.fragment.catches.create.CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.*;

public class KitCreateFragment extends AbstractFragment {
    /**
     * Bound model holding the name, the equipment labels, the model-button active flags and every
     * click listener. It is created in onCreate only while null, so a reused fragment instance
     * keeps it and its listeners.
     */
    private CreateKitViewModel createKitViewModel;

    private static final String TAG = "skill-KitCreate";

    /**
     * Argument and state keys. FISHING_KIT_PARAM and IS_NEW_PARAM are written by createNewBundle;
     * KIT_NAME_PARAM is used only for the saved instance state.
     */
    private static final String FISHING_KIT_PARAM = "fishing_kit_param";
    private static final String KIT_NAME_PARAM = "kit_name_param";
    private static final String IS_NEW_PARAM = "is_new_param";

    /**
     * Working kit that holds only the passed kit's uuid plus the equipment values that
     * fillButtonsDescription copies from KitCreateVM. The chooser listeners read its brand and
     * type ids to decide whether a type or model list may open, and onSaveClick copies its fields
     * into fishingKitToSave.
     */
    private FishingKit fishingKit = null;
    /**
     * The kit received in the arguments. onSaveClick writes the name and all equipment fields into
     * it before it is sent, and delete uses its uuid.
     */
    private FishingKit fishingKitToSave = null;
    /**
     * Selects addFishingKit or updateFishingKit on save, and whether delete asks for confirmation
     * and calls the server or just navigates back.
     */
    private boolean isNew = true;

    /**
     * Parsed dictionary structures, one per equipment kind, each assigned by its own thread in
     * onCreate. Each stays null until its thread finishes, or for good if parsing fails; the
     * listeners and model-button checks test for null first.
     */
    private EquipmentChooserData equipmentFishingLineChooserData;
    private EquipmentChooserData equipmentFishingRodChooserData ;
    private EquipmentChooserData equipmentReelChooserData;

    /**
     * Builds the arguments this fragment reads in onCreate. The kit is stored as a Serializable
     * and read back with getSerializable, so the kit this fragment receives may be a different
     * instance from the caller's.
     */
    @NonNull
    static public Bundle createNewBundle(FishingKit fishingKit,  boolean isNew) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FISHING_KIT_PARAM, fishingKit);
        bundle.putBoolean(IS_NEW_PARAM, isNew);
        return bundle;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // Runs again each time the view is recreated, for example when the user returns from the
        // chooser, so fillButtonsDescription picks up any choice the chooser wrote into
        // KitCreateVM in the meantime.
        FragmentKitCreateStepBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kit_create_step, container, false);
        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.set_details);
        // Activity-scoped, so the same dictionary view model instance is handed to every chooser
        // lookup made from this screen.
        EquipmentDictionaryVM equipmentDictionaryVM = ViewModelProviders.of(getActivity()).get(EquipmentDictionaryVM.class);
        setButtonListneres(equipmentDictionaryVM);

        binding.setCreateKitViewModel(createKitViewModel);
        binding.setSimpleBarViewModel(simpleBarViewModel);
        // Must run after onCreate has built fishingKit and seeded KitCreateVM; it fills
        // fishingKit's ids, which the type and model listeners installed above read when tapped.
        fillButtonsDescription(equipmentDictionaryVM);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        showSoftwareKeyboard(false);
    }

    /**
     * Installs three listeners for each of reel, line and rod: brand, type and model. Each opens
     * CatchCreateEquiptmentListFragment with the item array, the KitCreateVM keys under which the
     * chosen id and name go, a set of related keys and a title. Each level is gated on the one
     * above it: type needs a brand id in fishingKit, model needs both brand and type ids.
     */
    private void setButtonListneres(EquipmentDictionaryVM equipmentDictionaryVM) {
        // Reel brand: only needs the reel structure to be loaded; the brand list is not filtered
        // by anything else.
        createKitViewModel.setOnReelBrandClickListener(v-> {
            if (equipmentReelChooserData == null ) return;
            // For a brand choice the set names the type and model id and name keys that depend on
            // it. It is passed to the chooser together with the brand keys.
            HashSet<String> ommits = new HashSet<>();
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelModelId.name());
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelTypeId.name());
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelTypeName.name());
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelModelName.name());

            // The bare reelBrandId and reelBrandName in the next call come from the static import
            // of EquipmentsOptionTypes.
            EquipmentChooserData.Item[] items = equipmentReelChooserData.getBrands(EquipmentDictionaryType.ReelDictionary, equipmentDictionaryVM );
            Bundle bundle  = CatchCreateEquiptmentListFragment.
                    createNewBundle(items, reelBrandId.name(), reelBrandName.name(), ommits, R.string.brand, false);
            Navigation.findNavController(v).navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
        });
        // Reel type: the list is filtered by the brand id currently in fishingKit, so nothing
        // opens until a brand has been applied by fillButtonsDescription.
        createKitViewModel.setOnReelTypeClickListener(v-> {
            // fishingKit is set in onCreate, so only the structure and the brand id can be null
            // here.
            if (equipmentReelChooserData == null || fishingKit.getReelBrandId() == null) return;
            HashSet<String> ommits = new HashSet<>();
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelModelId.name());
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.reelModelName.name());

            // Only model keys depend on the type, so the set has two entries instead of four.
            EquipmentChooserData.Item[] items = equipmentReelChooserData.getTypes(fishingKit.getReelBrandId(), EquipmentDictionaryType.ReelDictionary, equipmentDictionaryVM );
            Bundle bundle  = CatchCreateEquiptmentListFragment.
                    createNewBundle(items, reelTypeId.name(), reelTypeName.name(), ommits, R.string.type, false);
            Navigation.findNavController(v).navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
        });
        // Reel model: needs both brand and type ids, and the list is looked up for that exact
        // pair.
        createKitViewModel.setOnReelModelClickListener(v-> {
            if (equipmentReelChooserData == null || fishingKit.getReelBrandId() == null ||
                    fishingKit.getReelTypeId() == null
            ) return;

            EquipmentChooserData.Item[] items = equipmentReelChooserData.getModels(fishingKit.getReelBrandId(),
                    fishingKit.getReelTypeId(), EquipmentDictionaryType.ReelDictionary, equipmentDictionaryVM );
            // An empty or missing model list means the tap does nothing. This matches
            // fillButtonsDescription, which greys out the model button in that case.
            if (items == null || items.length <= 0) return;
            // Nothing depends on the model choice, so the set passed to the chooser is empty.
            HashSet<String> ommits = new HashSet<>();
            Bundle bundle  = CatchCreateEquiptmentListFragment.
                    createNewBundle(items, reelModelId.name(), reelModelName.name(), ommits, R.string.model, false);
            Navigation.findNavController(v).navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
        });

        // Fishing line listeners follow the reel pattern exactly, with the line structure, the
        // line dictionary type and the fishingLine* keys.
        createKitViewModel.setOnFishingLineBrandClickListener(v-> {
            if (equipmentFishingLineChooserData == null) return;
            HashSet<String> ommits = new HashSet<>();
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineModelId.name());
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineTypeId.name());
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineTypeName.name());
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineModelName.name());

            EquipmentChooserData.Item[] items = equipmentFishingLineChooserData.getBrands(EquipmentDictionaryType.FishingLineDictionary, equipmentDictionaryVM );
            Bundle bundle  = CatchCreateEquiptmentListFragment.
                    createNewBundle(items, fishingLineBrandId.name(), fishingLineBrandName.name(), ommits, R.string.brand, false);
            Navigation.findNavController(v).navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
        });
        createKitViewModel.setOnFishingLineTypeClickListener(v-> {
            if (equipmentFishingLineChooserData == null || fishingKit.getFishingLineBrandId() == null) return;
            HashSet<String> ommits = new HashSet<>();
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineModelId.name());
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingLineModelName.name());

            EquipmentChooserData.Item[] items = equipmentFishingLineChooserData.getTypes(fishingKit.getFishingLineBrandId(), EquipmentDictionaryType.FishingLineDictionary, equipmentDictionaryVM );
            Bundle bundle  = CatchCreateEquiptmentListFragment.
                    createNewBundle(items, fishingLineTypeId.name(), fishingLineTypeName.name(), ommits, R.string.type, false);
            Navigation.findNavController(v).navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
        });
        createKitViewModel.setOnFishingLineModelClickListener(v-> {
            if (equipmentFishingLineChooserData == null || fishingKit.getFishingLineBrandId() == null ||
                    fishingKit.getFishingLineTypeId() == null
                    ) return;

            EquipmentChooserData.Item[] items = equipmentFishingLineChooserData.getModels(fishingKit.getFishingLineBrandId(),
                    fishingKit.getFishingLineTypeId(), EquipmentDictionaryType.FishingLineDictionary, equipmentDictionaryVM );
            if (items == null || items.length <= 0) return;
            HashSet<String> ommits = new HashSet<>();
            Bundle bundle  = CatchCreateEquiptmentListFragment.
                    createNewBundle(items, fishingLineModelId.name(), fishingLineModelName.name(), ommits, R.string.model, false);
            Navigation.findNavController(v).navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
        });

        // Fishing rod listeners follow the same pattern, with the rod structure, the rod
        // dictionary type and the fishingRod* keys.
        createKitViewModel.setOnFishingRodBrandClickListener(v-> {
            if (equipmentFishingRodChooserData == null) return;
            HashSet<String> ommits = new HashSet<>();
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodModelId.name());
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodTypeId.name());
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodTypeName.name());
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodModelName.name());

            EquipmentChooserData.Item[] items = equipmentFishingRodChooserData.getBrands(EquipmentDictionaryType.FishingRodDictionary, equipmentDictionaryVM );
            Bundle bundle  = CatchCreateEquiptmentListFragment.
                    createNewBundle(items, fishingRodBrandId.name(), fishingRodBrandName.name(), ommits, R.string.brand, false);
            Navigation.findNavController(v).navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
        });
        createKitViewModel.setOnFishingRodTypeClickListener(v-> {
            if (equipmentFishingRodChooserData == null || fishingKit.getFishingRodBrandId() == null) return;
            HashSet<String> ommits = new HashSet<>();
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodModelId.name());
            ommits.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.fishingRodModelName.name());

            EquipmentChooserData.Item[] items = equipmentFishingRodChooserData.getTypes(fishingKit.getFishingRodBrandId(), EquipmentDictionaryType.FishingRodDictionary, equipmentDictionaryVM );
            Bundle bundle  = CatchCreateEquiptmentListFragment.
                    createNewBundle(items, fishingRodTypeId.name(), fishingRodTypeName.name(), ommits, R.string.type, false);
            Navigation.findNavController(v).navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
        });
        createKitViewModel.setOnFishingRodModelClickListener(v-> {
            if (equipmentFishingRodChooserData == null || fishingKit.getFishingRodBrandId() == null ||
                    fishingKit.getFishingRodTypeId() == null
            ) return;

            EquipmentChooserData.Item[] items = equipmentFishingRodChooserData.getModels(fishingKit.getFishingRodBrandId(),
                    fishingKit.getFishingRodTypeId(), EquipmentDictionaryType.FishingRodDictionary, equipmentDictionaryVM );
            if (items == null || items.length <= 0) return;
            HashSet<String> ommits = new HashSet<>();
            Bundle bundle  = CatchCreateEquiptmentListFragment.
                    createNewBundle(items, fishingRodModelId.name(), fishingRodModelName.name(), ommits, R.string.model, false);
            Navigation.findNavController(v).navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
        });
    }

    /**
     * Database reads go off the main thread; each thread writes only its own field. Nothing waits
     * for them, so the screen may render before any structure is available.
     */
    private void loadDictionariesStructuresData() {
        // Each thread runs getEquipmentChooserData with the structure type of one equipment kind
        // and stores the result in that kind's field.
        new Thread(()-> { equipmentFishingRodChooserData = getEquipmentChooserData(EquipmentDictionaryType.FishingRodStructure);}).start();
        new Thread(()-> { equipmentReelChooserData = getEquipmentChooserData(EquipmentDictionaryType.ReelStructure); }).start();
        new Thread(()-> { equipmentFishingLineChooserData = getEquipmentChooserData(EquipmentDictionaryType.FishingLineStructure); })
                .start();
    }

    /**
     * Looks up the Equipment row by the dictionary type's collection name in the dictionary
     * database reached through the MainActivity singleton. It then parses that row's dictionary
     * JSON for the type's group.
     */
    private EquipmentChooserData getEquipmentChooserData(EquipmentDictionaryType dictionaryType) {
        Equipment equipment  = MainActivity.getInstance().getDictionaryDatabase().getEquipmentDao().get(dictionaryType.getCollectionName());
        try {
            return new EquipmentChooserData(equipment.getDictionary(), dictionaryType.getGroup());
        }
        catch (JSONException e) {
            // A parse failure is only printed and the result is null, so that kind's chooser
            // buttons stay inert for this fragment instance.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs once per fragment instance, before onCreateView. Its order is: start the dictionary
     * loads, read the arguments, build the working kit, create or restore the bound model, then
     * seed KitCreateVM.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started first so the threads have the most time to finish before the user taps a chooser
        // button.
        loadDictionariesStructuresData();

        // isNew keeps its default of true when there are no arguments.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fishingKitToSave = (FishingKit)bundle.getSerializable(FISHING_KIT_PARAM);
            isNew = bundle.getBoolean(IS_NEW_PARAM);
        }

        // Requires the arguments to carry a kit, since its uuid is read here. The working copy
        // starts with no equipment values; fillButtonsDescription fills them.
        fishingKit = FishingKit.
                builder().
                uuid(fishingKitToSave.getUuid()).
                build();

        // Guarded so a retained instance keeps its existing model, listeners and typed name.
        if ( createKitViewModel == null) {
            createKitViewModel = new CreateKitViewModel();
            // The name is restored only when it is non-empty; an empty saved name leaves the
            // model's name unset.
            if (savedInstanceState != null) {
                String name = savedInstanceState.getString(KIT_NAME_PARAM);
                if (!TextUtils.isEmpty(name)) {
                    createKitViewModel.setName(name);
                }
            }

            // Save and delete are bound here rather than in onCreateView, so they are installed
            // once per model instance.
            createKitViewModel.setOnSaveClickListener(this::onSaveClick);
            createKitViewModel.setOnDeleteClickListener(this::onDeleteClick);
        }

        // On first creation the name is set from the passed kit; a recreated fragment keeps the
        // name restored from the saved state.
        if (savedInstanceState == null) {
            createKitViewModel.setName(fishingKitToSave.getName());
        }

        // KitCreateVM is seeded from the passed kit on first creation, and again when a restored
        // process brings an empty KitCreateVM. Choices made in the chooser are written into the
        // same activity-scoped KitCreateVM, and fillButtonsDescription reads them from there.
        KitCreateVM kitCreateVM = ViewModelProviders.of(getActivity()).get(KitCreateVM.class);
        if (savedInstanceState == null || kitCreateVM.isEmpty()) {
            kitCreateVM.putEquipment(fishingRodBrandId.name(), fishingKitToSave.getFishingRodBrandId());
            kitCreateVM.putEquipment(fishingRodTypeId.name(),  fishingKitToSave.getFishingRodTypeId());
            kitCreateVM.putEquipment(fishingRodModelId.name(), fishingKitToSave.getFishingRodModelId());

            kitCreateVM.putEquipment(fishingRodBrandName.name(), fishingKitToSave.getFishingRodBrandName());
            kitCreateVM.putEquipment(fishingRodTypeName.name(),  fishingKitToSave.getFishingRodTypeName());
            kitCreateVM.putEquipment(fishingRodModelName.name(), fishingKitToSave.getFishingRodModelName());

            kitCreateVM.putEquipment(reelBrandId.name(), fishingKitToSave.getReelBrandId());
            kitCreateVM.putEquipment(reelTypeId.name(),  fishingKitToSave.getReelTypeId());
            kitCreateVM.putEquipment(reelModelId.name(), fishingKitToSave.getReelModelId());

            kitCreateVM.putEquipment(reelBrandName.name(), fishingKitToSave.getReelBrandName());
            kitCreateVM.putEquipment(reelTypeName.name(),  fishingKitToSave.getReelTypeName());
            kitCreateVM.putEquipment(reelModelName.name(), fishingKitToSave.getReelModelName());

            kitCreateVM.putEquipment(fishingLineBrandId.name(), fishingKitToSave.getFishingLineBrandId());
            kitCreateVM.putEquipment(fishingLineTypeId.name(),  fishingKitToSave.getFishingLineTypeId());
            kitCreateVM.putEquipment(fishingLineModelId.name(), fishingKitToSave.getFishingLineModelId());

            kitCreateVM.putEquipment(fishingLineBrandName.name(), fishingKitToSave.getFishingLineBrandName());
            kitCreateVM.putEquipment(fishingLineTypeName.name(),  fishingKitToSave.getFishingLineTypeName());
            kitCreateVM.putEquipment(fishingLineModelName.name(), fishingKitToSave.getFishingLineModelName());
        }
    }

    /**
     * Handles each of rod, reel and line the same way. It copies the three ids into fishingKit,
     * then copies the brand and type names into fishingKit and the labels, showing null as an
     * empty label. The model name is handled the same, except the model button is first set active
     * and may then be disabled.
     */
    private void fillButtonsDescription(EquipmentDictionaryVM equipmentDictionaryVM) {
        // Same activity-scoped instance that onCreate seeded and that the chooser writes into,
        // keyed by EquipmentsOptionTypes names.
        KitCreateVM kitCreateVM = ViewModelProviders.of(getActivity()).get(KitCreateVM.class);
        
        String value;
        String brandName;
        String typeName;
        // Ids go only into fishingKit; the buttons show names, and the listeners read these ids.
        fishingKit.setFishingRodBrandId(kitCreateVM.getEquipment(fishingRodBrandId.name()));
        fishingKit.setFishingRodTypeId(kitCreateVM.getEquipment(fishingRodTypeId.name()));
        fishingKit.setFishingRodModelId(kitCreateVM.getEquipment(fishingRodModelId.name()));

        brandName = kitCreateVM.getEquipment(fishingRodBrandName.name());
        fishingKit.setFishingRodBrandName(brandName);
        // A null brand name means no brand yet; the empty label is what the bound button shows.
        if (brandName != null) {
            createKitViewModel.setFishingRodBrandName(brandName);
        } else {
            createKitViewModel.setFishingRodBrandName("");
        }
        typeName = kitCreateVM.getEquipment(fishingRodTypeName.name());
        fishingKit.setFishingRodTypeName(typeName);
        if (typeName != null) {
            createKitViewModel.setFishingRodTypeName(typeName);
        } else {
            createKitViewModel.setFishingRodTypeName("");
        }

        value = kitCreateVM.getEquipment(fishingRodModelName.name());
        fishingKit.setFishingRodModelName(value);
        // Active by default each time this runs, so a button disabled earlier comes back once the
        // conditions below no longer hold.
        createKitViewModel.setFishingRodModelActive(true);
        if (value != null) {
            createKitViewModel.setFishingRodModelName(value);
        } else {
            // dictionaries are loaded on background threads and may not be ready yet
            if (brandName != null && typeName != null && equipmentFishingRodChooserData != null) {
                // The lookup uses the ids in fishingKit, while the guard above tests the names.
                EquipmentChooserData.Item[] items = equipmentFishingRodChooserData.getModels(fishingKit.getFishingRodBrandId(),
                        fishingKit.getFishingRodTypeId(), EquipmentDictionaryType.FishingRodDictionary, equipmentDictionaryVM );
                // Example: a rod brand and type are chosen, no model is set, and the rod
                // dictionary lists no models for that id pair. The model button is disabled and
                // its label stays empty.
                if (items == null || items.length == 0) {
                    createKitViewModel.setFishingRodModelActive(false);
                }
            }
            // Runs whether or not the button was disabled above.
            createKitViewModel.setFishingRodModelName("");
        }


        fishingKit.setReelBrandId(kitCreateVM.getEquipment(reelBrandId.name()));
        fishingKit.setReelTypeId(kitCreateVM.getEquipment(reelTypeId.name()));
        fishingKit.setReelModelId(kitCreateVM.getEquipment(reelModelId.name()));

        brandName = kitCreateVM.getEquipment(reelBrandName.name());
        fishingKit.setReelBrandName(brandName);
        if (brandName != null) {
            createKitViewModel.setReelBrandName(brandName);
        } else {
            createKitViewModel.setReelBrandName("");
        }
        typeName = kitCreateVM.getEquipment(reelTypeName.name());
        fishingKit.setReelTypeName(typeName);
        if (typeName != null) {
            createKitViewModel.setReelTypeName(typeName);
        } else {
            createKitViewModel.setReelTypeName("");
        }

        // Reel block: same steps as the rod block, with the reel keys and the reel structure.
        createKitViewModel.setReelModelActive(true);
        value = kitCreateVM.getEquipment(reelModelName.name());
        fishingKit.setReelModelName(value);
        if (value != null) {
            createKitViewModel.setReelModelName(value);
        } else {
            if (brandName != null && typeName != null && equipmentReelChooserData != null) {
                EquipmentChooserData.Item[] items = equipmentReelChooserData.getModels(fishingKit.getReelBrandId(),
                        fishingKit.getReelTypeId(), EquipmentDictionaryType.ReelDictionary, equipmentDictionaryVM );
                if (items == null || items.length == 0) {
                    createKitViewModel.setReelModelActive(false);
                }
            }
            createKitViewModel.setReelModelName("");
        }

        // Fishing line block: same steps again. The only difference is that the label is cleared
        // before the model check instead of after it, which gives the same result.
        fishingKit.setFishingLineBrandId(kitCreateVM.getEquipment(fishingLineBrandId.name()));
        fishingKit.setFishingLineTypeId(kitCreateVM.getEquipment(fishingLineTypeId.name()));
        fishingKit.setFishingLineModelId(kitCreateVM.getEquipment(fishingLineModelId.name()));

        brandName = kitCreateVM.getEquipment(fishingLineBrandName.name());
        fishingKit.setFishingLineBrandName(brandName);
        if (brandName != null) {
            createKitViewModel.setFishingLineBrandName(brandName);
        } else {
            createKitViewModel.setFishingLineBrandName("");
        }
        typeName = kitCreateVM.getEquipment(fishingLineTypeName.name());
        fishingKit.setFishingLineTypeName(typeName);
        if (typeName != null) {
            createKitViewModel.setFishingLineTypeName(typeName);
        } else {
            createKitViewModel.setFishingLineTypeName("");
        }

        value = kitCreateVM.getEquipment(fishingLineModelName.name());
        fishingKit.setFishingLineModelName(value);
        createKitViewModel.setFishingLineModelActive(true);
        if (value != null) {
            createKitViewModel.setFishingLineModelName(value);
        } else {
            createKitViewModel.setFishingLineModelName("");
            if (brandName != null && typeName != null && equipmentFishingLineChooserData != null) {
                EquipmentChooserData.Item[] items = equipmentFishingLineChooserData.getModels(fishingKit.getFishingLineBrandId(),
                        fishingKit.getFishingLineTypeId(), EquipmentDictionaryType.FishingLineDictionary, equipmentDictionaryVM );
                if (items == null || items.length == 0) {
                    createKitViewModel.setFishingLineModelActive(false);
                }
            }
        }
    }


    /**
     * Only the typed name goes into the bundle. Equipment choices live in the activity-scoped
     * KitCreateVM, which onCreate re-seeds only if it comes back empty.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before calling super so the name is part of the state that onCreate later reads
        // back under KIT_NAME_PARAM.
        outState.putString(KIT_NAME_PARAM, createKitViewModel.getName());
        super.onSaveInstanceState(outState);
    }

    /**
     * A kit that is not new exists on the server, so the user confirms first and the server call
     * follows. A new kit has nothing to remove, so the screen just returns to the tacklebox.
     */
    void onDeleteClick(View view) {
        // Only the delete button of the question dialog triggers delete; cancel does nothing here.
        if (!isNew) {
            getCommandListener().showQuestionDialog(R.string.dialog_discard_fishingkit_title,
                    R.string.discard_fishinkit_confirmation,
                    R.string.dialog_button_delete, R.string.dialog_button_cancel, (dialog, which) -> {
                        delete(view);
                    });
        } else {
            returnAfterDelete(view);
        }
    }

    /**
     * Opens the tacklebox view with the current profile's tacklebox and shop id. The controller is
     * taken from the fragment's own root view.
     */
    void returnAfterDelete(View v) {
        // The two boolean flags are passed through to TackleboxViewFragment.createNewBundle as
        // they stand.
        Bundle bundle = TackleboxViewFragment.createNewBundle(LoginService.getProfile().getTacklebox(), true, false, LoginService.getProfile().getShopId());
        Navigation.findNavController(getView()).navigate(R.id.action_with_clean_to_tackleboxViewFragment, bundle);
    }

    void delete(View v) {

        // Deleting needs the server, so there is no offline path; the request is not sent.
        if (!isNetworkAvailable()) {
            showErrorMessage(getString(R.string.error_tacklebox_kit_please_go_online));
            return;
        }

        // Disabled while the request runs. Only onFailure turns it back on.
        createKitViewModel.setSaveClickable(false);
        RestClient.getClient().deleteFishingKit(fishingKitToSave.getUuid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // On success the local profile is brought in line before navigating. If the kit is
                // not in the cached list, the screen still navigates away.
                if (response.isSuccessful()) {
                    Profile profile = LoginService.getProfile();
                    List<FishingKit> fishingKits = profile.getTacklebox().getFishingKits();
                    // Stays -1 when no cached kit has the same uuid. Since fishingKit carries
                    // fishingKitToSave's uuid, this compares against the deleted kit; if the uuid
                    // appears more than once, the last match is the one removed.
                    int index = -1;
                    for (int k=0; k<fishingKits.size(); k++) {
                        if (fishingKits.get(k).getUuid().equals(fishingKit.getUuid())) {
                            index = k;
                        }
                    }
                    // The profile is written back only when something was removed.
                    if (index >= 0) {
                        profile.getTacklebox().removeFishingKit(index);
                        LoginService.setProfile(profile);
                    }

                    // The callback's captured view is passed on; returnAfterDelete finds its
                    // controller through getView().
                    returnAfterDelete(v);
                } else {
                    showErrorMessage(getString(R.string.error_couldnt_delete_fishingkit));
                }
            }

            // A transport error shows the add-kit error string and makes the save button usable
            // again.
            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                showErrorMessage(getString(R.string.error_add_fishing_kit));
                createKitViewModel.setSaveClickable(true);
            }
        });
    }

    /**
     * Validates the name, copies the working equipment into the passed kit, then sends either an
     * add or an update. Only after the server succeeds does it change the cached profile and show
     * a dialog whose OK pops the back stack.
     */
    void onSaveClick(View v) {
        Log.d(TAG, "Save kits starting");

        String name = createKitViewModel.getName();
        // Covers both null and an empty string, per TextUtils.isEmpty.
        if (TextUtils.isEmpty(name)) {
            getCommandListener().showErrorMessage(getString(R.string.error_tacklebox_name_not_empty));
            return;
        }
        // Example: an 81-character name is refused here, while an 80-character name passes.
        if (name.length() > 80) {
            getCommandListener().showErrorMessage(getString(R.string.error_tacklebox_name_more_then_20));
            return;
        }

        // From here on the passed kit object itself is changed, before any later check or request.
        fishingKitToSave.setName(name);

        // Copies eighteen values, an id and a name for each of brand, type and model of rod, reel
        // and line, so the saved kit matches what fillButtonsDescription last applied.
        fishingKitToSave.setFishingRodBrandId(fishingKit.getFishingRodBrandId());
        fishingKitToSave.setFishingRodTypeId(fishingKit.getFishingRodTypeId());
        fishingKitToSave.setFishingRodModelId(fishingKit.getFishingRodModelId());
        fishingKitToSave.setFishingRodBrandName(fishingKit.getFishingRodBrandName());
        fishingKitToSave.setFishingRodTypeName(fishingKit.getFishingRodTypeName());
        fishingKitToSave.setFishingRodModelName(fishingKit.getFishingRodModelName());

        fishingKitToSave.setReelBrandId(fishingKit.getReelBrandId());
        fishingKitToSave.setReelTypeId(fishingKit.getReelTypeId());
        fishingKitToSave.setReelModelId(fishingKit.getReelModelId());
        fishingKitToSave.setReelBrandName(fishingKit.getReelBrandName());
        fishingKitToSave.setReelTypeName(fishingKit.getReelTypeName());
        fishingKitToSave.setReelModelName(fishingKit.getReelModelName());

        fishingKitToSave.setFishingLineBrandId(fishingKit.getFishingLineBrandId());
        fishingKitToSave.setFishingLineTypeId(fishingKit.getFishingLineTypeId());
        fishingKitToSave.setFishingLineModelId(fishingKit.getFishingLineModelId());
        fishingKitToSave.setFishingLineBrandName(fishingKit.getFishingLineBrandName());
        fishingKitToSave.setFishingLineTypeName(fishingKit.getFishingLineTypeName());
        fishingKitToSave.setFishingLineModelName(fishingKit.getFishingLineModelName());

        // A new kit is added, an existing one is updated; the uniqueness check below is made only
        // for new kits.
        if (isNew) {
            // Checked against the cached profile's tacklebox before the network test, so a
            // duplicate name is reported even when offline.
            if (LoginService.getProfile().getTacklebox().isKitNameAlreadyUsed(name)) {
                getCommandListener().showErrorMessage(getString(R.string.error_fishing_kit_name_already_used));
                return;
            }

            // The profile is captured before the request, and the success callback adds the kit to
            // this same object before storing it.
            final Profile profile = LoginService.getProfile();

            if (!isNetworkAvailable()) {
                showErrorMessage(getString(R.string.error_tacklebox_kit_please_go_online));
                return;
            }

            // Blocks repeated taps while the add request runs. Error and failure paths turn it
            // back on; success leaves it off because the screen is left.
            createKitViewModel.setSaveClickable(false);
            RestClient.getClient().addFishingKit(fishingKitToSave).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The kit is added locally only after the server confirms, so a failed request
                    // leaves the cached tacklebox unchanged.
                    if (response.isSuccessful()) {
                        profile.getTacklebox().addFishingKit(fishingKitToSave);
                        LoginService.setProfile(profile);
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.success_tacklebox_title)
                                .content(R.string.success_tacklebox_info)
                                .positiveText(R.string.ok)
                                .onPositive((dialog, which) -> {
                                    // Leaving goes through the dialog's positive button. The
                                    // controller comes from the tapped view that the callback
                                    // captured.
                                    Navigation.findNavController(v).popBackStack();
                                })
                                .show();

                    } else {
                        // A non-success response re-enables save, so the user can try again
                        // without leaving the screen.
                        showErrorMessage(getString(R.string.error_add_fishing_kit));
                        createKitViewModel.setSaveClickable(true);
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                    // Network or conversion failure: the same message and re-enable as a
                    // non-success response.
                    showErrorMessage(getString(R.string.error_add_fishing_kit));
                    createKitViewModel.setSaveClickable(true);
                }
            });
        } else {
            // Update path: no name-uniqueness check, since the kit being renamed is already in the
            // tacklebox.
            final Profile profile = LoginService.getProfile();

            if (!isNetworkAvailable()) {
                showErrorMessage(getString(R.string.error_tacklebox_kit_please_go_online));
                return;
            }

            createKitViewModel.setSaveClickable(false);
            // Sends the whole changed kit, with the original uuid, to the update endpoint.
            RestClient.getClient().updateFishingKit(fishingKitToSave).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // Replaces the cached entry through the tacklebox's updateFishingKit and
                        // stores the profile, then shows the same success dialog as the add path.
                        profile.getTacklebox().updateFishingKit(fishingKitToSave);
                        LoginService.setProfile(profile);
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.success_tacklebox_title)
                                .content(R.string.success_tacklebox_info)
                                .positiveText(R.string.ok)
                                .onPositive((dialog, which) -> {
                                    Navigation.findNavController(v).popBackStack();
                                })
                                .show();
                    } else {
                        showErrorMessage(getString(R.string.error_add_fishing_kit));
                        createKitViewModel.setSaveClickable(true);
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                    showErrorMessage(getString(R.string.error_add_fishing_kit));
                    createKitViewModel.setSaveClickable(true);
                }
            });
        }
    }

}
