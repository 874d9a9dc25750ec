package com.taltaro.lib_common.database.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.taltaro.lib_common.database.room.entity.ExamQuestion;

import java.util.List;

@Dao
public interface ExamQuestionDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(ExamQuestion... questions);

    @Query("delete from exam_question where part_id = :partId")
    void deleteByPartId(int partId);

    /**
     * The join's where clause on p.exam_id drops unmatched questions, so it acts as an inner join;
     * only the question table's columns come back.
     */
    @Query("select e.* from exam_question e left join exam_part p on p.part_id = e.part_id where p.exam_id = :examId;")
    List<ExamQuestion> queryByExamId(int examId);

    /**
     * Reads the question table alone, so no column names are shared.
     */
    @Query("select * from exam_question where part_id = :partId;")
    List<ExamQuestion> queryByPartId(int partId);
}
