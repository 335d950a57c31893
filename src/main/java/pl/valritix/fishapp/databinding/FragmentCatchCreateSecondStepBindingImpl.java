/*
 * Runs the bindings of the second step layout. The constructor maps four views, fixes them in the
 * base fields and marks everything dirty; after that, every model change or listener callback sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings consumes those bits in one pass and
 * forwards the model to the included bar when the model bit or the full-refresh bit is present.
 * The full-refresh bit here is 0x4, not 0x8 as in the list step binding, because no second
 * variable takes that position.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.R;

/**
 * Binds the second step layout; only the simple bar view model is bound, and it is passed on to
 * the included bar.
 */
public class FragmentCatchCreateSecondStepBindingImpl extends FragmentCatchCreateSecondStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views: the root at slot 0, the included bar at 1, the photo image at 2 and the next
        // button at 3, matching the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the include inside the root; the arrays give its tag name, its slot and
        // its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {1},
            new int[] {R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.component_photo_image, 2);
        // Both ids map to the slots the constructor casts; a change of view type in the layout
        // would break those casts.
        sViewsWithIds.put(R.id.next_button, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // holder for flag of ids set
    private long mDirtyFlags = -1L;

    public FragmentCatchCreateSecondStepBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the whole hierarchy once into a four-element array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCatchCreateSecondStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the included bar, slot 1 the simple bar view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the mapping step used; setRootTag then stores this binding on the root so
        // it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 start value of mDirtyFlags with 0x4 and requests the first pass, so
        // hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests it through the mask 0x6
                // together with the view-model bit 0x2.
                mDirtyFlags = 0x4L;
        }
        // The bar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included bar counts as pending here, since executeBindings also runs
        // it.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 165 is the generated id for simpleBarViewModel; every other variable id is reported as
        // not set.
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
        // Moves the change listener to the new model, or just drops it for null, before the field
        // is replaced.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            // Setting the same model again still sets the bit and requests a rebind, because
            // nothing compares it with the previous value.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding; the view update comes from the rebind
        // requested next.
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that expressions inside the bar observe under the same owner as this
        // binding.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included bar and slot 1 the model registered by setSimpleBarViewModel;
        // other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // fieldId 0 is the whole-object change id; a change to a single named property returns
        // false and sets nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel viewModel = mSimpleBarViewModel;
        // Example: a new model sets 0x2, and 0x2 & 0x6 is nonzero, so it is pushed; a bar-only
        // change sets 0x1, and 0x1 & 0x6 is 0, so only the bar's own work runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.simpleBar.setSimpleBarViewModel(viewModel);
        }
        // The included bar binds its own views; this only pushes the model to it and runs its
        // pending work.
        executeBindingsOn(simpleBar);
    }
}
