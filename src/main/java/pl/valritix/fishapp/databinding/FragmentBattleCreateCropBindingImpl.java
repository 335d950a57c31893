/*
 * Concrete binding for fragment_battle_create_crop. It locates the views, pushes the bar model
 * into the included bar binding, and tracks pending work in a bit mask. Bit 0x1 marks a change on
 * the included bar, 0x2 a new or changed bar model, and 0x4 a full invalidation. Setters and
 * change callbacks set bits and request a rebind. executeBindings then clears the mask under the
 * lock and applies only what the bits call for.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public class FragmentBattleCreateCropBindingImpl extends FragmentBattleCreateCropBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root layout, 1 the included bar and 2 the photo layout, matching
        // the casts in the private constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include inside the root view (index 0) uses the component_simple_bar layout and is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {1},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.photo_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBattleCreateCropBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the three-element array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBattleCreateCropBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local field slots are 0 for the included bar binding and 1 for the observed bar
        // model. onFieldChange switches on these same ids.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The value 0x4 alone is enough because
                // executeBindings tests 0x6, so the bar model is pushed again. The included
                // binding is invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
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
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 165 is the variable id of the bar model. Any other id leaves everything unchanged and
        // returns false.
        if (165 == variableId) {
            setSimpleBarViewModel((SimpleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel) {
        // Registering under local field 1 routes the model's property changes into onFieldChange.
        // It also replaces any registration held on the previous model.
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
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Field id 0 means any property changed. Other field ids return false and mark nothing
        // dirty.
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

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock, so bits set while this pass runs survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        // 0x6 covers a new model (0x2) and a full invalidation (0x4). For example, after
        // invalidateAll the mask is 0x4 and 0x4 & 0x6 = 0x4, so the model is set. A change on the
        // bar alone (0x1) skips this and only re-executes the child.
        if ((dirtyFlags & 0x6L) != 0) {
            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included bar's own pending bindings in this same pass.
        executeBindingsOn(simpleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
