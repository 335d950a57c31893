/*
 * Room data access for the FishName table: read every row, insert one row that replaces any row
 * with the same id, and empty the table.
 */
package pl.valritix.fishapp.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import pl.valritix.fishapp.db.entity.FishName;

@Dao
public interface FishNameDao {

    @Query("SELECT * FROM FishName")
    List<FishName> findAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FishName fishName);

    @Query("DELETE FROM FishName")
    void deleteAll();
}
