/*
 * Binds the equipment step of catch creation. It maps the inflated layout's views, fills ten
 * buttons with equipment names and wires eleven buttons to click handlers from an equipment view
 * model. It also shows or hides an add-to-tackle-box section and keeps a switch two-way bound to
 * the view model's save-to-tackle-box flag. Setters and change callbacks only record dirty bits in
 * mDirtyFlags under the object lock and request a rebind; executeBindings later takes and clears
 * those bits and updates only the view groups whose masks they hit. A second view model is handed
 * on to an included simple bar binding, whose pending work is run at the end of every pass.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.R;

/**
 * Holds references for binding slots 0 to 16 of the layout: slots 11, 12, 15 and 16 are passed to
 * the superclass as its named fields, and the remaining slots are kept here as mboundView fields
 * named by slot number.
 */
public class FragmentCatchCreateEquipmentStepBindingImpl extends FragmentCatchCreateEquipmentStepBinding  {

    /**
     * Describes layouts included by this one: the root at index 0 includes component_simple_bar,
     * whose own binding object fills slot 15 of the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to their slot; here only
     * equipment_list, which lands in slot 16 and reaches the superclass as the ScrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 17 slots that mapBindings fills, indices 0 to 16, so every slot number
        // used below must stay under 17.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {15},
            new int[] {R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.equipment_list, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Buttons at slots 1 to 10 each show one equipment name and forward clicks to the view model;
     * slots 4, 7 and 10 also switch background and right icon on an active flag.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Plain view whose visibility follows showAddToTackle together with showOnFacebookSection.
     */
    @NonNull
    private final android.view.View mboundView13;
    /**
     * Button with a click handler only (onNextClick) and no bound text.
     */
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private OnClickListenerImpl8 mCatchCreateEquipmentViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener;
    /**
     * Cached click adapters, one per view model handler. Each is created on the first pass that
     * sees a non-null view model and is then re-pointed with setValue, so later passes reuse the
     * same object instead of allocating a new one per rebind.
     */
    private OnClickListenerImpl7 mCatchCreateEquipmentViewModelOnFishingLineModelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCatchCreateEquipmentViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCatchCreateEquipmentViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCatchCreateEquipmentViewModelOnFishingRodModelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCatchCreateEquipmentViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mCatchCreateEquipmentViewModelOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCatchCreateEquipmentViewModelOnReelBrandClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mCatchCreateEquipmentViewModelOnReelModelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCatchCreateEquipmentViewModelOnReelTypeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mCatchCreateEquipmentViewModelOnTackleBoxClickAndroidViewViewOnClickListener;
    /**
     * Pushes user changes of the switch back into the view model: on each checked change it reads
     * the switch state and calls setSaveToTackleBox. executeBindings attaches it to the switch
     * only in passes that carry the 0x20 bit.
     */
    private android.databinding.InverseBindingListener createCatchFacebookSwitchandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSaveToTackleBox()
            //         is viewModel.setSaveToTackleBox(isChecked)
            boolean isChecked = createCatchFacebookSwitch.isChecked();
            // viewModel
            pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel viewModel = mCatchCreateEquipmentViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The switch can be toggled while no equipment view model is set, so the write is
            // skipped in that case and the toggle is simply not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setSaveToTackleBox(isChecked);
            }
        }
    };
    /**
     * Pending work bits: 0x1 whole equipment view model, 0x2 included simple bar, 0x4 simple bar
     * view model, 0x8 showAddToTackle, 0x10 saveToTackleBox, 0x20 full rebind. Starts with every
     * bit set so hasPendingBindings reports true from the start, and the constructor's
     * invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 17-element array using the include and id
     * tables. The private constructor then casts each slot to its view type, so slot numbers here
     * must match the layout or the casts throw ClassCastException.
     */
    public FragmentCatchCreateEquipmentStepBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCatchCreateEquipmentStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register, matching the local
        // ids 0 to 2 handled in onFieldChange; the four views after it are cast from their slots
        // and stored by the superclass.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.SwitchCompat) bindings[12]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[15]
            );
        // mapBindings has already located each view through its layout tag, so the tag is cleared
        // on every bound view once its reference is stored.
        this.createCatchFacebookSwitch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.showOnFacebookSection.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later; invalidateAll then schedules the first full pass, which installs listeners and
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it in, and no pending work is lost because every mask tested
     * in executeBindings includes 0x20: one pass refreshes all view groups, attaches the switch
     * listener and forwards the bar view model. The included bar is invalidated too, so its views
     * are rebuilt when executeBindingsOn runs at the end of that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        simpleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work here or in the included simple bar; the bar's pending state lives in
     * its own binding object, so it is asked separately after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 146 sets the equipment view model and 165 the simple bar view
     * model. Any other id changes nothing and returns false, telling the caller this layout has no
     * such variable. A value of the wrong type for a known id throws ClassCastException from the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setCatchCreateEquipmentViewModel((pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel) variable);
        }
        else if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters. updateRegistration first moves observation in slot 0 from the old view model
     * to the new one, or drops it for null. Then the field is replaced, bit 0x1 marks every
     * equipment-driven group dirty, observers of this binding are told through id 146, and a
     * rebind is scheduled. With null, the next pass sets texts to null, unchecks the switch, hides
     * the section, shows gray drawables and clears every click listener.
     */
    @Override
    public void setCatchCreateEquipmentViewModel(@Nullable pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel CatchCreateEquipmentViewModel) {
        updateRegistration(0, CatchCreateEquipmentViewModel);
        this.mCatchCreateEquipmentViewModel = CatchCreateEquipmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    /**
     * Same pattern as the equipment setter, using slot 2 and bit 0x4; the value itself is only
     * handed to the included bar binding later, inside executeBindings.
     */
    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        updateRegistration(2, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included bar as well, so both bindings observe lifecycle-aware
     * data against the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered in a slot reports a change. The local id tells which object
     * it is: 0 the equipment view model, 1 the included bar binding, 2 the bar's view model.
     * Returning true means a dirty bit was set and a rebind follows; false leaves the views
     * untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCatchCreateEquipmentViewModel((pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel) object, fieldId);
            case 1 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 2 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that all properties changed and dirties the whole equipment group (0x1).
     * Only two single-property ids have their own bits, and any other id returns false. Labels,
     * listeners and drawables therefore refresh only on an all-properties notification or when the
     * view model is replaced through the setter.
     */
    private boolean onChangeCatchCreateEquipmentViewModel(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel CatchCreateEquipmentViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // marks the showAddToTackle visibility dirty
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // marks the saveToTackleBox switch state dirty
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in none of the masks tested in executeBindings; its effect is the rebind
     * pass itself, which always ends with executeBindingsOn(simpleBar) and so applies the bar's
     * own queued changes.
     */
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An all-properties change (fieldId 0) on the bar's view model marks 0x4, so the next pass
     * hands the same object to the included binding again; other ids return false.
     */
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot and clear happen under the lock, so a notification that arrives while views are
     * being written sets a fresh bit in mDirtyFlags and leads to another pass instead of being
     * wiped. The method reads view model values into locals, gated by masks, and only then writes
     * the groups whose bits are in the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied to locals once, so the whole pass works on one pair of view
        // models even if a setter replaces a field while it runs.
        pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel catchCreateEquipmentViewModel = mCatchCreateEquipmentViewModel;
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        // These defaults are what the views receive when the equipment view model is null or its
        // reads are skipped: null texts, false flags and null listeners.
        java.lang.String catchCreateEquipmentViewModelFishingRodBrandName = null;
        boolean catchCreateEquipmentViewModelFishingRodModelActive = false;
        android.graphics.drawable.Drawable catchCreateEquipmentViewModelFishingRodModelActiveBackground = null;
        android.graphics.drawable.Drawable catchCreateEquipmentViewModelFishingLineModelActiveBackground = null;
        boolean catchCreateEquipmentViewModelSaveToTackleBox = false;
        OnClickListenerImpl10 catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnTackleBoxClickAndroidViewViewOnClickListener = null;
        java.lang.String catchCreateEquipmentViewModelTackleBoxName = null;
        boolean catchCreateEquipmentViewModelReelModelActive = false;
        OnClickListenerImpl9 catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnNextClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener = null;
        java.lang.String catchCreateEquipmentViewModelFishingLineTypeName = null;
        android.graphics.drawable.Drawable catchCreateEquipmentViewModelFishingLineModelActiveDrawableRight = null;
        android.graphics.drawable.Drawable catchCreateEquipmentViewModelReelModelActiveBackground = null;
        OnClickListenerImpl6 catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingRodModelClickAndroidViewViewOnClickListener = null;
        java.lang.String catchCreateEquipmentViewModelFishingRodModelName = null;
        OnClickListenerImpl7 catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingLineModelClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnReelModelClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnReelTypeClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable catchCreateEquipmentViewModelFishingRodModelActiveDrawableRight = null;
        android.graphics.drawable.Drawable catchCreateEquipmentViewModelReelModelActiveDrawableRight = null;
        java.lang.String catchCreateEquipmentViewModelReelBrandName = null;
        OnClickListenerImpl5 catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener = null;
        java.lang.String catchCreateEquipmentViewModelFishingRodTypeName = null;
        java.lang.String catchCreateEquipmentViewModelFishingLineBrandName = null;
        OnClickListenerImpl1 catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnReelBrandClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener = null;
        java.lang.String catchCreateEquipmentViewModelFishingLineModelName = null;
        java.lang.String catchCreateEquipmentViewModelReelModelName = null;
        boolean catchCreateEquipmentViewModelShowAddToTackle = false;
        int catchCreateEquipmentViewModelShowAddToTackleViewVISIBLEViewGONE = 0;
        boolean catchCreateEquipmentViewModelFishingLineModelActive = false;
        java.lang.String catchCreateEquipmentViewModelReelTypeName = null;
        OnClickListenerImpl8 catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener = null;

        // 0x39 is 0x20|0x10|0x8|0x1, the union of every bit that needs values from the equipment
        // view model; a snapshot holding only 0x2 or 0x4 skips all reads here.
        if ((dirtyFlags & 0x39L) != 0) {
            // 0x21, a full rebind or a whole view model change, drives the ten labels, the eleven
            // click listeners and the active-state drawables of slots 4, 7 and 10.
            if ((dirtyFlags & 0x21L) != 0) {

                // Getters are called only on a non-null view model. Each adapter is created lazily
                // and re-pointed with setValue, which returns the adapter itself here because the
                // value passed in is non-null.
                if (catchCreateEquipmentViewModel != null) {
                    // read catchCreateEquipmentViewModel.fishingRodBrandName
                    catchCreateEquipmentViewModelFishingRodBrandName = catchCreateEquipmentViewModel.getFishingRodBrandName();
                    // read catchCreateEquipmentViewModel.fishingRodModelActive
                    catchCreateEquipmentViewModelFishingRodModelActive = catchCreateEquipmentViewModel.getFishingRodModelActive();
                    // read catchCreateEquipmentViewModel.tackleBoxName
                    catchCreateEquipmentViewModelTackleBoxName = catchCreateEquipmentViewModel.getTackleBoxName();
                    // read catchCreateEquipmentViewModel.reelModelActive
                    catchCreateEquipmentViewModelReelModelActive = catchCreateEquipmentViewModel.getReelModelActive();
                    // read catchCreateEquipmentViewModel.fishingRodModelName
                    catchCreateEquipmentViewModelFishingRodModelName = catchCreateEquipmentViewModel.getFishingRodModelName();
                    // read catchCreateEquipmentViewModel.fishingLineModelActive
                    catchCreateEquipmentViewModelFishingLineModelActive = catchCreateEquipmentViewModel.getFishingLineModelActive();
                    // read catchCreateEquipmentViewModel.fishingLineTypeName
                    catchCreateEquipmentViewModelFishingLineTypeName = catchCreateEquipmentViewModel.getFishingLineTypeName();
                    // read catchCreateEquipmentViewModel.reelTypeName
                    catchCreateEquipmentViewModelReelTypeName = catchCreateEquipmentViewModel.getReelTypeName();
                    // read catchCreateEquipmentViewModel.fishingLineBrandName
                    catchCreateEquipmentViewModelFishingLineBrandName = catchCreateEquipmentViewModel.getFishingLineBrandName();
                    // read catchCreateEquipmentViewModel.reelBrandName
                    catchCreateEquipmentViewModelReelBrandName = catchCreateEquipmentViewModel.getReelBrandName();
                    // read catchCreateEquipmentViewModel.fishingRodTypeName
                    catchCreateEquipmentViewModelFishingRodTypeName = catchCreateEquipmentViewModel.getFishingRodTypeName();
                    // read catchCreateEquipmentViewModel.reelModelName
                    catchCreateEquipmentViewModelReelModelName = catchCreateEquipmentViewModel.getReelModelName();
                    // read catchCreateEquipmentViewModel.fishingLineModelName
                    catchCreateEquipmentViewModelFishingLineModelName = catchCreateEquipmentViewModel.getFishingLineModelName();

                        // read catchCreateEquipmentViewModel::onTackleBoxClick
                        catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnTackleBoxClickAndroidViewViewOnClickListener = (((mCatchCreateEquipmentViewModelOnTackleBoxClickAndroidViewViewOnClickListener == null) ? (mCatchCreateEquipmentViewModelOnTackleBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mCatchCreateEquipmentViewModelOnTackleBoxClickAndroidViewViewOnClickListener).setValue(catchCreateEquipmentViewModel));
                        // read catchCreateEquipmentViewModel::onNextClick
                        catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnNextClickAndroidViewViewOnClickListener = (((mCatchCreateEquipmentViewModelOnNextClickAndroidViewViewOnClickListener == null) ? (mCatchCreateEquipmentViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mCatchCreateEquipmentViewModelOnNextClickAndroidViewViewOnClickListener).setValue(catchCreateEquipmentViewModel));
                        // read catchCreateEquipmentViewModel::onFishingRodBrandClick
                        catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener = (((mCatchCreateEquipmentViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener == null) ? (mCatchCreateEquipmentViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCatchCreateEquipmentViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener).setValue(catchCreateEquipmentViewModel));
                        // read catchCreateEquipmentViewModel::onFishingRodModelClick
                        catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingRodModelClickAndroidViewViewOnClickListener = (((mCatchCreateEquipmentViewModelOnFishingRodModelClickAndroidViewViewOnClickListener == null) ? (mCatchCreateEquipmentViewModelOnFishingRodModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mCatchCreateEquipmentViewModelOnFishingRodModelClickAndroidViewViewOnClickListener).setValue(catchCreateEquipmentViewModel));
                        // read catchCreateEquipmentViewModel::onFishingLineModelClick
                        catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingLineModelClickAndroidViewViewOnClickListener = (((mCatchCreateEquipmentViewModelOnFishingLineModelClickAndroidViewViewOnClickListener == null) ? (mCatchCreateEquipmentViewModelOnFishingLineModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mCatchCreateEquipmentViewModelOnFishingLineModelClickAndroidViewViewOnClickListener).setValue(catchCreateEquipmentViewModel));
                        // read catchCreateEquipmentViewModel::onFishingLineBrandClick
                        catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener = (((mCatchCreateEquipmentViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener == null) ? (mCatchCreateEquipmentViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mCatchCreateEquipmentViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener).setValue(catchCreateEquipmentViewModel));
                        // read catchCreateEquipmentViewModel::onFishingLineTypeClick
                        catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener = (((mCatchCreateEquipmentViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener == null) ? (mCatchCreateEquipmentViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCatchCreateEquipmentViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener).setValue(catchCreateEquipmentViewModel));
                        // read catchCreateEquipmentViewModel::onReelModelClick
                        catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnReelModelClickAndroidViewViewOnClickListener = (((mCatchCreateEquipmentViewModelOnReelModelClickAndroidViewViewOnClickListener == null) ? (mCatchCreateEquipmentViewModelOnReelModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCatchCreateEquipmentViewModelOnReelModelClickAndroidViewViewOnClickListener).setValue(catchCreateEquipmentViewModel));
                        // read catchCreateEquipmentViewModel::onReelTypeClick
                        catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnReelTypeClickAndroidViewViewOnClickListener = (((mCatchCreateEquipmentViewModelOnReelTypeClickAndroidViewViewOnClickListener == null) ? (mCatchCreateEquipmentViewModelOnReelTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCatchCreateEquipmentViewModelOnReelTypeClickAndroidViewViewOnClickListener).setValue(catchCreateEquipmentViewModel));
                        // read catchCreateEquipmentViewModel::onReelBrandClick
                        catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnReelBrandClickAndroidViewViewOnClickListener = (((mCatchCreateEquipmentViewModelOnReelBrandClickAndroidViewViewOnClickListener == null) ? (mCatchCreateEquipmentViewModelOnReelBrandClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCatchCreateEquipmentViewModelOnReelBrandClickAndroidViewViewOnClickListener).setValue(catchCreateEquipmentViewModel));
                        // read catchCreateEquipmentViewModel::onFishingRodTypeClick
                        catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener = (((mCatchCreateEquipmentViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener == null) ? (mCatchCreateEquipmentViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCatchCreateEquipmentViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener).setValue(catchCreateEquipmentViewModel));
                }

                // read catchCreateEquipmentViewModel.getFishingRodModelActive()
                if ((dirtyFlags & 0x21L) != 0) {
                    // Records the branch taken as extra high bits in the local dirtyFlags copy
                    // only; mDirtyFlags is not touched. For example, an active rod model adds
                    // 0x200|0x80000 and an inactive one adds 0x100|0x40000.
                    dirtyFlags |= catchCreateEquipmentViewModelFishingRodModelActive ? 0x200L | 0x80000L : 0x100L | 0x40000L;
                }

                // read catchCreateEquipmentViewModel.getFishingRodModelActive() ? @drawable/button_empty_border_blue_second : @drawable/button_empty_border_gray_rounded
                catchCreateEquipmentViewModelFishingRodModelActiveBackground = catchCreateEquipmentViewModelFishingRodModelActive ? getDrawableFromResource(mboundView7, R.drawable.button_empty_border_blue_second) : getDrawableFromResource(mboundView7, R.drawable.button_empty_border_gray_rounded);
                // read catchCreateEquipmentViewModel.getFishingLineModelActive()
                if ((dirtyFlags & 0x21L) != 0) {
                    // Same branch tagging for the line model flag, with 0x800|0x2000 when active
                    // and 0x400|0x1000 when not.
                    dirtyFlags |= catchCreateEquipmentViewModelFishingLineModelActive ? 0x800L | 0x2000L : 0x400L | 0x1000L;
                }

                // read catchCreateEquipmentViewModel.getFishingLineModelActive() ? @drawable/button_empty_border_blue_second : @drawable/button_empty_border_gray_rounded
                catchCreateEquipmentViewModelFishingLineModelActiveBackground = catchCreateEquipmentViewModelFishingLineModelActive ? getDrawableFromResource(mboundView10, R.drawable.button_empty_border_blue_second) : getDrawableFromResource(mboundView10, R.drawable.button_empty_border_gray_rounded);

                // read catchCreateEquipmentViewModel.getReelModelActive()
                if ((dirtyFlags & 0x21L) != 0) {
                    // Same branch tagging for the reel model flag, with 0x8000|0x20000 when active
                    // and 0x4000|0x10000 when not.
                    dirtyFlags |= catchCreateEquipmentViewModelReelModelActive ? 0x8000L | 0x20000L : 0x4000L | 0x10000L;
                }

                // read catchCreateEquipmentViewModel.getFishingLineModelActive() ? @drawable/ic_edit_button : @drawable/ic_edit_button_grey
                catchCreateEquipmentViewModelFishingLineModelActiveDrawableRight = catchCreateEquipmentViewModelFishingLineModelActive ? getDrawableFromResource(mboundView10, R.drawable.ic_edit_button) : getDrawableFromResource(mboundView10, R.drawable.ic_edit_button_grey);

                // read catchCreateEquipmentViewModel.getReelModelActive() ? @drawable/button_empty_border_blue_second : @drawable/button_empty_border_gray_rounded
                catchCreateEquipmentViewModelReelModelActiveBackground = catchCreateEquipmentViewModelReelModelActive ? getDrawableFromResource(mboundView4, R.drawable.button_empty_border_blue_second) : getDrawableFromResource(mboundView4, R.drawable.button_empty_border_gray_rounded);
                // read catchCreateEquipmentViewModel.getFishingRodModelActive() ? @drawable/ic_edit_button : @drawable/ic_edit_button_grey
                catchCreateEquipmentViewModelFishingRodModelActiveDrawableRight = catchCreateEquipmentViewModelFishingRodModelActive ? getDrawableFromResource(mboundView7, R.drawable.ic_edit_button) : getDrawableFromResource(mboundView7, R.drawable.ic_edit_button_grey);

                // read catchCreateEquipmentViewModel.getReelModelActive() ? @drawable/ic_edit_button : @drawable/ic_edit_button_grey
                catchCreateEquipmentViewModelReelModelActiveDrawableRight = catchCreateEquipmentViewModelReelModelActive ? getDrawableFromResource(mboundView4, R.drawable.ic_edit_button) : getDrawableFromResource(mboundView4, R.drawable.ic_edit_button_grey);
            }
            // 0x31 lets a saveToTackleBox change (0x10) through without re-reading any label.
            // Example: a notification with fieldId 58 leaves the snapshot at 0x10; 0x10&0x21 is 0
            // and 0x10&0x31 is 0x10, so only isSaveToTackleBox is read and only setChecked runs
            // later.
            if ((dirtyFlags & 0x31L) != 0) {

                if (catchCreateEquipmentViewModel != null) {
                    // read catchCreateEquipmentViewModel.saveToTackleBox
                    catchCreateEquipmentViewModelSaveToTackleBox = catchCreateEquipmentViewModel.isSaveToTackleBox();
                }
            }
            // 0x29 covers showAddToTackle (0x8). Example: fieldId 120 gives a snapshot of 0x8, and
            // 0x8&0x29 is non-zero while 0x8&0x21 and 0x8&0x31 are 0, so only visibility is
            // recomputed. A null view model leaves the flag false, which yields GONE.
            if ((dirtyFlags & 0x29L) != 0) {

                if (catchCreateEquipmentViewModel != null) {
                    // read catchCreateEquipmentViewModel.showAddToTackle
                    catchCreateEquipmentViewModelShowAddToTackle = catchCreateEquipmentViewModel.isShowAddToTackle();
                }
                // The same mask is tested again inside a block that already required it, so it is
                // always true here and only tags the branch taken in the local copy.
                if ((dirtyFlags & 0x29L) != 0) {
                    dirtyFlags |= catchCreateEquipmentViewModelShowAddToTackle ? 0x80L : 0x40L;
                }

                // read catchCreateEquipmentViewModel.showAddToTackle ? View.VISIBLE : View.GONE
                catchCreateEquipmentViewModelShowAddToTackleViewVISIBLEViewGONE = ((catchCreateEquipmentViewModelShowAddToTackle) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Writes start only after all reads are done. The switch follows the same 0x31 mask as its
        // read, so a pass without those bits leaves the switch position the user set untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.createCatchFacebookSwitch, catchCreateEquipmentViewModelSaveToTackleBox);
        }
        // Both views take one computed value, so the slot 13 view and showOnFacebookSection are
        // always shown or hidden together.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView13.setVisibility(catchCreateEquipmentViewModelShowAddToTackleViewVISIBLEViewGONE);
            this.showOnFacebookSection.setVisibility(catchCreateEquipmentViewModelShowAddToTackleViewVISIBLEViewGONE);
        }
        // Each button gets its listener and its text in the same pass, and a null listener from a
        // null view model clears its click handler. Slots 4, 7 and 10 also get a background and
        // right icon from their active flag: blue border with ic_edit_button when active, gray
        // rounded border with ic_edit_button_grey otherwise.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setOnClickListener(catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnTackleBoxClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, catchCreateEquipmentViewModelTackleBoxName);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, catchCreateEquipmentViewModelFishingLineModelActiveBackground);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView10, catchCreateEquipmentViewModelFishingLineModelActiveDrawableRight);
            this.mboundView10.setOnClickListener(catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingLineModelClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, catchCreateEquipmentViewModelFishingLineModelName);
            this.mboundView14.setOnClickListener(catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnNextClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnReelBrandClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, catchCreateEquipmentViewModelReelBrandName);
            this.mboundView3.setOnClickListener(catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnReelTypeClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, catchCreateEquipmentViewModelReelTypeName);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, catchCreateEquipmentViewModelReelModelActiveBackground);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView4, catchCreateEquipmentViewModelReelModelActiveDrawableRight);
            this.mboundView4.setOnClickListener(catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnReelModelClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, catchCreateEquipmentViewModelReelModelName);
            this.mboundView5.setOnClickListener(catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, catchCreateEquipmentViewModelFishingRodBrandName);
            this.mboundView6.setOnClickListener(catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, catchCreateEquipmentViewModelFishingRodTypeName);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, catchCreateEquipmentViewModelFishingRodModelActiveBackground);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView7, catchCreateEquipmentViewModelFishingRodModelActiveDrawableRight);
            this.mboundView7.setOnClickListener(catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingRodModelClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, catchCreateEquipmentViewModelFishingRodModelName);
            this.mboundView8.setOnClickListener(catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, catchCreateEquipmentViewModelFishingLineBrandName);
            this.mboundView9.setOnClickListener(catchCreateEquipmentViewModelGetValueCatchCreateEquipmentViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, catchCreateEquipmentViewModelFishingLineTypeName);
        }
        // The inverse listener is attached only on a full rebind (0x20), which the constructor
        // triggers, rather than on every property change. The null argument means no separate
        // checked-change listener is added next to it.
        if ((dirtyFlags & 0x20L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.createCatchFacebookSwitch, null, createCatchFacebookSwitchandroidCheckedAttrChanged);
        }
        // The bar's view model is forwarded when it changes (0x4) or on a full rebind; the
        // included binding records its own dirty state from that call.
        if ((dirtyFlags & 0x24L) != 0) {

                this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included bar's pending bindings inside this pass, every time, so changes queued
        // in the bar are applied in the same pass as the host views.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to; it is replaced by setValue during each
         * executeBindings pass that reads listeners.
         */
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value;
        /**
         * Returns null for a null view model, so the view is given no listener at all; for a
         * non-null one it returns this same adapter, which keeps the cached instance in use.
         */
        public OnClickListenerImpl10 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onTackleBoxClick; this adapter is attached to the
            // button at slot 1.
            this.value.onTackleBoxClick(arg0);
        }
    }
    /**
     * Adapter for the button at slot 4; it stores the view model and forwards each click to
     * onReelModelClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReelModelClick(arg0);
        }
    }
    /**
     * Adapter for the button at slot 3; it stores the view model and forwards each click to
     * onReelTypeClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value;
        public OnClickListenerImpl4 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReelTypeClick(arg0);
        }
    }
    /**
     * Adapter for the button at slot 9; it stores the view model and forwards each click to
     * onFishingLineTypeClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value;
        public OnClickListenerImpl5 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFishingLineTypeClick(arg0);
        }
    }
    /**
     * Adapter for the button at slot 7; it stores the view model and forwards each click to
     * onFishingRodModelClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value;
        public OnClickListenerImpl6 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFishingRodModelClick(arg0);
        }
    }
    /**
     * Adapter for the button at slot 10; it stores the view model and forwards each click to
     * onFishingLineModelClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value;
        public OnClickListenerImpl7 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFishingLineModelClick(arg0);
        }
    }
    /**
     * Adapter for the button at slot 5; it stores the view model and forwards each click to
     * onFishingRodBrandClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value;
        public OnClickListenerImpl3 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFishingRodBrandClick(arg0);
        }
    }
    /**
     * Adapter for the button at slot 14; it stores the view model and forwards each click to
     * onNextClick.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value;
        public OnClickListenerImpl9 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
    /**
     * Adapter for the button at slot 8; it stores the view model and forwards each click to
     * onFishingLineBrandClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value;
        public OnClickListenerImpl8 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFishingLineBrandClick(arg0);
        }
    }
    /**
     * Adapter for the button at slot 2; it stores the view model and forwards each click to
     * onReelBrandClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value;
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReelBrandClick(arg0);
        }
    }
    /**
     * Adapter for the button at slot 6; it stores the view model and forwards each click to
     * onFishingRodTypeClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value;
        public OnClickListenerImpl2 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateEquipmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFishingRodTypeClick(arg0);
        }
    }
}
