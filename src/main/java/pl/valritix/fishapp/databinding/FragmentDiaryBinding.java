/*
 * Holds typed references to the diary layout's button, container, text views, edit fields, spinner
 * and list, and the binding of the included simple bar. It also stores the bindable simple-bar
 * model that the concrete subclass forwards to that bar. The static inflate and bind overloads
 * create or attach the binding for fragment_diary, using DataBindingUtil's default component when
 * none is given. Subclasses store the model through setSimpleBarViewModel; the getter only returns
 * the stored field.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import pl.valritix.fishapp.view.component.SpeciesItemSpinner;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public abstract class FragmentDiaryBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button diaryButtonOk;
    @NonNull
    public final android.widget.LinearLayout diaryFilterCustomLayout;
    @NonNull
    public final TextView diaryItemDate;
    @NonNull
    public final TextView diaryItemSize;
    @NonNull
    public final TextView diaryItemSpecies;
    @NonNull
    public final TextView diaryItemWeight;
    @NonNull
    public final android.widget.ListView diaryListview;
    @NonNull
    public final TextView noCatchesAvailableInfo;
    /**
     * This is the binding of the included bar layout, not a plain view, so it has its own
     * variables and pending work.
     */
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;
    @NonNull
    public final SpeciesItemSpinner spinnerSpecies;
    @NonNull
    public final EditText textDiaryFromDate;
    @NonNull
    public final EditText textDiaryToDate;
    @NonNull
    public final TextView totalSize;
    @NonNull
    public final TextView totalWeight;
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;
    protected FragmentDiaryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.Button diaryButtonOk
        , android.widget.LinearLayout diaryFilterCustomLayout
        , TextView diaryItemDate
        , TextView diaryItemSize
        , TextView diaryItemSpecies
        , TextView diaryItemWeight
        , android.widget.ListView diaryListview
        , TextView noCatchesAvailableInfo
        , ComponentSimpleBarBinding simpleBar
        , SpeciesItemSpinner spinnerSpecies
        , EditText textDiaryFromDate
        , EditText textDiaryToDate
        , TextView totalSize
        , TextView totalWeight
        ) {
        // localFieldCount is supplied by the subclass and sizes its observable slots.
        super(bindingComponent, root_, localFieldCount);
        this.diaryButtonOk = diaryButtonOk;
        this.diaryFilterCustomLayout = diaryFilterCustomLayout;
        this.diaryItemDate = diaryItemDate;
        this.diaryItemSize = diaryItemSize;
        this.diaryItemSpecies = diaryItemSpecies;
        this.diaryItemWeight = diaryItemWeight;
        this.diaryListview = diaryListview;
        this.noCatchesAvailableInfo = noCatchesAvailableInfo;
        this.simpleBar = simpleBar;
        // Links the included bar binding to this one as its container, so rebinds of the bar are
        // scheduled through this binding.
        setContainedBinding(this.simpleBar);
        this.spinnerSpecies = spinnerSpecies;
        this.textDiaryFromDate = textDiaryFromDate;
        this.textDiaryToDate = textDiaryToDate;
        this.totalSize = totalSize;
        this.totalWeight = totalWeight;
    }
    /**
     * The implementation stores the model and schedules a rebind that pushes the model into
     * simpleBar.
     */
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);
    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }
    @NonNull
    public static FragmentDiaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root.
        return android.databinding.DataBindingUtil.<FragmentDiaryBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_diary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDiaryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return android.databinding.DataBindingUtil.<FragmentDiaryBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_diary, null, false, bindingComponent);
    }
    public static FragmentDiaryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiaryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_diary.
        return (FragmentDiaryBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_diary);
    }
}
