/*
 * Team record read and written by Gson, which maps three fields to different JSON keys. A new
 * instance takes a fresh uuid, and the captain uuid and country from LoginService.getProfile().
 * Membership checks test the captain first, then the member uuid list.
 */
package pl.valritix.fishapp.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import org.joda.time.LocalDate;

import pl.valritix.fishapp.util.StringUtil;
import pl.valritix.fishapp.util.services.LoginService;

@Getter
@Setter
public class Team {

    @SerializedName("_id")
    private String uuid = StringUtil.generateUuid();
    /**
     * The captain and country defaults call LoginService.getProfile() whenever a Team is built, so
     * a profile must be available.
     */
    @SerializedName("capitanuuid")
    private String teamCaptainUuid = LoginService.getProfile().getUuid();
    private LocalDate teamCreationDate;
    private String logoUuid;
    private String backgroundPhotoUuid;
    private String name;
    private String description;
    private TeamStatistics statistics;
    private String country = LoginService.getProfile().getCountry();
    @SerializedName("membersuuids")
    private List<String> membersUuids;
    private List<FriendItem> members;
    private Badges badges;
    private List<Catch> catches;
    private Integer applozicGroupId;
    /**
     * Transient and without accessors, so Gson and Java serialization skip it.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private transient int captainIndex = 0;

    public boolean isUserCaptain(String userUuid) {
        return teamCaptainUuid.equals(userUuid);
    }

    /**
     * The member list is only read when the uuid is not the captain's, so it must be set for those
     * calls.
     */
    public boolean isUserMember(String userUuid) {
        return isUserCaptain(userUuid) || membersUuids.contains(userUuid);
    }
}
