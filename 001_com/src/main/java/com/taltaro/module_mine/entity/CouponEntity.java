package com.taltaro.module_mine.entity;

/**
 * Answer of the get-coupon link request: the web page to open, empty when there is none.
 */
public class CouponEntity {
    /**
     * Starts null, so test for null as well as empty before opening it.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
