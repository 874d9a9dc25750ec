/*
 * Maps one row of exam_question, which is linked to a part through part_id. The description,
 * options, answer, solution, videos and update time are all stored as strings.
 */
package com.taltaro.lib_common.database.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "exam_question")
public class ExamQuestion {

    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "question_id")
    public int questionId;

    @ColumnInfo(name = "part_id")
    public int partId;

    @ColumnInfo(name = "type")
    public int type;

    @ColumnInfo(name = "count")
    public int count;

    @ColumnInfo(name = "description")
    public String description;

    @ColumnInfo(name = "videos")
    public String videos;

    @ColumnInfo(name = "options")
    public String options;

    @ColumnInfo(name = "answer")
    public String answer;

    @ColumnInfo(name = "solution")
    public String solution;

    @ColumnInfo(name = "update_time")
    public String updateTime;
}
