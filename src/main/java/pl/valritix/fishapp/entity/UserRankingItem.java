/*
 * Read-only ranking entry with getters and no setters. It has global and country ranks, catch
 * count, a ranking score and an optional method id.
 */
package pl.valritix.fishapp.entity;

public class UserRankingItem {

    private String uuid;
    private String photo;
    private String firstName;
    private String surname;
    private String teamName;
    private String country;
    private int countryRanking;
    private int globalRanking;
    private int catchCount;
    private long ranking;
    /**
     * Boxed, so it may be null, unlike the primitive counters, which default to 0.
     */
    private Integer methodId;

    public UserRankingItem() {
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Both getters turn null into "", so a first name "Ann" with a null surname gives "Ann " with
     * a trailing space, never "null".
     */
    public String getDisplayName() {
        return getFirstName() + " " + getSurname();
    }

    public String getSurname() {
        return surname == null ? "" : surname;
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getCountry() {
        return country;
    }

    public int getCountryRanking() {
        return countryRanking;
    }

    public int getGlobalRanking() {
        return globalRanking;
    }

    public int getCatchCount() {
        return catchCount;
    }

    public long getRanking() {
        return ranking;
    }

    public Integer getMethodId() {
        return methodId;
    }
}
