/*
 * Three public string fields describing an operating activity; all default to null.
 */
package com.taltaro.module_course.http.request.shop;

public class ShopActivityDataEntity {
    public String operatingActivityCovers;
    public String operatingActivityStatus;
    public String operatingActivityUrl;
}
