/*
 * Declares the binding for the team create fragment layout, holding its scroll view, the included
 * simple bar binding and the two bindable view models, while concrete subclasses supply the
 * setters that trigger rebinding. Every static inflate and bind method works on
 * R.layout.fragment_team_create, falls back to the default DataBindingComponent when none is
 * given, and casts the result to this type.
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
import android.widget.ScrollView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel;

public abstract class FragmentTeamCreateBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView battleCreateScroll;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    @Bindable
    protected TeamCreateViewModel mTeamCreateViewModel;

    /**
     * _localFieldCount is passed straight to the base class as the number of observable slots a
     * subclass may register.
     */
    protected FragmentTeamCreateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ScrollView battleCreateScroll
        , ComponentSimpleBarBinding simpleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.battleCreateScroll = battleCreateScroll;
        this.simpleBar = simpleBar;
        // Marking the bar as a contained binding attaches it to this binding as its parent.
        setContainedBinding(this.simpleBar);
    }

    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    public abstract void setTeamCreateViewModel(@Nullable TeamCreateViewModel teamCreateViewModel);

    @Nullable
    public TeamCreateViewModel getTeamCreateViewModel() {
        return mTeamCreateViewModel;
    }

    @NonNull
    public static FragmentTeamCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers without a custom component
        // get the app-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTeamCreateBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_team_create, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTeamCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflated view is left unattached for the
        // caller to add.
        return (FragmentTeamCreateBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_team_create, null, false, bindingComponent);
    }
    public static FragmentTeamCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTeamCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already show fragment_team_create, because the layout id passed here
        // selects which binding is created for it.
        return (FragmentTeamCreateBinding)bind(bindingComponent, view, R.layout.fragment_team_create);
    }
}
