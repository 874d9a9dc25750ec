/*
 * Bean for confirming an order: a pay type, an int exchange config id and a list of nested Bean
 * entries, one per product line. Every Bean field, including the quantity, is a String, so any
 * numeric parsing is left to whoever reads them.
 */
package com.taltaro.module_shop.http.request;

import java.util.List;

public class ShopOrderConfirmReq {
    private String payType;
    /**
     * Held as an int here, while OrderCreateReq keeps the same-named field as a String; it reads 0
     * when unset.
     */
    private int exchangeConfid;
    private List<Bean> products;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getExchangeConfid() {
        return exchangeConfid;
    }

    public void setExchangeConfid(int exchangeConfid) {
        this.exchangeConfid = exchangeConfid;
    }

    public List<Bean> getProducts() {
        return products;
    }

    public void setProducts(List<Bean> products) {
        this.products = products;
    }

    /**
     * One product line: product id, spec id, quantity and the user's selection, all Strings that
     * stay null until set.
     */
    public static class Bean {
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
}
