/*
 * Table and column names for dict, which DictDao uses without qualification.
 */
package pl.valritix.fishapp.database.schema;

public interface IDictSchema {
    String TABLE_DICT = "dict";

    String COLUMN_ID = "id";
    String COLUMN_NICK = "nick";
    String COLUMN_LABEL = "label";
}
