/*
 * Declares the queries on exam_question_star, a table whose rows carry star and wrong flags for a
 * question within a subject, exam and part. Deletes and lists filter on one flag and on exam_id,
 * or on the full key. One query reads wrong rows through an inner join with exam_question on
 * question_id, filtered by the question's type.
 */
package com.taltaro.lib_common.database.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.taltaro.lib_common.database.room.entity.ExamQuestionStar;

import java.util.List;

@Dao
public interface ExamQuestionStarDao {
    /**
     * 取消收藏
     */
    @Query("delete from exam_question_star where star = 1 and subject_id = :subjectId and exam_id = :examId and part_id = :partId and question_id = :questionId")
    void deleteStar(int subjectId, int examId, int partId, int questionId);

    /**
     * 查询收藏的全部题目
     */
    @Query("select * from exam_question_star where star = 1 and exam_id = :examId;")
    List<ExamQuestionStar> queryStarAll(int examId);

    /**
     * Removes whole rows for the exam where star is 1, so a row that also has wrong set to 1 is
     * deleted as well.
     */
    @Query("delete from exam_question_star where star = 1 and exam_id = :examId;")
    void deleteStarAll(int examId);

    /**
     * 清除错题
     */
    @Query("delete from exam_question_star where wrong = 1 and subject_id = :subjectId and exam_id = :examId and part_id = :partId and question_id = :questionId")
    void deleteWrong(int subjectId, int examId, int partId, int questionId);

    /**
     * 查询所有错题
     */
    @Query("select * from exam_question_star where wrong = 1 and exam_id = :examId;")
    List<ExamQuestionStar> queryWrongAll(int examId);

    /**
     * 根据考试类型查询错题
     */
    @Query("select * from exam_question_star s inner join exam_question q on s.question_id = q.question_id where wrong = 1 and s.subject_id = :subjectId and s.exam_id = :examId and q.type = :examType")
    List<ExamQuestionStar> queryWrongByExamId(int subjectId, int examId, int examType);

    /**
     * Removes whole rows flagged wrong for the exam, including rows that are also starred.
     */
    @Query("delete from exam_question_star where wrong = 1 and exam_id = :examId;")
    void deleteWrongAll(int examId);

    /**
     * 删除全部
     */
    @Query("delete from exam_question_star;")
    void deleteAll();

    /**
     * Each star row is inserted with OR ABORT, so a constraint conflict throws instead of
     * replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(ExamQuestionStar... stars);
}
