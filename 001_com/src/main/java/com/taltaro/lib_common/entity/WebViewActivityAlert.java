/*
 * Bundles settings read by Gson in one Serializable object: size, zoom and center position, cover
 * and page addresses, button and tip text and colors, and product and live identifiers.
 */
package com.taltaro.lib_common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebViewActivityAlert implements Serializable {

    /**
     * height : 300
     * width : 200
     * zoom : 10.00
     * centerX : 0.5
     * centerY : 0.5
     * coverUrl : https://xx.xx.xx
     * pageUrl : https://xx.xx.xx
     */

    @SerializedName("height")
    public String height;
    /**
     * Like height, width and every other field here is a String, even where the sample above shows
     * numbers, so consumers must parse them; a missing key leaves the field null.
     */
    @SerializedName("width")
    public String width;
    @SerializedName("zoom")
    public String zoom;
    @SerializedName("centerX")
    public String centerX;
    @SerializedName("centerY")
    public String centerY;
    @SerializedName("coverUrl")
    public String coverUrl;
    @SerializedName("pageUrl")
    public String pageUrl;
    @SerializedName("pageId")
    public String pageId;

    @SerializedName("keyName")
    public String keyName;
    @SerializedName("btnTitle")
    public String btnTitle;
    @SerializedName("btnTitleColor")
    public String btnTitleColor;
    @SerializedName("btnColor")
    public String btnColor;
    @SerializedName("btnType")
    public String btnType;
    @SerializedName("tipMessage")
    public String tipMessage;
    @SerializedName("tipColor")
    public String tipColor;
    @SerializedName("productId")
    public String productId;
    @SerializedName("tipFont")
    public String tipFont;
    @SerializedName("alertUrl")
    public String alertUrl;
    @SerializedName("liveId")
    public String liveId;
}
