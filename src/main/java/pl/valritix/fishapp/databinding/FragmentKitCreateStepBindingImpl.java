/*
 * Binds the kit-creation screen's layout to a CreateKitViewModel and a SimpleBarViewModel. The
 * screen has a two-way name field, buttons for reel, rod and line brand, type and model, delete
 * and save buttons, and an included simple-bar component. Setters and change callbacks only set
 * bits in mDirtyFlags, under a lock on the binding, and request a rebind. executeBindings later
 * snapshots those bits, reads only the model properties they cover and pushes the results into the
 * views. Clicks go through small listener objects that each forward to one view-model method, and
 * name edits flow back through nameAttrChanged.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.R;

/**
 * Holds direct references to the thirteen bound views in the root layout, plus the scroll view and
 * included bar that the superclass stores. Each mboundViewN field is the view found in binding
 * slot N.
 */
public class FragmentKitCreateStepBindingImpl extends FragmentKitCreateStepBinding  {

    /**
     * Include table for 15 binding slots: the root in slot 0 holds one included
     * component_simple_bar layout, and that layout's binding is stored in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {13},
            new int[] {R.layout.component_simple_bar});
        // Views found by id rather than by tag: equipment_list goes to slot 14, which the private
        // constructor hands to the superclass as a ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.equipment_list, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The kit name field is the only two-way bound view: the model's name is written into it, and
     * edits go back through nameAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Slot 10 shows the fishing line model, with a background and right-hand icon that depend on
     * whether that choice is active. Slot 11 runs delete, and slot 12 runs save with clickability
     * taken from the model.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    /**
     * Slots 2–9 in order: reel brand, reel type, reel model, rod brand, rod type, rod model, line
     * brand, line type. Reel model (4) and rod model (7) also get the active-dependent background
     * and icon.
     */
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
    private OnClickListenerImpl5 mCreateKitViewModelOnSaveClickAndroidViewViewOnClickListener;
    /**
     * Cached click listeners, created lazily in executeBindings the first time a model is present
     * and reused on later passes. Each pass points them at the current model through setValue.
     */
    private OnClickListenerImpl1 mCreateKitViewModelOnReelBrandClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mCreateKitViewModelOnReelModelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mCreateKitViewModelOnReelTypeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCreateKitViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mCreateKitViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCreateKitViewModelOnFishingLineModelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCreateKitViewModelOnFishingRodModelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mCreateKitViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mCreateKitViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCreateKitViewModelOnDeleteClickAndroidViewViewOnClickListener;
    /**
     * Installed as the after-text-changed callback of the name field. On each edit it reads the
     * field's current text and passes it to setName, so the model follows the view.
     */
    private android.databinding.InverseBindingListener nameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createKitViewModel.name: writes the edited text back into the model
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // createKitViewModel != null
            boolean createKitViewModelJavaLangObjectNull = false;
            // createKitViewModel
            pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel createKitViewModel = mCreateKitViewModel;

            createKitViewModelJavaLangObjectNull = (createKitViewModel) != (null);
            // With no view model bound, the typed text stays only in the EditText and is not
            // stored anywhere.
            if (createKitViewModelJavaLangObjectNull) {
                createKitViewModel.setName(textString);
            }
        }
    };
    // State
    // 0x1: createKitViewModel, 0x2: simpleBar, 0x4: simpleBarViewModel,
    // 0x8: createKitViewModel.name, 0x10: createKitViewModel.saveClickable, 0x20: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 15-slot array: slots 0–12 are tagged views,
     * slot 13 is the included bar binding and slot 14 is the scroll view found by id.
     */
    public FragmentKitCreateStepBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentKitCreateStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks: 0 for the kit view model, 1
        // for the included bar and 2 for the bar view model. These match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ScrollView) bindings[14]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each located view's tag is reset to null once its reference has been stored in a field.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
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
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Forces a full first pass: every view gets filled and the name text watcher is installed,
        // and the included bar is invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is inside every mask executeBindings tests
                // (0x39, 0x21, 0x31, 0x29, 0x20, 0x24), so any other bit would add nothing.
                mDirtyFlags = 0x20L;
        }
        // The included bar keeps its own dirty state, so invalidating only this binding would
        // leave the bar showing stale values.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the included bar reports pending work.
            // Only the local flags are read under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 151 and 165 are the variable ids this layout accepts. Any other id returns false,
        // telling the caller the variable does not belong to this binding.
        if (151 == variableId) {
            setCreateKitViewModel((pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel) variable);
        }
        else if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateKitViewModel(@Nullable pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel CreateKitViewModel) {
        // Moves observation in slot 0 from the previous model to the new one, or to nothing when
        // it is null. Later property changes on the model then arrive in onFieldChange with local
        // field id 0.
        updateRegistration(0, CreateKitViewModel);
        this.mCreateKitViewModel = CreateKitViewModel;
        synchronized(this) {
            // Bit 0x1 is part of masks 0x21, 0x31 and 0x29, so a new model makes every
            // model-derived block recompute on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Bit 0x4 appears only in mask 0x24, so a new bar model makes the next pass just forward
        // it to the included bar binding.
        updateRegistration(2, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included bar so both bindings observe under one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result means the
        // change dirtied these views, and unknown slots or field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateKitViewModel((pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel) object, fieldId);
            case 1 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 2 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateKitViewModel(pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel CreateKitViewModel, int fieldId) {
        // Field id 0 stands for a change to the whole object, so it is handled like a new model
        // and marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Finer-grained changes mark narrower bits. Field 128 sets 0x8, tested only by the name
        // block (mask 0x29), and field 3 sets 0x10, tested only by the save block (mask 0x31). For
        // example, a change reported as 128 rewrites only the name field's text.
        if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // A whole-object change from the included bar marks 0x2. The bar itself is brought up to
        // date by executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        // A whole-object change of the bar view model marks 0x4, so it gets forwarded again to the
        // included bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock. A change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. With a null model the views receive these defaults:
        // null text, null click listeners, null backgrounds and icons, and a save button that is
        // not clickable.
        java.lang.String createKitViewModelFishingLineBrandName = null;
        android.view.View.OnClickListener createKitViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener = null;
        boolean createKitViewModelFishingLineModelActive = false;
        android.graphics.drawable.Drawable createKitViewModelFishingLineModelEditIcon = null;
        java.lang.String createKitViewModelFishingLineModelName = null;
        boolean saveClickable = false;
        android.graphics.drawable.Drawable createKitViewModelFishingLineModelBackground = null;
        java.lang.String createKitViewModelFishingRodBrandName = null;
        boolean createKitViewModelFishingRodModelActive = false;
        java.lang.String createKitViewModelReelBrandName = null;
        java.lang.String createKitViewModelName = null;
        android.view.View.OnClickListener createKitViewModelOnReelModelClickAndroidViewViewOnClickListener = null;
        boolean createKitViewModelReelModelActive = false;
        // Both view models are read once into locals, so the whole pass works with one consistent
        // reference even if a setter runs meanwhile.
        pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel createKitViewModel = mCreateKitViewModel;
        android.view.View.OnClickListener createKitViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener createKitViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener createKitViewModelOnDeleteClickAndroidViewViewOnClickListener = null;
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        java.lang.String createKitViewModelReelTypeName = null;
        java.lang.String createKitViewModelFishingLineTypeName = null;
        java.lang.String createKitViewModelFishingRodTypeName = null;
        java.lang.String createKitViewModelFishingRodModelName = null;
        android.graphics.drawable.Drawable createKitViewModelFishingRodModelEditIcon = null;
        android.graphics.drawable.Drawable createKitViewModelReelModelEditIcon = null;
        android.view.View.OnClickListener createKitViewModelOnFishingRodModelClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable createKitViewModelReelModelBackground = null;
        android.view.View.OnClickListener createKitViewModelOnReelTypeClickAndroidViewViewOnClickListener = null;
        java.lang.String createKitViewModelReelModelName = null;
        android.view.View.OnClickListener createKitViewModelOnFishingLineModelClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener createKitViewModelOnReelBrandClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener createKitViewModelOnSaveClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener createKitViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable createKitViewModelFishingRodModelBackground = null;

        // 0x39 is 0x20, 0x10, 0x8 and 0x1 combined, so any model-related bit. A pass dirtied only
        // by bar bits (0x2 or 0x4) skips every model read.
        if ((dirtyFlags & 0x39L) != 0) {
            // 0x21 means a full invalidation or a new or wholly changed model, so every equipment
            // name, active state and listener is re-read. For example, dirtyFlags of 0x8 fails
            // this test, and a name change alone does not touch the equipment buttons.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (createKitViewModel != null) {
                        // read createKitViewModel.fishingLineBrandName
                        createKitViewModelFishingLineBrandName = createKitViewModel.getFishingLineBrandName();
                        // Pattern repeated for every listener: create the cached listener once,
                        // then setValue points it at the current model and returns it, non-null
                        // here because the model is non-null.
                        if (mCreateKitViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener == null) {
                            mCreateKitViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        createKitViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener = mCreateKitViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener.setValue(createKitViewModel);


                        // read createKitViewModel.fishingLineModelActive
                        createKitViewModelFishingLineModelActive = createKitViewModel.getFishingLineModelActive();

                        // read createKitViewModel.fishingLineModelActive ? @drawable/ic_edit_button : @drawable/ic_edit_button_grey
                        createKitViewModelFishingLineModelEditIcon = ((createKitViewModelFishingLineModelActive) ? (getDrawableFromResource(mboundView10, R.drawable.ic_edit_button)) : (getDrawableFromResource(mboundView10, R.drawable.ic_edit_button_grey)));
                        // read createKitViewModel.fishingLineModelName
                        createKitViewModelFishingLineModelName = createKitViewModel.getFishingLineModelName();
                        // read createKitViewModel.fishingLineModelActive ? @drawable/button_empty_border_blue_second : @drawable/button_empty_border_gray_rounded
                        createKitViewModelFishingLineModelBackground = ((createKitViewModelFishingLineModelActive) ? (getDrawableFromResource(mboundView10, R.drawable.button_empty_border_blue_second)) : (getDrawableFromResource(mboundView10, R.drawable.button_empty_border_gray_rounded)));
                        if (mCreateKitViewModelOnFishingLineModelClickAndroidViewViewOnClickListener == null) {
                            mCreateKitViewModelOnFishingLineModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        createKitViewModelOnFishingLineModelClickAndroidViewViewOnClickListener = mCreateKitViewModelOnFishingLineModelClickAndroidViewViewOnClickListener.setValue(createKitViewModel);


                        // read createKitViewModel.fishingRodBrandName
                        createKitViewModelFishingRodBrandName = createKitViewModel.getFishingRodBrandName();
                        if (mCreateKitViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener == null) {
                            mCreateKitViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                        }
                        createKitViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener = mCreateKitViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener.setValue(createKitViewModel);


                        // read createKitViewModel.fishingRodModelActive
                        createKitViewModelFishingRodModelActive = createKitViewModel.getFishingRodModelActive();

                        // read createKitViewModel.fishingRodModelActive ? @drawable/ic_edit_button : @drawable/ic_edit_button_grey
                        createKitViewModelFishingRodModelEditIcon = ((createKitViewModelFishingRodModelActive) ? (getDrawableFromResource(mboundView7, R.drawable.ic_edit_button)) : (getDrawableFromResource(mboundView7, R.drawable.ic_edit_button_grey)));
                        // read createKitViewModel.fishingRodModelActive ? @drawable/button_empty_border_blue_second : @drawable/button_empty_border_gray_rounded
                        createKitViewModelFishingRodModelBackground = ((createKitViewModelFishingRodModelActive) ? (getDrawableFromResource(mboundView7, R.drawable.button_empty_border_blue_second)) : (getDrawableFromResource(mboundView7, R.drawable.button_empty_border_gray_rounded)));
                        // read createKitViewModel.fishingRodModelName
                        createKitViewModelFishingRodModelName = createKitViewModel.getFishingRodModelName();
                        if (mCreateKitViewModelOnFishingRodModelClickAndroidViewViewOnClickListener == null) {
                            mCreateKitViewModelOnFishingRodModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                        }
                        createKitViewModelOnFishingRodModelClickAndroidViewViewOnClickListener = mCreateKitViewModelOnFishingRodModelClickAndroidViewViewOnClickListener.setValue(createKitViewModel);


                        // read createKitViewModel.fishingRodTypeName
                        createKitViewModelFishingRodTypeName = createKitViewModel.getFishingRodTypeName();
                        if (mCreateKitViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener == null) {
                            mCreateKitViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                        }
                        createKitViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener = mCreateKitViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener.setValue(createKitViewModel);


                        // read createKitViewModel.reelBrandName
                        createKitViewModelReelBrandName = createKitViewModel.getReelBrandName();
                        if (mCreateKitViewModelOnReelBrandClickAndroidViewViewOnClickListener == null) {
                            mCreateKitViewModelOnReelBrandClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        createKitViewModelOnReelBrandClickAndroidViewViewOnClickListener = mCreateKitViewModelOnReelBrandClickAndroidViewViewOnClickListener.setValue(createKitViewModel);


                        // read createKitViewModel.reelTypeName
                        createKitViewModelReelTypeName = createKitViewModel.getReelTypeName();
                        if (mCreateKitViewModelOnReelTypeClickAndroidViewViewOnClickListener == null) {
                            mCreateKitViewModelOnReelTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                        }
                        createKitViewModelOnReelTypeClickAndroidViewViewOnClickListener = mCreateKitViewModelOnReelTypeClickAndroidViewViewOnClickListener.setValue(createKitViewModel);


                        // read createKitViewModel.reelModelActive
                        createKitViewModelReelModelActive = createKitViewModel.getReelModelActive();

                        // read createKitViewModel.reelModelActive ? @drawable/ic_edit_button : @drawable/ic_edit_button_grey
                        createKitViewModelReelModelEditIcon = ((createKitViewModelReelModelActive) ? (getDrawableFromResource(mboundView4, R.drawable.ic_edit_button)) : (getDrawableFromResource(mboundView4, R.drawable.ic_edit_button_grey)));
                        // read createKitViewModel.reelModelActive ? @drawable/button_empty_border_blue_second : @drawable/button_empty_border_gray_rounded
                        createKitViewModelReelModelBackground = ((createKitViewModelReelModelActive) ? (getDrawableFromResource(mboundView4, R.drawable.button_empty_border_blue_second)) : (getDrawableFromResource(mboundView4, R.drawable.button_empty_border_gray_rounded)));
                        // read createKitViewModel.reelModelName
                        createKitViewModelReelModelName = createKitViewModel.getReelModelName();
                        if (mCreateKitViewModelOnReelModelClickAndroidViewViewOnClickListener == null) {
                            mCreateKitViewModelOnReelModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        createKitViewModelOnReelModelClickAndroidViewViewOnClickListener = mCreateKitViewModelOnReelModelClickAndroidViewViewOnClickListener.setValue(createKitViewModel);


                        // read createKitViewModel.fishingLineTypeName
                        createKitViewModelFishingLineTypeName = createKitViewModel.getFishingLineTypeName();
                        if (mCreateKitViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener == null) {
                            mCreateKitViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                        }
                        createKitViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener = mCreateKitViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener.setValue(createKitViewModel);


                        // The delete button reads no model property; its listener is simply
                        // rebound with the rest of the equipment buttons.
                        if (mCreateKitViewModelOnDeleteClickAndroidViewViewOnClickListener == null) {
                            mCreateKitViewModelOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        createKitViewModelOnDeleteClickAndroidViewViewOnClickListener = mCreateKitViewModelOnDeleteClickAndroidViewViewOnClickListener.setValue(createKitViewModel);

                    }
            }
            // 0x31 covers a full invalidation, a saveClickable change or a new model. The
            // clickable flag and the save listener are read together because one adapter call
            // applies both.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (createKitViewModel != null) {
                        // read createKitViewModel.saveClickable
                        saveClickable = createKitViewModel.isSaveClickable();
                        if (mCreateKitViewModelOnSaveClickAndroidViewViewOnClickListener == null) {
                            mCreateKitViewModelOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                        }
                        createKitViewModelOnSaveClickAndroidViewViewOnClickListener = mCreateKitViewModelOnSaveClickAndroidViewViewOnClickListener.setValue(createKitViewModel);
                    }
            }
            // 0x29 covers a full invalidation, a name change or a new model, the only cases where
            // the name must be re-read.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (createKitViewModel != null) {
                        // read createKitViewModel.name
                        createKitViewModelName = createKitViewModel.getName();
                    }
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {

            // The text adapter skips the update when the field already shows equal text. A value
            // just typed and written back through nameAttrChanged therefore does not reset the
            // field when the model notifies.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, createKitViewModelName);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full invalidation, so the watcher is attached once per
            // invalidateAll rather than on every name change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Applies all equipment state at once. On the line model (10), reel model (4) and rod
            // model (7) buttons, an active flag of true gives the blue border and ic_edit_button.
            // False gives the grey rounded border and ic_edit_button_grey.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, createKitViewModelFishingLineModelBackground);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView10, createKitViewModelFishingLineModelEditIcon);
            this.mboundView10.setOnClickListener(createKitViewModelOnFishingLineModelClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, createKitViewModelFishingLineModelName);
            this.mboundView11.setOnClickListener(createKitViewModelOnDeleteClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(createKitViewModelOnReelBrandClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createKitViewModelReelBrandName);
            this.mboundView3.setOnClickListener(createKitViewModelOnReelTypeClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, createKitViewModelReelTypeName);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, createKitViewModelReelModelBackground);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView4, createKitViewModelReelModelEditIcon);
            this.mboundView4.setOnClickListener(createKitViewModelOnReelModelClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, createKitViewModelReelModelName);
            this.mboundView5.setOnClickListener(createKitViewModelOnFishingRodBrandClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, createKitViewModelFishingRodBrandName);
            this.mboundView6.setOnClickListener(createKitViewModelOnFishingRodTypeClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, createKitViewModelFishingRodTypeName);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, createKitViewModelFishingRodModelBackground);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView7, createKitViewModelFishingRodModelEditIcon);
            this.mboundView7.setOnClickListener(createKitViewModelOnFishingRodModelClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, createKitViewModelFishingRodModelName);
            this.mboundView8.setOnClickListener(createKitViewModelOnFishingLineBrandClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, createKitViewModelFishingLineBrandName);
            this.mboundView9.setOnClickListener(createKitViewModelOnFishingLineTypeClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, createKitViewModelFishingLineTypeName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Sets the listener and clickability together. For example, saveClickable false leaves
            // the listener attached but the button not clickable, while a null model gives a null
            // listener and false.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView12, createKitViewModelOnSaveClickAndroidViewViewOnClickListener, saveClickable);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Passes the current bar view model, possibly null, into the included binding whenever
            // it or a full invalidation is dirty.
            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // The included bar binding runs its own pending work at the end of every pass, whichever
        // bits were set here.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on every pass that rebinds
         * the reel brand button.
         */
        private pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the reel brand handler. It is only installed on a view while
            // setValue last received a non-null model.
            this.value.onReelBrandClick(view); 
        }
    }
    /**
     * Same forwarding pattern, wired to the delete button and calling onDeleteClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value;
        public OnClickListenerImpl4 setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDeleteClick(view); 
        }
    }
    /**
     * Same forwarding pattern, wired to the reel type button.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value;
        public OnClickListenerImpl9 setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onReelTypeClick(view); 
        }
    }
    /**
     * Same forwarding pattern, wired to the fishing line model button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value;
        public OnClickListenerImpl3 setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFishingLineModelClick(view); 
        }
    }
    /**
     * Same forwarding pattern, wired to the fishing rod type button.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value;
        public OnClickListenerImpl7 setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFishingRodTypeClick(view); 
        }
    }
    /**
     * Same forwarding pattern, wired to the fishing line brand button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value;
        public OnClickListenerImpl2 setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFishingLineBrandClick(view); 
        }
    }
    /**
     * Same forwarding pattern, wired to the fishing line type button.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value;
        public OnClickListenerImpl10 setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFishingLineTypeClick(view); 
        }
    }
    /**
     * Same forwarding pattern, wired to the fishing rod brand button.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value;
        public OnClickListenerImpl8 setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFishingRodBrandClick(view); 
        }
    }
    /**
     * Same forwarding pattern, wired to the fishing rod model button.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value;
        public OnClickListenerImpl6 setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFishingRodModelClick(view); 
        }
    }
    /**
     * Same forwarding pattern for the save button. Its listener is rebound under mask 0x31,
     * together with the clickable flag, rather than with the equipment buttons.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value;
        public OnClickListenerImpl5 setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSaveClick(view); 
        }
    }
    /**
     * Same forwarding pattern, wired to the reel model button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.CreateKitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onReelModelClick(view); 
        }
    }
}
