/*
 * Binds a ShortUserInfoViewModel to the user_info_view layout: the photo image and its click
 * handler, the nick text, and a team name that is shown only when the model's showTeam() returns
 * true. Setting the model, or a change from it, ORs bits into mDirtyFlags under a lock and
 * requests a rebind; executeBindings then consumes those bits. Bit 0x1 covers the model or all of
 * its properties, 0x2 covers the property with id 96, which only reloads the photo, and 0x4 covers
 * a full invalidation.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.view.fragment.catches.create.models.ShortUserInfoViewModel;

public class UserInfoViewBindingImpl extends UserInfoViewBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-mapped views.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mShortUserInfoViewModelOnClickUserPhotoAndroidViewViewOnClickListener;

    /**
     * Maps the layout's four views by index: 0 is the root LinearLayout, 1 the photo, and 2 and 3
     * the nick and team texts.
     */
    public UserInfoViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserInfoViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The photo at index 1 goes to the base constructor because it is the public
        // catchViewUserPhoto field; the other views stay private here. One observable slot, slot
        // 0, is reserved for the model.
        super(bindingComponent, root, 1
            , (pl.valritix.fishapp.view.component.MLRoundedImageView) bindings[1]
            );
        this.catchViewUserPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding, so a later bind(view) or DataBindingUtil.getBinding
        // returns this instance.
        setRootTag(root);
        // Forces a first full bind, so the views are filled, with the team text hidden, before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. 0x4 passes both the 0x5 and
                // 0x7 checks, so every view is refreshed.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 127 is the same id that setShortUserInfoViewModel announces through
        // notifyPropertyChanged. Any other id returns false.
        if (127 == variableId) {
            setShortUserInfoViewModel((ShortUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShortUserInfoViewModel(@Nullable ShortUserInfoViewModel ShortUserInfoViewModel) {
        // Registers the model in observable slot 0, replacing the previous one, so its changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ShortUserInfoViewModel);
        this.mShortUserInfoViewModel = ShortUserInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShortUserInfoViewModel((ShortUserInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShortUserInfoViewModel(ShortUserInfoViewModel ShortUserInfoViewModel, int fieldId) {
        // fieldId 0 means all properties changed and sets 0x1. For example, a change with id 96
        // sets only 0x2: 0x2 & 0x5 is 0 while 0x2 & 0x7 is 0x2, so only loadUserPhotoImage runs.
        // Unknown ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 96) {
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
            // Taking and zeroing the flags together under the lock means that changes arriving
            // during this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.fragment.catches.create.models.ShortUserInfoViewModel shortUserInfoViewModel = mShortUserInfoViewModel;
        OnClickListenerImpl shortUserInfoViewModelOnClickUserPhotoAndroidViewViewOnClickListener = null;
        java.lang.String shortUserInfoViewModelGetTeamName = null;
        java.lang.String shortUserInfoViewModelUserPhotoUrl = null;
        java.lang.String shortUserInfoViewModelUserNick = null;
        boolean shortUserInfoViewModelShowTeam = false;
        int shortUserInfoViewModelShowTeamMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // The photo URL is read for any dirty bit. The other values are read only when bit
                // 0x1 or 0x4 is set.
                if (shortUserInfoViewModel != null) {
                    // read shortUserInfoViewModel.userPhotoUrl
                    shortUserInfoViewModelUserPhotoUrl = shortUserInfoViewModel.getUserPhotoUrl();
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model the nick and team stay null, showTeam stays false and the
                    // listener stays null.
                    if (shortUserInfoViewModel != null) {
                        // read shortUserInfoViewModel.userNick
                        shortUserInfoViewModelUserNick = shortUserInfoViewModel.getUserNick();
                        // read shortUserInfoViewModel.teamName
                        shortUserInfoViewModelGetTeamName = shortUserInfoViewModel.getTeamName();
                        // read shortUserInfoViewModel.showTeam()
                        shortUserInfoViewModelShowTeam = shortUserInfoViewModel.showTeam();
                        // read shortUserInfoViewModel::onClickUserPhoto
                        shortUserInfoViewModelOnClickUserPhotoAndroidViewViewOnClickListener = (((mShortUserInfoViewModelOnClickUserPhotoAndroidViewViewOnClickListener == null) ? (mShortUserInfoViewModelOnClickUserPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mShortUserInfoViewModelOnClickUserPhotoAndroidViewViewOnClickListener).setValue(shortUserInfoViewModel));
                    }


                if((dirtyFlags & 0x5L) != 0) {
                    if(shortUserInfoViewModelShowTeam) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                    // read shortUserInfoViewModel.showTeam() ? View.VISIBLE : View.GONE
                    shortUserInfoViewModelShowTeamMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = ((shortUserInfoViewModelShowTeam) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Visibility follows showTeam(): true gives View.VISIBLE, and false gives View.GONE, which
        // also gives up the text's space in the layout. A null model reads as false, so the team
        // line is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener, which comes from a null model, removes the click handler from the
            // photo.
            this.catchViewUserPhoto.setOnClickListener(shortUserInfoViewModelOnClickUserPhotoAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shortUserInfoViewModelUserNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shortUserInfoViewModelGetTeamName);
            this.mboundView3.setVisibility(shortUserInfoViewModelShowTeamMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL passed to ImagesBindingAdapter.loadUserPhotoImage is null when there is no
            // model.
            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.catchViewUserPhoto, shortUserInfoViewModelUserPhotoUrl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.ShortUserInfoViewModel value;
        /**
         * Returns null for a null model, so no listener is installed. The instance stays cached in
         * the binding field for reuse with the next model.
         */
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.catches.create.models.ShortUserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickUserPhoto on the model captured by the most recent
            // setValue call.
            this.value.onClickUserPhoto(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
