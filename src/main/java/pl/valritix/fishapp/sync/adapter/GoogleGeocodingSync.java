/*
 * Holds the JSON result list and pulls the first match's coordinates out of it through the nested
 * Result and Geometry holders.
 */
package pl.valritix.fishapp.sync.adapter;

import java.util.List;

import pl.valritix.fishapp.entity.MapPosition;

/**
 * Answer of the Google geocoding service; only the location of each result is read.
 */
public class GoogleGeocodingSync {

    private List<Result> results;

    /**
     * The location of the first result, or null when there is none.
     */
    public MapPosition getPosition() {
        // Every null step is guarded, and later results are ignored, so an ambiguous address
        // resolves to the first match.
        if (results == null || results.isEmpty() || results.get(0).geometry == null) {
            return null;
        }
        return results.get(0).geometry.location;
    }

    static class Result {
        private Geometry geometry;
    }

    static class Geometry {
        private MapPosition location;
    }
}
