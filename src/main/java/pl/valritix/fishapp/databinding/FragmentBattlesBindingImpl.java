/*
 * Binds the battles layout: three ImageViews without ids show icons for the future, ongoing and
 * ended sections, and thirteen views with ids are handed to the base class. A single observable
 * view model is registered in local field 0, and its change callbacks set one dirty bit per icon
 * or a bit for the whole model. executeBindings takes and clears the bits, reads only the icons
 * whose bits are set, and pushes each through ImagesBindingAdapter.setImageViewResource, so one
 * property change updates only its own ImageView.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentBattlesBindingImpl extends FragmentBattlesBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null goes to mapBindings.
        sIncludes = null;
        // Indices 4 to 16 are the views with ids, 1 to 3 are the icon ImageViews kept privately
        // below and 0 is the root, giving the 17 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner_relative, 4);
        sViewsWithIds.put(R.id.user_ranking_country_spinner_layout, 5);
        sViewsWithIds.put(R.id.user_ranking_country_spinner, 6);
        sViewsWithIds.put(R.id.dropdown, 7);
        sViewsWithIds.put(R.id.battles_future_btn_layout, 8);
        sViewsWithIds.put(R.id.battles_future_expandable, 9);
        sViewsWithIds.put(R.id.battles_future_recycler_view, 10);
        sViewsWithIds.put(R.id.battles_ongoing_btn_layout, 11);
        sViewsWithIds.put(R.id.battles_ongoing_expandable, 12);
        sViewsWithIds.put(R.id.battles_ongoing_recycler_view, 13);
        sViewsWithIds.put(R.id.battles_ended_btn_layout, 14);
        sViewsWithIds.put(R.id.battles_ended_expandable, 15);
        sViewsWithIds.put(R.id.battles_ended_recycler_view, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentBattlesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBattlesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single registration slot used by
        // setBattlesFragmentViewModel. Each array index here must agree with the one put into
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[14]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 shows the future icon, mboundView2 the ongoing icon and mboundView3 the
        // ended icon, as chosen in executeBindings.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every icon mask (0x13, 0x15, 0x19), so all three icons are
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so only this object's bits decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 114 is accepted; any other id returns false without touching state.
        if (114 == variableId) {
            setBattlesFragmentViewModel((pl.valritix.fishapp.view.fragment.battles.models.BattlesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBattlesFragmentViewModel(@Nullable pl.valritix.fishapp.view.fragment.battles.models.BattlesFragmentViewModel BattlesFragmentViewModel) {
        // Slot 0 ties this model's notifications to onChangeBattlesFragmentViewModel. A null model
        // leaves every icon value at 0 in the next pass.
        updateRegistration(0, BattlesFragmentViewModel);
        this.mBattlesFragmentViewModel = BattlesFragmentViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three icon masks, so a new model refreshes every icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBattlesFragmentViewModel((pl.valritix.fishapp.view.fragment.battles.models.BattlesFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBattlesFragmentViewModel(pl.valritix.fishapp.view.fragment.battles.models.BattlesFragmentViewModel BattlesFragmentViewModel, int fieldId) {
        // fieldId 0 reports the whole object as changed and maps to 0x1, like a new model. The
        // three specific ids below each map to one icon bit, and any other id returns false, so no
        // rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so updates arriving during the view pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 are what the ImageViews receive when the model is null.
        int futureIconInt0 = 0;
        int endedIconInt1 = 0;
        int ongoingIconInt2 = 0;
        pl.valritix.fishapp.view.fragment.battles.models.BattlesFragmentViewModel battlesFragmentViewModel = mBattlesFragmentViewModel;

        // 0x1f covers every bit, so this block runs whenever anything is dirty. Each inner mask
        // combines the model bit 0x1, the invalidate-all bit 0x10 and one icon bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x13L) != 0)) {

                    if (battlesFragmentViewModel != null) {
                        // read battlesFragmentViewModel.futureIcon
                        futureIconInt0 = battlesFragmentViewModel.getFutureIcon();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (battlesFragmentViewModel != null) {
                        // read battlesFragmentViewModel.endedIcon
                        endedIconInt1 = battlesFragmentViewModel.getEndedIcon();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (battlesFragmentViewModel != null) {
                        // read battlesFragmentViewModel.ongoingIcon
                        ongoingIconInt2 = battlesFragmentViewModel.getOngoingIcon();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Called only when the future icon's mask matches, so the other icons are not reset;
            // the same test guards the two calls below.
            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.setImageViewResource(this.mboundView1, futureIconInt0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.setImageViewResource(this.mboundView2, ongoingIconInt2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.setImageViewResource(this.mboundView3, endedIconInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): battlesFragmentViewModel
        flag 1 (0x2L): futureIcon
        flag 2 (0x4L): ongoingIcon
        flag 3 (0x8L): endedIcon
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
