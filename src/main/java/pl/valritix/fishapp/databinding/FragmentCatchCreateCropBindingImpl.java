/*
 * Binds the crop-step fragment layout, which has a root RelativeLayout, an included
 * component_simple_bar layout and a photo layout view. setSimpleBarViewModel registers the model
 * for observation, marks it dirty and requests a rebind. executeBindings takes and clears the
 * dirty bits under the lock and hands the model to the included bar binding when bit 0x2 or 0x4 is
 * set. It then runs the bar's own pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to the included binding too.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentCatchCreateCropBindingImpl extends FragmentCatchCreateCropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the slot count given to mapBindings. The root in slot 0 holds one
        // include: component_simple_bar, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {1},
            new int[] {R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // photo_layout has no binding expression, but giving it slot 2 lets the constructor hand
        // it to the superclass as a field.
        sViewsWithIds.put(R.id.photo_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCatchCreateCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 3-element array: root layout at 0,
        // included bar binding at 1, photo layout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCatchCreateCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Field 0 is the included bar binding and field 1 is the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so executeBindings pushes the current model (null until set) into
        // the bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x4 alone passes the 0x6 test in executeBindings,
                // so a full refresh always reassigns the bar's model.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty bits, so it must be invalidated separately.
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
        // Work pending only in the included bar still counts as pending for this binding.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 165 is accepted. Any other id returns false, which tells the caller the
        // variable was not applied.
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Local field 1 now observes the new model in place of the previous one, so its change
        // events arrive at onFieldChange case 1.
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
        // Only field id 0 marks this binding dirty. Any other field id returns false and causes no
        // rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask that executeBindings tests, so it leads only
                    // to executeBindingsOn for the bar, not to a model reassignment.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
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
            // The bits are copied and cleared inside the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;

        // Example: after setSimpleBarViewModel the bits are 0x2, and 0x2 & 0x6 = 2, so the model
        // is passed on. After invalidateAll they are 0x4, which also passes.
        if ((dirtyFlags & 0x6L) != 0) {

                this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the bar's pending bindings right away, so the included views match this pass.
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
