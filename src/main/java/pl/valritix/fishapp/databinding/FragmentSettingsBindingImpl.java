/*
 * Wires the settings layout's views to FragmentSettingsBinding and keeps the nested simple bar
 * binding in step with the SimpleBarViewModel. A static table maps each view id to a slot in a
 * 32-element bindings array, which the constructor unpacks into the parent's fields. A long of
 * dirty bits records what changed: setters and change callbacks set bits and request a rebind, and
 * executeBindings takes and clears the bits under a lock, then pushes the model into simpleBar
 * only when its bits are set. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * forward to simpleBar so the nested binding never falls out of step.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Describes the one included layout; together with sViewsWithIds it tells mapBindings which
     * view goes into which slot of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the bindings array: slot 0 is the root, slot 1 the included bar and
        // slots 2 to 31 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include sits under the view in slot 0 and its binding is stored in slot 1, which the
        // constructor later casts to ComponentSimpleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {1},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        // Each view id maps to a distinct slot from 2 to 31; the casts in the private constructor
        // rely on these exact indexes, so changing one here needs the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.setting_password_layout, 2);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_password_header, 3);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_password_expandable, 4);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_password_first, 5);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_password_second, 6);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_password_btn, 7);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_units_header, 8);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_units_expandable, 9);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_units_length_spinner, 10);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_units_weight_spinner, 11);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_notifications_header, 12);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_notifications_expandable, 13);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_notifications_container, 14);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_privacy_header, 15);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_privacy_expandable, 16);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_privacy_radio_group, 17);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_privacy_radio_public, 18);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_privacy_radio_friends, 19);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_privacy_radio_only_me, 20);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.setting_sync_layout, 21);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_sync_header, 22);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_sync_expandable, 23);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_ndfsgs_container, 24);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_sync_fb_button_layout, 25);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_sync_fb_button, 26);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_sync_google_button_layout, 27);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_sync_google_button, 28);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_regulations, 29);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.settings_logout, 30);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.version, 31);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the bindings array by walking the root view with the two static tables, then hands
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 watches the simpleBar binding and slot 1 the
        // SimpleBarViewModel, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[7]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[23]
            , (android.widget.Button) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.Button) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (pl.valritix.fishapp.view.component.MaterialSpinner) bindings[10]
            , (pl.valritix.fishapp.view.component.MaterialSpinner) bindings[11]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 always holds the root RelativeLayout of the layout, which the parent class has no
        // field for.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root view carried so it does not keep a value meant only for the
        // mapping step.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so the root view can be used to look the binding up
        // again.
        setRootTag(root);
        // Sets the starting dirty state and schedules the first binding pass, so even a null model
        // is pushed to simpleBar once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than OR-ing them: bit 0x4 means everything is stale,
                // and it replaces the all-ones start value from the field initializer.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, otherwise its own views would keep stale values
        // after a full invalidation here.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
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
        // variable id of simpleBarViewModel
        if (165 == variableId) {
            // The cast throws ClassCastException if the caller passes an object of another type
            // for this id.
            setSimpleBarViewModel((SimpleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel) {
        // Moves change observation to the new model in local slot 1 before storing it, so later
        // property changes on it reach onChangeSimpleBarViewModel; passing null stops observing.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; executeBindings tests it through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the bindable property changed.
        notifyPropertyChanged(165);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next pass result in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        // Same rule as above but sets bit 0x2; for example a field id 0 change on the model makes
        // the next executeBindings see 0x2 & 0x6 = 0x2 and push the model again.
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
            // Takes the bits and clears them under the lock, so a change made while this pass runs
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the same model is used for the test and the setter even if the
        // field changes meanwhile.
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;

        // Mask 0x6 covers the model bit 0x2 and the full invalidation bit 0x4; after the
        // constructor the bits are 0x4, so 0x4 & 0x6 = 0x4 and the model is pushed, while bit 0x1
        // alone gives 0 and skips the setter.
        if ((dirtyFlags & 0x6L) != 0) {
            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the nested binding's pending work in the same pass, whether or not the model was
        // pushed above.
        executeBindingsOn(simpleBar);
    }

}
