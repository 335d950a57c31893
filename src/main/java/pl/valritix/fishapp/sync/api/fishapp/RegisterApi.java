/*
 * Declares Retrofit endpoints for sign-up and first login. The v3 login calls return a typed
 * NewLoginResultV3, and the other calls fetch a temporary profile, create a profile and upload a
 * profile photo. Those last three take the Authorization header value as an explicit argument on
 * each call. Retrofit skips a header whose value is null, so passing null sends the request
 * without it.
 */
package pl.valritix.fishapp.sync.api.fishapp;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import pl.valritix.fishapp.entity.NewFacebookLoginV3;
import pl.valritix.fishapp.entity.NewLoginGV3;
import pl.valritix.fishapp.entity.NewLoginResultV3;
import pl.valritix.fishapp.entity.NewLoginV3;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.ProfileEditRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RegisterApi {

    @GET("/FishApp-backend/api/me/temporary")
    Call<Profile> getMyTemporoaryProfile(@Header("Authorization") String token);

    @POST("/FishApp-backend/api/me/createnewprofile")
    Call<ResponseBody> sendProfile(@Body ProfileEditRequest profile, @Header("Authorization") String token);

    @POST("/FishApp-backend/api/auth/v3/newlogin")
    Call<NewLoginResultV3> sendNewLogin(@Body NewLoginV3 newLogin);

    @POST("/FishApp-backend/api/auth/v3/newfblogin")
    Call<NewLoginResultV3> sendNewFacebookLogin(@Body NewFacebookLoginV3 newfblogin);

    @POST("/FishApp-backend/api/auth/v3/newgpluslogin")
    Call<NewLoginResultV3> sendNewGLogin(@Body NewLoginGV3 newgpluslogin);

    /**
     * The parameter is named userData, but it fills the Authorization header. The upload path
     * differs from the main upload endpoint in FishappRestApi.
     */
    @Multipart
    @POST("/FishApp-backend/file/createprofile/upload")
    Call<ResponseBody> uploadFile(@Part MultipartBody.Part file,
                              @Header("Authorization") String userData);
}
