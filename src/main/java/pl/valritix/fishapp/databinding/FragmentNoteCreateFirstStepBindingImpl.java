/*
 * Binds the first note-creation step layout to two view models: a SimpleBarViewModel handed on to
 * the included bar binding, and a NoteCreationFirstStepViewModel that drives the photo view's
 * visibility, click handler and image. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits and touches only
 * the views whose masks match. All dirty-bit changes happen under the instance lock, so updates
 * from observers and setters can interleave safely with a binding pass.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentNoteCreateFirstStepBindingImpl extends FragmentNoteCreateFirstStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all; slot 0 is the root, which holds one included
        // component_simple_bar layout, and that layout's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {2},
            new int[] {R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id note_photo_layout is found by id rather than by tag and lands in
        // bindings[3], which the constructor passes to the superclass as its RelativeLayout.
        sViewsWithIds.put(R.id.note_photo_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final pl.valritix.fishapp.view.component.FullImageView photoImage;
    /**
     * Created on the first binding pass that has a non-null step view model, then reused on later
     * passes by calling setValue again.
     */
    private OnClickListenerImpl onClickPictureListener;
    // holder for flag of ids set
    private long mDirtyFlags = -1L;

    public FragmentNoteCreateFirstStepBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-element array using the
        // include and id tables above; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNoteCreateFirstStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields are declared: 0 is the included bar binding, 1 the bar
        // view model and 2 the step view model, the same ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view, so the view
        // carries no leftover binding tag.
        this.rootLayout.setTag(null);
        this.photoImage = (pl.valritix.fishapp.view.component.FullImageView) bindings[1];
        this.photoImage.setTag(null);
        setRootTag(root);
        // Runs from the constructor so that the first executeBindings applies every expression,
        // not only those for variables set later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "all" bit; each mask tested in executeBindings includes it, so a
                // full invalidation refreshes visibility, listener, photo and bar together. The
                // included bar is invalidated as well because its bindings are tracked separately.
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
        // Pending work can sit only in the included bar, so it must be asked too.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps generic variable ids onto the typed setters; any other id returns false, which
        // tells the caller that this layout does not declare that variable.
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else if (131 == variableId) {
            setNoteCreationFirstStepViewModel((pl.valritix.fishapp.view.fragment.note.create.models.NoteCreationFirstStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Moves the observer for local field 1 from the old view model to the new one, so later
        // changes reach onFieldChange case 1.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The view is not updated here; requestRebind schedules executeBindings, which reads the
        // new view model through dirty bit 0x2.
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setNoteCreationFirstStepViewModel(@Nullable pl.valritix.fishapp.view.fragment.note.create.models.NoteCreationFirstStepViewModel NoteCreationFirstStepViewModel) {
        updateRegistration(2, NoteCreationFirstStepViewModel);
        this.mNoteCreationFirstStepViewModel = NoteCreationFirstStepViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, or 0 for the contained bar binding;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeNoteCreationFirstStepViewModel((pl.valritix.fishapp.view.fragment.note.create.models.NoteCreationFirstStepViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Field id 0 is the catch-all change for the whole object; other field ids of the bar
        // binding are not tracked.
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
    private boolean onChangeNoteCreationFirstStepViewModel(pl.valritix.fishapp.view.fragment.note.create.models.NoteCreationFirstStepViewModel NoteCreationFirstStepViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 bar binding, 0x2 bar view model, 0x4 step view model, 0x8 step field 40, 0x10
        // full invalidation; 0x20 and 0x40 record which isPicture branch was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNotePhotoUrl = null;
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel viewModel = mSimpleBarViewModel;
        android.view.View.OnClickListener viewModelOnClickPictureJavaLangObjectAndroidViewViewAndroidViewOnClickListener = null;
        boolean viewModelIsPicture = false;
        pl.valritix.fishapp.view.fragment.note.create.models.NoteCreationFirstStepViewModel viewModel_1 = mNoteCreationFirstStepViewModel;
        int viewModelPhotoImageAndroidViewVisibleViewGONE = 0;

        // Example: dirtyFlags 0x4 gives 0x4 & 0x14 = 0x4, so visibility and listener are
        // recomputed; 0x8 alone gives 0 and skips this block.
        if ((dirtyFlags & 0x14L) != 0) {

                // When the step view model is null, isPicture stays false and the listener stays
                // null, so the photo ends up GONE with no click handler.
                if (viewModel_1 != null) {
                    // read viewModel.isPicture()
                    viewModelIsPicture = viewModel_1.isPicture();
                    // read viewModel::onClickPicture
                    viewModelOnClickPictureJavaLangObjectAndroidViewViewAndroidViewOnClickListener = (((onClickPictureListener == null) ? (onClickPictureListener = new OnClickListenerImpl()) : onClickPictureListener).setValue(viewModel_1));
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(viewModelIsPicture) {
                        // These branch bits are recorded in the local copy only and are not read
                        // again in this method.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.isPicture() ? View.VISIBLE : View.GONE
                viewModelPhotoImageAndroidViewVisibleViewGONE = ((viewModelIsPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c covers 0x4, 0x8 and 0x10, so a new view model, a field-40 change or a full
        // invalidation each reload the photo URL.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel_1 != null) {
                    // read viewModel.notePhotoUrl
                    viewModelNotePhotoUrl = viewModel_1.getNotePhotoUrl();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.photoImage.setVisibility(viewModelPhotoImageAndroidViewVisibleViewGONE);
            this.photoImage.setOnClickListener(viewModelOnClickPictureJavaLangObjectAndroidViewViewAndroidViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When the step view model is null, the adapter receives a null URL.
            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.photoImage, viewModelNotePhotoUrl);
        }
        // 0x12 combines the bar view model bit with the full-invalidation bit; the bar binding
        // change bit 0x1 is not part of this mask.
        if ((dirtyFlags & 0x12L) != 0) {
            this.simpleBar.setSimpleBarViewModel(viewModel);
        }
        // Runs the included bar's own pending bindings in the same pass, after its view model has
        // been pushed in above.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.note.create.models.NoteCreationFirstStepViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener instead of one
         * that would call into null.
         */
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.note.create.models.NoteCreationFirstStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the view model held since the last setValue.
            this.value.onClickPicture(arg0); 
        }
    }
}
