/*
 * Holds the values that the purchase popups in this package read: a course name, two product ids
 * with one product name, a buy-percent string, a URL string and a color configuration. The
 * constructor sets every field at once, and each field has a plain getter and setter. Nothing is
 * validated, so any value may be null.
 */
package com.taltaro.module_course.ui.shicao;

import com.taltaro.lib_common.entity.LessProductColorConfBean;

public class BuyShicaoData {

    private String courseName;
    private String productId;
    /**
     * Product opened by the dialogs' member-buy buttons. productId is the one opened by buying the
     * course on its own, and lessProductName is shown in the dialogs' tip texts.
     */
    private String lessProductId;
    private String lessProductName;
    /**
     * Kept as text and put into a "%s%%用户购买" label, so it should hold only the number. For
     * example, "35" becomes "35%用户购买".
     */
    private String buyPercent;
    private String shicaoVipUrl;
    /**
     * May be null. In that case the dialogs skip all theming and keep the layout's own image and
     * colors.
     */
    private LessProductColorConfBean colorConfig;

    public BuyShicaoData(String courseName,
                         String productId,
                         String lessProductId,
                         String lessProductName,
                         String buyPercent,
                         String shicaoVipUrl,
                         LessProductColorConfBean colorConfig) {
        this.courseName = courseName;
        this.productId = productId;
        this.lessProductId = lessProductId;
        this.lessProductName = lessProductName;
        this.buyPercent = buyPercent;
        this.shicaoVipUrl = shicaoVipUrl;
        this.colorConfig = colorConfig;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getLessProductName() {
        return lessProductName;
    }

    public void setLessProductName(String lessProductName) {
        this.lessProductName = lessProductName;
    }

    public String getLessProductId() {
        return lessProductId;
    }

    public void setLessProductId(String lessProductId) {
        this.lessProductId = lessProductId;
    }

    public String getBuyPercent() {
        return buyPercent;
    }

    public void setBuyPercent(String buyPercent) {
        this.buyPercent = buyPercent;
    }

    public String getShicaoVipUrl() {
        return shicaoVipUrl;
    }

    public void setShicaoVipUrl(String shicaoVipUrl) {
        this.shicaoVipUrl = shicaoVipUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public LessProductColorConfBean getColorConfig() {
        return colorConfig;
    }

    public void setColorConfig(LessProductColorConfBean colorConfig) {
        this.colorConfig = colorConfig;
    }
}
