/*
 * Implements FishNameDao over a RoomDatabase with plain SQL. The constructor prepares an insert
 * adapter and a reusable delete statement once. findAll maps each cursor row to a new FishName,
 * while insert and deleteAll each run inside their own transaction. Cursors, query objects and
 * shared statements are released in finally blocks, so an exception while reading or writing does
 * not leak them.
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

import pl.valritix.fishapp.db.entity.FishName;

@SuppressWarnings("unchecked")
public class FishNameDao_Impl implements FishNameDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, so inserting an id that already exists overwrites that
   * row's name instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFishName;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FishNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFishName = new EntityInsertionAdapter<FishName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FishName`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FishName value) {
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL, and findAll reads it back as null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FishName";
        return _query;
      }
    };
  }

  @Override
  public List<FishName> findAll() {
    final String _sql = "SELECT * FROM FishName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once per query; a missing column throws before any
      // row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<FishName> _result = new ArrayList<FishName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FishName _item;
        _item = new FishName();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(FishName fishName) {
    // Each insert commits on its own, so a loop of inserts runs one transaction per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFishName.insert(fishName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is taken before the transaction and handed back in finally, after the
    // transaction has ended, even if the delete throws.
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
