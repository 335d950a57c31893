/*
 * Implements MainFishDao over a RoomDatabase. The constructor builds a seven-column INSERT OR
 * REPLACE adapter and a shared DELETE statement. findAll copies every column of each cursor row
 * into a new MainFish, and insert and deleteAll each wrap their single statement in a transaction.
 * Booleans are stored as the integers 1 and 0, and strings as text or NULL. The cursor and query
 * are released in finally, so a failing column lookup or read still frees them.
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

import pl.valritix.fishapp.db.entity.MainFish;

@SuppressWarnings("unchecked")
public class MainFishDao_Impl implements MainFishDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMainFish;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MainFishDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainFish = new EntityInsertionAdapter<MainFish>(__db) {
      @Override
      public String createQuery() {
        // The column order must match the bind indexes below: id 1, sortOrder 2, name 3, seafish
        // 4, methodId 5, predator 6, latinName 7. A new MainFish field needs both this list and
        // the binds extended.
        return "INSERT OR REPLACE INTO `MainFish`(`id`,`sortOrder`,`name`,`seafish`,`methodId`,`predator`,`latinName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MainFish value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSortOrder());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is written as 1 and false as 0.
        _tmp = value.isSeafish() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getMethodId());
        final int _tmp_1;
        _tmp_1 = value.isPredator() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // FishDictionaryService may pass a null latinName, which is stored as SQL NULL.
        if (value.getLatinName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatinName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MainFish";
        return _query;
      }
    };
  }

  @Override
  public List<MainFish> findAll() {
    final String _sql = "SELECT * FROM MainFish";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is resolved by name once before the loop; a column missing from the
      // table throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSeafish = _cursor.getColumnIndexOrThrow("seafish");
      final int _cursorIndexOfMethodId = _cursor.getColumnIndexOrThrow("methodId");
      final int _cursorIndexOfPredator = _cursor.getColumnIndexOrThrow("predator");
      final int _cursorIndexOfLatinName = _cursor.getColumnIndexOrThrow("latinName");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<MainFish> _result = new ArrayList<MainFish>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MainFish _item;
        _item = new MainFish();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpSeafish;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeafish);
        // Stored 1 gives true and stored 0 gives false; any other non-zero value also reads as
        // true.
        _tmpSeafish = _tmp != 0;
        _item.setSeafish(_tmpSeafish);
        final int _tmpMethodId;
        _tmpMethodId = _cursor.getInt(_cursorIndexOfMethodId);
        _item.setMethodId(_tmpMethodId);
        final boolean _tmpPredator;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPredator);
        _tmpPredator = _tmp_1 != 0;
        _item.setPredator(_tmpPredator);
        final String _tmpLatinName;
        // A NULL latinName column comes back as a null string.
        _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
        _item.setLatinName(_tmpLatinName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(MainFish mainFish) {
    // Because of the REPLACE conflict rule, inserting an existing id overwrites the whole row,
    // including sortOrder and both flags.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMainFish.insert(mainFish);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquire and release bracket the transaction, so the shared statement is returned even if the
    // delete throws.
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
