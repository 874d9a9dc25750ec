/*
 * Carries a live-class push from its sender to the screen that shows it, with the live room id
 * kept as unchecked text. Being Serializable, it can travel unchanged in an Intent or Bundle.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;

/**
 * A push about a live class: title, text and the live room to open.
 * (Written for the app shell's push jobs: module_push posts it, MainActivity shows it.)
 */
public class PushLiveEntity implements Serializable {
    private String title;
    private String content;
    private String live_id;

    public PushLiveEntity() {
    }

    /**
     * All three arguments are String and positional (title, content, live_id), so a swap compiles
     * silently.
     */
    public PushLiveEntity(String title, String content, String live_id) {
        this.title = title;
        this.content = content;
        this.live_id = live_id;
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

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }
}
