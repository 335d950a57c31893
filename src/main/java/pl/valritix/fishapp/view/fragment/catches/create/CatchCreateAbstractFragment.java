/*
 * Base class for the steps of the catch-creation wizard. It keeps the wizard's state in a
 * CatchCreationModel, which onCreate resolves in this order: the argument bundle, then saved
 * state, which overrides the arguments, and if neither has one, a new model with a fresh Catch,
 * not edited, on the SHORT path. The edit flag and path type are read separately from the
 * arguments and are written back in onSaveInstanceState. onCreateView reapplies the saved model
 * and then hands off to the subclass's onCreateCatchView. onResume wires the toolbar buttons, and
 * the static createNewBundle helpers build the argument bundle for the next step.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.enums.CatchCreationPathType;
import pl.valritix.fishapp.model.DictModel;
import pl.valritix.fishapp.util.services.CatchWizardService;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.component.MaterialSpinner;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.catches.FeedMasterFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationModel;

public abstract class CatchCreateAbstractFragment extends AbstractFragment {

    /**
     * Keys shared by the argument bundles from createNewBundle and by the saved-state bundle, so
     * both are read with the same lookups.
     */
    protected static final String IS_EDIT_MODE = "is_edit_mode";
    protected static final String CATCH_CREATION_PATH_TYPE = "path_type";
    protected static final String CATCH_CREATION_MODEL_PARAM = "catch_creation_model_param";

    /**
     * Legacy catch passed between steps through CatchWizardService: initViews fills it, onPause
     * stores it back, and MultiTextWatcher writes into it.
     */
    @Deprecated protected Catch mCatch;
    private boolean isEditMode = false;
    /**
     * Set by initIsEditingMode only when arguments exist, and by restoreSavedFields;
     * onSaveInstanceState skips it while it is null.
     */
    protected @NonNull CatchCreationPathType catchCreationPathType;
    /**
     * Static, so a single value is shared by every instance of every subclass.
     */
    protected static boolean isToday;
    /**
     * Never null once onCreate returns, because of the fallback that builds a new model.
     */
    protected CatchCreationModel catchCreationModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {

            // The model from the arguments is taken first so that a step opened through
            // createNewBundle starts from the previous step's copy.
            if (args.containsKey(CATCH_CREATION_MODEL_PARAM)) {
                catchCreationModel = (CatchCreationModel) args.get(CATCH_CREATION_MODEL_PARAM);
            }
        }

        // Read after the arguments so that saved state wins, for example after a configuration
        // change the restored model replaces the one the step was opened with.
        if(savedInstanceState != null) {
            if(savedInstanceState.containsKey(CATCH_CREATION_MODEL_PARAM)) {
                catchCreationModel = (CatchCreationModel) savedInstanceState.get(CATCH_CREATION_MODEL_PARAM);
            }
        }

        // Reached when neither bundle carried a model, for example with the legacy
        // createNewBundle(boolean, CatchCreationPathType) arguments.
        if(catchCreationModel == null){
                catchCreationModel = CatchCreationModel.builder()
                        .aCatch(Catch.createNewCatch())
                        .isEdited(false)
                        .catchCreationPathType(CatchCreationPathType.SHORT)
                        .build();
        }
        // Reads the edit flag and path type into this fragment's own fields; these are separate
        // from the flags stored inside catchCreationModel.
        initIsEditingMode();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Only saved state is checked here, not the arguments, so the view is built from the model
        // that was saved last.
        Bundle args = savedInstanceState;

        if (args != null) {
            if(args.containsKey(CATCH_CREATION_MODEL_PARAM)) {
                catchCreationModel = (CatchCreationModel) args.get(CATCH_CREATION_MODEL_PARAM);
            }
        }

        return onCreateCatchView(inflater, container, savedInstanceState);
    }

    public abstract View onCreateCatchView(LayoutInflater inflater, ViewGroup container,
                          Bundle savedInstanceState);


    /**
     * For subclasses to call with saved state. A missing edit flag keeps the current value, and a
     * missing path type falls back to CatchCreationPathType's default value.
     */
    protected void restoreSavedFields(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            isEditMode = savedInstanceState.getBoolean(IS_EDIT_MODE, isEditMode);
            catchCreationPathType = CatchCreationPathType.find(savedInstanceState.getInt(CATCH_CREATION_PATH_TYPE, CatchCreationPathType.getDefaultValue().getValue()));
        }
    }

    protected void initViews(View rootView) {
        // Reuses the catch held by CatchWizardService, or creates one and registers it, so steps
        // that use initViews work on the same Catch object.
        mCatch = CatchWizardService.getCatch();
        if (mCatch == null) {
            mCatch = Catch.createNewCatch();
            CatchWizardService.setCatch(mCatch);
        }
        // The binding is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, rootView);
    }

    @Deprecated
    private void initIsEditingMode() {
        Bundle args = getArguments();
        if(args != null) {
            // Missing keys give false and the default path type, the same defaults
            // restoreSavedFields uses.
            isEditMode = args.getBoolean(IS_EDIT_MODE, false);
            catchCreationPathType = CatchCreationPathType.find(args.getInt(CATCH_CREATION_PATH_TYPE, CatchCreationPathType.getDefaultValue().getValue()));
        }
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Installed in onResume, so the listeners are in place each time this step returns to the
        // foreground.
        getCommandListener().getToolbarController().setCancelButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the positive button has a callback: confirming discards the catch by
                // switching to FeedMasterFragment with cleanup after the switch, and cancelling
                // just closes the dialog.
                getCommandListener().showQuestionDialog(R.string.dialog_discard_catch_title,
                        R.string.discard_catch_confirmation,
                        R.string.dialog_button_discard, R.string.dialog_button_cancel,
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                getCommandListener().switchFragmentWithCleanup(new FeedMasterFragment(), Command.CleanupType.AFTER_SWITCH);
                            }
                        });
            }
        });

        // Next and Publish both end in submit(), so a subclass changes what both do by overriding
        // that one method.
        getCommandListener().getToolbarController().setNextButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        getCommandListener().getToolbarController().setPublishButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    protected abstract void init();

    /**
     * Does nothing by default, so the Next and Publish buttons have no effect unless a subclass
     * overrides this.
     */
    protected void submit() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the legacy catch so that the next step's initViews picks up the same object.
        CatchWizardService.setCatch(mCatch);
    }

    public boolean isLongPath(){
        return catchCreationPathType.equals(CatchCreationPathType.LONG);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read back by onCreate, onCreateView and restoreSavedFields;
        // null values are not written.
        outState.putBoolean(IS_EDIT_MODE, isEditMode);
        if(catchCreationPathType != null){
            outState.putInt(CATCH_CREATION_PATH_TYPE, catchCreationPathType.getValue());
        }
        if(catchCreationModel != null) {
            outState.putSerializable(CATCH_CREATION_MODEL_PARAM, catchCreationModel);
        }
    }


    /**
     * Legacy listener: all three text callbacks are empty, and only onItemClick does anything.
     */
    @Deprecated
    protected class MultiTextWatcher implements TextWatcher, AdapterView.OnItemClickListener
    {

        private final View view;

        @SuppressWarnings("unused")
        protected MultiTextWatcher(View view)
        {
            this.view = view;
        }

        public void afterTextChanged(Editable s)
        {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                int after)
        {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                int count)
        {
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            DictModel dict = new DictModel();
            // Switches on the view given to the constructor, not on the clicked row view passed
            // in.
            switch (this.view.getId())
            {
                case R.id.create_catch_lure_type:
                    // Looks up the id of the spinner's current text in the "lure-bait-type"
                    // dictionary and stores it as the legacy catch's bait type.
                    int typeId = dict.getDictItemIdFromName(((MaterialSpinner) this.view).getText().toString(), "lure-bait-type");
                    mCatch.setBaitTypeId(typeId);
                    break;
            }
        }
    }

    /**
     * Legacy bundle with no model; a step opened with it gets the default model built in onCreate.
     */
    @Deprecated
    @NonNull
    protected static Bundle createNewBundle(boolean isEdit, CatchCreationPathType catchCreationPathType) {
        Bundle args = new Bundle();
        args.putBoolean(IS_EDIT_MODE, isEdit);
        args.putInt(CATCH_CREATION_PATH_TYPE, catchCreationPathType.getValue());
        return args;
    }

    @NonNull
    protected static Bundle createNewBundle(CatchCreationModel catchCreationModelCopy) {
        Bundle args = new Bundle();
        // Mirrors the model's edit flag and path type under the older keys, so initIsEditingMode
        // agrees with the model.
        args.putBoolean(IS_EDIT_MODE, catchCreationModelCopy.isEdited());
        args.putInt(CATCH_CREATION_PATH_TYPE, catchCreationModelCopy.getCatchCreationPathType().getValue());
        // The Catch is rebuilt through its builder, so the next step gets its own Catch instance.
        // Any model field not listed here is left at the builder's default.
        CatchCreationModel catchCreationModel = CatchCreationModel.builder()
                .aCatch(catchCreationModelCopy.getACatch().toBuilder().build())
                .catchCreationPathType(catchCreationModelCopy.getCatchCreationPathType())
                .isEdited(catchCreationModelCopy.isEdited())
                .isPhotoEdited(catchCreationModelCopy.isPhotoEdited())
                .isBaitPhotoEdited(catchCreationModelCopy.isBaitPhotoEdited())
                .showRatingDialog(catchCreationModelCopy.isShowRatingDialog())
                .fishName(catchCreationModelCopy.getFishName())
                .isToday(catchCreationModelCopy.isToday())
                .build();

        args.putSerializable(CATCH_CREATION_MODEL_PARAM, catchCreationModel);
        return args;
    }

}
