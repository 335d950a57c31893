/*
 * Two forecast calls that put the location into the path as latitude,longitude, optionally
 * followed by a time.
 */
package pl.valritix.fishapp.sync.api;

import pl.valritix.fishapp.sync.adapter.DarkSkyWeather;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Dark Sky forecast requests. Paths are relative, so they follow the base URL, which carries the
 * API key.
 */
public interface DarkskyRestApi {

    /**
     * Coordinates are strings placed into the path as given: "52.2" and "21.0" give 52.2,21.0. The
     * units value picks the unit system.
     */
    @GET("{latitude},{longitude}")
    Call<DarkSkyWeather> getCurrentWeather(@Path("latitude") String latitude, @Path("longitude") String longitude,
                                           @Query("units") String units);

    /**
     * Time-machine request: the conditions at the given time ("yyyy-MM-ddTHH:mm:ssZ").
     */
    @GET("{latitude},{longitude},{time}")
    Call<DarkSkyWeather> getCurrentWeather(@Path("latitude") String latitude, @Path("longitude") String longitude,
                                           @Path("time") String time, @Query("units") String units);
}
