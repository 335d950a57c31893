/*
 * Lists notification kinds with int codes 0 to 12 and maps a code back to its constant through a
 * static lookup table filled once when the enum initializes.
 */
package pl.valritix.fishapp.entity;

import java.util.HashMap;
import java.util.Map;

public enum NotificationType {
    FRIEND_CATCH(0),
    FRIEND_INVITATION(1),
    BATTLE_INVITE(2),
    BATTLE_START(3),
    BATTLE_END(4),
    BATTLE_CATCH(5),
    CATCH_COMMENT(6),
    MY_CLUB_CATCH(7),
    FOLLOW_CLUB_CATCH(8),
    REQUEST_TO_JOIN_CLUB(9),
    REQUEST_TO_JOIN_CLUB_ACCEPTED(10),
    REQUEST_TO_JOIN_CLUB_REJECTED(11),
    NEW_FRIEND_BATTLE(12);

    private int value;
    /**
     * Keyed by each constant's code; the static block fills it after all constants exist.
     */
    private static Map<Integer, NotificationType> map = new HashMap<>();

    NotificationType(int value) {
        this.value = value;
    }

    static {
        for (NotificationType pageType : NotificationType.values()) {
            map.put(pageType.value, pageType);
        }
    }

    /**
     * Overloads the generated valueOf(String) and returns null for an unknown code such as 13.
     */
    public static NotificationType valueOf(int pageType) {
        return (NotificationType) map.get(pageType);
    }

    public int getValue(){
        return value;
    }
}
