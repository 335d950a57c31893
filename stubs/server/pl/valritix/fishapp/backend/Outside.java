package pl.valritix.fishapp.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static pl.valritix.fishapp.backend.FishBackend.obj;

/**
 * Stand-in for the weather service (DarkSky-shaped forecast answers) and the geocoding service
 * (Google-geocoding-shaped answers): both computed from their input, the weather from the place and
 * the time with a plain climate and sun model, the geocoding from the country and city names that
 * the JDK's locales and the system's time-zone table give.
 */
final class Outside {

    private static final String ZONE_TAB = "/usr/share/zoneinfo/zone.tab";

    private Outside() {
    }

    static void routes(FishBackend b) {
        // <weather base>/{lat},{lng} or /{lat},{lng},{time}; time as unix seconds or yyyy-MM-ddTHH:mm:ssZ
        b.on("GET", "/forecast/{}/{}", r -> {
            String[] parts = r.p(2).split(",");
            double lat = Double.parseDouble(parts[0]);
            double lng = Double.parseDouble(parts[1]);
            long time = parts.length < 3 ? Instant.now().getEpochSecond()
                    : parts[2].matches("-?\\d+") ? Long.parseLong(parts[2]) : Instant.parse(parts[2]).getEpochSecond();
            // Any units value but "us", including none at all, gives SI units here, while DarkSky
            // defaults to US units when the parameter is left out.
            return weather(lat, lng, time, !"us".equals(r.q("units")));
        });
        // No key is asked for and every parameter but address is ignored, whereas Google's
        // geocoding service refuses a request without a key.
        b.on("GET", "/.*geocode/{}", r -> geocode(r.q("address")));
    }

    static JsonObject weather(double lat, double lng, long time, boolean si) {
        LocalDate day = Instant.ofEpochSecond(time).atOffset(ZoneOffset.UTC).toLocalDate();
        int doy = day.getDayOfYear();
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + doy) / 365.0);
        double phi = Math.toRadians(lat);
        double cosHourAngle = Math.max(-1, Math.min(1, -Math.tan(phi) * Math.tan(declination)));
        double halfDayHours = Math.toDegrees(Math.acos(cosHourAngle)) / 15;
        long midnight = day.atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        double noonUtcHours = 12 - lng / 15;
        long sunrise = midnight + Math.round((noonUtcHours - halfDayHours) * 3600);
        long sunset = midnight + Math.round((noonUtcHours + halfDayHours) * 3600);
        double solarHour = ((time - midnight) / 3600.0 + lng / 15 + 48) % 24;
        boolean daylight = time >= sunrise && time <= sunset;

        // climate: mean falls with latitude, seasons swing more far from the equator, days peak at 15:00 solar time
        double season = Math.cos(2 * Math.PI * (doy - 196 + (lat < 0 ? 182 : 0)) / 365.0);
        double mean = 27 - 0.4 * Math.abs(lat) + 0.22 * Math.abs(lat) * season;
        double temperature = mean + 4 * Math.cos(2 * Math.PI * (solarHour - 15) / 24);
        // passing weather systems: a slow swell over days that differs from place to place
        double system = Math.sin(time / 86400.0 * 2 * Math.PI / 5 + Math.toRadians(lat * 3 + lng * 2));
        double pressure = 1013.25 + 12 * system;
        double cloudCover = Math.max(0, Math.min(1, 0.5 - 0.5 * system));
        double humidity = Math.min(1, 0.45 + 0.45 * cloudCover);
        double windSpeed = 2 + 6 * Math.abs(Math.cos(time / 86400.0 * 2 * Math.PI / 3 + Math.toRadians(lng)));
        double prevailing = Math.abs(lat) < 30 ? 90 : Math.abs(lat) < 60 ? 270 : 90;
        double windBearing = ((prevailing + 60 * system) % 360 + 360) % 360;
        double precip = cloudCover > 0.85 ? 2 * (cloudCover - 0.85) / 0.15 : 0;
        String icon = precip > 0 ? (temperature < 0 ? "snow" : "rain") : cloudCover > 0.75 ? "cloudy"
                : cloudCover > 0.35 ? (daylight ? "partly-cloudy-day" : "partly-cloudy-night") : (daylight ? "clear-day" : "clear-night");
        double moonPhase = ((midnight / 86400.0 + 0.5 - 10962.7597) % 29.530588853 + 29.530588853) % 29.530588853 / 29.530588853;

        double t = si ? temperature : temperature * 9 / 5 + 32;
        double wind = si ? windSpeed : windSpeed * 2.23694;
        JsonObject currently = obj("time", time, "summary", icon.replace('-', ' '), "icon", icon,
                "temperature", round(t), "apparentTemperature", round(t - (si ? 0.3 : 0.5) * wind / 2),
                "humidity", round(humidity), "pressure", round(pressure), "windSpeed", round(wind),
                "windBearing", Math.round(windBearing), "cloudCover", round(cloudCover),
                "precipIntensity", round(precip), "precipProbability", round(precip > 0 ? 0.5 + precip / 4 : cloudCover / 4));
        JsonObject today = obj("time", midnight, "summary", icon.replace('-', ' '), "icon", icon, "sunriseTime", sunrise,
                "sunsetTime", sunset, "moonPhase", round(moonPhase), "temperatureHigh", round(si ? mean + 4 : (mean + 4) * 9 / 5 + 32),
                "temperatureLow", round(si ? mean - 4 : (mean - 4) * 9 / 5 + 32), "pressure", round(pressure),
                "windSpeed", round(wind), "windBearing", Math.round(windBearing));
        // Only the day of the asked time is listed, with no hourly or minutely blocks, where a
        // DarkSky forecast without a time gives a week of days.
        JsonArray days = new JsonArray();
        days.add(today);
        int offset = (int) Math.round(lng / 15);
        // The time zone is a whole-hour Etc/GMT zone taken from the longitude, not the place's own
        // named zone as DarkSky gives, so 30 degrees east gives offset 2 and Etc/GMT-2.
        return obj("latitude", lat, "longitude", lng, "timezone", offset == 0 ? "Etc/GMT" : "Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset),
                "offset", offset, "currently", currently, "daily", obj("data", days), "flags", obj("units", si ? "si" : "us"));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /**
     * A country (by its name in any language the JDK knows, or its ISO code) or a city of the
     * time-zone table; the place is the table's point for that zone or country's first zone.
     */
    static JsonObject geocode(String address) throws IOException {
        JsonArray results = new JsonArray();
        String wanted = address == null ? "" : address.trim();
        Path tab = Paths.get(ZONE_TAB);
        List<String[]> zones = new ArrayList<>();
        if (Files.exists(tab)) {
            for (String line : Files.readAllLines(tab, StandardCharsets.UTF_8)) {
                if (!line.startsWith("#") && line.split("\t").length >= 3) zones.add(line.split("\t"));
            }
        }
        String country = countryCode(wanted);
        for (String[] zone : zones) {
            String city = zone[2].substring(zone[2].lastIndexOf('/') + 1).replace('_', ' ');
            boolean isCountry = zone[0].equals(country);
            // At most one result is ever returned, from the first zone line that matches, whereas
            // Google can list several candidates.
            if (results.size() == 0 && (isCountry || !wanted.isEmpty() && city.equalsIgnoreCase(wanted))) {
                double[] point = point(zone[1]);
                String name = isCountry ? new Locale("", country).getDisplayCountry(Locale.ENGLISH) : city;
                JsonArray types = new JsonArray();
                types.add(isCountry ? "country" : "locality");
                types.add("political");
                JsonArray components = new JsonArray();
                components.add(obj("long_name", name, "short_name", isCountry ? zone[0] : city, "types", types));
                JsonObject location = obj("lat", point[0], "lng", point[1]);
                results.add(obj("address_components", components, "formatted_address", name,
                        "geometry", obj("location", location, "location_type", "APPROXIMATE"),
                        "place_id", zone[2], "types", types));
            }
        }
        // An empty or missing address gives ZERO_RESULTS here, where Google answers
        // INVALID_REQUEST.
        return obj("results", results, "status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
    }

    private static String countryCode(String name) {
        if (name.isEmpty()) return null;
        for (String code : Locale.getISOCountries()) {
            if (code.equalsIgnoreCase(name)) return code;
        }
        for (Locale language : Locale.getAvailableLocales()) {
            for (String code : Locale.getISOCountries()) {
                if (new Locale("", code).getDisplayCountry(language).equalsIgnoreCase(name)) return code;
            }
        }
        return null;
    }

    /** "+5215+02100" (ISO 6709, degrees and minutes, maybe seconds) as {lat, lng}. */
    private static double[] point(String iso) {
        int split = Math.max(iso.lastIndexOf('+'), iso.lastIndexOf('-'));
        return new double[]{degrees(iso.substring(0, split), 2), degrees(iso.substring(split), 3)};
    }

    private static double degrees(String s, int degreeDigits) {
        double sign = s.charAt(0) == '-' ? -1 : 1;
        String d = s.substring(1);
        double value = Integer.parseInt(d.substring(0, degreeDigits)) + Integer.parseInt(d.substring(degreeDigits, degreeDigits + 2)) / 60.0;
        if (d.length() > degreeDigits + 2) value += Integer.parseInt(d.substring(degreeDigits + 2)) / 3600.0;
        return sign * value;
    }
}
