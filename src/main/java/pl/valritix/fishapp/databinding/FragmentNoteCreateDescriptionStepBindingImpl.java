/*
 * Implements the description step binding, connecting NoteDescriptionViewModel to the views in
 * both directions. Model changes set bits in mDirtyFlags (0x1 model replaced, 0x2 description
 * property, 0x4 everything) and request a rebind. executeBindings takes the bits, reads the
 * model's click handlers, forward flag and description, and applies only the groups its bits
 * cover. Three reusable listener objects pass clicks from the back button, the forward image and
 * the save button to the model, and noteTextandroidTextAttrChanged writes typed text back through
 * setDescription. The constructor maps the views, clears their tags and calls invalidateAll, so
 * the first pass applies everything.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentNoteCreateDescriptionStepBindingImpl extends FragmentNoteCreateDescriptionStepBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The toolbar is the only view found by id alone, at slot 5; slots 0
        // to 4 are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.toolbar, 5);
    }
    /**
     * Root view, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Forward image at slot 2, whose click listener and visibility follow the model.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Button at slot 4; its click goes to the model's onSaveClick.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Each listener object is created on first need, then reused, and repointed at the current
     * model through setValue.
     */
    private OnClickListenerImpl mNoteDescriptionViewModelOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mNoteDescriptionViewModelOnSaveClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mNoteDescriptionViewModelOnForwardClickAndroidViewViewOnClickListener;
    // writes text typed into noteText back to the view model's description
    private android.databinding.InverseBindingListener noteTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's text as a string. If no model is bound, the edit is dropped and
            // nothing in a model changes.
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(noteText);
            pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel noteDescriptionViewModel = mNoteDescriptionViewModel;

            if (noteDescriptionViewModel != null) {
                noteDescriptionViewModel.setDescription(callbackArg_0);
            }
        }
    };

    public FragmentNoteCreateDescriptionStepBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, back button 1, forward image 2, text field 3, save button 4 and
        // toolbar 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNoteCreateDescriptionStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, id 0, for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        // Clears the tags mapBindings used to find these views, so only the root tag set next
        // identifies the binding.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because each apply block in executeBindings tests a
                // mask that includes it (0x5, 0x7 and 0x4).
                mDirtyFlags = 0x4L;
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
        // Only variable id 153 is accepted and sent to the typed setter; any other id returns
        // false.
        if (153 == variableId) {
            setNoteDescriptionViewModel((pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoteDescriptionViewModel(@Nullable pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel NoteDescriptionViewModel) {
        // Observes the model as field 0, replacing the previous model's registration.
        updateRegistration(0, NoteDescriptionViewModel);
        this.mNoteDescriptionViewModel = NoteDescriptionViewModel;
        synchronized(this) {
            // Bit 0x1 enables both the listener and visibility block (mask 0x5) and the text block
            // (mask 0x7).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoteDescriptionViewModel((pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoteDescriptionViewModel(pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel NoteDescriptionViewModel, int fieldId) {
        // fieldId 0 is a general change notice from the model, treated like a replaced model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 139) {
            // Property id 139 is the description entry in the flag mapping. It sets 0x2, which
            // refreshes only the text, not the listeners or visibility.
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
        // Takes the bits and clears them under the lock, so changes during this pass schedule the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String noteDescriptionViewModelDescription = null;
        pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel noteDescriptionViewModel = mNoteDescriptionViewModel;
        int noteDescriptionViewModelIsForwardButtonViewVISIBLEViewGONE = 0;
        boolean noteDescriptionViewModelIsForwardButton = false;
        pl.valritix.fishapp.databinding.FragmentNoteCreateDescriptionStepBindingImpl.OnClickListenerImpl1 noteDescriptionViewModelOnSaveClickAndroidViewViewOnClickListener = null;
        pl.valritix.fishapp.databinding.FragmentNoteCreateDescriptionStepBindingImpl.OnClickListenerImpl2 noteDescriptionViewModelOnForwardClickAndroidViewViewOnClickListener = null;
        pl.valritix.fishapp.databinding.FragmentNoteCreateDescriptionStepBindingImpl.OnClickListenerImpl noteDescriptionViewModelOnClickBackAndroidViewViewOnClickListener = null;

        // Skips every model read when none of 0x1, 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {

            // Listeners and visibility are read only for a replaced model or a full rebind; a
            // description-only change leaves them as they are.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (noteDescriptionViewModel != null) {
                        // read noteDescriptionViewModel.onClickBack
                        if(mNoteDescriptionViewModelOnClickBackAndroidViewViewOnClickListener == null){
                            mNoteDescriptionViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null model; the model is non-null here, so
                        // the reused object itself is handed to the view.
                        noteDescriptionViewModelOnClickBackAndroidViewViewOnClickListener = mNoteDescriptionViewModelOnClickBackAndroidViewViewOnClickListener.setValue(noteDescriptionViewModel);
                        // read noteDescriptionViewModel.onSaveClick
                        if(mNoteDescriptionViewModelOnSaveClickAndroidViewViewOnClickListener == null){
                            mNoteDescriptionViewModelOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        noteDescriptionViewModelOnSaveClickAndroidViewViewOnClickListener = mNoteDescriptionViewModelOnSaveClickAndroidViewViewOnClickListener.setValue(noteDescriptionViewModel);
                        // read noteDescriptionViewModel.isForwardButton
                        noteDescriptionViewModelIsForwardButton = noteDescriptionViewModel.isForwardButton();
                        // read noteDescriptionViewModel.onForwardClick
                        if(mNoteDescriptionViewModelOnForwardClickAndroidViewViewOnClickListener == null){
                            mNoteDescriptionViewModelOnForwardClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        noteDescriptionViewModelOnForwardClickAndroidViewViewOnClickListener = mNoteDescriptionViewModelOnForwardClickAndroidViewViewOnClickListener.setValue(noteDescriptionViewModel);
                    }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Records the taken branch in the local copy, 0x10 for true and 0x8 for false
                    // as in the flag mapping; mDirtyFlags itself is not touched.
                    if(noteDescriptionViewModelIsForwardButton) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read noteDescriptionViewModel.isForwardButton ? View.VISIBLE : View.GONE
                    noteDescriptionViewModelIsForwardButtonViewVISIBLEViewGONE = ((noteDescriptionViewModelIsForwardButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The description is read for any of the three bits, so a property-only change
                // still gets fresh text; with a null model it stays null.
                if (noteDescriptionViewModel != null) {
                    // read noteDescriptionViewModel.description
                    noteDescriptionViewModelDescription = noteDescriptionViewModel.getDescription();
                }
        }
        // With a null model every listener is null, which removes click handling. The forward
        // image is also set to GONE, because the flag kept its default of false.
        if ((dirtyFlags & 0x5L) != 0) {

            this.backButton.setOnClickListener(noteDescriptionViewModelOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(noteDescriptionViewModelOnForwardClickAndroidViewViewOnClickListener);
            this.mboundView2.setVisibility(noteDescriptionViewModelIsForwardButtonViewVISIBLEViewGONE);
            this.mboundView4.setOnClickListener(noteDescriptionViewModelOnSaveClickAndroidViewViewOnClickListener);
        }
        // Example: an event with fieldId 139 gives flags 0x2. Then 0x2 & 0x5 = 0 skips the
        // listener block, and 0x2 & 0x7 = 0x2 resets the text.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, noteDescriptionViewModelDescription);
        }
        // The text watcher is attached only when 0x4 is set, as after the constructor's
        // invalidateAll, so replacing the model does not install it again.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteTextandroidTextAttrChanged);
        }
    }
    /**
     * Forwards back clicks to the stored model. Returning null from setValue for a null model
     * leaves the view without a listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is attached, because executeBindings only
            // calls setValue with a non-null model.
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same pattern, sending save clicks to onSaveClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel value;
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0); 
        }
    }
    /**
     * Same pattern for the forward image, calling onForwardClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel value;
        public OnClickListenerImpl2 setValue(pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForwardClick(arg0); 
        }
    }
    /**
     * Every bit starts set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: noteDescriptionViewModel
        0x2L: noteDescriptionViewModel.description
        0x4L: rebind everything
        0x8L: noteDescriptionViewModel.isForwardButton is false
        0x10L: noteDescriptionViewModel.isForwardButton is true
    */
}
