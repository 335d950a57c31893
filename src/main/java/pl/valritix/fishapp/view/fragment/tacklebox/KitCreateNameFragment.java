/*
 * First step of the kit wizard: takes the kit's name, checks it, and then either renames the kit
 * being edited or creates a new kit and hands it to the rod step as JSON in the fragment
 * arguments. When it is opened with a serialized kit, it restores that kit and fills in the name
 * field; the edit flag switches the title and toolbar.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.FishingKit;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.util.services.LoginService;

public class KitCreateNameFragment extends KitEditableAbstractFragment {

    @BindView(R.id.kit_create_name_text)
    protected EditText nameEdit;

    public KitCreateNameFragment() {
        this.titleStringId = R.string.kit_create_name_view_title;
        this.toolbarType = ToolbarType.CREATE_VIEW_STEP;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fragment_kit_create_name, container, false);
        this.mUnbinder = ButterKnife.bind(this, view);
        final Bundle mArgs = getArguments();

        // The kit arrives as Gson JSON under this key, the same key that submit writes for the
        // next step.
        if (mArgs != null && mArgs.getString("BUNDLE_FISHING_KIT_OBJECT") != null) {
            final String jsonFragment = mArgs.getString("BUNDLE_FISHING_KIT_OBJECT");
            final Gson gson = new Gson();
            this.fishingKit = gson.fromJson(jsonFragment, FishingKit.class);
            this.nameEdit.setText(this.fishingKit.getName());
        }

        if(mArgs != null && mArgs.getBoolean("BUNDLE_FISHING_KIT_EDIT_MODE")) {
            this.editMode = true;
            this.titleStringId = R.string.kit_create_name_view_title_edit;
            this.toolbarType = ToolbarType.SINGLE_SCREEN_EDIT;
        }

        return view;
    }

    @Override
    protected void submit() {
        final String name = this.nameEdit.getText().toString();

        // The name must be non-empty and at most 80 characters: 80 characters pass, 81 are
        // rejected.
        if (TextUtils.isEmpty(name)) {
            this.getCommandListener().showErrorMessage(this.getString(R.string.error_tacklebox_name_not_empty));
            return;
        } else if(name.length() > 80) {
            this.getCommandListener().showErrorMessage(this.getString(R.string.error_tacklebox_name_more_then_20));
            return;
        }

        // Any name that the stored profile's tacklebox reports as used is refused, and this check
        // also runs in edit mode.
        if(LoginService.getProfile().getTacklebox().isKitNameAlreadyUsed(name)) {
            this.getCommandListener().showErrorMessage(this.getString(R.string.error_fishing_kit_name_already_used));
            return;
        }

        // Edit mode renames the kit restored in onCreateView, so it relies on the kit argument
        // having been present.
        if(editMode) {
            this.fishingKit.setName(name);
            goBackToKitNavigationFragment();
        } else {
            //We are in creation mode - create new kit to pass in lifecycle do create fishing kit
            this.fishingKit = FishingKit.builder().build();
            this.fishingKit.setName(name);
            final Bundle mArgs = new Bundle();
            mArgs.putString("BUNDLE_FISHING_KIT_OBJECT", new Gson().toJson(fishingKit));

            final KitCreateRodFragment fragment = new KitCreateRodFragment();
            fragment.setArguments(mArgs);
            this.getCommandListener().switchFragment(fragment);
        }
    }
}
