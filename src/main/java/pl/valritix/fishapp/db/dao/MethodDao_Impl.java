/*
 * Implements MethodDao over a RoomDatabase. The constructor prepares a three-column INSERT OR
 * REPLACE adapter and a shared DELETE statement. findAll turns each cursor row into a new Method,
 * while insert and deleteAll each run in their own transaction. Cursor, query and shared statement
 * are released in finally blocks whatever the outcome.
 */
package pl.valritix.fishapp.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.db.entity.Method;

@SuppressWarnings("unchecked")
public class MethodDao_Impl implements MethodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMethod;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MethodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMethod = new EntityInsertionAdapter<Method>(__db) {
      @Override
      public String createQuery() {
        // The column order is id, name, sortOrder and must match the bind indexes 1, 2 and 3
        // below.
        return "INSERT OR REPLACE INTO `Method`(`id`,`name`,`sortOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Method value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL rather than failing.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSortOrder());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Method";
        return _query;
      }
    };
  }

  @Override
  public List<Method> findAll() {
    final String _sql = "SELECT * FROM Method";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      // An empty table gives an empty list; rows come back in whatever order SQLite returns them,
      // since the query has no ORDER BY.
      final List<Method> _result = new ArrayList<Method>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Method _item;
        _item = new Method();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(Method method) {
    __db.beginTransaction();
    try {
      // An existing id is overwritten by the REPLACE conflict rule rather than raising a
      // constraint error.
      __insertionAdapterOfMethod.insert(method);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released after it ends, even
    // when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
