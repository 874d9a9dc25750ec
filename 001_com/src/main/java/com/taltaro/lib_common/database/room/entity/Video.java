/*
 * Maps one row of the t_video table: a video's id, url, md5, save path, name, group, extra and
 * status strings, plus int progress, file size and dl_state.
 */
package com.taltaro.lib_common.database.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "t_video")
public class Video {

    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "video_id")
    public int videoId;

    @ColumnInfo(name = "url")
    public String url;

    @ColumnInfo(name = "md5")
    public String md5;

    @ColumnInfo(name = "save_path")
    public String savePath;

    /**
     * duration is stored as a string, unlike the int progress and filesize columns.
     */
    @ColumnInfo(name = "duration")
    public String duration;

    @ColumnInfo(name = "progress")
    public int progress;

    /**
     * fileSize is an int, so sizes above 2147483647 cannot be stored.
     */
    @ColumnInfo(name = "filesize")
    public int fileSize;

    @ColumnInfo(name = "dl_state")
    public int dlState;

    @ColumnInfo(name = "video_name")
    public String videoName;

    @ColumnInfo(name = "extra")
    public String extra;

    @ColumnInfo(name = "group_name")
    public String groupName;

    @ColumnInfo(name = "is_free")
    public String isFree;

    @ColumnInfo(name = "status")
    public String status;
}
