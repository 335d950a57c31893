/*
 * Binds a LeaderViewModel to the views of one club member row. It copies the model's name,
 * position, points and method into text views and loads its photo URL through
 * ImagesBindingAdapter. It shows or hides four image views from the model's boolean flags and
 * routes clicks to onClickPhoto, onClickDelete, onClickAdd and onClickChangeCapitan. Setting a
 * model or getting a change notification from it only records bits in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and updates just the views whose bits
 * are set. Every read and write of mDirtyFlags inside the methods holds the instance lock, so
 * notifications can add bits while a bind is running.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter;
import pl.valritix.fishapp.adapter.models.LeaderViewModel;
import pl.valritix.fishapp.view.component.MLRoundedImageView;

public class ItemClubMembersBindingImpl extends ItemClubMembersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included bindings. Only item_user is looked up by id, into slot 10 of
        // the 11-slot array built in the public constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_user, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    // variables
    private OnClickListenerImpl mLeaderViewModelOnClickAddAndroidViewViewOnClickListener;
    /**
     * Each of the four listener fields is created the first time executeBindings needs it and then
     * reused, repointed to the current model through setValue.
     */
    private OnClickListenerImpl1 mLeaderViewModelOnClickChangeCapitanAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLeaderViewModelOnClickDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLeaderViewModelOnClickPhotoAndroidViewViewOnClickListener;
    // state: bit 0x1 the view model, 0x2-0x10 its observed fields, 0x20 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into an array through mapBindings using the static slot map.
     * Slots 0 to 10 must hold the types cast in the private constructor, or the cast throws.
     */
    public ItemClubMembersBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemClubMembersBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The local field count of 1 means only the view model, in slot 0, is observed for
        // changes.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (MLRoundedImageView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
        );
        // Resets the tag of every view taken by index. itemUser, located through sViewsWithIds, is
        // not touched.
        this.itemUserCountryPosition.setTag(null);
        this.itemUserName.setTag(null);
        this.itemUserPhoto.setTag(null);
        this.itemUserPoints.setTag(null);
        this.itemUserTeamName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // invalidateAll comes last so the first bind runs with 0x20 set. Every mask in
        // executeBindings includes 0x20, so all views are filled even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a full rebind covers every other pending bit, so they are
            // replaced by 0x20 alone.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, and executeBindings clears all of them in one
            // step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 134 is recognised, the same id setLeaderViewModel announces through
        // notifyPropertyChanged. For any other id nothing is stored and false is returned. A
        // non-null value of another type makes the cast throw ClassCastException.
        if (134 == variableId) {
            setLeaderViewModel((LeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeaderViewModel(@Nullable LeaderViewModel leaderViewModel) {
        // Registers the new model for observation in local slot 0 before storing it, so later
        // changes on that model arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, leaderViewModel);
        this.mLeaderViewModel = leaderViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model, or null, refreshes
            // every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId is ignored and reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeLeaderViewModel((LeaderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeaderViewModel(LeaderViewModel leaderViewModel, int fieldId) {
        // fieldId 0 sets 0x1, the same as a new model. Each other recognised id sets one bit that
        // a single block tests. 147 sets 0x2, used only by the photo mask 0x23. 18 sets 0x4 for
        // delete visibility (0x25), 52 sets 0x8 for add visibility (0x29), and 8 sets 0x10 for
        // change-captain visibility (0x31). Texts, capitan and listeners sit under 0x21, so they
        // refresh only on 0x1 or 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids leave the flags unchanged and report the change as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. A notification that arrives while
            // views are being written then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model is null: texts, listeners and photo URL stay null
        // and every boolean stays false, so each visibility below resolves to View.GONE.
        int leaderViewModelShowChangeCapitanButtonViewVISIBLEViewGONE = 0;
        String leaderViewModelPoints = null;
        String leaderViewModelPosition = null;
        LeaderViewModel leaderViewModel = mLeaderViewModel;
        String leaderViewModelName = null;
        OnClickListenerImpl leaderViewModelOnClickAddAndroidViewView = null;
        int leaderViewModelCapitanViewVISIBLEViewGONE = 0;
        boolean leaderViewModelShowChangeCapitanButton = false;
        OnClickListenerImpl1 leaderViewModelOnClickChangeCapitanAndroidViewView = null;
        int leaderViewModelShowDeleteButtonViewVISIBLEViewGONE = 0;
        OnClickListenerImpl2 leaderViewModelOnClickDeleteAndroidViewView = null;
        String leaderViewModelPhotoUrl = null;
        int leaderViewModelShowAddButtonViewVISIBLEViewGONE = 0;
        OnClickListenerImpl3 leaderViewModelOnClickPhotoAndroidViewView = null;
        boolean leaderViewModelCapitan = false;
        String leaderViewModelMethod = null;
        boolean leaderViewModelShowDeleteButton = false;
        boolean leaderViewModelShowAddButton = false;

        // 0x3f covers all six low bits. A pass with none of them set reads nothing from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: flags 0x10 after a notification and showChangeCapitanButton true. Only this
            // block and the final 0x31 write run, setting mboundView7 to View.VISIBLE, and the
            // other views keep their state.
            if ((dirtyFlags & 0x31L) != 0) {
                if (leaderViewModel != null) {
                    // read leaderViewModel.showChangeCapitanButton
                    leaderViewModelShowChangeCapitanButton = leaderViewModel.getShowChangeCapitanButton();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(leaderViewModelShowChangeCapitanButton) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                        // read leaderViewModel.showChangeCapitanButton ? View.VISIBLE : View.GONE
                        leaderViewModelShowChangeCapitanButtonViewVISIBLEViewGONE = ((leaderViewModelShowChangeCapitanButton) ? (View.VISIBLE) : (View.GONE));
            }
            // Name, position, points, method, capitan and all four listeners are read together,
            // only for a new model or a full rebind.
            if ((dirtyFlags & 0x21L) != 0) {


                // With a null model these locals stay null, so the writes under 0x21 clear every
                // click listener and set every text to null.
                if (leaderViewModel != null) {
                    // read leaderViewModel::onClickAdd
                    leaderViewModelOnClickAddAndroidViewView = ((mLeaderViewModelOnClickAddAndroidViewViewOnClickListener == null) ? (mLeaderViewModelOnClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLeaderViewModelOnClickAddAndroidViewViewOnClickListener).setValue(leaderViewModel);
                    // read leaderViewModel.name
                    leaderViewModelName = leaderViewModel.getName();
                    // read leaderViewModel::onClickChangeCapitan
                    leaderViewModelOnClickChangeCapitanAndroidViewView = ((mLeaderViewModelOnClickChangeCapitanAndroidViewViewOnClickListener == null) ? (mLeaderViewModelOnClickChangeCapitanAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLeaderViewModelOnClickChangeCapitanAndroidViewViewOnClickListener).setValue(leaderViewModel);
                    // read leaderViewModel.capitan
                    leaderViewModelCapitan = leaderViewModel.getCapitan();
                    // read leaderViewModel::onClickDelete
                    leaderViewModelOnClickDeleteAndroidViewView = ((mLeaderViewModelOnClickDeleteAndroidViewViewOnClickListener == null) ? (mLeaderViewModelOnClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLeaderViewModelOnClickDeleteAndroidViewViewOnClickListener).setValue(leaderViewModel);
                    // read leaderViewModel::onClickPhoto
                    leaderViewModelOnClickPhotoAndroidViewView = ((mLeaderViewModelOnClickPhotoAndroidViewViewOnClickListener == null) ? (mLeaderViewModelOnClickPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mLeaderViewModelOnClickPhotoAndroidViewViewOnClickListener).setValue(leaderViewModel);
                    // read leaderViewModel.method
                    leaderViewModelMethod = leaderViewModel.getMethod();
                    // read leaderViewModel.points
                    leaderViewModelPoints = leaderViewModel.getPoints();
                    // read leaderViewModel.position
                    leaderViewModelPosition = leaderViewModel.getPosition();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(leaderViewModelCapitan) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                        // read leaderViewModel.capitan ? View.VISIBLE : View.GONE
                        leaderViewModelCapitanViewVISIBLEViewGONE = ((leaderViewModelCapitan) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (leaderViewModel != null) {
                    // read leaderViewModel.showDeleteButton
                    leaderViewModelShowDeleteButton = leaderViewModel.getShowDeleteButton();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(leaderViewModelShowDeleteButton) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read leaderViewModel.showDeleteButton ? View.VISIBLE : View.GONE
                        leaderViewModelShowDeleteButtonViewVISIBLEViewGONE = ((leaderViewModelShowDeleteButton) ? (View.VISIBLE) : (View.GONE));
            }
            // With no model the URL stays null, and loadUserPhotoImage is still called with it.
            if ((dirtyFlags & 0x23L) != 0) {


                if (leaderViewModel != null) {
                    // read leaderViewModel.photoUrl
                    leaderViewModelPhotoUrl = leaderViewModel.getPhotoUrl();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (leaderViewModel != null) {
                    // read leaderViewModel.showAddButton
                    leaderViewModelShowAddButton = leaderViewModel.getShowAddButton();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(leaderViewModelShowAddButton) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read leaderViewModel.showAddButton ? View.VISIBLE : View.GONE
                        leaderViewModelShowAddButtonViewVISIBLEViewGONE = ((leaderViewModelShowAddButton) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The root view and the photo view share the onClickPhoto listener, so a click on either
        // calls onClickPhoto.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.itemUserCountryPosition, leaderViewModelPosition);
            TextViewBindingAdapter.setText(this.itemUserName, leaderViewModelName);
            this.itemUserPhoto.setOnClickListener(leaderViewModelOnClickPhotoAndroidViewView);
            TextViewBindingAdapter.setText(this.itemUserPoints, leaderViewModelPoints);
            TextViewBindingAdapter.setText(this.itemUserTeamName, leaderViewModelMethod);
            this.mboundView0.setOnClickListener(leaderViewModelOnClickPhotoAndroidViewView);
            this.mboundView5.setOnClickListener(leaderViewModelOnClickDeleteAndroidViewView);
            this.mboundView6.setOnClickListener(leaderViewModelOnClickAddAndroidViewView);
            this.mboundView7.setOnClickListener(leaderViewModelOnClickChangeCapitanAndroidViewView);
            // mboundView8 is visible only when the model's capitan is true. It is recomputed only
            // with bit 0x1 or 0x20.
            this.mboundView8.setVisibility(leaderViewModelCapitanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Runs on 0x2 as well as on 0x1 and 0x20, so a photo URL change alone reloads the
            // image without rewriting the texts.
            ImagesBindingAdapter.loadUserPhotoImage(this.itemUserPhoto, leaderViewModelPhotoUrl);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView5.setVisibility(leaderViewModelShowDeleteButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView6.setVisibility(leaderViewModelShowAddButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView7.setVisibility(leaderViewModelShowChangeCapitanButtonViewVISIBLEViewGONE);
        }
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Points the listener at a model and returns itself for installation, or null for a null
         * model. onClick dereferences value, so it must fire only after a non-null setValue.
         */
        public OnClickListenerImpl setValue(LeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        private LeaderViewModel value;

        @Override
        public void onClick(View view) {
            // Forwards the click to onClickAdd. mboundView6 carries this listener.
            value.onClickAdd(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickChangeCapitan for mboundView7.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public OnClickListenerImpl1 setValue(LeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        private LeaderViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickChangeCapitan(view);
        }
    }
    /**
     * Forwards to onClickDelete and is installed on mboundView5.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public OnClickListenerImpl2 setValue(LeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        private LeaderViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickDelete(view);
        }
    }
    /**
     * Forwards to onClickPhoto and is installed on both the root view and itemUserPhoto.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        public OnClickListenerImpl3 setValue(LeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        private LeaderViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickPhoto(view);
        }
    }
}
