/*
 * Binds the tackle box fragment layout to a TackleBoxViewModel, and passes a SimpleBarViewModel on
 * to the included simple bar binding. Setters and observable change callbacks record which inputs
 * changed as bits in mDirtyFlags and then request a rebind. executeBindings later takes and clears
 * those bits under the lock, and updates only the views whose masks they hit. Three boolean model
 * properties set the visibility of a text view and two linear layouts, and the floating action
 * button's click goes to the model's onClickAdd through one reused listener. The included bar
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentTackleboxViewBindingImpl extends FragmentTackleboxViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped: indices 0 to 4 are tagged views, index 5 is the included bar
        // layout attached under the root at index 0, and index 6 is the list view found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {5},
            new int[] {R.layout.component_simple_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kit_list_listview, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.support.design.widget.FloatingActionButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    private OnClickListenerImpl mTackleBoxViewModelOnClickAddAndroidViewViewOnClickListener;
    // 0x1 tackleBoxViewModel, 0x2 simpleBar, 0x4 simpleBarViewModel,
    // 0x8 / 0x10 / 0x20 observed fields of tackleBoxViewModel, 0x40 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTackleboxViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array that the private constructor unpacks by index, so
        // the indices here must match the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTackleboxViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 reserves observable slots 0 to 2, which are the cases onFieldChange
        // dispatches on: the tackle box model, the bar binding and the bar model.
        super(bindingComponent, root, 3
            , (android.widget.ListView) bindings[6]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once it has been picked out of the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.design.widget.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Because 0x40 is part of every mask in executeBindings, the first pass after construction
        // updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because 0x40 alone already selects
                // every update branch.
                mDirtyFlags = 0x40L;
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
        // Pending work in the included bar also counts, so the binding reports pending when only
        // the bar is dirty.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returning false for any other id tells the caller that this layout has no such variable.
        if (10 == variableId) {
            setTackleBoxViewModel((pl.valritix.fishapp.view.fragment.tacklebox.models.TackleBoxViewModel) variable);
        }
        else if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTackleBoxViewModel(@Nullable pl.valritix.fishapp.view.fragment.tacklebox.models.TackleBoxViewModel TackleBoxViewModel) {
        // Registering in slot 0 routes the model's later property changes to
        // onChangeTackleBoxViewModel, and replaces any listener held for a previous model.
        updateRegistration(0, TackleBoxViewModel);
        this.mTackleBoxViewModel = TackleBoxViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Slot 2 links the bar model's changes to onChangeSimpleBarViewModel, and bit 0x4 makes
        // the next pass hand the model to the included bar.
        updateRegistration(2, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same lifecycle owner so that its own observers follow the
        // fragment.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks a change that needs a rebind, and any unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTackleBoxViewModel((pl.valritix.fishapp.view.fragment.tacklebox.models.TackleBoxViewModel) object, fieldId);
            case 1 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 2 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTackleBoxViewModel(pl.valritix.fishapp.view.fragment.tacklebox.models.TackleBoxViewModel TackleBoxViewModel, int fieldId) {
        // Field 0 marks the whole object and sets the same bit as assigning a new model, so
        // everything depending on the model is recomputed. Each other field sets only its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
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
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fromMenuVisibility = 0;
        int ownerVisibility = 0;
        int emptyInfoVisibility = 0;
        android.view.View.OnClickListener TackleBoxViewModelOnClickAddAndroidViewView = null;
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        pl.valritix.fishapp.view.fragment.tacklebox.models.TackleBoxViewModel tackleBoxViewModel = mTackleBoxViewModel;

        // 0x79 combines the full-rebind, model and three field bits. For example, a change to
        // field 158 sets only 0x10, which passes this check and the 0x51 check, so only the owner
        // layout's visibility is recomputed and applied.
        if ((dirtyFlags & 0x79L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                boolean fromMenu = false;
                // With a null model each flag stays false, so the matching view becomes GONE.
                if (tackleBoxViewModel != null) {
                    // read tackleBoxViewModel.isFromMenu
                    fromMenu = tackleBoxViewModel.isFromMenu();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(fromMenu) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read tackleBoxViewModel.isFromMenu ? View.VISIBLE : View.GONE
                fromMenuVisibility = (fromMenu ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x51L) != 0) {
                boolean owner = false;
                if (tackleBoxViewModel != null) {
                    // read tackleBoxViewModel.isOwner
                    owner = tackleBoxViewModel.isOwner();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(owner) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read tackleBoxViewModel.isOwner ? View.VISIBLE : View.GONE
                ownerVisibility = (owner ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    // read tackleBoxViewModel.onClickAdd(...)
                    if (tackleBoxViewModel != null) {
                        // A single listener is created lazily and then reused, and only the model
                        // it forwards to changes between passes.
                        if (mTackleBoxViewModelOnClickAddAndroidViewViewOnClickListener == null) {
                            mTackleBoxViewModelOnClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null model, but this branch only runs with a
                        // non-null model. If there is no model, the variable keeps its null
                        // default and the button's listener is cleared.
                        TackleBoxViewModelOnClickAddAndroidViewView = mTackleBoxViewModelOnClickAddAndroidViewViewOnClickListener.setValue(tackleBoxViewModel);
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                boolean showEmptyInfo = false;
                if (tackleBoxViewModel != null) {
                    // read tackleBoxViewModel.showEmptyInfo
                    showEmptyInfo = tackleBoxViewModel.isShowEmptyInfo();
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(showEmptyInfo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read tackleBoxViewModel.showEmptyInfo ? View.VISIBLE : View.GONE
                emptyInfoVisibility = (showEmptyInfo ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView1.setVisibility(emptyInfoVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView2.setVisibility(ownerVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView3.setOnClickListener(TackleBoxViewModelOnClickAddAndroidViewView);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView4.setVisibility(fromMenuVisibility);
        }
        // The bar model is pushed only when it changed (0x4) or on a full rebind (0x40).
        if ((dirtyFlags & 0x44L) != 0) {
            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // This runs the included bar's own pending bindings after it has received its model.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.TackleBoxViewModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.TackleBoxViewModel value) {
            this.value = value;
            // Returning null lets a caller install no listener at all when there is no model to
            // forward clicks to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickAdd(view); 
        }
    }
}
