package com.taltaro.lib_common.database.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "exam_question_star")
public class ExamQuestionStar {

    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "exam_type")
    public int examType;
    @ColumnInfo(name = "question_id")
    public int questionId;
    @ColumnInfo(name = "subject_id")
    public int subjectId;
    @ColumnInfo(name = "exam_id")
    public int examId;
    //收藏 1是 0不是
    @ColumnInfo(name = "star")
    public int star;
    //做错
    @ColumnInfo(name = "wrong")
    public int wrong;
    /**
     * time is an int column, so any value stored here must fit in 32 bits.
     */
    @ColumnInfo(name = "time")
    public int time;
}
