/*
 * Keeps the picker and the YearChooserModel in step in both directions. Model changes set bits in
 * mDirtyFlags under a lock: 0x1 when the model is replaced or reports a whole-object change, 0x2
 * when selectedYear changes, and 0x4 for a full rebind. executeBindings then takes the bits and
 * applies only what they cover. User picks travel back through numberPickervalueAttrChanged, which
 * writes straight to the current model. Two small listener classes forward the button clicks to
 * the model and are reused across models.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.NumberPickerBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import pl.valritix.fishapp.view.fragment.catches.create.elements.models.YearChooserModel;

/**
 * Binds the year dialog: the picker value two-way to YearChooserModel.selectedYear, and the cancel
 * and OK buttons to the model's click handlers.
 */
public class DialogYearBindingImpl extends DialogYearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view with an id is also bound, so no id-only slots follow the bound views 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button cancelButton;
    @NonNull
    private final Button okButton;
    // variables
    private OnClickListenerImpl mYearChooserModelOnClickCancelAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first use and afterwards only given a new target model.
     */
    private OnClickListenerImpl1 mYearChooserModelOnClickOkAndroidViewViewOnClickListener;
    /**
     * Two-way binding: a value picked by the user is copied to yearChooserModel.selectedYear.
     * Picks made while no model is set are dropped.
     */
    private InverseBindingListener numberPickervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of yearChooserModel.selectedYear
            int callbackArg_0 = numberPicker.getValue();
            // The model is read at the moment of the change, so picks go to whichever model is set
            // then.
            YearChooserModel yearChooserModel = mYearChooserModel;
            if (yearChooserModel != null) {
                yearChooserModel.setSelectedYear(callbackArg_0);
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, in this order: root, picker, cancel button and OK button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked: the YearChooserModel.
        super(bindingComponent, root, 1
            , (NumberPicker) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the binding markers the layout left on the bound views.
        this.numberPicker.setTag(null);
        this.cancelButton = (Button) bindings[2];
        this.cancelButton.setTag(null);
        this.okButton = (Button) bindings[3];
        this.okButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the masks 0x7 and 0x5 in executeBindings contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id accepted. Other ids return false and leave the binding as it
        // was.
        if (47 == variableId) {
            setYearChooserModel((YearChooserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYearChooserModel(@Nullable YearChooserModel YearChooserModel) {
        // Observes the new model in local slot 0, so its change events reach
        // onChangeYearChooserModel.
        updateRegistration(0, YearChooserModel);
        this.mYearChooserModel = YearChooserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable itself changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeYearChooserModel((YearChooserModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYearChooserModel(YearChooserModel YearChooserModel, int fieldId) {
        // Field id 0 means the whole object changed, so it is treated like replacing the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 17 (selectedYear) maps to 0x2, which re-reads only the picker value.
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes that arrive mid-pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener yearChooserModelOnClickCancelAndroidViewViewOnClickListener = null;
        View.OnClickListener yearChooserModelOnClickOkAndroidViewViewOnClickListener = null;
        // With no model, the picker is set to 0 and both buttons get a null listener.
        int yearChooserModelSelectedYear = 0;
        YearChooserModel yearChooserModel = mYearChooserModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // Example: if only selectedYear changed, the bits are 0x2. That passes the 0x7
                // test but not 0x5, so only the picker value is re-read and the button listeners
                // stay as they were.
                if ((dirtyFlags & 0x5L) != 0 && yearChooserModel != null) {
                    // read yearChooserModel::onClickCancel
                    yearChooserModelOnClickCancelAndroidViewViewOnClickListener = (((mYearChooserModelOnClickCancelAndroidViewViewOnClickListener == null) ? (mYearChooserModelOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mYearChooserModelOnClickCancelAndroidViewViewOnClickListener).setValue(yearChooserModel));
                    // read yearChooserModel::onClickOk
                    yearChooserModelOnClickOkAndroidViewViewOnClickListener = (((mYearChooserModelOnClickOkAndroidViewViewOnClickListener == null) ? (mYearChooserModelOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mYearChooserModelOnClickOkAndroidViewViewOnClickListener).setValue(yearChooserModel));
                }

                // selectedYear is read for any pending bit, since the picker value is updated
                // under the widest mask.
                if (yearChooserModel != null) {
                    // read yearChooserModel.selectedYear
                    yearChooserModelSelectedYear = yearChooserModel.getSelectedYear();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            NumberPickerBindingAdapter.setValue(this.numberPicker, yearChooserModelSelectedYear);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.cancelButton.setOnClickListener(yearChooserModelOnClickCancelAndroidViewViewOnClickListener);
            this.okButton.setOnClickListener(yearChooserModelOnClickOkAndroidViewViewOnClickListener);
        }
        // The value listener is attached once per full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {

            NumberPickerBindingAdapter.setListeners(this.numberPicker, (NumberPicker.OnValueChangeListener)null, numberPickervalueAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the model whose onClickCancel runs on a tap. setValue returns null for a null
         * model, so no listener is attached without one.
         */
        private YearChooserModel value;
        public OnClickListenerImpl setValue(YearChooserModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickCancel(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl, but forwards taps to onClickOk.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private YearChooserModel value;
        public OnClickListenerImpl1 setValue(YearChooserModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickOk(arg0); 
        }
    }
}
