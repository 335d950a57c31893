/*
 * Stand-in for the Google Maps Android API (com.google.android.gms.maps; its renderer needs Play
 * services, which this host lacks):
 * makes camera moves: to a point, a point and zoom, a whole camera position, or the zoom and
 * centre that fit a rectangle into the map (Web Mercator, 256 dp world at zoom 0).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(map -> {
            CameraPosition c = map.getCameraPosition();
            return new CameraPosition(latLng, c.zoom, c.tilt, c.bearing);
        });
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(map -> {
            CameraPosition c = map.getCameraPosition();
            return new CameraPosition(latLng, zoom, c.tilt, c.bearing);
        });
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate(map -> cameraPosition);
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(map -> {
            double world0 = Projection.TILE_DP * map.density();
            double west = Projection.worldX(bounds.southwest.longitude, world0);
            double east = Projection.worldX(bounds.northeast.longitude, world0);
            if (east < west) {
                east += world0;
            }
            double north = Projection.worldY(bounds.northeast.latitude, world0);
            double south = Projection.worldY(bounds.southwest.latitude, world0);
            // Before layout, size() falls back to the screen size. The Maps API instead throws
            // IllegalStateException when a bounds update without a map size is used on a map that
            // has not been laid out yet.
            int[] padded = map.paddedSize();
            double width = Math.max(1, padded[0] - 2 * padding);
            double height = Math.max(1, padded[1] - 2 * padding);
            double scale = Math.min(width / Math.max(east - west, 1e-9), height / Math.max(south - north, 1e-9));
            float zoom = (float) (Math.log(scale) / Math.log(2));
            LatLng center = new LatLng(Projection.latFromWorldY((north + south) / 2, world0),
                    Projection.lngFromWorldX((west + east) / 2, world0));
            CameraPosition c = map.getCameraPosition();
            return new CameraPosition(center, zoom, c.tilt, c.bearing);
        });
    }
}
