/*
 * Groups a product's id and name, its profession name, and the title and body of its purchase
 * notice into one value.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;

/** A product's purchase notice for the notice list (@lc-manual). */
public class BuyNoticeBean implements Serializable {
    private String productId;
    private String noticeTitle;
    private String purchaseNotice;
    private String productName;
    private String professionName;

    /**
     * Sets all five fields at once. There are no setters, so a different notice means building a
     * new object.
     */
    public BuyNoticeBean(String productId, String noticeTitle, String purchaseNotice, String productName, String professionName) {
        this.productId = productId;
        this.noticeTitle = noticeTitle;
        this.purchaseNotice = purchaseNotice;
        this.productName = productName;
        this.professionName = professionName;
    }

    public String getProductId() {
        return productId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getPurchaseNotice() {
        return purchaseNotice;
    }

    public String getProductName() {
        return productName;
    }

    public String getProfessionName() {
        return professionName;
    }
}
