package com.taltaro.module_mine.entity;

/**
 * Account cancellation state; url is the cancellation page, empty when not offered.
 */
public class UserLogoutStatusRep {
    /**
     * May be null as well as empty; test both before opening it.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
