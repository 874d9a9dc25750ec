/*
 * Bean for removing cart items: an operation type string and a list of nested Bean entries that
 * name each product by product id, spec id and selection. Neither field is checked, and the list
 * getter returns the stored reference.
 */
package com.taltaro.module_shop.http.request;

import java.util.List;

public class ShoppingCartDelReq {
    private String opType;
    private List<Bean> products;

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public List<Bean> getProducts() {
        return products;
    }

    public void setProducts(List<Bean> products) {
        this.products = products;
    }

    /**
     * Has the same keys as ShopOrderConfirmReq.Bean but no quantity field, so each entry
     * identifies a line and gives no amount.
     */
    public static class Bean {
        private String productId;
        private String specId;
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

        public String getUserSelect() {
            return userSelect;
        }

        public void setUserSelect(String userSelect) {
            this.userSelect = userSelect;
        }
    }
}
