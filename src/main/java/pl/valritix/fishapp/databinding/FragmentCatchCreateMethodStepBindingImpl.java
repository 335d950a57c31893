/*
 * Drives the list step layout at runtime. mapBindings resolves the root, the included bar and the
 * list container into a three-slot array, the private constructor casts them into the base fields,
 * and invalidateAll schedules the first pass. Changes arrive through setSimpleBarViewModel or
 * through listener callbacks to onFieldChange; each ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then snapshots the bits, pushes the model into the included bar when
 * needed and runs the bar's own pending work, with every access to mDirtyFlags under the object's
 * lock.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.SpeciesStepViewModel;

/**
 * Binds the list step layout shared by the method, equipment, tacklebox, gender, country and
 * battle option screens: only the included simple bar gets a model. The species step model is
 * declared by the layout but no expression reads it, so it is only stored.
 */
public class FragmentCatchCreateMethodStepBindingImpl extends FragmentCatchCreateMethodStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included bar, slot 2 the list container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 places the include inside the root view; the three arrays pair its tag name, its
        // slot and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {1},
            new int[] {R.layout.component_simple_bar});
        sViewsWithIds = new SparseIntArray();
        // Maps list_placeholder to slot 2, which the constructor casts to FrameLayout; a view of
        // another type there would fail that cast.
        sViewsWithIds.put(R.id.list_placeholder, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated root once and returns the views and the included binding
     * indexed by slot.
     */
    public FragmentCatchCreateMethodStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCatchCreateMethodStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 the included bar binding, 1 the bar's view model.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[2]
            , (ComponentSimpleBarBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag the mapping step read from the root; setRootTag then ties this
        // binding to the root so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value of mDirtyFlags with the single full-refresh bit, so
        // the first executeBindings pushes whatever bar model is set by then, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included bar keeps its own flags separate from these, so it is invalidated as well.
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
        // Pending work in the bar counts as pending here, because executeBindings runs the bar's
        // work too.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 165: simpleBarViewModel, 124: speciesStepViewModel
        if (165 == variableId) {
            setSimpleBarViewModel((SimpleBarViewModel) variable);
        }
        else if (124 == variableId) {
            setSpeciesStepViewModel((SpeciesStepViewModel) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of the layout and
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel) {
        // The slot 1 listener moves to the new model before the field changes; passing null just
        // unregisters it.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own bindable property, separately from the view
        // rebind requested next.
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setSpeciesStepViewModel(@Nullable SpeciesStepViewModel SpeciesStepViewModel) {
        // No dirty bit, listener or rebind request follows, so flag 2 in the mapping is never set
        // by this class and the stored model reaches no view.
        this.mSpeciesStepViewModel = SpeciesStepViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that expressions inside the bar observe under the same owner as this
        // binding.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the ones used for the contained bar and for updateRegistration: 0 is the
        // bar, 1 its model; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // fieldId 0 is the whole-object change id; a change to one named property returns false
        // and sets no bit.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change arriving during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        // 0xa = 0x2 | 0x8: a new bar model or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: a bar-only change sets just 0x1, and 0x1 & 0xa is 0, so the model is not
            // pushed again, but the bar still runs its own work below.
            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs regardless of the flags, so pending changes inside the bar are applied even when
        // nothing changed here.
        executeBindingsOn(simpleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleBar
        flag 1 (0x2L): simpleBarViewModel
        flag 2 (0x4L): speciesStepViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
