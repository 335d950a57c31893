/*
 * Serializable Lombok data class; @Data supplies accessors, equals, hashCode and toString over all
 * fields, so two battles are equal only when every field, lists included, matches.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.util.StringUtil;

/**
 * A battle with its rules and, when read from the server, its leaderboard. A new battle gets its
 * uuid at construction.
 */
@Data
@NoArgsConstructor
public class Battle implements Serializable {

    /**
     * The initializer runs for every instance made by the no-argument constructor, so each new
     * Battle starts with a fresh uuid.
     */
    private String uuid = StringUtil.generateUuid();
    private String ownerUuid;
    private String name;
    private String rules;
    private String photo;
    private String smallPhoto;
    private String localization;
    private LocalDateTime startTime;
    private LocalDateTime endTime;
    /**
     * CompeteBy code.
     */
    private int competeBy;
    /**
     * 0 open, otherwise private.
     */
    private int visibility;
    private boolean reward;
    private String rewardDescription;
    private List<Integer> methods;
    private List<Integer> speciesList;
    /**
     * The current user's status: 0 member, 1 not a member, 2 invited.
     */
    private int memberStatus;
    private BattleUser capitan;
    private List<BattleUser> battleUsers;
}
