/*
 * Request body carrying a list of exam ids, a source tag and a subject id.
 */
package com.taltaro.module_question.entity;

import java.util.ArrayList;
import java.util.List;

public class AllProgressReq {

    /**
     * Starts empty rather than null, so callers can add ids directly; setExamIds replaces the
     * reference and accepts null.
     */
    private List<String> examIds = new ArrayList<>();
    /**
     * Defaults to "app" unless setFrom overwrites it.
     */
    private String from = "app";

    private String subjectId;

    public List<String> getExamIds() {
        return examIds;
    }

    public void setExamIds(List<String> examIds) {
        this.examIds = examIds;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
