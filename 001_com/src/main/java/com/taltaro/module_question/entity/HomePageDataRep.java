/*
 * Serializable response for the home tab: a list of banners and a list of Home menu entries. Both
 * this class and Home implement Serializable so the whole tree can be written as one object. That
 * works only if BannerBean, BannerBean.AuthBean and BannerBean.JumpExtend are serializable as
 * well, because Java serialization walks every non-transient field. No serialVersionUID is
 * declared, so the JVM computes one from the class shape. Adding or removing a field changes that
 * value, and instances written before the change then fail to load.
 */
package com.taltaro.module_question.entity;

import com.taltaro.lib_common.entity.BannerBean;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Home tab data: banners and menu entries.
 */
public class HomePageDataRep implements Serializable {
    /**
     * Declared as ArrayList rather than List, which pins a concrete, serializable list type that
     * every setter must supply.
     */
    private ArrayList<BannerBean> bannerList;
    /**
     * Null until set, and the order of the entries is kept exactly as supplied.
     */
    private ArrayList<Home> homeDomain;

    public ArrayList<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public ArrayList<Home> getHomeDomain() {
        return homeDomain;
    }

    public void setHomeDomain(ArrayList<Home> homeDomain) {
        this.homeDomain = homeDomain;
    }

    /**
     * One menu entry. It reuses BannerBean's AuthBean and JumpExtend, so a change to either type
     * also changes how menu entries serialize.
     */
    public static class Home implements Serializable {
        private String key;
        private String name;
        /**
         * Field names keep their snake_case form, and the getters and setters mirror it, such as
         * getCover_url.
         */
        private String cover_url;
        /**
         * is_use is an int flag, and its values are not checked here.
         */
        private int is_use;
        private BannerBean.AuthBean auth;
        /**
         * live_id is a string, the same type as live_id in LiveAndrRecommendEntity.LivesBean.
         */
        private String live_id;
        /**
         * kefu is an int with no range check.
         */
        private int kefu;
        private BannerBean.JumpExtend jump_extend;
        /**
         * url is stored exactly as given, and nothing here validates it.
         */
        private String url;
        /**
         * power_id, power_course_id and product_id are strings, while profession_id, subject_id
         * and the vip ids below are ints, so comparing ids across these fields needs conversion.
         */
        private String power_id;
        private String power_course_id;
        private int profession_id;
        private int subject_id;
        private String product_id;
        /**
         * vip_course_id and vip_profession_id default to 0 when never set, the same as the other
         * int ids.
         */
        private int vip_course_id;
        private int vip_profession_id;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public int getIs_use() {
            return is_use;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }

        public BannerBean.AuthBean getAuth() {
            return auth;
        }

        public void setAuth(BannerBean.AuthBean auth) {
            this.auth = auth;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public int getKefu() {
            return kefu;
        }

        public void setKefu(int kefu) {
            this.kefu = kefu;
        }

        public BannerBean.JumpExtend getJump_extend() {
            return jump_extend;
        }

        public void setJump_extend(BannerBean.JumpExtend jump_extend) {
            this.jump_extend = jump_extend;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPower_id() {
            return power_id;
        }

        public void setPower_id(String power_id) {
            this.power_id = power_id;
        }

        public String getPower_course_id() {
            return power_course_id;
        }

        public void setPower_course_id(String power_course_id) {
            this.power_course_id = power_course_id;
        }

        public int getProfession_id() {
            return profession_id;
        }

        public void setProfession_id(int profession_id) {
            this.profession_id = profession_id;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public int getVip_course_id() {
            return vip_course_id;
        }

        public void setVip_course_id(int vip_course_id) {
            this.vip_course_id = vip_course_id;
        }

        public int getVip_profession_id() {
            return vip_profession_id;
        }

        public void setVip_profession_id(int vip_profession_id) {
            this.vip_profession_id = vip_profession_id;
        }
    }
}
