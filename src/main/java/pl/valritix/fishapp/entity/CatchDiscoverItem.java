/*
 * Read-only list item; its rank icon is derived from rankingCalc and visibility, not from the long
 * ranking field.
 */
package pl.valritix.fishapp.entity;

import lombok.Getter;

import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.util.ViewUtil;

/**
 * One catch in the discover drawer list.
 */
@Getter
public class CatchDiscoverItem {
    private String uuid;
    private String userUuid;
    private String photo;
    private int speciesId;
    private double length;
    private double weight;
    private LocalDateTime stamp;
    private long ranking;
    private int rankingCalc;
    private int visibility;

    /**
     * Always asks for the list variant of the rank drawable, never the map one.
     */
    public int getRankDrawableId() {
        return ViewUtil.getRankDrawableId(rankingCalc, visibility, false);
    }
}
