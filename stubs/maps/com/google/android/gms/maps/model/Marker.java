/*
 * Stand-in for the Google Maps Android API (com.google.android.gms.maps; its renderer needs Play
 * services, which this host lacks):
 * a marker on the map: position, title, icon, z-index, the app's tag and whether its info window
 * (the title) shows.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    /**
     * Position, title, z-index and icon are fixed here; the Maps SDK's Marker can change them
     * through setters and can be removed.
     */
    private final LatLng position;
    private final String title;
    private final float zIndex;
    private final BitmapDescriptor icon;
    private final Runnable onChanged;
    private Object tag;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker; onChanged redraws the map. */
    public Marker(MarkerOptions options, Runnable onChanged) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("no position in marker options");
        }
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.zIndex = options.getZIndex();
        this.icon = options.getIcon();
        this.onChanged = onChanged;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public float getZIndex() {
        return zIndex;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        if (title != null) {
            infoWindowShown = true;
            onChanged.run();
        }
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        onChanged.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
