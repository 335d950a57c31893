/*
 * Geocoding request; the leading slash keeps only the base URL's host, and the address goes in as
 * query text.
 */
package pl.valritix.fishapp.sync.api;

import pl.valritix.fishapp.sync.adapter.GoogleGeocodingSync;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleRestApi {

    @GET("/maps/api/geocode/json?key=YOUR_GOOGLE_API_KEY")
    Call<GoogleGeocodingSync> getCoordinatesFromAddress(@Query("address") String address);
}
