/*
 * Binds the battle photo screen: an included simple bar and a full-size image view are driven by
 * two view models, and only the parts whose inputs changed are redrawn. Setters and change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and applies only the updates the bits call for. The included
 * simple bar is invalidated alongside this binding, receives its model and the same lifecycle
 * owner, and is rebound in the same pass.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentBattleCreatePhotoBindingImpl extends FragmentBattleCreatePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root layout, 1 the image view, 2 the included simple bar
        // binding, and 3 the photo layout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {2},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        // Only catch_photo_layout is looked up by id; it lands in slot 3 and is handed to the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.catch_photo_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final pl.valritix.fishapp.view.component.FullImageView mboundView1;
    // listeners
    private OnClickListenerImpl mCatchCreationModelOnClickPictureListener;

    public FragmentBattleCreatePhotoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots from the inflated view tree before the private
        // constructor unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBattleCreatePhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (pl.valritix.fishapp.view.component.FullImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full pass so that the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because every mask in executeBindings (0x1c, 0x14
                // and 0x12) includes 0x10, so any earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // The included bar is invalidated too, so it also redraws fully on the next pass.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has unapplied bits or if the included simple bar
            // still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 165 selects the simple bar model and 24 the catch creation model; any other
        // id changes nothing and returns false.
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else if (24 == variableId) {
            setCatchCreationModel((pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Local field 1 tracks this model, so its change events reach onChangeSimpleBarViewModel;
        // bit 0x2 makes executeBindings pass the model on to the bar.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setCatchCreationModel(@Nullable pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel CatchCreationModel) {
        // Local field 2 tracks this model; bit 0x4 redraws the image's photo, its visibility and
        // its click listener.
        updateRegistration(2, CatchCreationModel);
        this.mCatchCreationModel = CatchCreationModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner, so both follow the same lifecycle.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler. A handler returns true only for field ids it marks
        // dirty, and unknown local ids return false.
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
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // field id 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatchCreationModel(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel CatchCreationModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Field id 11 sets only 0x8, listed in the flag mapping as catchPhotoUrl, which
            // reloads the photo without touching visibility or the listener.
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
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        java.lang.String catchCreationModelCatchPhotoUrl = null;
        pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel catchCreationModel = mCatchCreationModel;
        boolean catchCreationModelPicture = false;
        android.view.View.OnClickListener catchCreationModelOnClickPictureListener = null;
        int catchCreationModelPictureViewVISIBLEViewGONE = 0;

        // 0x1c is 0x4 | 0x8 | 0x10, so a new model, a photo-url change or a full invalidate each
        // reload the photo. For example, after only a field 11 change the bits are 0x8: the photo
        // is reloaded, but the 0x14 test below fails, so visibility and the listener stay as they
        // were.
        if ((dirtyFlags & 0x1cL) != 0) {

                // With no model the url stays null, and that null is still passed to the image
                // loader below.
                if (catchCreationModel != null) {
                    // read catchCreationModel.getCatchPhotoUrl()
                    catchCreationModelCatchPhotoUrl = catchCreationModel.getCatchPhotoUrl();
                }

            if ((dirtyFlags & 0x14L) != 0) {

                    // One listener instance is created lazily and reused across passes, with only
                    // its model reference swapped. With a null model the local stays null, which
                    // clears the click listener below and sets the image to GONE.
                    if (catchCreationModel != null) {
                        // read catchCreationModel.onClickPicture(...)
                        catchCreationModelOnClickPictureListener = (((mCatchCreationModelOnClickPictureListener == null) ? (mCatchCreationModelOnClickPictureListener = new OnClickListenerImpl()) : mCatchCreationModelOnClickPictureListener).setValue(catchCreationModel));
                        // read catchCreationModel.picture
                        catchCreationModelPicture = catchCreationModel.isPicture();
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
                    catchCreationModelPictureViewVISIBLEViewGONE = ((catchCreationModelPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x14 is 0x4 | 0x10: only a new model or a full invalidate touches visibility and the
        // click listener. A picture value of false hides the image with GONE rather than
        // INVISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setVisibility(catchCreationModelPictureViewVISIBLEViewGONE);
            this.mboundView1.setOnClickListener(catchCreationModelOnClickPictureListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.mboundView1, catchCreationModelCatchPhotoUrl);
        }
        // 0x12 is 0x2 | 0x10: a new simple bar model or a full invalidate hands the model to the
        // included binding.
        if ((dirtyFlags & 0x12L) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included bar's pending bindings in this same pass, after its model may have
        // been replaced above.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel value;
        /**
         * Returns itself so the caller can use the result directly as the listener, or returns
         * null when given no model, so no listener is set.
         */
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model stored by the most recent setValue call.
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
        flag 5 (0x20L): catchCreationModel.picture ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): catchCreationModel.picture ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
