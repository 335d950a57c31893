/*
 * Binds a layout holding an included simple bar and a full-size image to two view models,
 * recording what changed in a bit mask and applying only the affected view updates on the next
 * pass. Setters and observed-field callbacks set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears the mask, reads the photo URL, the picture
 * flag and a click listener from the catch-creation model, and pushes them to the image view. The
 * simple bar view model is forwarded to the included bar binding, whose own pending bindings run
 * at the end of every pass.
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
import pl.valritix.fishapp.view.component.FullImageView;

public class FragmentTeamCreatePhotoBindingImpl extends FragmentTeamCreatePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots are mapped: 0 the root layout, 1 the image view, 2 the included
        // simple bar binding declared here for the root (index 0), and 3 the photo layout found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {2},
            new int[] {R.layout.component_simple_bar});
        // catch_photo_layout has no binding expression but still needs a field, so it is located
        // by its id and stored in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catch_photo_layout, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FullImageView mboundView1;
    /**
     * A single listener instance is created lazily on the first bind that has a catch-creation
     * model, then reused and re-pointed at the current model on each bind.
     */
    private OnClickListenerImpl mCatchCreationModelOnClickPictureAndroidViewViewOnClickListener;

    public FragmentTeamCreatePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTeamCreatePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields are declared, matching ids 0 to 2 in onFieldChange: the
        // included bar, the bar view model and the catch model.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[3], (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FullImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it: 0x10 is the "everything" bit, and
                // every section of executeBindings tests a mask that includes it (0x1c, 0x14,
                // 0x12), so all three view updates run.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included bar counts too, because its bindings only run from
        // executeBindingsOn at the end of this binding's pass.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two listed returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 165: simpleBarViewModel
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        // 24: catchCreationModel
        else if (24 == variableId) {
            setCatchCreationModel((pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Registers the new view model as local field 1 so onChangeSimpleBarViewModel fires when
        // it reports a change; bit 0x2 then selects only the bar update (mask 0x12) in
        // executeBindings.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public void setCatchCreationModel(@Nullable pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel CatchCreationModel) {
        // Registers the model as local field 2; bit 0x4 reruns both the URL load (mask 0x1c) and
        // the visibility and listener update (mask 0x14).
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
        super .setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included bar binding so both bindings use it.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration; an unknown id returns
        // false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeCatchCreationModel((pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding simpleBar, int fieldId) {
        switch (fieldId) {
            // 0: any property
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCatchCreationModel(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel CatchCreationModel, int fieldId) {
        // Field 0 (the whole object) reruns both image updates, while a catchPhotoUrl change sets
        // only 0x8, which is inside 0x1c but not 0x14. Example: a new photo URL leaves the mask at
        // 0x8, so the image is reloaded but its visibility and click listener are left as they
        // were.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // 11: catchPhotoUrl
            case 11: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so changes arriving while binding set
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        java.lang.String catchCreationModelCatchPhotoUrl = null;
        boolean catchCreationModelPicture = false;
        android.view.View.OnClickListener catchCreationModelOnClickPictureAndroidViewViewOnClickListener = null;
        pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel catchCreationModel = mCatchCreationModel;
        int catchCreationModelPictureInt0E0C0C = 0;

        // 0x1e covers bits 1 to 4 (bar view model, catch model, photo URL, invalidate all); when
        // none is set, no model value is read.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    // With a null catch model the URL stays null, the picture flag false and the
                    // listener null, so the image is hidden with GONE and gets no click handler.
                    if (catchCreationModel != null) {
                        // read catchCreationModel.catchPhotoUrl
                        catchCreationModelCatchPhotoUrl = catchCreationModel.getCatchPhotoUrl();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {

                    if (catchCreationModel != null) {
                        // read catchCreationModel.picture
                        catchCreationModelPicture = catchCreationModel.isPicture();
                        // read catchCreationModel::onClickPicture
                        if (mCatchCreationModelOnClickPictureAndroidViewViewOnClickListener == null) {
                            mCatchCreationModelOnClickPictureAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue gives null for a null model, otherwise the shared listener now
                        // pointing at this model.
                        catchCreationModelOnClickPictureAndroidViewViewOnClickListener = mCatchCreationModelOnClickPictureAndroidViewViewOnClickListener.setValue(catchCreationModel);
                    }
                if((dirtyFlags & 0x14L) != 0) {
                    if(catchCreationModelPicture) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read catchCreationModel.picture ? View.VISIBLE : View.GONE
                catchCreationModelPictureInt0E0C0C = ((catchCreationModelPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setOnClickListener(catchCreationModelOnClickPictureAndroidViewViewOnClickListener);
            this.mboundView1.setVisibility(catchCreationModelPictureInt0E0C0C);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs whenever the model or its photo URL changed, passing null as the URL when there
            // is no model.
            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.mboundView1, catchCreationModelCatchPhotoUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Always runs the included bar's pending bindings, even when no bit here was set.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel value;
        /**
         * Returning null for a null model means the view receives no listener, so onClick is not
         * reached with a null value through this binding.
         */
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model's onClickPicture.
            this.value.onClickPicture(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleBar
        flag 1 (0x2L): simpleBarViewModel
        flag 2 (0x4L): catchCreationModel
        flag 3 (0x8L): catchCreationModel.catchPhotoUrl
        flag 4 (0x10L): null
        flag 5 (0x20L): catchCreationModel.picture ? View.VISIBLE : View.GONE
        flag 6 (0x40L): catchCreationModel.picture ? View.VISIBLE : View.GONE
    flag mapping end*/
}
