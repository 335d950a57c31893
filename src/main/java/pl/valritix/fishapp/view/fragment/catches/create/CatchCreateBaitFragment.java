/*
 * Bait step of the catch wizard. onCreate starts a background load of the bait structure
 * dictionary into equipmentBaitChooserData. onCreateView binds the top bar and a
 * CatchCreateBaitViewModel, embeds a PhotoFragment, starts syncing the bait photo, and copies the
 * bait brand, type, model and description held in the activity-scoped CatchCreateVM into both the
 * catch and the screen. The brand, type and model buttons open the equipment list with options
 * from the loaded dictionary; each choice depends on the one before it. Next, and Forward when
 * editing, navigate to the equipment step with a copied model.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import java.util.HashSet;

import org.json.JSONException;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentCatchCreateBaitBinding;
import pl.valritix.fishapp.db.entity.Equipment;
import pl.valritix.fishapp.enums.EquipmentDictionaryType;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.EquipmentDictionaryVM;
import pl.valritix.fishapp.view.component.models.EquipmentChooserData;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.PhotoFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateVM;

public class CatchCreateBaitFragment extends CatchCreateAbstractFragment {

    private PhotoFragment photoFragment;
    private CatchCreateBaitViewModel catchCreateBaitViewModel;
    /**
     * Assigned by the thread started in onCreate; it stays null until that thread finishes, or if
     * parsing fails, so every reader checks for null first.
     */
    EquipmentChooserData equipmentBaitChooserData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. Starting the load here gives it the most time before the
        // buttons or fillButtonsDescription need it.
        loadDictionariesStructuresData();
    }

    @Override
    public View onCreateCatchView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        FragmentCatchCreateBaitBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_catch_create_bait, container, false);

        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.bait);
        // The flag passed in is true only when the catch already has a bait photo.
        catchCreateBaitViewModel = new CatchCreateBaitViewModel(catchCreationModel.getACatch().getBaitPhoto() != null);
        simpleBarViewModel.setOnBackClickBeforeReturn(view -> showSoftwareKeyboard(false));
        // When editing an existing catch, the top bar also gets a forward button that does the
        // same thing as Next.
        if(catchCreationModel.isEdited()) {
            simpleBarViewModel.setForwardButton(true);
            simpleBarViewModel.setOnForwardClick(onNextClick());
        }
        binding.setSimpleBarViewModel(simpleBarViewModel);
        binding.setCatchCreationModel(catchCreateBaitViewModel);

        // init embeds the photo picker before loadPhoto starts the bait photo sync.
        init();
        loadPhoto();

        EquipmentDictionaryVM equipmentDictionaryVM = ViewModelProviders.of(getActivity()).get(EquipmentDictionaryVM.class);
        // Both of these calls use catchCreateBaitViewModel, so they must run after it is created
        // above.
        setButtonListneres(equipmentDictionaryVM);
        fillButtonsDescription(equipmentDictionaryVM);
        catchCreateBaitViewModel.setOnNextClickListener(onNextClick());
        fillDescription(catchCreateBaitViewModel);
        return binding.getRoot();
    }

    @NonNull
    private View.OnClickListener onNextClick() {
        return view -> {
            // createNewBundle copies the model, so the equipment step gets its own Catch and not
            // the one this step holds.
            Bundle bundle = createNewBundle(catchCreationModel);
            Navigation.findNavController(view).navigate(R.id.action_to_equipmentStep, bundle);
        };
    }

    private void fillDescription(CatchCreateBaitViewModel catchCreateBaitViewModel) {

        catchCreateBaitViewModel.setOnDescriptionClick(view -> {
            // The description screen returns its text through CatchCreateVM, not through this
            // bundle; fillDescription reads it back the next time the view is created.
            Navigation.findNavController(view).navigate(R.id.action_to_descriptionView, createNewBundle(this.catchCreationModel));
        });

        CatchCreateVM catchCreateVM = ViewModelProviders.of(getActivity()).get(CatchCreateVM.class);

        catchCreateBaitViewModel.setDescription(catchCreateVM.getBaitDescription());
        // Also copied into the catch so the description goes along with the model passed to the
        // next step.
        catchCreationModel.getACatch().setBaitDescription(catchCreateVM.getBaitDescription());


    }

    @Override
    protected void init() {
        // On a pick, the callback opens the crop screen with the model copy, the picked uri if
        // there is one, and the photo type "bait_photo".
        photoFragment = PhotoFragment.getInstance(catchCreationModel.getACatch().getBaitPhoto(), 4, uri -> {
            Bundle bundle = createNewBundle(catchCreationModel);
            if (uri != null) {
                bundle.putString("arg_uri", uri.toString());
            }
            bundle.putString("arg_photo_type", "bait_photo");
            Navigation.findNavController(getView())
                    .navigate(R.id.action_to_catchCreateCropFragment, bundle);
        });


        // Replaces whatever is in the photo container, and the change is not added to the back
        // stack, so Back leaves this step and does not just remove the picker.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.catch_photo_layout, photoFragment,
                photoFragment.getClass().getName()).disallowAddToBackStack().commit();
    }

    private void setButtonListneres(EquipmentDictionaryVM equipmentDictionaryVM) {
        catchCreateBaitViewModel.setOnBaitBrandClickListener(view -> {
            if (equipmentBaitChooserData != null) {

                // The field names that follow the brand in the chain (type and model, ids and
                // names) go along with the brand field names the list will fill.
                HashSet<String> subsequentFieldsNames = new HashSet<>();
                subsequentFieldsNames.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitModelId.name());
                subsequentFieldsNames.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitTypeId.name());
                subsequentFieldsNames.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitTypeName.name());
                subsequentFieldsNames.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitModelName.name());

                Bundle bundleForBrands = CatchCreateEquiptmentListFragment.createNewBundle(equipmentBaitChooserData.getBrands(EquipmentDictionaryType.BaitDictionary, equipmentDictionaryVM),
                        CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitBrandId.name(),
                        CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitBrandName.name(),
                        subsequentFieldsNames, R.string.brand, true);
                Navigation.findNavController(view).navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundleForBrands);
            }
        });
        catchCreateBaitViewModel.setOnBaitTypeClickListener(view -> {
            if (equipmentBaitChooserData != null) {

                String baitBrandId = catchCreationModel.getACatch().getBaitBrandId();
                // Types are listed per brand, so nothing happens until a brand is chosen.
                if (baitBrandId != null) {

                    HashSet<String> subsequentFieldsNames = new HashSet<>();
                    subsequentFieldsNames.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitModelId.name());
                    subsequentFieldsNames.add(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitModelName.name());

                    Bundle bundleForTypes = CatchCreateEquiptmentListFragment.createNewBundle(equipmentBaitChooserData.getTypes(baitBrandId, EquipmentDictionaryType.BaitDictionary, equipmentDictionaryVM),
                            CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitTypeId.name(),
                            CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitTypeName.name(),
                            subsequentFieldsNames, R.string.type, true);
                    Navigation.findNavController(view).navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundleForTypes);
                }
            }
        });
        catchCreateBaitViewModel.setOnBaitModelClickListener(view -> {
            if (equipmentBaitChooserData != null) {
                String baitBrandId = catchCreationModel.getACatch().getBaitBrandId();
                // Filled by fillButtonsDescription from the baitTypeId entry in CatchCreateVM.
                String baitTypeId = catchCreationModel.getACatch().getBaitTypeNameId();
                if (baitBrandId != null && baitTypeId != null) {
                    EquipmentChooserData.Item[] models = equipmentBaitChooserData.getModels(baitBrandId, baitTypeId, EquipmentDictionaryType.BaitDictionary, equipmentDictionaryVM);
                    // Opens the list only if the chosen brand and type have models. The set of
                    // following fields is empty because model is the last choice.
                    if (models != null && models.length > 0) {

                        HashSet<String> subsequentFieldsNames = new HashSet<>();
                        Bundle bundleForModels = CatchCreateEquiptmentListFragment.createNewBundle(models,
                                CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitModelId.name(),
                                CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitModelName.name(),
                                subsequentFieldsNames, R.string.model, true);
                        Navigation.findNavController(view).navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundleForModels);
                    }
                }
            }
        });
    }

    private void fillButtonsDescription(EquipmentDictionaryVM equipmentDictionaryVM) {
        CatchCreateVM catchCreateVM = ViewModelProviders.of(getActivity()).get(CatchCreateVM.class);
        // CatchCreateVM holds the selections, so these catch fields are overwritten each time the
        // view is created, and set to null when nothing was chosen.
        catchCreationModel.getACatch().setBaitBrandId(catchCreateVM.getEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitBrandId.name()));
        catchCreationModel.getACatch().setBaitTypeNameId(catchCreateVM.getEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitTypeId.name()));
        catchCreationModel.getACatch().setBaitModelId(catchCreateVM.getEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitModelId.name()));

        String baitBrandName = catchCreateVM.getEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitBrandName.name());
        catchCreationModel.getACatch().setBaitBrandName(baitBrandName);
        // The view model gets an empty string in place of null, so an empty label is shown.
        if (baitBrandName != null) {
            catchCreateBaitViewModel.setBaitBrandName(baitBrandName);
        } else {
            catchCreateBaitViewModel.setBaitBrandName("");
        }
        String baitTypeName = catchCreateVM.getEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitTypeName.name());
        catchCreationModel.getACatch().setBaitTypeName(baitTypeName);
        if (baitTypeName != null) {
            catchCreateBaitViewModel.setBaitTypeName(baitTypeName);
        } else {
            catchCreateBaitViewModel.setBaitTypeName("");
        }
        String baitModelName = catchCreateVM.getEquipment(CatchCreateEquipmentStepFragment.EquipmentsOptionTypes.baitModelName.name());
        catchCreationModel.getACatch().setBaitModelName(baitModelName);
        // The model button is active by default. It is disabled only when brand and type names are
        // set, the dictionary is loaded and it returns no models; for example, a brand and type
        // with an empty model array disables it.
        catchCreateBaitViewModel.setBaitModelActive(true);
        if (baitModelName != null) {
            catchCreateBaitViewModel.setBaitModelName(baitModelName);
        } else {
            // the dictionary is loaded on a background thread and may not be ready yet
            if (baitBrandName != null && baitTypeName != null && equipmentBaitChooserData != null) {
                EquipmentChooserData.Item[] models = equipmentBaitChooserData.getModels(catchCreationModel.getACatch().getBaitBrandId(), catchCreationModel.getACatch().getBaitTypeNameId(), EquipmentDictionaryType.BaitDictionary, equipmentDictionaryVM);
                if (models == null || models.length == 0) {
                    catchCreateBaitViewModel.setBaitModelActive(false);
                }
            }
            catchCreateBaitViewModel.setBaitModelName("");
        }
    }

    private void loadPhoto() {
        // Skipped when the catch has no bait photo.
        if (catchCreationModel.getACatch().getBaitPhoto() != null){
            ImageUtil.syncImageAndNotify(catchCreationModel.getACatch().getUserUuid(), catchCreationModel.getACatch().getBaitPhoto(),
                    new RestCallListener() {
                        @Override
                        public void onCallResult(RestCallType callType, Object response) {
                            String baitPhotoUrl = (String) response;
                            // The URL is applied only when the response is non-null and the view
                            // model exists; failures are ignored and leave the photo unset.
                            if (baitPhotoUrl != null && catchCreateBaitViewModel != null) {
                                catchCreateBaitViewModel.setBaitPhotoUrl(baitPhotoUrl);
                            }
                        }

                        @Override
                        public void onCallFailure(RestCallType callType, String message) {
                        }
                    });
        }
    }

    private void loadDictionariesStructuresData() {
        // The screen is not refreshed when the load finishes, so fillButtonsDescription and the
        // button handlers use whatever has been loaded at the time they run.
        new Thread(() -> equipmentBaitChooserData = getEquipmentChooserData(EquipmentDictionaryType.BaitStructure)).start();
    }


    private EquipmentChooserData getEquipmentChooserData(EquipmentDictionaryType dictionaryType) {
        // Reads the stored dictionary row by the type's collection name and parses it with the
        // type's group.
        Equipment equipmentDB = MainActivity.getInstance().getDictionaryDatabase().getEquipmentDao().get(dictionaryType.getCollectionName());
        try {
            return new EquipmentChooserData(equipmentDB.getDictionary(), dictionaryType.getGroup());
        } catch (JSONException e) {
            // A parse failure is only printed, and the method returns null, which leaves
            // equipmentBaitChooserData null.
            e.printStackTrace();
        }
        return null;
    }
}
