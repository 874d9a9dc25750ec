/*
 * Declares access to exam_part rows grouped by exam_id: a bulk insert that aborts on constraint
 * conflicts, and a delete and a list lookup of every part of one exam.
 */
package com.taltaro.lib_common.database.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.taltaro.lib_common.database.room.entity.ExamPart;

import java.util.List;

@Dao
public interface ExamPartDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(ExamPart... parts);

    @Query("delete from exam_part where exam_id = :examId")
    void deleteByExamId(int examId);

    @Query("select * from exam_part where exam_id = :examId")
    List<ExamPart> queryByExamId(int examId);
}
