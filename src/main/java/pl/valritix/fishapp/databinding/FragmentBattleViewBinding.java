/*
 * Declares the typed handle for the battle view layout: a recycler for catches and an included
 * simple bar as public fields, bindable holders for the simple bar model and a battle model, and
 * static factories that inflate or bind fragment_battle_view. Subclasses implement the two
 * setters, and the getters here return whatever those setters stored. Factory overloads without a
 * component use the default binding component.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentBattleViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView catchesRecyclerView;
    @NonNull
    public final pl.valritix.fishapp.databinding.ComponentSimpleBarBinding simpleBar;
    // variables
    @Bindable
    protected pl.valritix.fishapp.view.component.models.SimpleBarViewModel mSimpleBarViewModel;
    @Bindable
    protected pl.valritix.fishapp.view.fragment.battles.models.BattleViewModel mBattleViewModel;

    /**
     * Subclasses pass in the recycler and bar binding already found in the layout; localFieldCount
     * goes to the base class as given.
     */
    protected FragmentBattleViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView catchesRecyclerView
        , pl.valritix.fishapp.databinding.ComponentSimpleBarBinding simpleBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.catchesRecyclerView = catchesRecyclerView;
        this.simpleBar = simpleBar;
        // Links the included bar binding to this one as its container.
        setContainedBinding(this.simpleBar);
    }
    /**
     * Left to a subclass, which decides how storing the model triggers a redraw.
     */
    public abstract void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel);
    @Nullable
    public pl.valritix.fishapp.view.component.models.SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }
    public abstract void setBattleViewModel(@Nullable pl.valritix.fishapp.view.fragment.battles.models.BattleViewModel BattleViewModel);
    @Nullable
    public pl.valritix.fishapp.view.fragment.battles.models.BattleViewModel getBattleViewModel() {
        return mBattleViewModel;
    }

    /**
     * Inflates fragment_battle_view with the default component; attachToRoot decides whether the
     * tree joins root.
     */
    @NonNull
    public static FragmentBattleViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBattleViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleViewBinding)android.databinding.DataBindingUtil.<FragmentBattleViewBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battle_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBattleViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, leaving placement of the root view to the
     * caller.
     */
    @NonNull
    public static FragmentBattleViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleViewBinding)android.databinding.DataBindingUtil.<FragmentBattleViewBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battle_view, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated fragment_battle_view tree rather than creating a new one.
     */
    public static FragmentBattleViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBattleViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBattleViewBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_battle_view);
    }
}
