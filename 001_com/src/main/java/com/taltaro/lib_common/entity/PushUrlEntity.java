/*
 * Carries a push that opens a page: the title, the text and the address to open, all as plain
 * text. Nothing here checks the address before a receiver loads it.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;

/**
 * A push that opens a page: title, text and its address.
 * (Written for the app shell's push jobs: module_push posts it, MainActivity shows it.)
 */
public class PushUrlEntity implements Serializable {
    private String title;
    private String content;
    private String url;

    public PushUrlEntity() {
    }

    /**
     * The order is title, content, url; all three are String, so a swap still compiles.
     */
    public PushUrlEntity(String title, String content, String url) {
        this.title = title;
        this.content = content;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
