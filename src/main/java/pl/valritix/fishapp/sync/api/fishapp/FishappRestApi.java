/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, so each method maps one annotated verb and path to a request, and the
 * converter turns the response body into the declared type. Methods returning Call are run by the
 * caller with execute or enqueue. Methods returning Single or Observable need an RxJava call
 * adapter on the Retrofit instance, and they send the request only when subscribed. Every path
 * starts with a slash, so it is resolved from the root of the base URL's host rather than appended
 * to any path in the base URL. The interface holds no state, and its methods are independent of
 * each other with no required call order.
 */
package pl.valritix.fishapp.sync.api.fishapp;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import pl.valritix.fishapp.entity.Abuse;
import pl.valritix.fishapp.entity.BusinessPoi;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.CatchChartData;
import pl.valritix.fishapp.entity.CatchDrawerResponse;
import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.entity.Comment;
import pl.valritix.fishapp.entity.CommentInfo;
import pl.valritix.fishapp.entity.CommentsResponse;
import pl.valritix.fishapp.entity.ContactListRequest;
import pl.valritix.fishapp.entity.Diary;
import pl.valritix.fishapp.entity.FishingKit;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.entity.IdIn;
import pl.valritix.fishapp.entity.LikeInfo;
import pl.valritix.fishapp.entity.LikeListResponse;
import pl.valritix.fishapp.entity.LoginForgotPassword;
import pl.valritix.fishapp.entity.MapBusinessDisplayItem;
import pl.valritix.fishapp.entity.MapCatchItem;
import pl.valritix.fishapp.entity.MapDisplayItem;
import pl.valritix.fishapp.entity.MapTotalCountResponse;
import pl.valritix.fishapp.entity.NewLogin;
import pl.valritix.fishapp.entity.NewNote;
import pl.valritix.fishapp.entity.Note;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.ProfileEditRequest;
import pl.valritix.fishapp.entity.SearchRequest;
import pl.valritix.fishapp.entity.Spot;
import pl.valritix.fishapp.entity.UserRankingItem;
import pl.valritix.fishapp.entity.UuidListRequest;
import pl.valritix.fishapp.sync.adapter.Cords;
import pl.valritix.fishapp.sync.adapter.DictSync;
import pl.valritix.fishapp.util.services.LoginParams;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * No method here adds an Authorization header itself, unlike RegisterApi, which takes the header
 * value per call. For every Call of a typed result, a non-2xx status leaves the Response body
 * null, and the details must be read from errorBody.
 */
public interface FishappRestApi {

    @POST("/FishApp-backend/api/users/login")
    Call<Profile> login(@Body LoginParams login);

    /**
     * Posts to the v2 new-login path and hands back the raw body. RegisterApi's v3 login calls
     * return a typed NewLoginResultV3 instead.
     */
    @Deprecated
    @POST("/FishApp-backend/api/auth/newlogin/v2")
    Call<ResponseBody> sendNewLogin(@Body NewLogin newLogin);

    /**
     * The three check calls share the IdIn body type and differ only in path. Each returns a raw
     * ResponseBody, which the caller must read and close.
     */
    @POST("/FishApp-backend/api/auth/checkfbid")
    Call<ResponseBody> checkFb(@Body IdIn id);

    @POST("/FishApp-backend/api/auth/checkgmail")
    Call<ResponseBody> checkGMail(@Body IdIn id);

    @POST("/FishApp-backend/api/auth/checkmail")
    Call<ResponseBody> checkMail(@Body IdIn id);

    @GET("/FishApp-backend/api/me")
    Call<Profile> getMyProfile();

    /**
     * Returns the raw body, so the caller decides how to parse the answer.
     */
    @GET("/FishApp-backend/api/me/issociallogin")
    Call<ResponseBody> isSocialLogin();

    @GET("/FishApp-backend/api/users")
    Call<List<Profile>> getUsers();

    /**
     * Retrofit URL-encodes the uuid into a single path segment, so a slash in the value cannot add
     * path levels.
     */
    @GET("/FishApp-backend/api/profiles/profile/{userUuid}")
    Call<Profile> getUser(@Path("userUuid") String userUuid);

    /**
     * Sends the same ProfileEditRequest to the same path as updateProfile below. Only the verb
     * differs, POST here and PUT there.
     */
    @POST("/FishApp-backend/api/me")
    Call<ResponseBody> setMyProfile(@Body ProfileEditRequest profile);

    @PUT("/FishApp-backend/api/me")
    Call<ResponseBody> updateProfile(@Body ProfileEditRequest profile);

    @POST("/FishApp-backend/api/me/logmyposition")
    Call<ResponseBody> logMyPosition(@Body Cords cords);

    @POST("/FishApp-backend/api/me/mycontactmails")
    Call<ResponseBody> setContactMails(@Body ContactListRequest contacts);

    @POST("/FishApp-backend/api/me/newpassword")
    Call<ResponseBody> remindPassword(@Body LoginForgotPassword login);

    /**
     * Offset and limit are boxed. Retrofit leaves a null query parameter out of the URL, so
     * passing null sends the request without it.
     */
    @GET("/FishApp-backend/api/catches/mycatches")
    Call<List<Catch>> getMyCatches(@Query("offset") Integer offset, @Query("limit") Integer limit);

    @GET("/FishApp-backend/api/catches/catch/{catchuuid}")
    Call<Catch> getCatch(@Path("catchuuid") String catchuuid);

    /**
     * Shares its endpoint and body with insertCatchSingle below. This Call form runs only when the
     * caller executes or enqueues it.
     */
    @POST("/FishApp-backend/api/catches/catch")
    Call<ResponseBody> insertCatch(@Body Catch catchData);

    /**
     * The Single is cold and sends one request per subscription, so subscribing twice posts the
     * catch twice.
     */
    @POST("/FishApp-backend/api/catches/catch")
    Single<ResponseBody> insertCatchSingle(@Body Catch catchData);

    @PUT("/FishApp-backend/api/catches/catch")
    Call<ResponseBody> updateCatch(@Body Catch catchData);

    /**
     * Same PUT as updateCatch, in Single form, with the same one-request-per-subscription rule.
     */
    @PUT("/FishApp-backend/api/catches/catch")
    Single<ResponseBody> updateCatchSingle(@Body Catch catchData);

    @DELETE("/FishApp-backend/api/catches/catch/{catchUuid}")
    Call<ResponseBody> deleteCatch(@Path("catchUuid") String catchuuid);

    /**
     * Notes are fetched and deleted by the uuid of their catch, which fills the path placeholder.
     */
    @GET("/FishApp-backend/api/notes/note/{catchuuid}")
    Call<Note> getNote(@Path("catchuuid") String catchuuid);

    /**
     * Unlike the catch calls, note inserts and updates exist only in Single form and take a
     * NewNote body.
     */
    @POST("/FishApp-backend/api/notes/note")
    Single<ResponseBody> insertNote(@Body NewNote catchNote);

    @PUT("/FishApp-backend/api/notes/note")
    Single<ResponseBody> updateNote(@Body NewNote catchNote);

    @DELETE("/FishApp-backend/api/notes/note/{catchUuid}")
    Call<ResponseBody> deleteNote(@Path("catchUuid") String catchuuid);

    /**
     * Both values go as query parameters. A null stamp is dropped from the URL, not sent as an
     * empty value.
     */
    @GET("/FishApp-backend/api/dictionaries")
    Call<DictSync> synchronizeDict(@Query("lang") String lang, @Query("stamp") String timeStamp);

    /**
     * The coordinates are boxed, so a null latitude or longitude leaves that parameter out.
     */
    @GET("/FishApp-backend/api/spot")
    Call<Spot> getSpot(@Query("latitude") Double latitude, @Query("longitude") Double longitude);

    // Socialization --------------------------------------------------------------------------

    @GET("/FishApp-backend/api/wall/activities")
    Call<List<CatchNote>> getActivities(@Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * The uuid names the user whose catches are paged. Like wall activities, the result is a list
     * of CatchNote, not Catch.
     */
    @GET("/FishApp-backend/api/catches/user/{uuid}")
    Call<List<CatchNote>> getUserCatches(@Path("uuid") String uuid, @Query("offset") Integer offset,
                                         @Query("limit") Integer limit);

    /**
     * Pages with boxed offset and limit like getMyCatches, but on its own path.
     */
    @GET("/FishApp-backend/api/catches/myfriendandclubcatches")
    Call<List<Catch>> getMyFriendAndClubCatches(@Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * Liking, unliking and listing likes share one path and differ only by verb. The like and
     * unlike calls both read a LikeInfo from the response.
     */
    @POST("/FishApp-backend/api/catches/catch/{uuid}/likes")
    Call<LikeInfo> insertLike(@Path("uuid") String catchUuid);

    @DELETE("/FishApp-backend/api/catches/catch/{uuid}/likes")
    Call<LikeInfo> deleteLike(@Path("uuid") String catchUuid);

    @GET("/FishApp-backend/api/catches/catch/{uuid}/likes")
    Call<LikeListResponse> getLikeList(@Path("uuid") String catchUuid);

    @GET("/FishApp-backend/api/catches/catch/{uuid}/comments")
    Call<CommentsResponse> getComments(@Path("uuid") String catchUuid);

    /**
     * Despite its name, this creates the comment with POST. The Comment body is serialized by the
     * converter, and the reply is read as CommentInfo.
     */
    @POST("/FishApp-backend/api/catches/catch/{uuid}/comments")
    Call<CommentInfo> putComment(@Path("uuid") String catchUuid, @Body Comment commentIn);

    /**
     * Both the catch uuid and the comment uuid fill path segments, and each is encoded separately.
     */
    @DELETE("/FishApp-backend/api/catches/catch/{uuid}/comments/{commentUuid}")
    Call<CommentInfo> deleteComment(@Path("uuid") String catchUuid, @Path("commentUuid") String commentUuid);

    @POST("/FishApp-backend/api/abuse")
    Call<ResponseBody> reportAbuse(@Body Abuse abuse);

    // Friends --------------------------------------------------------------

    @GET("/FishApp-backend/api/friends")
    Call<List<FriendProposal>> getAllFriends();

    @GET("/FishApp-backend/api/friends/peopleyoumayknow")
    Call<List<FriendProposal>> getFriendProposals();

    @GET("/FishApp-backend/api/friends/invitations")
    Call<List<FriendProposal>> getInvitations();

    @GET("/FishApp-backend/api/friends/userfriends/{userUuid}")
    Call<List<FriendProposal>> getUserFriends(@Path("userUuid") String userUuid);

    @GET("/FishApp-backend/api/friends/userfriends/{userUuid}/top4friend")
    Call<List<UserRankingItem>> getUserTop4friend(@Path("userUuid") String userUuid);

    /**
     * Sends the invited uuid in the path with no body. sendManyInvitations below posts a
     * UuidListRequest to the parent path instead.
     */
    @POST("/FishApp-backend/api/friends/invitations/{invitedUserUuid}")
    Call<ResponseBody> addInvitation(@Path("invitedUserUuid") String invitedUserUuid);

    @POST("/FishApp-backend/api/friends/invitations")
    Call<ResponseBody> sendManyInvitations(@Body UuidListRequest invitationsUuidList);

    /**
     * Accepting is a POST to an accept sub-path. Declining or withdrawing is the DELETE on the
     * invitation path below.
     */
    @POST("/FishApp-backend/api/friends/invitations/{userUuid}/accept")
    Call<ResponseBody> acceptFriendInvitation(@Path("userUuid") String userUuid);

    @DELETE("/FishApp-backend/api/friends/invitations/{userUuid}")
    Call<ResponseBody> removeInvitation(@Path("userUuid") String userUuid);

    @DELETE("/FishApp-backend/api/friends/friend/{userUuid}")
    Call<ResponseBody> removeFriend(@Path("userUuid") String userUuid);

    @DELETE("/FishApp-backend/api/friends/peopleyoumayknow/{uuid}")
    Call<ResponseBody> deleteFriendProposal(@Path("uuid") String uuid);

    /**
     * Search is a POST with a SearchRequest body rather than a GET with query parameters.
     */
    @POST("/FishApp-backend/api/friends/friendssearch")
    Call<List<FriendProposal>> searchFriends(@Body SearchRequest searchedUsername);

    // Map -------------------------------------------------------------------
    @GET("/FishApp-backend/api/geopoints/totalcatchcount")
    Call<MapTotalCountResponse> getTotalCatchCount(
            @Query("flatitude") double faltitude, @Query("flongitude") double flongitude,
            @Query("slatitude") double slatitude, @Query("slongitude") double slongitude);

    /**
     * Offset, limit and the four coordinates are primitives, so they are always sent. Each boxed
     * filter is left out of the query when null, so a call can use any subset of date, species,
     * method and the three my-scope flags. For example, passing null for every argument after
     * slongitude sends exactly six parameters.
     */
    @GET("/FishApp-backend/api/geopoints/map/catches")
    Call<List<MapCatchItem>> getMapCatches(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("flatitude") double faltitude,
            @Query("flongitude") double flongitude,
            @Query("slatitude") double slatitude,
            @Query("slongitude") double slongitude,
            @Query("startDate") Long nullableStartDate,
            @Query("endDate") Long nullableEndDate,
            @Query("speciesId") Integer nullableSpeciesId,
            @Query("methodId") Integer nullableMethodId,
            @Query("myCountry") Boolean nullableMyCountry,
            @Query("myClub") Boolean nullableMyClub,
            @Query("myCatches") Boolean nullableMyCatches);

    /**
     * The four show flags are sent only when non-null. The paging and coordinate values are always
     * present.
     */
    @GET("/FishApp-backend/api/geopoints/map/business")
    Call<List<MapBusinessDisplayItem>> getMapBusinesses(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("flatitude") double faltitude,
            @Query("flongitude") double flongitude,
            @Query("slatitude") double slatitude,
            @Query("slongitude") double slongitude,
            @Query("showfishingshop") Boolean nullableShowFishingShop,
            @Query("showaccommodation") Boolean nullableShowAccommodation,
            @Query("showboatrental") Boolean nullableShowBoatRental,
            @Query("showlicensesale") Boolean nullableShowLicenseSale);

    /**
     * Has only paging and coordinates, all primitives, so every call sends the same six
     * parameters.
     */
    @GET("/FishApp-backend/api/geopoints/map/anglers")
    Call<List<MapDisplayItem>> getMapAnglers(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("flatitude") double faltitude,
            @Query("flongitude") double flongitude,
            @Query("slatitude") double slatitude,
            @Query("slongitude") double slongitude);

    /**
     * Same six-parameter query shape as getMapAnglers, on the anglersonlyme path.
     */
    @GET("/FishApp-backend/api/geopoints/map/anglersonlyme")
    Call<List<MapDisplayItem>> getMapAnglersOnlyMe(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("flatitude") double faltitude,
            @Query("flongitude") double flongitude,
            @Query("slatitude") double slatitude,
            @Query("slongitude") double slongitude);

    @GET("/FishApp-backend/api/pois/{poiUuid}")
    Call<BusinessPoi> getBusinessPoi(@Path("poiUuid") String poiUuid);

    /**
     * Takes the same thirteen query parameters as getMapCatches. The filters are not named
     * nullable here, but they are still boxed, so null ones are omitted the same way. The response
     * is a single CatchDrawerResponse rather than a list.
     */
    @GET("/FishApp-backend/api/geopoints/drawercatches")
    Call<CatchDrawerResponse> getDrawerCatches(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("flatitude") double faltitude,
            @Query("flongitude") double flongitude,
            @Query("slatitude") double slatitude,
            @Query("slongitude") double slongitude,
            @Query("startDate") Long startDate,
            @Query("endDate") Long endDate,
            @Query("speciesId") Integer speciesId,
            @Query("methodId") Integer methodId,
            @Query("myCountry") Boolean myCountry,
            @Query("myClub") Boolean myClub,
            @Query("myCatches") Boolean myCatches);

    // Follow ---------------------------------------------------------------------------------------------------------.
    @POST("/FishApp-backend/api/profiles/profile/{uuid}/follow")
    Call<ResponseBody> followUser(@Path("uuid") String uuid);

    /**
     * Unfollowing uses DELETE on an unfollow sub-path, while following POSTs to a follow sub-path.
     */
    @DELETE("/FishApp-backend/api/profiles/profile/{uuid}/unfollow")
    Call<ResponseBody> unfollowProfile(@Path("uuid") String uuid);

    /**
     * The query key is lowercase methodid here, unlike methodId in the map queries. A null value
     * leaves it out.
     */
    @GET("/FishApp-backend/api/profilesranking/global")
    Call<List<UserRankingItem>> getGlobalRanking(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("methodid") Integer nullableMethodId);

    /**
     * The country is a boxed String, so a null country is dropped from the query just like a null
     * method id.
     */
    @GET("/FishApp-backend/api/profilesranking/country")
    Call<List<UserRankingItem>> getCountryRanking(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("country") String country,
            @Query("methodid") Integer nullableMethodId);

    @GET("/FishApp-backend/api/profilesranking/friends")
    Call<List<UserRankingItem>> getFriendsRanking(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("methodid") Integer nullableMethodId);

    // Sharing photos

    @Multipart
    @POST("/FishApp-backend/file/upload")
    Call<ResponseBody> uploadFile(@Part MultipartBody.Part file, @Query("user") String userUuid);

    @Multipart
    @POST("/FishApp-backend/file/upload")
    Observable<Response<ResponseBody>> uploadFileObserver(@Part MultipartBody.Part file, @Query("user") String userUuid);

    // Charts

    @GET("/FishApp-backend/api/catches/catch/{userUuid}/year/{year}")
    Call<CatchChartData> getCatchChartData(@Path("userUuid") String userUuid, @Path("year") String year);

    // Diary

    @GET("/FishApp-backend/api/diary/{userUuid}")
    Call<Diary> getDiary(
            @Path("userUuid") String userUuid,
            @Query("species") Integer nullableSpeciesId,
            @Query("from") String yearFrom,
            @Query("to") String yearTo);

    // Fishing Kit

    @POST("/FishApp-backend/api/fishingkits/fishingkit")
    Call<ResponseBody> addFishingKit(@Body FishingKit fishingKit);

    /**
     * Adding and updating a kit send the same FishingKit body to the same path. Only the verb
     * differs.
     */
    @PUT("/FishApp-backend/api/fishingkits/fishingkit")
    Call<ResponseBody> updateFishingKit(@Body FishingKit fishingKit);

    @DELETE("/FishApp-backend/api/fishingkits/fishingkit/{uuid}")
    Call<ResponseBody> deleteFishingKit(@Path("uuid") String uuid);

    /**
     * The date goes as a String query value. The reply is declared as String, so the Retrofit
     * instance needs a converter able to produce a String.
     */
    @GET("/FishApp-backend/api/moon/computePhase")
    Single<String> getMoonPhaseObservable(@Query("date") String dateTimeMs);

    /**
     * The token travels in a HashMap body whose keys are chosen by the caller. The interface fixes
     * neither the key names nor their count.
     */
    @POST("/FishApp-backend/api/me/firebasetoken")
    Call<ResponseBody> sendFirebaseToken(@Body HashMap<String, String> hashMap);

    /**
     * Takes no argument and sends no body.
     */
    @DELETE("/FishApp-backend/api/me/firebasetoken")
    Call<ResponseBody> deleteFirebaseToken();

}
