/*
 * Declares the binding for the catch-creation summary step layout. It holds final references to
 * that layout's views and the included simple bar binding, plus two bindable variables whose
 * setters a subclass must supply. Static inflate and bind methods obtain instances through
 * DataBindingUtil with the summary step layout id. When no binding component is given, they use
 * the default one.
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

import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.SummaryStepViewModel;

public abstract class FragmentCatchCreateSummaryStepBinding extends ViewDataBinding {
    /**
     * _localFieldCount tells the base class how many observable local fields the subclass will
     * register.
     */
    protected FragmentCatchCreateSummaryStepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , pl.valritix.fishapp.view.component.SquareImageView catchViewImage
        , android.widget.Button createCatchDateButtonDate
        , android.widget.Button createCatchDateButtonTime
        , android.support.v7.widget.SwitchCompat createCatchFacebookSwitch
        , android.widget.TextView createCatchPointsText
        , android.widget.Button createCatchVisibilityText
        , android.widget.RelativeLayout showOnFacebookSection
        , pl.valritix.fishapp.databinding.ComponentSimpleBarBinding simpleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catchViewImage = catchViewImage;
        this.createCatchDateButtonDate = createCatchDateButtonDate;
        this.createCatchDateButtonTime = createCatchDateButtonTime;
        this.createCatchFacebookSwitch = createCatchFacebookSwitch;
        this.createCatchPointsText = createCatchPointsText;
        this.createCatchVisibilityText = createCatchVisibilityText;
        this.showOnFacebookSection = showOnFacebookSection;
        this.simpleBar = simpleBar;
        // Registers the included bar as a contained binding of this one.
        setContainedBinding(this.simpleBar);
    }
    /**
     * The setters are abstract, so the subclass decides how a change is flagged and rebound; the
     * getters just read the protected fields.
     */
    public abstract void setSummaryStepViewModel(@Nullable SummaryStepViewModel summaryStepViewModel);
    @Nullable
    public SummaryStepViewModel getSummaryStepViewModel() {
        return mSummaryStepViewModel;
    }
    @Bindable
    protected SummaryStepViewModel mSummaryStepViewModel;
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);
    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    @NonNull
    public final pl.valritix.fishapp.view.component.SquareImageView catchViewImage;
    @NonNull
    public final android.widget.Button createCatchDateButtonDate;
    @NonNull
    public final android.widget.Button createCatchDateButtonTime;
    @NonNull
    public final android.support.v7.widget.SwitchCompat createCatchFacebookSwitch;
    @NonNull
    public final android.widget.TextView createCatchPointsText;
    @NonNull
    public final android.widget.Button createCatchVisibilityText;
    @NonNull
    public final android.widget.RelativeLayout showOnFacebookSection;
    @NonNull
    public final pl.valritix.fishapp.databinding.ComponentSimpleBarBinding simpleBar;
    /**
     * Inflates the layout under the given parent; attachToRoot decides whether the result is added
     * to that parent.
     */
    @NonNull
    public static FragmentCatchCreateSummaryStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCatchCreateSummaryStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCatchCreateSummaryStepBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_summary_step, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the returned tree is detached.
     */
    @NonNull
    public static FragmentCatchCreateSummaryStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCatchCreateSummaryStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCatchCreateSummaryStepBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_catch_create_summary_step, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view; the cast assumes the view was inflated from
     * fragment_catch_create_summary_step.
     */
    public static FragmentCatchCreateSummaryStepBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCatchCreateSummaryStepBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCatchCreateSummaryStepBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_catch_create_summary_step);
    }
}
