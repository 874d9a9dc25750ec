/*
 * Request body for submitting a comment on a question, carrying ids, a ukey, the comment text and
 * optional reply targets.
 */
package com.taltaro.module_question.entity;

public class QuestionCommentSubmitReq {

    public String from = "app";
    public int subjectId;
    public int examId;
    public int examType;
    public String objectId;
    public String ukey;
    public String comment;
    public String replyNickname;
    public String replyObjectId;
    /**
     * Boxed Integer, so these three stay null when unset, unlike the int ids, which default to 0.
     */
    public Integer commentType;
    public Integer start;
    public Integer end;
}
