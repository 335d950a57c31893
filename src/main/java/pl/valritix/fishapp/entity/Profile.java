/*
 * Holds one user's profile as a serializable object: identity, personal details, photo references,
 * ranking and catch statistics, social counts, and values such as language and map type. There are
 * three constructors. One builds an empty profile. One builds a profile from edited personal
 * details. One builds a profile for a new login and saves its fresh tacklebox to shared
 * preferences. Some getters replace nulls when read: getFirstName and getTacklebox store the
 * default back into the field, while getRanking only returns 0. getEditProfileEntity copies the
 * editable subset into a ProfileEditRequest.
 */
package pl.valritix.fishapp.entity;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.util.StringUtil;

public class Profile implements Serializable {

    /**
     * Gson reads and writes this field under the JSON key "_id". The initializer gives each new
     * instance a generated id, which setUuid or a deserialized value replaces.
     */
    @SerializedName("_id")
    private String uuid = StringUtil.generateUuid();
    private String login;
    private String firstName;
    private String surname;
    private String email;
    /**
     * Starts as an empty string, not null. The registration constructor overwrites it with the
     * default locale's country code, and the details constructor overwrites it with its argument,
     * which may be null.
     */
    private String country = "";
    private int visibility = 0;
    private String photo;
    private String bkPhoto;
    /**
     * Boxed so an absent ranking stays null; getRanking maps that to 0.
     */
    private Long ranking;
    private String notifications;
    private String authorizations;
    private String team;
    private String language;
    private Badges badges;
    private Tacklebox tacklebox;
    private int mapTypeId;
    /**
     * isOnline through friendCount have getters but no setters here, so they keep false or 0
     * unless deserialization fills them.
     */
    private boolean isOnline;
    private double longestFish;
    private double heaviestFish;
    private int countryRanking;
    private int globalRanking;
    private int longestFishSpeciesId;
    private int heaviestFishSpeciesId;
    private int friendCount;
    private int followersCount;
    private int friendType;
    private LocalDateTime birthDate;
    private String gender;
    private String webPhoto;
    private String smallPhoto;
    private String shopId;
    private String description;
    /**
     * May be null. The int setter and the details constructor can store a number but cannot clear
     * it.
     */
    private Integer favouriteMethodId;
    private int tackleboxCount;
    private boolean isFollowed;
    private String teamUuid;
    private Boolean agreement;

    public int getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public int getTackleboxCount() {
        return tackleboxCount;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Only the language comes from the default locale; uuid is freshly generated and country stays
     * empty.
     */
    public Profile() {
        this.language = Locale.getDefault().getLanguage();
    }

    /**
     * The raw fields are passed by position, in the order ProfileEditRequest's constructor
     * expects. So firstName can still be null here even though getFirstName never returns null.
     * Login, uuid, statistics and tacklebox are not copied.
     */
    public ProfileEditRequest getEditProfileEntity() {
        return new ProfileEditRequest(firstName, surname, country, language, photo, smallPhoto, webPhoto, gender, birthDate,
                favouriteMethodId, bkPhoto, description, agreement, email);
    }

    /**
     * The fullName argument is stored as firstName, and favouriteMethod is boxed, so
     * favouriteMethodId is not null afterwards. Tacklebox stays null until getTacklebox creates
     * one.
     */
    public Profile(String fullName, String surname, LocalDateTime birthDate, String gender, String country, int favouriteMethod, String aboutMe) {
        this.firstName = fullName;
        this.surname = surname;
        this.birthDate = birthDate;
        this.gender = gender;
        this.country = country;
        this.favouriteMethodId = favouriteMethod;
        this.language = Locale.getDefault().getLanguage();
        this.description = aboutMe;
    }

    /**
     * Country and language come from the default locale. The Tacklebox must be created before the
     * last step, which writes it to shared preferences through ctx, so constructing this profile
     * has that side effect.
     */
    public Profile(Context ctx, String login, String fullName, String email) {
        this.login = login;
        this.email = email;
        this.firstName = fullName;
        this.country = Locale.getDefault().getCountry();
        this.visibility = 0;
        this.tacklebox = new Tacklebox();
        this.language = Locale.getDefault().getLanguage();
        SharedPreferencesManager.setProfileTacklebox(ctx, tacklebox);
    }

    public String getFirstName() {
        // Replaces a null first name with "" and keeps it, so getUsernick and later reads never
        // see null.
        if (firstName == null) {
            firstName = "";
        }
        return firstName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getUsernick() {
        // Both parts must be non-empty. For example, a first name with a null surname fails the
        // check, so the login is returned instead, and that login may itself be null.
        if (!TextUtils.isEmpty(getFirstName()) && !TextUtils.isEmpty(getSurname())) {
            return getFirstName() + " " + getSurname();
        } else {
            return getLogin();
        }
    }

    public void setFirstName(String fullName) {
        this.firstName = fullName;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public String getPhoto() {
        return photo;
    }


    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBkPhoto() {
        return bkPhoto;
    }

    public void setBkPhoto(String bkPhoto) {
        this.bkPhoto = bkPhoto;
    }

    public long getRanking() {
        return ranking != null ? ranking : 0L;
    }

    public Integer getFavouriteMethodId() {
        return favouriteMethodId;
    }

    public void setFavouriteMethodId(int favouriteMethod) {
        this.favouriteMethodId = favouriteMethod;
    }

    public String getNotifications() {
        return notifications;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public String getAuthorizations() {
        return authorizations;
    }

    public void setAuthorizations(String authorizations) {
        this.authorizations = authorizations;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public Badges getBadges() {
        return badges;
    }

    public void setBadges(Badges badges) {
        this.badges = badges;
    }

    public Tacklebox getTacklebox() {
        // Creates and keeps an empty Tacklebox when none is set, so a setTacklebox(null) is undone
        // by the next read.
        if (tacklebox == null) {
            tacklebox = new Tacklebox();
        }
        return tacklebox;
    }

    public void setTacklebox(Tacklebox tacklebox) {
        this.tacklebox = tacklebox;
    }

    public int getMapTypeId() {
        return mapTypeId;
    }

    public void setMapTypeId(int mapTypeId) {
        this.mapTypeId = mapTypeId;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public double getLongestFish() {
        return longestFish;
    }

    public double getHeaviestFish() {
        return heaviestFish;
    }

    public int getCountryRanking() {
        return countryRanking;
    }

    public int getGlobalRanking() {
        return globalRanking;
    }

    public int getFriendType() {
        return friendType;
    }

    public int getLongestFishSpeciesId() {
        return longestFishSpeciesId;
    }

    public int getHeaviestFishSpeciesId() {
        return heaviestFishSpeciesId;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public LocalDateTime getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(LocalDateTime birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getWebPhoto() {
        return webPhoto;
    }

    public void setWebPhoto(String webPhoto) {
        this.webPhoto = webPhoto;
    }

    public String getSmallPhoto() {
        return smallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        this.smallPhoto = smallPhoto;
    }

    public void updateLanguage() {
        // Only fills a null language; an existing value is kept even if it differs from the
        // current locale.
        if (this.language == null) {
            this.language = Locale.getDefault().getLanguage();
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTeamUuid(String teamUuid) {
        this.teamUuid = teamUuid;
    }

    public String getTeamUuid() {
        return teamUuid;
    }

    public Boolean getAgreement() {
        return agreement;
    }

    public void setAgreement(Boolean agreement) {
        this.agreement = agreement;
    }

    public boolean getIsFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public void setFriendType(int friendType) {
        this.friendType = friendType;
    }
}
