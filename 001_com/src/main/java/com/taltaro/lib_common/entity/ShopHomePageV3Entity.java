/*
 * Models a shop home page with recommend groups, banners, a cate list of IndustryEntity and
 * maxNum. Unlike ShopHomePageEntity its fields are private with getters and setters, and the
 * nested Recommend uses camelCase names such as lmName and recommendProducts. maxNum starts at 2
 * and keeps that value until setMaxNum changes it.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopHomePageV3Entity implements Serializable {
    private ArrayList<Recommend> recommend;
    private ArrayList<BannerBean> banner;
    private ArrayList<IndustryEntity> cate;
    private int maxNum = 2; // 每个二级页面需要最多展示的产品数

    public ArrayList<Recommend> getRecommend() {
        return recommend;
    }

    public void setRecommend(ArrayList<Recommend> recommend) {
        this.recommend = recommend;
    }

    public ArrayList<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(ArrayList<BannerBean> banner) {
        this.banner = banner;
    }

    public ArrayList<IndustryEntity> getCate() {
        return cate;
    }

    public void setCate(ArrayList<IndustryEntity> cate) {
        this.cate = cate;
    }

    /**
     * Returns 2 for a freshly built object; nothing here clamps it, so 0 or a negative value set
     * by a caller is returned as is.
     */
    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * One recommend group; its fields mirror ShopHomePageEntity.RecommendBean but with camelCase
     * names and an added industryId.
     */
    public static class Recommend implements Serializable {
        /**
         * industryId : 行业id
         * lmName : 栏目名称
         * professionId : 在商城首页进入二级产品专业页面时携带的专业id
         */

        private String lmName;
        private String professionId;
        private String industryId;
        private ArrayList<BannerBean> banner;
        private ArrayList<ProductRep> recommendProducts;

        public String getLmName() {
            return lmName;
        }

        public void setLmName(String lmName) {
            this.lmName = lmName;
        }

        public String getProfessionId() {
            return professionId;
        }

        public void setProfessionId(String professionId) {
            this.professionId = professionId;
        }

        public ArrayList<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(ArrayList<BannerBean> banner) {
            this.banner = banner;
        }

        public ArrayList<ProductRep> getRecommendProducts() {
            return recommendProducts;
        }

        public void setRecommendProducts(ArrayList<ProductRep> recommendProducts) {
            this.recommendProducts = recommendProducts;
        }

        public String getIndustryId() {
            return industryId;
        }

        public void setIndustryId(String industryId) {
            this.industryId = industryId;
        }
    }
}
