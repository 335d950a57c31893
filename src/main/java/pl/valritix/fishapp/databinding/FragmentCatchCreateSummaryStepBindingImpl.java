/*
 * Connects the catch-creation summary layout to a SummaryStepViewModel and a SimpleBarViewModel.
 * It pushes their values into text views, buttons, an image and a switch, and writes the switch's
 * checked state back to the model. Setters and property callbacks set bits in mDirtyFlags under
 * the object's lock and request a rebind; executeBindings then takes and clears those bits and
 * updates only the views whose masks match. Bit 0x100 stands for a full rebind and is the only
 * trigger for the one-time switch listener setup. The included simple bar binding is invalidated,
 * checked for pending work, given a lifecycle owner and executed alongside this one.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter;
import pl.valritix.fishapp.view.component.SquareImageView;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.SummaryStepViewModel;

/**
 * The type Fragment catch create summary step binding.
 */
public class FragmentCatchCreateSummaryStepBindingImpl extends FragmentCatchCreateSummaryStepBinding {

    /**
     * Declares that slot 13 of the 18-slot bindings array holds the included component_simple_bar
     * layout placed under the root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots 14 to 17, so the constructor
     * can pick them out of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way binding for the switch: when the checked state changes, the new state is read from
     * the switch and passed to setFacebook on the current view model.
     */
    private InverseBindingListener createCatchFacebookSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFacebook()
            //         is viewModel.setFacebook(checked)
            boolean checked = createCatchFacebookSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SummaryStepViewModel viewModel = mSummaryStepViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When no summary model is bound, toggling changes only the switch itself and nothing
            // is recorded.
            if (viewModelJavaLangObjectNull) {
                viewModel.setFacebook(checked);
            }
        }
    };
    /**
     * Views without ids, held by their slot number: 3, 4 and 5 show fish name, length and weight,
     * 6 and 7 the description label and text, 8 the add-description button, 9 the method name, 10
     * the copy/youtube button and 12 the publish button.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView10;
    @NonNull
    private final Button mboundView12;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final Button mboundView9;

    /**
     * Listener holders, created lazily on first bind and then reused, each retargeted to the
     * current model through setValue.
     */
    private OnClickListenerImpl mSummaryStepViewModelOnCopyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSummaryStepViewModelOnMethodClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSummaryStepViewModelOnPublishClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSummaryStepViewModelOnDescriptionClickAndroidViewViewOnClickListener;

    static {
        // 18 must equal the slot count that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"component_simple_bar"}, new int[]{13}, new int[]{R.layout.component_simple_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_catch_date_button_date, 14);
        sViewsWithIds.put(R.id.create_catch_date_button_time, 15);
        sViewsWithIds.put(R.id.create_catch_visibility_text, 16);
        sViewsWithIds.put(R.id.show_on_facebook_section, 17);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows this to 0x100. Meaning of the bits: 0x1 simple bar binding, 0x2 simple
     * bar model, 0x4 summary model object, 0x8 to 0x80 single model properties, 0x100 full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    private FragmentCatchCreateSummaryStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: 0 for the included bar binding, 1 for the simple bar
        // model and 2 for the summary model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (SquareImageView) bindings[2]
                , (Button) bindings[14]
                , (Button) bindings[15]
                , (SwitchCompat) bindings[11]
                , (TextView) bindings[1]
                , (Button) bindings[16]
                , (RelativeLayout) bindings[17]
                , (ComponentSimpleBarBinding) bindings[13]
        );
        // Clears the view tags that were used to locate these views, now that the views are held
        // in fields.
        this.catchViewImage.setTag(null);
        this.createCatchFacebookSwitch.setTag(null);
        this.createCatchPointsText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);

        setRootTag(root);
        // Schedules the first full bind, because no view holds model data yet.
        invalidateAll();
    }

    /**
     * Instantiates a new Fragment catch create summary step binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public FragmentCatchCreateSummaryStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the already inflated root into the 18-slot array and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces every earlier bit with 0x100. Every mask tested in
            // executeBindings contains 0x100, so the result still refreshes all views and also
            // attaches the switch listener.
            mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this object has dirty bits or if the included bar binding has
        // its own.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 165 and 135 are the same ids that the two setters pass to notifyPropertyChanged. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (165 == variableId) {
            setSimpleBarViewModel((SimpleBarViewModel) variable);
        } else if (135 == variableId) {
            setSummaryStepViewModel((SummaryStepViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel) {
        // Slot 1 stops observing the previous bar model and starts observing the new one, so its
        // changes reach onFieldChange case 1.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setSummaryStepViewModel(@Nullable SummaryStepViewModel SummaryStepViewModel) {
        // Slot 2 does the same for the summary model, sending its property changes to
        // onChangeSummaryStepViewModel.
        updateRegistration(2, SummaryStepViewModel);
        this.mSummaryStepViewModel = SummaryStepViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding as well, so both bindings share one
        // lifecycle.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot. Returning true marks the change as one that needs
        // a rebind, and false ignores it.
        switch (localFieldId) {
            case 0:
                return onChangeSimpleBar((ComponentSimpleBarBinding) object, fieldId);
            case 1:
                return onChangeSimpleBarViewModel((SimpleBarViewModel) object, fieldId);
            case 2:
                return onChangeSummaryStepViewModel((SummaryStepViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSimpleBar(ComponentSimpleBarBinding object, int fieldId) {
        // Only fieldId 0, which stands for a change to the whole object, is treated as relevant
        // here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSimpleBarViewModel(SimpleBarViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Each observed property of the view model marks its own dirty bit
    private boolean onChangeSummaryStepViewModel(SummaryStepViewModel object, int fieldId) {
        // Property bits and the views they refresh in executeBindings: 0x8 points text (mask
        // 0x10c), 0x10 photo (0x114), 0x20 YouTube button (0x124), 0x40 Facebook switch (0x144),
        // 0x80 publish button (0x184). For example, fieldId 147 sets 0x10, and only
        // loadUserPhotoImage runs.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while binding runs
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // simpleBarViewModel
        SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        // summaryStepViewModel
        SummaryStepViewModel summaryStepViewModel = mSummaryStepViewModel;
        // summaryStepViewModel.description
        String summaryStepViewModelDescription = null;
        // summaryStepViewModel.weight
        String summaryStepViewModelWeight = null;
        // summaryStepViewModel.length
        String summaryStepViewModelLength = null;
        // summaryStepViewModel.isDescription()
        boolean summaryStepViewModelIsDescription = false;
        // summaryStepViewModel.isPublishButtonAvailable
        boolean summaryStepViewModelIsPublishButtonAvailable = false;
        // summaryStepViewModel::onPublishClick
        OnClickListenerImpl2 summaryStepViewModelOnPublishClickAndroidViewViewOnClickListener = null;
        // summaryStepViewModel.facebook
        boolean summaryStepViewModelFacebook = false;
        // summaryStepViewModel::onMethodClick
        OnClickListenerImpl1 summaryStepViewModelOnMethodClickAndroidViewViewOnClickListener = null;
        // summaryStepViewModel::onDescriptionClick
        OnClickListenerImpl3 summaryStepViewModelOnDescriptionClickAndroidViewViewOnClickListener = null;
        // summaryStepViewModel::onCopyClick
        OnClickListenerImpl summaryStepViewModelOnCopyClickAndroidViewViewOnClickListener = null;
        // summaryStepViewModel.photoUrl
        String summaryStepViewModelPhotoUrl = null;
        // summaryStepViewModel.youtube
        String summaryStepViewModelYoutube = null;
        // TextUtils.isEmpty(summaryStepViewModel.getYoutube())
        boolean youtubeIsEmpty = false;
        // TextUtils.isEmpty(summaryStepViewModel.getYoutube()) ? @string/youtube : summaryStepViewModel.youtube
        String youtubeText = null;
        // summaryStepViewModel.isDescription() ? @string/catch_description : @string/create_catch_add_description
        String descriptionLabelText = null;
        // summaryStepViewModel.isDescription() ? View.VISIBLE : View.GONE
        int descriptionVisibility = 0;
        // summaryStepViewModel.isDescription() ? View.GONE : View.VISIBLE
        int addDescriptionVisibility = 0;
        // summaryStepViewModel.fishName
        String summaryStepViewModelFishName = null;
        // summaryStepViewModel.methodName
        String summaryStepViewModelMethodName = null;
        // summaryStepViewModel.summaryPoints
        String summaryStepViewModelSummaryPoints = null;

        // 0x1fc covers bits 0x4 through 0x100. When only the simple bar bits (0x1, 0x2) are set,
        // no summary values are computed at all.
        if ((dirtyFlags & 0x1fcL) != 0) {
            // Weight, length, names, description and three listeners have no property bits of
            // their own. They refresh only when the model is replaced, when it reports fieldId 0,
            // or on a full invalidate.
            if ((dirtyFlags & 0x104L) != 0) {
                // With no model, the locals keep their null or false defaults, so the texts are
                // cleared and the click listeners are removed.
                if (summaryStepViewModel != null) {
                    summaryStepViewModelWeight = summaryStepViewModel.getWeight();
                    summaryStepViewModelLength = summaryStepViewModel.getLength();
                    summaryStepViewModelIsDescription = summaryStepViewModel.isDescription();
                    summaryStepViewModelMethodName = summaryStepViewModel.getMethodName();
                    summaryStepViewModelFishName = summaryStepViewModel.getFishName();
                    // read summaryStepViewModel::onCopyClick
                    if (mSummaryStepViewModelOnCopyClickAndroidViewViewOnClickListener == null) {
                        mSummaryStepViewModelOnCopyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    summaryStepViewModelOnCopyClickAndroidViewViewOnClickListener = mSummaryStepViewModelOnCopyClickAndroidViewViewOnClickListener.setValue(summaryStepViewModel);
                    summaryStepViewModelDescription = summaryStepViewModel.getDescription();
                    // read summaryStepViewModel::onMethodClick
                    if (mSummaryStepViewModelOnMethodClickAndroidViewViewOnClickListener == null) {
                        mSummaryStepViewModelOnMethodClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    summaryStepViewModelOnMethodClickAndroidViewViewOnClickListener = mSummaryStepViewModelOnMethodClickAndroidViewViewOnClickListener.setValue(summaryStepViewModel);
                    // read summaryStepViewModel::onDescriptionClick
                    if (mSummaryStepViewModelOnDescriptionClickAndroidViewViewOnClickListener == null) {
                        mSummaryStepViewModelOnDescriptionClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    summaryStepViewModelOnDescriptionClickAndroidViewViewOnClickListener = mSummaryStepViewModelOnDescriptionClickAndroidViewViewOnClickListener.setValue(summaryStepViewModel);
                }
                // These branch bits are set only in the local copy, and no mask later in this
                // method tests them.
                if (summaryStepViewModelIsDescription) {
                    dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                }
                // read summaryStepViewModel.isDescription() ? @string/catch_description : @string/create_catch_add_description
                descriptionLabelText = mboundView6.getResources().getString(summaryStepViewModelIsDescription ? R.string.catch_description : R.string.create_catch_add_description);
                // Exactly one of the description text (view 7) and the add-description button
                // (view 8) is visible at a time.
                descriptionVisibility = summaryStepViewModelIsDescription ? View.VISIBLE : View.GONE;
                addDescriptionVisibility = summaryStepViewModelIsDescription ? View.GONE : View.VISIBLE;
            }
            // The publish listener and availability refresh when the model is replaced, on a full
            // invalidate, or on property bit 0x80.
            if ((dirtyFlags & 0x184L) != 0) {
                if (summaryStepViewModel != null) {
                    // read summaryStepViewModel.isPublishButtonAvailable
                    summaryStepViewModelIsPublishButtonAvailable = summaryStepViewModel.isPublishButtonAvailable();
                    // read summaryStepViewModel::onPublishClick
                    if (mSummaryStepViewModelOnPublishClickAndroidViewViewOnClickListener == null) {
                        mSummaryStepViewModelOnPublishClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    summaryStepViewModelOnPublishClickAndroidViewViewOnClickListener = mSummaryStepViewModelOnPublishClickAndroidViewViewOnClickListener.setValue(summaryStepViewModel);
                }
            }
            // The switch state is read on model replacement, on full invalidate, or on bit 0x40.
            if ((dirtyFlags & 0x144L) != 0) {
                if (summaryStepViewModel != null) {
                    // read summaryStepViewModel.facebook
                    summaryStepViewModelFacebook = summaryStepViewModel.getFacebook();
                }
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                if (summaryStepViewModel != null) {
                    // read summaryStepViewModel.summaryPoints
                    summaryStepViewModelSummaryPoints = summaryStepViewModel.getSummaryPoints();
                }
                // read @string/you_got_points
                summaryStepViewModelSummaryPoints = createCatchPointsText.getResources().getString(R.string.you_got_points, summaryStepViewModelSummaryPoints);
            }
            if ((dirtyFlags & 0x114L) != 0) {
                if (summaryStepViewModel != null) {
                    // read summaryStepViewModel.photoUrl
                    summaryStepViewModelPhotoUrl = summaryStepViewModel.getPhotoUrl();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                if (summaryStepViewModel != null) {
                    // read summaryStepViewModel.youtube
                    summaryStepViewModelYoutube = summaryStepViewModel.getYoutube();
                }
                // read TextUtils.isEmpty(summaryStepViewModel.getYoutube())
                youtubeIsEmpty = TextUtils.isEmpty(summaryStepViewModelYoutube);
                // Like the branch bits above, 0x8000 and 0x10000 only record which branch was
                // taken and are not tested afterwards.
                if (youtubeIsEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // For example, with youtube null or "" the button shows the youtube string resource; with
        // "abc" it shows "abc".
        if ((dirtyFlags & 0x124L) != 0) {
            // read TextUtils.isEmpty(summaryStepViewModel.getYoutube()) ? @string/youtube : summaryStepViewModel.youtube
            youtubeText = youtubeIsEmpty ? mboundView10.getResources().getString(R.string.youtube) : summaryStepViewModelYoutube;
        }
        if ((dirtyFlags & 0x144L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.createCatchFacebookSwitch, summaryStepViewModelFacebook);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full invalidate, attaching the inverse listener once with no extra
            // change listener. Later rebinds leave it in place.
            CompoundButtonBindingAdapter.setListeners(this.createCatchFacebookSwitch, (CompoundButton.OnCheckedChangeListener) null, createCatchFacebookSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            TextViewBindingAdapter.setText(this.createCatchPointsText, summaryStepViewModelSummaryPoints);
        }
        // Bit 0x1, the included binding changing, is not tested by any block here; the
        // executeBindingsOn call at the end handles the child instead.
        if ((dirtyFlags & 0x102L) != 0) {
            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            // Hands the photo URL, possibly null, to the app's image adapter for the square image
            // view.
            ImagesBindingAdapter.loadUserPhotoImage(this.catchViewImage, summaryStepViewModelPhotoUrl);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Sets the publish listener and makes the button clickable only when
            // isPublishButtonAvailable is true.
            ViewBindingAdapter.setClickListener(this.mboundView12, summaryStepViewModelOnPublishClickAndroidViewViewOnClickListener, summaryStepViewModelIsPublishButtonAvailable);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // A null listener here, when no model is bound, removes click handling from the
            // button.
            this.mboundView10.setOnClickListener(summaryStepViewModelOnCopyClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView3, summaryStepViewModelFishName);
            TextViewBindingAdapter.setText(this.mboundView4, summaryStepViewModelLength);
            TextViewBindingAdapter.setText(this.mboundView5, summaryStepViewModelWeight);
            // The description label, the description text and the add-description button all
            // trigger the same onDescriptionClick.
            this.mboundView6.setOnClickListener(summaryStepViewModelOnDescriptionClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView6, descriptionLabelText);
            this.mboundView7.setOnClickListener(summaryStepViewModelOnDescriptionClickAndroidViewViewOnClickListener);
            this.mboundView7.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, summaryStepViewModelDescription);
            this.mboundView8.setOnClickListener(summaryStepViewModelOnDescriptionClickAndroidViewViewOnClickListener);
            this.mboundView8.setVisibility(addDescriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, summaryStepViewModelMethodName);
            this.mboundView9.setOnClickListener(summaryStepViewModelOnMethodClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, youtubeText);
        }
        // The included bar binding runs its own pending bindings after this one's views are
        // updated, on every pass.
        executeBindingsOn(simpleBar);
    }

    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that clicks are forwarded to, replaced on each bind.
         */
        private SummaryStepViewModel value;

        /**
         * Returns null for a null model, so the view gets no listener instead of one that would
         * call through null. Otherwise it returns this same instance, so repeated binds allocate
         * nothing.
         */
        public OnClickListenerImpl setValue(SummaryStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onCopyClick(view);
        }
    }
    /**
     * Same pattern as above, forwarding clicks to onMethodClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SummaryStepViewModel value;

        public OnClickListenerImpl1 setValue(SummaryStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onMethodClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to onPublishClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private SummaryStepViewModel value;

        public OnClickListenerImpl2 setValue(SummaryStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onPublishClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to onDescriptionClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private SummaryStepViewModel value;

        public OnClickListenerImpl3 setValue(SummaryStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onDescriptionClick(view);
        }
    }
}
