/*
 * Declares the binding type for the component_weather layout. It exposes eight of the layout's
 * views as final fields and holds a CatchViewModel as its bindable variable. The static inflate
 * and bind factories pass the layout id R.layout.component_weather to DataBindingUtil, which
 * builds the concrete subclass. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pl.valritix.fishapp.R;

public abstract class ComponentWeatherBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageMoon;
    @NonNull
    public final ImageView imageWeatherDescription;
    @NonNull
    public final TextView weatherCloudValue;
    @NonNull
    public final TextView weatherMoonPhaseValue;
    @NonNull
    public final TextView weatherPressureValue;
    @NonNull
    public final TextView weatherTemperatureValue;
    @NonNull
    public final TextView weatherWindDirectionValue;
    @NonNull
    public final TextView weatherWindSpeedValue;

    /**
     * Set through the abstract setCatchViewModelWeather; the concrete subclass decides how its
     * value reaches the views.
     */
    @Bindable
    protected pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel mCatchViewModelWeather;

    /**
     * _localFieldCount is passed on unchanged and gives the number of observable fields the
     * subclass tracks. Each view argument is stored once, and the fields are never reassigned.
     */
    protected ComponentWeatherBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageMoon
        , ImageView imageWeatherDescription
        , TextView weatherCloudValue
        , TextView weatherMoonPhaseValue
        , TextView weatherPressureValue
        , TextView weatherTemperatureValue
        , TextView weatherWindDirectionValue
        , TextView weatherWindSpeedValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMoon = imageMoon;
        this.imageWeatherDescription = imageWeatherDescription;
        this.weatherCloudValue = weatherCloudValue;
        this.weatherMoonPhaseValue = weatherMoonPhaseValue;
        this.weatherPressureValue = weatherPressureValue;
        this.weatherTemperatureValue = weatherTemperatureValue;
        this.weatherWindDirectionValue = weatherWindDirectionValue;
        this.weatherWindSpeedValue = weatherWindSpeedValue;
    }
    /**
     * The subclass stores the model in mCatchViewModelWeather and schedules a rebind; null is
     * accepted.
     */
    public abstract void setCatchViewModelWeather(@Nullable pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel CatchViewModelWeather);

    @Nullable
    public pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel getCatchViewModelWeather() {
        return mCatchViewModelWeather;
    }

    @NonNull
    public static ComponentWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root.
        return android.databinding.DataBindingUtil.<ComponentWeatherBinding>inflate(inflater, R.layout.component_weather, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout is not attached to any view group.
        return android.databinding.DataBindingUtil.<ComponentWeatherBinding>inflate(inflater, R.layout.component_weather, null, false, bindingComponent);
    }
    public static ComponentWeatherBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ComponentWeatherBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from component_weather. The library's generic result is
        // cast to this type.
        return (ComponentWeatherBinding)bind(bindingComponent, view, R.layout.component_weather);
    }
}
