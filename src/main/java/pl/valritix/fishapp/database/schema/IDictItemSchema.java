/*
 * Table and column names for dict_item, used unqualified by DictItemDao.
 */
package pl.valritix.fishapp.database.schema;

public interface IDictItemSchema {
    String TABLE_DICT_ITEM = "dict_item";
    String COLUMN_ID = "id";
    String COLUMN_FOLDER_ID = "folder_id";
    String COLUMN_LABEL = "label";
    String COLUMN_SORT = "sort";
}
