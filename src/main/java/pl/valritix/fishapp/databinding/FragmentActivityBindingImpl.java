/*
 * Connects the fragment_activity views to one observable ActivityModel. Four clickable areas
 * forward clicks to model methods, and two icons show drawables whose resource ids come from the
 * model. Setting the model, or receiving its change events, only records bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates just the
 * listeners, the bell icon or the message icon whose bits are set. The listener objects are kept
 * between passes and repointed at the current model.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.catches.models.ActivityModel;

public class FragmentActivityBindingImpl extends FragmentActivityBinding  {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids fill slots 7 to 12. Slots 0 to 6 are the root and the views mapped without
     * ids, giving 13 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.menu_toggle_button, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.nav_view, 12);
    }
    // views
    @NonNull
    private final RelativeLayout bellLayout;
    @NonNull
    private final ImageView bellIcon;
    @NonNull
    private final ImageView messageIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    private OnClickListenerImpl1 mActivityModelOnAddCatchClickAndroidViewViewOnClickListener;
    /**
     * Each of the four listener fields is created on first use and then reused; only its model
     * reference changes from pass to pass.
     */
    private OnClickListenerImpl mActivityModelOnAddPostClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityModelOnClickBellAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityModelOnClickTalkAndroidViewViewOnClickListener;
    /**
     * Pending-work bits: 0x1 model replaced or wholly changed, 0x2 model field 115, 0x4 model
     * field 97, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot index, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, the ActivityModel. Slot 3 becomes headerBellButton,
        // slot 5 layoutAddCatch and slot 6 layoutAddNote.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[8]
            , (DrawerLayout) bindings[7]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[10]
            , (NavigationView) bindings[12]
            , (Toolbar) bindings[9]
            , (ViewPager) bindings[11]
            );
        this.headerBellButton.setTag(null);
        this.layoutAddCatch.setTag(null);
        this.layoutAddNote.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bellLayout, bellIcon and messageIcon stay private here: only executeBindings touches
        // them, unlike the public base-class fields.
        this.bellLayout = (RelativeLayout) bindings[1];
        this.bellLayout.setTag(null);
        this.bellIcon = (ImageView) bindings[2];
        this.bellIcon.setTag(null);
        this.messageIcon = (ImageView) bindings[4];
        this.messageIcon.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets all four listeners and both icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings (0x9, 0xb and 0xd), so a full
                // pass needs no other bits.
                mDirtyFlags = 0x8L;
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
        // Only variable id 65 is known here; any other id returns false.
        if (65 == variableId) {
            setActivityModel((ActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityModel(@Nullable ActivityModel ActivityModel) {
        // Registers the model as local field 0, so its property events arrive through
        // onFieldChange.
        updateRegistration(0, ActivityModel);
        this.mActivityModel = ActivityModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityModel((ActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityModel(ActivityModel ActivityModel, int fieldId) {
        // Field 0 means all properties changed and dirties everything through 0x1. Fields 115 and
        // 97 set 0x2 and 0x4, which executeBindings ties to the bell icon and the message icon
        // respectively. Any other field id returns false and causes no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so events arriving during the pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable activityModelBellResIdGetRootContextDrawableActivityModelBellResIdJavaLangObjectNullView = null;
        View.OnClickListener activityModelOnClickBellAndroidViewViewOnClickListener = null;
        int activityModelBellResId = 0;
        int activityModelMessageResId = 0;
        View.OnClickListener activityModelOnClickTalkAndroidViewViewOnClickListener = null;
        View.OnClickListener activityModelOnAddPostClickAndroidViewViewOnClickListener = null;
        Drawable activityModelMessageResIdGetRootContextDrawableActivityModelMessageResIdJavaLangObjectNullView = null;
        ActivityModel activityModel = mActivityModel;
        View.OnClickListener activityModelOnAddCatchClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // The listeners depend only on the model object, not on fields 115 or 97, so they
                // are rebuilt only for 0x1 or 0x8. With a null model all four stay null.
                if ((dirtyFlags & 0x9L) != 0 && activityModel != null) {
                    // read activityModel::onClickBell
                    activityModelOnClickBellAndroidViewViewOnClickListener = (((mActivityModelOnClickBellAndroidViewViewOnClickListener == null) ? (mActivityModelOnClickBellAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityModelOnClickBellAndroidViewViewOnClickListener).setValue(activityModel));
                    // read activityModel::onClickTalk
                    activityModelOnClickTalkAndroidViewViewOnClickListener = (((mActivityModelOnClickTalkAndroidViewViewOnClickListener == null) ? (mActivityModelOnClickTalkAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityModelOnClickTalkAndroidViewViewOnClickListener).setValue(activityModel));
                    // read activityModel::onAddPostClick
                    activityModelOnAddPostClickAndroidViewViewOnClickListener = (((mActivityModelOnAddPostClickAndroidViewViewOnClickListener == null) ? (mActivityModelOnAddPostClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityModelOnAddPostClickAndroidViewViewOnClickListener).setValue(activityModel));
                    // read activityModel::onAddCatchClick
                    activityModelOnAddCatchClickAndroidViewViewOnClickListener = (((mActivityModelOnAddCatchClickAndroidViewViewOnClickListener == null) ? (mActivityModelOnAddCatchClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityModelOnAddCatchClickAndroidViewViewOnClickListener).setValue(activityModel));
                }
            // 0xb is 0x1, 0x2 or 0x8. Example: a field-115 event sets 0x2. Then 0x2 & 0xb = 0x2,
            // so the bell drawable reloads, while 0x2 & 0xd = 0 and 0x2 & 0x9 = 0 leave the
            // message icon and the listeners as they were.
            if((dirtyFlags & 0xbL) != 0) {

                if(activityModel != null) {
                    // read activityModel.bellResId
                    activityModelBellResId = activityModel.getBellResId();
                }
                    // The drawable is resolved against the root view's context on each such pass
                    // rather than cached.
                    activityModelBellResIdGetRootContextDrawableActivityModelBellResIdJavaLangObjectNullView = ContextCompat.getDrawable(getRoot().getContext(), activityModelBellResId);
            }
            // 0xd is 0x1, 0x4 or 0x8, so a field-97 event reaches only the message icon.
            if((dirtyFlags & 0xdL) != 0) {

                if(activityModel != null) {
                    // read activityModel.messageResId
                    activityModelMessageResId = activityModel.getMessageResId();
                }
                    activityModelMessageResIdGetRootContextDrawableActivityModelMessageResIdJavaLangObjectNullView = ContextCompat.getDrawable(getRoot().getContext(), activityModelMessageResId);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // headerBellButton forwards to onClickTalk, while bellLayout below forwards to
            // onClickBell.
            this.headerBellButton.setOnClickListener(activityModelOnClickTalkAndroidViewViewOnClickListener);
            this.layoutAddCatch.setOnClickListener(activityModelOnAddCatchClickAndroidViewViewOnClickListener);
            this.layoutAddNote.setOnClickListener(activityModelOnAddPostClickAndroidViewViewOnClickListener);
            this.bellLayout.setOnClickListener(activityModelOnClickBellAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives the drawable already resolved above, not the resource id.
            ImageViewBindingAdapter.setImageDrawable(this.bellIcon, activityModelBellResIdGetRootContextDrawableActivityModelBellResIdJavaLangObjectNullView);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.messageIcon, activityModelMessageResIdGetRootContextDrawableActivityModelMessageResIdJavaLangObjectNullView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private ActivityModel value;
        /**
         * Returning null for a null model clears the view's listener instead of installing one
         * that would dereference null. The other three listener classes follow the same pattern.
         */
        public OnClickListenerImpl3 setValue(ActivityModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Reads the model stored by the latest bind, not the one present when the listener was
            // attached.
            this.value.onClickBell(view); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ActivityModel value;
        public OnClickListenerImpl2 setValue(ActivityModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickTalk(view); 
        }
    }
    /**
     * Forwards to onAddCatchClick; this is the listener set on layoutAddCatch.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ActivityModel value;
        public OnClickListenerImpl1 setValue(ActivityModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAddCatchClick(view); 
        }
    }
    /**
     * Forwards to onAddPostClick; this is the listener set on layoutAddNote.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ActivityModel value;
        public OnClickListenerImpl setValue(ActivityModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAddPostClick(view); 
        }
    }
}
