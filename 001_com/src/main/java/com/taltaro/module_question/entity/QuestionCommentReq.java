/*
 * Request body with source "app", int subject, exam and exam-type ids, and a string-to-string
 * ukeys map that starts empty.
 */
package com.taltaro.module_question.entity;

import java.util.HashMap;
import java.util.Map;

public class QuestionCommentReq {
    public String from = "app";
    public int subjectId;
    public int examId;
    public int examType;
    public Map<String, String> ukeys = new HashMap<>();
}
