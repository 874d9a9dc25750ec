/*
 * Builds the request body that pairs one product trade number with one course id. Until the
 * setters run, the fields hold null and 0.
 */
package com.taltaro.module_shop.http.request;

/**
 * Unfreezes (activates) one course of a paid order.
 */
public class OrderUnfreezePowerReq {
    private String tradeNo;
    private int courseId;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }
}
