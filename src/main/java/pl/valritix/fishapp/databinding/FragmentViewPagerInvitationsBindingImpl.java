/*
 * Binds the invitations pager layout, which has a root LinearLayout, a Button exposed as
 * confirmLocation, an included simple bar binding, tabs and a ViewPager, and feeds two view models
 * into these views. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, resets them to zero under the lock, and applies only the
 * parts they cover. Bit 0x1 is the included bar, 0x2 the SimpleBarViewModel, 0x4 the
 * BattleInviteViewModel and 0x8 a full invalidation. The included bar binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentViewPagerInvitationsBindingImpl extends FragmentViewPagerInvitationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the included bar layout sits inside slot 0, the root, and its
        // binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {2},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        // Views found by id go into fixed slots, tabs in 3 and viewpager in 4; the button in slot
        // 1 is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.tabs, 3);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener instance is reused across rebinds; executeBindings only points it at the
     * current BattleInviteViewModel.
     */
    private OnClickListenerImpl mBattleInviteViewModelOnClickSaveAndroidViewViewOnClickListener;

    public FragmentViewPagerInvitationsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the five-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentViewPagerInvitationsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers observed slot 0, the included bar binding, and slot 1,
        // the SimpleBarViewModel, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        // The tags used to locate these views during mapping are cleared once the views are
        // resolved.
        this.confirmLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so that the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 alone stands for everything, because each
                // mask tested in executeBindings includes that bit.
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
        // Pending work in the included bar also counts, so callers see work outstanding in either
        // binding.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 165 routes to the simple bar model and 70 to the battle invite model; any other id
        // returns false, telling the caller the value was not applied.
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else if (70 == variableId) {
            setBattleInviteViewModel((pl.valritix.fishapp.view.fragment.battles.models.BattleInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Registers the model in observed slot 1 so that its own change notifications reach
        // onFieldChange.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setBattleInviteViewModel(@Nullable pl.valritix.fishapp.view.fragment.battles.models.BattleInviteViewModel BattleInviteViewModel) {
        // Unlike the simple bar model, this one is not registered for observation, so bit 0x4 is
        // set only when this setter is called.
        this.mBattleInviteViewModel = BattleInviteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included bar binding and slot 1 the SimpleBarViewModel; a true result
        // means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1; any other field id is ignored.
        if (fieldId == pl.valritix.fishapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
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
        // Reads and clears the flags together under the lock, so a setter that runs during the
        // rebind sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        pl.valritix.fishapp.view.fragment.battles.models.BattleInviteViewModel battleInviteViewModel = mBattleInviteViewModel;
        android.view.View.OnClickListener battleInviteViewModelOnClickSaveAndroidViewViewOnClickListener = null;

        // Mask 0xc is bits 0x4 and 0x8. For example, after only setBattleInviteViewModel the flags
        // are 0x4, and 0x4 & 0xc = 0x4, so the listener is rebuilt. Meanwhile 0x4 & 0xa = 0, so
        // the bar is left alone.
        if (((dirtyFlags & 0xcL) != 0)) {



                // With a null model the listener stays null, and the button's click listener is
                // cleared below.
                if (battleInviteViewModel != null) {
                    // read battleInviteViewModel::onClickSave
                    battleInviteViewModelOnClickSaveAndroidViewViewOnClickListener = (((mBattleInviteViewModelOnClickSaveAndroidViewViewOnClickListener == null) ? (mBattleInviteViewModelOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBattleInviteViewModelOnClickSaveAndroidViewViewOnClickListener).setValue(battleInviteViewModel));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.confirmLocation.setOnClickListener(battleInviteViewModelOnClickSaveAndroidViewViewOnClickListener);
        }
        // Mask 0xa is bits 0x2 and 0x8, so the bar's model is pushed again only after
        // setSimpleBarViewModel, a model notification or a full invalidation; a bare 0x1 reaches
        // the bar only through executeBindingsOn.
        if ((dirtyFlags & 0xaL) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included binding's own pending work after this binding's, in the same pass.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; it is replaced on each rebind through setValue.
         */
        private pl.valritix.fishapp.view.fragment.battles.models.BattleInviteViewModel value;
        /**
         * Returns this so the result can go straight into setOnClickListener, or null when the
         * model is null so that no listener is installed.
         */
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.battles.models.BattleInviteViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's onClickSave.
            this.value.onClickSave(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
