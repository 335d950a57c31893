/*
 * Collects a caught fish's weight and length as one step of catch creation, checks them against
 * maximums that depend on the current unit, writes them into the shared catch being built and
 * moves on. onCreateCatchView restores saved fields and inflates the layout. It then builds a
 * SizeStepModel from the locale and the current unit settings and wires one validating click
 * listener to the set button, and also to the toolbar's forward button when editing. init seeds
 * the model from the existing catch before binding. The listener rejects values above the limit,
 * stores the converted values on catchCreationModel's catch, hides the keyboard and navigates to
 * the bait step on the long path or to the summary step otherwise.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentCatchCreateSizeStepBinding;
import pl.valritix.fishapp.enums.CatchCreationPathType;
import pl.valritix.fishapp.util.NumberUtil;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.SizeStepModel;

public class CatchCreateSizeStepFragment extends CatchCreateAbstractFragment {
    private static final int MAX_LENGTH_CM = 300;
    private static final int MAX_LENGTH_INCH = 110;
    private static final int MAX_WEIGHT_KG = 100;
    private static final int MAX_WEIGHT_LBS = 220;

    /**
     * Country codes matched against the device locale's country in shouldReplaceComma, whose
     * result becomes the first flag given to SizeStepModel.
     */
    private final Set<String> countries = new HashSet<>(Arrays.asList("PL", "CZ", "DE", "SK", "HU"));

    /**
     * Built at construction, but onCreateCatchView replaces it, so anything set on this instance
     * before the view exists is lost.
     */
    SizeStepModel sizeStepModel = new SizeStepModel(false, false, isToday);

    public CatchCreateSizeStepFragment() {
        this.titleStringId = R.string.create_catch_fish_size_title;
    }

    @Override
    public View onCreateCatchView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        restoreSavedFields(savedInstanceState);
        final FragmentCatchCreateSizeStepBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catch_create_size_step, container, false);
        initViews(binding.getRoot());

        // Unit flags are read when the view is created, so they reflect the settings at that
        // moment.
        sizeStepModel = new SizeStepModel(shouldReplaceComma(), UnitUtil.isCm(), UnitUtil.isKg());
        sizeStepModel.setLengthUnit(UnitUtil.getCurrentLengthLabel());
        sizeStepModel.setWeightUnit(UnitUtil.getCurrentWeightLabel());
        sizeStepModel.setFishSpecies(catchCreationModel.getFishName());
        sizeStepModel.setOnSetClick(createOnSetListener());

        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.dimensions);
        simpleBarViewModel.setOnBackClickBeforeReturn(v -> showSoftwareKeyboard(false));
        // When editing, the forward button runs the same validation and navigation as the set
        // button.
        if (catchCreationModel.isEdited()) {
            simpleBarViewModel.setForwardButton(true);
            simpleBarViewModel.setOnForwardClick(createOnSetListener());
        }
        binding.setSimpleBarViewModel(simpleBarViewModel);

        // Must run after the new model is assigned and before it is bound, so an edited catch
        // starts with its stored length and weight.
        init();

        binding.setSizeStepModel(sizeStepModel);
        return binding.getRoot();
    }

    private View.OnClickListener createOnSetListener() {
        // Weight is checked before length, so when both exceed their limits only the weight error
        // is shown. The limit follows the current unit: 100 for kg, 220 for lbs, 300 for cm, 110
        // for inches.
        return v -> {
            if (UnitUtil.isKg()) {
                if (!isValueBelow(sizeStepModel.getWeight(), MAX_WEIGHT_KG)) {
                    getCommandListener().showErrorMessage(getString(R.string.error_max_weight_kg));
                    return;
                }
            } else if (!isValueBelow(sizeStepModel.getWeight(), MAX_WEIGHT_LBS)) {
                getCommandListener().showErrorMessage(getString(R.string.error_max_weight_lbs));
                return;
            }

            if (UnitUtil.isCm()) {
                if (!isValueBelow(sizeStepModel.getLength(), MAX_LENGTH_CM)) {
                    getCommandListener().showErrorMessage(getString(R.string.error_max_length_cm));
                    return;
                }
            } else if (!isValueBelow(sizeStepModel.getLength(), MAX_LENGTH_INCH)) {
                getCommandListener().showErrorMessage(getString(R.string.error_max_length_inch));
                return;
            }

            // Stored through the model's kg and cm getters, so the catch keeps those units
            // whatever unit the user typed in.
            catchCreationModel.getACatch().setWeight(sizeStepModel.getWeightInKg());
            catchCreationModel.getACatch().setLength(sizeStepModel.getLengthInCm());

            showSoftwareKeyboard(false);

            CatchCreationPathType catchCreationPathType = catchCreationModel.getCatchCreationPathType();
            // Both branches send a fresh bundle built from catchCreationModel; only the LONG path
            // goes to the bait step, while a null or any other path goes straight to the summary.
            if (catchCreationPathType != null && CatchCreationPathType.LONG.equals(catchCreationPathType)) {
                Bundle bundle = createNewBundle(catchCreationModel);
                Navigation.findNavController(v).navigate(R.id.action_to_baitStep, bundle);
            } else {
                Bundle bundle = createNewBundle(catchCreationModel);
                Navigation.findNavController(v).navigate(R.id.action_to_summaryStep, bundle);
            }
        };
    }

    private boolean shouldReplaceComma() {
        Locale locale = getResources().getConfiguration().locale;
        return (locale.getCountry() != null) && (countries.contains(locale.getCountry()));
    }

    /**
     * Passes on null and on a value equal to the limit: with max 300, "300" passes and "300.5"
     * fails.
     */
    private boolean isValueBelow(String s, int max) {
        if (s != null) {
            return max >= NumberUtil.parseToDouble(s);
        }
        return true;
    }

    @Override
    protected void init() {
        if (isEditMode()) {
            double length = catchCreationModel.getACatch().getLength();
            sizeStepModel.setInitialLength(length);
            double weight = catchCreationModel.getACatch().getWeight();
            sizeStepModel.setInitialWeight(weight);
        }
    }

    /**
     * Does nothing here; saving and navigation happen in the listener from createOnSetListener.
     */
    @Override
    protected void submit() {
    }
}
