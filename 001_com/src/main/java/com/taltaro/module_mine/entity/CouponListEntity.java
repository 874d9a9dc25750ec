/*
 * Carries a user's coupons in two lists, expired and unused, and lets the whole set travel between
 * Android components as a Parcelable. The outer class writes the two lists in a fixed order and
 * reads them back in that order, each element through CouponEntity.CREATOR. The nested class's own
 * write and read sequences therefore fix the layout of every element. Three CouponEntity fields
 * carry Gson SerializedName keys; the rest map by field name.
 */
package com.taltaro.module_mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 我的优惠券实体
 */
public class CouponListEntity implements Parcelable {

    /**
     * writeToParcel writes overdue first and unuse second, and the Parcel constructor must read
     * them in that order or the two lists swap.
     */
    private ArrayList<CouponEntity> overdue;//已失效优惠券
    private ArrayList<CouponEntity> unuse;//未使用优惠券

    /**
     * writeTypedList records a null list with a marker, so createTypedArrayList gives back null
     * and either field can return null.
     */
    protected CouponListEntity (Parcel in) {
        overdue = in.createTypedArrayList(CouponEntity.CREATOR);
        unuse = in.createTypedArrayList(CouponEntity.CREATOR);
    }

    public ArrayList<CouponEntity> getOverdue () {
        return overdue;
    }

    public void setOverdue (ArrayList<CouponEntity> overdue) {
        this.overdue = overdue;
    }

    public ArrayList<CouponEntity> getUnuse () {
        return unuse;
    }

    public void setUnuse (ArrayList<CouponEntity> unuse) {
        this.unuse = unuse;
    }

    @Override
    public void writeToParcel (Parcel dest, int i) {
        // The int argument is not used; writeTypedList calls writeToParcel on each element.
        dest.writeTypedList(overdue);
        dest.writeTypedList(unuse);
    }

    @Override
    public int describeContents () {
        // Zero declares that the written contents hold no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild single instances and typed
     * arrays.
     */
    public static final Creator<CouponListEntity> CREATOR = new Creator<CouponListEntity>() {
        @Override
        public CouponListEntity createFromParcel (Parcel source) {
            return new CouponListEntity(source);
        }

        @Override
        public CouponListEntity[] newArray (int size) {
            return new CouponListEntity[size];
        }
    };

    /**
     * One coupon. Its two display flags travel as one byte each, 1 for true and 0 for false,
     * because writeToParcel uses writeByte.
     */
    public static class CouponEntity implements Parcelable {
        private String cid;// 优惠券id
        private String cname;//优惠券名称/余额类型
        /**
         * Amount in fen, hundredths of a yuan; 500 means 5 yuan.
         */
        private int coupons;// 优惠券金额，单位：分
        private String use_range;// 适用范围
        private String coupons_threshold;// 优惠券使用范围
        private String category;// 1:优惠券
        private boolean isShowDesc;      //是否展开列表
        private boolean isShowBottomDesc;//是否展开底部介绍
        /**
         * Gson fills this from the JSON key expand_type; the next two annotated fields use
         * expand_name and overlying the same way.
         */
        @SerializedName("expand_type")
        private int expandType;
        @SerializedName("expand_name")
        private String expandName;//展开的文案
        @SerializedName("overlying")
        private String overlying;//可叠加的折口说明

        /**
         * Reads fields in the exact order writeToParcel writes them, with coupons_threshold before
         * use_range, unlike the declaration order. A new field must go at the same position in
         * both methods.
         */
        protected CouponEntity (Parcel in) {
            cid = in.readString();
            cname = in.readString();
            coupons = in.readInt();
            coupons_threshold = in.readString();
            category = in.readString();
            use_range = in.readString();
            // Any nonzero byte reads as true, matching the 1 written for true.
            isShowDesc = in.readByte() != 0;
            isShowBottomDesc = in.readByte() != 0;
            expandType = in.readInt();
            expandName = in.readString();
            overlying = in.readString();
        }

        public String getCid () {
            return cid;
        }

        public void setCid (String cid) {
            this.cid = cid;
        }

        public String getCname () {
            return cname;
        }

        public void setCname (String cname) {
            this.cname = cname;
        }

        public int getCoupons () {
            return coupons;
        }

        public void setCoupons (int coupons) {
            this.coupons = coupons;
        }

        public String getCoupons_threshold () {
            return coupons_threshold;
        }

        public void setCoupons_threshold (String coupons_threshold) {
            this.coupons_threshold = coupons_threshold;
        }

        public String getCategory () {
            return category;
        }

        public void setCategory (String category) {
            this.category = category;
        }

        public String getUse_range () {
            return use_range;
        }

        public void setUse_range (String use_range) {
            this.use_range = use_range;
        }

        public boolean isShowDesc () {
            return isShowDesc;
        }

        public void setShowDesc (boolean showDesc) {
            isShowDesc = showDesc;
        }

        public boolean isShowBottomDesc () {
            return isShowBottomDesc;
        }

        public void setShowBottomDesc (boolean showBottomDesc) {
            isShowBottomDesc = showBottomDesc;
        }

        public int getExpandType () {
            return expandType;
        }

        public void setExpandType (int expandType) {
            this.expandType = expandType;
        }

        public String getExpandName () {
            return expandName;
        }

        public void setExpandName (String expandName) {
            this.expandName = expandName;
        }

        public String getOverlying () {
            return overlying;
        }

        public void setOverlying (String overlying) {
            this.overlying = overlying;
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel dest, int flags) {
            dest.writeString(cid);
            dest.writeString(cname);
            dest.writeInt(coupons);
            dest.writeString(coupons_threshold);
            dest.writeString(category);
            dest.writeString(use_range);
            // Each boolean becomes one byte; the constructor turns it back with != 0.
            dest.writeByte((byte) (isShowDesc ? 1 : 0));
            dest.writeByte((byte) (isShowBottomDesc ? 1 : 0));
            dest.writeInt(expandType);
            dest.writeString(expandName);
            dest.writeString(overlying);

        }

        public static final Creator<CouponEntity> CREATOR = new Creator<CouponEntity>() {
            @Override
            public CouponEntity createFromParcel (Parcel source) {
                return new CouponEntity(source);
            }

            @Override
            public CouponEntity[] newArray (int size) {
                return new CouponEntity[size];
            }
        };
    }
}
