/*
 * Gathers app-wide constant values in one holder that callers read through static fields: photo
 * widths, unit ids and labels, numeric type codes for abuse reports, photos, visibility, battles
 * and clubs, map zoom levels, page sizes, keys for bundles, intents and preferences, and date
 * patterns. The class has no methods and no state beyond these fields. The bundle keys at 52, 53
 * and 60 are static but not final, so their values can be reassigned at runtime. Every other
 * numbered field is final.
 */
package pl.valritix.fishapp.util;

/**
 * ONLY CONSTANTS
 */
public class Constants {

    public static final String BASE_URL = "https://static.service.example:8443";
    /**
     * Target widths for the photo size variants, held as double values rather than ints.
     */
    public static final double MEDIUM_PHOTO_WIDTH = 480;
    public static final double SMALL_PHOTO_WIDTH = 150;
    public static final double CATCH_WEB_PHOTO_WIDTH = 1200;
    public static final double PROFILE_WEB_PHOTO_WIDTH = 800;
    public static final double PROFILE_SMALL_PHOTO_WIDTH = 100;
    public static final double NEW_PHOTO_MAX_SIZE = 1024;

    /**
     * Numeric unit ids come in pairs: the default weight id goes with the kg label below and the
     * default length id with the cm label; the other two ids belong to the pound and inch units
     * their names give.
     */
    public static final int DEFAULT_WEIGHT_UNIT_ID = 47;
    public static final int POUND_WEIGHT_UNIT_ID = 46;
    public static final int DEFAULT_LENGTH_UNIT_ID = 49;
    public static final int INCH_LENGTH_UNIT_ID = 48;
    public static final String DEFAULT_WEIGHT_UNIT = "kg";
    public static final String DEFAULT_LENGTH_UNIT = "cm";

    /**
     * Abuse type codes are not a dense range: no constant here takes 2, and the app error code
     * sits apart at 50, so a switch or array over these values must not assume consecutive
     * numbers.
     */
    public static final int ABUSE_TYPE_CATCH = 0;
    public static final int ABUSE_TYPE_USER = 1;
    public static final int ABUSE_TYPE_COMMENT = 3;
    public static final int ABUSE_TYPE_BATTLE = 4;
    public static final int ABUSE_TYPE_RATING = 5;
    public static final int ABUSE_TYPE_NOTE = 6;
    public static final int ABUSE_TYPE_APP_ERROR = 50;

    /**
     * Photo type codes run from 1 to 5, and none of them takes 0.
     */
    public static final int PHOTO_TYPE_CIRCLE = 1;
    public static final int PHOTO_TYPE_SQUARE = 2;
    public static final int PHOTO_TYPE_SQUARE_WITHOUT_WEB = 3;
    public static final int PHOTO_TYPE_SQUARE_CATCH_BAIT = 4;
    public static final int PHOTO_TYPE_RECT = 5;

    /**
     * Zoom values in ascending order are 8.2, 9, 10.2, 12 and 14; the angler threshold of 10.2
     * falls between the 100 km level and the medium level.
     */
    public static final float MAP_HIGH_ZOOM_LEVEL = 8.2f;
    public static final float MAP_100_KM_ZOOM_LEVEL = 9f;
    public static final float MAP_LOW_ZOOM_LEVEL = 14f;
    public static final float MAP_MEDIUM_ZOOM_LEVEL = 12f;
    public static final float MAP_ZOOM_BORDER_SHOW_ANGLERS_LEVEL = 10.2f;

    /**
     * Page sizes for list loading: general lists use 10 and the drawer list uses 30.
     */
    public static final int PAGINATION_OFFSET = 10;
    public static final int DRAWER_PAGINATION_OFFSET = 30;

    // URLs
    public static final String API_PREFIX = "/FishApp-backend/";

    public static final boolean OAUTH2_ENABLED = true;

    public static String BUNDLE_OAUTH_TOKEN = "oauth_token";
    public static String BUNDLE_OAUTH_REFRESH_TOKEN = "oauth_refresh_token";
    public static final String BUNDLE_LOGGED_GOOGLE_TOKEN = "logged_google_token";
    public static final String BUNDLE_LOGGED_GOOGLE_MAIL = "logged_google_mail";
    public static final String BUNDLE_LOGGED_USER_LOGIN = "logged_user_login";
    public static final String BUNDLE_LOGGED_USER_PASSWORD = "logged_user_password";
    public static final String BUNDLE_LOGGED_FACEBOOK_TOKEN = "logged_fb_token";
    public static final String BUNDLE_LOGGED_FACEBOOK_ID = "logged_fb_id";
    public static String BUNDLE_OAUTH_FIREBASE_TOKEN = "firebase_token";
    public static final String BUNDLE_LOGGED_TYPE = "logged_type";

    public static final String BUNDLE_USER_UUID = "USER_UUID";

    public static final int REQUEST_CODE_NOTIFICATION = 10;
    public static final String INTENT_NOTIFICATION_NEW_MESSAGE = "intent_notification_new_message";
    public static final String INTENT_NOTIFICATION = "intent_notification";



    public static final String BUNDLE_FISHING_KIT_OBJECT = "BUNDLE_FISHING_KIT_OBJECT";
    public static final String BUNDLE_FISHING_KIT_EDIT_MODE = "BUNDLE_FISHING_KIT_EDIT_MODE";
    public static final String BUNDLE_PROFILE_OBJ = "BUNDLE_PROFILE_OBJ";
    public static final String BUNDLE_TACKLEBOX_OBJ = "BUNDLE_TACKLEBOX_OBJ";
    public static final String BUNDLE_TACKLEBOX_POSITION = "BUNDLE_TACKLEBOX_POSITION";
    public static final String BUNDLE_TACKLEBOX_COUNT = "BUNDLE_TACKLEBOX_COUNT";
    public static final String BUNDLE_NOTIFICATION = "BUNDLE_NOTIFICATION";
    public static final String BUNDLE_AGREEMENT = "AGREEMENT";
    public static final String BUNDLE_SYNCED_TYPE = "SYNCED_TYPE";

    // PREFERENCES
    public static final String LOGGED_USER_ID_PREFERENCES = "LOGGED_USER_ID_PREFERENCES";
    public static final String LAST_LOCATION_LATITUDE_PREFERENCES = "LAST_LOCATION_LATITUDE_PREFERENCES";
    public static final String LAST_LOCATION_LONGITUDE_PREFERENCES = "LAST_LOCATION_LONGITUDE_PREFERENCES";
    public static final String IS_LAST_LOCATION_SET_PREFERENCES = "IS_LAST_LOCATION_SET_PREFERENCES";

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";

    /**
     * Map type codes; only 0 and 1 are defined.
     */
    public static final int MAP_TYPE_SATELITE = 0;
    public static final int MAP_TYPE_TERRAIN = 1;

    public static final String USERS_FRAGMENT_BUNDLE_KEY = "users_fragment_type";
    public static final String BATTLE_FRAGMENT_BUNDLE_KEY = "battle_fragment_type";
    public static final String USE_GPS = "USE_GPS";

    // JSON - LINK
    public static final String LINK_JSON_LINK = "link";
    public static final String LINK_JSON_NAME = "name";
    public static final String LINK_JSON_SHOP_ID = "shopid";

    /**
     * Note visibility and general visibility share 0 for public and 1 for friends, but 2 means
     * team for notes and private elsewhere, so values from one set must not be read with the
     * other.
     */
    public static final int NOTE_VISIBILITY_PUBLIC = 0;
    public static final int NOTE_VISIBILITY_FRIENDS = 1;
    public static final int NOTE_VISIBILITY_TEAM = 2;

    public static final int VISIBILITY_PUBLIC = 0;
    public static final int VISIBILITY_FRIENDS = 1;
    public static final int VISIBILITY_PRIVATE = 2;

    // DATES
    public static final String DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT = "dd-MM-yyyy";
    public static final String TIME_FORMAT_LONG = "HH:mm:ss";
    public static final String TIME_FORMAT_SHORT = "HH:mm";
    public static final String LOCAL_DATETIME_FORMAT = "dd-MM-yyyy HH:mm";

    public static final int MAP_BUSINESS_SHOP = 2;

    // BATTLE
    public static final int BATTLE_PAGINATION_OFFSET = 10;
    public static final int BATTLE_MANAGED_PAGINATION_OFFSET = 50;

    public static final int BATTLE_VISIBILITY_OPEN = 0;
    public static final int BATTLE_VISIBILITY_PRIVATE = 1;
    /**
     * Compete modes are coded so that even values (0 and 2) rank by size and odd values (1 and 3)
     * rank by weight, and the two ALL variants are the plain code plus 2.
     */
    public static final int COMPETE_BY_BIGGEST_WEIGHT = 1;
    public static final int COMPETE_BY_BIGGEST_SIZE = 0;
    public static final int COMPETE_BY_BIGGEST_WEIGHT_ALL = 3;
    public static final int COMPETE_BY_BIGGEST_SIZE_ALL = 2;
    /**
     * Codes for a user's relation to a battle: 0 member, 1 not invited, 2 invited.
     */
    public static final int BATTLE_USER_MEMBER = 0;
    public static final int BATTLE_USER_NOT_INVITED = 1;
    public static final int BATTLE_USER_INVITED = 2;

    public static final int CLUB_PAGINATION_OFFSET = 15;

    // CLUB
    public static final int CLUB_ASKER_NONE = 0;
    /**
     * Asker roles take 0 for none and 1 to 3 for captain, member and follower.
     */
    public static final int CLUB_ASKER_CAPITAN = 1;
    public static final int CLUB_ASKER_MEMBER = 2;
    public static final int CLUB_ASKER_FOLLOWER = 3;

    public static final int CLUB_MEMBER_ORDER_FISHPOINTS = 0;


    /**
     * Club sort codes are declared out of numeric order: count is 3 and summed weight is 4.
     */
    public static final int CLUB_SORT_POINTS = 0;
    public static final int CLUB_SORT_LONGEST = 1;
    public static final int CLUB_SORT_HEAVIEST = 2;
    public static final int CLUB_SORT_SUM_WEIGHT = 4;
    public static final int CLUB_SORT_COUNT = 3;

    // ACRA CONFIG
    public static final String ACRA_REPORT_EMAIL = "crash-reports@vendor.example";


}
