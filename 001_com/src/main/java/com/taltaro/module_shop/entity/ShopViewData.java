/*
 * Carries one purchase choice as a single Serializable object: product and specification ids,
 * quantity, prices, spec and selection names, profession data, notice texts and agreement
 * settings. It holds no logic; every field has a getter and setter that read and write it
 * directly. Lists are stored and returned as given, not copied, so the holder and its callers
 * share the same list.
 */
package com.taltaro.module_shop.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * adding, removing or retyping a field makes earlier serialized forms unreadable.
 */
public class ShopViewData implements Serializable {

    private String productId;//产品ID
    private String specId;//产品规格ID
    /**
     * A plain int; nothing here rejects zero or negative quantities.
     */
    private int productNum;//购买数量
    /**
     * price and productPrice are separate fields and nothing here keeps them in step; callers
     * decide which one they read.
     */
    private int price;//产品单价
    private String productName;//产品名称
    /**
     * ArrayList is Serializable, so both list fields serialize as long as they hold Strings; null
     * lists also serialize.
     */
    private ArrayList<String> specName;//产品规格
    /**
     * A second list, separate from specName, with no rule here linking their sizes or order.
     */
    private ArrayList<String> selectName;

    private String professionId;
    private String noticeTitle;
    /**
     * showAgreement, showNotice, noticeType and userSelect are strings rather than booleans, so
     * callers compare their text instead of testing a flag.
     */
    private String showAgreement;

    private String refundAgreement;

    private String professionName;
    private String purchaseDetail;
    /**
     * Kept apart from purchaseDetail, so a holder can carry the text, the address of a JSON
     * version, or both.
     */
    private String purchaseDetailJsonUrl;
    private String noticeType;

    private String showNotice;
    private String userSelect;
    private String purchaseNotice;
    /**
     * The int fields default to 0 when never set, so an unset value cannot be told apart from a
     * real 0.
     */
    private int integral;
    private int productPrice;
    private String specification;
    /**
     * The two agreement fields are ints whose accepted values are not checked here.
     */
    private int  courseAgreement;//网课协议
    private int libraryAgreement;//题库协议

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getPurchaseDetail() {
        return purchaseDetail;
    }

    public void setPurchaseDetail(String purchaseDetail) {
        this.purchaseDetail = purchaseDetail;
    }

    public String getPurchaseDetailJsonUrl() {
        return purchaseDetailJsonUrl;
    }

    public void setPurchaseDetailJsonUrl(String purchaseDetailJsonUrl) {
        this.purchaseDetailJsonUrl = purchaseDetailJsonUrl;
    }

    public String getShowAgreement() {
        return showAgreement;
    }

    public void setShowAgreement(String showAgreement) {
        this.showAgreement = showAgreement;
    }

    public String getRefundAgreement() {
        return refundAgreement;
    }

    public void setRefundAgreement(String refundAgreement) {
        this.refundAgreement = refundAgreement;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public String getShowNotice() {
        return showNotice;
    }

    public void setShowNotice(String showNotice) {
        this.showNotice = showNotice;
    }

    public String getPurchaseNotice() {
        return purchaseNotice;
    }

    public void setPurchaseNotice(String purchaseNotice) {
        this.purchaseNotice = purchaseNotice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getUserSelect() {
        return userSelect;
    }

    public void setUserSelect(String userSelect) {
        this.userSelect = userSelect;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ArrayList<String> getSpecName() {
        // Returns the stored list itself, so edits by the caller show up in this object too.
        return specName;
    }

    public void setSpecName(ArrayList<String> specName) {
        this.specName = specName;
    }

    public ArrayList<String> getSelectName() {
        return selectName;
    }

    public void setSelectName(ArrayList<String> selectName) {
        // Keeps the reference it receives; later changes to that list by the caller are seen here.
        this.selectName = selectName;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public int getCourseAgreement() {
        return courseAgreement;
    }

    public void setCourseAgreement(int courseAgreement) {
        this.courseAgreement = courseAgreement;
    }

    public int getLibraryAgreement() {
        return libraryAgreement;
    }

    public void setLibraryAgreement(int libraryAgreement) {
        this.libraryAgreement = libraryAgreement;
    }
}
