/*
 * Keeps a stamp string per nick in the toc table. getStamp reads the stamp for a nick. updateStamp
 * uses it to choose between updating the matching rows and inserting a new one, so callers only
 * need updateStamp to record a stamp.
 */
package pl.valritix.fishapp.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import pl.valritix.fishapp.database.DbContentProvider;
import pl.valritix.fishapp.database.schema.ITocSchema;

public class TocDao extends DbContentProvider implements ITocSchema {

    public TocDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String cursorToEntity(Cursor cursor) {
        return null;
    }

    public String getStamp(String nick) {
        // quotes are doubled so the nick stays inside the SQL literal
        Cursor cursor = execQuery("select * from " + TABLE_TOC + " where " + COLUMN_NICK + " like '" + String.valueOf(nick).replace("'", "''") + "'");

        // Gives the stamp of the first row whose nick matches under LIKE, or null when none match.
        return cursor != null && cursor.moveToNext() ? cursor.getString(cursor.getColumnIndex(COLUMN_STAMP)) : null;
    }

    public int insertToc(String key, String stamp) {
        return super.insert(TABLE_TOC, getContentValues(key, stamp));
    }

    public int updateStamp(String key, String stamp) {
        // A stored row whose stamp is null reads the same as no row, so that case inserts another
        // row instead of updating. The where clause doubles quotes the same way getStamp does.
        return getStamp(key) != null ? super.update(TABLE_TOC, getContentValues(key, stamp), COLUMN_NICK + " like '" + String.valueOf(key).replace("'", "''") + "'", null) : insertToc(key, stamp);
    }

    private ContentValues getContentValues(String key, String stamp) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NICK, key);
        values.put(COLUMN_STAMP, stamp);

        return values;
    }
}
