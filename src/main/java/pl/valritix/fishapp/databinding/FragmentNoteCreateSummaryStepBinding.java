/*
 * Declares the public shape of the note summary step binding: a square image view, a button and an
 * included simple bar binding, plus two bindable view models, one for the summary step and one for
 * the bar. The static inflate and bind methods go through DataBindingUtil with the
 * fragment_note_create_summary_step layout, and DataBindingUtil returns the concrete subclass that
 * implements the abstract setters.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.note.create.models.NoteSummaryStepViewModel;

/**
 * Subclasses supply the setters; this base only holds the view references and the last view models
 * set.
 */
public abstract class FragmentNoteCreateSummaryStepBinding extends ViewDataBinding {
    @NonNull
    public final pl.valritix.fishapp.view.component.SquareImageView catchViewImage;
    @NonNull
    public final android.widget.Button createNoteVisibilityText;
    @NonNull
    public final pl.valritix.fishapp.databinding.ComponentSimpleBarBinding simpleBar;
    /**
     * Holds the value stored by the subclass setter; the getter below returns it unchanged and may
     * return null.
     */
    @Bindable
    protected NoteSummaryStepViewModel mNoteSummaryStepViewModel;
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    protected FragmentNoteCreateSummaryStepBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , pl.valritix.fishapp.view.component.SquareImageView catchViewImage
        , android.widget.Button createNoteVisibilityText
        , pl.valritix.fishapp.databinding.ComponentSimpleBarBinding simpleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catchViewImage = catchViewImage;
        this.createNoteVisibilityText = createNoteVisibilityText;
        this.simpleBar = simpleBar;
        // Registering the included bar as a contained binding lets its bindings be tracked
        // together with those of this binding.
        setContainedBinding(this.simpleBar);
    }
    /**
     * The subclass is expected to store the value, mark it dirty and schedule a rebind, as the
     * other step bindings' setters do.
     */
    public abstract void setNoteSummaryStepViewModel(@Nullable NoteSummaryStepViewModel NoteSummaryStepViewModel);
    @Nullable
    public NoteSummaryStepViewModel getNoteSummaryStepViewModel() {
        return mNoteSummaryStepViewModel;
    }
    /**
     * Same contract as the summary setter, but for the view model handed to the included bar.
     */
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel);
    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }
    @NonNull
    public static FragmentNoteCreateSummaryStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteCreateSummaryStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root; the passed component is
        // used for binding adapters that need one.
        return android.databinding.DataBindingUtil.<FragmentNoteCreateSummaryStepBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_note_create_summary_step, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNoteCreateSummaryStepBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteCreateSummaryStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, so layout parameters from a container are not
        // applied and the caller attaches the root.
        return android.databinding.DataBindingUtil.<FragmentNoteCreateSummaryStepBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_note_create_summary_step, null, false, bindingComponent);
    }
    public static FragmentNoteCreateSummaryStepBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNoteCreateSummaryStepBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Works only on a view inflated from this layout; the cast assumes DataBindingUtil returns
        // a binding for fragment_note_create_summary_step.
        return (FragmentNoteCreateSummaryStepBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_note_create_summary_step);
    }
}
