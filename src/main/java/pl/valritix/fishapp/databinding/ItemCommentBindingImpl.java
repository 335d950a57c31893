/*
 * Binds one comment row, made of a user info view, a date text, a content text and an info button,
 * to a single CommentViewModel. Setting the model, or a change notice from it, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits. If any bit
 * is set, it copies the model's user info, date and content into the views and points the button's
 * click at the model. The model is watched in local field 0, so onFieldChange passes its notices
 * on to onChangeCommentViewModel.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final pl.valritix.fishapp.view.component.UserInfoView userInfoView;
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.ImageView infoButton;
    /**
     * The listener is cached and reused across rebinds, and setValue only changes which model it
     * forwards to, so each pass does not build a new listener.
     */
    private OnClickListenerImpl mCommentViewModelOnClickInfoAndroidViewViewOnClickListener;
    // to track which properties are dirty
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): commentViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views of the root into an array, and the private
        // constructor reads them back at indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one watched local field, which is slot 0 where setCommentViewModel
        // registers the model.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoView = (pl.valritix.fishapp.view.component.UserInfoView) bindings[1];
        this.userInfoView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[3];
        this.contentView.setTag(null);
        this.infoButton = (android.widget.ImageView) bindings[4];
        this.infoButton.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // root finds this instance.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view, even before any model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because 0x2 already falls inside the
                // 0x3 mask that rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, the all-bits start value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 171 is taken. Any other id leaves the binding untouched and returns
        // false, so the caller learns that the variable does not belong here.
        if (171 == variableId) {
            setCommentViewModel((pl.valritix.fishapp.adapter.models.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentViewModel(@Nullable pl.valritix.fishapp.adapter.models.CommentViewModel CommentViewModel) {
        // Moves the watch in slot 0 to the new model, so its later change notices reach
        // onFieldChange.
        updateRegistration(0, CommentViewModel);
        this.mCommentViewModel = CommentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentViewModel((pl.valritix.fishapp.adapter.models.CommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentViewModel(pl.valritix.fishapp.adapter.models.CommentViewModel CommentViewModel, int fieldId) {
        // Only notices with field id 0 mark the model dirty and return true. Any other field id
        // returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A change that arrives while the
            // views are being written therefore sets fresh bits and starts another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.UserInfo userInfoViewContent = null;
        pl.valritix.fishapp.adapter.models.CommentViewModel commentViewModel = mCommentViewModel;
        android.view.View.OnClickListener commentViewModelOnClickInfoAndroidViewViewOnClickListener = null;
        java.lang.String commentViewModelContent = null;
        java.lang.String commentViewModelDate = null;

        // The mask 0x3 covers both bits, so a new model and a full invalidation take the same
        // path. For example, flags 0x1 give 0x1 & 0x3 = 1, which is not zero, so the row is
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null, which clears both texts and hands null
                // user info to the user info view.
                if (commentViewModel != null) {
                    // read commentViewModel.userInfo
                    userInfoViewContent = commentViewModel.getUserInfo();
                    // read commentViewModel.content
                    commentViewModelContent = commentViewModel.getContent();
                    // read commentViewModel.date
                    commentViewModelDate = commentViewModel.getDate();
                }


                // setValue returns null for a null model, but this branch runs only with a
                // non-null one, so it yields the cached listener pointed at the current model.
                if (commentViewModel != null) {
                    // read (commentViewModel::onClickInfo)::android.view.View -> VM.onClickInfo(android.view.View)
                    commentViewModelOnClickInfoAndroidViewViewOnClickListener = ((mCommentViewModelOnClickInfoAndroidViewViewOnClickListener == null) ? (mCommentViewModelOnClickInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommentViewModelOnClickInfoAndroidViewViewOnClickListener).setValue(commentViewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.userInfoView.setUserInfo(userInfoViewContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, commentViewModelDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, commentViewModelContent);
            // When the model is null the listener is null too, which removes click handling from
            // the button, so onClick never runs without a model.
            this.infoButton.setOnClickListener(commentViewModelOnClickInfoAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.adapter.models.CommentViewModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.adapter.models.CommentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener to
            // clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the model stored by the last setValue call.
            this.value.onClickInfo(arg0); 
        }
    }
}
