/*
 * Models a shop home page: recommend groups, banners and columns; each group or column carries
 * lm_name, a profession id and a ProductRep list, and recommend groups add their own banners.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商城首页解析实体
 *
 */

public class ShopHomePageEntity implements Serializable {

    public ArrayList<RecommendBean> recommend;
    public ArrayList<BannerBean> banner;
    public ArrayList<ColumnBean> column;

    public static class RecommendBean implements Serializable {

        public String lm_name;
        public String profession_id;
        public ArrayList<ProductRep> recommend_products;
        public ArrayList<BannerBean> banner;
    }

    public static class ColumnBean implements Serializable {

        public String lm_name;
        public String profession_id;
        public ArrayList<ProductRep> products;
    }
}
