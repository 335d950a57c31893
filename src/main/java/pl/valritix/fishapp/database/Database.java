/*
 * Opens the app's SQLite file through a SQLiteOpenHelper and publishes the handle and the DAOs
 * built on it as static fields, so other classes reach them without a Database reference. The
 * constructor only stores the context; open() must run before getDb() or any DAO is used, because
 * until then they are null. A new database is built by running the raw schema resource as a series
 * of statements, and an upgrade rebuilds through the same path.
 */
package pl.valritix.fishapp.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.database.dao.DictDao;
import pl.valritix.fishapp.database.dao.DictFolderDao;
import pl.valritix.fishapp.database.dao.DictItemDao;
import pl.valritix.fishapp.database.dao.TocDao;
import pl.valritix.fishapp.util.FileUtil;

public class Database {

    private static final String DATABASE_NAME = "Fishnatic8.db";
    private static final int DATABASE_VERSION = 1;
    private DatabaseHelper mDbHelper;
    /**
     * Static because the nested static helper reads it when creating the schema.
     */
    private static Context context;

    private static SQLiteDatabase mDb;
    public static DictDao dictDao;
    public static DictFolderDao dictFolderDao;
    public static DictItemDao dictItemDao;
    public static TocDao tocDao;

    public Database(Context ctx) {
        context = ctx;
    }

    public Database open() throws SQLException {
        mDbHelper = new DatabaseHelper(context);
        // Creating or upgrading the file happens inside getWritableDatabase, which calls onCreate
        // or onUpgrade before returning the handle.
        mDb = mDbHelper.getWritableDatabase();
        dictDao = new DictDao(mDb);
        dictFolderDao = new DictFolderDao(mDb);
        dictItemDao = new DictItemDao(mDb);
        tocDao = new TocDao(mDb);
        return this;
    }

    public void close() {
        mDbHelper.close();
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            onOpen(db);
            performMultiQuery(db, FileUtil.readRawResource(context, R.raw.fishapp_schema));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrades from versions below 117 also empty the notification and offline catch
            // tables; every upgrade then reruns the schema script through onCreate.
            if(oldVersion < 117) {
                cleanNotifications(db);
            }
            onCreate(db);
        }
    }

    public static void cleanNotifications(SQLiteDatabase db) {
        mDb.execSQL("DELETE FROM notification");
        mDb.execSQL("DELETE FROM " + CatchOfflineDB.TABLE_NAME);
    }

    public static void performMultiQuery(SQLiteDatabase db, String query) {
        // Splitting on every semicolon means a semicolon inside a string literal would cut that
        // statement in two.
        String [] queries = query.split(";");
        // One failing statement ends the loop; later statements are not run, and the error is only
        // logged.
        try {
            for(String q: queries) {
                // matches must cover the whole piece, the keywords are lowercase only, and '.'
                // does not match a line break, so a piece that contains newlines or only uppercase
                // keywords is skipped.
                if(q.matches(".*(create|drop|update|insert|delete).*")) {
                    db.execSQL(q);
                }
            }
        } catch (SQLException ex) {
            Log.e("DbContentProvider", "Error while performing multiQuery..");
            ex.printStackTrace();
        }
    }

    public static SQLiteDatabase getDb(){
        return mDb;
    }

}
