/*
 * Names the kinds of catch wall a screen can be asked to show.
 */
package pl.valritix.fishapp.enums;

public enum CatchWallViewTypeEnum {
    VIEW_MY_CATCHES, VIEW_ALL_CATCHES, VIEW_BATTLE_CATCHES, VIEW_PROFILE_CATCHES, VIEW_OTHER_USER, VIEW_FRIEND_AND_CLUB_CATCHES
}
