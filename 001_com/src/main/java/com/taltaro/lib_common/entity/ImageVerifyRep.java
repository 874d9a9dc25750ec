/*
 * Holds an image-verification payload: a background image as a data string, a cover image URL and
 * an int y, all read-only once filled.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class ImageVerifyRep implements Serializable {
    private String backImgData;
    private String coverImgUrl;
    private int y;

    public String getBackImgData() {
        return backImgData;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getY() {
        return y;
    }
}
