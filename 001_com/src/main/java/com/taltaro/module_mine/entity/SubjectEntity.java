/*
 * Holds a subject tag as an id, a name, a selected flag and a url, built empty or with the first
 * three values.
 */
package com.taltaro.module_mine.entity;

/**
 * A subject tag of the ask-a-question form.
 */
public class SubjectEntity {
    private int id;
    private String name;
    /**
     * Plain client state; nothing here keeps only one subject selected.
     */
    private boolean selected;
    private String url;

    public SubjectEntity() {
    }

    /**
     * Leaves url null; it has to be set separately.
     */
    public SubjectEntity(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
