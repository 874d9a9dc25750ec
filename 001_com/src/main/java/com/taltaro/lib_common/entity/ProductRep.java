/*
 * Holds one product's data as public mutable fields: ids and names for product, subject and
 * profession, prices, display flags, an auth block and an optional integral exchange block. It
 * implements Serializable, as does its nested exchange type, and nothing here checks or derives
 * any value.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 课程实体
 *
 */

public class ProductRep implements Serializable {

    public String product_id;
    public String product_name;
    public String subject_id;
    public String subject_name;
    public String profession_id;
    public String profession_name;
    public String cover_url;
    public String is_top_show;
    public int price;
    public int initial_price;
    public int show_init_price;
    public String compress_type;
    /**
     * Starts as an empty string rather than null, unlike every other string field here.
     */
    public String big_compress_type = "";
    public String activityType;
    public String promotion_name;

    public boolean isShowSplitLeft = false;
    public boolean isShowSplitRight = false;

    public BannerBean.AuthBean auth;
    public String product_type;

    public IntegralExchangeBean integral_exchange;
    public int statistics; // 1 可以使用履科幣購買  0 不可以使用

    public ArrayList<String> show_subject_ids;
    public int is_free;// 是否为免费课程 0收费课程；1免费课程

    public static class IntegralExchangeBean implements Serializable {

        public String statistics;
        public String default_money;
        public String default_integral;

    }

}
