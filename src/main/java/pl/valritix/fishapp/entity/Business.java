/*
 * Immutable business record: every field is final, set once by the constructor and then read
 * through getters.
 */
package pl.valritix.fishapp.entity;

public class Business {

    private final int id;
    private final String uuid;
    private final int kind;
    private final String label;
    private final String description;
    /**
     * Coordinates are primitive doubles, so every instance carries a location and has no null
     * state.
     */
    private final double latitude;
    private final double longitude;
    /**
     * Both stamps are stored as raw strings; nothing here parses or checks their format.
     */
    private final String stamp_creation;
    private final String stamp;

    /**
     * Arguments go straight into fields in order, with no null or range checks.
     */
    public Business(int id, String uuid, int kind, String label, String description, double latitude, double longitude, String stamp_creation, String stamp) {
        this.id = id;
        this.uuid = uuid;
        this.kind = kind;
        this.label = label;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.stamp_creation = stamp_creation;
        this.stamp = stamp;
    }

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public int getKind() {
        return kind;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStamp_creation() {
        return stamp_creation;
    }

    public String getStamp() {
        return stamp;
    }
}
