/*
 * Declares the backend's battle endpoints for Retrofit; each method builds one HTTP request and
 * returns a Call that the caller executes or enqueues. Actions that only change state answer with
 * an unparsed ResponseBody, while reads are parsed into entities or lists. Every path begins with
 * a slash, so it resolves from the base URL's host.
 */
package pl.valritix.fishapp.sync.api.fishapp;

import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.entity.Battle;
import pl.valritix.fishapp.entity.BattleListItem;
import pl.valritix.fishapp.entity.BattleUser;
import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.entity.SearchRequest;
import pl.valritix.fishapp.entity.UserRequestToJoinBody;
import pl.valritix.fishapp.entity.UuidListRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Battles. Lists are paged: offset is the page index, limit the page size.
 */
public interface BattlesApi {

    @GET("/FishApp-backend/api/battles/battle/{uuid}")
    Call<Battle> getBattle(@Path("uuid") String uuid);

    /**
     * Sends the whole Battle as the JSON body; the answer is not parsed into a battle.
     */
    @POST("/FishApp-backend/api/battles/battle")
    Call<ResponseBody> createBattle(@Body Battle battle);

    @DELETE("/FishApp-backend/api/battles/battle/{uuid}")
    Call<ResponseBody> deleteBattle(@Path("uuid") String uuid);

    /**
     * Join and acceptInvitation are bodiless POSTs on the same battle; the path alone says which
     * action is meant.
     */
    @POST("/FishApp-backend/api/battles/battle/{uuid}/join")
    Call<ResponseBody> joinBattle(@Path("uuid") String uuid);

    @POST("/FishApp-backend/api/battles/battle/{uuid}/invitation/accept")
    Call<ResponseBody> acceptInvitation(@Path("uuid") String uuid);

    /**
     * Quitting names no user, unlike deleteUserBattle, which removes the user given in the path.
     */
    @DELETE("/FishApp-backend/api/battles/battle/{uuid}/quit")
    Call<ResponseBody> quitBattle(@Path("uuid") String uuid);

    /**
     * Paged: offset=2 with limit=10 asks for the third page, items 20 to 29 counting from 0.
     */
    @GET("/FishApp-backend/api/battles/battle/{uuid}/catches")
    Call<List<CatchNote>> getBattleCatches(@Path("uuid") String uuid, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Unpaged: the whole participant list comes in one answer.
     */
    @GET("/FishApp-backend/api/battles/battle/{uuid}/users")
    Call<List<BattleUser>> getBattleUsers(@Path("uuid") String uuid);

    @DELETE("/FishApp-backend/api/battles/battle/{uuid}/users/{userUuid}")
    Call<ResponseBody> deleteUserBattle(@Path("uuid") String battleUuid, @Path("userUuid") String userUuid);

    /**
     * The user to add is described by the body, while the battle comes from the path.
     */
    @POST("/FishApp-backend/api/battles/battle/{uuid}/users")
    Call<ResponseBody> addUser(@Path("uuid") String battleUuid, @Body UserRequestToJoinBody user);

    /**
     * Accept and reject address the same join request: accept is a POST on its accept path, reject
     * a DELETE of the request itself.
     */
    @POST("/FishApp-backend/api/battles/battle/{uuid}/requests/{userUuid}/accept")
    Call<ResponseBody> acceptRequest(@Path("uuid") String battleUuid, @Path("userUuid") String userUuid);

    @DELETE("/FishApp-backend/api/battles/battle/{uuid}/requests/{userUuid}")
    Call<ResponseBody> rejectRequest(@Path("uuid") String battleUuid, @Path("userUuid") String userUuid);

    /**
     * Invites several users at once; their uuids travel as one list in the body.
     */
    @POST("/FishApp-backend/api/battles/battle/{uuid}/invitations")
    Call<ResponseBody> sendBattleInvitations(@Path("uuid") String battleUuid, @Body UuidListRequest invitedUuids);

    /**
     * A POST because the searched name travels in the body, not the URL.
     */
    @POST("/FishApp-backend/api/battles/friendssearch")
    Call<List<FriendProposal>> searchFriends(@Body SearchRequest searchedUsername);

    @GET("/FishApp-backend/api/battles/mymanaged")
    Call<List<BattleListItem>> getMyManagedBattles(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * The only list for another user, chosen by path, and the only unpaged one.
     */
    @GET("/FishApp-backend/api/battles/user/{userUuid}/ended")
    Call<List<BattleListItem>> getUserEndedBattles(@Path("userUuid") String userUuid);

    /**
     * The my, friends and country lists each come in ended, ongoing and future forms with the same
     * paging parameters.
     */
    @GET("/FishApp-backend/api/battles/my/ended")
    Call<List<BattleListItem>> getMyEndedBattles(@Query("offset") int offset, @Query("limit") int limit);

    @GET("/FishApp-backend/api/battles/my/ongoing")
    Call<List<BattleListItem>> getMyOngoingBattles(@Query("offset") int offset, @Query("limit") int limit);

    @GET("/FishApp-backend/api/battles/my/future")
    Call<List<BattleListItem>> getMyFutureBattles(@Query("offset") int offset, @Query("limit") int limit);

    @GET("/FishApp-backend/api/battles/friends/ended")
    Call<List<BattleListItem>> getFriendEndedBattles(@Query("offset") int offset, @Query("limit") int limit);

    @GET("/FishApp-backend/api/battles/friends/ongoing")
    Call<List<BattleListItem>> getFriendOngoingBattles(@Query("offset") int offset, @Query("limit") int limit);

    @GET("/FishApp-backend/api/battles/friends/future")
    Call<List<BattleListItem>> getFriendFutureBattles(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * Country lists add a country query parameter ahead of the paging ones.
     */
    @GET("/FishApp-backend/api/battles/country/ended")
    Call<List<BattleListItem>> getCountryEndedBattles(@Query("country") String country, @Query("offset") int offset,
                                                      @Query("limit") int limit);

    @GET("/FishApp-backend/api/battles/country/ongoing")
    Call<List<BattleListItem>> getCountryOngoingBattles(@Query("country") String country, @Query("offset") int offset,
                                                        @Query("limit") int limit);

    @GET("/FishApp-backend/api/battles/country/future")
    Call<List<BattleListItem>> getCountryFutureBattles(@Query("country") String country, @Query("offset") int offset,
                                                       @Query("limit") int limit);
}
