/*
 * Holds one feedback category as an int id and a name, plus an isselected flag that only changes
 * through its setter.
 */
package com.taltaro.module_mine.entity;

/**
 * One feedback category (A/question_classify); isselected marks the chosen tag.
 */
public class FeedBackQuestionEntity {
    private int id;
    private String name;
    /**
     * Nothing here stops several entries from being selected at once; any single-choice rule lives
     * in the caller.
     */
    private boolean isselected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }
}
