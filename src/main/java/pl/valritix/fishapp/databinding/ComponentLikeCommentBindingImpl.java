/*
 * Keeps a like/comment row of seven views in step with one CatchModelBase item: a like container
 * with an icon and a count, and a comment container with an icon and a count. Setting the item, or
 * a change callback from it, only sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits, reads just the model values they cover, and writes the results into the
 * views. Bit 0x1 stands for the item itself, bits 0x2 to 0x10 for single properties, and 0x20 for
 * a full refresh. Clicks go through two reusable listener objects that forward to the item.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchModelBase;

public class ComponentLikeCommentBindingImpl extends ComponentLikeCommentBinding {

    /**
     * Both are null, so mapBindings looks up only the seven tagged views and no included layouts
     * or id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the like container, which gets the like listener and background; mboundView2
     * and mboundView3 are its icon and count.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 is the comment container, which gets the comment listener and background;
     * mboundView5 and mboundView6 are its icon and count.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mItemCatchModelOnClickLikeAndroidViewViewOnClickListener;
    /**
     * Both listener holders are created on the first bind with a non-null item and then reused;
     * each later pass only points them at the current item through setValue.
     */
    private OnClickListenerImpl1 mItemCatchModelOnClickCommentAndroidViewViewOnClickListener;

    public ComponentLikeCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of views that mapBindings collects into the array, indexes 0 to 6,
        // which the private constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentLikeCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: the item, which uses slot 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset once the view has been found, so the tag no longer holds a
        // lookup marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // The root is tagged with this binding, and invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x21, 0x23, 0x25, 0x29, 0x31) contains
                // 0x20, so this one bit refreshes every view group; overwriting earlier bits loses
                // nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; before the constructor's invalidateAll the field
            // still holds all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted; any other id leaves the binding unchanged and returns false.
        if (46 == variableId) {
            setItemCatchModel((CatchModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCatchModel(@Nullable pl.valritix.fishapp.view.fragment.catches.create.models.CatchModelBase ItemCatchModel) {
        // Slot 0 now observes the new item instead of the previous one, so later property changes
        // from it reach onFieldChange.
        updateRegistration(0, ItemCatchModel);
        this.mItemCatchModel = ItemCatchModel;
        synchronized(this) {
            // All five group masks include 0x1, so a new item, including null, recomputes every
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other slot is ignored and causes no rebind.
                return onChangeItemCatchModel((pl.valritix.fishapp.view.fragment.catches.create.models.CatchModelBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCatchModel(pl.valritix.fishapp.view.fragment.catches.create.models.CatchModelBase ItemCatchModel, int fieldId) {
        // Field id 0 marks the whole item as changed and reuses bit 0x1. By the masks in
        // executeBindings, 111 maps to 0x2 for isLiked, 9 to 0x4 for likeCount, 15 to 0x8 for
        // isCommented and 92 to 0x10 for commandCount. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCatchModelLikeCount = 0;
        CatchModelBase ItemCatchModel = mItemCatchModel;
        int itemCatchModelCommandCount = 0;
        boolean itemCatchModelCommandCountInt0 = false;
        java.lang.String stringValueOfItemCatchModelLikeCount = null;
        boolean itemCatchModelIsLiked = false;
        boolean itemCatchModelIsCommented = false;
        java.lang.String itemCatchModelLikeCountCaption = null;
        int itemCatchModelLikeCountVisibility = 0;
        android.view.View.OnClickListener itemCatchModelOnClickLikeAndroidViewViewOnClickListener = null;
        java.lang.String stringValueOfItemCatchModelCommandCount = null;
        int itemCatchModelCommandCountVisibility = 0;
        java.lang.String stringValueOfStringValueOfItemCatchModelCommandCount = null;
        boolean booleanItemCatchModelLikeCountInt0 = false;
        android.view.View.OnClickListener itemCatchModelOnClickCommentAndroidViewViewOnClickListener = null;
        Drawable itemCatchModelIsLikedBackground = null;
        Drawable itemCatchModelIsLikedIcon = null;
        Drawable itemCatchModelIsCommentedBackground = null;
        Drawable itemCatchModelIsCommentedIcon = null;

        // 0x3f covers all six input bits, so nothing is read when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Like count group. A null item leaves the count at 0, which gives caption "0" and
            // GONE; a count of 3 gives caption "3" and VISIBLE.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (ItemCatchModel != null) {
                        // read ItemCatchModel.likeCount
                        itemCatchModelLikeCount = ItemCatchModel.getLikeCount();
                    }


                    // read Integer.toString(ItemCatchModel.likeCount)
                    stringValueOfItemCatchModelLikeCount = java.lang.Integer.toString(itemCatchModelLikeCount);
                // read ItemCatchModel.likeCount > 0
                booleanItemCatchModelLikeCountInt0 = (itemCatchModelLikeCount) > (0);
                if ((dirtyFlags & 0x25L) != 0) {
                    if(booleanItemCatchModelLikeCountInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read "" + Integer.toString(ItemCatchModel.likeCount)
                    itemCatchModelLikeCountCaption = "" + ("" + stringValueOfItemCatchModelLikeCount);


                // read ItemCatchModel.likeCount > 0 ? View.VISIBLE : View.GONE
                itemCatchModelLikeCountVisibility = (booleanItemCatchModelLikeCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Listeners are handed out only for a non-null item. With a null item both locals stay
            // null, and the views at 302 get null listeners, so clicks do nothing.
            if (((dirtyFlags & 0x21L) != 0) && (ItemCatchModel != null)) {

                    // read ItemCatchModel::onClickLike
                    if (mItemCatchModelOnClickLikeAndroidViewViewOnClickListener == null) {
                            mItemCatchModelOnClickLikeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    itemCatchModelOnClickLikeAndroidViewViewOnClickListener = mItemCatchModelOnClickLikeAndroidViewViewOnClickListener.setValue(ItemCatchModel);

                    // read ItemCatchModel::onClickComment
                    if (mItemCatchModelOnClickCommentAndroidViewViewOnClickListener == null) {
                            mItemCatchModelOnClickCommentAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    itemCatchModelOnClickCommentAndroidViewViewOnClickListener = mItemCatchModelOnClickCommentAndroidViewViewOnClickListener.setValue(ItemCatchModel);
            }
            // Comment count group. A count of 12 gives " 12 ", with a space on each side, and
            // VISIBLE; 0, a negative count or a null item gives GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ItemCatchModel != null) {
                        // read ItemCatchModel.commandCount
                        itemCatchModelCommandCount = ItemCatchModel.getCommandCount();
                    }
                // read ItemCatchModel.commandCount > 0
                itemCatchModelCommandCountInt0 = (itemCatchModelCommandCount) > (0);


                    // read Integer.toString(ItemCatchModel.commandCount)
                    stringValueOfItemCatchModelCommandCount = java.lang.Integer.toString(itemCatchModelCommandCount);


                if ((dirtyFlags & 0x31L) != 0) {
                    if(itemCatchModelCommandCountInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read ItemCatchModel.commandCount > 0 ? View.VISIBLE : View.GONE
                itemCatchModelCommandCountVisibility = (itemCatchModelCommandCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                    // read (" " + Integer.toString(ItemCatchModel.commandCount)) + (" ")
                    stringValueOfStringValueOfItemCatchModelCommandCount = (" " + stringValueOfItemCatchModelCommandCount) + (" ");
            }
            // isLiked picks the icon for mboundView2 and the background for mboundView1; a null
            // item reads as false, giving the not-liked drawables.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (ItemCatchModel != null) {
                        // read ItemCatchModel.isLiked
                        itemCatchModelIsLiked = ItemCatchModel.getIsLiked();
                    }
                if ((dirtyFlags & 0x23L) != 0) {
                    if(itemCatchModelIsLiked) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read ItemCatchModel.isLiked ? @drawable/ic_like_on_2 : @drawable/ic_like_add_2
                itemCatchModelIsLikedIcon = ((itemCatchModelIsLiked) ? (getDrawableFromResource(mboundView2, R.drawable.ic_like_on_2)) : (getDrawableFromResource(mboundView2, R.drawable.ic_like_add_2)));
                // read ItemCatchModel.isLiked ? @drawable/background_like : @drawable/background_not_like
                itemCatchModelIsLikedBackground = ((itemCatchModelIsLiked) ? (getDrawableFromResource(mboundView1, R.drawable.background_like)) : (getDrawableFromResource(mboundView1, R.drawable.background_not_like)));
            }
            // isCommented picks the comment icon and reuses the like backgrounds for mboundView4;
            // a null item gives the not-commented pair.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (ItemCatchModel != null) {
                        // read ItemCatchModel.isCommented
                        itemCatchModelIsCommented = ItemCatchModel.getIsCommented();
                    }
                if ((dirtyFlags & 0x29L) != 0) {
                    if(itemCatchModelIsCommented) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read ItemCatchModel.isCommented ? @drawable/background_like : @drawable/background_not_like
                itemCatchModelIsCommentedBackground = ((itemCatchModelIsCommented) ? (getDrawableFromResource(mboundView4, R.drawable.background_like)) : (getDrawableFromResource(mboundView4, R.drawable.background_not_like)));
                // read ItemCatchModel.isCommented ? @drawable/ic_comment_on_2 : @drawable/ic_comment_add_2
                itemCatchModelIsCommentedIcon = ((itemCatchModelIsCommented) ? (getDrawableFromResource(mboundView5, R.drawable.ic_comment_on_2)) : (getDrawableFromResource(mboundView5, R.drawable.ic_comment_add_2)));
            }
        }
        // Each apply block tests the same mask as the block that computed its values, so a view is
        // written only when its values were read in this pass.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setOnClickListener(itemCatchModelOnClickLikeAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(itemCatchModelOnClickCommentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemCatchModelIsLikedBackground);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemCatchModelIsLikedIcon);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCatchModelLikeCountCaption);
            this.mboundView3.setVisibility(itemCatchModelLikeCountVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, itemCatchModelIsCommentedBackground);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, itemCatchModelIsCommentedIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfStringValueOfItemCatchModelCommandCount);
            this.mboundView6.setVisibility(itemCatchModelCommandCountVisibility);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener holds the item it forwards to. Because the instance is shared across binds,
         * setValue changes the target; it returns null for a null item so no listener is attached.
         */
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchModelBase value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The forward has no null check, so it relies on setValue having been given a non-null
            // item.
            this.value.onClickLike(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to onClickComment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchModelBase value;
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickComment(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
