/*
 * Three constants that select which set of battles a view lists.
 */
package pl.valritix.fishapp.adapter.enums;

public enum BattlesViewType {
    BATTLES_MY,
    BATTLES_FRIEND,
    BATTLES_COUNTRY
}
