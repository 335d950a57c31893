/*
 * Represents one comment with its content, creation time and author details. Constructing it with
 * text stamps it with the current local time and gives it a fresh uuid. Lombok @Getter generates
 * the content, stamp, userUuid, favouriteMethodId and club getters, while the uuid is read through
 * getCommentUuid.
 */
package pl.valritix.fishapp.entity;

import org.joda.time.LocalDateTime;

import lombok.Getter;
import pl.valritix.fishapp.util.StringUtil;

public class Comment {

    private String uuid = StringUtil.generateUuid();
    @Getter
    private String content;
    @Getter
    private LocalDateTime stamp;
    @Getter
    private String userUuid;
    @Getter
    private Integer favouriteMethodId;

    private String photo;
    private String firstName;
    private String surname;
    @Getter
    private String club;

    public Comment(String content) {
        this.content = content;
        this.stamp = new LocalDateTime();
    }

    public String getPhoto() {
        return photo;
    }

    public String getCommentUuid() {
        return uuid;
    }

    /**
     * Returns an empty string instead of null, so the name can be concatenated or shown without
     * null checks; getFirstName does the same.
     */
    public String getSurname() {
        return surname == null ? "" : surname;
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setClub(String clubUuid) {
        this.club = clubUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
