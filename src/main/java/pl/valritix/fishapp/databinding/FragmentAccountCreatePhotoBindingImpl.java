/*
 * Binds a layout's full-size image view and an included bar layout to two observable models. The
 * catch-creation model supplies the image's URL, its visibility and its click handler. The
 * simple-bar model is passed on to the included bar's own binding. Setters and change callbacks
 * only record bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, updates only the views whose bits are set, and then runs the included
 * bar's pending bindings in the same pass.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter;
import pl.valritix.fishapp.view.component.FullImageView;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel;

public class FragmentAccountCreatePhotoBindingImpl extends FragmentAccountCreatePhotoBinding  {

    /**
     * Four binding slots in all: the root (slot 0) holds one included component_simple_bar layout,
     * which lands in slot 2 as a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by slot: catch_photo_layout goes to slot 3. The full slot map
     * is 0 root, 1 image, 2 included bar, 3 photo layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {2},
            new int[] {R.layout.component_simple_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catch_photo_layout, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FullImageView catchPhoto;
    // variables
    private OnClickListenerImpl mCatchCreationModelOnClickPictureAndroidViewViewOnClickListener;
    /**
     * Pending-work bits: 0x1 bar binding changed, 0x2 bar model, 0x4 catch model replaced or
     * wholly changed, 0x8 catch model field 11, 0x10 full invalidation. The field starts as all
     * ones, but the constructor's invalidateAll resets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountCreatePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a four-entry array using sIncludes and sViewsWithIds;
        // the private constructor then unpacks that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountCreatePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the included bar binding, 1 the bar model and 2 the
        // catch model. onFieldChange dispatches on these same indices.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[3]
            , (ComponentSimpleBarBinding) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.catchPhoto = (FullImageView) bindings[1];
        this.catchPhoto.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view even if no model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings (0x1c, 0x14 and 0x12).
                mDirtyFlags = 0x10L;
        }
        // The included bar keeps its own flags, so it must be invalidated separately.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to typed setters. Any other id returns false, so the caller
        // learns that this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (165 == variableId) {
            setSimpleBarViewModel((SimpleBarViewModel) variable);
        }
        else if (24 == variableId) {
            setCatchCreationModel((CatchCreationFirstStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel) {
        // Registers the bar model as local field 1, so its later change events reach
        // onFieldChange.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id as setVariable, so observers of this binding see the variable change.
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setCatchCreationModel(@Nullable CatchCreationFirstStepViewModel CatchCreationModel) {
        // Registers the catch model as local field 2. Its field ids 0 and 11 are handled in
        // onChangeCatchCreationModel.
        updateRegistration(2, CatchCreationModel);
        this.mCatchCreationModel = CatchCreationModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bar gets the same owner, so observation there follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and leads to a rebind. An unknown local field
        // index returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeCatchCreationModel((CatchCreationFirstStepViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Field id 0 means the whole included binding changed. Other field ids from it need no
        // work here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatchCreationModel(CatchCreationFirstStepViewModel CatchCreationModel, int fieldId) {
        // Field 0 (all properties) sets 0x4, which dirties every catch-model output. Field 11 sets
        // only 0x8, which executeBindings uses to reload the photo URL alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 11) {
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
        // Snapshot and clear under the lock. A change arriving mid-pass then sets fresh bits and
        // leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String catchCreationModelCatchPhotoUrl = null;
        CatchCreationFirstStepViewModel catchCreationModel = mCatchCreationModel;
        View.OnClickListener catchCreationModelOnClickPictureAndroidViewViewOnClickListener = null;
        boolean catchCreationModelIsPicture = false;
        SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        int catchCreationModelIsPictureViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;

        // 0x1c is 0x4, 0x8 or 0x10, so the URL is re-read for a new model, for field 11 or for a
        // full invalidation. With a null model the URL stays null.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (catchCreationModel != null) {
                    // read catchCreationModel.catchPhotoUrl
                    catchCreationModelCatchPhotoUrl = catchCreationModel.getCatchPhotoUrl();
                }
        }
        // 0x14 leaves out 0x8. Example: flags 0x8 give 0x8 & 0x14 = 0, so this block is skipped
        // and visibility and the listener stay as they were. But 0x8 & 0x1c = 0x8, so the image
        // still reloads.
        if ((dirtyFlags & 0x14L) != 0) {



                if (catchCreationModel != null) {
                    // read catchCreationModel.isPicture
                    catchCreationModelIsPicture = catchCreationModel.isPicture();
                    // read catchCreationModel::onClickPicture
                    catchCreationModelOnClickPictureAndroidViewViewOnClickListener = (((mCatchCreationModelOnClickPictureAndroidViewViewOnClickListener == null) ? (mCatchCreationModelOnClickPictureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCatchCreationModelOnClickPictureAndroidViewViewOnClickListener).setValue(catchCreationModel));
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(catchCreationModelIsPicture) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read catchCreationModel.isPicture ? View.VISIBLE : View.GONE
                catchCreationModelIsPictureViewGONEViewVISIBLEViewVISIBLEViewGONE = ((catchCreationModelIsPicture) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // A null model leaves isPicture false, so the image becomes GONE and its click
            // listener null.
            this.catchPhoto.setVisibility(catchCreationModelIsPictureViewGONEViewVISIBLEViewVISIBLEViewGONE);
            this.catchPhoto.setOnClickListener(catchCreationModelOnClickPictureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on field-11 changes as well as full ones; a null URL is passed straight to the
            // adapter.
            ImagesBindingAdapter.loadUserPhotoImage(this.catchPhoto, catchCreationModelCatchPhotoUrl);
        }
        // 0x12 covers a new bar model or a full invalidation. A 0x1 bit alone reaches only the
        // executeBindingsOn call below.
        if ((dirtyFlags & 0x12L) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the bar's own pending work now, so a model set just above shows up in this same
        // pass.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CatchCreationFirstStepViewModel value;
        /**
         * Returns null for a null model, so the view gets no click listener rather than one that
         * would dereference null.
         */
        public OnClickListenerImpl setValue(CatchCreationFirstStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards to whichever model the most recent bind stored, not necessarily the one
            // present when the listener was first attached.
            this.value.onClickPicture(view); 
        }
    }
}
