/*
 * Concrete binding for the clubs pager layout. Construction maps the inflated views into a
 * four-slot array, wires them to the base fields and calls invalidateAll, so the first pass binds
 * from a fully dirty state. Two things mark bits in mDirtyFlags: setting the bar view model, and a
 * change notification from that model or from the included bar. Each then asks for a rebind.
 * executeBindings takes and clears those bits under the lock. It pushes the model into the
 * included bar only when the model bit or the full-invalidate bit is set.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public class FragmentViewPagerClubsBindingImpl extends FragmentViewPagerClubsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 is the included bar, and 2 and 3 are the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {1},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.tabs, 2);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentViewPagerClubsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentViewPagerClubsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 tracks the included bar's binding and 1 tracks the bar view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, now that mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 means everything is dirty, and executeBindings
                // tests it together with 0x2.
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
        // The setter sends this same id to notifyPropertyChanged. Any other id returns false, so
        // the caller knows it was not handled.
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
        // Moves observation slot 1 from the old model to the new one, so changes on a replaced
        // model no longer mark this binding dirty.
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
                return onChangeSimpleBarViewModel((SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Only a whole-object change sets bit 0x1. executeBindings does not test this bit, but the
        // requested pass still reaches executeBindingsOn.
        if (fieldId == pl.valritix.fishapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        if (fieldId == pl.valritix.fishapp.BR._all) {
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
            // Copy and clear under the lock, so changes that arrive during binding set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;

        // 0x6 is the model bit 0x2 plus the full-invalidate bit 0x4. For example, after
        // invalidateAll, 0x4 & 0x6 = 0x4, so the bar gets the model. A lone 0x1 gives 0 and skips
        // the setter.
        if ((dirtyFlags & 0x6L) != 0) {

            simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included bar's own pending bindings right away, in this same pass.
        executeBindingsOn(simpleBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
