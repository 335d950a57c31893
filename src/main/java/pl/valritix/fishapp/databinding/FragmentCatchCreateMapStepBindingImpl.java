/*
 * Concrete binding for the map step layout: it locates ten views in one pass, forwards a
 * SimpleBarViewModel to the included simple bar and stores a MapViewModel that executeBindings
 * does not read. Setters and onFieldChange OR bits into mDirtyFlags under the object lock: 0x1
 * bar, 0x2 bar model, 0x4 map model, 0x8 full invalidation. executeBindings snapshots and clears
 * them and updates the bar only when 0x2 or 0x8 is set. The include's own bindings run at the end
 * of every pass.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.MapViewModel;

public class FragmentCatchCreateMapStepBindingImpl extends FragmentCatchCreateMapStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 an inner RelativeLayout, 2 the include inside slot 0, and 3
        // to 9 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {2},
            new int[] {R.layout.component_simple_bar});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions; they are only collected for the public
        // fields.
        sViewsWithIds.put(R.id.create_catch_prompt_layout, 3);
        sViewsWithIds.put(R.id.create_catch_prompt_hand_icon, 4);
        sViewsWithIds.put(R.id.create_catch_prompt_cancel_btn, 5);
        sViewsWithIds.put(R.id.create_catch_prompt_text, 6);
        sViewsWithIds.put(R.id.visibilitysspinner, 7);
        sViewsWithIds.put(R.id.visibilitysspinnericon, 8);
        sViewsWithIds.put(R.id.confirm_location, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentCatchCreateMapStepBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCatchCreateMapStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example
        // confirmLocation comes from slot 9 and the cancel button from slot 5.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[2]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the bar model even if none was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xa mask, so a full invalidation rebinds the bar.
                mDirtyFlags = 0x8L;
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
        // Pending work in the nested bar also counts.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails at the cast.
        if (165 == variableId) {
            setSimpleBarViewModel((SimpleBarViewModel) variable);
        }
        else if (101 == variableId) {
            setMapViewModel((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel) {
        // Observes the new bar model as local field 1 and drops the observer on the previous one.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public void setMapViewModel(@Nullable MapViewModel MapViewModel) {
        // Only stores the reference for getMapViewModel; it registers no observer, sets no dirty
        // bit and requests no rebind.
        this.mMapViewModel = MapViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar uses the same lifecycle owner.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; true reports that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeMapViewModel((MapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapViewModel(MapViewModel MapViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;

        // Worked example: setSimpleBarViewModel leaves 0x2, and 0x2 & 0xa is non-zero, so the bar
        // gets the model; a change reported through onChangeSimpleBar leaves 0x1, 0x1 & 0xa is 0,
        // and only executeBindingsOn runs.
        if ((dirtyFlags & 0xaL) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the include's pending bindings on every pass, after any new bar model has been set.
        executeBindingsOn(simpleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleBar
        flag 1 (0x2L): simpleBarViewModel
        flag 2 (0x4L): mapViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
