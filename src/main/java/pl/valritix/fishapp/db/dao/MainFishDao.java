/*
 * Room data access for the MainFish species table: list all rows, insert one row replacing any
 * with the same id, and delete every row.
 */
package pl.valritix.fishapp.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import pl.valritix.fishapp.db.entity.MainFish;

@Dao
public interface MainFishDao {

    @Query("SELECT * FROM MainFish")
    List<MainFish> findAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MainFish mainFish);

    @Query("DELETE FROM MainFish")
    void deleteAll();
}
