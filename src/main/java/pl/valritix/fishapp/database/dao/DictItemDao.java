/*
 * Maps rows of dict_item to DictItem objects and back. Both folder queries filter on folder_id and
 * order by sort. One returns just the labels and the other returns full items, which DictFolderDao
 * uses to fill each folder. Single items are fetched by id, and inserts write every column,
 * including the caller's id.
 */
package pl.valritix.fishapp.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.database.DbContentProvider;
import pl.valritix.fishapp.database.schema.IDictItemSchema;
import pl.valritix.fishapp.entity.DictItem;

public class DictItemDao extends DbContentProvider implements IDictItemSchema {

    public DictItemDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected DictItem cursorToEntity(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
        int folderId = cursor.getInt(cursor.getColumnIndex(COLUMN_FOLDER_ID));
        String label = cursor.getString(cursor.getColumnIndex(COLUMN_LABEL));
        int sort = cursor.getInt(cursor.getColumnIndex(COLUMN_SORT));

        return new DictItem(id, folderId, label, sort);
    }

    /**
     * Returns labels only, in sort order, and an empty list when the folder has no rows. For
     * example, folder 7 holding A (sort 2) and B (sort 1) gives [B, A].
     */
    public List<String> getDictFolderValues(int folderId) {
        List<String> folderItems = new ArrayList<>();

        // The folder id is an int, so concatenating it into the SQL needs no quoting.
        Cursor c = execQuery("select * from " + TABLE_DICT_ITEM + " where " + COLUMN_FOLDER_ID +
                " = " + folderId + " order by " + IDictItemSchema.COLUMN_SORT);

        if (c != null) {
            while (c.moveToNext()) {
                folderItems.add(c.getString(c.getColumnIndex(COLUMN_LABEL)));
            }
        }

        return folderItems;
    }

    public List<DictItem> getDictItemsOfFolder(int folderId) {
        List<DictItem> folderItems = new ArrayList<>();

        Cursor cursor = execQuery("select * from " + TABLE_DICT_ITEM + " where " + COLUMN_FOLDER_ID +
                " = " + folderId + " order by " + IDictItemSchema.COLUMN_SORT);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                folderItems.add(cursorToEntity(cursor));
            }
        }

        return folderItems;
    }

    /**
     * Returns the first row with this id as a DictItem, or null when no row matches.
     */
    public DictItem fetchItemById(int dictItemId) {
        Cursor cursor = execQuery("select * from " + TABLE_DICT_ITEM + " where " + COLUMN_ID + " = " + dictItemId);

        return cursor != null && cursor.moveToNext() ? cursorToEntity(cursor) : null;
    }

    public int insertDictItem(DictItem dictItem) {
        return super.insert(TABLE_DICT_ITEM, getContentValues(dictItem));
    }

    private ContentValues getContentValues(DictItem dictItem) {
        ContentValues values = new ContentValues();

        // Unlike the dict and folder inserts, the id is written too, so items keep the ids the
        // caller assigned.
        values.put(COLUMN_ID, dictItem.getId());
        values.put(COLUMN_LABEL, dictItem.getLabel());
        values.put(COLUMN_FOLDER_ID, dictItem.getFolderId());
        values.put(COLUMN_SORT, dictItem.getSort());

        return values;
    }

    public int deleteAll() {
        return super.delete(TABLE_DICT_ITEM, null, null);
    }

}
