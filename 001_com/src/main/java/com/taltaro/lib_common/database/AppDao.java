/*
 * Builds the app's single Room database and keeps it in a static field that the rest of the app
 * reads directly. Three hand-written migrations carry older schemas forward to the current
 * version, and any version the chain cannot reach is wiped and recreated.
 */
package com.taltaro.lib_common.database;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.taltaro.lib_common.database.room.AppDatabase;

public class AppDao {
    /**
     * This stays null until `initRoom` runs, so any DAO access before that call fails.
     */
    public static AppDatabase roomDB;
    
    /**
     * Room runs this one step for a database at version 4, so version 5 has no starting migration
     * of its own.
     */
    private static final Migration migration_4_6 = new Migration(4, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE t_course ADD COLUMN version INTEGER");
            database.execSQL("ALTER TABLE t_video ADD COLUMN extra TEXT");
        }
    };
    
    private static final Migration migration_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE exam_part ADD COLUMN scoreStr TEXT");
        }
    };
    
    private static final Migration migration_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Room checks this table against the `Remind` entity after migrating, so the column
            // names, types and NOT NULL flags must stay in step with that class.
            database.execSQL("CREATE TABLE IF NOT EXISTS remind " +
                    "(uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " open_id TEXT," +
                    " is_subscribe INTEGER NOT NULL DEFAULT 0 ," +
                    " is_power INTEGER NOT NULL DEFAULT 0 ," +
                    " course_id TEXT ," +
                    " case_number INTEGER NOT NULL DEFAULT 0  ," +
                    " is_new_open INTEGER NOT NULL DEFAULT 0 ," +
                    " watch_number INTEGER NOT NULL DEFAULT 0 )");
        }
    };

    /**
     * The chain goes 4→6→7→8. A version-4 database runs all three steps, while a version-5
     * database matches no path and is dropped and rebuilt by the fallback.
     */
    public static void initRoom(Application application) {
        AppDao.roomDB = Room
                .databaseBuilder(application.getApplicationContext(),
                        AppDatabase.class, "zlketangshenji-room")
                .allowMainThreadQueries()    // 允许从主线程访问数据库
                .addMigrations(migration_4_6, migration_6_7, migration_7_8)
                .fallbackToDestructiveMigration()    // 没有可用迁移时重建数据库
                .build();
    }
}
