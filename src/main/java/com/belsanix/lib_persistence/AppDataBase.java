/*
 * getI hands every caller the same database, built on the first call. The five abstract accessors
 * are the only way to its tables, and AppDataBase_Impl fills them in.
 */
package com.belsanix.lib_persistence;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * The app's one Room database. No annotation processor runs; AppDataBase_Impl is its hand-written
 * generated implementation, which Room.databaseBuilder finds by name.
 */
@Database(entities = {LoginEntity.class, LoginName.class, NotificationEntity.class,
        DownloadEntity.class, DateRecordEntity.class}, version = 1, exportSchema = false)
@TypeConverters({ListStringConverter.class, DateConverter.class})
public abstract class AppDataBase extends RoomDatabase {
    public static final String DB_NAME = "app_database.db";

    // volatile, so a thread that skips the lock in getI still sees a fully built database.
    private static volatile AppDataBase instance;

    /**
     * The single instance, built on first use. Main-thread queries are allowed because
     * LoginManager and NotificationDetailFragment call the DAOs synchronously on the calling
     * (main) thread.
     */
    public static AppDataBase getI(Context context) {
        if (instance == null) {
            synchronized (AppDataBase.class) {
                if (instance == null) {
                    // The application context is used, so the database never holds on to the
                    // caller's activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    // Each DAO is implemented in AppDataBase_Impl and bound to this database.
    public abstract LoginDao loginDao();

    public abstract LoginNameDao loginNameDao();

    public abstract NotificationDao notificationDao();

    public abstract DownloadDao downloadDao();

    public abstract DateRecordDao dateRecordDao();
}
