/*
 * Declares Room access to Equipment rows: fetching one by its dictionaryType, which gives null
 * when nothing matches, and inserting one that replaces any conflicting row.
 */
package pl.valritix.fishapp.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import pl.valritix.fishapp.db.entity.Equipment;

@Dao
public interface EquipmentDao {

    @Query("SELECT * FROM Equipment WHERE dictionaryType = :dictionaryType")
    Equipment get(String dictionaryType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Equipment equipment);
}
