/*
 * Three constants that select which set of clubs a view lists.
 */
package pl.valritix.fishapp.adapter.enums;

public enum ClubViewType {
    CLUB_FOLLOWED,
    CLUB_FRIENDS,
    CLUB_COUNTRY
}
