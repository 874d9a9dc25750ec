package com.taltaro.video_player.utils.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * The downloader's own record file (aliyun_download.db in the app's database dir); the app keeps
 * its download states in Room (t_video), so this only makes sure the file exists.
 */
public class DatabaseManager {
    private static DatabaseManager instance;
    private SQLiteDatabase db;

    /**
     * Created on first use; synchronized so that two threads cannot create two instances.
     */
    public static synchronized DatabaseManager getInstance() {
        if (instance == null) instance = new DatabaseManager();
        return instance;
    }

    public synchronized void createDataBase(Context context) {
        // The file is opened once. Later calls keep the first handle, whatever context they pass.
        if (db != null) return;
        File file = context.getDatabasePath("aliyun_download.db");
        // Makes the database directory in case it does not exist yet.
        file.getParentFile().mkdirs();
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
    }
}
