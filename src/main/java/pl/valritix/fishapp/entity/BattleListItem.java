/*
 * Read-only summary of one battle for a list: ids, name, photo, start and end times, and integer
 * codes for how it is competed and for its visibility.
 */
package pl.valritix.fishapp.entity;

import org.joda.time.LocalDateTime;

public class BattleListItem {
    private String uuid;
    private String ownerUuid;
    private String name;
    private String photo;
    /**
     * Joda LocalDateTime carries no time zone, so start and end are wall-clock values.
     */
    private LocalDateTime startTime;
    private LocalDateTime endTime;
    private int competeBy;
    private int visibility;

    public String getUuid() {
        return uuid;
    }

    public String getOwnerUuid() {
        return ownerUuid;
    }

    public String getName() {
        return name;
    }

    public String getPhoto(){
        return photo;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public LocalDateTime getEndTime() {
        return endTime;
    }

    public int getCompeteBy() {
        return competeBy;
    }

    public int getVisibility() {
        return visibility;
    }
}
