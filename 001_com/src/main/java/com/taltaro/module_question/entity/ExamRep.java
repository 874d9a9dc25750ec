/*
 * Response holding one paper as a tree: header fields for name, counts, score, duration, type and
 * topic point, then a list of Part, each with its own list of Question. Data runs from paper to
 * parts to questions with no references back up. A Question carries its part only as an int and
 * its point as siteId. Options, answer, videos, solution and progress arrive as raw strings that
 * callers must parse themselves. Every field starts at the Java default, so lists are null and
 * ints are 0 until set.
 */
package com.taltaro.module_question.entity;

import java.util.List;

/**
 * A paper (or a smart-bank/weekly paper) with its parts and questions.
 */
public class ExamRep {
    private String id;
    private int subjectId;
    private String examName;
    private int examCount;
    /**
     * examScore is an int, while Part.score is a string, so totals from the two levels cannot be
     * compared without parsing.
     */
    private int examScore;
    private int duration;
    /**
     * examType is an unchecked int, and no set of allowed values is enforced here.
     */
    private int examType;
    private String siteName;
    private int siteCount;
    /**
     * Progress is kept as one opaque string. It has the same name and type as the progress field
     * of the request bodies in this package.
     */
    private String progress;
    /**
     * Null until setParts is called, so code that walks the parts should check for null as well as
     * for an empty list.
     */
    private List<Part> parts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public int getExamScore() {
        return examScore;
    }

    public void setExamScore(int examScore) {
        this.examScore = examScore;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getSiteCount() {
        return siteCount;
    }

    public void setSiteCount(int siteCount) {
        this.siteCount = siteCount;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public List<Part> getParts() {
        return parts;
    }

    public void setParts(List<Part> parts) {
        this.parts = parts;
    }

    /**
     * One section of the paper. Its count is an int held separately from questions, and nothing
     * here keeps the two equal.
     */
    public static class Part {
        private int partId;
        private String title;
        private int count;
        /**
         * Kept as text, unlike the paper's int examScore, so it must be parsed before any
         * arithmetic.
         */
        private String score;
        private String description;
        /**
         * Typed as Object, so whatever the deserializer produces is kept as it is and must be
         * inspected or cast before use.
         */
        private Object condition;
        /**
         * Null until set, so a part with no questions list must be handled by the caller.
         */
        private List<Question> questions;

        public int getPartId() {
            return partId;
        }

        public void setPartId(int partId) {
            this.partId = partId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Object getCondition() {
            return condition;
        }

        public void setCondition(Object condition) {
            this.condition = condition;
        }

        public List<Question> getQuestions() {
            return questions;
        }

        public void setQuestions(List<Question> questions) {
            this.questions = questions;
        }
    }

    /**
     * One question. type, count, part and siteId are plain ints that this class stores without
     * checking.
     */
    public static class Question {
        private int questionId;
        private int type;
        private int count;
        private String description;
        private String videos;
        /**
         * options, answer and solution are single strings, and any structure inside them is left
         * to the caller to parse.
         */
        private String options;
        private String answer;
        private String solution;
        /**
         * A string rather than a date type, so ordering by time needs parsing first.
         */
        private String updateTime;
        private String typeName;
        private int siteId;
        private int part;

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getVideos() {
            return videos;
        }

        public void setVideos(String videos) {
            this.videos = videos;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getSolution() {
            return solution;
        }

        public void setSolution(String solution) {
            this.solution = solution;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getSiteId() {
            return siteId;
        }

        public void setSiteId(int siteId) {
            this.siteId = siteId;
        }

        public int getPart() {
            return part;
        }

        public void setPart(int part) {
            this.part = part;
        }
    }
}
