/*
 * Team totals for badges of each colour, fought battles and members, with Lombok getters and
 * setters.
 */
package pl.valritix.fishapp.entity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TeamStatistics {

    int brownBadgesTotal;
    int silverBadgesTotal;
    int goldBadgesTotal;
    int battlesFoughtTotal;
    int membersTotal;

}
