/*
 * Collects question text, a list of Image entries, int profession, subject and question-type ids,
 * and two attach strings. All have setters that store values unchanged. Image pairs a local path
 * with a url and an int width and height.
 */
package com.taltaro.lib_common.entity.dayi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class DaYiCreateSolutionReq implements Serializable {
    private String questionContent;
    /**
     * Stores the list reference passed to setImageArr, so later edits to that list by the caller
     * change this request too. A null list stays null.
     */
    private List<Image> imageArr;
    /**
     * These are ints here, but DaYiProfessionRep hands out professionId and subjectId as Strings.
     * Values taken from there need Integer.parseInt first.
     */
    private int professionId;
    private int subjectId;
    /**
     * questionType is an int like DaYiProfessionRep.Type.getType, so that value can be passed
     * straight to setQuestionType.
     */
    private int questionType;
    private String courseAttach;
    private String examAttach;

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public List<Image> getImageArr() {
        return imageArr;
    }

    public void setImageArr(List<Image> imageArr) {
        this.imageArr = imageArr;
    }

    public int getProfessionId() {
        return professionId;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getCourseAttach() {
        return courseAttach;
    }

    public void setCourseAttach(String courseAttach) {
        this.courseAttach = courseAttach;
    }

    public String getExamAttach() {
        return examAttach;
    }

    public void setExamAttach(String examAttach) {
        this.examAttach = examAttach;
    }

    public static class Image implements Serializable {
        private String localPath;
        private String url;
        /**
         * w and h default to 0 and the setters do no checking, so any int, including a negative
         * one, is kept.
         */
        private int w;
        private int h;

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getW() {
            return w;
        }

        public void setW(int w) {
            this.w = w;
        }

        public int getH() {
            return h;
        }

        public void setH(int h) {
            this.h = h;
        }
    }
}
