/*
 * Gives typed access to the tackle box view layout: a ListView and the nested simple bar binding,
 * plus two bindable models, one for the bar and one for the tackle box. Static inflate and bind
 * methods build an instance through DataBindingUtil and the fragment_tacklebox_view layout, while
 * the two abstract setters leave it to a subclass to store each model and start rebinding.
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
import android.widget.ListView;

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.tacklebox.models.TackleBoxViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentTackleboxViewBinding extends ViewDataBinding {
    @NonNull
    public final ListView kitListListview;
    /**
     * A nested binding, not a view; the constructor registers it as a child of this one.
     */
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;
    /**
     * Both models stay null until the matching subclass setter stores one; the getters below only
     * return what was stored.
     */
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    @Bindable
    protected TackleBoxViewModel mTackleBoxViewModel;

    protected FragmentTackleboxViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ListView kitListListview, ComponentSimpleBarBinding simpleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kitListListview = kitListListview;
        this.simpleBar = simpleBar;
        // Must follow the field assignment, since it registers the already stored this.simpleBar
        // as a child of this binding.
        setContainedBinding(this.simpleBar);
    }

    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    public abstract void setTackleBoxViewModel(@Nullable TackleBoxViewModel tackleBoxViewModel);

    @Nullable
    public TackleBoxViewModel getTackleBoxViewModel() {
        return mTackleBoxViewModel;
    }

    @NonNull
    public static FragmentTackleboxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTackleboxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTackleboxViewBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_tacklebox_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTackleboxViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTackleboxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTackleboxViewBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_tacklebox_view, null, false, bindingComponent);
    }
    public static FragmentTackleboxViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTackleboxViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view has to be the root of an inflated fragment_tacklebox_view layout, as the result
        // is cast to this type.
        return (FragmentTackleboxViewBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_tacklebox_view);
    }
}
