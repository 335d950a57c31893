/*
 * Declares the typed handle for the fragment_account_create layout. The scroll view and the
 * included simple-bar binding are resolved once and kept in final fields. The two bindable model
 * fields are written only by the abstract setters a subclass provides and read back by plain
 * getters. Instances come from the static inflate overloads, which build the layout and the
 * binding together, or from bind, which wraps a view already inflated from that layout.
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

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountViewModel;

/**
 * Base binding for the account create and edit form: the scroll view and the included simple bar,
 * with the form and bar view models as variables.
 */
public abstract class FragmentAccountCreateBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView accountCreateScroll;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;
    @Bindable
    protected CreateAccountViewModel mCreateAccountViewModel;
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    /**
     * Receives views already resolved from the inflated hierarchy; _localFieldCount is passed
     * unchanged to the superclass, which reserves that many observed-field slots.
     */
    protected FragmentAccountCreateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ScrollView accountCreateScroll, ComponentSimpleBarBinding simpleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountCreateScroll = accountCreateScroll;
        this.simpleBar = simpleBar;
        // Links the included bar to this binding as a child; it reads the field, so it has to
        // follow the assignment above.
        setContainedBinding(this.simpleBar);
    }
    /**
     * The getter below only reads back what this setter stored, so it returns null until a model
     * is set.
     */
    public abstract void setCreateAccountViewModel(@Nullable CreateAccountViewModel createAccountViewModel);
    @Nullable
    public CreateAccountViewModel getCreateAccountViewModel() {
        return mCreateAccountViewModel;
    }
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);
    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }
    @NonNull
    public static FragmentAccountCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAccountCreateBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_account_create, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding with no parent and never attaches, so the caller must add the
        // returned root view to a container itself.
        return DataBindingUtil.<FragmentAccountCreateBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_account_create, null, false, bindingComponent);
    }
    public static FragmentAccountCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from fragment_account_create; a view from
        // another layout fails it.
        return (FragmentAccountCreateBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_account_create);
    }
}
