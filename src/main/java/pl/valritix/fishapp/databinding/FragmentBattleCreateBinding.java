/*
 * Gives typed access to the views of the fragment_battle_create layout and holds the two bindable
 * models that layout shows: a bar model and a battle-create model. Callers get an instance from
 * the inflate or bind factories. These pass this layout's id to DataBindingUtil, using the default
 * binding component when none is given. A concrete subclass implements the two setters, and the
 * getters only read back what those setters stored. The constructor keeps the scroll view, the
 * Facebook section and the included bar binding, and links that bar binding to this one.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateViewModel;

public abstract class FragmentBattleCreateBinding extends android.databinding.ViewDataBinding {

    /**
     * Written only by the subclass's setter. The getter returns whatever was last stored, which is
     * null before any set.
     */
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    @Bindable
    protected BattleCreateViewModel mBattleCreateViewModel;
    @NonNull
    public final ScrollView battleCreateScroll;
    @NonNull
    public final LinearLayout showOnFacebookSection;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;

    protected FragmentBattleCreateBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ScrollView battleCreateScroll, LinearLayout showOnFacebookSection, ComponentSimpleBarBinding simpleBar) {
        super(bindingComponent, root, localFieldCount);
        this.battleCreateScroll = battleCreateScroll;
        this.showOnFacebookSection = showOnFacebookSection;
        this.simpleBar = simpleBar;
        // Making this binding the parent of the included bar binding means the bar's pending
        // bindings run as part of this binding's passes.
        setContainedBinding(this.simpleBar);
    }

    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    public abstract void setBattleCreateViewModel(@Nullable BattleCreateViewModel battleCreateViewModel);

    @Nullable
    public BattleCreateViewModel getBattleCreateViewModel() {
        return mBattleCreateViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout params for the inflated view and does not
     * receive it as a child.
     */
    @NonNull
    public static FragmentBattleCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null bindingComponent is allowed and is passed straight through to DataBindingUtil.
     */
    @NonNull
    public static FragmentBattleCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleCreateBinding)android.databinding.DataBindingUtil.<FragmentBattleCreateBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battle_create, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view
     * somewhere itself.
     */
    @NonNull
    public static FragmentBattleCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBattleCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleCreateBinding)android.databinding.DataBindingUtil.<FragmentBattleCreateBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battle_create, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentBattleCreateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBattleCreateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleCreateBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_battle_create);
    }
}
