/*
 * Binds a SimpleBarViewModel to a toolbar layout, setting its title texts, button icons,
 * visibilities and click handlers. setSimpleBarViewModel, or setVariable with id 165, registers
 * the model for change notifications and sets dirty bit 0x1. onFieldChange turns property
 * notifications into bits 0x2 to 0x10, and invalidateAll sets 0x20. On a rebind, executeBindings
 * copies and clears mDirtyFlags under the instance lock, reads only the model values whose bits
 * are set, and writes them into the views. Six reusable listener holders forward clicks to the
 * matching model method.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter;

public class ComponentSimpleBarBindingImpl extends ComponentSimpleBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the title taken from the string resource id getTitleId(); visible only while
     * dynamicTitle is false.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows getDynamicTitleText(); visible only while dynamicTitle is true, so exactly one of the
     * two title views shows at a time.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Cancel button: visibility follows isCancelButton() and clicks go to onCancelClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Third extra button: icon, visibility and click all come from the ...3 members of the model.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Second extra button, bound from the ...2 members of the model.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Forward button: visibility and click are bound, but no icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl3 mSimpleBarViewModelOnAdditionalClick3AndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSimpleBarViewModelOnAdditionalClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mSimpleBarViewModelOnAdditionalClick2AndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSimpleBarViewModelOnCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSimpleBarViewModelOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mSimpleBarViewModelOnForwardClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ComponentSimpleBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and collects 10 views into an array indexed 0 to
        // 9, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentSimpleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the view model is observed in slot 0.
        // Views 8, 1 and 0 go to the superclass, and the rest are kept here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[0]
            );
        // Clears the tag that mapBindings used to find each view.
        this.additional1.setTag(null);
        this.backButton.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every guard in executeBindings (0x21,
                // 0x23, 0x25, 0x29, 0x31), so this single bit refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a notification that has not been bound yet, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 165, so the caller knows the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 165: simpleBarViewModel
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Moves the observer in slot 0 from the old model to the new one, so that model's property
        // notifications reach onFieldChange.
        updateRegistration(0, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            // 0x1 is part of every guard, so a new or null model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 165 now holds a different object.
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Returning true asks for a rebind, and false means
        // the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        // Field id 0 is the "all properties changed" notification, so it is treated like a new
        // model (0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // returnButtonIcon
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // additionalButtonIcon3
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // additionalButtonIcon2
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // additionalButtonIcon
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids, such as title or visibility flags, set no bit here. Their new values
        // appear only after a rebind caused by 0x1 or 0x20.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleId = 0;
        java.lang.String viewModelDynamicTitleText = null;
        android.view.View.OnClickListener viewModelOnAdditionalClick3AndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel = null;
        android.view.View.OnClickListener viewModelOnAdditionalClick2AndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel = null;
        android.view.View.OnClickListener viewModelOnClickBackAndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel = null;
        android.view.View.OnClickListener viewModelOnForwardClickAndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel = null;
        android.view.View.OnClickListener viewModelOnCancelClickAndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel = null;
        android.view.View.OnClickListener viewModelOnAdditionalClickAndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel = null;
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel viewModel = mSimpleBarViewModel;
        boolean viewModelIsForwardButton = false;
        boolean viewModelIsAdditionalButton3 = false;
        boolean viewModelIsAdditionalButton2 = false;
        boolean viewModelDynamicTitle = false;
        boolean viewModelIsCancelButton = false;
        boolean viewModelIsAdditionalButton = false;
        int viewModelIsForwardButtonViewVISIBLEViewGONE = 0;
        int viewModelIsAdditionalButton3ViewVISIBLEViewGONE = 0;
        int viewModelIsAdditionalButton2ViewVISIBLEViewGONE = 0;
        int viewModelDynamicTitleViewVISIBLEViewGONE = 0;
        int viewModelDynamicTitleViewGONEViewVISIBLE = 0;
        int viewModelIsCancelButtonViewVISIBLEViewGONE = 0;
        int viewModelIsAdditionalButtonViewVISIBLEViewGONE = 0;
        int viewModelReturnButtonIcon = 0;
        int viewModelAdditionalButtonIcon = 0;
        int viewModelAdditionalButtonIcon2 = 0;
        int viewModelAdditionalButtonIcon3 = 0;

        // 0x3f is the union of all six bits. When none is set, no model getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Title, text, visibility flags and listeners are refreshed only on a model change or
            // full invalidation (0x21). With a null model they keep their defaults: buttons GONE,
            // the resource title shown, the dynamic title hidden, and no listeners.
            if ((dirtyFlags & 0x21L) != 0) {

                    // read viewModel
                    viewModel = mSimpleBarViewModel;



                    if (viewModel != null) {
                        // read viewModel.titleId
                        viewModelTitleId = viewModel.getTitleId();
                        // read viewModel.dynamicTitleText
                        viewModelDynamicTitleText = viewModel.getDynamicTitleText();
                        // read viewModel::onForwardClick
                        viewModelOnForwardClickAndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel = (((mSimpleBarViewModelOnForwardClickAndroidViewViewOnClickListener == null) ? (mSimpleBarViewModelOnForwardClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSimpleBarViewModelOnForwardClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.forwardButton
                        viewModelIsForwardButton = viewModel.isForwardButton();
                        // read viewModel::onClickBack
                        viewModelOnClickBackAndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel = (((mSimpleBarViewModelOnClickBackAndroidViewViewOnClickListener == null) ? (mSimpleBarViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSimpleBarViewModelOnClickBackAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.additionalButton3
                        viewModelIsAdditionalButton3 = viewModel.isAdditionalButton3();
                        // read viewModel::onCancelClick
                        viewModelOnCancelClickAndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel = (((mSimpleBarViewModelOnCancelClickAndroidViewViewOnClickListener == null) ? (mSimpleBarViewModelOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSimpleBarViewModelOnCancelClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.additionalButton2
                        viewModelIsAdditionalButton2 = viewModel.isAdditionalButton2();
                        // read viewModel::onAdditionalClick3
                        viewModelOnAdditionalClick3AndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel = (((mSimpleBarViewModelOnAdditionalClick3AndroidViewViewOnClickListener == null) ? (mSimpleBarViewModelOnAdditionalClick3AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSimpleBarViewModelOnAdditionalClick3AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onAdditionalClick
                        viewModelOnAdditionalClickAndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel = (((mSimpleBarViewModelOnAdditionalClickAndroidViewViewOnClickListener == null) ? (mSimpleBarViewModelOnAdditionalClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSimpleBarViewModelOnAdditionalClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onAdditionalClick2
                        viewModelOnAdditionalClick2AndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel = (((mSimpleBarViewModelOnAdditionalClick2AndroidViewViewOnClickListener == null) ? (mSimpleBarViewModelOnAdditionalClick2AndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mSimpleBarViewModelOnAdditionalClick2AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.dynamicTitle
                        viewModelDynamicTitle = viewModel.getDynamicTitle();
                        // read viewModel.cancelButton
                        viewModelIsCancelButton = viewModel.isCancelButton();
                        // read viewModel.additionalButton
                        viewModelIsAdditionalButton = viewModel.isAdditionalButton();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelIsForwardButton) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelIsAdditionalButton3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelIsAdditionalButton2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelDynamicTitle) {
                            dirtyFlags |= 0x200L | 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x40000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelIsCancelButton) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewModelIsAdditionalButton) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.forwardButton ? @android:integer/VISIBLE : @android:integer/GONE
                    viewModelIsForwardButtonViewVISIBLEViewGONE = ((viewModelIsForwardButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.additionalButton3 ? @android:integer/VISIBLE : @android:integer/GONE
                    viewModelIsAdditionalButton3ViewVISIBLEViewGONE = ((viewModelIsAdditionalButton3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.additionalButton2 ? @android:integer/VISIBLE : @android:integer/GONE
                    viewModelIsAdditionalButton2ViewVISIBLEViewGONE = ((viewModelIsAdditionalButton2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.dynamicTitle ? @android:integer/VISIBLE : @android:integer/GONE
                    viewModelDynamicTitleViewVISIBLEViewGONE = ((viewModelDynamicTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.dynamicTitle ? @android:integer/GONE : @android:integer/VISIBLE
                    viewModelDynamicTitleViewGONEViewVISIBLE = ((viewModelDynamicTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.cancelButton ? @android:integer/VISIBLE : @android:integer/GONE
                    viewModelIsCancelButtonViewVISIBLEViewGONE = ((viewModelIsCancelButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.additionalButton ? @android:integer/VISIBLE : @android:integer/GONE
                    viewModelIsAdditionalButtonViewVISIBLEViewGONE = ((viewModelIsAdditionalButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each icon has its own guard, made of its own bit plus 0x1 and 0x20. Example: 0x31 =
            // 0x20 | 0x10 | 0x1, so an additionalButtonIcon notification reads only this getter. A
            // null model leaves the id at 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalButtonIcon
                        viewModelAdditionalButtonIcon = viewModel.getAdditionalButtonIcon();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.returnButtonIcon
                        viewModelReturnButtonIcon = viewModel.getReturnButtonIcon();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalButtonIcon2
                        viewModelAdditionalButtonIcon2 = viewModel.getAdditionalButtonIcon2();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalButtonIcon3
                        viewModelAdditionalButtonIcon3 = viewModel.getAdditionalButtonIcon3();
                    }
            }
        }
        // Writes every value read under the 0x21 guard. For a null model the listeners are null,
        // which removes any earlier click handlers.
        if ((dirtyFlags & 0x21L) != 0) {

            this.additional1.setVisibility(viewModelIsAdditionalButtonViewVISIBLEViewGONE);
            this.additional1.setOnClickListener(viewModelOnAdditionalClickAndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel);
            this.backButton.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel);
            this.mboundView3.setVisibility(viewModelDynamicTitleViewGONEViewVISIBLE);
            // The int overload treats viewModelTitleId as a string resource id.
            this.mboundView3.setText(viewModelTitleId);
            this.mboundView4.setVisibility(viewModelDynamicTitleViewVISIBLEViewGONE);
            // The library adapter is used for the CharSequence title instead of calling setText
            // directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDynamicTitleText);
            this.mboundView5.setVisibility(viewModelIsCancelButtonViewVISIBLEViewGONE);
            this.mboundView5.setOnClickListener(viewModelOnCancelClickAndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel);
            this.mboundView6.setVisibility(viewModelIsAdditionalButton3ViewVISIBLEViewGONE);
            this.mboundView6.setOnClickListener(viewModelOnAdditionalClick3AndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel);
            this.mboundView7.setVisibility(viewModelIsAdditionalButton2ViewVISIBLEViewGONE);
            this.mboundView7.setOnClickListener(viewModelOnAdditionalClick2AndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel);
            this.mboundView9.setOnClickListener(viewModelOnForwardClickAndroidViewViewOnClickListenercom0skilltechfishappviewcomponentmodelsSimpleBarViewModel);
            this.mboundView9.setVisibility(viewModelIsForwardButtonViewVISIBLEViewGONE);
        }
        // Icon writes mirror the read guards, so each icon notification touches only its own
        // ImageView. The resource id is handed to ImagesBindingAdapter.setImageViewResource.
        if ((dirtyFlags & 0x31L) != 0) {

            ImagesBindingAdapter.setImageViewResource(this.additional1, viewModelAdditionalButtonIcon);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            ImagesBindingAdapter.setImageViewResource(this.mboundView2, viewModelReturnButtonIcon);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            ImagesBindingAdapter.setImageViewResource(this.mboundView6, viewModelAdditionalButtonIcon3);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ImagesBindingAdapter.setImageViewResource(this.mboundView7, viewModelAdditionalButtonIcon2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the click is forwarded to. setValue returns null for a null model, so a holder
         * is attached to a view only while value is non-null.
         */
        private pl.valritix.fishapp.view.component.models.SimpleBarViewModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.component.models.SimpleBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onForwardClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click is forwarded to onClickBack and the
     * holder is bound to backButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.component.models.SimpleBarViewModel value;
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.component.models.SimpleBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBack(view); 
        }
    }
    /**
     * Forwards to onCancelClick and is bound to mboundView5.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.component.models.SimpleBarViewModel value;
        public OnClickListenerImpl2 setValue(pl.valritix.fishapp.view.component.models.SimpleBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelClick(view); 
        }
    }
    /**
     * Forwards to onAdditionalClick3 and is bound to mboundView6.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.component.models.SimpleBarViewModel value;
        public OnClickListenerImpl3 setValue(pl.valritix.fishapp.view.component.models.SimpleBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAdditionalClick3(view); 
        }
    }
    /**
     * Forwards to onAdditionalClick and is bound to additional1.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.component.models.SimpleBarViewModel value;
        public OnClickListenerImpl4 setValue(pl.valritix.fishapp.view.component.models.SimpleBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAdditionalClick(view); 
        }
    }
    /**
     * Forwards to onAdditionalClick2 and is bound to mboundView7.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.component.models.SimpleBarViewModel value;
        public OnClickListenerImpl5 setValue(pl.valritix.fishapp.view.component.models.SimpleBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAdditionalClick2(view); 
        }
    }
}
