/*
 * Carries the editable part of a profile for an edit request. Its fourteen values are set once in
 * the constructor and have no getters or setters, so they are reached only through serialization.
 * Profile.getEditProfileEntity fills it by position.
 */
package pl.valritix.fishapp.entity;

import org.joda.time.LocalDateTime;

public class ProfileEditRequest {

    private String firstName;
    private String surname;
    private String country;
    private String language;
    private String photo;
    private String smallPhoto;
    private String webPhoto;
    private String gender;
    private LocalDateTime birthDate;
    private Integer favouriteMethodId;
    private String bkPhoto;
    private String description;
    private Boolean agreement;
    private String email;

    /**
     * Stores every argument unchanged, nulls included. Many parameters share the String type, so
     * swapping two of them at a call site still compiles.
     */
    public ProfileEditRequest(String firstName, String surname, String country, String language, String photo, String smallPhoto, String webPhoto, String gender, LocalDateTime birthDate, Integer favouriteMethodId, String bkPhoto, String description, Boolean agreement, String email) {
        this.firstName = firstName;
        this.surname = surname;
        this.country = country;
        this.language = language;
        this.photo = photo;
        this.smallPhoto = smallPhoto;
        this.webPhoto = webPhoto;
        this.gender = gender;
        this.birthDate = birthDate;
        this.favouriteMethodId = favouriteMethodId;
        this.bkPhoto = bkPhoto;
        this.description = description;
        this.agreement = agreement;
        this.email = email;
    }
}
