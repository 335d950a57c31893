/*
 * Binds the comments screen layout. It picks up the views by slot index, passes a simple-bar model
 * to the included bar binding, and sends the like button's clicks to the comments model. Setting
 * either model, or calling invalidateAll, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Only the simple-bar model is observed for property changes, through local
 * field 0; the comments model is read again only when it is replaced.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

public class FragmentCommentsBindingImpl extends FragmentCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root layout, 1 the like button, 2 the included simple bar,
        // and 3 to 9 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0 (the root) includes component_simple_bar, and that layout's binding is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {2},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.fragment_comments_likelist_button, 3);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.fragment_comments_likelist_text, 4);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.comment_layout, 5);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.comment_user_imageview, 6);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.comment_edit, 7);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.comment_button, 8);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.comment_list_view, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final android.widget.Button likeButton;
    @Nullable
    private final ComponentSimpleBarBinding simpleBarBinding;
    // listeners
    private OnClickListenerImpl mCommentsViewModelOnClickLikeAndroidViewViewOnClickListener;

    public FragmentCommentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array by the slot numbers
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields; only the simple-bar model uses one, under id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (pl.valritix.fishapp.view.component.ExpandedListView) bindings[9]
            , (pl.valritix.fishapp.view.component.MLRoundedImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.simpleBarBinding = (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[2];
        setContainedBinding(this.simpleBarBinding);
        // Slots 0 and 1 are not in sViewsWithIds, so they are found by tag; the tag is cleared
        // once the view is held in a field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeButton = (android.widget.Button) bindings[1];
        this.likeButton.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass, because executeBindings tests masks 0x6
                // and 0x5 and both contain it.
                mDirtyFlags = 0x4L;
        }
        simpleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts, since executeBindings runs that bar's
        // bindings in the same pass.
        if (simpleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else if (145 == variableId) {
            setCommentsViewModel((pl.valritix.fishapp.view.fragment.catches.create.models.CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Moves the observer for local field 0 from any previous model to this one, so property
        // changes on it reach onFieldChange.
        updateRegistration(0, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setCommentsViewModel(@Nullable pl.valritix.fishapp.view.fragment.catches.create.models.CommentsViewModel CommentsViewModel) {
        // There is no registration here, so property changes inside this model do not trigger a
        // rebind; only setting a new model does.
        this.mCommentsViewModel = CommentsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the simple-bar model registered in setSimpleBarViewModel; any other
        // local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; other property ids return false and leave the
        // flags unchanged.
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
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        pl.valritix.fishapp.view.fragment.catches.create.models.CommentsViewModel commentsViewModel = mCommentsViewModel;
        OnClickListenerImpl commentsViewModelOnClickLikeAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers a new comments model (0x2) and a full invalidate (0x4). For example,
        // after setCommentsViewModel alone the flags are 0x2: 0x2 & 0x6 is nonzero, so the
        // listener is refreshed, while 0x2 & 0x5 is 0, so the bar is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // One listener object is created on first use and then reused, with setValue
                // pointing it at the current model. When the model is null the local stays null,
                // so the button's listener is cleared.
                if (commentsViewModel != null) {
                    // read commentsViewModel::onClickLike
                    commentsViewModelOnClickLikeAndroidViewViewOnClickListener = ((mCommentsViewModelOnClickLikeAndroidViewViewOnClickListener == null) ? (mCommentsViewModelOnClickLikeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommentsViewModelOnClickLikeAndroidViewViewOnClickListener).setValue(commentsViewModel);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.simpleBarBinding.setSimpleBarViewModel(simpleBarViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.likeButton.setOnClickListener(commentsViewModelOnClickLikeAndroidViewViewOnClickListener);
        }
        // Runs the included bar's own pending bindings as part of this pass.
        executeBindingsOn(simpleBarBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; onClick relies on setValue having stored a
         * non-null model.
         */
        private pl.valritix.fishapp.view.fragment.catches.create.models.CommentsViewModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CommentsViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLike(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleBarViewModel
        flag 1 (0x2L): commentsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
