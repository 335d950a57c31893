/*
 * Rod step of the kit wizard: collects brand, model, action, length and a casting-weight range,
 * checks the weights, and stores the brand and model names on the kit from the name step. It then
 * either returns to kit navigation in edit mode or passes the kit as JSON to the reel step. The
 * length label follows the user's current length unit, and a length entered in inches is converted
 * to centimetres.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.model.DictModel;
import pl.valritix.fishapp.util.NumberUtil;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.component.MaterialSpinner;

public class KitCreateRodFragment extends KitCreateAbstractFragment {
    @BindView(R.id.kit_create_rod_action_spinner)
    protected MaterialSpinner actionSpinner;
    @BindView(R.id.kit_create_rod_weight_min_value)
    protected EditText weightValueMinEdit;
    @BindView(R.id.kit_create_rod_weight_max_value)
    protected EditText weightValueMaxEdit;
    @BindView(R.id.kit_create_rod_length_unit)
    protected TextView lengthUnitLabel;
    @BindView(R.id.kit_create_rod_length_value)
    protected EditText lengthValueText;

    /**
     * Dictionary folder for both the action spinner's choices and the lookup of the chosen action
     * in submit.
     */
    protected String actionFolderName = "rod-action";
    /**
     * Inclusive upper bound for the maximum casting weight: 1000 passes, 1001 is rejected.
     */
    protected final int WEIGHT_MAX = 1000;

    public KitCreateRodFragment() {
        this.titleStringId = R.string.kit_create_rod_view_title;
        this.toolbarType = ToolbarType.CREATE_VIEW_STEP;
        this.brandFolderName = "rod-brand";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_kit_create_rod, container, false);
        this.mUnbinder = ButterKnife.bind(this, view);

        this.initBrandSpinner();
        this.initFishingKit();
        this.initViews();

        // The label shows the current length unit, so the typed length is read in that unit;
        // submit converts inches to centimetres.
        lengthUnitLabel.setText(UnitUtil.getCurrentLengthLabel());
        final DictModel dictModel = new DictModel();
        final List<String> actions = dictModel.getStringItemsOfFolder(actionFolderName);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.item_simple_list_dropdown, actions);
        this.actionSpinner.setAdapter(arrayAdapter);

        final Bundle mArgs = getArguments();
        if (mArgs != null && mArgs.getBoolean("BUNDLE_FISHING_KIT_EDIT_MODE")) {
            this.editMode = true;
            this.titleStringId = R.string.kit_create_rod_view_title_edit;
            this.toolbarType = ToolbarType.SINGLE_SCREEN_EDIT;
        }

        return view;
    }

    @Override
    protected void submit() {
        // The inherited brand check runs before any field is read, so a failure leaves the kit
        // untouched.
        if(!validateBrand()) {
            return;
        }

        final DictModel dictModel = new DictModel();

        final String action = this.actionSpinner.getText().toString();
        final int actionId = dictModel.getDictItemIdFromName(action, actionFolderName);
        final double length = NumberUtil.parseToDouble(this.lengthValueText.getText().toString());
        // lengthInCm keeps the typed value for every unit other than the inch one.
        double lengthInCm = length;
        // 48 is the inch measure unit
        if (LoginService.getSettings().getMeasureUnit() == 48) {
            lengthInCm = UnitUtil.getCmFromInch(length);
        }
        final int minWeight = NumberUtil.parseToInt(this.weightValueMinEdit.getText().toString());
        final int maxWeight = NumberUtil.parseToInt(this.weightValueMaxEdit.getText().toString());

        // The maximum is range-checked first, then the order: min 10 and max 40 pass, min 50 and
        // max 40 fail the order check, and max 1200 fails the range check whatever the minimum is.
        if(maxWeight > WEIGHT_MAX) {
            this.getCommandListener().showErrorMessage(getString(R.string.error_casting_weight_bad_range));
            return;
        }

        if(minWeight > maxWeight) {
            this.getCommandListener().showErrorMessage(getString(R.string.error_casting_weight_greater_then_0));
            return;
        }

        final String modelName = this.modelEdit.getText().toString();
        final String brandName = this.brandSpinner.getText().toString();
        // The kit holds the rod's brand and model by name; the id here indexes the old dictionary
        // folder, not the kit's equipment dictionary, and it has no action, length or weight.
        final int brandId = dictModel.getDictItemIdFromName(brandName, brandFolderName);
        fishingKit.setFishingRodBrandName(brandName);
        fishingKit.setFishingRodModelName(modelName);


        // Edit mode leaves the updated kit in place and returns; creation serializes the kit under
        // the key the name screen reads and opens the reel step.
        if(editMode) {
            this.goBackToKitNavigationFragment();
        } else {
            //We are in creation mode - create new kit to pass in lifecycle do create fishing kit
            final Bundle mArgs = new Bundle();
            mArgs.putString("BUNDLE_FISHING_KIT_OBJECT", new Gson().toJson(fishingKit));

            final KitCreateReelFragment fragment = new KitCreateReelFragment();
            fragment.setArguments(mArgs);
            this.getCommandListener().switchFragment(fragment);
        }



    }

    private void initViews() {
    }
}
