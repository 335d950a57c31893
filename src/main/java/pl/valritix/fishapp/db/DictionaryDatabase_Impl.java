/*
 * Backs the database with an SQLite open helper whose callback creates, drops and, after a
 * migration, checks the same five tables. The same code registers those tables for change
 * tracking, empties them on request, and creates each DAO lazily. Room passes its configuration to
 * createOpenHelper, and RoomOpenHelper then calls createAllTables for a new file,
 * validateMigration after migrations, and onOpen on every open. Each DAO getter caches one
 * instance in a volatile field guarded by a lock on this database, so concurrent callers share it.
 */
package pl.valritix.fishapp.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import pl.valritix.fishapp.db.dao.EquipmentDao;
import pl.valritix.fishapp.db.dao.EquipmentDao_Impl;
import pl.valritix.fishapp.db.dao.FishNameDao;
import pl.valritix.fishapp.db.dao.FishNameDao_Impl;
import pl.valritix.fishapp.db.dao.MainFishDao;
import pl.valritix.fishapp.db.dao.MainFishDao_Impl;
import pl.valritix.fishapp.db.dao.MethodDao;
import pl.valritix.fishapp.db.dao.MethodDao_Impl;
import pl.valritix.fishapp.db.dao.SychrnoizationTimeDao;
import pl.valritix.fishapp.db.dao.SychrnoizationTimeDao_Impl;

@SuppressWarnings("unchecked")
public class DictionaryDatabase_Impl extends DictionaryDatabase {
  /**
   * Volatile so that a DAO assigned inside the synchronized block is fully visible to threads that
   * read the field without the lock.
   */
  private volatile SychrnoizationTimeDao _sychrnoizationTimeDao;

  private volatile MainFishDao _mainFishDao;

  private volatile FishNameDao _fishNameDao;

  private volatile EquipmentDao _equipmentDao;

  private volatile MethodDao _methodDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate must equal the version in the @Database annotation. The first
    // trailing string must be the same identity hash written into room_master_table in
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The language column matches what MIGRATION_1_2 adds (nullable TEXT), so new installs and
        // upgraded files end with the same table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SynchronizationTime` (`id` TEXT NOT NULL, `timeStamp` TEXT, `language` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MainFish` (`id` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `name` TEXT, `seafish` INTEGER NOT NULL, `methodId` INTEGER NOT NULL, `predator` INTEGER NOT NULL, `latinName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FishName` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // The key is the pair dictionaryType and language, so there is one row per type per
        // language. A second insert of the same pair conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Equipment` (`dictionaryType` TEXT NOT NULL, `language` TEXT NOT NULL, `dictionary` TEXT, PRIMARY KEY(`dictionaryType`, `language`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Method` (`id` INTEGER NOT NULL, `name` TEXT, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A single row with id 42 stores the identity hash, and at each open it is compared with
        // the expected hash to detect a schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4c3dffb365cf32700f81e31ca9e34659\")");
      }

      // Drops only the five entity tables; room_master_table stays and is overwritten by INSERT OR
      // REPLACE when createAllTables runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SynchronizationTime`");
        _db.execSQL("DROP TABLE IF EXISTS `MainFish`");
        _db.execSQL("DROP TABLE IF EXISTS `FishName`");
        _db.execSQL("DROP TABLE IF EXISTS `Equipment`");
        _db.execSQL("DROP TABLE IF EXISTS `Method`");
      }

      // Forwards creation to the callbacks added on the builder, in the order they were added;
      // mCallbacks is null when none were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is set up and user callbacks run, so both see an
        // open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // For each table, builds the expected column set and compares it with what TableInfo.read
      // finds in the file, throwing on the first mismatch with both descriptions. In a Column, the
      // third argument is NOT NULL and the fourth is the position in the primary key, where 0
      // means not part of the key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSynchronizationTime = new HashMap<String, TableInfo.Column>(3);
        _columnsSynchronizationTime.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSynchronizationTime.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0));
        _columnsSynchronizationTime.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSynchronizationTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSynchronizationTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSynchronizationTime = new TableInfo("SynchronizationTime", _columnsSynchronizationTime, _foreignKeysSynchronizationTime, _indicesSynchronizationTime);
        // For example, an upgraded file without the language column reads back two columns, so the
        // equality fails and the exception below names SynchronizationTime.
        final TableInfo _existingSynchronizationTime = TableInfo.read(_db, "SynchronizationTime");
        if (! _infoSynchronizationTime.equals(_existingSynchronizationTime)) {
          throw new IllegalStateException("Migration didn't properly handle SynchronizationTime(pl.valritix.fishapp.db.entity.SynchronizationTime).\n"
                  + " Expected:\n" + _infoSynchronizationTime + "\n"
                  + " Found:\n" + _existingSynchronizationTime);
        }
        // The capacity of 7 is the column count; the foreign key set is empty, so methodId is not
        // checked against Method by the schema.
        final HashMap<String, TableInfo.Column> _columnsMainFish = new HashMap<String, TableInfo.Column>(7);
        _columnsMainFish.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMainFish.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
        _columnsMainFish.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMainFish.put("seafish", new TableInfo.Column("seafish", "INTEGER", true, 0));
        _columnsMainFish.put("methodId", new TableInfo.Column("methodId", "INTEGER", true, 0));
        _columnsMainFish.put("predator", new TableInfo.Column("predator", "INTEGER", true, 0));
        _columnsMainFish.put("latinName", new TableInfo.Column("latinName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainFish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainFish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainFish = new TableInfo("MainFish", _columnsMainFish, _foreignKeysMainFish, _indicesMainFish);
        final TableInfo _existingMainFish = TableInfo.read(_db, "MainFish");
        if (! _infoMainFish.equals(_existingMainFish)) {
          throw new IllegalStateException("Migration didn't properly handle MainFish(pl.valritix.fishapp.db.entity.MainFish).\n"
                  + " Expected:\n" + _infoMainFish + "\n"
                  + " Found:\n" + _existingMainFish);
        }
        final HashMap<String, TableInfo.Column> _columnsFishName = new HashMap<String, TableInfo.Column>(2);
        _columnsFishName.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFishName.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFishName = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFishName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFishName = new TableInfo("FishName", _columnsFishName, _foreignKeysFishName, _indicesFishName);
        final TableInfo _existingFishName = TableInfo.read(_db, "FishName");
        if (! _infoFishName.equals(_existingFishName)) {
          throw new IllegalStateException("Migration didn't properly handle FishName(pl.valritix.fishapp.db.entity.FishName).\n"
                  + " Expected:\n" + _infoFishName + "\n"
                  + " Found:\n" + _existingFishName);
        }
        final HashMap<String, TableInfo.Column> _columnsEquipment = new HashMap<String, TableInfo.Column>(3);
        _columnsEquipment.put("dictionaryType", new TableInfo.Column("dictionaryType", "TEXT", true, 1));
        // Positions 1 and 2 must follow the PRIMARY KEY(`dictionaryType`, `language`) order used
        // in createAllTables.
        _columnsEquipment.put("language", new TableInfo.Column("language", "TEXT", true, 2));
        _columnsEquipment.put("dictionary", new TableInfo.Column("dictionary", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEquipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEquipment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEquipment = new TableInfo("Equipment", _columnsEquipment, _foreignKeysEquipment, _indicesEquipment);
        final TableInfo _existingEquipment = TableInfo.read(_db, "Equipment");
        if (! _infoEquipment.equals(_existingEquipment)) {
          throw new IllegalStateException("Migration didn't properly handle Equipment(pl.valritix.fishapp.db.entity.Equipment).\n"
                  + " Expected:\n" + _infoEquipment + "\n"
                  + " Found:\n" + _existingEquipment);
        }
        final HashMap<String, TableInfo.Column> _columnsMethod = new HashMap<String, TableInfo.Column>(3);
        _columnsMethod.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMethod.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMethod.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMethod = new TableInfo("Method", _columnsMethod, _foreignKeysMethod, _indicesMethod);
        final TableInfo _existingMethod = TableInfo.read(_db, "Method");
        if (! _infoMethod.equals(_existingMethod)) {
          throw new IllegalStateException("Migration didn't properly handle Method(pl.valritix.fishapp.db.entity.Method).\n"
                  + " Expected:\n" + _infoMethod + "\n"
                  + " Found:\n" + _existingMethod);
        }
      }
    }, "4c3dffb365cf32700f81e31ca9e34659", "fdee79815a5c72a1b2da0e305985da6a");
    // The open helper uses the database name from Room's configuration, and the callback ties
    // opening the file to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to these tables notify observers of them. A new table must also be added here, in
    // createAllTables, dropAllTables, validateMigration and clearAllTables.
    return new InvalidationTracker(this, "SynchronizationTime","MainFish","FishName","Equipment","Method");
  }

  /**
   * Throws if called on the main thread. The deletes share one transaction, so either all five
   * tables are emptied or none are. Cleanup runs in finally even when a delete fails.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SynchronizationTime`");
      _db.execSQL("DELETE FROM `MainFish`");
      _db.execSQL("DELETE FROM `FishName`");
      _db.execSQL("DELETE FROM `Equipment`");
      _db.execSQL("DELETE FROM `Method`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The cursor is closed at once; the full checkpoint moves write-ahead log contents into the
      // main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * First check without the lock for speed, then a second check inside it so two racing threads do
   * not both create a DAO.
   */
  @Override
  public SychrnoizationTimeDao getSychrnoizationTimeDao() {
    if (_sychrnoizationTimeDao != null) {
      return _sychrnoizationTimeDao;
    } else {
      synchronized(this) {
        if(_sychrnoizationTimeDao == null) {
          _sychrnoizationTimeDao = new SychrnoizationTimeDao_Impl(this);
        }
        return _sychrnoizationTimeDao;
      }
    }
  }

  /**
   * Same lazy, locked creation; the MainFish DAO is built once around this database.
   */
  @Override
  public MainFishDao getMainFishDao() {
    if (_mainFishDao != null) {
      return _mainFishDao;
    } else {
      synchronized(this) {
        if(_mainFishDao == null) {
          _mainFishDao = new MainFishDao_Impl(this);
        }
        return _mainFishDao;
      }
    }
  }

  /**
   * Same pattern for the FishName DAO.
   */
  @Override
  public FishNameDao getFishNameDao() {
    if (_fishNameDao != null) {
      return _fishNameDao;
    } else {
      synchronized(this) {
        if(_fishNameDao == null) {
          _fishNameDao = new FishNameDao_Impl(this);
        }
        return _fishNameDao;
      }
    }
  }

  /**
   * Same pattern for the Equipment DAO.
   */
  @Override
  public EquipmentDao getEquipmentDao() {
    if (_equipmentDao != null) {
      return _equipmentDao;
    } else {
      synchronized(this) {
        if(_equipmentDao == null) {
          _equipmentDao = new EquipmentDao_Impl(this);
        }
        return _equipmentDao;
      }
    }
  }

  /**
   * Same pattern for the Method DAO; later calls return the cached object without locking.
   */
  @Override
  public MethodDao getMethodDao() {
    if (_methodDao != null) {
      return _methodDao;
    } else {
      synchronized(this) {
        if(_methodDao == null) {
          _methodDao = new MethodDao_Impl(this);
        }
        return _methodDao;
      }
    }
  }
}
