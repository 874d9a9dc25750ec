/*
 * Maps one row of exam_part, which is tied to an exam through exam_id. The row carries the part's
 * title, description and condition, a per-question score with its display string, and a question
 * count.
 */
package com.taltaro.lib_common.database.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "exam_part")
public class ExamPart {

    @PrimaryKey(autoGenerate = true)
    public int uid;

    /**
     * part_id is separate from uid: Room generates uid, while part_id is stored exactly as given.
     */
    @ColumnInfo(name = "part_id")
    public int partId;

    @ColumnInfo(name = "exam_id")
    public int examId;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "description")
    public String description;

    @ColumnInfo(name = "condition")
    public String condition;

    // 每题分值
    @ColumnInfo(name = "score")
    public int score;

    // 指定分值格式(20分/题或25分/1小题)
    @ColumnInfo(name = "scoreStr")
    public String scoreStr;

    // 此难度题目个数
    @ColumnInfo(name = "count")
    public int count;
}
