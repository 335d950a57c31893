/*
 * Table and column names for toc, which TocDao reads and writes by nick.
 */
package pl.valritix.fishapp.database.schema;

public interface ITocSchema {
    String TABLE_TOC = "toc";

    String COLUMN_ID = "id";
    String COLUMN_NICK = "nick";
    String COLUMN_STAMP = "stamp";
}
