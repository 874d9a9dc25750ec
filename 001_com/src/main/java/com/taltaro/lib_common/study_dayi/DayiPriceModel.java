/*
 * Holds one price entry of a product: the entry id, which is sent as the spec id when ordering,
 * the original and selling prices, and the id of the product it belongs to.
 */
package com.taltaro.lib_common.study_dayi;

public class DayiPriceModel {
    private final int id;
    private final int initialPrice; // 原价
    private final int price; // 实际售价
    private final String productId;

    public DayiPriceModel(int id, int initialPrice, int price, String productId) {
        this.id = id;
        this.initialPrice = initialPrice;
        this.price = price;
        this.productId = productId;
    }

    public int getId() {
        return id;
    }

    public int getInitialPrice() {
        return initialPrice;
    }

    public int getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }
}
