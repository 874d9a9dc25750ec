package com.taltaro.module_shop.http.reponse;

import java.io.Serializable;

/**
 * Shipping address of an order, in the shape of the address book's rows (id, name, tel, area,
 * address), so a row picked in the address manager converts into it field by field.
 */
public class ShopOrderAddressRep implements Serializable {
    /**
     * This id is sent as addressId on order creation and is used to re-query the freight when the
     * address changes.
     */
    private String id;
    private String name;
    private String tel;
    private String area;
    private String address;
    /**
     * areaIds and areaCode are not among the five address-book fields, so a row converted from the
     * address manager may leave them unset.
     */
    private String areaIds;
    private String areaCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
