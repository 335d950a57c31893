/*
 * Holds user settings in boxed fields so each can be null, and every getter turns null into a
 * default. The defaults are 49 and 47 for the two units, false for both sync flags, 0 for privacy
 * controls, and a login-type check for password. Setters take primitives, so they can never put a
 * field back to null. Notification flags live in the nested SettingNotification, which is created
 * on first read.
 */
package pl.valritix.fishapp.entity;

import pl.valritix.fishapp.util.services.LoginService;

public class Settings {

    private Integer measureUnit = 49; // default unit
    private Integer weightUnit = 47; // default unit
    private Boolean fbSync;
    private Boolean gpsync;
    private Integer privacyControls;
    private Boolean password;
    private SettingNotification notoficationSettings;

    public int getMeasureUnit() {
        return measureUnit == null ? 49 : measureUnit;
    }

    public void setMeasureUnit(int measureUnit) {
        this.measureUnit = measureUnit;
    }

    public int getWeightUnit() {
        return weightUnit == null ? 47 : weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public boolean isFbSync() {
        return fbSync == null ? false : fbSync;
    }

    public void setFbSync(boolean fbSync) {
        this.fbSync = fbSync;
    }

    public boolean isGpsync() {
        return gpsync == null ? false : gpsync;
    }

    public void setGpsync(boolean gpsync) {
        this.gpsync = gpsync;
    }

    public int getPrivacyControls() {
        return privacyControls == null ? 0 : privacyControls;
    }

    public void setPrivacyControls(int privacyControls) {
        this.privacyControls = privacyControls;
    }

    public boolean isPassword() {
        // When password was never set, LoginService decides: the result is true only when
        // getLoggedType() returns 1. A value that was set or deserialized takes precedence.
        return password == null ? (LoginService.getLoggedType() == 1) : password;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    public SettingNotification getNotoficationSettings() {
        // The conditional expression assigns the new SettingNotification to the field. Later calls
        // therefore return the same instance, and changes made to it stay in this Settings.
        return notoficationSettings == null ? notoficationSettings = new SettingNotification() : notoficationSettings;
    }

    public void setNotoficationSettings(SettingNotification notoficationSettings) {
        this.notoficationSettings = notoficationSettings;
    }

    /**
     * This is an inner, non-static class, so each instance belongs to an enclosing Settings. Its
     * package-private constructor limits creation to this package, as in getNotoficationSettings.
     */
    public class SettingNotification {
        /**
         * Each flag starts as true and each getter also reads null as true, so a flag counts as
         * enabled unless it was explicitly set to false.
         */
        Boolean friendCatch = true;
        Boolean friendInvitation = true;
        Boolean battleInvite = true;
        Boolean battleStartEnd = true;
        Boolean battleCatch = true;
        Boolean catchComment = true;
        Boolean myclubCatch = true;
        Boolean followedClubCatch = true;

        SettingNotification() {}

        public boolean isFriendCatch() {
            return friendCatch == null ? true : friendCatch;
        }

        public void setFriendCatch(boolean friendCatch) {
            this.friendCatch = friendCatch;
        }

        public boolean isFriendInvitation() {
            return friendInvitation == null ? true : friendInvitation;
        }

        public void setFriendInvitation(boolean friendInvitation) {
            this.friendInvitation = friendInvitation;
        }

        public boolean isBattleInvite() {
            return battleInvite == null ? true : battleInvite;
        }

        public void setBattleInvite(boolean battleInvite) {
            this.battleInvite = battleInvite;
        }

        public boolean isBattleStartEnd() {
            return battleStartEnd == null ? true : battleStartEnd;
        }

        public void setBattleStartEnd(boolean battleStartEnd) {
            this.battleStartEnd = battleStartEnd;
        }

        public boolean isBattleCatch() {
            return battleCatch == null ? true : battleCatch;
        }

        public void setBattleCatch(boolean battleCatch) {
            this.battleCatch = battleCatch;
        }

        public boolean isCatchComment() {
            return catchComment == null ? true : catchComment;
        }

        public void setCatchComment(boolean catchComment) {
            this.catchComment = catchComment;
        }

        public boolean isMyclubCatch() {
            return myclubCatch == null ? true : myclubCatch;
        }

        public void setMyclubCatch(boolean myclubCatch) {
            this.myclubCatch = myclubCatch;
        }

        public boolean isFollowedClubCatch() {
            return followedClubCatch == null ? true : followedClubCatch;
        }

        public void setFollowedClubCatch(boolean followedClubCatch) {
            this.followedClubCatch = followedClubCatch;
        }
    }
}
