/*
 * Carries one signing result made of five strings: trade, product, sign flag, agreement address
 * and explanatory text. It can travel either as an Android Parcel or through Java serialization.
 * The Parcel constructor and writeToParcel must handle the fields in the same order, and CREATOR
 * is what the platform calls to rebuild an instance from a parcel.
 */
package com.taltaro.lib_common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SignResult implements Parcelable, Serializable {

    /**
     * 订单id
     */
    private String trade_no;
    /**
     * 商品id
     */
    private String product_id;
    /**
     * 是否签约
     */
    private String is_sign;
    /**
     * 协议地址
     */
    private String refund_agreement;
    /**
     * 说明语
     */
    private String describe_text;

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * is_sign is kept as a String, not a boolean, so any check against it is a text comparison,
     * and it is null when the field was never filled.
     */
    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getRefund_agreement() {
        return refund_agreement;
    }

    public void setRefund_agreement(String refund_agreement) {
        this.refund_agreement = refund_agreement;
    }

    public String getDescribe_text() {
        return describe_text;
    }

    public void setDescribe_text(String describe_text) {
        this.describe_text = describe_text;
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them; swapping one line
     * here without the matching write would silently shift values into the wrong fields.
     */
    protected SignResult(Parcel in) {
        trade_no = in.readString();
        product_id = in.readString();
        is_sign = in.readString();
        refund_agreement = in.readString();
        describe_text = in.readString();
    }

    public static final Creator<SignResult> CREATOR = new Creator<SignResult>() {
        @Override
        public SignResult createFromParcel(Parcel in) {
            return new SignResult(in);
        }

        @Override
        public SignResult[] newArray(int size) {
            return new SignResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(trade_no);
        parcel.writeString(product_id);
        parcel.writeString(is_sign);
        parcel.writeString(refund_agreement);
        parcel.writeString(describe_text);
    }
}
