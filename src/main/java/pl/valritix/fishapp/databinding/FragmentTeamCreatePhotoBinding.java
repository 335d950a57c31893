/*
 * Declares the base binding type for the fragment_team_create_photo layout. It exposes the root
 * RelativeLayout and the included simple bar binding and keeps two bindable view models whose
 * setters a subclass must provide. Static inflate and bind helpers all resolve to that layout
 * through DataBindingUtil, using the default binding component unless one is passed.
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

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel;

public abstract class FragmentTeamCreatePhotoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout catchPhotoLayout;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;
    /**
     * The bindable model fields are written only by subclass setters; the getters return them as
     * stored, null until set.
     */
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    @Bindable
    protected CatchCreationFirstStepViewModel mCatchCreationModel;
    protected FragmentTeamCreatePhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout catchPhotoLayout, ComponentSimpleBarBinding simpleBar) {
        // _localFieldCount sets how many observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.catchPhotoLayout = catchPhotoLayout;
        this.simpleBar = simpleBar;
        // Links the included bar binding to this one as its contained child.
        setContainedBinding(this.simpleBar);
    }
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);
    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }
    public abstract void setCatchCreationModel(@Nullable CatchCreationFirstStepViewModel catchCreationModel);
    @Nullable
    public CatchCreationFirstStepViewModel getCatchCreationModel() {
        return mCatchCreationModel;
    }
    @NonNull
    public static FragmentTeamCreatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamCreatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_team_create_photo into the given parent, attaching only when
        // attachToRoot is true.
        return (FragmentTeamCreatePhotoBinding)DataBindingUtil.<FragmentTeamCreatePhotoBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_team_create_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTeamCreatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamCreatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached: null root and false for attaching.
        return (FragmentTeamCreatePhotoBinding)DataBindingUtil.<FragmentTeamCreatePhotoBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_team_create_photo, null, false, bindingComponent);
    }
    public static FragmentTeamCreatePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTeamCreatePhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view of fragment_team_create_photo to this type.
        return (FragmentTeamCreatePhotoBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_team_create_photo);
    }
}
