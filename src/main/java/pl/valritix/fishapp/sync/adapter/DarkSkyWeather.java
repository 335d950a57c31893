/*
 * Maps a Dark Sky answer onto the app's Weather. The JSON fills the nested DataPoint and DataBlock
 * holders, and toWeather then reads the current point and the first daily point, converting codes
 * and units.
 */
package pl.valritix.fishapp.sync.adapter;

import java.util.List;

import pl.valritix.fishapp.entity.Weather;

/**
 * Answer of the Dark Sky forecast service (units=si): the current conditions and the daily block,
 * whose first day carries the moon phase.
 */
public class DarkSkyWeather {

    /**
     * Dark Sky icon names; the app's sun code is the index + 1.
     */
    private static final String[] ICONS = {"clear-day", "clear-night", "rain", "snow", "sleet", "wind", "fog",
            "cloudy", "partly-cloudy-day", "partly-cloudy-night", "hail", "thunderstorm", "tornado"};

    private DataPoint currently;
    private DataBlock daily;

    /**
     * The current conditions as the app's Weather: sun code from the icon (0 when unknown), moon
     * phase 0..7 (new moon 0, full moon 4; -1 when missing), temperature in °C, pressure in hPa,
     * wind bearing in degrees and wind speed in km/h. Null when there are no current conditions.
     */
    public Weather toWeather() {
        if (currently == null) {
            return null;
        }
        // The loop has no break, but the names are distinct, so at most one matches; a null or
        // unlisted icon keeps 0. Example: partly-cloudy-day sits at index 8 and gives sun 9.
        int sun = 0;
        for (int i = 0; i < ICONS.length; i++) {
            if (ICONS[i].equals(currently.icon)) {
                sun = i + 1;
            }
        }
        int moonPhase = -1;
        if (daily != null && daily.data != null && !daily.data.isEmpty() && daily.data.get(0).moonPhase != null) {
            // Phase fraction times 8, rounded, then wrapped: 0.5 gives 4, while 0.97 rounds to 8
            // and wraps to 0, the next new moon.
            moonPhase = (int) Math.round(daily.data.get(0).moonPhase * 8) % 8;
        }
        // Speed in m/s times 3.6, rounded to one decimal: 5.0 m/s gives 180/10 = 18.0 km/h.
        return new Weather(sun, moonPhase, currently.temperature, currently.pressure, currently.windBearing,
                Math.round(currently.windSpeed * 36) / 10.0);
    }

    static class DataPoint {
        private String icon;
        private double temperature;
        private double pressure;
        private double windBearing;
        private double windSpeed;
        /**
         * Boxed so that a missing value stays null instead of 0, which would read as new moon.
         */
        private Double moonPhase;
    }

    static class DataBlock {
        private List<DataPoint> data;
    }
}
