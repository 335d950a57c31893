/*
 * Room data access for the Method table: list all rows, insert one row that replaces any row with
 * the same id, and clear the table.
 */
package pl.valritix.fishapp.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import pl.valritix.fishapp.db.entity.Method;

@Dao
public interface MethodDao {

    @Query("SELECT * FROM Method")
    List<Method> findAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Method method);

    @Query("DELETE FROM Method")
    void deleteAll();
}
