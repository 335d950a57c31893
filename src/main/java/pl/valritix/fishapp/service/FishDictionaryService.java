/*
 * Synchronizes the fish dictionaries in the background. A worker thread reads the stored
 * timestamps and sends them with the upper-cased device language to the dictionary API. On a 200
 * reply, a second thread rewrites each section present in the JSON and records its new timestamp
 * and language. The caller's notification fires only when at least one section was rewritten,
 * never on network errors, non-200 replies or parse failures. MainActivity.getInstance must return
 * an activity with a dictionary database, or the sync ends silently.
 */
package pl.valritix.fishapp.service;

import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.valritix.fishapp.db.DictionaryDatabase;
import pl.valritix.fishapp.db.dao.FishNameDao;
import pl.valritix.fishapp.db.dao.MainFishDao;
import pl.valritix.fishapp.db.entity.FishName;
import pl.valritix.fishapp.db.entity.MainFish;
import pl.valritix.fishapp.db.entity.SynchronizationTime;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads the species dictionary (MainFish) and the species names in the device language
 * (FishName) into the local dictionary database, each with its server timestamp, as
 * EquipmentDictionaryService does for equipment and methods.
 */
public class FishDictionaryService {

    private static final String TAG = "skill-FishDictionarySe";

    public static void synchronize(EndSynchronizationNotification notification) {
        // Computed on the calling thread before the worker starts, so the same language is both
        // sent and stored even if the locale changes meanwhile.
        String lang = Locale.getDefault().getLanguage().toUpperCase(); // e.g. PL

        // The timestamp reads below touch the database, so they run on this worker rather than on
        // the caller's thread.
        new Thread( () -> {

            MainActivity mainActivity = MainActivity.getInstance();
            // With no activity or no database, nothing is requested and the notification is never
            // called.
            if(mainActivity == null) {
                return;
            }

            DictionaryDatabase dictionaryDatabase = mainActivity.getDictionaryDatabase();
            if(dictionaryDatabase == null) {
                return;
            }

            // A timestamp stored for another language is not sent, so the server sends the full
            // section.
            String mainFishStamp = getStamp(dictionaryDatabase, FishDictionaries.MainFish, lang);
            String fishNameStamp = getStamp(dictionaryDatabase, FishDictionaries.FishName, lang);

            // enqueue returns at once, and Retrofit on Android normally runs the callback on the
            // main thread, which is why updateDictionary starts its own thread.
            RestClient.getDictionaryApi()
                    .synchronizeFishDictionary(lang, mainFishStamp, fishNameStamp)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            ResponseBody body = response.body();

                            // A 304 or any other status, or a missing body, ends the sync with no
                            // callback.
                            if (body != null && response.code() == 200) {
                                try {
                                    // body.string() reads the whole reply into memory and may
                                    // throw IOException, which is only printed.
                                    updateDictionary(body.string(), lang, dictionaryDatabase, notification);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Network failures are only logged, and the notification is not
                            // called.
                            Log.e(TAG, t.getLocalizedMessage());
                        }
                    });
        }).start();
    }

    private static String getStamp(DictionaryDatabase dict, FishDictionaries dictionary, String language) {
        SynchronizationTime synchronizationTime = dict.getSychrnoizationTimeDao().get(dictionary.getCollectionName());
        // For example, a stored language of PL while the device now reports EN gives null, so the
        // server is asked for the full EN section.
        if(synchronizationTime == null || !language.equals(synchronizationTime.getLanguage())) {
            return null;
        }
        return synchronizationTime.getTimeStamp();
    }

    /**
     * Expects {mainFish: null | {timeStamp, dictionary: {dict: [{id, name, sort, seafish, methodId,
     * predator, latinName}]}}, fishName: null | {timeStamp, dictionary: {dict: [{id, name}]}}}; a
     * null section leaves that table as it is.
     */
    private static void updateDictionary(String jsonString, String language, DictionaryDatabase dict, EndSynchronizationNotification notification) {
        // Parsing and database writes run on a new thread, off the callback's thread.
        new Thread( () -> {
            try {
                JSONObject json = new JSONObject(jsonString);
                boolean updated = false;

                // isNull is true both for a missing key and for an explicit JSON null, so either
                // leaves the MainFish table untouched.
                if(!json.isNull(FishDictionaries.MainFish.getCollectionName())) {
                    JSONObject section = json.getJSONObject(FishDictionaries.MainFish.getCollectionName());
                    JSONArray array = section.getJSONObject("dictionary").getJSONArray("dict");

                    MainFishDao mainFishDao = dict.getMainFishDao();
                    // The table is emptied before the items are parsed, and each insert commits
                    // separately. If an item fails to parse, the rows inserted so far remain and
                    // no new timestamp is saved, so the next sync sends the old stamp again.
                    mainFishDao.deleteAll();
                    for(int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);

                        MainFish mainFish = new MainFish();
                        mainFish.setId(item.getInt("id"));
                        mainFish.setName(item.getString("name"));
                        // The server's key sort fills the sortOrder column.
                        mainFish.setSortOrder(item.getInt("sort"));
                        mainFish.setSeafish(item.getBoolean("seafish"));
                        mainFish.setMethodId(item.getInt("methodId"));
                        mainFish.setPredator(item.getBoolean("predator"));
                        // A missing latinName key gives null instead of throwing, unlike the
                        // required keys above.
                        mainFish.setLatinName(item.optString("latinName", null));
                        mainFishDao.insert(mainFish);
                    }

                    // The timestamp is saved only after every row was inserted, together with the
                    // language the rows were requested in.
                    saveTimeStamp(dict, FishDictionaries.MainFish, section.getLong("timeStamp"), language);
                    updated = true;
                }

                // The names table follows the same steps, independent of whether the MainFish
                // section was present.
                if(!json.isNull(FishDictionaries.FishName.getCollectionName())) {
                    JSONObject section = json.getJSONObject(FishDictionaries.FishName.getCollectionName());
                    JSONArray array = section.getJSONObject("dictionary").getJSONArray("dict");

                    FishNameDao fishNameDao = dict.getFishNameDao();
                    fishNameDao.deleteAll();
                    for(int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);

                        FishName fishName = new FishName();
                        fishName.setId(item.getInt("id"));
                        fishName.setName(item.getString("name"));
                        fishNameDao.insert(fishName);
                    }

                    saveTimeStamp(dict, FishDictionaries.FishName, section.getLong("timeStamp"), language);
                    updated = true;
                }

                // When both sections were null, nothing changed and the caller is not notified.
                if(updated) {
                    notification.endSynchronization();
                }

            } catch (JSONException e) {
                // A parse error ends the thread after logging; a table rewritten before the error
                // keeps its new content.
                e.printStackTrace();
                Log.e(TAG, e.getLocalizedMessage());
            }
        }).start();
    }

    private static void saveTimeStamp(DictionaryDatabase dict, FishDictionaries dictionary, Long timeStamp, String language) {
        Log.d(TAG, "New dictionary: " + dictionary.getCollectionName() + " Timestamp: " + timeStamp);

        SynchronizationTime synchronizationTime = new SynchronizationTime();
        synchronizationTime.setId(dictionary.getCollectionName());
        // The number is stored as text, e.g. 1234 becomes "1234", and getStamp returns it
        // unchanged for the next request.
        synchronizationTime.setTimeStamp(String.valueOf(timeStamp));
        synchronizationTime.setLanguage(language);
        // Replace-on-conflict keeps exactly one timestamp row per dictionary id.
        dict.getSychrnoizationTimeDao().insert(synchronizationTime);
    }

    /**
     * Top-level keys of the response, also the ids of their stored timestamps.
     */
    public enum FishDictionaries {
        /**
         * The string is both the JSON key and the SynchronizationTime id; renaming it leaves the
         * old timestamp unused and forces a full download.
         */
        MainFish("mainFish"),
        FishName("fishName");

        private final String collectionName;

        FishDictionaries(String collectionName) {
            this.collectionName = collectionName;
        }

        public String getCollectionName() {
            return collectionName;
        }
    }

    /**
     * Called from a background thread.
     */
    public interface EndSynchronizationNotification {
        /**
         * Implementations that update views must hand off to the main thread themselves.
         */
        void endSynchronization();
    }
}
