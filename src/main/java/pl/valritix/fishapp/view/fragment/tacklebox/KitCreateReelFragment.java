/*
 * Reel step of the kit wizard: collects brand, model, type and size, stores the brand, model and
 * type names on the kit from the rod step, and then either returns to kit navigation in edit mode
 * or passes the kit as JSON to the line step. The brand spinner and brand check are inherited, and
 * submit looks brands up in the reel-brand folder set in the constructor. The type spinner is
 * filled from the reel-type folder.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.model.DictModel;
import pl.valritix.fishapp.util.NumberUtil;
import pl.valritix.fishapp.view.component.MaterialSpinner;

public class KitCreateReelFragment extends KitCreateAbstractFragment {
    @BindView(R.id.kit_create_reel_type_spinner)
    protected MaterialSpinner typeSpinner;
    @BindView(R.id.kit_create_reel_size_value)
    protected EditText sizeEdit;

    public KitCreateReelFragment() {
        this.titleStringId = R.string.kit_create_reel_view_title;
        this.toolbarType = ToolbarType.CREATE_VIEW_STEP;
        // This is set in the constructor, so it is in place before onCreateView and submit run;
        // submit looks the chosen brand up in this folder.
        this.brandFolderName = "reel-brand";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_kit_create_reel, container, false);
        this.mUnbinder = ButterKnife.bind(this, view);

        this.initBrandSpinner();
        this.initFishingKit();
        this.initViews();

        final Bundle mArgs = getArguments();
        if (mArgs != null && mArgs.getBoolean("BUNDLE_FISHING_KIT_EDIT_MODE")) {
            this.editMode = true;
            this.titleStringId = R.string.kit_create_reel_view_title_edit;
            this.toolbarType = ToolbarType.SINGLE_SCREEN_EDIT;
        }

        // Type choices come from the reel-type folder; submit looks the chosen name up in that
        // same folder.
        final DictModel dictModel = new DictModel();
        final List<String> types = dictModel.getStringItemsOfFolder("reel-type");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.item_simple_list_dropdown, types);
        this.typeSpinner.setAdapter(arrayAdapter);

        return view;
    }

    @Override
    protected void submit() {
        // Nothing is written to the kit unless the inherited brand check passes.
        if(!validateBrand()) {
            return;
        }

        final DictModel dictModel = new DictModel();

        final String brandName = this.brandSpinner.getText().toString();
        final String modelName = this.modelEdit.getText().toString();
        final String typeName = this.typeSpinner.getText().toString();

        final int brandId = dictModel.getDictItemIdFromName(brandName, brandFolderName);
        // The kit holds the reel's brand, model and type by name; the ids here index the old
        // dictionary folders, not the kit's equipment dictionary, and it has no size.
        final int size = NumberUtil.parseToInt(this.sizeEdit.getText().toString());
        final int typeId = dictModel.getDictItemIdFromName(typeName, "reel-type");
        fishingKit.setReelBrandName(brandName);
        fishingKit.setReelModelName(modelName);
        fishingKit.setReelTypeName(typeName);

        // Edit mode leaves the updated kit in place and returns; creation serializes the kit under
        // the key the name screen reads and moves on to the line step.
        if(editMode) {
            this.goBackToKitNavigationFragment();
        } else {
            //We are in creation mode - create new kit to pass in lifecycle do create fishing kit
            final Bundle mArgs = new Bundle();
            mArgs.putString("BUNDLE_FISHING_KIT_OBJECT", new Gson().toJson(fishingKit));

            final KitCreateLineFragment fragment = new KitCreateLineFragment();
            fragment.setArguments(mArgs);
            this.getCommandListener().switchFragment(fragment);
        }


    }

    private void initViews() {
    }
}
