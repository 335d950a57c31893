/*
 * Binds the catch-creation size step layout to a SizeStepModel and a SimpleBarViewModel. Model
 * values go into two EditTexts, a TextView and a button, and typed text goes back into the model.
 * Setters and change callbacks record what changed as bits in mDirtyFlags and then request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. The included simple bar binding gets its view model, lifecycle owner,
 * invalidation and execution from here, so both layouts move together. Text edits flow back
 * through two inverse listeners, which write to whichever model is current at that moment.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.valritix.fishapp.R;

public class FragmentCatchCreateSizeStepBindingImpl extends FragmentCatchCreateSizeStepBinding {

    /**
     * Describes one included layout: the root at index 0 holds component_simple_bar, whose binding
     * ends up in slot 5 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"component_simple_bar"}, new int[] {5}, new int[] {R.layout.component_simple_bar});
        // No view is captured by id alone; every referenced view comes from a numbered slot of the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Receives the model's fish species text whenever the model bits are dirty.
     */
    @NonNull
    private final TextView mboundView1;
    // listeners
    private OnClickListenerImpl mOnClickListenerImpl;
    /**
     * Both listener adapters are created on the first bind with a non-null model and then reused,
     * swapping only the model they forward to.
     */
    private AfterTextChangedImpl mAfterTextChangedImpl;
    // Inverse Binding Event Handlers
    private InverseBindingListener createCatchLengthValueAttrChanged = new InverseBindingListener() {
        // Runs when the length field's text changes: the text is read as a String and becomes the
        // model's length, but if no model is set the typed value is dropped.
        @Override
        public void onChange() {
            // Inverse of sizeStepModel.length
            //         is sizeStepModel.setLength((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(createCatchLengthValue);
            // localize variables for thread safety
            // sizeStepModel != null
            boolean sizeStepModelJavaLangObjectNull = false;
            // sizeStepModel
            pl.valritix.fishapp.view.fragment.catches.create.models.SizeStepModel sizeStepModel = mSizeStepModel;



            sizeStepModelJavaLangObjectNull = (sizeStepModel) != (null);
            if (sizeStepModelJavaLangObjectNull) {




                sizeStepModel.setLength(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener createCatchWeightValueAttrChanged = new InverseBindingListener() {
        // Same flow as the length listener, except the weight field's text is written through
        // setWeight.
        @Override
        public void onChange() {
            // Inverse of sizeStepModel.weight
            //         is sizeStepModel.setWeight((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(createCatchWeightValue);
            // localize variables for thread safety
            // sizeStepModel != null
            boolean sizeStepModelJavaLangObjectNull = false;
            // sizeStepModel
            pl.valritix.fishapp.view.fragment.catches.create.models.SizeStepModel sizeStepModel = mSizeStepModel;



            sizeStepModelJavaLangObjectNull = (sizeStepModel) != (null);
            if (sizeStepModelJavaLangObjectNull) {




                sizeStepModel.setWeight(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Bits: 0x1 is the simple bar binding, 0x2 the simple bar view model, 0x4 the size step model
     * and 0x8 a full invalidation. Starting at -1 sets every bit until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentCatchCreateSizeStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a six-slot array that matches the indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCatchCreateSizeStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: id 0 for the included simple bar and id 1 for the simple
        // bar view model, as onFieldChange dispatches them. Slots 2 and 3 are the length and
        // weight EditTexts, 4 is the next button and 5 is the included bar.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[5]
            );
        // Tags are cleared once the views are mapped, so the layout's binding tags do not stay on
        // the live views.
        this.createCatchLengthValue.setTag(null);
        this.createCatchWeightValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Forces a full first pass; without it the views stay empty until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested in executeBindings (0xc and 0xa), so every
                // binding block runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included bar is invalidated as well, so its next pass is also complete.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included bar has unexecuted changes, even if this
        // binding's own flags are clear.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id not handled here. For a matching id, a value of the wrong type
        // makes the cast throw ClassCastException.
        if (169 == variableId) {
            setSizeStepModel((pl.valritix.fishapp.view.fragment.catches.create.models.SizeStepModel) variable);
        }
        else if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSizeStepModel(@Nullable pl.valritix.fishapp.view.fragment.catches.create.models.SizeStepModel SizeStepModel) {
        // Only reassigning the model marks it dirty; no observer is registered on it, so changes
        // inside the same model object do not set any flag here.
        this.mSizeStepModel = SizeStepModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Moves the observer on local field 1 to the new view model, so its property changes
        // arrive through onFieldChange case 1 and set 0x2.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bar shares this binding's lifecycle owner.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when the change marked something dirty; unknown local ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Only field id 0 counts. Bit 0x1 matches neither mask in executeBindings, so it leads
        // only to the executeBindingsOn call that runs on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        // Field 0 of the view model maps to 0x2, which pushes the view model to the included bar
        // again on the next pass.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives mid-bind
            // sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sizeStepModelFishSpecies = null;
        pl.valritix.fishapp.view.fragment.catches.create.models.SizeStepModel sizeStepModel = mSizeStepModel;
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        java.lang.String sizeStepModelLengthString = null;
        java.lang.String sizeStepModelWeightString = null;
        java.lang.String sizeStepModelWeightUnitSizeSt = null;
        OnClickListenerImpl sizeStepModelOnSetClickAndroidViewView = null;
        AfterTextChangedImpl sizeStepModelAfterTextChangedCreate = null;
        java.lang.String sizeStepModelLengthUnitSizeSte = null;

        // 0xc is the model bit 0x4 or the full-invalidation bit 0x8. Example: after
        // setSizeStepModel alone the flags are 0x4, so 0x4 & 0xc = 0x4 runs this block, while 0x4
        // & 0xa = 0 skips the simple bar block.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every local stays null, so the views below get null hints and
                // text and the button loses its click listener.
                if (sizeStepModel != null) {
                    // read sizeStepModel.length
                    sizeStepModelLengthString = sizeStepModel.getLength();
                    // read (sizeStepModel::onSetClick)
                    if (mOnClickListenerImpl == null) {
                        mOnClickListenerImpl = new OnClickListenerImpl();
                    }
                    // The model is non-null here, so setValue hands back the shared instance now
                    // pointing at it.
                    sizeStepModelOnSetClickAndroidViewView = mOnClickListenerImpl.setValue(sizeStepModel);
                    // read sizeStepModel.weight
                    sizeStepModelWeightString = sizeStepModel.getWeight();
                    // read sizeStepModel.lengthUnit
                    sizeStepModelLengthUnitSizeSte = sizeStepModel.getLengthUnit();
                    // read (sizeStepModel::afterTextChanged)
                    if (mAfterTextChangedImpl == null) {
                        mAfterTextChangedImpl = new AfterTextChangedImpl();
                    }
                    sizeStepModelAfterTextChangedCreate = mAfterTextChangedImpl.setValue(sizeStepModel);
                    // read sizeStepModel.fishSpecies
                    sizeStepModelFishSpecies = sizeStepModel.getFishSpecies();
                    // read sizeStepModel.weightUnit
                    sizeStepModelWeightUnitSizeSt = sizeStepModel.getWeightUnit();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.createCatchLengthValue.setHint(sizeStepModelLengthUnitSizeSte);
            this.createCatchWeightValue.setHint(sizeStepModelWeightUnitSizeSt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createCatchLengthValue, sizeStepModelLengthString);
            // Both EditTexts share one AfterTextChanged adapter, and each also gets its own
            // inverse listener. A keystroke therefore both notifies the model and writes the new
            // text into length or weight.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createCatchLengthValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)sizeStepModelAfterTextChangedCreate, createCatchLengthValueAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createCatchWeightValue, sizeStepModelWeightString);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createCatchWeightValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)sizeStepModelAfterTextChangedCreate, createCatchWeightValueAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sizeStepModelFishSpecies);
            this.nextButton.setOnClickListener(sizeStepModelOnSetClickAndroidViewView);
        }
        // 0xa is the view model bit 0x2 or the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included bar's pending bindings on every pass, after its view model may have
        // been replaced above.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.SizeStepModel value;
        /**
         * Returns null for a null model so the caller installs no listener; otherwise it returns
         * this same instance.
         */
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.catches.create.models.SizeStepModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever model the last setValue stored.
            this.value.onSetClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private pl.valritix.fishapp.view.fragment.catches.create.models.SizeStepModel value;
        /**
         * Same null rule as OnClickListenerImpl.setValue.
         */
        public AfterTextChangedImpl setValue(pl.valritix.fishapp.view.fragment.catches.create.models.SizeStepModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to the current model.
            this.value.afterTextChanged(arg0); 
        }
    }
}
