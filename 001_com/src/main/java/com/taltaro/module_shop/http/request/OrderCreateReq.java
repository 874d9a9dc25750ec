/*
 * Mutable request bean for creating an order: remark, a cart flag, the product list, pay type,
 * address id, a main coupon plus further coupons, a mail flag, an exchange config id and a step
 * flag. Nothing is validated or copied; callers fill it with setters and read it back with
 * getters, and the nested CouponBean holds the values for each coupon.
 */
package com.taltaro.module_shop.http.request;

import com.taltaro.lib_common.entity.ShopInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderCreateReq {
    private String remark;
    /**
     * This flag and isMail stay 0 until set, and nothing here limits their range.
     */
    private int isCart;
    private List<ShopInfo> products;
    private String payType;
    private String addressId;
    private CouponBean coupon;
    private int isMail;
    private String exchangeConfid;
    /**
     * Unlike the other int fields this starts at 1, so a request built without calling setStepSure
     * carries 1.
     */
    private int stepSure = 1;
    /**
     * 其他优惠产品
     * */
    private ArrayList<CouponBean> otherCoupons;

    public List<ShopInfo> getProducts() {
        return products;
    }

    public void setProducts(List<ShopInfo> products) {
        this.products = products;
    }

    public int getIsCart() {
        return isCart;
    }

    public void setIsCart(int isCart) {
        this.isCart = isCart;
    }

    public int getIsMail() {
        return isMail;
    }

    public void setIsMail(int isMail) {
        this.isMail = isMail;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getExchangeConfid() {
        return exchangeConfid;
    }

    public void setExchangeConfid(String exchangeConfid) {
        this.exchangeConfid = exchangeConfid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStepSure() {
        return stepSure;
    }

    public void setStepSure(int stepSure) {
        this.stepSure = stepSure;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this request.
     */
    public ArrayList<CouponBean> getOtherCoupons() {
        return otherCoupons;
    }

    public void setOtherCoupons(ArrayList<CouponBean> otherCoupons) {
        this.otherCoupons = otherCoupons;
    }

    /**
     * Holder for one coupon entry; its int fields read 0 and cid reads null until set.
     */
    public static class CouponBean {
        private int id;
        private String cid;
        private int usableCount;
        private int coupons;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public int getUsableCount() {
            return usableCount;
        }

        public void setUsableCount(int usableCount) {
            this.usableCount = usableCount;
        }

        public int getCoupons() {
            return coupons;
        }

        public void setCoupons(int coupons) {
            this.coupons = coupons;
        }
    }
}
