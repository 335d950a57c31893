/*
 * Implements SychrnoizationTimeDao over a RoomDatabase. The constructor prepares an INSERT OR
 * REPLACE adapter for the three text columns and a shared parameterized DELETE. get binds the id
 * into a pooled query and maps at most one row. insert and deleteById each run in their own
 * transaction, and every cursor, query and statement is released in finally.
 */
package pl.valritix.fishapp.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import pl.valritix.fishapp.db.entity.SynchronizationTime;

@SuppressWarnings("unchecked")
public class SychrnoizationTimeDao_Impl implements SychrnoizationTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSynchronizationTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SychrnoizationTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSynchronizationTime = new EntityInsertionAdapter<SynchronizationTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SynchronizationTime`(`id`,`timeStamp`,`language`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SynchronizationTime value) {
        // Each of the three string fields may be null and is then bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimeStamp());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SynchronizationTime WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public SynchronizationTime get(String id) {
    final String _sql = "SELECT * FROM SynchronizationTime WHERE id = ?";
    // Acquired with room for exactly one argument, the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; since SQL's = never matches NULL, get(null) finds no row and
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final SynchronizationTime _result;
      // Only the first row is read; id is the primary key, so at most one row can match.
      if(_cursor.moveToFirst()) {
        _result = new SynchronizationTime();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
      } else {
        // With no stored row the result is null, which getStamp in FishDictionaryService treats as
        // never synchronized.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(SynchronizationTime synchronizationTime) {
    // Inserting an existing id replaces its timeStamp and language, keeping one row per id.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSynchronizationTime.insert(synchronizationTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The id is bound inside the transaction; with a null id the statement matches and deletes
      // no row.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }
}
