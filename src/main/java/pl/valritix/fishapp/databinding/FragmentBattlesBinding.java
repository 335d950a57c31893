/*
 * Declares the typed view references and the bindable view model for the battles layout, and
 * provides the static entry points that inflate or bind that layout. Each overload without a
 * DataBindingComponent delegates to the matching one with it, passing the default component. Those
 * in turn call DataBindingUtil or ViewDataBinding.bind with the fragment_battles layout and cast
 * the result to this type. Subclasses supply the setter that stores the model and schedules a
 * rebind; the getter here only reads the stored field.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import pl.valritix.fishapp.view.fragment.battles.models.BattlesFragmentViewModel;

public abstract class FragmentBattlesBinding extends ViewDataBinding {
    /**
     * Three parallel groups follow, one each for ended, future and ongoing battles: a button row,
     * an expandable container and the RecyclerView inside it.
     */
    @NonNull
    public final RelativeLayout battlesEndedBtnLayout;
    @NonNull
    public final ExpandableLinearLayout battlesEndedExpandable;
    @NonNull
    public final RecyclerView battlesEndedRecyclerView;
    @NonNull
    public final RelativeLayout battlesFutureBtnLayout;
    @NonNull
    public final ExpandableLinearLayout battlesFutureExpandable;
    @NonNull
    public final RecyclerView battlesFutureRecyclerView;
    @NonNull
    public final RelativeLayout battlesOngoingBtnLayout;
    @NonNull
    public final ExpandableLinearLayout battlesOngoingExpandable;
    @NonNull
    public final RecyclerView battlesOngoingRecyclerView;
    /**
     * The last four views form the country spinner area and are exposed only as references.
     */
    @NonNull
    public final ImageView dropdown;
    @NonNull
    public final RelativeLayout spinnerRelative;
    @NonNull
    public final Spinner userRankingCountrySpinner;
    @NonNull
    public final LinearLayout userRankingCountrySpinnerLayout;
    /**
     * Holds the model written by the subclass setter; null until a model is set.
     */
    @Bindable
    protected BattlesFragmentViewModel mBattlesFragmentViewModel;

    /**
     * _localFieldCount is passed to the base class, where it sizes the observable slots that
     * subclasses register into; the view arguments come from the subclass's mapped binding array.
     */
    protected FragmentBattlesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout battlesEndedBtnLayout, ExpandableLinearLayout battlesEndedExpandable,
        RecyclerView battlesEndedRecyclerView, RelativeLayout battlesFutureBtnLayout,
        ExpandableLinearLayout battlesFutureExpandable, RecyclerView battlesFutureRecyclerView,
        RelativeLayout battlesOngoingBtnLayout, ExpandableLinearLayout battlesOngoingExpandable,
        RecyclerView battlesOngoingRecyclerView, ImageView dropdown, RelativeLayout spinnerRelative,
        Spinner userRankingCountrySpinner, LinearLayout userRankingCountrySpinnerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.battlesEndedBtnLayout = battlesEndedBtnLayout;
        this.battlesEndedExpandable = battlesEndedExpandable;
        this.battlesEndedRecyclerView = battlesEndedRecyclerView;
        this.battlesFutureBtnLayout = battlesFutureBtnLayout;
        this.battlesFutureExpandable = battlesFutureExpandable;
        this.battlesFutureRecyclerView = battlesFutureRecyclerView;
        this.battlesOngoingBtnLayout = battlesOngoingBtnLayout;
        this.battlesOngoingExpandable = battlesOngoingExpandable;
        this.battlesOngoingRecyclerView = battlesOngoingRecyclerView;
        this.dropdown = dropdown;
        this.spinnerRelative = spinnerRelative;
        this.userRankingCountrySpinner = userRankingCountrySpinner;
        this.userRankingCountrySpinnerLayout = userRankingCountrySpinnerLayout;
    }
    /**
     * Implementations must write mBattlesFragmentViewModel, since the getter below reads only that
     * field.
     */
    public abstract void setBattlesFragmentViewModel(@Nullable BattlesFragmentViewModel battlesFragmentViewModel);
    @Nullable
    public BattlesFragmentViewModel getBattlesFragmentViewModel() {
        return mBattlesFragmentViewModel;
    }
    @NonNull
    public static FragmentBattlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBattlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root supplies only layout params and the caller adds the
        // returned view itself.
        return (FragmentBattlesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battles, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBattlesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBattlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the returned root view has no parent and no parent-derived
        // layout params.
        return (FragmentBattlesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_battles, null, false, bindingComponent);
    }
    public static FragmentBattlesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBattlesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding returned for the view is not a
        // FragmentBattlesBinding.
        return (FragmentBattlesBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_battles);
    }
}
