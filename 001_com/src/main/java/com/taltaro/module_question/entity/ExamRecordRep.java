/*
 * Record with an int ref, a progress string, and collect and solution fields typed Object.
 */
package com.taltaro.module_question.entity;

public class ExamRecordRep {

    private int ref;
    private String progress;
    /**
     * Typed Object, unlike progress, which is fixed to String. Readers of collect or solution must
     * check the runtime type.
     */
    private Object collect;
    private Object solution;

    public int getRef() {
        return ref;
    }

    public void setRef(int ref) {
        this.ref = ref;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public Object getCollect() {
        return collect;
    }

    public void setCollect(Object collect) {
        this.collect = collect;
    }

    public Object getSolution() {
        return solution;
    }

    public void setSolution(Object solution) {
        this.solution = solution;
    }
}
