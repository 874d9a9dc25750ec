/*
 * Holds, read-only, the parameters the confirm screen's payWithWeiXin copies one by one into the
 * WeChat SDK's PayReq. Nothing is computed or checked here, so the signed set reaches the SDK
 * unchanged.
 */
package com.taltaro.module_shop.http.reponse;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat app-pay parameters for one order, as the WeChat SDK's PayReq takes them.
 */
public class OrderPayRep {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Because package is a Java keyword, Gson's SerializedName maps the JSON key onto
     * packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    /**
     * Kept as text to match the String type of PayReq.timeStamp.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
