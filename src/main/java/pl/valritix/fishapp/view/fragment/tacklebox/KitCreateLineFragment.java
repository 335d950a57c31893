/*
 * Final step of the kit wizard: collects a fishing line's brand, type, colour, model and diameter,
 * writes the brand, model and type names onto the kit carried from earlier steps, and then either
 * returns to kit navigation in edit mode or posts the finished kit to the server. onCreateView
 * fills the three spinners from dictionary folders, loads the kit, reads the edit flag and hooks
 * the toolbar publish button to submit. After a successful post the kit is also added to the
 * locally stored profile, and a confirmation dialog pops the back stack to the catch-creation
 * step.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.model.DictModel;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.NumberUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.component.MaterialSpinner;
import pl.valritix.fishapp.view.fragment.catches.create.CatchCreateSixStepFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class KitCreateLineFragment extends KitCreateAbstractFragment {
    @BindView(R.id.kit_create_brand_spinner)
    protected MaterialSpinner brandSpinner;
    @BindView(R.id.kit_create_type_spinner)
    protected MaterialSpinner typeSpinner;
    @BindView(R.id.kit_create_color_spinner)
    protected MaterialSpinner colorSpinner;
    @BindView(R.id.kit_create_line_diameter_value)
    protected EditText diameterEdit;
    /**
     * Folder for brand lookups in submit and validateModelAndBrand; initBrandSpinner loads the
     * same folder by its literal, so both must name one folder or a listed brand could fail
     * validation.
     */
    private final String brandFolderName = "line-brand";

    /**
     * The toolbar type is assigned twice here; the later CREATE_VIEW_FINAL value is the one the
     * fragment holds until edit mode in onCreateView replaces it.
     */
    public KitCreateLineFragment() {
        this.toolbarType = ToolbarType.CREATE_VIEW_STEP;
        this.titleStringId = R.string.kit_create_line_view_title;
        this.toolbarType = ToolbarType.CREATE_VIEW_FINAL;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kit_create_line, container, false);
        // Binding must happen before the init calls below, since they set adapters on the bound
        // spinners.
        this.mUnbinder = ButterKnife.bind(this, view);

        this.initBrandSpinner();
        this.initTypeSpinner();
        this.initColorSpinner();
        // initFishingKit runs before editMode is set below, so it sees the flag's earlier value.
        this.initFishingKit();
        this.initViews();

        final Bundle mArgs = getArguments();
        // Edit mode swaps the title and toolbar to the single-screen edit variants; without this
        // argument the constructor's creation settings stay.
        if (mArgs != null && mArgs.getBoolean("BUNDLE_FISHING_KIT_EDIT_MODE")) {
            this.editMode = true;
            this.titleStringId = R.string.kit_create_line_view_title_edit;
            this.toolbarType = ToolbarType.SINGLE_SCREEN_EDIT;
        }

        //Set tool publish listener
        getCommandListener().getToolbarController().setPublishButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KitCreateLineFragment.this.submit();
            }
        });

        return view;
    }

    @Override
    protected void submit() {
        if(!validateModelAndBrand()) {
            return;
        }

        // The rounded diameter must lie in 0..5 inclusive: 0.25 and 5 pass, while 5.2 and -1 show
        // the error and stop the submit.
        double dVal = NumberUtil.round(NumberUtil.parseToDouble(this.diameterEdit.getText().toString()), 2);
        if(dVal < 0 || dVal > 5) {
            getCommandListener().showErrorMessage(getString(R.string.line_fragment_diameter_validation_error));
            return;
        }

        final DictModel dictModel = new DictModel();
        final String brandName = this.brandSpinner.getText().toString();
        final String modelName = this.modelEdit.getText().toString();
        final String typeName = this.typeSpinner.getText().toString();
        final String colorName = this.colorSpinner.getText().toString();

        // The kit holds the line's brand, model and type by name; the ids here index the old
        // dictionary folders, not the kit's equipment dictionary, and it has no colour or size.
        final int brandId = dictModel.getDictItemIdFromName(brandName, brandFolderName);
        final int typeId = dictModel.getDictItemIdFromName(typeName, "line-type");
        final int colorId = dictModel.getDictItemIdFromName(colorName, "line-color");
        final double size = TextUtils.isEmpty(this.diameterEdit.getText().toString()) ? 0 : NumberUtil.parseToDouble(this.diameterEdit.getText().toString());
        fishingKit.setFishingLineBrandName(brandName);
        fishingKit.setFishingLineModelName(modelName);
        fishingKit.setFishingLineTypeName(typeName);

        // Edit mode sends the updated kit and goes back; creation adds the kit.
        if(editMode) {
            goBackToKitNavigationFragment();
        } else {
            // The profile is read before the request, so the callback adds the kit to this object
            // and stores it back with setProfile.
            final Profile profile = LoginService.getProfile();

            // Creation needs the network: offline, no request is made, the kit is not added to the
            // profile, and only an error is shown.
            if(isNetworkAvailable()) {
                // enqueue runs the request asynchronously; Retrofit calls onResponse or onFailure
                // later, on Android on the main thread.
                RestClient.getClient().addFishingKit(fishingKit)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // Only a 2xx response counts as success; any other status code
                                // falls to the error branch below.
                                if(response.isSuccessful()) {
                                    //Add kit to local copy of profile and save it
                                    profile.getTacklebox().addFishingKit(fishingKit);
                                    LoginService.setProfile(profile);

                                    // The answer may come after the user has left the screen.
                                    if (!isAdded()) {
                                        return;
                                    }
                                    new MaterialDialog.Builder(getActivity())
                                            .title(R.string.success_tacklebox_title)
                                            .content(R.string.success_tacklebox_info)
                                            .positiveText(R.string.ok)
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    // OK returns to the catch-creation step by popping
                                                    // the back stack to that fragment's class name,
                                                    // dropping the screens above it.
                                                    getCommandListener().popBackstackToSpecificFragment(CatchCreateSixStepFragment.class.getName());
                                                }
                                            })
                                            .show();

                                } else if (isAdded()) {
                                    showErrorMessage(getString(R.string.error_add_fishing_kit));
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                if (isAdded()) {
                                    showErrorMessage(getString(R.string.error_add_fishing_kit));
                                }
                            }
                        });
            } else {
                showErrorMessage(getString(R.string.error_tacklebox_kit_please_go_online));
            }
        }
    }

    @Override
    protected void initBrandSpinner() {
        final DictModel dictModel = new DictModel();
        final List<String> brands = dictModel.getStringItemsOfFolder("line-brand");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.item_simple_list_dropdown, brands);
        this.brandSpinner.setAdapter(arrayAdapter);
    }

    /**
     * Type choices come from the line-type folder; submit later looks the chosen name up in that
     * same folder.
     */
    protected void initTypeSpinner() {
        final DictModel dictModel = new DictModel();
        final List<String> types = dictModel.getStringItemsOfFolder("line-type");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.item_simple_list_dropdown, types);
        this.typeSpinner.setAdapter(arrayAdapter);
    }

    protected void initColorSpinner() {
        final DictModel dictModel = new DictModel();
        final List<String> colors = dictModel.getStringItemsOfFolder("line-color");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.item_simple_list_dropdown, colors);
        this.colorSpinner.setAdapter(arrayAdapter);
    }

    /**
     * Checks the brand only: a negative id from the lookup, which this code treats as no such
     * brand, shows an error and returns false, and the model text is not examined.
     */
    protected boolean validateModelAndBrand() {
        final DictModel dictModel = new DictModel();
        final String brandName = this.brandSpinner.getText().toString();
        final int brandId = dictModel.getDictItemIdFromName(brandName, brandFolderName);
        if (brandId < 0) {
            this.getCommandListener().showErrorMessage(this.getString(R.string.error_tacklebox_brand_not_empty));
            return false;
        }

        return true;
    }

    private void initViews() {
        //No needed actually
    }
}
