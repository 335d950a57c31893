/*
 * Serializable author profile whose user id is held in userUuid but exposed only as uuid through
 * getUuid and setUuid.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The author shown on a catch, note or list row.
 */
@Getter
@Setter
@NoArgsConstructor
public class SmallProfile implements Serializable {

    /**
     * Lombok accessors are switched off here so only the uuid-named pair exists; protected access
     * lets subclasses read the field directly.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    protected String userUuid;
    private String firstName;
    private String surname;
    private String photo;
    private String teamName;
    private Integer favouriteMethodId;

    /**
     * teamName is not a parameter and stays null for profiles built with this constructor.
     */
    public SmallProfile(String uuid, String firstName, String surname, String photo, Integer favouriteMethodId) {
        this.userUuid = uuid;
        this.firstName = firstName;
        this.surname = surname;
        this.photo = photo;
        this.favouriteMethodId = favouriteMethodId;
    }

    public String getUuid() {
        return userUuid;
    }

    public void setUuid(String uuid) {
        this.userUuid = uuid;
    }
}
