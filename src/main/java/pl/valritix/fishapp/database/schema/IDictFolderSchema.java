/*
 * Table and column names for dict_folder, shared by DictFolderDao's queries and ContentValues.
 */
package pl.valritix.fishapp.database.schema;

public interface IDictFolderSchema {

    String TABLE_DICT_FOLDER = "dict_folder";
    String COLUMN_ID = "id";
    String COLUMN_DICT_ID = "dict_id";
    String COLUMN_NICK = "nick";
    String COLUMN_LABEL = "label";
    String COLUMN_SORT = "sort";
}
