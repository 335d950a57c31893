/*
 * Concrete map binding. It maps six view slots from the tree, clears the tags on both
 * RelativeLayout containers, and starts fully dirty. Changes are recorded as bits in mDirtyFlags
 * under the object lock, both by the model setter and by observer callbacks for slots 0 and 1.
 * executeBindings then takes and clears the mask, and sets the bar model on the included binding
 * when bit 0x2 or 0x4 is present. Invalidation, the pending-work check, the lifecycle owner and
 * execution are all passed on to the included bar binding.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentMapBindingImpl extends FragmentMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The root in slot 0 includes component_simple_bar, whose binding is
        // stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {3},
            new int[] {R.layout.component_simple_bar});
        // Places the views found by id into slots 2, 4 and 5; the RelativeLayout in slot 1 is
        // found without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_filter_layout, 2);
        sViewsWithIds.put(R.id.bottom_sheet_coordinator, 4);
        sViewsWithIds.put(R.id.linear_layout_bottom_sheet, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Inner RelativeLayout from slot 1. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    // 0x1: simpleBar, 0x2: simpleBarViewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the slot numbers used in the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observer slots in onFieldChange. The casts follow the parent's
        // parameter order; for example, the coordinator comes first but lives in slot 4.
        super(bindingComponent, root, 2
            , (android.support.design.widget.CoordinatorLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the inner container's tag as well as the root's. setRootTag then stores this
        // binding on the root view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Guarantees that the first pass pushes the model, even a null one, into the bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 by itself passes the 0x6 test below.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the bar, so it rebinds all of its own views.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask has any bit set or the bar reports queued work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 165 is the binding variable id of simpleBarViewModel
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller knows the variable was not accepted.
        boolean variableSet = true;
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Moves the slot-1 observer to the new model, so model-wide changes reach
        // onChangeSimpleBarViewModel.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        // Schedules executeBindings after notifying listeners that the variable changed.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included bar so it observes under the same lifecycle.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a handler marked a bit; any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Property-level changes (a non-zero fieldId) are ignored here; only a whole-object change
        // sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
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
        // Snapshots and clears the mask in one lock, so concurrent setters queue bits for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        // For example, the mask 0x2 after a model swap passes (0x2 & 0x6 = 0x2), while 0x1 alone
        // skips the set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Flushes the bar's own pending bindings in this same pass.
        executeBindingsOn(simpleBar);
    }
}
