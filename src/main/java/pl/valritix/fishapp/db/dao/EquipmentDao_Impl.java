/*
 * Room implementation of EquipmentDao that maps Equipment to and from its three text columns.
 * Inserts go through a prepared INSERT OR REPLACE statement wrapped in a transaction. Lookups bind
 * the key and read at most one row, and they always close the cursor and release the pooled
 * statement.
 */
package pl.valritix.fishapp.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import pl.valritix.fishapp.db.entity.Equipment;

@SuppressWarnings("unchecked")
public class EquipmentDao_Impl implements EquipmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEquipment;

  public EquipmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEquipment = new EntityInsertionAdapter<Equipment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Equipment`(`dictionaryType`,`language`,`dictionary`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Equipment value) {
        // Columns are bound by position 1 to 3 in the order of the INSERT column list, and null
        // fields are bound explicitly as SQL NULL.
        if (value.getDictionaryType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDictionaryType());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getDictionary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDictionary());
        }
      }
    };
  }

  @Override
  public Equipment get(String dictionaryType) {
    final String _sql = "SELECT * FROM Equipment WHERE dictionaryType = ?";
    // The statement is taken from a shared pool, and the finally block releases it back even when
    // reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dictionaryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dictionaryType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name, so a missing column throws before any row is read.
      final int _cursorIndexOfDictionaryType = _cursor.getColumnIndexOrThrow("dictionaryType");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfDictionary = _cursor.getColumnIndexOrThrow("dictionary");
      final Equipment _result;
      // Only the first row is mapped. An empty result gives null, so callers must handle a
      // dictionaryType with no stored row.
      if(_cursor.moveToFirst()) {
        _result = new Equipment();
        final String _tmpDictionaryType;
        _tmpDictionaryType = _cursor.getString(_cursorIndexOfDictionaryType);
        _result.setDictionaryType(_tmpDictionaryType);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final String _tmpDictionary;
        _tmpDictionary = _cursor.getString(_cursorIndexOfDictionary);
        _result.setDictionary(_tmpDictionary);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(Equipment equipment) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEquipment.insert(equipment);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction runs without this mark and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
