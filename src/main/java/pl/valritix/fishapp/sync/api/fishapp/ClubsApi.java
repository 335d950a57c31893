/*
 * Declares the backend's club endpoints for Retrofit; each method returns a Call that the caller
 * executes or enqueues. State changes answer with an unparsed ResponseBody. Paths start with a
 * slash, so they resolve from the base URL's host.
 */
package pl.valritix.fishapp.sync.api.fishapp;

import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.entity.Club;
import pl.valritix.fishapp.entity.ClubLeaderBoardUser;
import pl.valritix.fishapp.entity.ClubListItem;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.entity.SearchRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Clubs. Lists are paged: offset is the page index, limit the page size. Member order: 0 points,
 * 1 longest fish, 2 heaviest fish, 3 catch count, 4 weight sum.
 */
public interface ClubsApi {

    @GET("/FishApp-backend/api/clubs/club/{uuid}")
    Call<Club> getClub(@Path("uuid") String uuid);

    /**
     * Create posts a Club and update puts one; update takes no uuid in the path, so the body alone
     * identifies the club.
     */
    @POST("/FishApp-backend/api/clubs/club")
    Call<ResponseBody> createClub(@Body Club club);

    @PUT("/FishApp-backend/api/clubs/club")
    Call<ResponseBody> updateMyClub(@Body Club club);

    @DELETE("/FishApp-backend/api/clubs/club/{uuid}")
    Call<ResponseBody> removeClub(@Path("uuid") String uuid);

    /**
     * The myclub paths name no club uuid.
     */
    @GET("/FishApp-backend/api/clubs/myclub")
    Call<ClubListItem> getMyClub();

    @POST("/FishApp-backend/api/clubs/myclub/leave")
    Call<ResponseBody> leaveMyClub();

    /**
     * Followed and friend club lists page the same way: offset=1 with limit=20 asks for items 20
     * to 39.
     */
    @GET("/FishApp-backend/api/clubs/followed")
    Call<List<ClubListItem>> getMyFollowedClubs(@Query("offset") int offset, @Query("limit") int limit);

    @GET("/FishApp-backend/api/clubs/friends")
    Call<List<ClubListItem>> getMyFriendClubs(@Query("offset") int offset, @Query("limit") int limit);

    @GET("/FishApp-backend/api/clubs/country")
    Call<List<ClubListItem>> getMyCountryClub(@Query("country") String country, @Query("offset") int offset,
                                              @Query("limit") int limit);

    /**
     * A POST, so the search text goes in the body rather than the URL.
     */
    @POST("/FishApp-backend/api/clubs/search")
    Call<List<ClubListItem>> searchClub(@Body SearchRequest searchRequest);

    /**
     * Follow is a POST on the club; unfollow is a DELETE on its own unfollow path.
     */
    @POST("/FishApp-backend/api/clubs/club/{uuid}/follow")
    Call<ResponseBody> followClub(@Path("uuid") String uuid);

    @DELETE("/FishApp-backend/api/clubs/club/{uuid}/unfollow")
    Call<ResponseBody> unfollowClub(@Path("uuid") String uuid);

    /**
     * Join requests: POST creates one for the caller, GET lists the pending users as
     * FriendProposal, and a single user's request is accepted by POST or removed by DELETE.
     */
    @POST("/FishApp-backend/api/clubs/club/{uuid}/requests")
    Call<ResponseBody> requestJoinToClub(@Path("uuid") String uuid);

    @GET("/FishApp-backend/api/clubs/club/{uuid}/requests")
    Call<List<FriendProposal>> getClubRequests(@Path("uuid") String uuid);

    @POST("/FishApp-backend/api/clubs/club/{uuid}/requests/{userUuid}/accept")
    Call<ResponseBody> acceptJoinRequest(@Path("uuid") String clubUuid, @Path("userUuid") String userUuid);

    @DELETE("/FishApp-backend/api/clubs/club/{uuid}/requests/{userUuid}")
    Call<ResponseBody> removeJoinRequest(@Path("uuid") String clubUuid, @Path("userUuid") String userUuid);

    /**
     * Example: order=1, offset=0, limit=10 asks for the first ten members ranked by longest fish.
     */
    @GET("/FishApp-backend/api/clubs/club/{uuid}/members")
    Call<List<ClubLeaderBoardUser>> getClubTopMembers(@Path("uuid") String uuid, @Query("order") int order,
                                                      @Query("offset") int offset, @Query("limit") int limit);

    /**
     * The first page, in the server's page size.
     */
    @GET("/FishApp-backend/api/clubs/club/{uuid}/members")
    Call<List<ClubLeaderBoardUser>> getClubTopMembers(@Path("uuid") String uuid, @Query("order") int order);

    /**
     * Promotes a member to capitan; removing a member is the DELETE below on the same member path.
     */
    @POST("/FishApp-backend/api/clubs/club/{uuid}/members/{userUuid}/capitan")
    Call<ResponseBody> makeCapitan(@Path("uuid") String clubUuid, @Path("userUuid") String userUuid);

    @DELETE("/FishApp-backend/api/clubs/club/{uuid}/members/{userUuid}")
    Call<ResponseBody> removeUserFromMyClub(@Path("uuid") String clubUuid, @Path("userUuid") String userUuid);

    /**
     * Followers come back as FriendProposal items, the same shape as join requests.
     */
    @GET("/FishApp-backend/api/clubs/club/{uuid}/followers")
    Call<List<FriendProposal>> getClubFollowers(@Path("uuid") String uuid, @Query("offset") int offset,
                                                @Query("limit") int limit);

    /**
     * Posts and catches share the CatchNote type and the paging, and differ only by path.
     */
    @GET("/FishApp-backend/api/clubs/club/{uuid}/posts")
    Call<List<CatchNote>> getClubPosts(@Path("uuid") String uuid, @Query("offset") int offset, @Query("limit") int limit);

    @GET("/FishApp-backend/api/clubs/club/{uuid}/catches")
    Call<List<CatchNote>> getClubCatches(@Path("uuid") String uuid, @Query("offset") int offset, @Query("limit") int limit);
}
