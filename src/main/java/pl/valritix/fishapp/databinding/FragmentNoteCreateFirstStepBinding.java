/*
 * Declares the typed binding for the first note creation step layout. It exposes the note photo
 * RelativeLayout and the included simple-bar binding, and holds two bindable models: a
 * NoteCreationFirstStepViewModel and a SimpleBarViewModel. Both setters are abstract, so the
 * concrete binding registers and applies them, while this class stores the fields and serves the
 * getters. The inflate and bind factories resolve R.layout.fragment_note_create_first_step through
 * DataBindingUtil, using the default DataBindingComponent when none is given.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.note.create.models.NoteCreationFirstStepViewModel;

public abstract class FragmentNoteCreateFirstStepBinding extends ViewDataBinding {

    /**
     * Set by the subclass setter and returned by getNoteCreationFirstStepViewModel; it is null
     * until assigned.
     */
    @Bindable
    protected NoteCreationFirstStepViewModel mNoteCreationFirstStepViewModel;
    @NonNull
    public final RelativeLayout notePhotoLayout;
    /**
     * Model kept for the included bar; it is null until setSimpleBarViewModel assigns it.
     */
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;

    /**
     * Gets its views from the subclass; localFieldCount tells the base class how many observed
     * objects the implementation tracks.
     */
    protected FragmentNoteCreateFirstStepBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout notePhotoLayout
        , ComponentSimpleBarBinding simpleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.notePhotoLayout = notePhotoLayout;
        this.simpleBar = simpleBar;
        // Marks the bar as a child binding, so its rebind requests are handled through this
        // binding rather than scheduled separately.
        setContainedBinding(this.simpleBar);
    }
    /**
     * Both setters are abstract, so the implementation can observe each model and request a rebind
     * when it changes.
     */
    public abstract void setNoteCreationFirstStepViewModel(@Nullable NoteCreationFirstStepViewModel noteCreationFirstStepViewModel);
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    @Nullable
    public NoteCreationFirstStepViewModel getNoteCreationFirstStepViewModel() {
        return mNoteCreationFirstStepViewModel;
    }

    @NonNull
    public static FragmentNoteCreateFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached tree, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteCreateFirstStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns views not yet attached; the cast relies on
        // the layout id matching this type.
        return (FragmentNoteCreateFirstStepBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_note_create_first_step,
            null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNoteCreateFirstStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and when attachToRoot is true it also receives the inflated
        // views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteCreateFirstStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNoteCreateFirstStepBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_note_create_first_step, root, attachToRoot, bindingComponent);
    }
    public static FragmentNoteCreateFirstStepBinding bind(@NonNull View view) {
        // Binds a tree that already exists instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNoteCreateFirstStepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to come from fragment_note_create_first_step, since the result is
        // cast to this binding type.
        return (FragmentNoteCreateFirstStepBinding)bind(bindingComponent, view, R.layout.fragment_note_create_first_step);
    }
}
