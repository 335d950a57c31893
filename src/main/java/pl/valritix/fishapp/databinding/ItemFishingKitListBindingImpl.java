/*
 * Binds one fishing kit list row to a single FishingKitItemViewModel. It fills a name text and
 * three brand texts for reel, rod and line, shows or hides the layout around each brand, and sets
 * a click on the whole item. The model is never registered as a watched field, so only
 * setFishingKitItemViewModel or invalidateAll sets dirty bits, and a change made inside the model
 * alone does not redraw the row. executeBindings takes and clears those bits, reads every value
 * from the model in one pass, and then writes all the views together.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemFishingKitListBindingImpl extends ItemFishingKitListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.LinearLayout reelLayout;
    @NonNull
    private final android.widget.TextView reelBrandView;
    @NonNull
    private final android.widget.LinearLayout rodLayout;
    @NonNull
    private final android.widget.TextView rodBrandView;
    @NonNull
    private final android.widget.LinearLayout lineLayout;
    @NonNull
    private final android.widget.TextView lineBrandView;
    /**
     * The listener is cached across rebinds, and setValue only changes which model it forwards
     * item clicks to.
     */
    private OnClickListenerImpl mFishingKitItemViewModelOnClickInfoAndroidViewViewOnClickListener;
    // to track which properties are dirty
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): fishingKitItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemFishingKitListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 tagged views of the row, and the private constructor reads
        // them at indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFishingKitListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.reelLayout = (android.widget.LinearLayout) bindings[3];
        this.reelLayout.setTag(null);
        this.reelBrandView = (android.widget.TextView) bindings[4];
        this.reelBrandView.setTag(null);
        this.rodLayout = (android.widget.LinearLayout) bindings[5];
        this.rodLayout.setTag(null);
        this.rodBrandView = (android.widget.TextView) bindings[6];
        this.rodBrandView.setTag(null);
        this.lineLayout = (android.widget.LinearLayout) bindings[7];
        this.lineLayout.setTag(null);
        this.lineBrandView = (android.widget.TextView) bindings[8];
        this.lineBrandView.setTag(null);
        setRootTag(root);
        // The first executeBindings pass fills every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is taken. Any other id returns false and changes nothing.
        if (62 == variableId) {
            setFishingKitItemViewModel((pl.valritix.fishapp.adapter.models.FishingKitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFishingKitItemViewModel(@Nullable pl.valritix.fishapp.adapter.models.FishingKitItemViewModel FishingKitItemViewModel) {
        // No registration precedes this assignment, so the model's own change notices never reach
        // this binding. Only calling this setter again refreshes the row.
        this.mFishingKitItemViewModel = FishingKitItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(62);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter call during the pass
            // sets new bits and causes another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String fishingKitItemViewModelName = null;
        pl.valritix.fishapp.adapter.models.FishingKitItemViewModel fishingKitItemViewModel = mFishingKitItemViewModel;
        java.lang.String fishingKitItemViewModelReelBrandName = null;
        android.view.View.OnClickListener fishingKitItemViewModelOnClickInfoAndroidViewViewOnClickListener = null;
        // These defaults stand only until the block below. 0 equals View.VISIBLE, but the block
        // always replaces these values whenever the views are written, because the read and the
        // write use the same 0x3 mask.
        int reelLayoutVisibility = 0;
        int rodLayoutVisibility = 0;
        boolean fishingKitItemViewModelShowReel = false;
        boolean fishingKitItemViewModelShowRod = false;
        int lineLayoutVisibility = 0;
        java.lang.String fishingKitItemViewModelFishingLineBrandName = null;
        java.lang.String fishingKitItemViewModelFishingRodBrandName = null;
        boolean fishingKitItemViewModelShowLine = false;

        // Either bit sends the pass through here. For example, flags 0x1 after a setter call give
        // 0x1 & 0x3 = 1, so all values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three show flags stay false and the four strings stay
                // null. That clears the name and brand texts and hides all three brand layouts.
                if (fishingKitItemViewModel != null) {
                    // read fishingKitItemViewModel.name
                    fishingKitItemViewModelName = fishingKitItemViewModel.getName();
                    // read fishingKitItemViewModel.reelBrandName
                    fishingKitItemViewModelReelBrandName = fishingKitItemViewModel.getReelBrandName();
                    // read fishingKitItemViewModel.showReel
                    fishingKitItemViewModelShowReel = fishingKitItemViewModel.isShowReel();
                    // read fishingKitItemViewModel.showRod
                    fishingKitItemViewModelShowRod = fishingKitItemViewModel.isShowRod();
                    // read fishingKitItemViewModel.fishingLineBrandName
                    fishingKitItemViewModelFishingLineBrandName = fishingKitItemViewModel.getFishingLineBrandName();
                    // read fishingKitItemViewModel.fishingRodBrandName
                    fishingKitItemViewModelFishingRodBrandName = fishingKitItemViewModel.getFishingRodBrandName();
                    // read fishingKitItemViewModel.showLine
                    fishingKitItemViewModelShowLine = fishingKitItemViewModel.isShowLine();
                }


                // Yields the cached listener pointed at the current model. When the model is null
                // this is skipped and the listener stays null.
                if (fishingKitItemViewModel != null) {
                    // read (fishingKitItemViewModel::onClickInfo)::android.view.View -> VM.onClickInfo(android.view.View)
                    fishingKitItemViewModelOnClickInfoAndroidViewViewOnClickListener = ((mFishingKitItemViewModelOnClickInfoAndroidViewViewOnClickListener == null) ? (mFishingKitItemViewModelOnClickInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFishingKitItemViewModelOnClickInfoAndroidViewViewOnClickListener).setValue(fishingKitItemViewModel);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(fishingKitItemViewModelShowRod) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(fishingKitItemViewModelShowReel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(fishingKitItemViewModelShowLine) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read fishingKitItemViewModel.showRod ? View.VISIBLE : View.GONE
                rodLayoutVisibility = ((fishingKitItemViewModelShowRod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fishingKitItemViewModel.showReel ? View.VISIBLE : View.GONE
                reelLayoutVisibility = ((fishingKitItemViewModelShowReel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fishingKitItemViewModel.showLine ? View.VISIBLE : View.GONE
                lineLayoutVisibility = ((fishingKitItemViewModelShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All views are written in one step. For example, showRod true and showReel false give
        // rodLayout VISIBLE and reelLayout GONE, and a GONE layout takes no space in the row.
        if ((dirtyFlags & 0x3L) != 0) {

            // A click anywhere on the item layout calls onClickInfo. A null listener, from a null
            // model, removes the click handler.
            this.itemLayout.setOnClickListener(fishingKitItemViewModelOnClickInfoAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, fishingKitItemViewModelName);
            this.reelLayout.setVisibility(reelLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reelBrandView, fishingKitItemViewModelReelBrandName);
            this.rodLayout.setVisibility(rodLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rodBrandView, fishingKitItemViewModelFishingRodBrandName);
            this.lineLayout.setVisibility(lineLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lineBrandView, fishingKitItemViewModelFishingLineBrandName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.adapter.models.FishingKitItemViewModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.adapter.models.FishingKitItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result clear the click handler directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each item click to the model stored by the last setValue call.
            this.value.onClickInfo(arg0); 
        }
    }
}
