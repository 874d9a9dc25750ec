/*
 * Carries one row of cart data and is Serializable, so a list of rows can be passed in an Intent
 * or Bundle extra. Server values are read-only. Only the quantity and the local tick can be
 * changed, and changing them affects this object alone, with nothing sent to the server from here.
 */
package com.taltaro.module_shop.http.reponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One cart line: a product with its spec and user selection, the quantity, and the unit price in
 * fen. select is the screen's own tick and is not sent by the server.
 */
public class ShoppingCartRep implements Serializable {
    private String productId;
    private String specId;
    private String userSelect;
    private String productName;
    private int productType;
    private int productNum;
    /**
     * price and initialPrice are whole fen; for example, 3900 stands for 39.00.
     */
    private int price;
    private int initialPrice;
    private int showInitPrice;
    /**
     * Boxed Integer, so an absent value stays null. Unboxing that null into an int throws a
     * NullPointerException.
     */
    private Integer subjectId;
    private Integer isRestriction;
    /**
     * Text, unlike productNum, so parse it before comparing it with a quantity.
     */
    private String restrictionNum;
    private ArrayList<String> specification;
    private ArrayList<String> selectSpecification;
    /**
     * Defaults to false for every row loaded.
     */
    private boolean select;

    public String getProductId() {
        return productId;
    }

    public String getSpecId() {
        return specId;
    }

    public String getUserSelect() {
        return userSelect;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public int getProductNum() {
        return productNum;
    }

    /**
     * Changes this row only; nothing here sends the new quantity anywhere.
     */
    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public int getPrice() {
        return price;
    }

    public int getInitialPrice() {
        return initialPrice;
    }

    public int getShowInitPrice() {
        return showInitPrice;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public Integer getIsRestriction() {
        return isRestriction;
    }

    public String getRestrictionNum() {
        return restrictionNum;
    }

    public ArrayList<String> getSpecification() {
        return specification;
    }

    public ArrayList<String> getSelectSpecification() {
        return selectSpecification;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
