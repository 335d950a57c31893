/*
 * Gives typed access to the fragment_battle_create_crop layout, which holds a photo container and
 * an included bar, plus one bindable bar model. The static inflate and bind factories all reach
 * DataBindingUtil or the base bind with this layout's id, using the default binding component when
 * none is supplied. A concrete subclass provides the setter. The constructor links the included
 * bar binding to this one so that the bar is rebound with it.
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

public abstract class FragmentBattleCreateCropBinding extends android.databinding.ViewDataBinding {

    /**
     * Set only through the abstract setter. It stays null until that setter runs, and the getter
     * simply returns it.
     */
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    @NonNull
    public final RelativeLayout photoLayout;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;

    protected FragmentBattleCreateCropBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout photoLayout, ComponentSimpleBarBinding simpleBar) {
        super(bindingComponent, root, localFieldCount);
        this.photoLayout = photoLayout;
        this.simpleBar = simpleBar;
        // Without this link, bindings on the included bar would not run when this binding
        // executes.
        setContainedBinding(this.simpleBar);
    }

    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    /**
     * The three-argument form forwards to the four-argument form with the default component, so
     * both inflate the same layout.
     */
    @NonNull
    public static FragmentBattleCreateCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBattleCreateCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleCreateCropBinding)android.databinding.DataBindingUtil.<FragmentBattleCreateCropBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battle_create_crop, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static FragmentBattleCreateCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBattleCreateCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleCreateCropBinding)android.databinding.DataBindingUtil.<FragmentBattleCreateCropBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battle_create_crop, null, false, bindingComponent);
    }
    public static FragmentBattleCreateCropBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from fragment_battle_create_crop.
     */
    public static FragmentBattleCreateCropBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleCreateCropBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_battle_create_crop);
    }
}
