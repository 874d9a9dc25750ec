/*
 * Holds one item's String values plus an Integer flag. tradeNo and the three id fields have
 * setters; the rest are read-only and stay null in an instance built with new.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class UserSignItem implements Serializable {
    private String tradeNo;
    private String productId;
    /**
     * isSign is a boxed Integer that defaults to null. Assigning getIsSign() to an int, or
     * comparing it with == 1, therefore throws NullPointerException when the value is absent.
     */
    private Integer isSign;
    private String describeText;
    private String body;
    private String url;
    private String industryId;
    /**
     * professionId and subjectId are Strings here but ints in DaYiCreateSolutionReq. Moving them
     * across needs Integer.parseInt, which throws NumberFormatException on non-numeric or null
     * text.
     */
    private String professionId;
    private String subjectId;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getIsSign() {
        return isSign;
    }

    public String getDescribeText() {
        return describeText;
    }

    public String getBody() {
        return body;
    }

    public String getUrl() {
        return url;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
