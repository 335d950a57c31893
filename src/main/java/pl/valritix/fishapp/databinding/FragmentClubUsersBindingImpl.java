/*
 * Binds the club members screen: a team-name label, a member-count label and a follower-count
 * label come from a ClubMembersViewModel, and an included simple bar binding receives a
 * SimpleBarViewModel. Setters and observable callbacks record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, reads the models
 * once, and writes only the views whose inputs are marked. Bit 0x1 tracks the included bar, 0x2
 * the bar model, 0x4 the club model and 0x8 a full invalidation. The included binding is
 * invalidated, queried and executed together with this one.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubMembersViewModel;

public class FragmentClubUsersBindingImpl extends FragmentClubUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all; slot 0, the root, hosts the component_simple_bar
        // include, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {4},
            new int[] {R.layout.component_simple_bar});
        // Views that carry only an id and no expression are mapped to slots 5, 6 and 7, so they
        // can be handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.team_info, 5);
        sViewsWithIds.put(R.id.battle_create_scroll, 6);
        sViewsWithIds.put(R.id.battle_users_recycler, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slots 1 to 3 hold the three labels that executeBindings writes: team name, member count and
     * follower count.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FragmentClubUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of eight views or bindings,
        // indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentClubUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is the included bar binding, 1 the SimpleBarViewModel
        // and 2 the ClubMembersViewModel, matching the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (ScrollView) bindings[6]
            , (RecyclerView) bindings[7]
            , (ComponentSimpleBarBinding) bindings[4]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that each bound view carried so that mapBindings could find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x8 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and every block in executeBindings tests a
                // mask that contains it, so the next pass rewrites all views.
                mDirtyFlags = 0x8L;
        }
        // The included bar keeps its own flags, so it has to be invalidated separately.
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
        // A pending change in the included bar counts as pending here too, because executeBindings
        // runs it through executeBindingsOn.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids matched here are the same ones the setters pass to notifyPropertyChanged. Any
        // other id returns false, and an object of the wrong type for a matched id fails at the
        // cast.
        if (165 == variableId) {
            setSimpleBarViewModel((SimpleBarViewModel) variable);
        }
        else if (94 == variableId) {
            setClubMembersViewModel((ClubMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel) {
        // Registers the new model at local field 1 so that its property changes reach
        // onFieldChange.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass forwards the model to the bar and leaves the
            // three labels untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setClubMembersViewModel(@Nullable ClubMembersViewModel clubMembersViewModel) {
        updateRegistration(2, clubMembersViewModel);
        this.mClubMembersViewModel = clubMembersViewModel;
        synchronized(this) {
            // Bit 0x4 marks the labels for rewriting; the bar model is not re-sent.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id the observable was registered under; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeClubMembersViewModel((ClubMembersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Only field id 0 is acted on; any other property id is ignored and returns false, so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClubMembersViewModel(ClubMembersViewModel clubMembersViewModel, int fieldId) {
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
            // Copies and resets the flags under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        ClubMembersViewModel clubMembersViewModel = mClubMembersViewModel;
        boolean clubMembersViewModelIsMemberListGetValue = false;
        int clubMembersViewModelMembersCount = 0;
        String clubMembersViewModelTeamName = null;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        String followersCountText = null;
        boolean membersCountEqual1 = false;
        String membersCountText = null;
        String membersText = null;

        // 0xc is 0x4 | 0x8: the club model was replaced or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null model the defaults stand: not a member list, count 0 and a null team
            // name. The member label then becomes GONE, the follower label VISIBLE, and both
            // counts are formatted with 0.
            if (clubMembersViewModel != null) {
                // read clubMembersViewModel.isMemberList
                clubMembersViewModelIsMemberListGetValue = clubMembersViewModel.getIsMemberList();
                // read clubMembersViewModel.membersCount
                clubMembersViewModelMembersCount = clubMembersViewModel.getMembersCount();
                // read clubMembersViewModel.teamName
                clubMembersViewModelTeamName = clubMembersViewModel.getTeamName();
            }
            if((dirtyFlags & 0xcL) != 0) {
                // These bits record which isMemberList branch was taken; they live only in the
                // local copy and are not stored back into mDirtyFlags.
                if(clubMembersViewModelIsMemberListGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read clubMembersViewModel.isMemberList ? View.VISIBLE : View.GONE
            mboundView2Visibility = ((clubMembersViewModelIsMemberListGetValue) ? (View.VISIBLE) : (View.GONE));
            // read clubMembersViewModel.isMemberList ? View.GONE : View.VISIBLE
            mboundView3Visibility = ((clubMembersViewModelIsMemberListGetValue) ? (View.GONE) : (View.VISIBLE));

            // read @string/followers_count
            followersCountText = mboundView3.getResources().getString(R.string.followers_count, clubMembersViewModelMembersCount);

            // read (clubMembersViewModel.membersCount) == (1)
            membersCountEqual1 = (clubMembersViewModelMembersCount) == (1);
            // For example, a count of 1 sets 0x80 and a count of 3 sets 0x40; only 0x40 is read
            // below, to decide whether the plural string must be formatted.
            if((dirtyFlags & 0xcL) != 0) {
                if(membersCountEqual1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Formatting is skipped when the count is 1, which leaves membersCountText null; the next
        // block then picks members_count_one instead, so the null is never shown.
        if ((dirtyFlags & 0x40L) != 0) {

            // read @string/members_count
            membersCountText = mboundView2.getResources().getString(R.string.members_count, clubMembersViewModelMembersCount);
        }

        // With a count of 3, membersText is members_count formatted with 3; with a count of 1 it
        // is the fixed members_count_one text.
        if ((dirtyFlags & 0xcL) != 0) {


            // read (clubMembersViewModel.membersCount) == (1) ? @string/members_count_one : @string/members_count
            membersText = ((membersCountEqual1) ? (mboundView2.getResources().getString(R.string.members_count_one)) : (membersCountText));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All three labels are written together, each visibility before its text. The
            // member-count and follower-count labels exclude each other: one is GONE while the
            // other is VISIBLE.
            TextViewBindingAdapter.setText(this.mboundView1, clubMembersViewModelTeamName);
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, membersText);
            this.mboundView3.setVisibility(mboundView3Visibility);
            TextViewBindingAdapter.setText(this.mboundView3, followersCountText);
        }
        // 0xa is 0x2 | 0x8: the bar model is forwarded to the included binding only when it was
        // replaced or on a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included binding's pending work in this same pass, after it has received any
        // new model.
        executeBindingsOn(simpleBar);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
