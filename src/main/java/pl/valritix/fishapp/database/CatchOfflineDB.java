/*
 * Keeps catches in a local SQLite table as Gson JSON strings, one row per catch keyed by an
 * integer id, and reads them all back into an id-keyed map. All access goes through
 * Database.getDb(), so Database must be opened first. The shared Gson instance registers Joda date
 * serializers, so writing and reading use the same date handling.
 */
package pl.valritix.fishapp.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.util.serializers.DateTimeSerializer;
import pl.valritix.fishapp.util.serializers.LocalDateTimeSerializer;

public class CatchOfflineDB {
    public static final String TABLE_NAME = "offlinecatch";
    public static final String COLUMN_ID = "id";

    public static final String CATCH = "catch";

    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(DateTime.class, new DateTimeSerializer())
            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeSerializer())
            .create();


    /**
     * Returns the new row id, or -1 when SQLite rejects the insert; the id column is not set here.
     */
    public static long saveCatch(Catch c) {
        ContentValues values = new ContentValues();
        values.put(CATCH, getJson(c));
        return Database.getDb().insert(TABLE_NAME, null, values);
    }

    public static void deleteCatch(int idCatch) {
        // The id is an int, so concatenating it yields a plain numeric comparison; an id with no
        // matching row deletes nothing.
        String selection = COLUMN_ID + " = " + idCatch;
        Database.getDb().delete(TABLE_NAME, selection, null);
    }

    /**
     * Returns every stored catch keyed by row id, read in ascending id order; a missing or empty
     * table yields an empty map.
     */
    public static Map<Integer, Catch> getAllNotifications() {
        Map<Integer, Catch> catchMap = new HashMap<Integer, Catch>();
        if(isTableExists()) {
            String[] projection = {COLUMN_ID, CATCH};
            Cursor c = Database.getDb().query(TABLE_NAME, projection, null, null, null, null, COLUMN_ID);
            if (c != null) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    int indexCatch = c.getInt(c.getColumnIndex(COLUMN_ID));
                    String jsonCatch =c.getString(c.getColumnIndex(CATCH));
                    Catch notification = gson.fromJson(jsonCatch, Catch.class);
                    // Rows whose JSON deserializes to null are skipped rather than stored as null
                    // values.
                    if(notification !=null) {
                        catchMap.put(indexCatch, notification);
                    }
                    c.moveToNext();
                }
                c.close();
            }
        }
        return catchMap;
    }

    private static String getJson(Catch c) {
        return gson.toJson(c);
    }

    public static boolean isTableExists() {
        // Looks the table up in sqlite_master, so reads on a database without it return empty
        // instead of failing.
        Cursor c = Database.getDb().rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '"+ TABLE_NAME +"'", null);

        if(c!=null) {
            if (c.getCount() > 0) {
                c.close();
                return true;
            }
            c.close();
        }
        return false;
    }
}
