/*
 * Declares the year dialog's binding type and the ways to get one. inflate builds the dialog_year
 * layout, with or without a parent, and bind attaches to a layout already inflated. Each overload
 * without a DataBindingComponent uses DataBindingUtil's default component, and every path casts
 * the result to this type.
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
import android.widget.NumberPicker;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.catches.create.elements.models.YearChooserModel;

/**
 * Base binding for the year dialog: the year picker and one YearChooserModel variable. The
 * concrete subclass supplies the setter and the rebinding logic.
 */
public abstract class DialogYearBinding extends ViewDataBinding {
    @NonNull
    public final NumberPicker numberPicker;
    /**
     * Written by the subclass setter. getYearChooserModel returns it, and it stays null until a
     * model is set.
     */
    @Bindable
    protected YearChooserModel mYearChooserModel;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks.
     */
    protected DialogYearBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        NumberPicker numberPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberPicker = numberPicker;
    }

    public abstract void setYearChooserModel(@Nullable YearChooserModel yearChooserModel);

    @Nullable
    public YearChooserModel getYearChooserModel() {
        return mYearChooserModel;
    }

    /**
     * attachToRoot works as it does for LayoutInflater.inflate, and root may be null.
     */
    @NonNull
    public static DialogYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (DialogYearBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_year, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, so the caller must add the root view itself.
     */
    @NonNull
    public static DialogYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DialogYearBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_year, null, false, bindingComponent);
    }

    public static DialogYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a dialog_year layout, since the layout id is fixed here.
     */
    public static DialogYearBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (DialogYearBinding)bind(bindingComponent, view, R.layout.dialog_year);
    }
}
