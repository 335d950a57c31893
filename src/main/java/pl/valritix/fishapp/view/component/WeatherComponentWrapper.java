/*
 * Fills a weather panel from a Weather entity. Cloud and moon descriptions and icons are looked up
 * by building resource names from numeric codes; temperature, wind speed, pressure and wind
 * direction are formatted into text views. Each view is found by id inside the wrapped view on
 * every inflateView call, and a null Weather leaves the panel untouched.
 */
package pl.valritix.fishapp.view.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Weather;
import pl.valritix.fishapp.util.NumberUtil;

public class WeatherComponentWrapper {


    private final View weatherView;

    public WeatherComponentWrapper(View weatherView) {
        this.weatherView = weatherView;
    }

    public void inflateView(Weather weather) {
        TextView weatherCloudValue = weatherView.findViewById(R.id.weather_cloud_value);
        ImageView imageWeatherDescription = weatherView.findViewById(R.id.image_weather_description);
        if (weather != null) {
            int sunStatus = weather.getSun();
            // Sun codes 1 to 50 map to resources by name; for example, code 3 looks up the string
            // weather_description3 and the drawable ic_new_weather3. Out-of-range codes leave the
            // cloud text and icon unchanged.
            if (sunStatus >= 1 && sunStatus <= 50) {
                String resIdentifier = "weather_description" + sunStatus;
                String imageResource = "ic_new_weather" + sunStatus;
                int imageId = weatherView.getResources().getIdentifier(imageResource, "drawable", weatherView.getContext().getPackageName());
                int textId = weatherView.getResources().getIdentifier(resIdentifier, "string", weatherView.getContext().getPackageName());
                // getIdentifier returns 0 when no resource has that name, so a missing string or
                // drawable is skipped rather than set.
                if(textId > 0) { weatherCloudValue.setText(textId); }
                if(imageId > 0){imageWeatherDescription.setImageResource(imageId);
                }
            }
            TextView weatherMoonPhaseValue = weatherView.findViewById(R.id.weather_moon_phase_value);
            ImageView imageMoon = weatherView.findViewById(R.id.image_moon);
            // Moon phases 0 to 7 map in the same way; for example, phase 2 looks up the string
            // moon2 and the drawable ic_new_moon2.
            if (weather.getMoonPhase() >= 0 && weather.getMoonPhase() <= 7) {
                String resIdentifier = "moon" + weather.getMoonPhase();
                String imageResource = "ic_new_moon" + weather.getMoonPhase();

                int imageId = weatherView.getResources().getIdentifier(imageResource, "drawable", weatherView.getContext().getPackageName());
                int textId = weatherView.getResources().getIdentifier(resIdentifier, "string", weatherView.getContext().getPackageName());

                weatherMoonPhaseValue.setText(textId);
                if(imageId > 0){imageMoon.setImageResource(imageId);
                }
            }
            TextView weatherTemperatureValue = weatherView.findViewById(R.id.weather_temperature_value);
            // Rounded by NumberUtil to 2 places and suffixed with the degree Celsius sign.
            weatherTemperatureValue.setText(NumberUtil.round(weather.getTemperature(), 2) + "\u2103");
            TextView weatherWindSpeedValue = weatherView.findViewById(R.id.weather_wind_speed_value);
            weatherWindSpeedValue.setText(weather.getWindSpeed() + " km/h");
            TextView weatherPressureValue = weatherView.findViewById(R.id.weather_pressure_value);
            // The cast truncates rather than rounds; for example, 1013.7 is shown as 1013 hPa.
            weatherPressureValue.setText((int) weather.getAirPressure() + " hPa");
            TextView weatherWindDirectionValue = weatherView.findViewById(R.id.weather_wind_direction_value);
            // A bearing of 0 or one outside the range leaves the direction text unchanged.
            if (weather.getWindBearing() > 0 && weather.getWindBearing() <= 360) {
                weatherWindDirectionValue.setText(getWindDirectionResId(weather.getWindBearing()));
            }
        }
    }

    /**
     * Maps the bearing to one of eight 45-degree sectors, testing from the top down. For example,
     * 300 is not above 315 but is above 270, so it gives windNorthEast; 360 gives windNorth, and
     * 30 falls through to windWestNorth.
     */
    private int getWindDirectionResId(final double windBearing) {
        return (windBearing > 315) ? R.string.windNorth
                : (windBearing > 270) ? R.string.windNorthEast
                : (windBearing > 225) ? R.string.windEast
                : (windBearing > 180) ? R.string.windEastSouth
                : (windBearing > 135) ? R.string.windSouth
                : (windBearing > 90) ? R.string.windSouthWest
                : (windBearing > 45) ? R.string.windWest
                : R.string.windWestNorth;
    }



}
