/*
 * Carries one question-practice push: title and content text, subject, exam and exam type ids, an
 * object id and a question id list. All seven values are set once in the constructor and only read
 * afterwards, since there are no setters.
 */
package com.taltaro.lib_common.entity;

import java.util.List;

/**
 * 我的推送-做题
 *
 */
public class PushDoQuestionEntity {
    private String title;
    private String content;
    private int subjectId;
    private int examId;
    private int examType;
    private String objectId;
    /**
     * Kept as the caller's list reference, so later changes to that list show through
     * getQuestionIds.
     */
    private List<Integer> questionIds;

    public PushDoQuestionEntity(String title, String content, int subjectId, int examId, int examType, String objectId, List<Integer> questionIds) {
        this.title = title;
        this.content = content;
        this.subjectId = subjectId;
        this.examId = examId;
        this.examType = examType;
        this.objectId = objectId;
        this.questionIds = questionIds;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getExamId() {
        return examId;
    }

    public int getExamType() {
        return examType;
    }

    public String getObjectId() {
        return objectId;
    }

    public List<Integer> getQuestionIds() {
        return questionIds;
    }
}
