package com.taltaro.lib_common.database.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "t_course")
public class Course {

    /**
     * A uid of 0 lets Room assign the next key on insert; any other value is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "openid")
    public String openid;

    /**
     * courseId is an Integer rather than an int, so course_id may hold NULL, and the same holds
     * for version.
     */
    @ColumnInfo(name = "course_id")
    public Integer courseId;

    @ColumnInfo(name = "cover_url")
    public String coverUrl;

    @ColumnInfo(name = "price")
    public String price;

    @ColumnInfo(name = "discount")
    public String discount;

    @ColumnInfo(name = "subject_name")
    public String subjectName;

    @ColumnInfo(name = "version")
    public Integer version;

    @ColumnInfo(name = "course_name")
    public String courseName;

    @ColumnInfo(name = "is_free")
    public String isFree;

    @ColumnInfo(name = "code_price")
    public String codePrice;

    @ColumnInfo(name = "is_purchased")
    public String isPurchased;

    @ColumnInfo(name = "initial_price")
    public String initialPrice;

    @ColumnInfo(name = "videos")
    public String videos;
}
