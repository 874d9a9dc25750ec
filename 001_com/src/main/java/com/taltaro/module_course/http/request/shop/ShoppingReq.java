/*
 * Request body naming a product, its spec, a user selection and a product count, all as Strings
 * with plain getters and setters.
 */
package com.taltaro.module_course.http.request.shop;

import java.io.Serializable;

public class ShoppingReq implements Serializable {
    private String productId;
    private String specId;
    private String userSelect;
    /**
     * The count is a String, so the caller must format the number itself; nothing here checks that
     * it is numeric or positive.
     */
    private String productNum;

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

    public String getUserSelect() {
        return userSelect;
    }

    public void setUserSelect(String userSelect) {
        this.userSelect = userSelect;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }
}
