package com.taltaro.module_shop.http.request;

/**
 * Changes the quantity of one cart line (product, spec and user selection) by one: type 1 adds,
 * type 2 takes away.
 */
public class ShoppingCartNumReq {
    private String productId;
    private String specId;
    private String userSelect;
    /**
     * Each call moves the quantity by one. A change of 3 takes three requests.
     */
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
