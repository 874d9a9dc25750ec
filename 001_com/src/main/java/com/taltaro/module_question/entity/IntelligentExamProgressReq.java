/*
 * Request body pairing a topic point's int siteId with its progress string. siteId defaults to 0
 * and progress to null until set.
 */
package com.taltaro.module_question.entity;

/**
 * Request body for topic-point practice progress.
 */
public class IntelligentExamProgressReq {
    private int siteId;
    private String progress;

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
