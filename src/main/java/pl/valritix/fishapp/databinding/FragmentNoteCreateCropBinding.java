/*
 * Declares the typed binding for the crop screen layout. It exposes the photo RelativeLayout and
 * the nested simple-bar binding, and keeps a bindable SimpleBarViewModel slot. Callers get an
 * instance from the inflate or bind factories. Each factory resolves
 * R.layout.fragment_note_create_crop through DataBindingUtil, using the default
 * DataBindingComponent when none is passed. The concrete subclass supplies setSimpleBarViewModel;
 * this class only stores the model, returns it and holds the views.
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

public abstract class FragmentNoteCreateCropBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read back by getSimpleBarViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    @NonNull
    public final RelativeLayout photoLayout;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;

    /**
     * Receives views the subclass has already located. localFieldCount tells the base class how
     * many observed objects this binding tracks.
     */
    protected FragmentNoteCreateCropBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout photoLayout
        , ComponentSimpleBarBinding simpleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.photoLayout = photoLayout;
        this.simpleBar = simpleBar;
        // Registers the included bar as a child binding, so the bar's rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.simpleBar);
    }
    /**
     * Left abstract so the concrete binding can also observe the model and schedule a rebind when
     * it is set.
     */
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    /**
     * Same as passing a null parent and attachToRoot false.
     */
    @NonNull
    public static FragmentNoteCreateCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteCreateCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached view tree; the cast relies on the
        // layout id belonging to this binding type.
        return (FragmentNoteCreateCropBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_note_create_crop,
            null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNoteCreateCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params; when attachToRoot is true the inflated views are also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteCreateCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNoteCreateCropBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_note_create_crop, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an existing view tree instead of inflating a new one.
     */
    public static FragmentNoteCreateCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNoteCreateCropBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to have been inflated from fragment_note_create_crop, since the
        // result is cast to this type.
        return (FragmentNoteCreateCropBinding)bind(bindingComponent, view, R.layout.fragment_note_create_crop);
    }
}
