/*
 * Shop-module helpers that add to the shared common utility class: they map a numeric product type
 * to a label and decide from a package name whether payment goes through the web.
 */
package com.taltaro.module_shop.utils;

public class CommonUtil extends com.taltaro.lib_common.utils.CommonUtil {

    /**
     * Trims the label from this class's getProductTypeDesc, so unknown types still give an empty
     * string.
     */
    public static String getProductTypeDescNoSpace(int productType) {
        return getProductTypeDesc(productType).trim();
    }

    public static boolean isWebPay(String packageName){
        // Only the two listed package names give false. Any other name gives true. A null name
        // throws, because a switch on a String dereferences it.
        boolean webPay = false;
        switch (packageName) {
            case "com.taltaro.shenji":
            case "com.taltaro.mm":
                webPay = false;
                break;
            default:
                webPay = true;
                break;
        }

        return webPay;
    }

    public static String getProductTypeDesc(int productType) {
        switch (productType) {
            case 1:
                return "课程";
            case 2:
                return "题库";
            case 3:
                return "图书";
        }
        return "";
    }
}
