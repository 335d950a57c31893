/*
 * Keeps the views of one catch list item in step with an ItemCatchModel. The constructor pulls
 * every needed view out of the inflated tree into fields, including a nested like/comment binding,
 * and then forces a full invalidation. setItemCatchModel registers the model as an observed field
 * and marks it dirty. Property changes on the model come back through onFieldChange, which turns
 * six known property ids into bits of mDirtyFlags. executeBindings later reads and clears those
 * bits, fetches only the model values that the set bits need, and pushes text, visibility, images
 * and reusable click listeners into the views.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The parent type holds the description and lastComment views and the mItemCatchModel field. This
 * subclass fills them in the constructor and reads mItemCatchModel while binding.
 */
public class ItemCatchBindingImpl extends ItemCatchBinding  {

    /**
     * Tells mapBindings which slots hold included layouts. Its size of 30 matches the 30 binding
     * slots, indices 0 to 29, that are passed to mapBindings and read in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 25, the likeCommentContainer view, holds one component_like_comment include, and
        // that include's binding is stored in slot 28, which the constructor casts to
        // ComponentLikeCommentBinding.
        sIncludes.setIncludes(25, 
            new String[] {"component_like_comment"},
            new int[] {28},
            new int[] {pl.valritix.fishapp.R.layout.component_like_comment});
        // Views in this map are located by their resource id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id last_comment goes to slot 29, which the constructor passes to the
        // parent as its second view argument.
        sViewsWithIds.put(pl.valritix.fishapp.R.id.last_comment, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final pl.valritix.fishapp.view.component.UserInfoView userInfoView;
    @NonNull
    private final android.widget.RelativeLayout youtubeContainer;
    @NonNull
    private final android.widget.RelativeLayout detailsContainer;
    @NonNull
    private final android.widget.LinearLayout rankingContainer;
    @NonNull
    private final android.widget.ImageView rankingImage;
    @NonNull
    private final android.widget.TextView rankingPointsText;
    @NonNull
    private final android.widget.TextView fishNameText;
    @NonNull
    private final android.widget.LinearLayout lengthContainer;
    @NonNull
    private final android.widget.TextView lengthText;
    @NonNull
    private final android.widget.TextView lengthUnitText;
    @NonNull
    private final android.widget.LinearLayout menuContainer;
    @NonNull
    private final android.widget.LinearLayout weightContainer;
    @NonNull
    private final android.widget.TextView weightText;
    @NonNull
    private final android.widget.TextView weightUnitText;
    @NonNull
    private final android.widget.LinearLayout nonCatchContainer;
    @NonNull
    private final android.widget.Button detailsButton;
    @NonNull
    private final android.widget.RelativeLayout likeCommentContainer;
    /**
     * Binding of the included like/comment layout. It receives the same model in executeBindings,
     * and invalidateAll, hasPendingBindings and setLifecycleOwner all forward to it.
     */
    @Nullable
    private final pl.valritix.fishapp.databinding.ComponentLikeCommentBinding likeCommentBinding;
    @NonNull
    private final android.widget.LinearLayout shareButton;
    @NonNull
    private final android.widget.LinearLayout lastCommentContainer;
    @NonNull
    private final android.widget.LinearLayout followContainer;
    @NonNull
    private final android.widget.ImageView followIcon;
    @NonNull
    private final pl.valritix.fishapp.view.component.SquareImageView catchPhotoView;
    @NonNull
    private final android.widget.ProgressBar photoProgress;
    @NonNull
    private final android.widget.ImageView baitIcon;
    @NonNull
    private final android.widget.ImageView equipmentIcon;
    @NonNull
    private final android.widget.ImageView locationIcon;
    // variables
    private OnClickListenerImpl2 detailsClickListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Each field caches one listener object per click kind. The object is created once on the
     * first bind with a non-null model and is then re-pointed at each new model, so rebinding does
     * not allocate new listeners.
     */
    private OnClickListenerImpl1 followClickListenerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl menuClickListenerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 photoClickListenerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 shareClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Inflation entry point. mapBindings walks the root view tree and fills a 30-slot array using
     * the include table and the id map, and the private constructor then casts each slot to its
     * view type.
     */
    public ItemCatchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match the ones mapBindings filled. For example, slot 12 is the description
     * text view and slot 29 is the last-comment view, so changing the layout means changing these
     * casts together.
     */
    private ItemCatchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks. Only the model is
        // registered, under local id 0 in setItemCatchModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tag that was used to find this view during mapping. Each mapped view below
        // gets the same treatment, except the included binding, which is registered as a child
        // instead.
        this.description.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoView = (pl.valritix.fishapp.view.component.UserInfoView) bindings[1];
        this.userInfoView.setTag(null);
        this.youtubeContainer = (android.widget.RelativeLayout) bindings[10];
        this.youtubeContainer.setTag(null);
        this.detailsContainer = (android.widget.RelativeLayout) bindings[11];
        this.detailsContainer.setTag(null);
        this.rankingContainer = (android.widget.LinearLayout) bindings[13];
        this.rankingContainer.setTag(null);
        this.rankingImage = (android.widget.ImageView) bindings[14];
        this.rankingImage.setTag(null);
        this.rankingPointsText = (android.widget.TextView) bindings[15];
        this.rankingPointsText.setTag(null);
        this.fishNameText = (android.widget.TextView) bindings[16];
        this.fishNameText.setTag(null);
        this.lengthContainer = (android.widget.LinearLayout) bindings[17];
        this.lengthContainer.setTag(null);
        this.lengthText = (android.widget.TextView) bindings[18];
        this.lengthText.setTag(null);
        this.lengthUnitText = (android.widget.TextView) bindings[19];
        this.lengthUnitText.setTag(null);
        this.menuContainer = (android.widget.LinearLayout) bindings[2];
        this.menuContainer.setTag(null);
        this.weightContainer = (android.widget.LinearLayout) bindings[20];
        this.weightContainer.setTag(null);
        this.weightText = (android.widget.TextView) bindings[21];
        this.weightText.setTag(null);
        this.weightUnitText = (android.widget.TextView) bindings[22];
        this.weightUnitText.setTag(null);
        this.nonCatchContainer = (android.widget.LinearLayout) bindings[23];
        this.nonCatchContainer.setTag(null);
        this.detailsButton = (android.widget.Button) bindings[24];
        this.detailsButton.setTag(null);
        this.likeCommentContainer = (android.widget.RelativeLayout) bindings[25];
        this.likeCommentContainer.setTag(null);
        this.likeCommentBinding = (pl.valritix.fishapp.databinding.ComponentLikeCommentBinding) bindings[28];
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.likeCommentBinding);
        this.shareButton = (android.widget.LinearLayout) bindings[26];
        this.shareButton.setTag(null);
        this.lastCommentContainer = (android.widget.LinearLayout) bindings[27];
        this.lastCommentContainer.setTag(null);
        this.followContainer = (android.widget.LinearLayout) bindings[3];
        this.followContainer.setTag(null);
        this.followIcon = (android.widget.ImageView) bindings[4];
        this.followIcon.setTag(null);
        this.catchPhotoView = (pl.valritix.fishapp.view.component.SquareImageView) bindings[5];
        this.catchPhotoView.setTag(null);
        this.photoProgress = (android.widget.ProgressBar) bindings[6];
        this.photoProgress.setTag(null);
        this.baitIcon = (android.widget.ImageView) bindings[7];
        this.baitIcon.setTag(null);
        this.equipmentIcon = (android.widget.ImageView) bindings[8];
        this.equipmentIcon.setTag(null);
        this.locationIcon = (android.widget.ImageView) bindings[9];
        this.locationIcon.setTag(null);
        // Links the root view back to this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x40, which
        // forces a first full bind. The starting value is never used.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind, both here and in the included like/comment
     * binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is flag 6 in the flag map at the end of the class. Every mask tested in
                // executeBindings (0x41, 0x51, 0x45, 0x43, 0x61, 0x49) includes it, so this single
                // bit makes every view group refresh.
                mDirtyFlags = 0x40L;
        }
        // Invalidating the child here keeps the like/comment section from showing stale state
        // after a full refresh.
        likeCommentBinding.invalidateAll();
        // Only schedules the bind. The views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, or if the nested like/comment binding
     * reports pending work. It returns false only when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the child binding guards its own flags.
        if (likeCommentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 46, itemCatchModel, belongs to this layout. Any other id leaves the
        // binding untouched and returns false, so a caller setting variables by id can tell that
        // the variable was not accepted.
        boolean variableSet = true;
        // itemCatchModel
        if (46 == variableId) {
            setItemCatchModel((pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCatchModel(@Nullable pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel itemCatchModel) {
        // Moves the observer registration at local id 0 from the old model to the new one, so only
        // the current model's property changes reach onFieldChange. Passing null removes the
        // registration.
        updateRegistration(0, itemCatchModel);
        this.mItemCatchModel = itemCatchModel;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to snapshot the flags,
            // so a concurrent bind cannot lose this change.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its itemCatchModel property changed, using the same
        // id 46 that setVariable accepts.
        notifyPropertyChanged(46);
        // Schedules a rebind. With bit 0x1 set, every view group is refreshed from the new model.
        super.requestRebind();
    }

    /**
     * Also passes the owner to the included binding, so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        likeCommentBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. Local id 0 is the only one registered, so any
     * other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCatchModel((pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its own dirty bit and returns true when the change needs a
     * rebind. Field id 0 means the whole model changed and sets 0x1. Unknown ids return false.
     * Properties without their own bit, such as length, weight or userInfo, are read only under
     * mask 0x41, so they refresh only when the whole model is replaced or notified with id 0.
     */
    private boolean onChangeItemCatchModel(pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel itemCatchModel, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showFollowButton
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // catchPhotoUrl
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showImageLoadProgress
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showDetails
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // fishName
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags to a local and resets them inside one lock. A change that arrives
        // during this pass sets fresh bits and triggers another pass, instead of being wiped out
        // at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses the same model even if setItemCatchModel
        // runs at the same time.
        pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel itemCatchModel = this.mItemCatchModel;
        java.lang.String itemCatchModelFishName = null;
        java.lang.String itemCatchModelRankingPoints = null;
        java.lang.String itemCatchModelLength = null;
        java.lang.String itemCatchModelLengthUnit = null;
        java.lang.String itemCatchModelWeight = null;
        java.lang.String itemCatchModelWeightUnit = null;
        java.lang.String itemCatchModelCatchPhotoUrl = null;
        pl.valritix.fishapp.view.component.models.UserInfo itemCatchModelUserInfo = null;
        int itemCatchModelCatchRankingImage = 0;
        OnClickListenerImpl itemCatchModelOnClickMenuListener = null;
        OnClickListenerImpl1 itemCatchModelOnClickFollowListener = null;
        OnClickListenerImpl2 itemCatchModelOnClickDetailsListener = null;
        OnClickListenerImpl3 itemCatchModelOnClickPhotoListener = null;
        OnClickListenerImpl4 itemCatchModelOnClickShareListener = null;
        boolean itemCatchModelShowYoutube = false;
        boolean itemCatchModelShowLocation = false;
        boolean itemCatchModelShowBait = false;
        boolean itemCatchModelIsCatch = false;
        boolean itemCatchModelShowEquipment = false;
        boolean itemCatchModelIsLastComment = false;
        boolean itemCatchModelShowDetails = false;
        boolean itemCatchModelShowFollowButton = false;
        boolean itemCatchModelShowImageLoadProgress = false;
        int youtubeContainerVisibility = 0;
        int locationIconVisibility = 0;
        int baitIconVisibility = 0;
        int catchVisibility = 0;
        int nonCatchVisibility = 0;
        int equipmentIconVisibility = 0;
        int lastCommentContainerVisibility = 0;
        int detailsContainerVisibility = 0;
        int menuContainerVisibility = 0;
        int followContainerVisibility = 0;
        int photoProgressVisibility = 0;

        // 0x7f covers flags 0 through 6, which are the model, its five tracked properties and the
        // invalidate-all bit. If none is set, no view is touched, but the included binding is
        // still executed at the end.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Runs when the whole model changed or everything was invalidated. It reads the
            // untracked properties and all the listeners. If showDetails alone changed (0x10),
            // this block and the apply block at mask 0x41 are skipped, and only the 0x51 blocks
            // update detailsContainer.
            if ((dirtyFlags & 0x41L) != 0) {

                    // With a null model, every local keeps its default. Texts stay null, booleans
                    // stay false and listeners stay null, which leaves catch views GONE, the
                    // non-catch views VISIBLE and all clicks cleared.
                    if (itemCatchModel != null) {
                        // read itemCatchModel.catchRankingImage
                        itemCatchModelCatchRankingImage = itemCatchModel.getCatchRankingImage();
                        // read itemCatchModel.length
                        itemCatchModelLength = itemCatchModel.getLength();
                        // read itemCatchModel.weight
                        itemCatchModelWeight = itemCatchModel.getWeight();
                        // read itemCatchModel.showYoutube
                        itemCatchModelShowYoutube = itemCatchModel.isShowYoutube();
                        // read itemCatchModel.userInfo
                        itemCatchModelUserInfo = itemCatchModel.getUserInfo();
                        // read itemCatchModel::onClickMenu
                        if (menuClickListenerOnClickAndroidViewViewOnClickListener == null) {
                            // Created lazily, only the first time a non-null model is bound. The
                            // other four listeners follow the same pattern.
                            menuClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // Points the cached listener at the current model. setValue returns the
                        // listener itself, or null for a null model, so the view ends up with
                        // either a working listener or none at all.
                        itemCatchModelOnClickMenuListener = menuClickListenerOnClickAndroidViewViewOnClickListener.setValue(itemCatchModel);
                        // read itemCatchModel.showLocation
                        itemCatchModelShowLocation = itemCatchModel.isShowLocation();
                        // read itemCatchModel.showBait
                        itemCatchModelShowBait = itemCatchModel.isShowBait();
                        // read itemCatchModel::onClickFollow
                        if (followClickListenerOnClickAndroidViewViewOnClickListener == null) {
                            followClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        itemCatchModelOnClickFollowListener = followClickListenerOnClickAndroidViewViewOnClickListener.setValue(itemCatchModel);
                        // read itemCatchModel.weightUnit
                        itemCatchModelWeightUnit = itemCatchModel.getWeightUnit();
                        // read itemCatchModel.rankingPoints
                        itemCatchModelRankingPoints = itemCatchModel.getRankingPoints();
                        // read itemCatchModel.isCatch
                        itemCatchModelIsCatch = itemCatchModel.getIsCatch();
                        // read itemCatchModel::onClickDetails
                        if (detailsClickListenerOnClickAndroidViewViewOnClickListener == null) {
                            detailsClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        itemCatchModelOnClickDetailsListener = detailsClickListenerOnClickAndroidViewViewOnClickListener.setValue(itemCatchModel);
                        // read itemCatchModel.showEquipment
                        itemCatchModelShowEquipment = itemCatchModel.isShowEquipment();
                        // read itemCatchModel.lengthUnit
                        itemCatchModelLengthUnit = itemCatchModel.getLengthUnit();
                        // read itemCatchModel::onClickPhoto
                        if (photoClickListenerOnClickAndroidViewViewOnClickListener == null) {
                            photoClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        itemCatchModelOnClickPhotoListener = photoClickListenerOnClickAndroidViewViewOnClickListener.setValue(itemCatchModel);
                        // read itemCatchModel::onClickShare
                        if (shareClickListenerOnClickAndroidViewViewOnClickListener == null) {
                            shareClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        itemCatchModelOnClickShareListener = shareClickListenerOnClickAndroidViewViewOnClickListener.setValue(itemCatchModel);
                        // read itemCatchModel.isLastComment
                        itemCatchModelIsLastComment = itemCatchModel.getIsLastComment();
                    }
                // Records which branch of each condition was taken in bits of the local flag copy
                // only. They never reach mDirtyFlags, because that field was already cleared
                // above.
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemCatchModelShowYoutube) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemCatchModelShowLocation) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemCatchModelShowBait) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // isCatch drives two paired visibilities. For example, isCatch true makes
                // catchVisibility VISIBLE and nonCatchVisibility GONE, so the ranking, length,
                // weight and share views appear while the description and the non-catch container
                // hide.
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemCatchModelIsCatch) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemCatchModelShowEquipment) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemCatchModelIsLastComment) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read itemCatchModel.showYoutube ? View.VISIBLE : View.GONE
                    youtubeContainerVisibility = ((itemCatchModelShowYoutube) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read itemCatchModel.showLocation ? View.VISIBLE : View.GONE
                    locationIconVisibility = ((itemCatchModelShowLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read itemCatchModel.showBait ? View.VISIBLE : View.GONE
                    baitIconVisibility = ((itemCatchModelShowBait) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read itemCatchModel.isCatch ? View.VISIBLE : View.GONE
                    catchVisibility = ((itemCatchModelIsCatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read itemCatchModel.isCatch ? View.GONE : View.VISIBLE
                    nonCatchVisibility = ((itemCatchModelIsCatch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read itemCatchModel.showEquipment ? View.VISIBLE : View.GONE
                    equipmentIconVisibility = ((itemCatchModelShowEquipment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read itemCatchModel.isLastComment ? View.VISIBLE : View.GONE
                    lastCommentContainerVisibility = ((itemCatchModelIsLastComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x51 is the model, showDetails or invalidate-all. A null model counts as false,
            // so detailsContainer becomes GONE.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read itemCatchModel != null ? itemCatchModel.showDetails : false
                    itemCatchModelShowDetails = itemCatchModel != null ? itemCatchModel.getShowDetails() : false;
                if((dirtyFlags & 0x51L) != 0) {
                    if(itemCatchModelShowDetails) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read itemCatchModel.showDetails ? View.VISIBLE : View.GONE
                    detailsContainerVisibility = ((itemCatchModelShowDetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x45 is the model, catchPhotoUrl or invalidate-all. A null model leaves the URL
            // null.
            if ((dirtyFlags & 0x45L) != 0) {


                    if (itemCatchModel != null) {
                        // read itemCatchModel.catchPhotoUrl
                        itemCatchModelCatchPhotoUrl = itemCatchModel.getCatchPhotoUrl();
                    }
            }
            // Mask 0x43 is the model, showFollowButton or invalidate-all. The two visibilities are
            // always opposite. For example, true gives followContainer VISIBLE and menuContainer
            // GONE, and false or a null model gives the reverse.
            if ((dirtyFlags & 0x43L) != 0) {

                    // read itemCatchModel != null ? itemCatchModel.showFollowButton : false
                    itemCatchModelShowFollowButton = itemCatchModel != null ? itemCatchModel.getShowFollowButton() : false;
                if((dirtyFlags & 0x43L) != 0) {
                    if(itemCatchModelShowFollowButton) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read itemCatchModel.showFollowButton ? View.GONE : View.VISIBLE
                    menuContainerVisibility = ((itemCatchModelShowFollowButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read itemCatchModel.showFollowButton ? View.VISIBLE : View.GONE
                    followContainerVisibility = ((itemCatchModelShowFollowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x61 is the model, fishName or invalidate-all. Only the text is set here,
            // because the fish name's visibility follows isCatch.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (itemCatchModel != null) {
                        // read itemCatchModel.fishName
                        itemCatchModelFishName = itemCatchModel.getFishName();
                    }
            }
            // Mask 0x49 is the model, showImageLoadProgress or invalidate-all. A null model hides
            // the progress bar.
            if ((dirtyFlags & 0x49L) != 0) {

                    // read itemCatchModel != null ? itemCatchModel.showImageLoadProgress : false
                    itemCatchModelShowImageLoadProgress = itemCatchModel != null ? itemCatchModel.getShowImageLoadProgress() : false;
                if((dirtyFlags & 0x49L) != 0) {
                    if(itemCatchModelShowImageLoadProgress) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read itemCatchModel.showImageLoadProgress ? View.VISIBLE : View.GONE
                    photoProgressVisibility = ((itemCatchModelShowImageLoadProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply block uses the same mask as the block that computed its values, so a view is
        // only written when its inputs were actually recomputed. The locals that were not computed
        // still hold defaults that must not reach the views.
        if ((dirtyFlags & 0x41L) != 0) {

            // description is the view in slot 12, held by the parent. It shows only for non-catch
            // items.
            this.description.setVisibility(nonCatchVisibility);
            this.userInfoView.setUserInfo(itemCatchModelUserInfo);
            this.youtubeContainer.setVisibility(youtubeContainerVisibility);
            this.rankingContainer.setVisibility(catchVisibility);
            // The ranking image comes from a resource id read from the model. It stays 0 when the
            // model is null.
            this.rankingImage.setImageResource(itemCatchModelCatchRankingImage);
            // Text goes through TextViewBindingAdapter.setText rather than setting it directly on
            // the view. The other text views below do the same.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingPointsText, itemCatchModelRankingPoints);
            this.fishNameText.setVisibility(catchVisibility);
            this.lengthContainer.setVisibility(catchVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lengthText, itemCatchModelLength);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lengthUnitText, itemCatchModelLengthUnit);
            this.menuContainer.setOnClickListener(itemCatchModelOnClickMenuListener);
            this.weightContainer.setVisibility(catchVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, itemCatchModelWeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightUnitText, itemCatchModelWeightUnit);
            this.nonCatchContainer.setVisibility(nonCatchVisibility);
            this.detailsButton.setOnClickListener(itemCatchModelOnClickDetailsListener);
            // Hands the same model, or null, to the nested like/comment binding. Its views update
            // when it is executed at the end of this method.
            this.likeCommentBinding.setItemCatchModel(itemCatchModel);
            this.shareButton.setOnClickListener(itemCatchModelOnClickShareListener);
            // The share button gets both a listener and a visibility from the same model read, so
            // it is clickable only when isCatch makes it visible.
            this.shareButton.setVisibility(catchVisibility);
            this.lastCommentContainer.setVisibility(lastCommentContainerVisibility);
            this.followContainer.setOnClickListener(itemCatchModelOnClickMenuListener);
            this.followIcon.setOnClickListener(itemCatchModelOnClickFollowListener);
            this.catchPhotoView.setOnClickListener(itemCatchModelOnClickPhotoListener);
            this.baitIcon.setVisibility(baitIconVisibility);
            this.equipmentIcon.setVisibility(equipmentIconVisibility);
            this.locationIcon.setVisibility(locationIconVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.detailsContainer.setVisibility(detailsContainerVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fishNameText, itemCatchModelFishName);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.menuContainer.setVisibility(menuContainerVisibility);
            this.followContainer.setVisibility(followContainerVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Image loading is done by the app's ImagesBindingAdapter. It receives the view and
            // the URL, which may be null when the model is null or has no photo.
            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.catchPhotoView, itemCatchModelCatchPhotoUrl);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.photoProgress.setVisibility(photoProgressVisibility);
        }
        // Runs any pending bindings of the included like/comment layout within this pass, so both
        // parts of the item update together.
        executeBindingsOn(likeCommentBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on every bind where mask 0x41
         * applies.
         */
        private pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel value;
        /**
         * Stores the model and returns the listener itself, or null when the model is null. The
         * caller installs the return value directly, so a null model removes the click handler
         * instead of leaving a listener with nothing to call.
         */
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClickMenu. The listener is installed only
            // when setValue returned it, so the model is non-null whenever a click arrives.
            this.value.onClickMenu(arg0); 
        }
    }
    /**
     * Same pattern as the menu listener, but it forwards clicks to onClickDetails. It is installed
     * on detailsButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel value;
        public OnClickListenerImpl2 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDetails(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickShare. It is installed on shareButton.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel value;
        public OnClickListenerImpl4 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShare(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickPhoto. It is installed on catchPhotoView.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel value;
        public OnClickListenerImpl3 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPhoto(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickFollow. It is installed on followIcon.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel value;
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFollow(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCatchModel
        flag 1 (0x2L): itemCatchModel.showFollowButton
        flag 2 (0x4L): itemCatchModel.catchPhotoUrl
        flag 3 (0x8L): itemCatchModel.showImageLoadProgress
        flag 4 (0x10L): itemCatchModel.showDetails
        flag 5 (0x20L): itemCatchModel.fishName
        flag 6 (0x40L): null
        flags 7-28: branches of the visibility conditions
    flag mapping end*/
}
