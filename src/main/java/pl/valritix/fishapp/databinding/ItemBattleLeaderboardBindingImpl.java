/*
 * Shows one LeaderViewModel in a leaderboard row: position, name, method and points go into four
 * TextViews, and photoUrl goes to the captain photo through
 * ImagesBindingAdapter.loadUserPhotoImage. Pending work is kept as bits in mDirtyFlags and guarded
 * by the object's lock. setLeaderViewModel sets 0x1, a photoUrl change on the watched model sets
 * 0x2, and invalidateAll sets 0x4. Each path leads to a scheduled rebind, and executeBindings then
 * takes and clears the bits and rewrites only the views those bits cover.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemBattleLeaderboardBindingImpl extends ItemBattleLeaderboardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The cup icon is found by its plain view id through this table and lands in slot 6; the
        // other views are found by binding tags in slots 0 to 5.
        sViewsWithIds.put(pl.valritix.fishapp.R.id.item_battle_user_cup_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemBattleLeaderboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one more than the highest slot index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBattleLeaderboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single observable slot, 0, that setLeaderViewModel registers
        // and onFieldChange handles; slot 2 holds the captain photo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (pl.valritix.fishapp.view.component.MLRoundedImageView) bindings[2]
            );
        // Clears the binding tags through which mapBindings found these views; the cup icon was
        // found by id and keeps its tag.
        this.itemCapitanPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links root to this binding, so a later lookup on the same view returns this object.
        setRootTag(root);
        // Requests a first full pass, so the row is filled even before a model is set; with no
        // model, every text and the photo receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment also replaces the all-ones starting value of mDirtyFlags.
                // On its own, 0x4 passes both masks in executeBindings (0x4 & 0x5 = 0x4), so every
                // view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only executeBindings clears the bits, so any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134: id of the leaderViewModel variable
        if (134 == variableId) {
            // A value of the wrong type for this id fails the cast with ClassCastException; any
            // other id leaves the binding unchanged and returns false.
            setLeaderViewModel((pl.valritix.fishapp.adapter.models.LeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaderViewModel(@Nullable pl.valritix.fishapp.adapter.models.LeaderViewModel LeaderViewModel) {
        // The listener moves from the old model to the new one before the field changes; passing
        // null only drops the old listener.
        updateRegistration(0, LeaderViewModel);
        this.mLeaderViewModel = LeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, then schedules a rebind rather than writing
        // the views now.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot in use, so any other id returns false and causes no
                // rebind.
                return onChangeLeaderViewModel((pl.valritix.fishapp.adapter.models.LeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeaderViewModel(pl.valritix.fishapp.adapter.models.LeaderViewModel LeaderViewModel, int fieldId) {
        // A whole-model change is treated like setting a new model, so the texts and the photo are
        // both refreshed.
        if (fieldId == pl.valritix.fishapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 147: id of the photoUrl property
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to any other model property return false and leave the row as it is until the
        // next 0x1 or 0x4.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, so a null model sends null to every setter below.
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelPosition = null;
        pl.valritix.fishapp.adapter.models.LeaderViewModel leaderViewModel = mLeaderViewModel;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelName = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelPhotoUrl = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelPoints = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelMethod = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Text fields depend on the model itself (0x1) or a full invalidate (0x4), not on a
            // photoUrl-only change (0x2).
            if ((dirtyFlags & 0x5L) != 0) {

                if (leaderViewModel != null) {
                    // read leaderViewModel.position
                    androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelPosition = leaderViewModel.getPosition();
                    // read leaderViewModel.name
                    androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelName = leaderViewModel.getName();
                    // read leaderViewModel.points
                    androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelPoints = leaderViewModel.getPoints();
                    // read leaderViewModel.method
                    androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelMethod = leaderViewModel.getMethod();
                }
            }

                // photoUrl is read for every dirty flag, including a photoUrl-only change, so the
                // photo is reloaded whenever anything changes.
                if (leaderViewModel != null) {
                    // read leaderViewModel.photoUrl
                    androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelPhotoUrl = leaderViewModel.getPhotoUrl();
                }
        }
        // Example: after only a photoUrl change, dirtyFlags is 0x2. Then 0x2 & 0x7 is nonzero, so
        // the photo is reloaded, but 0x2 & 0x5 is 0, so no text is read or set.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.itemCapitanPhoto, androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelPhotoUrl);
        }
        // A change flagged only as 0x2 (photoUrl) leaves all four texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelPosition);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelName);
            // The method text goes to mboundView4 and the points to mboundView5, which is a
            // different order from the reads above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelMethod);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidXDatabindingViewDataBindingSafeUnboxLeaderViewModelPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaderViewModel
        flag 1 (0x2L): leaderViewModel.photoUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
