/*
 * Holds the pricing figures and display flags of one order confirmation: the coupon list, mail and
 * teacher prices, a reduction discount, points, the trade number and totals. It has no logic; each
 * field is read and written through a plain getter and setter pair, so callers fill it and read it
 * back. Amounts are ints, except orderPrice and totalPrice, which are Integer and so stay null
 * until set rather than starting at 0.
 */
package com.taltaro.module_shop.entity;

import com.taltaro.module_shop.http.reponse.OrderReduceDiscount;
import com.taltaro.module_shop.http.reponse.ShopCouponsRep;

import java.util.ArrayList;

public class ShopOrderPrice {
    private ArrayList<ShopCouponsRep> couponList;
    /**
     * Both display flags start false and bestCouponPrice starts at 0; every other primitive field
     * defaults to 0 and every reference to null.
     */
    private boolean isShowRemark = false;
    private int price;
    private String remark;
    private int priceMail;
    private int priceTeacher;
    private OrderReduceDiscount reduce;
    private String tradeNo;
    private int integral;
    /**
     * Boxed fields: unboxing an unset one into an int throws NullPointerException, so readers must
     * check for null first.
     */
    private Integer orderPrice;
    private Integer totalPrice;
    /**
     * Stored as an int, unlike the boolean show flags; nothing here limits the values it may hold.
     */
    private int isShowMail;
    private int priceCoupon;
    private boolean isForceShowCoupon = false;
    private int bestCouponPrice = 0;


    public ArrayList<ShopCouponsRep> getCouponList() {
        // Returns the stored list itself, so a caller that edits it changes this object's list; it
        // is null until setCouponList is called.
        return couponList;
    }

    public void setCouponList(ArrayList<ShopCouponsRep> couponList) {
        this.couponList = couponList;
    }

    public boolean isShowRemark() {
        return isShowRemark;
    }

    public void setShowRemark(boolean showRemark) {
        isShowRemark = showRemark;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPriceMail() {
        return priceMail;
    }

    public void setPriceMail(int priceMail) {
        this.priceMail = priceMail;
    }

    public int getPriceTeacher() {
        return priceTeacher;
    }

    public void setPriceTeacher(int priceTeacher) {
        this.priceTeacher = priceTeacher;
    }

    public void setReduce(OrderReduceDiscount reduce) {
        this.reduce = reduce;
    }
    /**
     * Returns the same object that was set, or null if setReduce was never called.
     */
    public OrderReduceDiscount getReduce() {
        return reduce;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public Integer getOrderPrice() {
        // Can return null, for example a fresh instance returns null here, while getPrice on the
        // same instance returns 0.
        return orderPrice;
    }

    public void setOrderPrice(Integer orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getIsShowMail() {
        return isShowMail;
    }

    public void setIsShowMail(int isShowMail) {
        this.isShowMail = isShowMail;
    }

    public int getPriceCoupon() {
        return priceCoupon;
    }

    public void setPriceCoupon(int priceCoupon) {
        this.priceCoupon = priceCoupon;
    }

    public boolean isForceShowCoupon() {
        return isForceShowCoupon;
    }

    public void setForceShowCoupon(boolean forceShowCoupon) {
        isForceShowCoupon = forceShowCoupon;
    }

    public int getBestCouponPrice() {
        return bestCouponPrice;
    }

    public void setBestCouponPrice(int bestCouponPrice) {
        this.bestCouponPrice = bestCouponPrice;
    }
}
