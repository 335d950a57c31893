/*
 * Binds the description-step layout to a DescriptionViewModel. It shows a title, an editable
 * description with a hint, and delete and save click targets. setDescriptionViewModel registers
 * the model as local field 0 and requests a rebind. Change events come back through
 * onChangeDescriptionViewModel, which sets a dirty bit. executeBindings reads the title, hint,
 * description and click handlers from the model, using the bits to choose which views to refresh.
 * The EditText is two-way: an InverseBindingListener writes typed text back through
 * setDescription. The two listener stubs are cached and reused across passes.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentCatchCreateDescriptionStepBindingImpl extends FragmentCatchCreateDescriptionStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expression. Slot 5 only exposes it through the superclass
        // field.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // listeners
    private OnClickListenerImpl mDescriptionViewModelOnSaveClickAndroidViewViewOnClickListener;
    /**
     * Listener instances are created once and rebound to each new model by setValue, instead of
     * being reallocated on every pass.
     */
    private OnClickListenerImpl1 mDescriptionViewModelOnDeleteClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of descriptionViewModel.description
            //         is descriptionViewModel.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // descriptionViewModel
            pl.valritix.fishapp.view.fragment.catches.create.models.DescriptionViewModel descriptionViewModel = mDescriptionViewModel;
            // descriptionViewModel != null
            boolean descriptionViewModelJavaLangObjectNull = false;



            descriptionViewModelJavaLangObjectNull = (descriptionViewModel) != (null);
            if (descriptionViewModelJavaLangObjectNull) {




                descriptionViewModel.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentCatchCreateDescriptionStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, three TextViews at 1 to 3, the EditText at 4 and the toolbar at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCatchCreateDescriptionStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, observed as field 0.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that installs the text watcher, so this full refresh is
                // what first wires up the two-way binding.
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
        // Only variable id 107 is accepted. Any other id returns false.
        if (107 == variableId) {
            setDescriptionViewModel((pl.valritix.fishapp.view.fragment.catches.create.models.DescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescriptionViewModel(@Nullable pl.valritix.fishapp.view.fragment.catches.create.models.DescriptionViewModel DescriptionViewModel) {
        // Swaps observation from the previous model to this one, so the model's change events
        // reach onFieldChange case 0.
        updateRegistration(0, DescriptionViewModel);
        this.mDescriptionViewModel = DescriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDescriptionViewModel((pl.valritix.fishapp.view.fragment.catches.create.models.DescriptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescriptionViewModel(pl.valritix.fishapp.view.fragment.catches.create.models.DescriptionViewModel DescriptionViewModel, int fieldId) {
        // Field id 0 marks the whole model dirty (0x1). Field id 139 marks only the description
        // (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    // Example: with bits 0x2, executeBindings gives 0x2 & 0x5 = 0, so the title,
                    // hint and listeners are left alone. But 0x2 & 0x7 ≠ 0, so only the EditText
                    // text is reset.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so with a null model the views get null text, no hint and no
        // click listeners.
        java.lang.String descriptionViewModelHintJavaLangObjectNullTtDescriptionViewModelHint = null;
        java.lang.String descriptionViewModelTitleJavaLangObjectNullTtDescriptionViewModelTitle = null;
        pl.valritix.fishapp.view.fragment.catches.create.models.DescriptionViewModel descriptionViewModel = mDescriptionViewModel;
        android.view.View.OnClickListener descriptionViewModelOnSaveClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener descriptionViewModelOnDeleteClickAndroidViewViewOnClickListener = null;
        java.lang.String descriptionViewModelDescriptionJavaLangObjectNull = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                    if (descriptionViewModel != null) {
                        descriptionViewModelHintJavaLangObjectNullTtDescriptionViewModelHint = descriptionViewModel.getHint();
                        descriptionViewModelTitleJavaLangObjectNullTtDescriptionViewModelTitle = descriptionViewModel.getTitle();
                    }
                if (descriptionViewModel != null) {
                    // read descriptionViewModel::onSaveClick
                    descriptionViewModelOnSaveClickAndroidViewViewOnClickListener = (((mDescriptionViewModelOnSaveClickAndroidViewViewOnClickListener == null) ? (mDescriptionViewModelOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDescriptionViewModelOnSaveClickAndroidViewViewOnClickListener).setValue(descriptionViewModel));
                    // read descriptionViewModel::onDeleteClick
                    descriptionViewModelOnDeleteClickAndroidViewViewOnClickListener = (((mDescriptionViewModelOnDeleteClickAndroidViewViewOnClickListener == null) ? (mDescriptionViewModelOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDescriptionViewModelOnDeleteClickAndroidViewViewOnClickListener).setValue(descriptionViewModel));
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                if (descriptionViewModel != null) {
                    descriptionViewModelDescriptionJavaLangObjectNull = descriptionViewModel.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView1 triggers delete and mboundView3 triggers save. Both lose their listener
            // when the model is null.
            this.mboundView1.setOnClickListener(descriptionViewModelOnDeleteClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, descriptionViewModelTitleJavaLangObjectNullTtDescriptionViewModelTitle);
            this.mboundView3.setOnClickListener(descriptionViewModelOnSaveClickAndroidViewViewOnClickListener);
            this.mboundView4.setHint(descriptionViewModelHintJavaLangObjectNullTtDescriptionViewModelHint);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits. TextViewBindingAdapter.setText skips text identical
            // to what is shown, which keeps this from fighting the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, descriptionViewModelDescriptionJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh (0x4) attaches the watcher with the inverse listener. A plain
            // model change does not reattach it.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on each binding pass.
         */
        private pl.valritix.fishapp.view.fragment.catches.create.models.DescriptionViewModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.catches.create.models.DescriptionViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view ends up with no click listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is installed, because setValue returns null
            // otherwise.
            this.value.onSaveClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.DescriptionViewModel value;
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.DescriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Like the save stub, but forwards clicks to onDeleteClick.
            this.value.onDeleteClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): descriptionViewModel
        flag 1 (0x2L): descriptionViewModel.description
        flag 2 (0x4L): null
    flag mapping end*/
}
