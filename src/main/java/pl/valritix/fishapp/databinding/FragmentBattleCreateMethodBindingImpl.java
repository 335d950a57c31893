/*
 * Concrete binding for fragment_battle_create_method. It pushes the bar model into the included
 * bar and wires the next button's click to the method model. A bit mask tracks pending work: 0x1
 * for a bar change, 0x2 for the bar model, 0x4 for the method model and 0x8 for a full
 * invalidation. Setters and change callbacks set bits and request a rebind, and executeBindings
 * clears the mask and applies only the affected parts. Only the bar model is observed, so the
 * method model is picked up only when its setter is called.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateMethodModelView;

public class FragmentBattleCreateMethodBindingImpl extends FragmentBattleCreateMethodBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the next button, 2 the included bar and 3 the list
        // placeholder, matching the constructor's casts.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The component_simple_bar layout included in the root is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {2},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.list_placeholder, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBattleCreateMethodModelViewOnClickSetAndroidViewViewOnClickListener;

    public FragmentBattleCreateMethodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBattleCreateMethodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local field slots are 0 for the included bar and 1 for the observed bar model.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough because both masks in executeBindings (0xc and
                // 0xa) include it.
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
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the method model's variable id and 165 the bar model's. Any other id returns
        // false.
        if (59 == variableId) {
            setBattleCreateMethodModelView((BattleCreateMethodModelView) variable);
        }
        else if (165 == variableId) {
            setSimpleBarViewModel((SimpleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBattleCreateMethodModelView(@Nullable BattleCreateMethodModelView BattleCreateMethodModelView) {
        // There is no updateRegistration here, so property changes inside this model never mark
        // the binding dirty.
        this.mBattleCreateMethodModelView = BattleCreateMethodModelView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel) {
        // Local field 1 observes the bar model, and its changes reach onChangeSimpleBarViewModel.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        // Only field id 0, meaning any property, sets bit 0x2. Other field ids are ignored.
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
        android.view.View.OnClickListener textViewAndroidViewViewOnClickListener = null;
        SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        pl.valritix.fishapp.view.fragment.battles.models.BattleCreateMethodModelView battleCreateMethodModelView = mBattleCreateMethodModelView;

        // 0xc is 0x4 plus 0x8, so a new method model or a full invalidation rebuilds the click
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {
            // read textViewAndroidViewViewOnClickListener
            if (battleCreateMethodModelView != null) {
                textViewAndroidViewViewOnClickListener = (mBattleCreateMethodModelViewOnClickSetAndroidViewViewOnClickListener == null) ? (mBattleCreateMethodModelViewOnClickSetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBattleCreateMethodModelViewOnClickSetAndroidViewViewOnClickListener;
                // This stores the current model in the shared listener. The model is non-null
                // here, so the listener is always attached with a value.
                mBattleCreateMethodModelViewOnClickSetAndroidViewViewOnClickListener.setValue(battleCreateMethodModelView);
            }
        }
        // 0xa is 0x2 plus 0x8. For example, a bar-model change alone (0x2) gives 0x2 & 0xa = 0x2,
        // so only the bar is updated, while 0x2 & 0xc = 0 leaves the button alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.nextButton.setOnClickListener(textViewAndroidViewViewOnClickListener);
        }
        // Runs the included bar's own pending bindings within this pass.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BattleCreateMethodModelView value;
        /**
         * Returns null for a null model so callers can clear the click listener. Otherwise it
         * returns itself for chaining.
         */
        public OnClickListenerImpl setValue(BattleCreateMethodModelView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This delegates to the model's onClickSet. The value is set before the listener is
            // attached, so it is not null when a click arrives.
            this.value.onClickSet(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
