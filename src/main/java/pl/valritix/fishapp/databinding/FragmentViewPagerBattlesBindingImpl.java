/*
 * Concrete binding for fragment_view_pager_battles that wires in an included component_simple_bar
 * layout and pushes the SimpleBarViewModel into it. Dirty state uses three bits. 0x1 is set when
 * the nested simpleBar reports field 0, 0x2 when the view model is set or reports field 0, and 0x4
 * on a full invalidate. executeBindings forwards the model to simpleBar only when 0x2 or 0x4 is
 * set, then always runs the child's pending bindings, so the nested layout refreshes together with
 * this one.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public class FragmentViewPagerBattlesBindingImpl extends FragmentViewPagerBattlesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; setIncludes says the include sits under the view in
        // slot 0 (the root) and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {1},
            new int[] {R.layout.component_simple_bar});
        // Slots 2 and 3 follow the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentViewPagerBattlesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root LinearLayout, included simple bar binding, tabs and viewpager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentViewPagerBattlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observation slot 0 for simpleBar and slot 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ComponentSimpleBarBinding) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit and also invalidates the child, so both
                // bindings rebind on the next pass.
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
        // The child is checked too, so a change pending only inside the included layout still
        // counts.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 165 is the binding id of simpleBarViewModel
        if (165 == variableId) {
            setSimpleBarViewModel((SimpleBarViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; false tells the caller nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel) {
        // Moves observation in slot 1 from the previous model to this one, so later property
        // changes on it reach onChangeSimpleBarViewModel.
        updateRegistration(1, simpleBarViewModel);
        this.mSimpleBarViewModel = simpleBarViewModel;
        synchronized(this) {
            // OR-ed in rather than assigned, so a pending full invalidate is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the simpleBarViewModel property changed, using the
        // same id that setVariable checks.
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes lifecycle-aware data with the same owner as
        // its parent.
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding as needing a rebind; any slot other than 0 or 1 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(ComponentSimpleBarBinding simpleBar, int fieldId) {
        // Only field id 0 counts as a change of the child; other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(SimpleBarViewModel simpleBarViewModel, int fieldId) {
        // Same rule for the model: only field id 0 sets the bit, so changes to other properties of
        // the model alone do not trigger a push.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        // 0x6 is the model bit plus the full-invalidate bit. After setSimpleBarViewModel the flags
        // are 0x2, and 0x2 & 0x6 is nonzero, so the model is pushed. If only the child reported a
        // change, the flags are 0x1, and 0x1 & 0x6 is 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs unconditionally, so the child applies its own pending bindings in the same pass
        // even when the model was not pushed.
        executeBindingsOn(simpleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
