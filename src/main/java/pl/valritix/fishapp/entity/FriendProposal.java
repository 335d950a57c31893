/*
 * Carries a profile's public details for a friend suggestion, copied one field at a time from a
 * Profile. Its getters fill gaps, so display code gets empty names and a zero ranking instead of
 * null.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

public class FriendProposal implements Serializable {

    private String userUuid;
    private String photo;
    private String firstName;
    private String surname;
    private String teamName;
    private String country;
    private Integer countryRanking;
    private Integer globalRanking;
    private Integer favouriteMethodId;
    private Long ranking;

    public FriendProposal() {

    }

    public FriendProposal(Profile p) {
        // A null profile leaves every field null, so the object acts like one made with the
        // no-argument constructor.
        if(p == null) //TODO nie podano użytkownika, czy potrzebny komunitat
            return;
        userUuid = p.getUuid();
        photo = p.getPhoto();
        firstName = p.getFirstName();
        surname = p.getSurname();
        teamName = p.getTeam();
        country = p.getCountry();
        countryRanking = p.getCountryRanking();
        globalRanking = p.getGlobalRanking();
        favouriteMethodId = p.getFavouriteMethodId();
        ranking = p.getRanking();
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Built from the null-safe getters, so a null first name with surname "Smith" gives " Smith"
     * rather than "null Smith".
     */
    public String getDisplayName() {
        return getFirstName() + " " + getSurname();
    }

    public String getSurname() {
        return surname == null ? "" : surname;
    }

    public String getTeam() {
        return teamName;
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getCountry() {
        return country;
    }

    public Integer getCountryRanking() {
        return countryRanking;
    }

    public Integer getGlobalRanking() {
        return globalRanking;
    }

    public Integer getFavouriteMethodId() {
        return favouriteMethodId;
    }

    /**
     * A null ranking reads as 0L, so callers can unbox the result directly.
     */
    public Long getRanking() {
        return ranking != null ? ranking : 0L;
    }
}
