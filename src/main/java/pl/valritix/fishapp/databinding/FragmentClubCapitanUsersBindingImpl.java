/*
 * Binds a club members screen: it locates the root, four text views, two recycler views, a team
 * info container and an included simple bar binding, then pushes data from a ClubMembersViewModel
 * and a SimpleBarViewModel into them. Setters and change callbacks do not touch views. They only
 * set bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those
 * bits and refreshes only the views whose inputs changed. Bit 0x1 tracks the included bar, 0x2 the
 * bar view model, 0x4 the members view model, 0x8 its property 36, and 0x10 a full invalidation.
 * Lifecycle owner, invalidation and pending-binding checks are also forwarded to the included bar.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentClubCapitanUsersBindingImpl extends FragmentClubCapitanUsersBinding {

    /**
     * Layout map with 9 binding slots: root slot 0 holds the component_simple_bar include, which
     * is stored at slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag: team_info goes to slot 6,
     * user_list_recycler_view to slot 7 and battle_users_recycler to slot 8. Slots 1 to 4 are the
     * text views bound below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"component_simple_bar"}, new int[]{5}, new int[]{R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.team_info, 6);
        sViewsWithIds.put(R.id.user_list_recycler_view, 7);
        sViewsWithIds.put(R.id.battle_users_recycler, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Maps the inflated tree into a 9-element array, indexes 0 to 8 as laid out in the static
     * block, and passes it to the private constructor.
     */
    public FragmentClubCapitanUsersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentClubCapitanUsersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 the included bar, 1 the bar view model and 2
        // the members view model, the same ids used in onFieldChange. The slots are cast to the
        // base class's public views in its parameter order.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[8]
                , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (RecyclerView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to 0x10 so the first
        // pass is a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1c, 0x14, 0x12), so the next
                // pass recomputes all views.
                mDirtyFlags = 0x10L;
        }
        // The included bar keeps its own dirty flags, so it has to be invalidated separately.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included bar still has dirty bits.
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
     * For the two recognised ids the value is cast and handed to the typed setter, so a value of
     * the wrong type throws ClassCastException. Any other id changes nothing and returns false.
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
        // Moves the change listener to the new model under local field id 1, so that model's
        // notifications arrive in onFieldChange case 1.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x12, so the next pass just hands the new model to the
            // included bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setClubMembersViewModel(@Nullable pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel ClubMembersViewModel) {
        // Registered under local field id 2, which is case 2 in onFieldChange.
        updateRegistration(2, ClubMembersViewModel);
        this.mClubMembersViewModel = ClubMembersViewModel;
        synchronized(this) {
            // Bit 0x4 falls under both masks 0x1c and 0x14, so the team name, the count text and
            // all visibilities are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bar gets the same owner, so both bindings observe data under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the local field id given to updateRegistration. Returning true
        // tells the base class that the change affects this binding.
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
        // fieldId 0 is handled as a change to the whole included binding. Other ids are ignored.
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
        // fieldId 0 sets the same bit as replacing the model. fieldId 36 sets only 0x8, which is
        // inside mask 0x1c but not 0x14. In that case only the visibility of mboundView3 and
        // mboundView4 is refreshed, and the team name and count keep their last bound values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and reset the flags under the lock. Changes that arrive while the views are being
        // updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copy the fields to locals so a setter running on another thread cannot swap a model in
        // the middle of the pass.
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel clubMembersViewModel = mClubMembersViewModel;
        // localize variables for thread safety
        // clubMembersViewModelIsMemberList
        boolean clubMembersViewModelIsMemberList = false;
        // clubMembersViewModelIsRequestList
        boolean clubMembersViewModelIsRequestList = false;
        // clubMembersViewModelMembersCount == 1
        boolean clubMembersViewModelMembersCountInt1 = false;
        // clubMembersViewModelMembersCount
        int clubMembersViewModelMembersCount = 0;
        // clubMembersViewModel.teamName
        java.lang.String clubMembersViewModelTeamName = null;
        // clubMembersViewModelMembersCount == 1 ? @string/members_count_one : membersCountString
        java.lang.String membersCountText = null;
        // clubMembersViewModelIsMemberList ? View.VISIBLE : View.GONE
        int clubMembersViewModelIsMemberListViewVISIBLEViewGONE = 0;
        // clubMembersViewModelIsRequestList ? View.VISIBLE : View.GONE
        int clubMembersViewModelIsRequestListViewVISIBLEViewGONE = 0;
        // membersCountString
        java.lang.String membersCountString = null;


        // Runs for bits 0x4, 0x8 or 0x10. With a null model isRequestList stays false, so both
        // request-list views become GONE.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (clubMembersViewModel != null) {
                    // read clubMembersViewModel.isRequestList
                    clubMembersViewModelIsRequestList = clubMembersViewModel.getIsRequestList();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(clubMembersViewModelIsRequestList) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read clubMembersViewModelIsRequestList ? View.VISIBLE : View.GONE
                clubMembersViewModelIsRequestListViewVISIBLEViewGONE = ((clubMembersViewModelIsRequestList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for bits 0x4 or 0x10 only. A null model leaves the count at 0, the name null and
        // the member-list flag false. mboundView2 then becomes GONE, and its text is members_count
        // formatted with 0.
        if ((dirtyFlags & 0x14L) != 0) {



                if (clubMembersViewModel != null) {
                    // read clubMembersViewModel.isMemberList
                    clubMembersViewModelIsMemberList = clubMembersViewModel.getIsMemberList();
                    // read clubMembersViewModel.membersCount
                    clubMembersViewModelMembersCount = clubMembersViewModel.getMembersCount();
                    // read clubMembersViewModel.teamName
                    clubMembersViewModelTeamName = clubMembersViewModel.getTeamName();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(clubMembersViewModelIsMemberList) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read clubMembersViewModelIsMemberList ? View.VISIBLE : View.GONE
                clubMembersViewModelIsMemberListViewVISIBLEViewGONE = ((clubMembersViewModelIsMemberList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read clubMembersViewModelMembersCount == 1
                clubMembersViewModelMembersCountInt1 = (clubMembersViewModelMembersCount) == (1);
            if((dirtyFlags & 0x14L) != 0) {
                if(clubMembersViewModelMembersCountInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // The formatted string is built only when the count is not 1. For example, a count
                // of 1 gives members_count_one, a count of 5 gives members_count formatted with 5,
                // and a count of 0 also takes the members_count branch.
                if (!clubMembersViewModelMembersCountInt1) {
                    // read membersCountString
                    membersCountString = ((mboundView2.getResources().getString(R.string.members_count, clubMembersViewModelMembersCount)));
                }
                // read clubMembersViewModelMembersCountInt1 ? @string/members_count_one : membersCountString
                membersCountText = ((clubMembersViewModelMembersCountInt1) ? (((mboundView2.getResources().getString(R.string.members_count_one)))) : (membersCountString));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // All three updates share mask 0x14, so the name, the count text and its visibility
            // always change together.
            TextViewBindingAdapter.setText(this.mboundView1, clubMembersViewModelTeamName);
            this.mboundView2.setVisibility(clubMembersViewModelIsMemberListViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, membersCountText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both request-list views use one visibility value, so they always show or hide
            // together.
            this.mboundView3.setVisibility(clubMembersViewModelIsRequestListViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(clubMembersViewModelIsRequestListViewVISIBLEViewGONE);
        }
        // Runs for bits 0x2 or 0x10. The included binding receives the bar model and applies it in
        // its own pass.
        if ((dirtyFlags & 0x12L) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included bar's pending bindings now, so it updates in the same pass as this
        // layout.
        executeBindingsOn(simpleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
