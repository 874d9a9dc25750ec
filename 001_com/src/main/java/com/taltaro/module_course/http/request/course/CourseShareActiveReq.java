/*
 * Public-field request body with a nullable address id, a product list and a product id.
 */
package com.taltaro.module_course.http.request.course;

import com.taltaro.lib_common.entity.ShopInfo;

import java.util.ArrayList;

public class CourseShareActiveReq {
    // 地址
    public Integer addressId;
    public ArrayList<ShopInfo> products;

    public String productId;
}
