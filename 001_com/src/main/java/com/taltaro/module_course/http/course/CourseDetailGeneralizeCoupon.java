/*
 * Holds the coupon block that CourseDetail exposes as generalizeCoupon: an int coupon amount, an
 * expiry kept as a String, and an int second count, each with a plain getter and setter.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;

public class CourseDetailGeneralizeCoupon implements Serializable {
    /**
     * coupons : 200
     * expireTime : 1536198946
     */

    private int coupons;
    private String expireTime;
    private int second;

    public int getCoupons() {
        return coupons;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
