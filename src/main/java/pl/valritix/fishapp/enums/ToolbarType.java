/*
 * Toolbar layouts a screen can request; the enum carries no data or methods, so any behaviour for
 * each type lives in the code that switches on it.
 */
package pl.valritix.fishapp.enums;

public enum ToolbarType {
    STANDARD,
    CREATE_VIEW_STEP,
    CREATE_VIEW_FINAL,
    SIMPLE_BACK,
    BACK_AND_BELL,
    USER_VIEW,
    MORE_AND_BACK_VIEW,
    SINGLE_SCREEN_EDIT,
    CREATE_CATCH_TACKLEBOX,
    CROP_PHOTO,
    CREATE_CATCH_KIT_CHOOSE,
    CATCH_SHARE,
    PUBLISH_BUTTON_ONLY,
    SIMPLE_BACK_TRANSPARENT,
    MAP,
    FRIENDS,
    FRIENDS_SEARCH,
    RANKING,
    BATTLE
}
