/*
 * Concrete binding for the diary layout. It maps thirteen views by id, the root by tag and the
 * included simple bar by slot, and it passes the simple-bar model down to that bar. Setting the
 * model registers it under local field 1 and sets bit 0x2, and a change reported for local field 0
 * sets bit 0x1. executeBindings takes and clears the bits under the lock, pushes the model to the
 * bar when 0x2 or 0x4 is set, and then runs the bar's pending work.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentDiaryBindingImpl extends FragmentDiaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 the included bar, and 2 to 14 the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0 (the root) includes component_simple_bar, and that layout's binding goes into
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"component_simple_bar"},
            new int[] {1},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.diary_filter_custom_layout, 2);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.total_size, 3);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.total_weight, 4);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.text_diary_from_date, 5);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.text_diary_to_date, 6);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.spinner_species, 7);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.diary_button_ok, 8);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.diary_item_date, 9);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.diary_item_species, 10);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.diary_item_weight, 11);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.diary_item_size, 12);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.no_catches_available_info, 13);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.diary_listview, 14);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentDiaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array in one walk of the view tree, using the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDiaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: 0 is handled as the bar binding and 1 as the simple-bar
        // model.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (android.widget.ListView) bindings[14]
            , (TextView) bindings[13]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[1]
            , (pl.valritix.fishapp.view.component.SpeciesItemSpinner) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root is not in sViewsWithIds, so it is found by tag; its tag is cleared once it is
        // held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x6 in executeBindings, so a full invalidate pushes the
                // current model to the bar.
                mDirtyFlags = 0x4L;
        }
        // The included bar is invalidated as well, so its own views are refilled in the next pass.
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
        // The bar's pending work counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 165, which routes to the simple-bar model, is accepted; any other id returns
        // false.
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
        // Registers the model under local field 1, which matches case 1 in onFieldChange.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included bar observes the same lifecycle.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Sets 0x1, which lies outside mask 0x6 in executeBindings. The bit keeps
        // hasPendingBindings true until the next pass, which clears it without pushing the model
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; other property ids return false.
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
            // Copying and clearing the flags under the lock means that bits set during this pass
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;

        // For example, after setSimpleBarViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the
        // model is pushed. With 0x1 alone, 0x1 & 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included bar's pending bindings within this same pass.
        executeBindingsOn(simpleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleBar
        flag 1 (0x2L): simpleBarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
