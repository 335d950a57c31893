/*
 * Downloads equipment and fishing-method dictionaries from a REST API and stores them in the local
 * DictionaryDatabase. A per-collection synchronization timestamp is kept so that each stored
 * timestamp can be sent back with the next request. synchronize chooses a language from the device
 * locale and a country from the logged-in profile. synchronizeLanguage then reads every stored
 * timestamp on a background thread, sends them all in one request, and on a 200 response passes
 * the body to updateDctionary once per EquipmentDictionaryType and to updateMethodDctionary.
 * synchronizeMethod requests only the method dictionary. Each update runs on its own thread,
 * writes its rows, replaces its timestamp row and then calls a notification callback, so callbacks
 * arrive on background threads in no fixed order.
 */
package pl.valritix.fishapp.service;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.valritix.fishapp.db.DictionaryDatabase;
import pl.valritix.fishapp.db.dao.MethodDao;
import pl.valritix.fishapp.db.entity.Equipment;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.db.entity.SynchronizationTime;
import pl.valritix.fishapp.entity.EquipmentDictionarySynchronizationIn;
import pl.valritix.fishapp.enums.EquipmentDictionaryType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EquipmentDictionaryService {

    private static final String TAG = "skill-EquipmentDictio";

    public static void synchronize(EndSynchronizationNotification notification, EndMethodSynchronizationNotification methodNotification) {
        // Language code of the default locale, uppercased, for example "pl" becomes "PL".
        String lang = Locale.getDefault().getLanguage().toUpperCase(); // e.g. PL
        String country;
        // With no logged-in profile country, the language code stands in for the country. For
        // example, an unlogged user on a Polish device gets country "PL".
        if(LoginService.isLoggedIn() && LoginService.getProfile() != null && LoginService.getProfile().getCountry() != null) {
            country = LoginService.getProfile().getCountry();
        } else {
            country = lang;
        }

        // Both values are uppercased so that they compare equal to the uppercased language and
        // country stored in SynchronizationTime rows.
        synchronizeLanguage(lang.toUpperCase(), notification, methodNotification, country.toUpperCase());
    }

    /**
     * Refreshes only the method dictionary, keyed by the device language rather than by country.
     */
    public static void synchronizeMethod(EndMethodSynchronizationNotification notification) {
        String lang = Locale.getDefault().getLanguage().toUpperCase(); // e.g. PL

        // Database reads must not run on the caller's thread, so the lookup and the request are
        // started from a new thread.
        new Thread( () -> {

            MainActivity mainActivity = MainActivity.getInstance();
            // Without the activity or its database there is nowhere to store results, so the call
            // ends silently and no callback fires.
            if(mainActivity == null) {
                return;
            }

            DictionaryDatabase dictionaryDatabase = mainActivity.getDictionaryDatabase();
            if(dictionaryDatabase == null) {
                return;
            }


            SynchronizationTime methodSynchronizationTime;

            methodSynchronizationTime = dictionaryDatabase
                    .getSychrnoizationTimeDao()
                    .get(OtherDictionaries.Method.getCollectionName());
            String methodSynchronizationTimeString = null;
            if(methodSynchronizationTime != null) {
                methodSynchronizationTimeString = methodSynchronizationTime.getTimeStamp();
                // A stored row in another language sends a null timestamp instead of its own.
                // Unlike returnInSameLanguage, a row whose language is null keeps its timestamp
                // here.
                if(methodSynchronizationTime.getLanguage() != null && !lang.equals(methodSynchronizationTime.getLanguage())) {
                    methodSynchronizationTimeString = null;
                }
            }

            RestClient.getDictionaryApi()
                    .synchronizeMethodDictionary(lang, methodSynchronizationTimeString)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            ResponseBody body = response.body();

                            // A non-200 status or an empty body is dropped without logging, and
                            // the callback is never called.
                            if (body != null && response.code() == 200) {
                                try {
                                    updateOnlyMethodDctionary(body.string(), lang, dictionaryDatabase, notification);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            Log.e(TAG, t.getLocalizedMessage());
                        }
                    });
        }).start();
    }

    /**
     * Returns the row only when its language equals the given one; a missing row, a null language
     * or a mismatch all yield null. For example, a row stored for "PL" asked about "DE" returns
     * null, so its timestamp is not sent.
     */
    private static SynchronizationTime returnInSameLanguage(String language, SynchronizationTime synchronizationTime) {
        boolean ret = true;
        if(synchronizationTime != null) {
            if(synchronizationTime.getLanguage() == null || !language.equals(synchronizationTime.getLanguage())) {
                ret = false;
            }
        } else {
            ret = false;
        }

        if(!ret) {
            synchronizationTime = null;
        }

        return synchronizationTime;
    }

    /**
     * A null language does nothing at all, with no thread, request or callback.
     */
    public static void synchronizeLanguage(String language, EndSynchronizationNotification notification, EndMethodSynchronizationNotification methodNotification, String country) {
        if(language != null) {
            new Thread( () -> {

                MainActivity mainActivity = MainActivity.getInstance();
                if(mainActivity == null) {
                    return;
                }

                DictionaryDatabase dictionaryDatabase = mainActivity.getDictionaryDatabase();

                if(dictionaryDatabase == null) {
                    return;
                }

                SynchronizationTime fishingRodStructureSynchronizationTime;
                SynchronizationTime fishingRodDictionarySynchronizationTime;
                SynchronizationTime fishingRodLinkSynchronizationTime;

                SynchronizationTime reelStructureSynchronizationTime;
                SynchronizationTime reelDictionarySynchronizationTime;
                SynchronizationTime reelLinkSynchronizationTime;

                SynchronizationTime fishingLineStructureSynchronizationTime;
                SynchronizationTime fishingLineDictionarySynchronizationTime;
                SynchronizationTime fishingLineLinkSynchronizationTime;

                SynchronizationTime baitStructureSynchronizationTime;
                SynchronizationTime baitDictionarySynchronizationTime;
                SynchronizationTime baitLinkSynchronizationTime;

                SynchronizationTime methodSynchronizationTime;

                // Equipment timestamps are matched against the country, while the method timestamp
                // below is matched against the language. With language "EN" and country "PL",
                // equipment rows saved for "PL" keep their timestamps.
                fishingRodStructureSynchronizationTime = returnInSameLanguage(country, dictionaryDatabase
                        .getSychrnoizationTimeDao()
                        .get(EquipmentDictionaryType.FishingRodStructure.getCollectionName()));

                fishingRodDictionarySynchronizationTime = returnInSameLanguage(country, dictionaryDatabase
                        .getSychrnoizationTimeDao()
                        .get(EquipmentDictionaryType.FishingRodDictionary.getCollectionName()));

                fishingRodLinkSynchronizationTime = returnInSameLanguage(country, dictionaryDatabase
                        .getSychrnoizationTimeDao()
                        .get(EquipmentDictionaryType.FishingRodLink.getCollectionName()));

                reelStructureSynchronizationTime = returnInSameLanguage(country, dictionaryDatabase
                        .getSychrnoizationTimeDao()
                        .get(EquipmentDictionaryType.ReelStructure.getCollectionName()));

                reelDictionarySynchronizationTime = returnInSameLanguage(country, dictionaryDatabase
                        .getSychrnoizationTimeDao()
                        .get(EquipmentDictionaryType.ReelDictionary.getCollectionName()));

                reelLinkSynchronizationTime = returnInSameLanguage(country, dictionaryDatabase
                        .getSychrnoizationTimeDao()
                        .get(EquipmentDictionaryType.ReelLink.getCollectionName()));

                fishingLineStructureSynchronizationTime = returnInSameLanguage(country, dictionaryDatabase
                        .getSychrnoizationTimeDao()
                        .get(EquipmentDictionaryType.FishingLineStructure.getCollectionName()));

                fishingLineDictionarySynchronizationTime = returnInSameLanguage(country, dictionaryDatabase
                        .getSychrnoizationTimeDao()
                        .get(EquipmentDictionaryType.FishingLineDictionary.getCollectionName()));

                fishingLineLinkSynchronizationTime = returnInSameLanguage(country, dictionaryDatabase
                        .getSychrnoizationTimeDao()
                        .get(EquipmentDictionaryType.FishingLineLink.getCollectionName()));

                baitStructureSynchronizationTime = returnInSameLanguage(country, dictionaryDatabase
                        .getSychrnoizationTimeDao()
                        .get(EquipmentDictionaryType.BaitStructure.getCollectionName()));

                baitDictionarySynchronizationTime = returnInSameLanguage(country, dictionaryDatabase
                        .getSychrnoizationTimeDao()
                        .get(EquipmentDictionaryType.BaitDictionary.getCollectionName()));

                baitLinkSynchronizationTime = returnInSameLanguage(country, dictionaryDatabase
                        .getSychrnoizationTimeDao()
                        .get(EquipmentDictionaryType.BaitLink.getCollectionName()));

                methodSynchronizationTime = returnInSameLanguage(language, dictionaryDatabase
                        .getSychrnoizationTimeDao()
                        .get(OtherDictionaries.Method.getCollectionName()));

                // Each collection without a matching row is sent as null. Stored timestamps come
                // from String.valueOf(long) in this class, so Long.valueOf can parse them back.
                EquipmentDictionarySynchronizationIn equipmentDictionarySynchronizationIn = EquipmentDictionarySynchronizationIn.builder()
                        .FishingRodStructure(fishingRodStructureSynchronizationTime != null ? Long.valueOf(fishingRodStructureSynchronizationTime.getTimeStamp()):null)
                        .FishingRodDictionary(fishingRodDictionarySynchronizationTime!= null ? Long.valueOf(fishingRodDictionarySynchronizationTime.getTimeStamp()):null)
                        .FishingRodLink(fishingRodLinkSynchronizationTime!= null ? Long.valueOf(fishingRodLinkSynchronizationTime.getTimeStamp()):null)
                        .ReelStructure(reelStructureSynchronizationTime!= null ? Long.valueOf(reelStructureSynchronizationTime.getTimeStamp()):null)
                        .ReelDictionary(reelDictionarySynchronizationTime!= null ? Long.valueOf(reelDictionarySynchronizationTime.getTimeStamp()):null)
                        .ReelLink(reelLinkSynchronizationTime!= null ? Long.valueOf(reelLinkSynchronizationTime.getTimeStamp()):null)
                        .FishingLineStructure(fishingLineStructureSynchronizationTime!= null ? Long.valueOf(fishingLineStructureSynchronizationTime.getTimeStamp()):null)
                        .FishingLineDictionary(fishingLineDictionarySynchronizationTime!= null ? Long.valueOf(fishingLineDictionarySynchronizationTime.getTimeStamp()):null)
                        .FishingLineLink(fishingLineLinkSynchronizationTime!= null ? Long.valueOf(fishingLineLinkSynchronizationTime.getTimeStamp()):null)
                        .BaitStructure(baitStructureSynchronizationTime!= null ? Long.valueOf(baitStructureSynchronizationTime.getTimeStamp()):null)
                        .BaitDictionary(baitDictionarySynchronizationTime!= null ? Long.valueOf(baitDictionarySynchronizationTime.getTimeStamp()):null)
                        .BaitLink(baitLinkSynchronizationTime!= null ? Long.valueOf(baitLinkSynchronizationTime.getTimeStamp()):null)
                        .Method(methodSynchronizationTime!= null ? Long.valueOf(methodSynchronizationTime.getTimeStamp()):null)
                        .country(country)
                        .build();

                RestClient.getDictionaryApi()
                        .synchronizeEquipmentDictionary(language, equipmentDictionarySynchronizationIn)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                ResponseBody body = response.body();

                                if (body != null && response.code() == 200) {
                                    try {
                                        // The body can be read only once, so it is read into a
                                        // string that every parser below shares.
                                        String jsonStr = body.string();

                                        // Each type starts its own parsing thread, so these
                                        // updates and their callbacks run concurrently.
                                        for(EquipmentDictionaryType dictionaryType:EquipmentDictionaryType.values()) {
                                            updateDctionary(jsonStr, dictionaryType, country, dictionaryDatabase, notification);
                                        }

                                        // The method dictionary is taken from the same response
                                        // body, under the "method" key.
                                        updateMethodDctionary(jsonStr, language, dictionaryDatabase, methodNotification);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                Log.e(TAG, t.getLocalizedMessage());
                            }
                        });

            }).start();
        }
    }

    /**
     * Looks up the response object named by the type's group name, and inside it the object named
     * by its subtype name. That object must hold a numeric "timeStamp" and a "dictionary" object,
     * which is stored as raw JSON text tagged with the country.
     */
    private static void updateDctionary(String jsonString, EquipmentDictionaryType dictionaryType, String country, DictionaryDatabase dict, EndSynchronizationNotification notification) {
        new Thread( () -> {
            try {
                JSONObject json = new JSONObject(jsonString);

                // A missing group makes getJSONObject throw, which the catch below logs, so this
                // type is skipped.
                JSONObject structureJson = json.getJSONObject(dictionaryType.getGroup().getGroupName());

                // A missing or null subtype is skipped quietly and its callback does not fire, so
                // callbacks come only for the types the server sent.
                if(!structureJson.isNull(dictionaryType.getSubType().getSubType())) {

                    JSONObject fishingRodStructure = structureJson.getJSONObject(dictionaryType.getSubType().getSubType());

                    Long timeStamp = fishingRodStructure.getLong("timeStamp");

                    String dictionaryString = fishingRodStructure.getJSONObject("dictionary").toString();

                    Equipment equipment = new Equipment();
                    equipment.setLanguage(country);
                    equipment.setDictionaryType(dictionaryType.getCollectionName());
                    equipment.setDictionary(dictionaryString);

                    dict.getEquipmentDao().insert(equipment);

                    Log.d(TAG, "New dictionary: " + dictionaryType + " Timestamp: " + timeStamp);

                    // The dictionary is written before its timestamp, so a failure in between
                    // leaves the old timestamp and the next sync asks for that collection again.
                    SynchronizationTime synchronizationTime = new SynchronizationTime();
                    synchronizationTime.setId(dictionaryType.getCollectionName());
                    synchronizationTime.setTimeStamp(String.valueOf(timeStamp));
                    synchronizationTime.setLanguage(country);
                    // Deleting by id before inserting keeps one timestamp row per collection name.
                    dict.getSychrnoizationTimeDao().deleteById(dictionaryType.getCollectionName());
                    dict.getSychrnoizationTimeDao().insert(synchronizationTime);

                    // Runs on this worker thread, not the main thread.
                    notification.endSynchronization(dictionaryType);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, e.getLocalizedMessage());
            }
        }).start();
    }

    /**
     * Handles the combined response; an absent or null "method" key leaves the stored methods,
     * their timestamp and the callback untouched.
     */
    private static void updateMethodDctionary(String jsonString, String language, DictionaryDatabase dict, EndMethodSynchronizationNotification notification) {
        new Thread( () -> {
            try {
                JSONObject json = new JSONObject(jsonString);

                if(!json.isNull(OtherDictionaries.Method.getCollectionName())) {

                    JSONObject methodSection = json.getJSONObject(OtherDictionaries.Method.getCollectionName());

                    methodSynchronization(dict, notification, methodSection, language);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, e.getLocalizedMessage());
            }
        }).start();
    }

    /**
     * Used for the method-only endpoint, whose body is itself the method section with "timeStamp"
     * and "dictionary" at the top level.
     */
    private static void updateOnlyMethodDctionary(String jsonString, String language, DictionaryDatabase dict, EndMethodSynchronizationNotification notification) {
        new Thread( () -> {
            try {
                JSONObject json = new JSONObject(jsonString);

                methodSynchronization(dict, notification, json, language);

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, e.getLocalizedMessage());
            }
        }).start();
    }

    /**
     * Expects a numeric "timeStamp" and "dictionary" holding a "dict" array of objects with int
     * "id", string "name" and int "sort". The whole list is parsed first, so a malformed entry
     * throws before the database is changed.
     */
    private static void methodSynchronization(DictionaryDatabase dict, EndMethodSynchronizationNotification notification, JSONObject methodSection, String language) throws JSONException {
        Long timeStamp = methodSection.getLong("timeStamp");

        JSONArray methodArray = methodSection.getJSONObject("dictionary").getJSONArray("dict");

        List<Method> methodList = new ArrayList<>();
        for(int i=0; i < methodArray.length(); i++) {

            JSONObject jsonMethodObject = methodArray.getJSONObject(i);

            int id = jsonMethodObject.getInt("id");
            String methodName = jsonMethodObject.getString("name");
            int sortOrder = jsonMethodObject.getInt("sort");

            Method method = new Method();
            method.setId(id);
            method.setName(methodName);
            method.setSortOrder(sortOrder);
            methodList.add(method);
        }

        // With an empty array the existing methods stay in place, but the timestamp below is still
        // replaced and the callback still fires.
        if(methodList.size() > 0) {
            MethodDao methodDao = dict.getMethodDao();

            // The stored set is replaced wholesale rather than merged.
            methodDao.deleteAll();

            for(Method method:methodList) {
                methodDao.insert(method);
            }
        }

        Log.d(TAG, "New dictionary: " + OtherDictionaries.Method.getCollectionName() + " Timestamp: " + timeStamp);

        dict.getSychrnoizationTimeDao().deleteById(OtherDictionaries.Method.getCollectionName());

        SynchronizationTime synchronizationTime = new SynchronizationTime();
        synchronizationTime.setId(OtherDictionaries.Method.getCollectionName());
        synchronizationTime.setTimeStamp(String.valueOf(timeStamp));
        // The language is recorded so that a later locale change makes the stored timestamp stop
        // matching and be sent as null.
        synchronizationTime.setLanguage(language);

        dict.getSychrnoizationTimeDao().insert(synchronizationTime);

        // Called on the worker thread, after both the method rows and the timestamp have been
        // written.
        notification.endSynchronization();
    }

    /**
     * Names of the top-level groups in the equipment synchronization response.
     */
    public enum DictionaryGroup {
        FishingRod("fishingRod"),
        FishingLine("fishingLine"),
        Reel("reel"),
        Bait("bait");

        private final String groupName;

        DictionaryGroup(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupName() {
            return groupName;
        }
    }

    /**
     * Names of the per-group sections in the response, each holding a timeStamp and a dictionary.
     */
    public enum DictionarySubType {
        Structure("structure"),
        Dictionary("dictionary"),
        Link("link");

        private final String subType;

        DictionarySubType(String subType) {
            this.subType = subType;
        }

        public String getSubType() {
            return subType;
        }
    }

    /**
     * "method" serves both as the key of the method section in the combined response and as the id
     * of its SynchronizationTime row.
     */
    public enum OtherDictionaries {
        Method("method");

        private final String collectionName;

        OtherDictionaries(String collectionName) {
            this.collectionName = collectionName;
        }

        public String getCollectionName() {
            return collectionName;
        }
    }

    /**
     * Called once for each equipment type whose section was present and stored, from that type's
     * worker thread.
     */
    public interface EndSynchronizationNotification {
        void endSynchronization(EquipmentDictionaryType type);
    }

    /**
     * Called once after the method dictionary and its timestamp are stored.
     */
    public interface EndMethodSynchronizationNotification {
        void endSynchronization();
    }

}
