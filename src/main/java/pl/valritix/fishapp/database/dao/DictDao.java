/*
 * Reads and writes rows of the dict table through the DbContentProvider helpers, turning each row
 * into a Dict with cursorToEntity. Inserts build ContentValues from a Dict's label and nick,
 * fetchAllDicts walks the whole table into a list, and deleteAll empties the table.
 */
package pl.valritix.fishapp.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.database.DbContentProvider;
import pl.valritix.fishapp.database.schema.IDictSchema;
import pl.valritix.fishapp.entity.Dict;

public class DictDao extends DbContentProvider implements IDictSchema {

    public DictDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected Dict cursorToEntity(Cursor cursor) {
        // Columns are looked up by name on each row, so the cursor must come from a query that
        // selects id, nick and label.
        int id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
        String nick = cursor.getString(cursor.getColumnIndex(COLUMN_NICK));
        String label = cursor.getString(cursor.getColumnIndex(COLUMN_LABEL));

        return new Dict(id, nick, label);
    }

    public int insertDict(Dict Dict) {
        return super.insert(TABLE_DICT, getContentValues(Dict));
    }

    /**
     * The id is not written, so the stored row's id is left to the table rather than taken from
     * the Dict.
     */
    private ContentValues getContentValues(Dict Dict) {
        ContentValues values = new ContentValues();

        values.put(COLUMN_LABEL, Dict.getLabel());
        values.put(COLUMN_NICK, Dict.getNick());

        return values;
    }

    public List<Dict> fetchAllDicts() {
        List<Dict> dicts = new ArrayList<>();

        Cursor cursor = execQuery("select * from " + TABLE_DICT);

        if (cursor != null) {
            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                Dict dict = cursorToEntity(cursor);
                dicts.add(dict);
                cursor.moveToNext();
            }

            cursor.close();
        }

        return dicts;
    }

    public int deleteAll() {
        return super.delete(TABLE_DICT, null, null);
    }
}
