/*
 * Holds one club's profile as a mutable bean: identity, photos, name, timestamps, follow state,
 * counters, battle users, captain details, record catches and favourite methods. Each new instance
 * gets a freshly generated uuid and takes the logged-in profile's uuid as both photo owner and
 * captain, so creating one presupposes a current profile. Most fields have a getter and setter.
 * The record-catch fields, favoriteMethods and numberOfNotes have getters only, so no code in this
 * class ever assigns them.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.util.StringUtil;
import pl.valritix.fishapp.util.services.LoginService;

public class Club implements Serializable{
    /**
     * Generated anew for every instance at construction time; setUuid can overwrite it afterwards.
     */
    private String uuid = StringUtil.generateUuid();
    /**
     * This and capitanUuid both call LoginService.getProfile().getUuid() during field
     * initialisation, so a null profile at that moment makes the constructor throw
     * NullPointerException.
     */
    private String photoOwner = LoginService.getProfile().getUuid();
    private String capitanUuid = LoginService.getProfile().getUuid();
    private String photo;
    private String smallPhoto;
    /**
     * Accessed through getBgPhoto and setBgPhoto, so anything that reads fields directly, such as
     * a reflection-based serializer, sees the name bkPhoto rather than the accessor name.
     */
    private String bkPhoto;
    private String name;
    private LocalDateTime creationStamp;
    private LocalDateTime stamp;
    private String description;
    private boolean isFollowing;
    private int numberOfMembers;
    private int numberOfFollowers;
    /**
     * Has a getter but no setter, so it stays 0 unless assigned by reflection.
     */
    private int numberOfNotes;
    private int numberOfCatches;
    private List<BattleClubUser> battleUsers;
    private int askerStatus;
    /**
     * Exposed as getApplozicGroupId and setApplozicGroupId; being a boxed Integer, it can be null,
     * unlike the int counters.
     */
    private Integer applozicGroup;
    private FriendProposal capitan;
    /**
     * These four record fields have getters only and stay null unless filled by reflection, so
     * callers must check for null before unboxing them into primitives.
     */
    private Double longestFish;
    private Double heaviestFish;
    private Integer longestFishSpeciesId;
    private Integer heaviestFishSpeciesId;
    private Set<Integer> favoriteMethods;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPhotoOwner() {
        return photoOwner;
    }

    public void setPhotoOwner(String photoOwner) {
        this.photoOwner = photoOwner;
    }

    public String getCapitanUuid() {
        return capitanUuid;
    }

    public void setCapitanUuid(String capitanUuid) {
        this.capitanUuid = capitanUuid;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSmallPhoto() {
        return smallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        this.smallPhoto = smallPhoto;
    }

    public String getBgPhoto() {
        return bkPhoto;
    }

    public void setBgPhoto(String bkPhoto) {
        this.bkPhoto = bkPhoto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LocalDateTime getCreationStamp() {
        return creationStamp;
    }

    public void setCreationStamp(LocalDateTime creationStamp) {
        this.creationStamp = creationStamp;
    }

    public LocalDateTime getStamp() {
        return stamp;
    }

    public void setStamp(LocalDateTime stamp) {
        this.stamp = stamp;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public int getNumberOfMembers() {
        return numberOfMembers;
    }

    public void setNumberOfMembers(int numberOfMembers) {
        this.numberOfMembers = numberOfMembers;
    }

    public int getNumberOfFollowers() {
        return numberOfFollowers;
    }

    public void setNumberOfFollowers(int numberOfFollowers) {
        this.numberOfFollowers = numberOfFollowers;
    }

    public int getNumberOfNotes() {
        return numberOfNotes;
    }

    public int getNumberOfCatches() {
        return numberOfCatches;
    }

    public void setNumberOfCatches(int numberOfCatches) {
        this.numberOfCatches = numberOfCatches;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this club;
     * getFavoriteMethods behaves the same for its Set.
     */
    public List<BattleClubUser> getBattleUsers() {
        return battleUsers;
    }

    public void setBattleUsers(List<BattleClubUser> battleUsers) {
        this.battleUsers = battleUsers;
    }

    public int getAskerStatus() {
        return askerStatus;
    }

    public void setAskerStatus(int askerStatus) {
        this.askerStatus = askerStatus;
    }

    public Integer getApplozicGroupId() {
        return applozicGroup;
    }

    public void setApplozicGroupId(Integer applozicGroup) {
        this.applozicGroup = applozicGroup;
    }

    public FriendProposal getCapitan() {
        return capitan;
    }

    public void setCapitan(FriendProposal capitan) {
        this.capitan = capitan;
    }

    public Double getLongestFish() {
        return longestFish;
    }

    public Double getHeaviestFish() {
        return heaviestFish;
    }

    public Integer getLongestFishSpeciesId() {
        return longestFishSpeciesId;
    }

    public Integer getHeaviestFishSpeciesId() {
        return heaviestFishSpeciesId;
    }

    public Set<Integer> getFavoriteMethods() {
        return favoriteMethods;
    }
}
