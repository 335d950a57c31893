/*
 * Carries optional filters for a catch search: sort, limit, ranking and date bounds, author,
 * species and relationship flags. These are added on top of the coordinate parameters it inherits.
 */
package pl.valritix.fishapp.entity;

import lombok.Getter;
import lombok.Setter;

public class CatchSearchParams extends CoordinateSearchParams {
    @Getter
    @Setter
    private String sort;
    @Getter
    @Setter
    private Integer limit;
    @Getter
    @Setter
    private String language;
    @Getter
    @Setter
    private Integer rankinglt;
    @Getter
    @Setter
    private Integer rankinggt;
    @Getter
    @Setter
    private String author;
    @Getter
    @Setter
    private String friends;
    /**
     * Boxed types let an unset filter stay null rather than default to zero or false.
     */
    @Getter
    @Setter
    private Long datefrom;
    @Getter
    @Setter
    private Long dateto;
    @Getter
    @Setter
    private Integer species;
    @Getter
    @Setter
    private Boolean myCatches;
    @Getter
    @Setter
    private Boolean myFriendsCatches;
    @Getter
    @Setter
    private Boolean myTeamCatches;
    @Getter
    @Setter
    private String userWhoRequestedUuid;
}
