/*
 * Binds the club view layout to a ClubMainViewModel. The back button and a menu image get click
 * listeners that forward to the model's onClickBack and onClickMenu, and getShowMenu decides
 * whether the menu image is shown or invisible. The model is not observed, so the views are
 * rewritten only after setClubMainViewModel or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then reads the model and applies listeners and visibility together. The
 * two listener classes are created once and repointed at each new model.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubMainViewModel;

public class FragmentClubViewBindingImpl extends FragmentClubViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; the catches list is an id-only view mapped to slot 3, while slots
        // 0 to 2 hold the root, the back button and the menu image.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catches_recycler_view, 3);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    /**
     * The listener instances are kept so that each rebind reuses them instead of allocating new
     * ones.
     */
    private OnClickListenerImpl mClubMainViewModelOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClubMainViewModelOnClickMenuAndroidViewViewOnClickListener;

    public FragmentClubViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentClubViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; together with 0x1 it forms the 0x3 mask that
                // every block in executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only id 102, the one setClubMainViewModel notifies, is accepted; any other id returns
        // false.
        if (102 == variableId) {
            setClubMainViewModel((ClubMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClubMainViewModel(@Nullable ClubMainViewModel ClubMainViewModel) {
        // There is no updateRegistration here, so a later change inside the model, such as
        // getShowMenu returning a different value, reaches the views only after another set or
        // invalidateAll.
        this.mClubMainViewModel = ClubMainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is no field change to handle.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClubMainViewModel clubMainViewModel = mClubMainViewModel;
        View.OnClickListener backClickListener = null;
        View.OnClickListener menuClickListener = null;
        int mboundView2Visibility = 0;
        boolean vmShowMenu = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both listeners stay null, which clears the click handlers, and
                // showMenu stays false, so the menu image becomes INVISIBLE.
                if (clubMainViewModel != null) {
                    // read clubMainViewModel::onClickBack
        backClickListener = (((mClubMainViewModelOnClickBackAndroidViewViewOnClickListener == null) ? (mClubMainViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClubMainViewModelOnClickBackAndroidViewViewOnClickListener).setValue(clubMainViewModel));
                    // read clubMainViewModel::onClickMenu
        menuClickListener = (((mClubMainViewModelOnClickMenuAndroidViewViewOnClickListener == null) ? (mClubMainViewModelOnClickMenuAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClubMainViewModelOnClickMenuAndroidViewViewOnClickListener).setValue(clubMainViewModel));
                    // read clubMainViewModel.showMenu
        vmShowMenu = clubMainViewModel.getShowMenu();
                }
            // Bit 0x8 or 0x4 records the showMenu branch in the local copy, for this pass only.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowMenu) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read clubMainViewModel.showMenu ? View.VISIBLE : View.INVISIBLE
        mboundView2Visibility = ((vmShowMenu) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // INVISIBLE rather than GONE keeps the menu image's space in the layout while it is
        // hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView2.setOnClickListener(menuClickListener);
        }
    }
    /**
     * Forwards a click to onClickBack of the stored model. setValue returns null for a null model,
     * so the view gets no listener rather than one holding a null model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClubMainViewModel value;
        public OnClickListenerImpl setValue(ClubMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) { 
            this.value.onClickBack(view); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onClickMenu.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ClubMainViewModel value;
        public OnClickListenerImpl1 setValue(ClubMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) { 
            this.value.onClickMenu(view); 
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
