/*
 * Read-only club summary carrying a subset of Club's fields: uuid, name, photo, photo owner,
 * description, and member and follower counts. It has no constructor or setters, so values only
 * arrive by reflection; otherwise the strings are null and the counts zero.
 */
package pl.valritix.fishapp.entity;

public class ClubListItem {
    private String uuid;
    private String name;
    private String photo;
    private String photoOwner;
    private String description;
    private int numberOfMembers;
    private int numberOfFollowers;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhotoOwner() {
        return photoOwner;
    }

    public String getDescription() {
        return description;
    }

    public int getNumberOfMembers() {
        return numberOfMembers;
    }

    public int getNumberOfFollowers() {
        return numberOfFollowers;
    }
}
