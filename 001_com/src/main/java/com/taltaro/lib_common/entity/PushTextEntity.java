/*
 * Carries a plain-text push from its sender to the screen that shows it. It holds only a title and
 * a body, and both stay null after the no-argument constructor.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;

/**
 * A plain-text push (also a feedback reply): title and text.
 * (Written for the app shell's push jobs: module_push posts it, MainActivity shows it.)
 */
public class PushTextEntity implements Serializable {
    private String title;
    private String content;

    public PushTextEntity() {
    }

    /**
     * Title comes first; since both are String, swapping them still compiles.
     */
    public PushTextEntity(String title, String content) {
        this.title = title;
        this.content = content;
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
}
