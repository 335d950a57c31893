/*
 * Declares the Retrofit endpoints for account settings. These cover unit, password and privacy
 * changes, linking a Facebook or Google login to the current account, individual notification
 * toggles, and reading all settings at once. Most setters post a HashMap built by the caller, so
 * the interface fixes neither the key names nor how many entries are sent. Each call is
 * independent, with no required order.
 */
package pl.valritix.fishapp.sync.api.fishapp;

import java.util.HashMap;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.entity.NewFacebookLogin;
import pl.valritix.fishapp.entity.NewGoogleLogin;
import pl.valritix.fishapp.entity.Settings;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SettingsApi {

    /**
     * Length and weight units each post an Integer-valued map to their own path. Their body shape
     * is otherwise identical.
     */
    @POST("/FishApp-backend/api/settings/measureunit")
    Call<ResponseBody> setLengthUnit(@Body HashMap<String, Integer> unitId);

    @POST("/FishApp-backend/api/settings/weightunit")
    Call<ResponseBody> setWeightUnit(@Body HashMap<String, Integer> unitId);

    /**
     * The password change posts a String-to-String map, and the caller supplies the keys the
     * server reads.
     */
    @POST("/FishApp-backend/api/settings/password")
    Call<ResponseBody> setPassword(@Body HashMap<String, String> change);

    @POST("/FishApp-backend/api/settings/privacycontrols")
    Call<ResponseBody> setPrivacyControl(@Body HashMap<String, Integer> change);

    /**
     * Linking posts to paths under me with the older login bodies, unlike the v3 login calls in
     * RegisterApi.
     */
    @POST("/FishApp-backend/api/me/newfblogin")
    Call<ResponseBody> joinFacebookAccount(@Body NewFacebookLogin newLogin);

    @POST("/FishApp-backend/api/me/newgplogin")
    Call<ResponseBody> joinGoogleAccount(@Body NewGoogleLogin newLogin);

    /**
     * Each notification toggle posts a String-to-Boolean map to its own path. The toggles differ
     * only in path, so adding one means adding another method with a new path.
     */
    @POST("/FishApp-backend/api/settings/notification/battlestartend")
    Call<ResponseBody> setBattleStartEndNotification(@Body HashMap<String, Boolean> change);

    @POST("/FishApp-backend/api/settings/notification/catchcomment")
    Call<ResponseBody> setCatchCommentNotification(@Body HashMap<String, Boolean> change);

    @POST("/FishApp-backend/api/settings/notification/battleinvite")
    Call<ResponseBody> setBattleInviteNorification(@Body HashMap<String, Boolean> change);

    @POST("/FishApp-backend/api/settings/notification/battlecatch")
    Call<ResponseBody> setBattleCatchNotification(@Body HashMap<String, Boolean> change);

    @POST("/FishApp-backend/api/settings/notification/myclubcatch")
    Call<ResponseBody> setClubCatchNotification(@Body HashMap<String, Boolean> change);

    @POST("/FishApp-backend/api/settings/notification/followedclubcatch")
    Call<ResponseBody> setFollowedClubCatchNotification(@Body HashMap<String, Boolean> change);

    @POST("/FishApp-backend/api/settings/notification/friendcatch")
    Call<ResponseBody> setFriendCatchNotification(@Body HashMap<String, Boolean> change);

    @POST("/FishApp-backend/api/settings/notification/friendinvitation")
    Call<ResponseBody> setFriendInvitationNotification(@Body HashMap<String, Boolean> change);

    /**
     * The only call in this interface that reads a typed reply. It returns a Settings object
     * deserialized by the converter.
     */
    @GET("/FishApp-backend/api/settings")
    Call<Settings> getSettings();
}
