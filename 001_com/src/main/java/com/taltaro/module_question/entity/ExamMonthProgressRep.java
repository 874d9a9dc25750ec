/*
 * Month progress record whose answers field can hold either of two shapes. getAnswers turns either
 * shape into a new ArrayList of maps, and setAnswers stores a list.
 */
package com.taltaro.module_question.entity;

import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExamMonthProgressRep {

    private String month;
    private String subjectId;
    private String signupTime;

    // either a list of maps or a JSON string of such a list
    private Object answers;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSignupTime() {
        return signupTime;
    }

    public void setSignupTime(String signupTime) {
        this.signupTime = signupTime;
    }

    public ArrayList<Map> getAnswers() {
        // A List is narrowed to Map elements through DataUtil.castList and copied, so adding to or
        // removing from the result does not change the stored list.
        if (answers instanceof List) {
            return new ArrayList<>(DataUtil.castList(answers, Map.class));
        }

        // A String is parsed by GsonUtil.toListMap into the same list-of-maps shape.
        if (answers instanceof String) {
            return new ArrayList<>(GsonUtil.toListMap((String) answers));
        }

        // Null or any other type yields an empty list, so callers never get null.
        return new ArrayList<>();
    }

    public void setAnswers(ArrayList<Map> answers) {
        this.answers = answers;
    }
}
