/*
 * Declares a Room database with five dictionary tables at schema version 2 and hands out one
 * shared instance built from the application context. That instance can upgrade a version 1 file
 * by adding a language column to SynchronizationTime. Callers get DAOs through the abstract
 * getters, and destroyInstance lets the next getDatabase call build a fresh instance.
 */
package pl.valritix.fishapp.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import pl.valritix.fishapp.db.dao.EquipmentDao;
import pl.valritix.fishapp.db.dao.FishNameDao;
import pl.valritix.fishapp.db.dao.MainFishDao;
import pl.valritix.fishapp.db.dao.MethodDao;
import pl.valritix.fishapp.db.dao.SychrnoizationTimeDao;
import pl.valritix.fishapp.db.entity.Equipment;
import pl.valritix.fishapp.db.entity.FishName;
import pl.valritix.fishapp.db.entity.MainFish;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.db.entity.SynchronizationTime;

@Database(entities =
        {
                SynchronizationTime.class,
                MainFish.class,
                FishName.class,
                Equipment.class,
                Method.class

        },
        version = 2)
public abstract class DictionaryDatabase extends RoomDatabase {

    private static DictionaryDatabase INSTANCE;

    // Builds the instance on the first call and returns the cached one afterwards. The application
    // context is used so the shared instance does not hold on to a passed-in short-lived context.
    public static DictionaryDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE =
                    Room.databaseBuilder(context.getApplicationContext(), DictionaryDatabase.class, "dictionarydb")
                            .addMigrations(MIGRATION_1_2)
                            .build();
        }
        return INSTANCE;
    }

    public abstract SychrnoizationTimeDao getSychrnoizationTimeDao();

    public abstract MainFishDao getMainFishDao();

    public abstract FishNameDao getFishNameDao();

    public abstract EquipmentDao getEquipmentDao();

    public abstract MethodDao getMethodDao();

    // Only forgets the cached reference and does not close the database.
    public static void destroyInstance() {
        INSTANCE = null;
    }

    // Moves a version 1 file to version 2 by adding a nullable TEXT column, which leaves existing
    // rows with NULL there. The result must match the version 2 table exactly, or validation after
    // the migration throws.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SynchronizationTime  ADD COLUMN language TEXT");
        }
    };

}
