/*
 * Binds the catch-likes layout, a root RelativeLayout holding an included simple-bar layout and a
 * list view found by id, and passes a SimpleBarViewModel down to the nested bar binding. Setters,
 * change callbacks from the observed model and invalidateAll record pending work as bits in
 * mDirtyFlags under the object's lock. executeBindings takes and clears those bits and forwards
 * the model only when a relevant bit is set. Invalidation, pending checks, the lifecycle owner and
 * execution are each passed on to the nested binding so both stay in step.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentCatchLikesBindingImpl extends FragmentCatchLikesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the bindings array that mapBindings fills: 0 is the root layout, 1 the
        // included bar binding, 2 the list view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {1},
            new int[] {R.layout.component_simple_bar});
        sViewsWithIds = new SparseIntArray();
        // The list view has an id, so it is found by that id and put in slot 2, which the private
        // constructor hands to the superclass as an ExpandedListView.
        sViewsWithIds.put(R.id.comment_list_view, 2);
    }
    // views
    @Nullable
    private final pl.valritix.fishapp.databinding.ComponentSimpleBarBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public FragmentCatchLikesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCatchLikesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (pl.valritix.fishapp.view.component.ExpandedListView) bindings[2]
            );
        this.mboundView0 = (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here schedules the first binding pass, so the bar receives the
        // model even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only bit 1, which the 0x3 mask in
                // executeBindings covers, so the next pass pushes the current model, even a null
                // one.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Local id 0 is the slot that onFieldChange switches on; registering again moves the
        // observer from the old model to the new one.
        updateRegistration(0, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        // The pass is only scheduled here; executeBindings runs later and picks up the bit set
        // above.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by another thread during the pass for
        // the next pass, instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        // 0x3 covers bit 0 (model set or changed) and bit 1 (full invalidation); right after
        // construction the flags are 0x2, 0x2 & 0x3 is nonzero, and the model is forwarded.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setSimpleBarViewModel(simpleBarViewModel);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleBarViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
