/*
 * Declares bulk exam insertion plus lookup and deletion keyed by course, session and paper ids.
 */
package com.taltaro.lib_common.database.room.dao;

import com.taltaro.lib_common.database.room.entity.Exam;

public interface ExamDao {
    void insertAll(Exam... exams);

    Exam query(int courseId, int sessionId, int paperId);

    void delete(int courseId, int sessionId, int paperId);
}
