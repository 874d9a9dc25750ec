/*
 * Maps the JSON key product_total onto productTotal, defaulting to 0.
 */
package com.taltaro.module_course.http.request.shop;

import com.google.gson.annotations.SerializedName;

/**
 * Describe :添加购物车结果
 */
public class AddShopCarRep {

    @SerializedName("product_total")
    public int productTotal;

}
