/*
 * Response naming one weekly smart test by its string id, with useable as an int that this class
 * neither checks nor interprets.
 */
package com.taltaro.module_question.entity;

/**
 * The weekly smart test open to the user.
 */
public class IntelligentExamAccessRep {
    private String id;
    private int useable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUseable() {
        return useable;
    }

    public void setUseable(int useable) {
        this.useable = useable;
    }
}
