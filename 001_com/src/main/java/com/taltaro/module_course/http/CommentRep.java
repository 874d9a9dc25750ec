/*
 * Read-only record of an order's product name, spec and selected name lists, price and trade
 * number. No setter or constructor fills the fields, so only reflection or deserialization sets
 * them; orderPrice stays a String.
 */
package com.taltaro.module_course.http;

import java.io.Serializable;
import java.util.List;

public class CommentRep implements Serializable {
    private String productName;
    private List<String> specName;
    private List<String> selectName;
    private String orderPrice;
    private String tradeNo;

    public String getProductName() {
        return productName;
    }

    public List<String> getSpecName() {
        return specName;
    }

    public List<String> getSelectName() {
        return selectName;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getTradeNo() {
        return tradeNo;
    }
}
