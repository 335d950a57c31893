/*
 * Room data access keyed by a text id for SynchronizationTime rows: fetch one row, insert or
 * replace one row, and delete one row by id.
 */
package pl.valritix.fishapp.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import pl.valritix.fishapp.db.entity.SynchronizationTime;

@Dao
public interface SychrnoizationTimeDao {

    @Query("SELECT * FROM SynchronizationTime WHERE id = :id")
    SynchronizationTime get(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SynchronizationTime synchronizationTime);

    @Query("DELETE FROM SynchronizationTime WHERE id = :id")
    void deleteById(String id);
}
