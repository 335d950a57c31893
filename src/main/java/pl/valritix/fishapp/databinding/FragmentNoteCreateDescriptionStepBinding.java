/*
 * Declares the typed binding for the note description step layout. It exposes the back button, the
 * note text field and the toolbar, and holds a bindable NoteDescriptionViewModel. Instances come
 * from the inflate and bind factories, which resolve
 * R.layout.fragment_note_create_description_step through DataBindingUtil, using the default
 * DataBindingComponent when none is passed. The concrete subclass implements
 * setNoteDescriptionViewModel and wires the model's click handlers, forward visibility and two-way
 * description text; this class only stores the model and returns it.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.note.create.models.NoteDescriptionViewModel;

public abstract class FragmentNoteCreateDescriptionStepBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    /**
     * Set by the subclass setter and returned by getNoteDescriptionViewModel; it is null until a
     * model is bound.
     */
    @Bindable
    protected NoteDescriptionViewModel mNoteDescriptionViewModel;
    @NonNull
    public final EditText noteText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes views already cast by the subclass from its bindings array; the toolbar has no binding
     * expressions and is exposed only for direct use.
     */
    protected FragmentNoteCreateDescriptionStepBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView backButton
        , EditText noteText
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.noteText = noteText;
        this.toolbar = toolbar;
    }
    /**
     * Abstract so the implementation can observe the model, mark it dirty and request a rebind in
     * one call.
     */
    public abstract void setNoteDescriptionViewModel(@Nullable NoteDescriptionViewModel noteDescriptionViewModel);

    @Nullable
    public NoteDescriptionViewModel getNoteDescriptionViewModel() {
        return mNoteDescriptionViewModel;
    }

    @NonNull
    public static FragmentNoteCreateDescriptionStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteCreateDescriptionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the layout id maps to this binding type.
        return (FragmentNoteCreateDescriptionStepBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_note_create_description_step,
            null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNoteCreateDescriptionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteCreateDescriptionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNoteCreateDescriptionStepBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_note_create_description_step, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches a binding to a view tree that was already inflated.
     */
    public static FragmentNoteCreateDescriptionStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNoteCreateDescriptionStepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to come from fragment_note_create_description_step, since the
        // result is cast to this type.
        return (FragmentNoteCreateDescriptionStepBinding)bind(bindingComponent, view, R.layout.fragment_note_create_description_step);
    }
}
