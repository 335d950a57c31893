/*
 * Serializable, so whole rows can be stored in a Bundle; Lombok supplies getters, setters and an
 * empty constructor.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A user row in friend and member lists.
 */
@Getter
@Setter
@NoArgsConstructor
public class FriendItem implements Serializable {
    private String uuid;
    private String usernick;
    private String photoUuid;
    private long ranking;
}
