package com.taltaro.lib_common.database.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "exam")
public class Exam {

    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "subject_id")
    public int subjectId;

    @ColumnInfo(name = "exam_id")
    public int examId;

    @ColumnInfo(name = "exam_name")
    public String examName;

    // 科目总分
    @ColumnInfo(name = "exam_score")
    public int examScore;

    // 答题个数
    @ColumnInfo(name = "exam_count")
    public int examCount;

    /**
     * Static constants are not columns. They name the examType values 1, 2, 3 and 5.
     */
    @Ignore
    public static final int TYPE_ZJLX = 1;
    @Ignore
    public static final int TYPE_MNSJ = 2;
    @Ignore
    public static final int TYPE_LNZT = 3;
    @Ignore
    public static final int TYPE_VIP = 5;
    /**
     * This is a plain int with no check, so any value, including ones without a constant, can be
     * stored.
     */
    @ColumnInfo(name = "exam_type")
    public int examType;

    @ColumnInfo(name = "duration")
    public int duration;
}
