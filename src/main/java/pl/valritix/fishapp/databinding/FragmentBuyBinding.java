/*
 * Declares the typed view references for the buy layout, including a nested binding for the
 * included simple bar component. It also holds two bindable view models, one for the screen and
 * one for the bar. Static inflate and bind overloads fill in the default DataBindingComponent and
 * end in DataBindingUtil or ViewDataBinding.bind with the fragment_buy layout, casting the result
 * to this type. Subclasses implement the two setters that store the models and schedule rebinding;
 * the getters only read those fields.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.models.BuyViewModel;

public abstract class FragmentBuyBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView battleCreateScroll;
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;
    @NonNull
    public final LinearLayout eqImage;
    @NonNull
    public final FrameLayout listPlaceholder;
    /**
     * Null until the subclass's setBuyViewModel stores a value.
     */
    @Bindable
    protected BuyViewModel mBuyViewModel;
    /**
     * Null until the subclass's setSimpleBarViewModel stores a value.
     */
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;

    /**
     * The view arguments come in a different order from the field declarations, with simpleBar
     * last, so subclasses must pass them in this parameter order.
     */
    protected FragmentBuyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ScrollView battleCreateScroll, LinearLayout eqImage, FrameLayout listPlaceholder,
        ComponentSimpleBarBinding simpleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.battleCreateScroll = battleCreateScroll;
        this.eqImage = eqImage;
        this.listPlaceholder = listPlaceholder;
        this.simpleBar = simpleBar;
        // Links the included bar binding to this one as its container. It follows the assignment
        // so that the binding registered is the final field value.
        setContainedBinding(this.simpleBar);
    }
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);
    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }
    public abstract void setBuyViewModel(@Nullable BuyViewModel buyViewModel);
    @Nullable
    public BuyViewModel getBuyViewModel() {
        return mBuyViewModel;
    }
    @NonNull
    public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBuyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_buy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return (FragmentBuyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_buy, null, false, bindingComponent);
    }
    public static FragmentBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding returned for the view is not a
        // FragmentBuyBinding.
        return (FragmentBuyBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_buy);
    }
}
