/*
 * Retrofit declarations for the backend token endpoints. The password and refresh grants share one
 * form-encoded path, while Facebook and Google logins post a request object to their own paths.
 */
package pl.valritix.fishapp.sync.oauth;

import pl.valritix.fishapp.entity.FacebookTokenRequest;
import pl.valritix.fishapp.entity.GoogleTokenRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OAuthApi {
    /**
     * The grant_type field is filled from the parameter named password, and TokenSynchronizer
     * passes the literal "password".
     */
    @FormUrlEncoded
    @POST("/FishApp-backend/api/auth/token")
    Call<TokenResponse> getToken(@Field("grant_type") String password,
                                         @Field("username") String username,
                                         @Field("password") String userPassword,
                                         @Field("client_secret") String clientSecret,
                                         @Field("client_id") String clientId);


    @POST("/FishApp-backend/api/auth/fbtoken")
    Call<TokenResponse> getFbToken(@Body FacebookTokenRequest params);


    @POST("/FishApp-backend/api/auth/gtoken")
    Call<TokenResponse> getGoogleToken(@Body GoogleTokenRequest params);

    /**
     * Same path as getToken; callers send "refresh_token" as grant_type to select the refresh
     * flow.
     */
    @FormUrlEncoded
    @POST("/FishApp-backend/api/auth/token")
    Call<TokenResponse> refreshToken(@Field("grant_type") String refreshToken,
                                     @Field("refresh_token") String token,
                                     @Field("client_secret") String clientSecret,
                                     @Field("client_id") String clientId);
}
