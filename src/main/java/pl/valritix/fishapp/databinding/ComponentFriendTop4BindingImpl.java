/*
 * Concrete binding for component_friend_top4 that tracks pending work as a bit set of dirty flags.
 * Setting a FriendTop4, or the observed model reporting a property change, sets bits and requests
 * a rebind. executeBindings later takes and clears the bits under a lock and updates only the
 * views whose mask overlaps them. The root's visibility and click listener, the photo, the team
 * name and the username each have their own mask. Bit 0x20, set by invalidateAll, is in every
 * mask, so a full invalidation refreshes all of them.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ComponentFriendTop4BindingImpl extends ComponentFriendTop4Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mFriendTop4OnClickAndroidViewViewOnClickListener;

    public ComponentFriendTop4BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the inflated root into an array indexed 0 to 3,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentFriendTop4BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the FriendTop4 registered at slot 0. Index 3 is the team
        // name and index 2 the username, so the order differs from the parameter order.
        super(bindingComponent, root, 1
            , (pl.valritix.fishapp.view.component.MLRoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers used to find these views, and setRootTag then ties
        // the root view back to this binding.
        this.itemFriendProposalPhoto.setTag(null);
        this.itemFriendProposalTeamName.setTag(null);
        this.itemFriendProposalUsername.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every view marked for binding, so the first pass fills all of them even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings; for example, 0x20 & 0x25 is
                // nonzero, so each view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setFriendTop4 also passes to notifyPropertyChanged. Any other
        // id returns false, so the caller learns the variable does not belong to this layout.
        if (79 == variableId) {
            setFriendTop4((pl.valritix.fishapp.view.component.models.FriendTop4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendTop4(@Nullable pl.valritix.fishapp.view.component.models.FriendTop4 FriendTop4) {
        // Registering slot 0 makes property changes on the new model arrive in onFieldChange as
        // local field 0, and drops the registration on any previous model.
        updateRegistration(0, FriendTop4);
        this.mFriendTop4 = FriendTop4;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model refreshes all five view updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFriendTop4((pl.valritix.fishapp.view.component.models.FriendTop4) object, fieldId);
        }
        return false;
    }
    /**
     * Each reported field id sets its own bit, which executeBindings tests. 0x2 only matches mask
     * 0x23 and refreshes visibility, 0x4 refreshes the photo, 0x8 the username and 0x10 the team
     * name. Id 0 sets 0x1 and refreshes everything, and unknown ids return false and mark nothing.
     */
    private boolean onChangeFriendTop4(pl.valritix.fishapp.view.component.models.FriendTop4 FriendTop4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean friendTop4ShowElement = false;
        int friendTop4ShowElementVisibility = 0;
        // Reading the field once keeps every view in this pass bound to the same model, even if
        // setFriendTop4 runs meanwhile.
        pl.valritix.fishapp.view.component.models.FriendTop4 friendTop4 = mFriendTop4;
        java.lang.String friendTop4Team = null;
        java.lang.String friendTop4PhotoUrl = null;
        OnClickListenerImpl friendTop4OnClickAndroidViewViewOnClickListener = null;
        java.lang.String friendTop4Name = null;

        // 0x3f covers all six bits, so values are read from the model only when some view needs
        // them.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (friendTop4 != null) {
                        // read friendTop4.showElement
                        friendTop4ShowElement = friendTop4.getShowElement();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(friendTop4ShowElement) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // visible when showElement is set, gone otherwise
                    friendTop4ShowElementVisibility = ((friendTop4ShowElement) ? (0) : (8));
            }
            if ((dirtyFlags & 0x21L) != 0) {

                if (friendTop4 != null) {
                    // read friendTop4::onClick
                    friendTop4OnClickAndroidViewViewOnClickListener = (((mFriendTop4OnClickAndroidViewViewOnClickListener == null) ? (mFriendTop4OnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFriendTop4OnClickAndroidViewViewOnClickListener)).setValue(friendTop4);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (friendTop4 != null) {
                        // read friendTop4.team
                        friendTop4Team = friendTop4.getTeam();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (friendTop4 != null) {
                        // read friendTop4.photoUrl
                        friendTop4PhotoUrl = friendTop4.getPhotoUrl();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (friendTop4 != null) {
                        // read friendTop4.name
                        friendTop4Name = friendTop4.getName();
                    }
            }
        }
        // Each view is written only when its own mask overlaps the dirty bits. For example, a
        // change that set only 0x8 skips the photo (0x25), team (0x31), visibility (0x23) and
        // listener (0x21) and only sets the username text.
        if ((dirtyFlags & 0x25L) != 0) {

            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.itemFriendProposalPhoto, friendTop4PhotoUrl);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFriendProposalTeamName, friendTop4Team);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFriendProposalUsername, friendTop4Name);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView0.setVisibility(friendTop4ShowElementVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setOnClickListener(friendTop4OnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue updates it in place, so the same
         * listener instance stays attached across rebinds.
         */
        private pl.valritix.fishapp.view.component.models.FriendTop4 value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.component.models.FriendTop4 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
