/*
 * Gives typed access to the fragment_battle_create_photo layout, which holds a catch photo
 * container and an included bar. It also holds two bindable models: the bar model and a first-step
 * catch-creation model. All the factories reach DataBindingUtil or the base bind with this
 * layout's id, using the default binding component when none is given. A concrete subclass
 * implements the setters, and the getters return the stored fields. The constructor links the
 * included bar binding so it is rebound together with this one.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationFirstStepViewModel;

public abstract class FragmentBattleCreatePhotoBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    /**
     * Null until setCatchCreationModel is called. Only the subclass writes it.
     */
    @Bindable
    protected CatchCreationFirstStepViewModel mCatchCreationModel;
    @NonNull
    public final RelativeLayout catchPhotoLayout;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;

    protected FragmentBattleCreatePhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout catchPhotoLayout, ComponentSimpleBarBinding simpleBar) {
        super(bindingComponent, root, localFieldCount);
        this.catchPhotoLayout = catchPhotoLayout;
        this.simpleBar = simpleBar;
        // Without this link, the included bar's bindings would not run when this binding executes.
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

    /**
     * Forwards to the four-argument form with the default component. With attachToRoot false the
     * view is not added to root.
     */
    @NonNull
    public static FragmentBattleCreatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBattleCreatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleCreatePhotoBinding)android.databinding.DataBindingUtil.<FragmentBattleCreatePhotoBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battle_create_photo, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with no parent, so the caller attaches the root view.
     */
    @NonNull
    public static FragmentBattleCreatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBattleCreatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleCreatePhotoBinding)android.databinding.DataBindingUtil.<FragmentBattleCreatePhotoBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battle_create_photo, null, false, bindingComponent);
    }
    public static FragmentBattleCreatePhotoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from fragment_battle_create_photo.
     */
    public static FragmentBattleCreatePhotoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleCreatePhotoBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_battle_create_photo);
    }
}
