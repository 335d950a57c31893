/*
 * Runs the equipment step of catch creation, where the user picks a brand, type and model for the
 * fishing rod, reel and fishing line. onCreate starts three background threads that read the
 * brand, type and model structures from the local dictionary database into the three chooser
 * fields. Click listeners and the model-button check read those fields and do nothing for a kind
 * whose data is still null. Each time the view is built, fillButtonsDescription copies the
 * selections held in the activity-scoped CatchCreateVM into both the catch being built and this
 * screen's view model; those selections are keyed by EquipmentsOptionTypes constant names. Brand,
 * type and model buttons open the shared equipment list screen with the keys it should fill. The
 * next action can post the chosen set to the user's tackle box before moving on to the summary
 * step.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import java.util.HashSet;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.json.JSONException;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentCatchCreateEquipmentStepBinding;
import pl.valritix.fishapp.db.entity.Equipment;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.FishingKit;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.enums.EquipmentDictionaryType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.StringUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.activity.vm.EquipmentDictionaryVM;
import pl.valritix.fishapp.view.component.models.EquipmentChooserData;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateVM;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Works on the inherited catchCreationModel, which holds the catch being built. Android calls
 * onCreate before the view is created, so structure loading is already under way when the
 * listeners are set, but the loader threads may still be running when the view is filled.
 */
public class CatchCreateEquipmentStepFragment extends CatchCreateAbstractFragment {

    /**
     * Log tag, used only for the tackle-box save messages.
     */
    private static final String TAG = "skill-CatchCreateEqu";

    /**
     * Recreated on every onCreateCatchView call and bound to the layout. The lambdas from
     * getOnClickNext read this field when clicked, so they see whichever instance is current at
     * click time.
     */
    CatchCreateEquipmentViewModel catchCreateEquipmentViewModel;

    /**
     * These three fields are assigned by the loader threads started in onCreate, one thread per
     * equipment kind. A field stays null until its load finishes, and for good if the stored JSON
     * failed to parse. Every reader in this class checks for null first.
     */
    EquipmentChooserData equipmentFishingRodChooserData;
    EquipmentChooserData equipmentReelChooserData;
    EquipmentChooserData equipmentFishingLineChooserData;

    @Override
    public View onCreateCatchView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false argument inflates without attaching to the container, because the fragment
        // framework adds the returned root view itself.
        FragmentCatchCreateEquipmentStepBinding catchCreateEquipmentStepFragmentBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_catch_create_equipment_step, container, false);
        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.equipment);
        // The bar's forward arrow appears only when an existing catch is being edited. It runs the
        // same handler as the step's own next button.
        if (catchCreationModel.isEdited()) {
            simpleBarViewModel.setForwardButton(true);
            simpleBarViewModel.setOnForwardClick(getOnClickNext());
        }
        // Activity-scoped, so this is the same dictionary instance that other fragments of the
        // activity get. It is passed down to every brand, type and model lookup.
        EquipmentDictionaryVM equipmentDictionaryVM = ViewModelProviders.of(getActivity()).get(EquipmentDictionaryVM.class);

        catchCreateEquipmentViewModel = new CatchCreateEquipmentViewModel();
        catchCreateEquipmentViewModel.setOnNextClickListener(getOnClickNext());
        catchCreateEquipmentViewModel.setOnTackleBoxClickListener(v -> {
            Navigation.findNavController(v).navigate(R.id.action_to_catchCreateTackleBoxListFragment);
        });

        // Must come after catchCreateEquipmentViewModel is assigned above, because the listeners
        // are installed on that instance.
        setButtonListneres(equipmentDictionaryVM);

        catchCreateEquipmentStepFragmentBinding.setCatchCreateEquipmentViewModel(catchCreateEquipmentViewModel);
        catchCreateEquipmentStepFragmentBinding.setSimpleBarViewModel(simpleBarViewModel);

        // Runs on every view creation, so the buttons and the catch reflect whatever CatchCreateVM
        // holds at that moment, including values stored while another screen was shown.
        fillButtonsDescription(equipmentDictionaryVM);

        return catchCreateEquipmentStepFragmentBinding.getRoot();
    }

    @NonNull
    private View.OnClickListener getOnClickNext() {
        // The tackle-box upload is only enqueued. Navigation to the summary happens straight away,
        // without waiting for the response or knowing whether it succeeded.
        return v -> {
            if (catchCreateEquipmentViewModel.isSaveToTackleBox()) {
                saveToTackleBox(catchCreationModel.getACatch());
            }

            // The summary step receives the catch state as it is at click time, after
            // fillButtonsDescription and any later changes.
            Bundle bundle = CatchCreateAbstractFragment.createNewBundle(catchCreationModel);

            Navigation.findNavController(v).navigate(R.id.action_to_summaryStep, bundle);
        };
    }

    /**
     * Uploads the catch's rod, reel and line choices as a new kit and returns without waiting. It
     * sends nothing when there is no network or no logged-in profile, and it tells the caller
     * nothing either way.
     */
    private void saveToTackleBox(Catch _catch) {
        Profile profile = LoginService.getProfile();
        final boolean isNetworkAvailable = isNetworkAvailable();
        if (!isNetworkAvailable || profile == null) {
            return;
        }

        final FishingKit fishingKit = createFishingKit(_catch);

        // Retrofit's enqueue runs the request off the main thread and calls back later. The same
        // kit instance captured here is the one added to the local profile on success, so local
        // and posted copies share the UUID.
        Call<ResponseBody> call = RestClient.getClient().addFishingKit(fishingKit);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a 2xx response updates the local profile. Any other response is neither
                // logged nor retried.
                if (response.isSuccessful()) {
                    // The profile read before the call is mutated and then written back through
                    // LoginService.setProfile. Without the write-back, the new kit would exist
                    // only in this object.
                    profile.getTacklebox().addFishingKit(fishingKit);
                    LoginService.setProfile(profile);
                    Log.d(TAG, "Saved kit to tacklebox");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network and conversion failures are only logged. The user is not told, and the
                // screen has already moved on to the summary.
                Log.d(TAG, "Error during save fishingkit: " + t.getMessage());
            }
        });
    }

    /**
     * Builds a kit from the equipment fields of the catch, named after the caught species and
     * today's date. The species comes from the activity-scoped DictionaryVM, looked up by the
     * catch's species id.
     */
    private FishingKit createFishingKit(Catch _catch) {
        DictionaryVM dictionaryVM = ViewModelProviders.of(getActivity()).get(DictionaryVM.class);
        Species species = dictionaryVM.getSpecies(_catch.getSpeciesId());
        DateTime dateTime = new DateTime();

        // Starts empty so that an unknown species leaves no name in front of the date.
        String generatedNamePart = "";
        if (species != null) {
            generatedNamePart = species.getName();
        }
        // Example: species "Pike" gives "Pike " followed by the day, month and four-digit year
        // separated by dots. If the species lookup returns null, the name is a leading space
        // followed by the date.
        generatedNamePart += " " + dateTime.toString("dd.MM.yyyy");

        // Gets a new UUID on each call, so every click of next with saving enabled posts a
        // separate kit. Only rod, reel and line ids and names are copied, nine of each kind; no
        // bait values are included.
        return FishingKit.builder()
                .uuid(StringUtil.generateUuid())
                .name(generatedNamePart)
                .fishingRodBrandId(_catch.getFishingRodBrandId())
                .fishingRodTypeId(_catch.getFishingRodTypeId())
                .fishingRodModelId(_catch.getFishingRodModelId())
                .fishingRodBrandName(_catch.getFishingRodBrandName())
                .fishingRodTypeName(_catch.getFishingRodTypeName())
                .fishingRodModelName(_catch.getFishingRodModelName())
                .reelBrandId(_catch.getReelBrandId())
                .reelTypeId(_catch.getReelTypeId())
                .reelModelId(_catch.getReelModelId())
                .reelBrandName(_catch.getReelBrandName())
                .reelTypeName(_catch.getReelTypeName())
                .reelModelName(_catch.getReelModelName())
                .fishingLineBrandId(_catch.getFishingLineBrandId())
                .fishingLineTypeId(_catch.getFishingLineTypeId())
                .fishingLineModelId(_catch.getFishingLineModelId())
                .fishingLineBrandName(_catch.getFishingLineBrandName())
                .fishingLineTypeName(_catch.getFishingLineTypeName())
                .fishingLineModelName(_catch.getFishingLineModelName())
                .build();
    }

    /**
     * Constant names serve as string keys: name() is used to read selections from CatchCreateVM
     * and to tell the list screen which keys to fill. Renaming a constant therefore changes the
     * key used in both places. The bait constants are not referenced in this class.
     */
    public enum EquipmentsOptionTypes {
        fishingRodBrandId, fishingRodTypeId, fishingRodModelId,
        fishingRodBrandName, fishingRodTypeName, fishingRodModelName,
        reelBrandId, reelTypeId, reelModelId,
        reelBrandName, reelTypeName, reelModelName,
        fishingLineBrandId, fishingLineTypeId, fishingLineModelId,
        fishingLineBrandName, fishingLineTypeName, fishingLineModelName,
        baitBrandId, baitTypeId, baitModelId,
        baitBrandName, baitTypeName, baitModelName
    }

    /**
     * Installs nine handlers, three per equipment kind, all following one pattern. Brand always
     * opens the list once data is loaded. Type needs a brand id. Model needs brand and type ids
     * and at least one model. Ids are read from the catch at click time, not when the handler is
     * installed.
     */
    private void setButtonListneres(EquipmentDictionaryVM equipmentDictionaryVM) {

        catchCreateEquipmentViewModel.setOnReelBrandClickListener(v -> {
            if (equipmentReelChooserData != null) {
                // For a brand choice, the type and model keys (ids and names) of the same kind go
                // in the set passed to the list. A type choice passes only the model keys, and a
                // model choice passes an empty set. This follows the brand, type, model order of
                // the hierarchy.
                HashSet<String> ignoredParents = new HashSet<>();
                ignoredParents.add(EquipmentsOptionTypes.reelModelId.name());
                ignoredParents.add(EquipmentsOptionTypes.reelTypeId.name());
                ignoredParents.add(EquipmentsOptionTypes.reelTypeName.name());
                ignoredParents.add(EquipmentsOptionTypes.reelModelName.name());

                // Passes the reel brand items, the id and name keys the chosen item fills, and the
                // title string resource.
                Bundle bundle = CatchCreateEquiptmentListFragment.createNewBundle(
                        equipmentReelChooserData.getBrands(EquipmentDictionaryType.ReelDictionary, equipmentDictionaryVM),
                        EquipmentsOptionTypes.reelBrandId.name(),
                        EquipmentsOptionTypes.reelBrandName.name(),
                        ignoredParents,
                        R.string.brand,
                        true);

                Navigation.findNavController(v)
                        .navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
            }
        });

        // Reel types depend on the brand, so no list opens until a reel brand id is set.
        catchCreateEquipmentViewModel.setOnReelTypeClickListener(v -> {
            if (equipmentReelChooserData != null) {
                // A null brand id ends the click here silently; the button gives no other
                // feedback.
                if (catchCreationModel.getACatch().getReelBrandId() != null) {
                    HashSet<String> ignoredParents = new HashSet<>();
                    ignoredParents.add(EquipmentsOptionTypes.reelModelId.name());
                    ignoredParents.add(EquipmentsOptionTypes.reelModelName.name());

                    Bundle bundle = CatchCreateEquiptmentListFragment.createNewBundle(
                            equipmentReelChooserData.getTypes(catchCreationModel.getACatch().getReelBrandId(), EquipmentDictionaryType.ReelDictionary, equipmentDictionaryVM),
                            EquipmentsOptionTypes.reelTypeId.name(),
                            EquipmentsOptionTypes.reelTypeName.name(),
                            ignoredParents,
                            R.string.type,
                            true);

                    Navigation.findNavController(v)
                            .navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
                }
            }
        });

        // The model list needs both reel ids. If getModels yields null or an empty array, the
        // click is ignored rather than opening an empty list. This matches the inactive model
        // state set in fillButtonsDescription.
        catchCreateEquipmentViewModel.setOnReelModelClickListener(v -> {
            if (equipmentReelChooserData != null) {
                if (catchCreationModel.getACatch().getReelBrandId() != null && catchCreationModel.getACatch().getReelTypeId() != null) {
                    EquipmentChooserData.Item models[] = equipmentReelChooserData.getModels(catchCreationModel.getACatch().getReelBrandId(), catchCreationModel.getACatch().getReelTypeId(), EquipmentDictionaryType.ReelDictionary, equipmentDictionaryVM);
                    if (models != null && models.length > 0) {
                        // Empty, because model is the lowest level and no other reel key depends
                        // on it.
                        HashSet<String> ignoredParents = new HashSet<>();

                        Bundle bundle = CatchCreateEquiptmentListFragment.createNewBundle(
                                models,
                                EquipmentsOptionTypes.reelModelId.name(),
                                EquipmentsOptionTypes.reelModelName.name(),
                                ignoredParents,
                                R.string.model,
                                true);

                        Navigation.findNavController(v)
                                .navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
                    }
                }
            }
        });


        // Fishing line handlers repeat the reel pattern with fishingLine keys. Lookups use the
        // FishingLineDictionary type, while loading used FishingLineStructure.
        catchCreateEquipmentViewModel.setOnFishingLineBrandClickListener(v -> {
            if (equipmentFishingLineChooserData != null) {
                HashSet<String> ignoredParents = new HashSet<>();
                ignoredParents.add(EquipmentsOptionTypes.fishingLineModelId.name());
                ignoredParents.add(EquipmentsOptionTypes.fishingLineTypeId.name());
                ignoredParents.add(EquipmentsOptionTypes.fishingLineTypeName.name());
                ignoredParents.add(EquipmentsOptionTypes.fishingLineModelName.name());

                Bundle bundle = CatchCreateEquiptmentListFragment.createNewBundle(
                        equipmentFishingLineChooserData.getBrands(EquipmentDictionaryType.FishingLineDictionary, equipmentDictionaryVM),
                        EquipmentsOptionTypes.fishingLineBrandId.name(),
                        EquipmentsOptionTypes.fishingLineBrandName.name(),
                        ignoredParents,
                        R.string.brand,
                        true);

                Navigation.findNavController(v)
                        .navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
            }
        });

        catchCreateEquipmentViewModel.setOnFishingLineTypeClickListener(v -> {
            if (equipmentFishingLineChooserData != null) {
                // Without a fishing line brand id, the type click does nothing.
                if (catchCreationModel.getACatch().getFishingLineBrandId() != null) {
                    HashSet<String> ignoredParents = new HashSet<>();
                    ignoredParents.add(EquipmentsOptionTypes.fishingLineModelId.name());
                    ignoredParents.add(EquipmentsOptionTypes.fishingLineModelName.name());

                    Bundle bundle = CatchCreateEquiptmentListFragment.createNewBundle(
                            equipmentFishingLineChooserData.getTypes(catchCreationModel.getACatch().getFishingLineBrandId(), EquipmentDictionaryType.FishingLineDictionary, equipmentDictionaryVM),
                            EquipmentsOptionTypes.fishingLineTypeId.name(),
                            EquipmentsOptionTypes.fishingLineTypeName.name(),
                            ignoredParents,
                            R.string.type,
                            true);

                    Navigation.findNavController(v)
                            .navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
                }
            }
        });

        catchCreateEquipmentViewModel.setOnFishingLineModelClickListener(v -> {
            if (equipmentFishingLineChooserData != null) {
                // Same rule as for the reel: both ids must be set and at least one model must
                // exist before the list opens.
                if (catchCreationModel.getACatch().getFishingLineBrandId() != null && catchCreationModel.getACatch().getFishingLineTypeId() != null) {
                    EquipmentChooserData.Item models[] = equipmentFishingLineChooserData.getModels(catchCreationModel.getACatch().getFishingLineBrandId(), catchCreationModel.getACatch().getFishingLineTypeId(), EquipmentDictionaryType.FishingLineDictionary, equipmentDictionaryVM);
                    if (models != null && models.length > 0) {
                        HashSet<String> ignoredParents = new HashSet<>();

                        Bundle bundle = CatchCreateEquiptmentListFragment.createNewBundle(
                                models,
                                EquipmentsOptionTypes.fishingLineModelId.name(),
                                EquipmentsOptionTypes.fishingLineModelName.name(),
                                ignoredParents,
                                R.string.model,
                                true);

                        Navigation.findNavController(v)
                                .navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
                    }
                }
            }
        });


        // Fishing rod handlers repeat the same pattern with fishingRod keys and the
        // FishingRodDictionary type.
        catchCreateEquipmentViewModel.setOnFishingRodBrandClickListener(v -> {
            if (equipmentFishingRodChooserData != null) {
                HashSet<String> ignoredParents = new HashSet<>();
                ignoredParents.add(EquipmentsOptionTypes.fishingRodModelId.name());
                ignoredParents.add(EquipmentsOptionTypes.fishingRodTypeId.name());
                ignoredParents.add(EquipmentsOptionTypes.fishingRodTypeName.name());
                ignoredParents.add(EquipmentsOptionTypes.fishingRodModelName.name());

                Bundle bundle = CatchCreateEquiptmentListFragment.createNewBundle(
                        equipmentFishingRodChooserData.getBrands(EquipmentDictionaryType.FishingRodDictionary, equipmentDictionaryVM),
                        EquipmentsOptionTypes.fishingRodBrandId.name(),
                        EquipmentsOptionTypes.fishingRodBrandName.name(),
                        ignoredParents,
                        R.string.brand,
                        true);

                Navigation.findNavController(v)
                        .navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
            }
        });

        catchCreateEquipmentViewModel.setOnFishingRodTypeClickListener(v -> {
            if (equipmentFishingRodChooserData != null) {
                // Without a fishing rod brand id, the type click does nothing.
                if (catchCreationModel.getACatch().getFishingRodBrandId() != null) {
                    HashSet<String> ignoredParents = new HashSet<>();
                    ignoredParents.add(EquipmentsOptionTypes.fishingRodModelId.name());
                    ignoredParents.add(EquipmentsOptionTypes.fishingRodModelName.name());

                    Bundle bundle = CatchCreateEquiptmentListFragment.createNewBundle(
                            equipmentFishingRodChooserData.getTypes(catchCreationModel.getACatch().getFishingRodBrandId(), EquipmentDictionaryType.FishingRodDictionary, equipmentDictionaryVM),
                            EquipmentsOptionTypes.fishingRodTypeId.name(),
                            EquipmentsOptionTypes.fishingRodTypeName.name(),
                            ignoredParents,
                            R.string.type,
                            true);

                    Navigation.findNavController(v)
                            .navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
                }
            }
        });

        catchCreateEquipmentViewModel.setOnFishingRodModelClickListener(v -> {
            if (equipmentFishingRodChooserData != null) {
                // Both rod ids must be set and at least one model must exist, otherwise the click
                // is ignored.
                if (catchCreationModel.getACatch().getFishingRodBrandId() != null && catchCreationModel.getACatch().getFishingRodTypeId() != null) {
                    EquipmentChooserData.Item models[] = equipmentFishingRodChooserData.getModels(catchCreationModel.getACatch().getFishingRodBrandId(), catchCreationModel.getACatch().getFishingRodTypeId(), EquipmentDictionaryType.FishingRodDictionary, equipmentDictionaryVM);
                    if (models != null && models.length > 0) {
                        HashSet<String> ignoredParents = new HashSet<>();

                        Bundle bundle = CatchCreateEquiptmentListFragment.createNewBundle(
                                models,
                                EquipmentsOptionTypes.fishingRodModelId.name(),
                                EquipmentsOptionTypes.fishingRodModelName.name(),
                                ignoredParents,
                                R.string.model,
                                true);

                        Navigation.findNavController(v)
                                .navigate(R.id.action_to_catchCreateEquiptmentListFragment, bundle);
                    }
                }
            }
        });
    }


    /**
     * Starts three independent threads so the database reads stay off the main thread and run in
     * parallel. Nothing waits for them; each assigns its field whenever it finishes, which can be
     * after the view has already been filled.
     */
    private void loadDictionariesStructuresData() {
        new Thread(() -> {
            equipmentFishingRodChooserData = getEquipmentChooserData(EquipmentDictionaryType.FishingRodStructure);
        }).start();

        new Thread(() -> {
            equipmentReelChooserData = getEquipmentChooserData(EquipmentDictionaryType.ReelStructure);
        }).start();

        new Thread(() -> {
            equipmentFishingLineChooserData = getEquipmentChooserData(EquipmentDictionaryType.FishingLineStructure);
        }).start();
    }

    private void fillButtonsDescription(EquipmentDictionaryVM equipmentDictionaryVM) {
        // Activity-scoped, so selections survive moving between the step screens of the same
        // activity.
        CatchCreateVM catchCreateVM = ViewModelProviders.of(getActivity()).get(CatchCreateVM.class);
        // If no saved set was chosen (name null or empty; TextUtils.isEmpty covers both), the
        // button shows a prompt to choose one.
        catchCreateEquipmentViewModel
                .setTackleBoxName(
                        TextUtils.isEmpty(catchCreateVM.getTackleBoxName())
                                ? getString(R.string.choose_set_from_your_tacklebox)
                                : catchCreateVM.getTackleBoxName()
                );
        // Saving to the tackle box is offered only when the equipment was not taken from a saved
        // set.
        catchCreateEquipmentViewModel.setShowAddToTackle(TextUtils.isEmpty(catchCreateVM.getTackleBoxName()));

        // Reused for every key below. Brand and type names are copied into separate locals before
        // it is overwritten.
        String tempEquipmentValue = null;



        //fishingRod
        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.fishingRodBrandId.name());
        // Ids are copied into the catch unchanged, null included, so a key absent from
        // CatchCreateVM clears the matching catch field.
        catchCreationModel.getACatch().setFishingRodBrandId(tempEquipmentValue);
        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.fishingRodTypeId.name());
        catchCreationModel.getACatch().setFishingRodTypeId(tempEquipmentValue);
        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.fishingRodModelId.name());
        catchCreationModel.getACatch().setFishingRodModelId(tempEquipmentValue);

        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.fishingRodBrandName.name());
        catchCreationModel.getACatch().setFishingRodBrandName(tempEquipmentValue);
        // A null name shows as an empty string on the button, while the catch keeps the null.
        if (tempEquipmentValue != null) {
            catchCreateEquipmentViewModel.setFishingRodBrandName(tempEquipmentValue);
        } else {
            catchCreateEquipmentViewModel.setFishingRodBrandName("");
        }

        // Kept for the model-button check below, since tempEquipmentValue is reassigned next.
        String fishingRodBrandName = tempEquipmentValue;

        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.fishingRodTypeName.name());
        catchCreationModel.getACatch().setFishingRodTypeName(tempEquipmentValue);

        if (tempEquipmentValue != null) {
            catchCreateEquipmentViewModel.setFishingRodTypeName(tempEquipmentValue);
        } else {
            catchCreateEquipmentViewModel.setFishingRodTypeName("");
        }

        String fishingRodTypeName = tempEquipmentValue;

        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.fishingRodModelName.name())  ;
        catchCreationModel.getACatch().setFishingRodModelName(tempEquipmentValue);

        // The model button starts active and is switched off in one case only. That case needs all
        // of these: no model name, brand and type names present, chooser data loaded, and
        // getModels returning null or no items. If the rod data is still loading, the check is
        // skipped and the button stays active.
        catchCreateEquipmentViewModel.setFishingRodModelActive(true);
        if (tempEquipmentValue != null) {
            catchCreateEquipmentViewModel.setFishingRodModelName(tempEquipmentValue);
        } else {
            // Presence is judged by the names, while the lookup below uses the ids copied into the
            // catch earlier in this method.
            if (fishingRodBrandName != null && fishingRodTypeName != null && equipmentFishingRodChooserData != null) {

                // Like the click listeners, this checks equipmentFishingRodChooserData for null.
                // It is reached only when both the brand and type names are set and the model
                // name is not.
                EquipmentChooserData.Item models[] = equipmentFishingRodChooserData.getModels(catchCreationModel.getACatch().getFishingRodBrandId(), catchCreationModel.getACatch().getFishingRodTypeId(), EquipmentDictionaryType.FishingRodDictionary, equipmentDictionaryVM);
                if (models == null || models.length == 0) {
                    catchCreateEquipmentViewModel.setFishingRodModelActive(false);
                }
            }
            catchCreateEquipmentViewModel.setFishingRodModelName("");
        }

        //reel
        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.reelBrandId.name());
        // Reel fields follow the same steps as the rod: ids into the catch, names into the catch
        // and the view model, then the model-button check.
        catchCreationModel.getACatch().setReelBrandId(tempEquipmentValue);
        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.reelTypeId.name());
        catchCreationModel.getACatch().setReelTypeId(tempEquipmentValue);
        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.reelModelId.name());
        catchCreationModel.getACatch().setReelModelId(tempEquipmentValue);

        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.reelBrandName.name());
        catchCreationModel.getACatch().setReelBrandName(tempEquipmentValue);
        if (tempEquipmentValue != null) {
            catchCreateEquipmentViewModel.setReelBrandName(tempEquipmentValue);
        } else {
            catchCreateEquipmentViewModel.setReelBrandName("");
        }

        String reelBrandName = tempEquipmentValue;

        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.reelTypeName.name());
        catchCreationModel.getACatch().setReelTypeName(tempEquipmentValue);
        if (tempEquipmentValue != null) {
            catchCreateEquipmentViewModel.setReelTypeName(tempEquipmentValue);
        } else {
            catchCreateEquipmentViewModel.setReelTypeName("");
        }

        String reelTypeName = tempEquipmentValue;

        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.reelModelName.name());
        catchCreationModel.getACatch().setReelModelName(tempEquipmentValue);

        // Same rule as for the rod. For example, a reel with brand and type names set, no model
        // name, and an empty model array ends up with an inactive model button.
        catchCreateEquipmentViewModel.setReelModelActive(true);
        if (tempEquipmentValue != null) {
            catchCreateEquipmentViewModel.setReelModelName(tempEquipmentValue);
        } else {
            // Skipped while equipmentReelChooserData is null, leaving the button active.
            if (reelBrandName != null && reelTypeName != null && equipmentReelChooserData != null) {

                EquipmentChooserData.Item models[] = equipmentReelChooserData.getModels(catchCreationModel.getACatch().getReelBrandId(), catchCreationModel.getACatch().getReelTypeId(), EquipmentDictionaryType.ReelDictionary, equipmentDictionaryVM);
                if (models == null || models.length == 0) {
                    catchCreateEquipmentViewModel.setReelModelActive(false);
                }
            }
            catchCreateEquipmentViewModel.setReelModelName("");
        }

        //fishingLine
        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.fishingLineBrandId.name());
        // Fishing line fields follow the same steps as rod and reel.
        catchCreationModel.getACatch().setFishingLineBrandId(tempEquipmentValue);
        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.fishingLineTypeId.name());
        catchCreationModel.getACatch().setFishingLineTypeId(tempEquipmentValue);
        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.fishingLineModelId.name());
        catchCreationModel.getACatch().setFishingLineModelId(tempEquipmentValue);

        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.fishingLineBrandName.name());
        catchCreationModel.getACatch().setFishingLineBrandName(tempEquipmentValue);
        if (tempEquipmentValue != null) {
            catchCreateEquipmentViewModel.setFishingLineBrandName(tempEquipmentValue);
        } else {
            catchCreateEquipmentViewModel.setFishingLineBrandName("");
        }

        String fishingLineBrandName = tempEquipmentValue;

        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.fishingLineTypeName.name());
        catchCreationModel.getACatch().setFishingLineTypeName(tempEquipmentValue);
        if (tempEquipmentValue != null) {
            catchCreateEquipmentViewModel.setFishingLineTypeName(tempEquipmentValue);
        } else {
            catchCreateEquipmentViewModel.setFishingLineTypeName("");
        }

        String fishingLineTypeName = tempEquipmentValue;


        tempEquipmentValue = catchCreateVM.getEquipment(EquipmentsOptionTypes.fishingLineModelName.name());
        catchCreationModel.getACatch().setFishingLineModelName(tempEquipmentValue);

        catchCreateEquipmentViewModel.setFishingLineModelActive(true);
        if (tempEquipmentValue != null) {
            catchCreateEquipmentViewModel.setFishingLineModelName(tempEquipmentValue);
        } else {
            // The empty model name is set before the check here, unlike rod and reel. Both setters
            // still run whenever the model name is null.
            catchCreateEquipmentViewModel.setFishingLineModelName("");
            // Skipped while the fishing line data is still loading, so the button then stays
            // active.
            if (fishingLineBrandName != null && fishingLineTypeName != null && equipmentFishingLineChooserData != null) {

                EquipmentChooserData.Item models[] = equipmentFishingLineChooserData.getModels(catchCreationModel.getACatch().getFishingLineBrandId(), catchCreationModel.getACatch().getFishingLineTypeId(), EquipmentDictionaryType.FishingLineDictionary, equipmentDictionaryVM);
                if (models == null || models.length == 0) {
                    catchCreateEquipmentViewModel.setFishingLineModelActive(false);
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts once per fragment instance, not per view. A view recreated after
        // returning from the list screen reuses chooser data already loaded.
        loadDictionariesStructuresData();
    }

    /**
     * Left empty: all setup for this step happens in onCreate and onCreateCatchView.
     */
    @Override
    protected void init() {
    }

    /**
     * Runs on the loader threads. It reads the stored equipment record by the type's collection
     * name through the static MainActivity instance, then parses its dictionary for the type's
     * group. A JSONException is printed and becomes null, which leaves that kind's chooser field
     * null, so its buttons never respond in this fragment instance.
     */
    private EquipmentChooserData getEquipmentChooserData(EquipmentDictionaryType dictionaryType) {
        Equipment equipment =  MainActivity.getInstance().getDictionaryDatabase().getEquipmentDao().get(dictionaryType.getCollectionName());
        try {
            return new EquipmentChooserData(equipment.getDictionary(), dictionaryType.getGroup());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
