/*
 * Binds the note-creation summary step layout to a NoteSummaryStepViewModel and a
 * SimpleBarViewModel. It pushes the description, the YouTube text, the photo and two click
 * handlers into the views. Setters and property-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. The included simple-bar binding is invalidated, checked for
 * pending work, given the lifecycle owner and rebound together with this one, while the cached
 * click listeners forward taps to the current view model.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.BR;
import pl.valritix.fishapp.R;

public class FragmentNoteCreateSummaryStepBindingImpl extends FragmentNoteCreateSummaryStepBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total: slot 0 is the root, and it includes the
        // component_simple_bar layout, whose binding lands in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {5},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The visibility text view has an id but no bound expression, so it gets slot 6 and is
        // reached only through the base class field.
        sViewsWithIds.put(pl.valritix.fishapp.R.id.create_note_visibility_text, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private pl.valritix.fishapp.databinding.FragmentNoteCreateSummaryStepBindingImpl.OnClickListenerImpl mNoteSummaryStepViewModelOnPublishClickAndroidViewViewOnClickListener;
    private pl.valritix.fishapp.databinding.FragmentNoteCreateSummaryStepBindingImpl.OnClickListenerImpl1 mNoteSummaryStepViewModelOnCopyClickAndroidViewViewOnClickListener;

    public FragmentNoteCreateSummaryStepBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-entry array whose indexes match the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNoteCreateSummaryStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields (0 simpleBar, 1 simpleBarViewModel, 2
        // noteSummaryStepViewModel), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (pl.valritix.fishapp.view.component.SquareImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[5]
            );
        // Tags on the bound views are cleared once mapBindings has located them.
        this.catchViewImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs once at construction so that the first executeBindings fills every view, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 is part of every mask tested in executeBindings (0x7c, 0x64, 0x44,
                // 0x4c, 0x54, 0x42), so this single bit refreshes everything, and plain assignment
                // can replace any pending bits.
                mDirtyFlags = 0x40L;
        }
        // The included bar keeps its own dirty flags, so it must be invalidated separately.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding's flags or the included bar's flags are
            // nonzero.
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
        // Unknown variable ids leave this false, so callers can tell that the layout has no such
        // variable.
        boolean variableSet = true;
        // 165: simpleBarViewModel
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        // 104: noteSummaryStepViewModel
        else if (104 == variableId) {
            setNoteSummaryStepViewModel((pl.valritix.fishapp.view.fragment.note.create.models.NoteSummaryStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setNoteSummaryStepViewModel(@Nullable pl.valritix.fishapp.view.fragment.note.create.models.NoteSummaryStepViewModel NoteSummaryStepViewModel) {
        // Points local field 2 at the new model; flag 0x4 is inside every summary-step mask, so
        // all of this step's views are refreshed.
        updateRegistration(2, NoteSummaryStepViewModel);
        this.mNoteSummaryStepViewModel = NoteSummaryStepViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar uses the same lifecycle owner as this binding.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or the constructor count; any
        // other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeNoteSummaryStepViewModel((pl.valritix.fishapp.view.fragment.note.create.models.NoteSummaryStepViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the bar dirty; any specific field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps property ids to flags: _all to 0x4, photoUrl to 0x8, youtube to 0x10 and
     * publishButtonAvailable to 0x20. Description has no flag of its own, so a description change
     * shows up only through _all.
     */
    private boolean onChangeNoteSummaryStepViewModel(pl.valritix.fishapp.view.fragment.note.create.models.NoteSummaryStepViewModel NoteSummaryStepViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 147: photoUrl
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 133: youtube
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 77: publishButtonAvailable
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags inside the lock means a change made while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stand when the model is null: the text views get null and the buttons get
        // null listeners, with publish clickability false.
        java.lang.String noteSummaryStepViewModelYoutube = null;
        boolean textUtilsIsEmptyNoteSummaryStepViewModelYoutube = false;
        java.lang.String noteSummaryStepViewModelYoutubeText = null;
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        pl.valritix.fishapp.view.fragment.note.create.models.NoteSummaryStepViewModel noteSummaryStepViewModel = mNoteSummaryStepViewModel;
        java.lang.String noteSummaryStepViewModelPhotoUrl = null;
        java.lang.String noteSummaryStepViewModelDescription = null;
        boolean noteSummaryStepViewModelPublishButtonAvailable = false;
        OnClickListenerImpl noteSummaryStepViewModelOnPublishClick = null;
        OnClickListenerImpl1 noteSummaryStepViewModelOnCopyClick = null;

        // 0x7c covers flags 2 to 6, meaning any summary-step change; a change limited to the bar
        // (0x1 or 0x2) skips this whole block.
        if ((dirtyFlags & 0x7cL) != 0) {

            // 0x64 is the whole model, publishButtonAvailable or full invalidation. Example: a
            // youtube-only change gives 0x10 & 0x64 = 0, so the publish button is left alone.
            if ((dirtyFlags & 0x64L) != 0 && noteSummaryStepViewModel != null) {
                // read noteSummaryStepViewModel::onPublishClick
                if (mNoteSummaryStepViewModelOnPublishClickAndroidViewViewOnClickListener == null) {
                    mNoteSummaryStepViewModelOnPublishClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The same listener object is reused across passes, re-pointed at the current
                // model.
                noteSummaryStepViewModelOnPublishClick = mNoteSummaryStepViewModelOnPublishClickAndroidViewViewOnClickListener.setValue(noteSummaryStepViewModel);
                // read noteSummaryStepViewModel.publishButtonAvailable
                noteSummaryStepViewModelPublishButtonAvailable = noteSummaryStepViewModel.isPublishButtonAvailable();
            }
            // The description and the copy listener depend only on 0x44, because neither has a
            // property flag of its own.
            if ((dirtyFlags & 0x44L) != 0 && noteSummaryStepViewModel != null) {
                // read noteSummaryStepViewModel.description
                noteSummaryStepViewModelDescription = noteSummaryStepViewModel.getDescription();
                // read noteSummaryStepViewModel::onCopyClick
                if (mNoteSummaryStepViewModelOnCopyClickAndroidViewViewOnClickListener == null) {
                    mNoteSummaryStepViewModelOnCopyClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                noteSummaryStepViewModelOnCopyClick = mNoteSummaryStepViewModelOnCopyClickAndroidViewViewOnClickListener.setValue(noteSummaryStepViewModel);
            }
                // read noteSummaryStepViewModel.photoUrl
                noteSummaryStepViewModelPhotoUrl = ((dirtyFlags & 0x4cL) != 0 && noteSummaryStepViewModel != null) ? noteSummaryStepViewModel.getPhotoUrl() : null;
            // Reached on a whole-model change, a youtube change (0x10) or full invalidation; the
            // photo URL is read just above, under mask 0x4c.
            if ((dirtyFlags & 0x54L) != 0) {
                if (noteSummaryStepViewModel != null) {
                    noteSummaryStepViewModelYoutube = noteSummaryStepViewModel.getYoutube();
                }
                // read TextUtils.isEmpty(noteSummaryStepViewModel.youtube)
                textUtilsIsEmptyNoteSummaryStepViewModelYoutube = android.text.TextUtils.isEmpty(noteSummaryStepViewModel != null ? noteSummaryStepViewModelYoutube : null);
                if (textUtilsIsEmptyNoteSummaryStepViewModelYoutube) {
                    // Records which branch was taken in bits 0x100/0x80; these bits live only in
                    // the local copy and no mask below tests them.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                // read TextUtils.isEmpty(noteSummaryStepViewModel.youtube) ? Youtube : noteSummaryStepViewModel.youtube
                noteSummaryStepViewModelYoutubeText = textUtilsIsEmptyNoteSummaryStepViewModelYoutube ? mboundView3.getResources().getString(R.string.youtube) : noteSummaryStepViewModelYoutube;
            }


            if ((dirtyFlags & 0x44L) != 0) {
                // mboundView2 shows the description text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noteSummaryStepViewModelDescription);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                // Shows the YouTube text on button mboundView3: an empty youtube value falls back
                // to the R.string.youtube resource, while a value such as "abc" is shown as is.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noteSummaryStepViewModelYoutubeText);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // Attaches the publish listener and sets the button's clickability from
                // publishButtonAvailable in one call.
                android.databinding.adapters.ViewBindingAdapter.setClickListener(this.mboundView4, noteSummaryStepViewModelOnPublishClick, noteSummaryStepViewModelPublishButtonAvailable);
            }
            if ((dirtyFlags & 0x44L) != 0) {
                // The copy listener goes on the same mboundView3 button that shows the YouTube
                // text, so tapping it calls onCopyClick.
                this.mboundView3.setOnClickListener(noteSummaryStepViewModelOnCopyClick);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                // The app's ImagesBindingAdapter receives a null URL whenever the model is null.
                pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.catchViewImage, noteSummaryStepViewModelPhotoUrl);
            }
        }
        // This check sits outside the 0x7c block, so the bar's model is pushed on flag 0x2 or on
        // full invalidation only.
        if ((dirtyFlags & 0x42L) != 0) {
            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included bar's own pending bindings after its model has been assigned above.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is cached per binding and re-pointed by setValue on each pass.
         */
        private pl.valritix.fishapp.view.fragment.note.create.models.NoteSummaryStepViewModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.note.create.models.NoteSummaryStepViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model that was current at the last setValue.
            this.value.onPublishClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.note.create.models.NoteSummaryStepViewModel value;
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.fragment.note.create.models.NoteSummaryStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onCopyClick on the model held from the last setValue.
            this.value.onCopyClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleBar
        flag 1 (0x2L): simpleBarViewModel
        flag 2 (0x4L): noteSummaryStepViewModel
        flag 3 (0x8L): noteSummaryStepViewModel.photoUrl
        flag 4 (0x10L): noteSummaryStepViewModel.youtube
        flag 5 (0x20L): noteSummaryStepViewModel.publishButtonAvailable
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(noteSummaryStepViewModel.youtube) is false
        flag 8 (0x100L): TextUtils.isEmpty(noteSummaryStepViewModel.youtube) is true
    flag mapping end*/
}
