/*
 * Describes one paper book offered with a course: its name, stock and sold counts, several prices,
 * a discount, and flags for in stock, on sale and purchase limit. Each field has a plain getter
 * and setter. CourseDetail does not keep these objects as fields. Its getBookSpecific builds a
 * fresh list of them from a loosely typed value on each call. Unlike CourseDetail, this class does
 * not implement Serializable.
 */
package com.taltaro.module_course.http.course;

public class CourseBook {
    /**
     * 名字
     */
    private String name;

    /**
     * 是否有现货,0无,1有
     */
    private int status;

    /**
     * 纸质书单价
     */
    private int price;

    /**
     * 原价
     */
    private int initialPrice;

    /**
     * 代理接口售价
     */
    private int proxyPrice;

    /**
     * Code售价
     */
    private int codePrice;

    /**
     * 折扣
     */
    private int discount;

    /**
     * 是否在售
     */
    private int isOnsale;

    /**
     * 赠品信息
     */
    private String productBonus;

    /**
     * 库存
     */
    private int repertory;

    /**
     * 已售数量
     */
    private int saleCount;

    /**
     * 是否有限购
     */
    private int isRestriction;

    /**
     * Unlike the other counts in this class, the purchase limit is kept as a String. Callers must
     * parse it before comparing it with repertory or saleCount. The class does not tie this value
     * to isRestriction in any way.
     */
    private String restrictionNum;

    public String getRestrictionNum() {
        return restrictionNum;
    }

    public void setRestrictionNum(String restrictionNum) {
        this.restrictionNum = restrictionNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getInitialPrice() {
        return initialPrice;
    }

    public void setInitialPrice(int initialPrice) {
        this.initialPrice = initialPrice;
    }

    public int getProxyPrice() {
        return proxyPrice;
    }

    public void setProxyPrice(int proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    public int getCodePrice() {
        return codePrice;
    }

    public void setCodePrice(int codePrice) {
        this.codePrice = codePrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getIsOnsale() {
        return isOnsale;
    }

    public void setIsOnsale(int isOnsale) {
        this.isOnsale = isOnsale;
    }

    public String getProductBonus() {
        return productBonus;
    }

    public void setProductBonus(String productBonus) {
        this.productBonus = productBonus;
    }

    public int getRepertory() {
        return repertory;
    }

    public void setRepertory(int repertory) {
        this.repertory = repertory;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    /**
     * isRestriction, status and isOnsale are int flags rather than booleans. Checks must compare
     * them against the numbers the field comments give, such as status 0 or 1, instead of testing
     * true or false.
     */
    public int getIsRestriction() {
        return isRestriction;
    }

    public void setIsRestriction(int isRestriction) {
        this.isRestriction = isRestriction;
    }
}
