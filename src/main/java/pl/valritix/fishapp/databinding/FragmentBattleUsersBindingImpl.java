/*
 * Binds the battle users screen, where only the included simple bar has expressions to apply.
 * Setting the simple bar model records bit 0x2 and requests a rebind. executeBindings then takes
 * and clears the bits under the lock, hands the model to the bar when bit 0x2 or the
 * full-invalidate bit 0x8 is set, and always runs the bar's own pending work. The friends model
 * setter stores a reference only, while lifecycle owner and invalidation are passed on to the
 * included bar.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentBattleUsersBindingImpl extends FragmentBattleUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root layout, 1 the included simple bar, 2 the scroll view and 3 the
        // recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {1},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.battle_create_scroll, 2);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.battle_users_recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBattleUsersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots from the view tree; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBattleUsersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches ids 0 to 2 dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ScrollView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A full initial pass, so the bar receives its model on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the only mask in executeBindings (0xa), so assigning it instead
                // of OR-ing loses no work.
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
        // Pending work here includes whatever the included bar still has to apply.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 165 selects the simple bar model and 85 the friends model; other ids return false and
        // change nothing.
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else if (85 == variableId) {
            setFriendsMasterViewModel((pl.valritix.fishapp.view.fragment.friends.models.FriendsMasterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Local field 1 observes the new model, and bit 0x2 makes the next pass hand it to the
        // bar.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setFriendsMasterViewModel(@Nullable pl.valritix.fishapp.view.fragment.friends.models.FriendsMasterViewModel FriendsMasterViewModel) {
        // Only stores the reference: no registration, dirty bit or rebind request follows, so
        // nothing on screen reacts to this call.
        this.mFriendsMasterViewModel = FriendsMasterViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id chooses the handler; unknown ids return false so that no rebind is
        // triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeFriendsMasterViewModel((pl.valritix.fishapp.view.fragment.friends.models.FriendsMasterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // field id 0: the whole object changed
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
    private boolean onChangeFriendsMasterViewModel(pl.valritix.fishapp.view.fragment.friends.models.FriendsMasterViewModel FriendsMasterViewModel, int fieldId) {
        // Bit 0x4 is recorded, but 0xa in executeBindings does not include it, so this change
        // alone passes nothing new to the bar.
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps changes made during the pass for the next one.
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;

        // 0xa is 0x2 | 0x8. After setSimpleBarViewModel the bits are 0x2, and 0x2 & 0xa is 0x2, so
        // the model is passed on. After a bar-only change the bits are 0x1, so nothing is passed
        // and only the bar's own pass below runs.
        if ((dirtyFlags & 0xaL) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Always runs the bar's pending bindings, whatever bits were set here.
        executeBindingsOn(simpleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleBar
        flag 1 (0x2L): simpleBarViewModel
        flag 2 (0x4L): friendsMasterViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
