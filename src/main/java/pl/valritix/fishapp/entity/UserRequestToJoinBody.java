/*
 * No accessors exist; the single field is set only through the constructor.
 */
package pl.valritix.fishapp.entity;

import lombok.AllArgsConstructor;

/**
 * Request body naming the user to add.
 */
@AllArgsConstructor
public class UserRequestToJoinBody {
    private String userUuid;
}
