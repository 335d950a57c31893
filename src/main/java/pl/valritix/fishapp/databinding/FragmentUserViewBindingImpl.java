/*
 * Binds the user view layout to one view model: the back button and a menu icon get click
 * listeners that forward to the model, and the icon's visibility follows the model's showMenu
 * flag. Setting the model sets bit 0x1 and requests a rebind, invalidateAll sets 0x2, and
 * executeBindings takes and clears the mask and, if either bit is set, recomputes listeners and
 * visibility together. No observable fields are registered, so the views change only when a model
 * is set or everything is invalidated, not when the model changes its own state.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import pl.valritix.fishapp.view.fragment.user.models.UserMainViewModel;

public class FragmentUserViewBindingImpl extends FragmentUserViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; the recycler view has no binding expression and is found
        // by id into slot 3, while slots 0 to 2 hold the root, back button and menu icon.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.catches_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Each listener is created on first use, then reused and re-pointed at the current model on
     * every bind.
     */
    private OnClickListenerImpl mUserMainViewModelOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUserMainViewModelOnClickMenuAndroidViewViewOnClickListener;

    public FragmentUserViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit; together with the model bit 0x1 it forms the 0x3
                // mask that executeBindings tests.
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
        // Only variable id 90 is accepted; any other id returns false.
        boolean variableSet = true;
        // 90: userMainViewModel
        if (90 == variableId) {
            setUserMainViewModel((UserMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserMainViewModel(@Nullable UserMainViewModel UserMainViewModel) {
        // No updateRegistration call here, so property changes announced by the model itself do
        // not reach this binding.
        this.mUserMainViewModel = UserMainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset under the lock so a model set during binding marks a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        UserMainViewModel userMainViewModel = mUserMainViewModel;
        android.view.View.OnClickListener userMainViewModelOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener userMainViewModelOnClickMenuAndroidViewViewOnClickListener = null;
        boolean userMainViewModelShowMenu = false;
        int userMainViewModelShowMenuInt4 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both listeners stay null and showMenu stays false, so the icon
                // is set INVISIBLE and neither view gets a click handler.
                if (userMainViewModel != null) {
                    // read userMainViewModel::onClickBack
                    if (mUserMainViewModelOnClickBackAndroidViewViewOnClickListener == null) {
                        mUserMainViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    userMainViewModelOnClickBackAndroidViewViewOnClickListener = mUserMainViewModelOnClickBackAndroidViewViewOnClickListener.setValue(userMainViewModel);
                    // read userMainViewModel::onClickMenu
                    if (mUserMainViewModelOnClickMenuAndroidViewViewOnClickListener == null) {
                        mUserMainViewModelOnClickMenuAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    userMainViewModelOnClickMenuAndroidViewViewOnClickListener = mUserMainViewModelOnClickMenuAndroidViewViewOnClickListener.setValue(userMainViewModel);
                    // read userMainViewModel.showMenu
                    userMainViewModelShowMenu = userMainViewModel.getShowMenu();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userMainViewModelShowMenu) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read userMainViewModel.showMenu ? View.VISIBLE : View.INVISIBLE
                userMainViewModelShowMenuInt4 = ((userMainViewModelShowMenu) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(userMainViewModelOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setVisibility(userMainViewModelShowMenuInt4);
            this.mboundView2.setOnClickListener(userMainViewModelOnClickMenuAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserMainViewModel value;
        public OnClickListenerImpl setValue(UserMainViewModel value) {
            this.value = value;
            // A null model yields null so the view gets no listener rather than one that would
            // call into a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model's onClickBack.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserMainViewModel value;
        public OnClickListenerImpl1 setValue(UserMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model's onClickMenu.
            this.value.onClickMenu(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userMainViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): userMainViewModel.showMenu ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): userMainViewModel.showMenu ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
