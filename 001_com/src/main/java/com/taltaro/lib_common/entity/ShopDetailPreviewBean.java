/*
 * Holds a preview with subject name and number, a price from ShopDetailRep and a LinkedHashMap
 * that keeps its entries in insertion order.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class ShopDetailPreviewBean implements Serializable {
    public String subjectName;
    public String subjectNum;
    public ShopDetailRep.Specifications.Price price;
    public LinkedHashMap<String, String> hashMap;
}
