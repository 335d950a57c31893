/*
 * Connects a battle-creation form's views to a BattleCreateViewModel, and an included top bar to a
 * SimpleBarViewModel. Model values flow into text, visibility, checked state, enablement and click
 * targets, and user edits to two text fields, one reward text view and two switches flow back
 * through inverse listeners. Setters and onFieldChange only record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the getters behind them, touches only the matching views, then runs the included bar's
 * bindings. Bit 0x2000, set by invalidateAll, is part of every mask, so it forces a complete pass
 * that also attaches the inverse listeners.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter;
import pl.valritix.fishapp.view.component.FullImageView;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateViewModel;

/**
 * Owns the 23 views in binding slots 0 to 22. The scroll view, the section layout and the included
 * bar binding (slots 24, 25 and 23) are handed to the superclass. The superclass's simpleBar field
 * is the included binding that this class invalidates, configures and executes alongside its own
 * views.
 */
public class FragmentBattleCreateBindingImpl extends FragmentBattleCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for all 26 binding slots. Slot 0, the root, embeds the
        // component_simple_bar layout, and the binding created for that include is stored in slot
        // 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {23},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        // Views that carry ids but no expressions get fixed slots here: the scroll view lands in
        // slot 24 and the section layout in slot 25, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.battle_create_scroll, 24);
        sViewsWithIds.put(R.id.show_on_facebook_section, 25);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shown only when the model has a picture. It displays the battle photo and also opens the
     * add-logo action.
     */
    @NonNull
    private final FullImageView mboundView1;
    /**
     * Shows the end date and opens the end-date picker action.
     */
    @NonNull
    private final Button mboundView10;
    @NonNull
    private final Button mboundView11;
    /**
     * Carries no text binding, only the onMethodClick action.
     */
    @NonNull
    private final Button mboundView12;
    @NonNull
    private final Button mboundView13;
    @NonNull
    private final Button mboundView14;
    @NonNull
    private final Button mboundView15;
    /**
     * Two-way bound to rewardVisible; its checked state also decides whether mboundView17 is
     * visible.
     */
    @NonNull
    private final SwitchCompat mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    /**
     * Visible only while there is no reward description, together with the mboundView20 button.
     */
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    /**
     * Placeholder shown instead of mboundView1 when there is no picture; clicking it also starts
     * the add-logo action.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final Button mboundView20;
    /**
     * Two-way bound to addToFacebook, but the model value is pushed into it only when the whole
     * model is refreshed.
     */
    @NonNull
    private final SwitchCompat mboundView21;
    /**
     * Publish button; its click target and clickable state both come from the model on each
     * relevant rebind.
     */
    @NonNull
    private final Button mboundView22;
    @NonNull
    private final TextView mboundView3;
    /**
     * Two-way bound to the model's name; typing calls setName through
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final Button mboundView6;
    /**
     * Two-way bound to the model's location through mboundView7androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final Button mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelClickStartDateAndroidViewViewOnClickListener;
    /**
     * These cached listener objects start null and are created on first use in executeBindings.
     * Later passes reuse each one and only re-point it at the current view model through setValue,
     * so a new model does not allocate new listeners.
     */
    private OnClickListenerImpl1 mViewModelRewardDescriptionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelClickAddLogoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelSpeciesClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelDescriptionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelPublishClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelStartHourClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelVictoryByClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelBattleTypeByClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelOnMethodClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewModelEndDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewModelEndHourClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView16androidCheckedAttrChanged = new InverseBindingListener() {
        // Fires whenever the reward switch is toggled, either by the user or by a later setChecked
        // from the model, and copies its checked state back to the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.rewardVisible
            //         is viewModel.setRewardVisible((boolean) callbackArg_0)
            boolean viewModelRewardVisible = mboundView16.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BattleCreateViewModel viewModel = mBattleCreateViewModel;

            // Without a bound view model the toggle is not stored anywhere: it stays only in the
            // switch and is overwritten on the next bind of that switch.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setRewardVisible(viewModelRewardVisible);
            }
        }
    };
    /**
     * Attached to mboundView19 as a text watcher during a full rebind; on each text change it
     * reads the current text as a String and hands it to setRewardDescription.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rewardDescription
            //         is viewModel.setRewardDescription((java.lang.String) callbackArg_0)
            String viewModelRewardDescription = TextViewBindingAdapter.getTextString(mboundView19);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BattleCreateViewModel viewModel = mBattleCreateViewModel;

            // A null view model drops the edit; the text stays visible in the view but is lost on
            // the next refresh of mboundView19.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setRewardDescription(viewModelRewardDescription);
            }
        }
    };
    /**
     * Mirrors the Facebook switch's checked state into setAddToFacebook each time it changes.
     */
    private InverseBindingListener mboundView21androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addToFacebook
            //         is viewModel.setAddToFacebook((boolean) callbackArg_0)
            boolean viewModelAddToFacebook = mboundView21.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BattleCreateViewModel viewModel = mBattleCreateViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddToFacebook(viewModelAddToFacebook);
            }
        }
    };
    /**
     * Copies every edit of the name field into the view model as it is typed, not only when the
     * field loses focus.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            String viewModelName = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BattleCreateViewModel viewModel = mBattleCreateViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setName(viewModelName);
            }
        }
    };
    /**
     * Copies every edit of the location field into setLocation; like the other inverse listeners,
     * it does nothing while no view model is bound.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.location
            //         is viewModel.setLocation((java.lang.String) callbackArg_0)
            String viewModelLocation = TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BattleCreateViewModel viewModel = mBattleCreateViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setLocation(viewModelLocation);
            }
        }
    };
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2000.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root's view tree and fills a 26-element array using the include table
     * and the id table; the private constructor then reads views from that array by slot.
     */
    public FragmentBattleCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBattleCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local field ids used by updateRegistration and onFieldChange: 0
        // for the included bar, 1 for the bar model and 2 for the battle model.
        super(bindingComponent, root, 3
            , (ScrollView) bindings[24]
            , (LinearLayout) bindings[25]
            , (ComponentSimpleBarBinding) bindings[23]
            );
        // Each slot is cast to the view type the layout uses there; if the layout changes a view's
        // type, construction fails with a ClassCastException.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FullImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (SwitchCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (SwitchCompat) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from the
        // inflated layout.
        setRootTag(root);
        // Queues the first complete pass; no model value reaches the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field is assigned rather than OR-ed, because 0x2000 alone already selects every
        // branch in executeBindings.
        synchronized(this) {
                // 0x2000 marks a full rebind, including the inverse listeners
                mDirtyFlags = 0x2000L;
        }
        // The included bar keeps its own dirty state, so it has to be invalidated separately, or
        // its views would keep stale values.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included bar counts as pending; the check on
        // this binding is made under the same lock its writers use.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, which lets a caller see that this layout does not
        // declare that variable. A value of the wrong type for a known id throws a
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (165 == variableId) {
            setSimpleBarViewModel((SimpleBarViewModel) variable);
        }
        else if (170 == variableId) {
            setBattleCreateViewModel((BattleCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel) {
        // Moves this binding's observation in slot 1 from the old bar model to the new one, so the
        // new model's change notifications arrive through onFieldChange case 1. Passing null only
        // stops observing.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x2002 mask, so this setter rebinds just the bar and
            // skips every battle-model read.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anyone observing this binding itself that its 165 variable changed;
        // requestRebind then schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setBattleCreateViewModel(@Nullable BattleCreateViewModel BattleCreateViewModel) {
        // Observes the new battle model in slot 2, so its property changes come back through
        // onChangeBattleCreateViewModel.
        updateRegistration(2, BattleCreateViewModel);
        this.mBattleCreateViewModel = BattleCreateViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every battle-model mask, so swapping the model re-reads all of
            // its getters and rebinds every listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bar gets the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under. Returning true means the change
        // dirtied this binding, and the caller then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeBattleCreateViewModel((BattleCreateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Any field id other than 0 from the bar returns false and triggers no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id gets its own bit, and executeBindings tests those bits. For example, id 78
     * sets 0x8, which only the 0x200c masks include: only isPicture is re-read, and only the
     * visibility of views 1, 2 and 3 changes. Id 0 sets 0x4 and refreshes everything read from the
     * model. Name, location, description, reward description, addToFacebook, isDescription and
     * isRewardDescription have no bit of their own, so they refresh only through 0x4 or 0x2000.
     */
    private boolean onChangeBattleCreateViewModel(BattleCreateViewModel BattleCreateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartDate = null;
        java.lang.String viewModelStartHour = null;
        java.lang.String viewModelEndDate = null;
        java.lang.String viewModelEndHour = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelLocation = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelRewardDescription = null;
        java.lang.String viewModelBattleType = null;
        java.lang.String viewModelVictoryBy = null;
        java.lang.String viewModelBattlePhotoUrl = null;
        boolean viewModelRewardVisible = false;
        boolean viewModelAddToFacebook = false;
        boolean viewModelIsPublishButtonAvailable = false;
        boolean viewModelIsRewardDescription = false;
        boolean viewModelIsDescription = false;
        boolean viewModelIsPicture = false;
        int viewModelRewardVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsRewardDescriptionViewGONEViewVISIBLE = 0;
        int viewModelIsRewardDescriptionViewVISIBLEViewGONE = 0;
        int viewModelIsDescriptionViewVISIBLEViewGONE = 0;
        int viewModelIsDescriptionViewGONEViewVISIBLE = 0;
        int viewModelIsPictureViewVISIBLEViewGONE = 0;
        int viewModelIsPictureViewGONEViewVISIBLE = 0;
        View.OnClickListener viewModelStartDateClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelRewardDescriptionClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelAddLogoClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSpeciesClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelDescriptionClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelPublishClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelStartHourClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelVictoryByClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelBattleTypeByClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnMethodClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelEndDateClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelEndHourClickAndroidViewViewOnClickListener = null;
        // simpleBarViewModel
        SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        // viewModel
        BattleCreateViewModel viewModel = mBattleCreateViewModel;

        // 0x3ffc covers bits 0x4 through 0x2000, that is, every battle-model bit plus the
        // full-rebind bit. When only the bar model changed (0x2), all model reads are skipped.
        if ((dirtyFlags & 0x3ffcL) != 0) {

            // Example: when rewardVisible is true, mboundView16 is checked and mboundView17
            // becomes VISIBLE; when it is false, or the model is null, mboundView17 is GONE.
            if ((dirtyFlags & 0x2804L) != 0) {
                // With no view model, every value keeps its initial default: false flags, null
                // strings and null listeners. The matching views are then cleared, and their click
                // handlers removed, rather than left as they were.
                if (viewModel != null) {
                    // read viewModel.rewardVisible
                    viewModelRewardVisible = viewModel.getRewardVisible();
                }
                if ((dirtyFlags & 0x2804L) != 0) {
                    if (viewModelRewardVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewModel.rewardVisible ? View.VISIBLE : View.GONE
                    viewModelRewardVisibleViewVISIBLEViewGONE = ((viewModelRewardVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Everything read here shares mask 0x2004, so these values change on screen only when
            // the whole model is replaced, reported with id 0, or fully invalidated. The reward
            // and description flags each yield a pair of opposite visibilities that are used
            // further down.
            if ((dirtyFlags & 0x2004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.isRewardDescription
                    viewModelIsRewardDescription = viewModel.isRewardDescription();
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                    // read viewModel::onClickStartDate
                    viewModelStartDateClickAndroidViewViewOnClickListener = (((mViewModelClickStartDateAndroidViewViewOnClickListener == null) ? (mViewModelClickStartDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickStartDateAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onRewardDescriptionClick
                    viewModelRewardDescriptionClickAndroidViewViewOnClickListener = (((mViewModelRewardDescriptionClickAndroidViewViewOnClickListener == null) ? (mViewModelRewardDescriptionClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelRewardDescriptionClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickAddLogo
                    viewModelAddLogoClickAndroidViewViewOnClickListener = (((mViewModelClickAddLogoAndroidViewViewOnClickListener == null) ? (mViewModelClickAddLogoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelClickAddLogoAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel::onSpeciesClick
                    viewModelSpeciesClickAndroidViewViewOnClickListener = (((mViewModelSpeciesClickAndroidViewViewOnClickListener == null) ? (mViewModelSpeciesClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelSpeciesClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.rewardDescription
                    viewModelRewardDescription = viewModel.getRewardDescription();
                    // read viewModel::onDescriptionClick
                    viewModelDescriptionClickAndroidViewViewOnClickListener = (((mViewModelDescriptionClickAndroidViewViewOnClickListener == null) ? (mViewModelDescriptionClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelDescriptionClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.addToFacebook
                    viewModelAddToFacebook = viewModel.getAddToFacebook();
                    // read viewModel::onClickStartHour
                    viewModelStartHourClickAndroidViewViewOnClickListener = (((mViewModelStartHourClickAndroidViewViewOnClickListener == null) ? (mViewModelStartHourClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelStartHourClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onVictoryByClick
                    viewModelVictoryByClickAndroidViewViewOnClickListener = (((mViewModelVictoryByClickAndroidViewViewOnClickListener == null) ? (mViewModelVictoryByClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelVictoryByClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.isDescription
                    viewModelIsDescription = viewModel.isDescription();
                    // read viewModel::onBattleTypeByClick
                    viewModelBattleTypeByClickAndroidViewViewOnClickListener = (((mViewModelBattleTypeByClickAndroidViewViewOnClickListener == null) ? (mViewModelBattleTypeByClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelBattleTypeByClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onMethodClick
                    viewModelOnMethodClickAndroidViewViewOnClickListener = (((mViewModelOnMethodClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMethodClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelOnMethodClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickEndDate
                    viewModelEndDateClickAndroidViewViewOnClickListener = (((mViewModelEndDateClickAndroidViewViewOnClickListener == null) ? (mViewModelEndDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelEndDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickEndHour
                    viewModelEndHourClickAndroidViewViewOnClickListener = (((mViewModelEndHourClickAndroidViewViewOnClickListener == null) ? (mViewModelEndHourClickAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewModelEndHourClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if ((dirtyFlags & 0x2004L) != 0) {
                    if (viewModelIsRewardDescription) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x2004L) != 0) {
                    if (viewModelIsDescription) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read viewModel.isRewardDescription ? View.GONE : View.VISIBLE
                    viewModelIsRewardDescriptionViewGONEViewVISIBLE = ((viewModelIsRewardDescription) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isRewardDescription ? View.VISIBLE : View.GONE
                    viewModelIsRewardDescriptionViewVISIBLEViewGONE = ((viewModelIsRewardDescription) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isDescription ? View.VISIBLE : View.GONE
                    viewModelIsDescriptionViewVISIBLEViewGONE = ((viewModelIsDescription) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isDescription ? View.GONE : View.VISIBLE
                    viewModelIsDescriptionViewGONEViewVISIBLE = ((viewModelIsDescription) ? (View.GONE) : (View.VISIBLE));
            }
            // The battle type text is re-read on bit 0x400 alone, without touching the other
            // fields.
            if ((dirtyFlags & 0x2404L) != 0) {
                if (viewModel != null) {
                    // read viewModel.battleType
                    viewModelBattleType = viewModel.getBattleType();
                }
            }
            if ((dirtyFlags & 0x2204L) != 0) {
                if (viewModel != null) {
                    // read viewModel.victoryBy
                    viewModelVictoryBy = viewModel.getVictoryBy();
                }
            }
            // The availability flag and the publish listener are read together, so the button's
            // clickable state and its target always come from the same model.
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPublishButtonAvailable
                    viewModelIsPublishButtonAvailable = viewModel.isPublishButtonAvailable();
                    // read viewModel::onPublishClick
                    viewModelPublishClickAndroidViewViewOnClickListener = (((mViewModelPublishClickAndroidViewViewOnClickListener == null) ? (mViewModelPublishClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelPublishClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x2084L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.getEndDate();
                }
            }
            // Bit 0x10 refreshes only the photo URL, which drives the image load into mboundView1.
            if ((dirtyFlags & 0x2014L) != 0) {
                if (viewModel != null) {
                    // read viewModel.battlePhotoUrl
                    viewModelBattlePhotoUrl = viewModel.getBattlePhotoUrl();
                }
            }
            // Example: when isPicture is true, the image gets VISIBLE and the placeholders get
            // GONE; when it is false, or the model is null, the placeholders show and the image is
            // hidden.
            if ((dirtyFlags & 0x200cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPicture
                    viewModelIsPicture = viewModel.getIsPicture();
                }
                if ((dirtyFlags & 0x200cL) != 0) {
                    if (viewModelIsPicture) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewModel.isPicture ? View.VISIBLE : View.GONE
                    viewModelIsPictureViewVISIBLEViewGONE = ((viewModelIsPicture) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isPicture ? View.GONE : View.VISIBLE
                    viewModelIsPictureViewGONEViewVISIBLE = ((viewModelIsPicture) ? (View.GONE) : (View.VISIBLE));
            }
            // Start hour and end hour are re-read on their own bits, 0x40 and 0x100.
            if ((dirtyFlags & 0x2044L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startHour
                    viewModelStartHour = viewModel.getStartHour();
                }
            }
            if ((dirtyFlags & 0x2104L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endHour
                    viewModelEndHour = viewModel.getEndHour();
                }
            }
            if ((dirtyFlags & 0x2024L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                }
            }
        }
        // The image view and the placeholder pair always get opposite visibilities, so exactly one
        // of them shows.
        if ((dirtyFlags & 0x200cL) != 0) {

            this.mboundView1.setVisibility(viewModelIsPictureViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsPictureViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsPictureViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            // Both the image and its placeholder carry the same add-logo listener, so the action
            // is reachable whichever of the two is visible.
            this.mboundView1.setOnClickListener(viewModelAddLogoClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelEndDateClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelEndHourClickAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelOnMethodClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelSpeciesClickAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelVictoryByClickAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelBattleTypeByClickAndroidViewViewOnClickListener);
            // When isRewardDescription is true, mboundView19 shows the description while
            // mboundView18 and mboundView20 are GONE; when it is false, the reverse. mboundView19
            // and mboundView20 share one listener.
            this.mboundView18.setVisibility(viewModelIsRewardDescriptionViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(viewModelIsRewardDescriptionViewVISIBLEViewGONE);
            this.mboundView19.setOnClickListener(viewModelRewardDescriptionClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView19, viewModelRewardDescription);
            this.mboundView2.setOnClickListener(viewModelAddLogoClickAndroidViewViewOnClickListener);
            this.mboundView20.setVisibility(viewModelIsRewardDescriptionViewGONEViewVISIBLE);
            this.mboundView20.setOnClickListener(viewModelRewardDescriptionClickAndroidViewViewOnClickListener);
            // addToFacebook is pushed into its switch only here, so a change reported for that
            // property alone does not move the switch.
            CompoundButtonBindingAdapter.setChecked(this.mboundView21, viewModelAddToFacebook);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelName);
            // Description text and its placeholder button swap visibility on isDescription, and
            // both open the same description action.
            this.mboundView5.setVisibility(viewModelIsDescriptionViewVISIBLEViewGONE);
            this.mboundView5.setOnClickListener(viewModelDescriptionClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDescription);
            this.mboundView6.setVisibility(viewModelIsDescriptionViewGONEViewVISIBLE);
            this.mboundView6.setOnClickListener(viewModelDescriptionClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelLocation);
            this.mboundView8.setOnClickListener(viewModelStartDateClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelStartHourClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2014L) != 0) {

            ImagesBindingAdapter.loadUserPhotoImage(this.mboundView1, viewModelBattlePhotoUrl);
        }
        if ((dirtyFlags & 0x2084L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelEndDate);
        }
        if ((dirtyFlags & 0x2104L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelEndHour);
        }
        if ((dirtyFlags & 0x2204L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelVictoryBy);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, viewModelBattleType);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView16, viewModelRewardVisible);
            this.mboundView17.setVisibility(viewModelRewardVisibleViewVISIBLEViewGONE);
        }
        // Inverse listeners are attached only on a full rebind. On the first pass they are
        // attached after the model values have been written above, so that initial fill-in is not
        // echoed back into the model.
        if ((dirtyFlags & 0x2000L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.mboundView16, (CompoundButton.OnCheckedChangeListener)null, mboundView16androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView21, (CompoundButton.OnCheckedChangeListener)null, mboundView21androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // setClickListener installs the publish listener and then applies isPublishButtonAvailable
        // as the clickable state, so the button stays unclickable while that flag is false.
        if ((dirtyFlags & 0x3004L) != 0) {

            ViewBindingAdapter.setClickListener(this.mboundView22, viewModelPublishClickAndroidViewViewOnClickListener, viewModelIsPublishButtonAvailable);
        }
        if ((dirtyFlags & 0x2024L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelStartDate);
        }
        if ((dirtyFlags & 0x2044L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelStartHour);
        }
        // The bar model is handed to the included binding only when it changed or on a full
        // rebind.
        if ((dirtyFlags & 0x2002L) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included bar's pending bindings in the same pass, so the bar and the form
        // update together.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model that receives the click. It is replaced on each rebind through setValue.
         */
        private BattleCreateViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener at all instead of one that
         * would throw when clicked. This listener serves the start-date button, mboundView8.
         */
        public OnClickListenerImpl setValue(BattleCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This works only because a listener is attached while setValue has given it a
            // non-null model.
            this.value.onClickStartDate(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * Target of the reward description view and its placeholder button, mboundView19 and
         * mboundView20; null models yield no listener, as in every setValue here.
         */
        private BattleCreateViewModel value;
        public OnClickListenerImpl1 setValue(BattleCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRewardDescriptionClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        /**
         * Shared by the image and its placeholder, mboundView1 and mboundView2, to start the
         * add-logo action.
         */
        private BattleCreateViewModel value;
        public OnClickListenerImpl2 setValue(BattleCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickAddLogo(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        /**
         * Attached to mboundView13, which shows no bound text and only forwards clicks to
         * onSpeciesClick.
         */
        private BattleCreateViewModel value;
        public OnClickListenerImpl3 setValue(BattleCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSpeciesClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        /**
         * Used by both the description text view mboundView5 and the button mboundView6 that
         * replaces it when there is no description.
         */
        private BattleCreateViewModel value;
        public OnClickListenerImpl4 setValue(BattleCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDescriptionClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        /**
         * Attached to the publish button together with its clickable flag; it is refreshed on bit
         * 0x1000, not only on a model swap.
         */
        private BattleCreateViewModel value;
        public OnClickListenerImpl5 setValue(BattleCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPublishClick(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        /**
         * Attached to mboundView9, the button that also displays the start hour.
         */
        private BattleCreateViewModel value;
        public OnClickListenerImpl6 setValue(BattleCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickStartHour(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        /**
         * Attached to mboundView14, which also shows the victoryBy text.
         */
        private BattleCreateViewModel value;
        public OnClickListenerImpl7 setValue(BattleCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onVictoryByClick(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        /**
         * Attached to mboundView15, which shows the battle type text and forwards clicks to
         * onBattleTypeByClick.
         */
        private BattleCreateViewModel value;
        public OnClickListenerImpl8 setValue(BattleCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBattleTypeByClick(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements View.OnClickListener{
        /**
         * Attached to mboundView12, which has no bound text.
         */
        private BattleCreateViewModel value;
        public OnClickListenerImpl9 setValue(BattleCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onMethodClick(arg0); 
        }
    }
    public static class OnClickListenerImpl10 implements View.OnClickListener{
        /**
         * Attached to mboundView10, next to its endDate text.
         */
        private BattleCreateViewModel value;
        public OnClickListenerImpl10 setValue(BattleCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickEndDate(arg0); 
        }
    }
    public static class OnClickListenerImpl11 implements View.OnClickListener{
        /**
         * Attached to mboundView11, which also displays endHour. Like every listener here, it is
         * re-pointed only on a 0x2004 pass.
         */
        private BattleCreateViewModel value;
        public OnClickListenerImpl11 setValue(BattleCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickEndHour(arg0); 
        }
    }
}
