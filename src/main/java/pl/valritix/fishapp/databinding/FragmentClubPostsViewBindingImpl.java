/*
 * Applies a ClubMembersViewModel and a SimpleBarViewModel to the club posts layout: the team name
 * goes into one text view, and the bar model is passed to the included simple bar. Setters and
 * change callbacks only set bits in mDirtyFlags (0x1 included bar, 0x2 bar model, 0x4 members
 * model, 0x8 full invalidation) and request a rebind. executeBindings then takes and clears those
 * bits and updates only the affected views. Lifecycle owner, invalidation and pending checks are
 * also passed to the included bar.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentClubPostsViewBindingImpl extends FragmentClubPostsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, which holds the component_simple_bar include at slot 2. Slot
        // 1 is the team name text view, and slots 3 and 4 are team_info and catches_recycler_view,
        // located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"component_simple_bar"}, new int[]{2}, new int[]{R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.team_info, 3);
        sViewsWithIds.put(R.id.catches_recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentClubPostsViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentClubPostsViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the onFieldChange cases: 0 the included bar, 1 the bar
        // model and 2 the members model.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[4]
                , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this layout 0x8 is the full-invalidation bit. It is part of both masks 0xc
                // and 0xa, so the next pass refreshes everything.
                mDirtyFlags = 0x8L;
        }
        // The included bar tracks its own flags, so it must be invalidated as well.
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

    /**
     * The two known ids are cast and delegated to the typed setters. Any other id changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else if (94 == variableId) {
            setClubMembersViewModel((pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Moves the listener to the new model under local field id 1.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa, so the next pass just hands the model to the included
            // bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setClubMembersViewModel(@Nullable pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel ClubMembersViewModel) {
        // Moves the listener to the new model under local field id 2.
        updateRegistration(2, ClubMembersViewModel);
        this.mClubMembersViewModel = ClubMembersViewModel;
        synchronized(this) {
            // Bit 0x4 matches mask 0xc, so the team name is re-read on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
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
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeClubMembersViewModel((pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel) object, fieldId);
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
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClubMembersViewModel(pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel ClubMembersViewModel, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the members model dirty. Any other
        // property notification returns false, and the team name stays as last bound until the
        // model is set again or everything is invalidated.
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
        // Read and clear the flags in one locked step, so updates that arrive during this pass set
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals keeps the models stable for this pass even if a setter runs
        // on another thread.
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel clubMembersViewModel = mClubMembersViewModel;
        // localize variables for thread safety
        // clubMembersViewModel.teamName
        java.lang.String clubMembersViewModelTeamName = null;

        // Runs for bits 0x4 or 0x8. With a null model the name stays null, and the text view is
        // set to null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (clubMembersViewModel != null) {
                // read clubMembersViewModel.teamName
                clubMembersViewModelTeamName = clubMembersViewModel.getTeamName();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, clubMembersViewModelTeamName);
        }
        // Runs for bits 0x2 or 0x8. The bar model is handed to the included binding, which renders
        // it in its own pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Flushes the included bar's own pending bindings in the same pass.
        executeBindingsOn(simpleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
