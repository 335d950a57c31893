/*
 * Maps rows of dict_folder to DictFolder objects and back. Each folder read in cursorToEntity also
 * pulls its items through the static Database.dictItemDao. Loading one folder therefore runs a
 * second query on dict_item, and that DAO must be set up first. Lookups go by nick, inserts write
 * label, dict id, sort and nick, and deleteAll clears the table.
 */
package pl.valritix.fishapp.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import pl.valritix.fishapp.database.Database;
import pl.valritix.fishapp.database.DbContentProvider;
import pl.valritix.fishapp.database.schema.IDictFolderSchema;
import pl.valritix.fishapp.entity.DictFolder;
import pl.valritix.fishapp.entity.DictItem;

public class DictFolderDao extends DbContentProvider implements IDictFolderSchema {
    public DictFolderDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected DictFolder cursorToEntity(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
        int dictId = cursor.getInt(cursor.getColumnIndex(COLUMN_DICT_ID));
        String nick = cursor.getString(cursor.getColumnIndex(COLUMN_NICK));
        String label = cursor.getString(cursor.getColumnIndex(COLUMN_LABEL));
        int sort = cursor.getInt(cursor.getColumnIndex(COLUMN_SORT));

        // Items come back ordered by their sort column and are matched on this folder's stored id.
        List<DictItem> dictItems = Database.dictItemDao.getDictItemsOfFolder(id);

        return new DictFolder(id, dictId, nick, label, sort, dictItems);
    }

    /**
     * The match uses SQL LIKE, so % and _ inside the nick act as wildcards, and SQLite ignores
     * ASCII case by default. Only the first matching row is turned into a folder, and null is
     * returned when none match. A null nick becomes the text null through String.valueOf.
     */
    public DictFolder fetchFolderByNick(String nick) {
        // quotes are doubled so the nick stays inside the SQL literal
        Cursor cursor = execQuery("select * from " + TABLE_DICT_FOLDER + " where " + COLUMN_NICK + " like '" + String.valueOf(nick).replace("'", "''") + "';");

        return cursor != null && cursor.moveToNext() ? cursorToEntity(cursor) : null;
    }

    public int insertDictFolder(DictFolder dictFolder) {
        return super.insert(TABLE_DICT_FOLDER, getContentValues(dictFolder));
    }

    private ContentValues getContentValues(DictFolder dictFolder) {
        ContentValues values = new ContentValues();

        values.put(COLUMN_LABEL, dictFolder.getLabel());
        values.put(COLUMN_DICT_ID, dictFolder.getDictId());
        values.put(COLUMN_SORT, dictFolder.getSort());
        values.put(COLUMN_NICK, dictFolder.getNick());

        return values;
    }

    public int deleteAll() {
        return super.delete(TABLE_DICT_FOLDER, null, null);
    }
}
