/*
 * Gives typed, non-null access to each view of the fragment_settings layout and holds the one
 * bindable value, a SimpleBarViewModel, for the nested simple bar binding. Its static inflate and
 * bind methods build an instance through DataBindingUtil from that layout; the abstract setter
 * leaves it to a subclass to decide how the model reaches the views. The view fields are set once
 * in the constructor and never reassigned, so callers read them after inflating or binding.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import pl.valritix.fishapp.view.component.MaterialSpinner;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout settingPasswordLayout;
    @NonNull
    public final LinearLayout settingSyncLayout;
    @NonNull
    public final RelativeLayout settingsLogout;
    @NonNull
    public final LinearLayout settingsNdfsgsContainer;
    @NonNull
    public final LinearLayout settingsNotificationsContainer;
    @NonNull
    public final ExpandableLinearLayout settingsNotificationsExpandable;
    @NonNull
    public final RelativeLayout settingsNotificationsHeader;
    @NonNull
    public final Button settingsPasswordBtn;
    @NonNull
    public final ExpandableLinearLayout settingsPasswordExpandable;
    @NonNull
    public final EditText settingsPasswordFirst;
    @NonNull
    public final RelativeLayout settingsPasswordHeader;
    @NonNull
    public final EditText settingsPasswordSecond;
    @NonNull
    public final ExpandableLinearLayout settingsPrivacyExpandable;
    @NonNull
    public final RelativeLayout settingsPrivacyHeader;
    @NonNull
    public final RadioButton settingsPrivacyRadioFriends;
    @NonNull
    public final RadioGroup settingsPrivacyRadioGroup;
    @NonNull
    public final RadioButton settingsPrivacyRadioOnlyMe;
    @NonNull
    public final RadioButton settingsPrivacyRadioPublic;
    @NonNull
    public final RelativeLayout settingsRegulations;
    @NonNull
    public final ExpandableLinearLayout settingsSyncExpandable;
    @NonNull
    public final Button settingsSyncFbButton;
    @NonNull
    public final RelativeLayout settingsSyncFbButtonLayout;
    @NonNull
    public final Button settingsSyncGoogleButton;
    @NonNull
    public final RelativeLayout settingsSyncGoogleButtonLayout;
    @NonNull
    public final RelativeLayout settingsSyncHeader;
    @NonNull
    public final ExpandableLinearLayout settingsUnitsExpandable;
    @NonNull
    public final RelativeLayout settingsUnitsHeader;
    @NonNull
    public final MaterialSpinner settingsUnitsLengthSpinner;
    @NonNull
    public final MaterialSpinner settingsUnitsWeightSpinner;
    /**
     * Unlike the other fields, this is a binding of its own and not a view; the constructor
     * registers it as nested in this binding, so the two are driven together.
     */
    @NonNull
    public final ComponentSimpleBarBinding simpleBar;
    @NonNull
    public final TextView version;
    @Bindable
    protected SimpleBarViewModel mSimpleBarViewModel;

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass the
     * views in exactly this order; _localFieldCount tells the base class how many observable slots
     * it must track.
     */
    protected FragmentSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout settingPasswordLayout, LinearLayout settingSyncLayout, RelativeLayout settingsLogout
        , LinearLayout settingsNdfsgsContainer, LinearLayout settingsNotificationsContainer, ExpandableLinearLayout settingsNotificationsExpandable
        , RelativeLayout settingsNotificationsHeader, Button settingsPasswordBtn, ExpandableLinearLayout settingsPasswordExpandable
        , EditText settingsPasswordFirst, RelativeLayout settingsPasswordHeader, EditText settingsPasswordSecond
        , ExpandableLinearLayout settingsPrivacyExpandable, RelativeLayout settingsPrivacyHeader, RadioButton settingsPrivacyRadioFriends
        , RadioGroup settingsPrivacyRadioGroup, RadioButton settingsPrivacyRadioOnlyMe, RadioButton settingsPrivacyRadioPublic
        , RelativeLayout settingsRegulations, ExpandableLinearLayout settingsSyncExpandable, Button settingsSyncFbButton
        , RelativeLayout settingsSyncFbButtonLayout, Button settingsSyncGoogleButton, RelativeLayout settingsSyncGoogleButtonLayout
        , RelativeLayout settingsSyncHeader, ExpandableLinearLayout settingsUnitsExpandable, RelativeLayout settingsUnitsHeader
        , MaterialSpinner settingsUnitsLengthSpinner, MaterialSpinner settingsUnitsWeightSpinner, ComponentSimpleBarBinding simpleBar
        , TextView version) {
        // The base constructor has to run before any field is assigned, since Java requires the
        // super call first and the base class sets up the root and local-field tracking used by
        // setContainedBinding below.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingPasswordLayout = settingPasswordLayout;
        this.settingSyncLayout = settingSyncLayout;
        this.settingsLogout = settingsLogout;
        this.settingsNdfsgsContainer = settingsNdfsgsContainer;
        this.settingsNotificationsContainer = settingsNotificationsContainer;
        this.settingsNotificationsExpandable = settingsNotificationsExpandable;
        this.settingsNotificationsHeader = settingsNotificationsHeader;
        this.settingsPasswordBtn = settingsPasswordBtn;
        this.settingsPasswordExpandable = settingsPasswordExpandable;
        this.settingsPasswordFirst = settingsPasswordFirst;
        this.settingsPasswordHeader = settingsPasswordHeader;
        this.settingsPasswordSecond = settingsPasswordSecond;
        this.settingsPrivacyExpandable = settingsPrivacyExpandable;
        this.settingsPrivacyHeader = settingsPrivacyHeader;
        this.settingsPrivacyRadioFriends = settingsPrivacyRadioFriends;
        this.settingsPrivacyRadioGroup = settingsPrivacyRadioGroup;
        this.settingsPrivacyRadioOnlyMe = settingsPrivacyRadioOnlyMe;
        this.settingsPrivacyRadioPublic = settingsPrivacyRadioPublic;
        this.settingsRegulations = settingsRegulations;
        this.settingsSyncExpandable = settingsSyncExpandable;
        this.settingsSyncFbButton = settingsSyncFbButton;
        this.settingsSyncFbButtonLayout = settingsSyncFbButtonLayout;
        this.settingsSyncGoogleButton = settingsSyncGoogleButton;
        this.settingsSyncGoogleButtonLayout = settingsSyncGoogleButtonLayout;
        this.settingsSyncHeader = settingsSyncHeader;
        this.settingsUnitsExpandable = settingsUnitsExpandable;
        this.settingsUnitsHeader = settingsUnitsHeader;
        this.settingsUnitsLengthSpinner = settingsUnitsLengthSpinner;
        this.settingsUnitsWeightSpinner = settingsUnitsWeightSpinner;
        this.simpleBar = simpleBar;
        // Marks simpleBar as a child of this binding so it is handled as part of this binding
        // rather than on its own; it must come after the field assignment because it reads
        // this.simpleBar.
        setContainedBinding(this.simpleBar);
        this.version = version;
    }

    /**
     * Left abstract so the subclass can both store the model and schedule whatever rebinding it
     * needs; null is accepted.
     */
    public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

    @Nullable
    public SimpleBarViewModel getSimpleBarViewModel() {
        return mSimpleBarViewModel;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_settings, null, false, bindingComponent);
    }
    /**
     * For a view that is already inflated; uses the default binding component.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_settings layout, since the layout id
        // is passed to the base bind and the result is cast to this type.
        return (FragmentSettingsBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_settings);
    }
}
