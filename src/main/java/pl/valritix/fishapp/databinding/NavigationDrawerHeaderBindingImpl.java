/*
 * Fills the navigation drawer header from a MenuHeaderModel: a photo, the user name, the club
 * name, a flag icon, two ranking texts and points, plus a click listener on the photo. Setting the
 * model, or a change notification from it, only ORs bits into mDirtyFlags under a lock and
 * requests a rebind. executeBindings later takes and clears those bits and decides which views to
 * refresh. Bit 0x1 marks the model or all of its properties, 0x2 marks the one property with id
 * 152, and 0x4 marks a full invalidation.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.view.fragment.catches.models.MenuHeaderModel;

public class NavigationDrawerHeaderBindingImpl extends NavigationDrawerHeaderBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-mapped views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final pl.valritix.fishapp.view.component.MLRoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mHeaderModelOnClickAndroidViewViewOnClickListener;

    /**
     * Looks up the layout's eight views by binding index, with index 0 being the root
     * LinearLayout, and passes the resulting array to the private constructor.
     */
    public NavigationDrawerHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * A localFieldCount of 1 reserves one observable slot, slot 0, which is where setHeaderModel
     * registers the model.
     */
    private NavigationDrawerHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding marker that mapBindings used, which frees
        // the tags once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (pl.valritix.fishapp.view.component.MLRoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links the root view to this binding, so a later bind(view) or
        // DataBindingUtil.getBinding returns this instance instead of mapping the views again.
        setRootTag(root);
        // Forces a first full bind, so the views are filled, with empty values, even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. 0x4 falls inside both the 0x7
                // and 0x5 masks of executeBindings, so every view is refreshed and any narrower
                // pending bits are already covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a set or a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the same id that setHeaderModel announces through notifyPropertyChanged. Any
        // other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (7 == variableId) {
            setHeaderModel((MenuHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderModel(@Nullable MenuHeaderModel HeaderModel) {
        // Registers the new model in observable slot 0, replacing any earlier registration, so its
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, HeaderModel);
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            // Bit 0x1 passes both the 0x5 and 0x7 checks, so the whole header is rebound for the
            // new model, including a null one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration. Changes from any other slot are reported as not handled
        // and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModel((MenuHeaderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderModel(MenuHeaderModel HeaderModel, int fieldId) {
        // fieldId 0 means the model reported all of its properties as changed, so the full 0x1 bit
        // is set. Id 152 sets only 0x2, which the 0x7 mask covers but the 0x5 mask does not. For
        // example, a notification with id 152 leaves dirtyFlags at 0x2; 0x2 & 0x5 is 0, so only
        // loadUserPhotoImage runs. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one synchronized block means that changes arriving
            // while the views are being set go into fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelCountryPositionRanking = null;
        // Read once into a local, so one pass works with a single model even if setHeaderModel
        // runs in the meantime.
        pl.valritix.fishapp.view.fragment.catches.models.MenuHeaderModel HeaderModel = mHeaderModel;
        int ModelFlag = 0;
        java.lang.String ModelGlobalPositionRanking = null;
        java.lang.String ModelPoints = null;
        OnClickListenerImpl localHeaderModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String ModelUserName = null;
        java.lang.String ModelUserPhotoFileName = null;
        java.lang.String ModelClubName = null;

        // With a null model every value keeps its default: null texts and photo name, flag 0 and a
        // null listener. The views are then given these empty values instead of keeping the
        // previous user's data.
        if ((dirtyFlags & 0x7L) != 0) {



                if (HeaderModel != null) {
                    // read HeaderModel.userPhotoFileName
                    ModelUserPhotoFileName = HeaderModel.getUserPhotoFileName();
                }
            // The remaining fields and the click listener are read only when bit 0x1 or 0x4 is
            // set, because a change with id 152 alone does not touch them.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (HeaderModel != null) {
                        // read HeaderModel.flag
                        ModelFlag = HeaderModel.getFlag();
                        // read HeaderModel.countryPositionRanking
                        ModelCountryPositionRanking = HeaderModel.getCountryPositionRanking();
                        // read HeaderModel.globalPositionRanking
                        ModelGlobalPositionRanking = HeaderModel.getGlobalPositionRanking();
                        // read HeaderModel.points
                        ModelPoints = HeaderModel.getPoints();
                        // read HeaderModel::onClick
                        localHeaderModelOnClickAndroidViewViewOnClickListener = (((mHeaderModelOnClickAndroidViewViewOnClickListener == null) ? (mHeaderModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHeaderModelOnClickAndroidViewViewOnClickListener).setValue(HeaderModel));
                        // read HeaderModel.userName
                        ModelUserName = HeaderModel.getUserName();
                        // read HeaderModel.clubName
                        ModelClubName = HeaderModel.getClubName();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The file name passed to ImagesBindingAdapter.loadUserPhotoImage is null when there
            // is no model.
            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.mboundView1, ModelUserPhotoFileName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener, which comes from a null model, removes the click handler from the
            // photo.
            this.mboundView1.setOnClickListener(localHeaderModelOnClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ModelUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ModelClubName);
            // ModelFlag is used directly as a drawable resource id.
            this.mboundView4.setImageResource(ModelFlag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ModelCountryPositionRanking);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ModelGlobalPositionRanking);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ModelPoints);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.models.MenuHeaderModel value;
        /**
         * Returns null for a null model, so no listener is installed. The instance itself stays
         * cached in the binding field and is reused with the next model instead of a new one being
         * allocated on each pass.
         */
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.catches.models.MenuHeaderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model captured by the most recent setValue call.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
