package com.taltaro.lib_common.database.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The rows are read by open_id, course_id and is_subscribe, and updated by open_id, course_id
 * and is_power, not by uid.
 */
@Entity(tableName = "remind")
public class Remind {

    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "open_id")
    public String openId;

    /**
     * The DAO only ever sets this to 1; nothing in the DAO sets it back to 0.
     */
    @ColumnInfo(name = "is_subscribe")
    public int isSubscribe;

    @ColumnInfo(name = "is_power")
    public int isPower;

    @ColumnInfo(name = "course_id")
    public String courseId;

    @ColumnInfo(name = "case_number")
    public int caseNumber;

    @ColumnInfo(name = "is_new_open")
    public int isNewOpen;

    @ColumnInfo(name = "watch_number")
    public int watchNumber;
}
