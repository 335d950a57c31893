/*
 * Overriding param with a plain forward to the parent redeclares it in this package, so other
 * classes in the util package can add query parameters to a nearby search request.
 */
package pl.valritix.fishapp.util;

import com.google.maps.GeoApiContext;
import com.google.maps.NearbySearchRequest;

class NearbySearchRequestWithPublicParam extends NearbySearchRequest {
    private NearbySearchRequest request;
    public NearbySearchRequestWithPublicParam(GeoApiContext context) {
        super(context);
    }

    @Override
    protected NearbySearchRequest param(String name, String value) {
        return super.param(name, value);
    }

}
