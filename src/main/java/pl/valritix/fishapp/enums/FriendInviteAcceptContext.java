/*
 * Identifies which screen or flow started a friend invite, an acceptance, a team add or a captain
 * change.
 */
package pl.valritix.fishapp.enums;

public enum FriendInviteAcceptContext {
    CONTEXT_RANKING,
    CONTEXT_SEARCH_FRIENDS,
    CONTEXT_SEARCH_FRIENDS_BATTLE,
    CONTEXT_FRIEND_INVITATION_ACCEPT,
    CONTEXT_TEAM_JOIN_REQUEST_ACCEPT,
    CONTEXT_SEARCH_TEAM_ADD,
    CONTEXT_BATTLE_JOIN_REQUEST_ACCEPT,
    CONTEXT_TEAM_CAPTAIN_CHANGE
}
