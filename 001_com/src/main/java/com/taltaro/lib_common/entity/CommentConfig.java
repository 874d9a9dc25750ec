/*
 * Carries comment-related settings as four strings; if_alert and cacheTime also arrive as text and
 * must be parsed by whoever reads them.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class CommentConfig implements Serializable {
    private String if_alert;
    private String cacheTime;
    private String title;
    private String desc;

    public String getIf_alert() {
        return if_alert;
    }

    public String getCacheTime() {
        return cacheTime;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
