/*
 * Statistics record mixing String and int fields, together with a comments string.
 */
package com.taltaro.module_question.entity;

public class IntelligentExamRep {

    /**
     * doCount, graspCount and importantCount are Strings, while todayCount and days are ints. A
     * missing value therefore reads as null for the first three but 0 for the others, and the
     * String counts must be parsed before any arithmetic.
     */
    private String doCount;
    private String graspCount;
    private String importantCount;
    private int todayCount;
    private String comments;
    private int days;

    public String getDoCount() {
        return doCount;
    }

    public void setDoCount(String doCount) {
        this.doCount = doCount;
    }

    public String getGraspCount() {
        return graspCount;
    }

    public void setGraspCount(String graspCount) {
        this.graspCount = graspCount;
    }

    public String getImportantCount() {
        return importantCount;
    }

    public void setImportantCount(String importantCount) {
        this.importantCount = importantCount;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
