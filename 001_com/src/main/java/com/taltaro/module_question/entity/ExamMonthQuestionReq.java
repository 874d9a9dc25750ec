package com.taltaro.module_question.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Request body with an int subject id, a double score, an int duration and an answer list that
 * starts empty; each answer is a map from string keys to values of any type.
 */
public class ExamMonthQuestionReq {
    public int subjectId;
    public double score;
    public int duration;
    public List<Map<String,Object>> answers = new ArrayList<>();
}
