/*
 * Holds the points balance and a list of GoodsBean items, each with an id, name, cover image,
 * points price and url. The same name integral is used twice: IntegralShopActivity shows the outer
 * one as the user's balance and each good's as its price. The list is null until set, and the
 * activity checks for that before copying it.
 */
package com.taltaro.module_mine.entity;

import java.util.List;

/**
 * Points mall home (I/shop_index): the balance and the goods on offer.
 */
public class IntegralShopRep {
    /**
     * The user's balance; IntegralShopActivity formats it into the header text.
     */
    private int integral;
    private List<GoodsBean> goodsList;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsBean {
        private int id;
        private String name;
        /**
         * Cover path as received; IntegralShopActivity passes it through CommonUtil.getImageUrl
         * before loading.
         */
        private String cover;
        private int integral;
        /**
         * May be empty; IntegralShopActivity opens a web view only when this is non-empty, after
         * passing it through CommonUtil.getUrlByPath.
         */
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
