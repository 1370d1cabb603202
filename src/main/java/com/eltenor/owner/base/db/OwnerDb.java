/*
 * The app's Room database at schema version 32, with tables for five entity types and one DAO
 * accessor per entity. Room generates the concrete subclass. getInstance builds a single
 * process-wide instance lazily using double-checked locking, and later calls return the same
 * object whatever context they pass. Upgrades from 31 use Migration_31_32. Any version change
 * without a matching migration drops and recreates the tables, losing stored rows. A shared fixed
 * pool of four threads is exposed for running database work off the calling thread.
 */
package com.eltenor.owner.base.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.eltenor.owner.base.db.dao.CommonUseAuthDoorDao;
import com.eltenor.owner.base.db.dao.GuardDao;
import com.eltenor.owner.base.db.dao.MyCarDao;
import com.eltenor.owner.base.db.dao.PunitDao;
import com.eltenor.owner.base.db.dao.UserDao;
import com.eltenor.owner.base.db.entity.CommonUseAuthDoor;
import com.eltenor.owner.base.db.entity.Guard;
import com.eltenor.owner.base.db.entity.MyCar;
import com.eltenor.owner.base.db.entity.Punit;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.db.migration.Migration_31_32;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {
        CommonUseAuthDoor.class,
        Guard.class,
        MyCar.class,
        Punit.class,
        User.class
}, version = 32, exportSchema = false)
public abstract class OwnerDb extends RoomDatabase {

    private static final String DB_NAME = "dld_db";

    // volatile ensures a thread that sees a non-null instance also sees it fully built, which the
    // unsynchronized first check depends on.
    private static volatile OwnerDb instance;

    private static final int THREAD_COUNT = 4;

    // Shared by all callers. At most four tasks run at once, and further tasks queue.
    public static final ExecutorService executor = Executors.newFixedThreadPool(THREAD_COUNT);

    public static OwnerDb getInstance(final Context context) {

        if (instance == null) {
            synchronized (OwnerDb.class) {
                if (instance == null) {
                    // The application context is used so the singleton does not hold on to
                    // whatever Activity first called it. allowMainThreadQueries lets DAO calls run
                    // on the UI thread without Room throwing.
                    instance = Room.databaseBuilder(context.getApplicationContext(), OwnerDb.class, DB_NAME)
                            .allowMainThreadQueries()
                            .addMigrations(new Migration_31_32())
                            .fallbackToDestructiveMigration()   // 在找不到合适的 Migrations 后，清空表，并重建数据表
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract CommonUseAuthDoorDao getCommonUseAuthDoorDao();

    public abstract GuardDao getGuardDao();

    public abstract MyCarDao getMyCarDao();

    public abstract PunitDao getPunitDao();

    public abstract UserDao getUserDao();

}
