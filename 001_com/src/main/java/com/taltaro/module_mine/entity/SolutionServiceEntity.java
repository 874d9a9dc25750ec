/*
 * Pairs an int status with a url string; no status codes are defined here, so callers interpret
 * them.
 */
package com.taltaro.module_mine.entity;

/**
 * Q&A service state of a subject (S/solution_service).
 */
public class SolutionServiceEntity {
    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
