/*
 * Holds one catch or note entry as a Lombok data object: it is built with a builder, each field
 * has a setter, and equality covers all fields. The rank icon is chosen by handing the calculated
 * ranking, as an int, and the visibility to ViewUtil.
 */
package pl.valritix.fishapp.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.valritix.fishapp.sync.adapter.Coords;
import pl.valritix.fishapp.util.NumberUtil;
import pl.valritix.fishapp.util.ViewUtil;

@Getter
@ToString
@Builder
@EqualsAndHashCode
public class CatchNote {

    /**
     * Values stored in the type field, marking an entry as a catch or a note.
     */
    public static int TYPE_CATCH = 0;
    public static int TYPE_NOTE = 1;

    @Setter
    private String uuid;
    @Setter
    private Integer type;
    @Setter
    private String userUuid;
    @Setter
    private String photo;

    @Setter
    private Integer speciesId;
    @Setter
    private Double length;
    @Setter
    private Double weight;
    @Setter
    private Long stamp;

    @Setter
    private String description;
    /**
     * Gson reads and writes this field under the JSON key "cords", not "coords".
     */
    @Setter
    @SerializedName("cords")
    private Coords coords;
    @Setter
    private Long ranking;
    @Setter
    private int commentsCount;
    @Setter
    private int likesCount;

    @Setter
    private Boolean isLiked;
    @Setter
    private Boolean isCommented;

    @Setter
    private boolean isYoutube;
    @Setter
    private boolean isBait;
    @Setter
    private boolean isEquipment;

    @Setter
    private Integer visibility;
    @Setter
    private Long rankingCalc;

    @Setter
    private SmallProfile profile;
    @Setter
    private LastComment lastComment;

    @Setter
    private boolean isKnownContact;

    public int getRankDrawableId() {
        // Same lookup with the flag passed as false.
        return getRankDrawableId(false);
    }

    public int getRankDrawableId(boolean isFFFEnabled) {
        return ViewUtil.getRankDrawableId(getIntRankingCalc(), getVisibility(), isFFFEnabled);
    }

    public int getIntRankingCalc() {
        // A missing calculated ranking counts as 0. Otherwise the Long is narrowed to int through
        // NumberUtil.safeLongToInt.
        return rankingCalc == null ? 0 : NumberUtil.safeLongToInt(rankingCalc);
    }
}
