/*
 * Binds the species-step layout: a root RelativeLayout, a LinearLayout, a TextView showing the
 * spot name of a SpeciesStepViewModel, and an included simple-bar binding that receives a
 * SimpleBarViewModel. Setters and change callbacks set bits in mDirtyFlags under the object's
 * lock, and requestRebind later runs executeBindings, which takes and clears the bits. Separate
 * masks decide whether the spot-name text is rewritten and whether the bar model is forwarded, so
 * a change to one model does not redo the other's work. Invalidation, pending checks, the
 * lifecycle owner and execution are also passed on to the nested bar binding.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentCatchSpeciesStepBindingImpl extends FragmentCatchSpeciesStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root layout, 1 LinearLayout, 2 TextView, 3 the included bar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {3},
            new int[] {R.layout.component_simple_bar});
        // No view is looked up by id, so every slot is filled from tagged views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentCatchSpeciesStepBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCatchSpeciesStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the cases in onFieldChange: 0 species model, 1 bar
        // binding, 2 bar model.
        super(bindingComponent, root, 3
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the full-invalidation bit; both the 0x19 and 0x14 masks include it, so
                // the next pass rewrites the text and forwards the bar model.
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
        // 124: speciesStepViewModel, 165: simpleBarViewModel
        if (124 == variableId) {
            setSpeciesStepViewModel((pl.valritix.fishapp.view.fragment.catches.create.models.SpeciesStepViewModel) variable);
        }
        else if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setSpeciesStepViewModel(@Nullable pl.valritix.fishapp.view.fragment.catches.create.models.SpeciesStepViewModel SpeciesStepViewModel) {
        updateRegistration(0, SpeciesStepViewModel);
        this.mSpeciesStepViewModel = SpeciesStepViewModel;
        synchronized(this) {
            // Bit 0 makes the next pass read the spot name again from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Local id 2 matches case 2 in onFieldChange, so changes on this model reach
        // onChangeSimpleBarViewModel.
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
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpeciesStepViewModel((pl.valritix.fishapp.view.fragment.catches.create.models.SpeciesStepViewModel) object, fieldId);
            case 1 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 2 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeciesStepViewModel(pl.valritix.fishapp.view.fragment.catches.create.models.SpeciesStepViewModel SpeciesStepViewModel, int fieldId) {
        // 0: any property changed, 89: spotName
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // A spotName-only change sets bit 3, which is in the 0x19 mask but not in 0x14, so
            // only the text is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.fragment.catches.create.models.SpeciesStepViewModel speciesStepViewModel = mSpeciesStepViewModel;
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        // Stays null when the model is null, so the TextView is then cleared instead of keeping an
        // old name.
        java.lang.String spotNameViewModel = null;

        // 0x19 is bits 0, 3 and 4: model replaced or wholly changed, spotName changed, or full
        // invalidation. Example: after setSimpleBarViewModel alone the flags are 0x4, 0x4 & 0x19
        // is 0, and the spot name is neither read nor written.
        if ((dirtyFlags & 0x19L) != 0) {



                if (speciesStepViewModel != null) {
                    // read speciesStepViewModel.spotName
                    spotNameViewModel = speciesStepViewModel.getSpotName();
                }
        }
        // Same mask as the read above, so the text is written only on passes that computed
        // spotNameViewModel.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, spotNameViewModel);
        }
        // 0x14 is bits 2 and 4: bar model set or changed, or full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the nested bar binding's own pending pass even when the bar model was not
        // forwarded.
        executeBindingsOn(simpleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speciesStepViewModel
        flag 1 (0x2L): simpleBar
        flag 2 (0x4L): simpleBarViewModel
        flag 3 (0x8L): spotName
        flag 4 (0x10L): null
    flag mapping end*/
}
