/*
 * Binds the first catch-creation step layout to two observable models: a
 * CatchCreationFirstStepViewModel drives a FullImageView, and a SimpleBarViewModel is handed to
 * the included simple bar binding. Setters and observer callbacks only OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings later snapshots and clears those
 * bits and pushes values to views only for the bits that are set. Bits: 0x1 included bar, 0x2 bar
 * model, 0x4 catch model replaced, 0x8 catch model field 11 changed, 0x10 full invalidation; the
 * include's own bindings run at the end of every pass.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel;

public class FragmentCatchCreateFirstStepBindingImpl extends FragmentCatchCreateFirstStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root RelativeLayout, 1 the image view, 2 the included
        // simple bar and 3 the photo layout; the include sits inside slot 0 at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {2},
            new int[] {R.layout.component_simple_bar});
        sViewsWithIds = new SparseIntArray();
        // catch_photo_layout has an id but no binding expression, so it is only located and cast
        // for the public field, never updated.
        sViewsWithIds.put(R.id.catch_photo_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final pl.valritix.fishapp.view.component.FullImageView mboundView1;
    // variables
    private OnClickListenerImpl mCatchCreationModelOnClickPictureAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCatchCreateFirstStepBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 4-entry array indexed as in the static
        // tables; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCatchCreateFirstStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 the included bar, 1 the bar model, 2 the
        // catch model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (pl.valritix.fishapp.view.component.FullImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first executeBindings pass fills all views even
        // if no model was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because it falls inside each mask
                // checked in executeBindings (0x1c, 0x14 and 0x12).
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work in the include counts too, since its bindings run inside this binding's
        // pass.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids must match those passed to notifyPropertyChanged in the setters; an unknown id
        // returns false and changes nothing, and a value of the wrong type for a known id fails at
        // the cast.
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

    public void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel) {
        // Observes the new model as local field 1 and drops the observer on the previous one, so
        // later changes arrive through onChangeSimpleBarViewModel; passing null only removes the
        // registration.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public void setCatchCreationModel(@Nullable CatchCreationFirstStepViewModel CatchCreationModel) {
        // Same pattern with local field 2, so changes to the catch model reach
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar observes with the same lifecycle owner as this binding.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; returning true reports that the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeCatchCreationModel((CatchCreationFirstStepViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Only fieldId 0 sets a bit; any other field change of the include is ignored here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(SimpleBarViewModel SimpleBarViewModel, int fieldId) {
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
    private boolean onChangeCatchCreationModel(CatchCreationFirstStepViewModel CatchCreationModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field id 11 gets its own bit 0x8, which only the photo URL binding tests, so such a
            // change reloads the image without touching visibility or the click listener.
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
            // Snapshot and clear under the lock, so bits set by another thread while views are
            // being updated stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringCatchCreationModelCatchPhotoUrl = null;
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        boolean catchCreationModelIsPicture = false;
        int catchCreationModelIsPictureViewGONEViewVISIBLE = 0;
        pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel catchCreationModel = mCatchCreationModel;
        android.view.View.OnClickListener catchCreationModelOnClickPictureAndroidViewViewOnClickListener = null;

        // Worked example: after setCatchCreationModel alone dirtyFlags is 0x4; 0x4 & 0x1c and 0x4
        // & 0x14 are non-zero, so URL, visibility and listener are all recomputed, while 0x4 &
        // 0x12 is 0 and the bar is left alone.
        if ((dirtyFlags & 0x1cL) != 0) {



                // With a null model the URL stays null and is still passed to the image loader
                // below.
                if (catchCreationModel != null) {
                    // read catchCreationModel.catchPhotoUrl
                    javaLangStringCatchCreationModelCatchPhotoUrl = catchCreationModel.getCatchPhotoUrl();
                }
            if ((dirtyFlags & 0x14L) != 0) {


                    if (catchCreationModel != null) {
                        // read catchCreationModel.isPicture
                        catchCreationModelIsPicture = catchCreationModel.isPicture();
                    }
                if((dirtyFlags & 0x14L) != 0) {
                    if(catchCreationModelIsPicture) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read (catchCreationModel.isPicture ? View.VISIBLE : View.GONE)
                catchCreationModelIsPictureViewGONEViewVISIBLE = ((catchCreationModelIsPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // One OnClickListenerImpl is created lazily and reused across passes, with its
                // target swapped by setValue; with a null model the listener stays null and the
                // view's click listener is cleared.
                if(catchCreationModel != null) {
                    // read (catchCreationModel::onClickPicture)
                    catchCreationModelOnClickPictureAndroidViewViewOnClickListener = (((mCatchCreationModelOnClickPictureAndroidViewViewOnClickListener == null) ? (mCatchCreationModelOnClickPictureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCatchCreationModelOnClickPictureAndroidViewViewOnClickListener).setValue(catchCreationModel));
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null model isPicture stays false, so the image is GONE and gets no listener.
            this.mboundView1.setVisibility(catchCreationModelIsPictureViewGONEViewVISIBLE);
            this.mboundView1.setOnClickListener(catchCreationModelOnClickPictureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The URL goes through ImagesBindingAdapter.loadUserPhotoImage rather than being set
            // on the view directly.
            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.mboundView1, javaLangStringCatchCreationModelCatchPhotoUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // 0x12 covers a new bar model (0x2) or a full invalidation (0x10).
            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the include's pending bindings on every pass, after the bar model has been handed
        // over.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CatchCreationFirstStepViewModel value;
        public OnClickListenerImpl setValue(CatchCreationFirstStepViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClickPicture.
            this.value.onClickPicture(arg0); 
        }
    }
}
