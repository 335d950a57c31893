/*
 * Groups two enums: Event names the signals passed to CommandListener.onFragmentEvent, and
 * CleanupType is the argument of switchFragmentWithCleanup.
 */
package pl.valritix.fishapp.view;

public final class Command {

    public enum Event {
        ON_BACK_PRESSED,
        ON_PROFILE_LOGOUT,
        GO_TO_STEP2,
        GO_TO_STEP3,
        UPDATE_DRAWER,
        HIDE_DRAWER,
        ON_REGISTRATION_SUCCESS,
        ON_FRIEND_INVITATIONS_FINISHED,
        TEST_UPDATE_DRAWER
    }

    public enum CleanupType {
        NONE, BEFORE_SWITCH, AFTER_SWITCH
    }

}
