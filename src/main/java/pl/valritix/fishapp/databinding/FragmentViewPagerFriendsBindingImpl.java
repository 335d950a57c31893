/*
 * Concrete binding for the friends pager layout. It tracks three observed objects in slots 0 to 2:
 * the included bar, the bar model and the friends model. It keeps five dirty bits: 0x1 for the
 * bar, 0x2 for the bar model, 0x4 for the friends model, 0x8 for field 19 of the friends model,
 * and 0x10 for a full invalidate. executeBindings swaps these out under the lock. When 0x2 or 0x10
 * is set, it hands the bar its model. When any of 0x4, 0x8 or 0x10 is set, it reads showTabsNames
 * to show or hide the tab strip.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.friends.models.FriendsMasterViewModel;

public class FragmentViewPagerFriendsBindingImpl extends FragmentViewPagerFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Here the include sits in slot 2, and the tab strip takes slot 1 with no id entry. It is
        // found by its binding tag, since it carries a bound visibility.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {2},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentViewPagerFriendsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentViewPagerFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tab strip was located by its binding tag, so that tag is cleared now that mapping is
        // done.
        this.tabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for everything: it satisfies both the 0x12 and the 0x1c tests in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Two ids are handled. An unknown id leaves the binding unchanged and returns false.
        if (165 == variableId) {
            setSimpleBarViewModel((SimpleBarViewModel) variable);
        }
        else if (85 == variableId) {
            setFriendsMasterViewModel((FriendsMasterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel) {
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setFriendsMasterViewModel(@Nullable FriendsMasterViewModel FriendsMasterViewModel) {
        // Slot 2 now follows the new friends model. The old one is dropped, so its change events
        // no longer reach onFieldChange.
        updateRegistration(2, FriendsMasterViewModel);
        this.mFriendsMasterViewModel = FriendsMasterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included bar observes on the same lifecycle.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeFriendsMasterViewModel((FriendsMasterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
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
    private boolean onChangeFriendsMasterViewModel(FriendsMasterViewModel FriendsMasterViewModel, int fieldId) {
        // A whole-object change marks the model bit 0x4, and field 19 marks 0x8. Any other field
        // id returns false and triggers no rebind.
        if (fieldId == pl.valritix.fishapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped out under the lock, so notifications that arrive mid-pass set bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        int tabsNamesVMShowTabsNamesTabsVisibility = 0;
        boolean tabsNamesVMShowTabsNames = false;
        pl.valritix.fishapp.view.fragment.friends.models.FriendsMasterViewModel tabsNamesVM = mFriendsMasterViewModel;

        // 0x1c = 0x4 | 0x8 | 0x10: the friends model was replaced, its tracked field changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0x1cL) != 0) {



                // With no friends model the flag stays false, so the tabs end up GONE.
                if (tabsNamesVM != null) {
                    // read tabsNamesVM.showTabsNames
                    tabsNamesVMShowTabsNames = tabsNamesVM.getShowTabsNames();
                }
            if ((dirtyFlags & 0x1cL) != 0) {
                if(tabsNamesVMShowTabsNames) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read tabsNamesVM.showTabsNames ? View.VISIBLE : View.GONE
                tabsNamesVMShowTabsNamesTabsVisibility = ((tabsNamesVMShowTabsNames) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x12 = 0x2 | 0x10: the bar model changed or a full invalidate ran. A friends-model
        // change alone does not touch the bar.
        if ((dirtyFlags & 0x12L) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // For example, showTabsNames true gives VISIBLE. False or a null model gives GONE, which
        // also removes the strip from the layout.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tabs.setVisibility(tabsNamesVMShowTabsNamesTabsVisibility);
        }
        // Flushes the bar's own pending bindings in this same pass, after it may have received a
        // new model.
        executeBindingsOn(simpleBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
