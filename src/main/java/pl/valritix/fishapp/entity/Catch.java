/*
 * Lombok data class for one catch, with a builder, both constructors and field-wise equality. It
 * also derives map coordinates, a ranking score and a rank icon from its fields. getIntRankingCalc
 * and getRankDrawableId read the stored rankingCalc rather than recomputing it, so calcRankingCalc
 * must run after edits for them to reflect current fields.
 */
package pl.valritix.fishapp.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.sync.adapter.Coords;
import pl.valritix.fishapp.util.NumberUtil;
import pl.valritix.fishapp.util.StringUtil;
import pl.valritix.fishapp.util.ViewUtil;

/**
 * A catch as the wizard builds it and the backend stores it. Length is kept in cm, weight in kg.
 * The position lives in coords (serialized as "cords"); latitude and longitude read and write it.
 */
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class Catch implements Serializable {

    private String uuid;
    private String userUuid;
    private String language;
    /**
     * 0 public, 1 friends only, 2 only me.
     */
    private int visibility;
    private int speciesId;
    private int methodId;
    private double length;
    private double weight;
    private String description;
    private String youtubeUrl;
    private LocalDateTime stampUser;
    private LocalDateTime stampCreation;
    @SerializedName("cords")
    private Coords coords;
    private Weather weather;

    private String photo;
    private String smallPhoto;
    private String webPhoto;
    private String originalPhoto;

    private String baitPhoto;
    private String baitDescription;
    private String baitBrandId;
    private String baitBrandName;
    private String baitTypeNameId;
    private String baitTypeName;
    private String baitModelId;
    private String baitModelName;
    private int baitTypeId;
    private int baitSavageGear;

    private String fishingRodBrandId;
    private String fishingRodBrandName;
    private String fishingRodTypeId;
    private String fishingRodTypeName;
    private String fishingRodModelId;
    private String fishingRodModelName;

    private String reelBrandId;
    private String reelBrandName;
    private String reelTypeId;
    private String reelTypeName;
    private String reelModelId;
    private String reelModelName;

    private String fishingLineBrandId;
    private String fishingLineBrandName;
    private String fishingLineTypeId;
    private String fishingLineTypeName;
    private String fishingLineModelId;
    private String fishingLineModelName;

    private String shopId;
    private Long rankingCalc;
    private int likesCount;
    private int commentsCount;
    private boolean isLiked;
    private boolean isCommented;
    private SmallProfile profile;

    /**
     * A new catch with its own uuid, caught and created now.
     */
    public static Catch createNewCatch() {
        // One LocalDateTime is reused so the user and creation stamps are identical; toBuilder
        // later allows copies that keep this uuid.
        LocalDateTime now = new LocalDateTime();
        return Catch.builder()
                .uuid(StringUtil.generateUuid())
                .stampUser(now)
                .stampCreation(now)
                .build();
    }

    public Double getLatitude() {
        // Returns null rather than 0 when no position is set, so callers can tell a missing
        // location from a real zero coordinate.
        return coords != null ? coords.getLatitude() : null;
    }

    public Double getLongitude() {
        return coords != null ? coords.getLongitude() : null;
    }

    public void setLatitude(double latitude) {
        // Coords is rebuilt rather than mutated. On a catch without coords, setLatitude(52.2)
        // gives (52.2, 0) until setLongitude supplies the other half.
        coords = new Coords(latitude, coords != null ? coords.getLongitude() : 0);
    }

    public void setLongitude(double longitude) {
        // Mirror of setLatitude: an unset latitude becomes 0, e.g. setLongitude(21.0) alone yields
        // (0, 21.0).
        coords = new Coords(coords != null ? coords.getLatitude() : 0, longitude);
    }

    public SmallProfile getSmallProfile() {
        return profile;
    }

    public boolean hasWeather() {
        return weather != null;
    }

    /**
     * True when the user's catch time is today (or not set).
     */
    public boolean isCatchToday() {
        // Compares calendar dates in the device's default time zone, so a stamp from yesterday at
        // 23:59 is not today.
        return stampUser == null || stampUser.toLocalDate().equals(new LocalDate());
    }

    /**
     * Points for a new catch, 20 at most: visibility public 10, friends 5, only me 0; one each for
     * length, weight, method and description; bait photo 2 and bait brand 1; one each for the rod,
     * reel and line brand. Stores the total in rankingCalc.
     */
    public RankingCalculationResult calcRankingCalc() {
        RankingCalculationResult result = new RankingCalculationResult();
        // For example, length 52.5, weight 0, methodId 3 and an empty description give 2 for these
        // fields.
        result.setAdditionalOfAllCatchField((length > 0 ? 1 : 0) + (weight > 0 ? 1 : 0)
                + (methodId > 0 ? 1 : 0) + (!TextUtils.isEmpty(description) ? 1 : 0));
        // A bait photo alone gives 2, and a bait brand name without a photo gives 1.
        result.setPhotoAndBrandOfBait((!TextUtils.isEmpty(baitPhoto) ? 2 : 0)
                + (isSet(baitBrandId, baitBrandName) ? 1 : 0));
        result.setTackleBox((isSet(fishingRodBrandId, fishingRodBrandName) ? 1 : 0)
                + (isSet(reelBrandId, reelBrandName) ? 1 : 0)
                + (isSet(fishingLineBrandId, fishingLineBrandName) ? 1 : 0));
        // Any visibility other than 0 or 1, such as 2, earns no points.
        result.setVisibility(visibility == 0 ? 10 : visibility == 1 ? 5 : 0);
        // rankingCalc is overwritten on every call, so a catch edited later must be recalculated
        // to update its stored score.
        rankingCalc = result.getTotal();
        return result;
    }

    private static boolean isSet(String id, String name) {
        // Either an id or a name counts as set, so a typed brand name without an id still scores;
        // TextUtils.isEmpty treats null and the empty string alike.
        return !TextUtils.isEmpty(id) || !TextUtils.isEmpty(name);
    }

    public int getIntRankingCalc() {
        // A catch whose score was never calculated reports 0 instead of failing on the null Long.
        return rankingCalc == null ? 0 : NumberUtil.safeLongToInt(rankingCalc);
    }

    public int getRankDrawableId() {
        return getRankDrawableId(false);
    }

    public int getRankDrawableId(boolean isMap) {
        return ViewUtil.getRankDrawableId(getIntRankingCalc(), visibility, isMap);
    }
}
