/*
 * Operations a row button can request; FriendsOperationOnClickListener switches on these to pick a
 * network call or a confirmation dialog.
 */
package pl.valritix.fishapp.adapter.enums;

public enum FriendsOperationEnum {
    FRIEND_ADD,
    FRIEND_REMOVE,
    INVITATION_ACCEPT,
    INVITATION_REMOVE,
    BATTLE_PARTICIPANT_INVITE,
    BATTLE_JOIN_REQUEST_ACCEPT,
    BATTLE_JOIN_REQUEST_REJECT,
    TEAM_JOIN_REQUEST_ACCEPT,
    TEAM_JOIN_REQUEST_REJECT,
    TEAM_MEMBER_CHAT,
    TEAM_MEMBER_MAKE_CAPTAIN,
    TEAM_MEMBER_ADD,
    TEAM_MEMBER_REMOVE,
    BATTLE_PARTICIPANT_REMOVE,
    EMPTY
}
