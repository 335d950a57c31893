/*
 * Binds a battle screen layout whose root RelativeLayout holds an included simple bar component
 * and a catches RecyclerView. The constructor maps the inflated views into a three-slot array,
 * hands the RecyclerView and the included bar binding to the base class, then marks everything
 * dirty. Setters and change callbacks OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and forwards the bar view model to the
 * included binding, and the included binding's pending state and lifecycle owner are kept in step
 * with this one.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentBattleViewBindingImpl extends FragmentBattleViewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the included bar and 2 the RecyclerView with an
        // id. setIncludes places the component_simple_bar layout inside slot 0 and routes its
        // binding to slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"component_simple_bar"},
            new int[] {1},
            new int[] {R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.catches_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBattleViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBattleViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first invalidation no bit would be set here, and the first executeBindings
        // would never hand the included bar its view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone satisfies every test in
                // executeBindings, so earlier bits add nothing. Invalidating the included bar as
                // well makes it rebind all its own expressions.
                mDirtyFlags = 0x8L;
        }
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has dirty bits or the included bar has unflushed changes;
            // both must be clear for false.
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
        // Only the two known variable ids return true. Any other id, e.g. 1, leaves state
        // unchanged and returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else if (109 == variableId) {
            setBattleViewModel((pl.valritix.fishapp.view.fragment.battles.models.BattleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Registering under local field 1 routes this model's change notifications to
        // onFieldChange case 1.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setBattleViewModel(@Nullable pl.valritix.fishapp.view.fragment.battles.models.BattleViewModel BattleViewModel) {
        // Only stores the reference: no registration, dirty bit or rebind request follows, and
        // executeBindings does not read it.
        this.mBattleViewModel = BattleViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an id outside 0 to 2
        // returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeBattleViewModel((pl.valritix.fishapp.view.fragment.battles.models.BattleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Only fieldId 0, the whole-object change, counts; any other property id on the bar
        // returns false and sets no bit.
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
    private boolean onChangeBattleViewModel(pl.valritix.fishapp.view.fragment.battles.models.BattleViewModel BattleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes arriving while views are updated
            // set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        // 0xa is 0x8 | 0x2. After the constructor dirtyFlags is 0x8, so the current bar model,
        // possibly null, is pushed into the included binding; a change reported only through
        // onChangeSimpleBar (0x1) skips this step.
        if ((dirtyFlags & 0xaL) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs on every pass so the included bar flushes its own dirty state together with this
        // one.
        executeBindingsOn(simpleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleBar
        flag 1 (0x2L): simpleBarViewModel
        flag 2 (0x4L): battleViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
