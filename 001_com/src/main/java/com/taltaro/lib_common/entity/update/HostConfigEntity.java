/*
 * Holds a mark string, four URL strings and a list of sign strings, all read-only. New instances
 * return null from every getter.
 */
package com.taltaro.lib_common.entity.update;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class HostConfigEntity implements Serializable {
    private String mark;
    private String apiUrl;
    private String imageUrl;
    private String dataUrl;
    private String reportUrl;
    /**
     * getSign returns the live list, so edits by a caller change this object's state.
     */
    private ArrayList<String> sign;

    public String getMark() {
        return mark;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public ArrayList<String> getSign() {
        return sign;
    }
}
