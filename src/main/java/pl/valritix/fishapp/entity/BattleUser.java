/*
 * Serializable participant row for battle rankings; Lombok's Data supplies accessors, equals,
 * hashCode and toString over all fields.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * The all-args constructor is package-private, so other code builds instances with builder() or
 * copies one with toBuilder().
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(toBuilder = true)
@Data
public class BattleUser implements Serializable {
    private String userUuid;
    private String name;
    private String photo;
    private String team;
    private String country;
    private Integer countryRanking;
    private Integer globalRanking;
    private Integer methodId;
    private Long ranking;
    private double points;
    private boolean capitan;
    private Integer position;
}
