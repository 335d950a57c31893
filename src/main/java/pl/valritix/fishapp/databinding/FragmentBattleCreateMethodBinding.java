/*
 * Gives typed access to the fragment_battle_create_method layout (a list placeholder, a next
 * button and an included bar) and holds two bindable models: a bar model and a method model. The
 * inflate and bind factories hand this layout's id to DataBindingUtil or the base bind, with the
 * default binding component when none is given. A concrete subclass implements both setters, while
 * the getters only return the stored fields. The constructor links the included bar binding so it
 * is executed with this one.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateMethodModelView;

public abstract class FragmentBattleCreateMethodBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    /**
     * Null until setBattleCreateMethodModelView runs. The subclass writes it and the getter
     * returns it unchanged.
     */
    @Bindable
    protected BattleCreateMethodModelView mBattleCreateMethodModelView;
    @NonNull
    public final FrameLayout listPlaceholder;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;

    protected FragmentBattleCreateMethodBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout listPlaceholder, Button nextButton, ComponentSimpleBarBinding simpleBar) {
        super(bindingComponent, root, localFieldCount);
        this.listPlaceholder = listPlaceholder;
        this.nextButton = nextButton;
        this.simpleBar = simpleBar;
        // Linking the included bar binding here makes its pending bindings part of this binding's
        // passes.
        setContainedBinding(this.simpleBar);
    }

    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    public abstract void setBattleCreateMethodModelView(@Nullable BattleCreateMethodModelView battleCreateMethodModelView);

    @Nullable
    public BattleCreateMethodModelView getBattleCreateMethodModelView() {
        return mBattleCreateMethodModelView;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the view is not added to it.
     */
    @NonNull
    public static FragmentBattleCreateMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBattleCreateMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleCreateMethodBinding)android.databinding.DataBindingUtil.<FragmentBattleCreateMethodBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battle_create_method, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static FragmentBattleCreateMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBattleCreateMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleCreateMethodBinding)android.databinding.DataBindingUtil.<FragmentBattleCreateMethodBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battle_create_method, null, false, bindingComponent);
    }
    /**
     * Binds an existing view from this layout rather than inflating a new one, using the default
     * component.
     */
    public static FragmentBattleCreateMethodBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from fragment_battle_create_method.
     */
    public static FragmentBattleCreateMethodBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleCreateMethodBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_battle_create_method);
    }
}
