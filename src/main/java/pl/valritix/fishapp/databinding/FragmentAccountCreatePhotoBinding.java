/*
 * Gives typed access to the fragment_account_create_photo layout, whose photo container and
 * included bar are fixed at construction. Its second data variable is typed
 * CatchCreationFirstStepViewModel, held in mCatchCreationModel, not an account-specific model.
 * Callers obtain an instance from inflate or bind and then hand over both models through the
 * abstract setters. The getters only read back whatever those setters stored.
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

/**
 * Base binding for the account photo layout: the photo picker container and the included simple
 * bar; the generated implementation supplies the setters.
 */
public abstract class FragmentAccountCreatePhotoBinding extends ViewDataBinding {
    /**
     * Final and non-null: resolved once from the inflated hierarchy and never reassigned.
     */
    @NonNull
    public final RelativeLayout catchPhotoLayout;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    @Bindable
    protected CatchCreationFirstStepViewModel mCatchCreationModel;
    /**
     * Takes the two views in the order they are resolved from the layout; the observed-slot count
     * goes unchanged to the superclass.
     */
    protected FragmentAccountCreatePhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout catchPhotoLayout, ComponentSimpleBarBinding simpleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catchPhotoLayout = catchPhotoLayout;
        this.simpleBar = simpleBar;
        // Registers the bar as a child binding; it reads simpleBar, so it must come after that
        // assignment.
        setContainedBinding(this.simpleBar);
    }
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);
    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }
    /**
     * Stores the model the getter reads back; until this is called, getCatchCreationModel returns
     * null.
     */
    public abstract void setCatchCreationModel(@Nullable CatchCreationFirstStepViewModel catchCreationModel);
    @Nullable
    public CatchCreationFirstStepViewModel getCatchCreationModel() {
        return mCatchCreationModel;
    }
    @NonNull
    public static FragmentAccountCreatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountCreatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAccountCreatePhotoBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_account_create_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountCreatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountCreatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment; the caller places the returned root view itself.
        return DataBindingUtil.<FragmentAccountCreatePhotoBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_account_create_photo, null, false, bindingComponent);
    }
    public static FragmentAccountCreatePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountCreatePhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from fragment_account_create_photo passes this cast.
        return (FragmentAccountCreatePhotoBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_account_create_photo);
    }
}
