/*
 * Three dictionary downloads, each keyed by language and by the stamp the app already holds, so
 * the server can answer with only what changed.
 */
package pl.valritix.fishapp.sync.api.fishapp;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.entity.EquipmentDictionarySynchronizationIn;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Equipment and method dictionaries. Answers are read as raw JSON by the callers; a null stamp asks
 * for the whole dictionary.
 */
public interface DictionaryApi {

    /**
     * Equipment is the only POST, so its sync state travels in a body object rather than as query
     * parameters.
     */
    @POST("/FishApp-backend/api/dictionaries/equipment")
    Call<ResponseBody> synchronizeEquipmentDictionary(@Query("lang") String lang,
                                                      @Body EquipmentDictionarySynchronizationIn synchronizationIn);

    /**
     * Retrofit drops a null query value, so a null stamp sends no stamp parameter at all.
     */
    @GET("/FishApp-backend/api/dictionaries/method")
    Call<ResponseBody> synchronizeMethodDictionary(@Query("lang") String lang, @Query("stamp") String timeStamp);

    /**
     * Species (mainFish) and their names in lang (fishName), each section only when its stamp is
     * out of date.
     */
    @GET("/FishApp-backend/api/dictionaries/fish")
    Call<ResponseBody> synchronizeFishDictionary(@Query("lang") String lang, @Query("mainFishStamp") String mainFishStamp,
                                                 @Query("fishNameStamp") String fishNameStamp);
}
