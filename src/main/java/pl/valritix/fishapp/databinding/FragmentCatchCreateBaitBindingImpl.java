/*
 * Binds the layout's image, buttons and texts to a CatchCreateBaitViewModel, and passes a
 * SimpleBarViewModel through to an included simple bar binding. Setters and observed-field
 * callbacks record what changed as bits in mDirtyFlags and then request a rebind. executeBindings
 * later takes those bits under the lock and writes only the groups of views whose bits are set.
 * Bit 0x1 marks the included bar, 0x2 the bar model, 0x4 the catch model as a whole, 0x8 one
 * observed catch-model field, and 0x10 a full invalidation. Clicks go through five cached listener
 * objects, each forwarding to the current catch model.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentCatchCreateBaitBindingImpl extends FragmentCatchCreateBaitBinding  {

    /**
     * Describes the one included layout: the root (slot 0) contains component_simple_bar, and its
     * binding lands in slot 9 of the 11 slots filled by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {9},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        // Views with an id but no binding expression; catch_photo_layout goes to slot 10 and is
        // handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.catch_photo_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final pl.valritix.fishapp.view.component.FullImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private OnClickListenerImpl mCatchCreationModelOnNextClickAndroidViewViewOnClickListener;
    /**
     * Listener holders are created on the first bind and reused afterwards; each rebind only swaps
     * the model they forward to.
     */
    private OnClickListenerImpl1 mCatchCreationModelOnBaitBrandClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCatchCreationModelOnBaitModelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCatchCreationModelOnBaitTypeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCatchCreationModelOnDescriptionClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated view tree into 11 slots using the include and id tables, then delegates to
     * the private constructor.
     */
    public FragmentCatchCreateBaitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0–7 are the views written by executeBindings, slot 8 is the next button, 9 the
     * included bar binding and 10 the photo layout. The 3 is the number of observable local
     * fields, matching the ids 0, 1 and 2 handled in onFieldChange.
     */
    private FragmentCatchCreateBaitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Button) bindings[8]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout left on each bound view once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (pl.valritix.fishapp.view.component.FullImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask tested in
                // executeBindings (0x1c, 0x14, 0x12); other pending bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // The included bar keeps its own dirty state, so it has to be invalidated separately.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the included bar still has pending
            // bindings of its own.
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
        // Ids 165 and 24 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this binding has no such variable; a value of the
        // wrong type fails on the cast.
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else if (24 == variableId) {
            setCatchCreationModel((pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Registration slot 1 routes this model's change notifications through onFieldChange to
        // onChangeSimpleBarViewModel, replacing whatever model was registered there before.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings hand the model to the included bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setCatchCreationModel(@Nullable pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel CatchCreationModel) {
        // Registration slot 2 routes the catch model's notifications to
        // onChangeCatchCreationModel.
        updateRegistration(2, CatchCreationModel);
        this.mCatchCreationModel = CatchCreationModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read every catch-model value and rewrite all views
            // bound to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar binding follows the same lifecycle owner as this one.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the included bar, 1 the bar model and 2 the
        // catch model. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeCatchCreationModel((pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Only a whole-object change (BR._all) counts. Bit 0x1 matches none of the masks in
        // executeBindings, so it only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == pl.valritix.fishapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        // A whole-object change of the bar model has the same effect as calling its setter again.
        if (fieldId == pl.valritix.fishapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatchCreationModel(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel CatchCreationModel, int fieldId) {
        if (fieldId == pl.valritix.fishapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable catchCreationModelBaitModelActiveEditButton = null;
        java.lang.String catchCreationModelBaitTypeName = null;
        android.view.View.OnClickListener catchCreationModelOnBaitModelClickAndroidViewView = null;
        java.lang.String catchCreationModelBaitBrandName = null;
        // Both models are read once into locals, so a setter running during this pass only takes
        // effect in the following one.
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel catchCreationModel = mCatchCreationModel;
        android.view.View.OnClickListener catchCreationModelOnNextClickAndroidViewView = null;
        int catchCreationModelDescriptionViewGONEViewVISIBLE = 0;
        java.lang.String catchCreationModelDescription = null;
        int catchCreationModelPictureViewVISIBLEViewGONE = 0;
        int catchCreationModelDescriptionViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener catchCreationModelOnBaitTypeClickAndroidViewView = null;
        java.lang.String catchCreationModelBaitPhotoUrl = null;
        boolean catchCreationModelIsDescription = false;
        java.lang.String catchCreationModelBaitModelName = null;
        android.view.View.OnClickListener catchCreationModelOnDescriptionClickAndroidViewView = null;
        android.view.View.OnClickListener catchCreationModelOnBaitBrandClickAndroidViewView = null;
        boolean catchCreationModelBaitModelActive = false;
        boolean catchCreationModelIsPicture = false;
        android.graphics.drawable.Drawable catchCreationModelBaitModelActiveBackground = null;

        // 0x1c is 0x4|0x8|0x10: any catch-model change or a full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {


            // 0x14 is 0x4|0x10 and leaves out the single-field bit 0x8.
            if ((dirtyFlags & 0x14L) != 0) {
                // With a null model every local keeps its default: listeners and strings null,
                // booleans false. As a result texts are cleared, listeners removed, mboundView1
                // and mboundView6 hidden, mboundView7 shown, and the gray bait-model drawables
                // chosen.
                if (catchCreationModel != null) {
                    // read catchCreationModel::onNextClick(android.view.View)
                    catchCreationModelOnNextClickAndroidViewView = (((mCatchCreationModelOnNextClickAndroidViewViewOnClickListener == null) ? (mCatchCreationModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCatchCreationModelOnNextClickAndroidViewViewOnClickListener).setValue(catchCreationModel));
                    // read catchCreationModel.isDescription()
                    catchCreationModelIsDescription = catchCreationModel.isDescription();
                    // read catchCreationModel.description
                    catchCreationModelDescription = catchCreationModel.getDescription();
                    // read catchCreationModel::onBaitBrandClick(android.view.View)
                    catchCreationModelOnBaitBrandClickAndroidViewView = (((mCatchCreationModelOnBaitBrandClickAndroidViewViewOnClickListener == null) ? (mCatchCreationModelOnBaitBrandClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCatchCreationModelOnBaitBrandClickAndroidViewViewOnClickListener).setValue(catchCreationModel));
                    // read catchCreationModel.baitTypeName
                    catchCreationModelBaitTypeName = catchCreationModel.getBaitTypeName();
                    // read catchCreationModel::onBaitModelClick(android.view.View)
                    catchCreationModelOnBaitModelClickAndroidViewView = (((mCatchCreationModelOnBaitModelClickAndroidViewViewOnClickListener == null) ? (mCatchCreationModelOnBaitModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCatchCreationModelOnBaitModelClickAndroidViewViewOnClickListener).setValue(catchCreationModel));
                    // read catchCreationModel.baitModelActive
                    catchCreationModelBaitModelActive = catchCreationModel.getBaitModelActive();
                    // read catchCreationModel::onBaitTypeClick(android.view.View)
                    catchCreationModelOnBaitTypeClickAndroidViewView = (((mCatchCreationModelOnBaitTypeClickAndroidViewViewOnClickListener == null) ? (mCatchCreationModelOnBaitTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCatchCreationModelOnBaitTypeClickAndroidViewViewOnClickListener).setValue(catchCreationModel));
                    // read catchCreationModel::onDescriptionClick(android.view.View)
                    catchCreationModelOnDescriptionClickAndroidViewView = (((mCatchCreationModelOnDescriptionClickAndroidViewViewOnClickListener == null) ? (mCatchCreationModelOnDescriptionClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCatchCreationModelOnDescriptionClickAndroidViewViewOnClickListener).setValue(catchCreationModel));
                    // read catchCreationModel.baitBrandName
                    catchCreationModelBaitBrandName = catchCreationModel.getBaitBrandName();
                    // read catchCreationModel.isPicture()
                    catchCreationModelIsPicture = catchCreationModel.isPicture();
                    // read catchCreationModel.baitModelName
                    catchCreationModelBaitModelName = catchCreationModel.getBaitModelName();
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (((boolean) catchCreationModelIsDescription)) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (((boolean) catchCreationModelBaitModelActive)) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (((boolean) catchCreationModelIsPicture)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read catchCreationModel.isDescription() ? View.VISIBLE : View.GONE
                    catchCreationModelDescriptionViewVISIBLEViewGONE = ((boolean) catchCreationModelIsDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                    // read catchCreationModel.isDescription() ? View.GONE : View.VISIBLE
                    catchCreationModelDescriptionViewGONEViewVISIBLE = ((boolean) catchCreationModelIsDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

                    // read catchCreationModel.baitModelActive ? @drawable/button_empty_border_blue_second : @drawable/button_empty_border_gray_rounded
                    catchCreationModelBaitModelActiveBackground = ((boolean) catchCreationModelBaitModelActive) ? (getDrawableFromResource(mboundView4, R.drawable.button_empty_border_blue_second)) : (getDrawableFromResource(mboundView4, R.drawable.button_empty_border_gray_rounded));

                    // read catchCreationModel.baitModelActive ? @drawable/ic_edit_button : @drawable/ic_edit_button_grey
                    catchCreationModelBaitModelActiveEditButton = ((boolean) catchCreationModelBaitModelActive) ? (getDrawableFromResource(mboundView4, R.drawable.ic_edit_button)) : (getDrawableFromResource(mboundView4, R.drawable.ic_edit_button_grey));

                    // read catchCreationModel.isPicture() ? View.VISIBLE : View.GONE
                    catchCreationModelPictureViewVISIBLEViewGONE = ((boolean) catchCreationModelIsPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

                // Sits under the wider 0x1c test, so a field-16 change (0x8) alone still re-reads
                // the URL.
                if (catchCreationModel != null) {
                    // read catchCreationModel.baitPhotoUrl
                    catchCreationModelBaitPhotoUrl = catchCreationModel.getBaitPhotoUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Picture true shows mboundView1; false sets GONE, so the view takes no layout space.
            this.mboundView1.setVisibility(catchCreationModelPictureViewVISIBLEViewGONE);
            this.mboundView2.setOnClickListener(catchCreationModelOnBaitBrandClickAndroidViewView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, catchCreationModelBaitBrandName);
            this.mboundView3.setOnClickListener(catchCreationModelOnBaitTypeClickAndroidViewView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, catchCreationModelBaitTypeName);
            // mboundView4's background and right drawable follow baitModelActive. True gives the
            // blue border and ic_edit_button; false gives the gray rounded border and
            // ic_edit_button_grey.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, catchCreationModelBaitModelActiveBackground);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView4, catchCreationModelBaitModelActiveEditButton);
            this.mboundView4.setOnClickListener(catchCreationModelOnBaitModelClickAndroidViewView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, catchCreationModelBaitModelName);
            // mboundView5, 6 and 7 share one description listener, so the same handler runs
            // whichever of them is tapped.
            this.mboundView5.setOnClickListener(catchCreationModelOnDescriptionClickAndroidViewView);
            // Example: isDescription true makes mboundView6 VISIBLE and mboundView7 GONE, and
            // false gives the reverse, so exactly one of the two is shown.
            this.mboundView6.setVisibility(catchCreationModelDescriptionViewVISIBLEViewGONE);
            this.mboundView6.setOnClickListener(catchCreationModelOnDescriptionClickAndroidViewView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, catchCreationModelDescription);
            this.mboundView7.setVisibility(catchCreationModelDescriptionViewGONEViewVISIBLE);
            this.mboundView7.setOnClickListener(catchCreationModelOnDescriptionClickAndroidViewView);
            // nextButton is the superclass field filled from binding slot 8.
            this.nextButton.setOnClickListener(catchCreationModelOnNextClickAndroidViewView);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Image loading runs for any of bits 0x4, 0x8 or 0x10; a null URL is passed to the
            // adapter as it is.
            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.mboundView1, catchCreationModelBaitPhotoUrl);
        }
        // 0x12 is 0x2|0x10, so the bar model is handed down when it is set or on a full
        // invalidation; after that the included binding tracks its own changes.
        if ((dirtyFlags & 0x12L) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included binding's pending work at the end of every pass, even when no local
        // bit was set.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one whose
         * onClick would dereference null; otherwise returns this so the holder is reused.
         */
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards both the click and the clicked view to the model's onNextClick.
            this.value.onNextClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel value;
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBaitBrandClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel value;
        public OnClickListenerImpl2 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBaitModelClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel value;
        public OnClickListenerImpl3 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBaitTypeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel value;
        public OnClickListenerImpl4 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateBaitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One holder serves all three description views, since they share this listener.
            this.value.onDescriptionClick(arg0); 
        }
    }
}
