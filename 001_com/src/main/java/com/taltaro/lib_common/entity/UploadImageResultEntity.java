/*
 * Holds three read-only String results: url, path and imgPath. No setter or constructor assigns
 * them, so an instance made with new returns null from all three.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class UploadImageResultEntity implements Serializable {
    private String url;
    private String path;
    private String imgPath;

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getImgPath() {
        return imgPath;
    }
}
