/*
 * Adds a read-only followed flag; Lombok names its getter isFollowed.
 */
package pl.valritix.fishapp.entity;

import lombok.Getter;

/**
 * A SmallProfile that also says whether the current user follows it.
 */
@Getter
public class SmallProfileExtended extends SmallProfile {
    private boolean isFollowed;
}
