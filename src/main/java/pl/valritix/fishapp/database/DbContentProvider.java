/*
 * Base for DAOs that share one SQLiteDatabase handle and wrap its raw query, insert, delete and
 * update calls; subclasses supply cursorToEntity to turn a row into their entity type. It also
 * hands out UUIDs and current timestamps for new records.
 */
package pl.valritix.fishapp.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import pl.valritix.fishapp.util.DateTimeUtil;
import pl.valritix.fishapp.util.StringUtil;

public abstract class DbContentProvider {
    public SQLiteDatabase mDb;

    public DbContentProvider(SQLiteDatabase db) {
        this.mDb = db;
    }

    /**
     * Returns null instead of throwing when the SQL fails, so callers must check the cursor before
     * using it.
     */
    protected Cursor execQuery(String query) {
        Cursor ret = null;
        try {
            ret = mDb.rawQuery(query, null);
        } catch (SQLException ex) {
            Log.e("DBContentProvider", "Error while executing query!");
            ex.printStackTrace();
        }
        return ret;
    }

    protected abstract <T> T cursorToEntity(Cursor cursor);

	/**
	 * Narrows the long row id to int; -1 still signals a failed insert.
	 */
	public int insert(String table, ContentValues initialValues) {
		return (int) this.mDb.insert(table, null, initialValues);
	}

	/**
	 * Delete and update both return the number of affected rows.
	 */
	public int delete(String table, String whereClause, String[] whereArgs) {
		return mDb.delete(table, whereClause, whereArgs);
	}

	public int update(String table, ContentValues updateValues, String whereClause, String[] whereArgs) {
		return mDb.update(table, updateValues, whereClause, whereArgs);
	}

	public String createUuid() {
		return StringUtil.generateUuid();
	}

	public String createStamp() {
		return DateTimeUtil.getCurrentTimestamp();
	}
}
