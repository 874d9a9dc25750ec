/*
 * Carries one product selection as four String values, each with a plain getter and setter and
 * nothing else. Setters store exactly what they receive, so null or empty strings pass through
 * unchanged and no field is checked against another.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class ShopInfo implements Serializable {
    /**
     * A new instance has all four fields null until the setters run. Serializable is declared
     * without a serialVersionUID, so adding or removing fields changes the computed one and breaks
     * reading older serialized copies.
     */
    private String productId;
    private String specId;
    private String productNum;
    private String userSelect;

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

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getUserSelect() {
        return userSelect;
    }

    public void setUserSelect(String userSelect) {
        this.userSelect = userSelect;
    }
}
