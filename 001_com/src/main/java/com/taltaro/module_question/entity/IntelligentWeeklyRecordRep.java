/*
 * One row of the weekly smart-test record list. id and title are strings, and count, correct and
 * duration are also kept as strings, so any arithmetic on them needs parsing first.
 */
package com.taltaro.module_question.entity;

/**
 * One weekly smart test in the record list; id is empty when not taken.
 */
public class IntelligentWeeklyRecordRep {
    /**
     * Because id may be empty, check for an empty string as well as for null before treating the
     * row as taken.
     */
    private String id;
    private String title;
    private String count;
    private String correct;
    private String duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
