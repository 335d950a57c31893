/*
 * Identifies which screen or flow started a friend removal or a rejection of an invitation or join
 * request.
 */
package pl.valritix.fishapp.enums;

public enum  FriendDeleteRejectContext {
    CONTEXT_RANKING,
    CONTEXT_FRIENDS_VIEW,
    CONTEXT_BATTLE_PARTICIPANTS_ADMIN,
    CONTEXT_BATTLE_PARTICIPANTS_DEFAULT,
    CONTEXT_TEAM_MEMBER_REMOVE,
    CONTEXT_FRIEND_INVITATION_REJECT,
    CONTEXT_TEAM_JOIN_REQUEST_REJECT,
    CONTEXT_BATTLE_JOIN_REQUEST_REJECT
}
