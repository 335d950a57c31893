/*
 * Binds one like list row to a single LikeViewModel. It sets the user info view, an add button,
 * and a follow layout that is shown only while the model's followed value is false. The model is
 * watched in local field 0. A notice with field id 0 sets bit 0x1 and a notice with field id 167
 * sets bit 0x2, while the setter sets 0x1 and invalidateAll sets 0x4. executeBindings uses these
 * bits to choose what to redraw: 0x1 or 0x4 rewrites the user info, the button listener and the
 * visibility, while 0x2 alone rewrites only the visibility.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemLikeListBindingImpl extends ItemLikeListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final pl.valritix.fishapp.view.component.UserInfoView userInfoView;
    @NonNull
    private final android.widget.LinearLayout followLayout;
    @NonNull
    private final android.widget.ImageView addButton;
    /**
     * The listener is cached across rebinds, and setValue only changes which model it forwards add
     * clicks to.
     */
    private OnClickListenerImpl mLikeViewModelOnAddClickAndroidViewViewOnClickListener;
    // to track which properties are dirty
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): likeViewModel
        flag 1 (0x2L): likeViewModel.followed
        flag 2 (0x4L): null
        flag 3 (0x8L): likeViewModel.followed ? View.GONE : View.VISIBLE
        flag 4 (0x10L): likeViewModel.followed ? View.GONE : View.VISIBLE
    flag mapping end*/

    public ItemLikeListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views, and the private constructor reads them at
        // indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLikeListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched local field: slot 0 holds the model registered by setLikeViewModel.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoView = (pl.valritix.fishapp.view.component.UserInfoView) bindings[1];
        this.userInfoView.setTag(null);
        this.followLayout = (android.widget.LinearLayout) bindings[2];
        this.followLayout.setTag(null);
        this.addButton = (android.widget.ImageView) bindings[3];
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so a full invalidation redraws
                // every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 144 is taken. Any other id returns false and changes nothing.
        if (144 == variableId) {
            setLikeViewModel((pl.valritix.fishapp.adapter.models.LikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeViewModel(@Nullable pl.valritix.fishapp.adapter.models.LikeViewModel LikeViewModel) {
        // Moves the watch in slot 0 to the new model, so its later change notices reach
        // onFieldChange.
        updateRegistration(0, LikeViewModel);
        this.mLikeViewModel = LikeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLikeViewModel((pl.valritix.fishapp.adapter.models.LikeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikeViewModel(pl.valritix.fishapp.adapter.models.LikeViewModel LikeViewModel, int fieldId) {
        // Field id 0 sets 0x1, which leads to a full redraw. Field id 167 sets 0x2, which touches
        // only the follow layout. Any other id returns false and redraws nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 167) {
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
        int followLayoutVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a notice that arrives during the
            // pass sets new bits and causes another rebind.
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.UserInfo userInfoViewContent = null;
        pl.valritix.fishapp.adapter.models.LikeViewModel likeViewModel = mLikeViewModel;
        android.view.View.OnClickListener likeViewModelOnAddClickAndroidViewViewOnClickListener = null;
        boolean likeViewModelFollowed = false;

        // Any of the three bits passes here. For example, flags 0x2 from a followed notice enter
        // this block but fail the 0x5 test below, so the user info and the listener keep their
        // earlier values.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 matches only a new model (0x1) or a full invalidation (0x4).
            if ((dirtyFlags & 0x5L) != 0) {

                if (likeViewModel != null) {
                    // read likeViewModel.userInfo
                    userInfoViewContent = likeViewModel.getUserInfo();
                }


                // Yields the cached listener pointed at the current model. A null model leaves the
                // listener null, which later clears the add button's handler.
                if (likeViewModel != null) {
                    // read (likeViewModel::onAddClick)::android.view.View -> VM.onAddClick(android.view.View)
                    likeViewModelOnAddClickAndroidViewViewOnClickListener = ((mLikeViewModelOnAddClickAndroidViewViewOnClickListener == null) ? (mLikeViewModelOnAddClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLikeViewModelOnAddClickAndroidViewViewOnClickListener).setValue(likeViewModel);
                }
            }
                // read likeViewModel.followed
                likeViewModelFollowed = ((likeViewModel != null) ? likeViewModel.getFollowed() : false);
            if((dirtyFlags & 0x7L) != 0) {
                if(likeViewModelFollowed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read likeViewModel.followed ? View.GONE : View.VISIBLE
                followLayoutVisibility = ((likeViewModelFollowed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The write uses the same 0x5 mask as the read, so the null defaults above reach the views
        // only on a pass that actually read the model.
        if ((dirtyFlags & 0x5L) != 0) {

            this.userInfoView.setUserInfo(userInfoViewContent);
            this.addButton.setOnClickListener(likeViewModelOnAddClickAndroidViewViewOnClickListener);
        }
        // followed true gives GONE and hides the follow layout. followed false, or a null model,
        // gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.followLayout.setVisibility(followLayoutVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.adapter.models.LikeViewModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.adapter.models.LikeViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result clear the click handler directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each add-button click to the model stored by the last setValue call.
            this.value.onAddClick(arg0); 
        }
    }
}
