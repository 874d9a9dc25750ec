/*
 * Groups the data for one profession's course page: an ad_banner list, a buy list, a recommend
 * list of ProductRep, a single member entrance block and an int flag. Each field is private with a
 * plain getter and setter, and the two nested types follow the same pattern. Lists are stored and
 * returned as the same references with no copy, so a caller that edits a returned list edits this
 * object's state. No method checks for null, and each list stays null until its setter is called.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.List;

public class ProfessionCourseEntity implements Serializable {

    /**
     * Entries of the nested AdBanner type; null until setAd_banner is called.
     */
    private List<AdBanner> ad_banner;
    /**
     * List of CourseBean entries; null until setBuy is called.
     */
    private List<CourseBean> buy;
    private List<ProductRep> recommend; // 推荐的产品

    /**
     * A single VipEntranceBean rather than a list; null until setMember_entrance is called.
     */
    private VipEntranceBean member_entrance;

    private int courseExamSeason;//是否展示云模考考季入口，0不展示，1展示

    public List<AdBanner> getAd_banner() {
        return ad_banner;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setAd_banner(List<AdBanner> ad_banner) {
        this.ad_banner = ad_banner;
    }

    public List<CourseBean> getBuy() {
        return buy;
    }

    public void setBuy(List<CourseBean> buy) {
        this.buy = buy;
    }

    /**
     * Holds ProductRep items, the same type that the shop home page entities use for their product
     * lists.
     */
    public List<ProductRep> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<ProductRep> recommend) {
        this.recommend = recommend;
    }


    public VipEntranceBean getMember_entrance() {
        return member_entrance;
    }

    /**
     * Returns the primitive field, so an object whose flag was never set reads 0.
     */
    public int getCourseExamSeason() {
        return courseExamSeason;
    }

    public void setCourseExamSeason(int courseExamSeason) {
        this.courseExamSeason = courseExamSeason;
    }

    public void setMember_entrance(VipEntranceBean member_entrance) {
        this.member_entrance = member_entrance;
    }

    /**
     * One banner entry: ids for profession, course, live, product, member course, member
     * profession, power item, power course and subject, plus cover url, url, name, type name and
     * the auth and jump extend blocks. Every scalar is a String except kefu, and the getters and
     * setters only store and return values.
     */
    public static class AdBanner implements Serializable {
        private String id;
        private String profession_id;
        private String cover_url;
        private String url;
        private String name;
        private String is_listened;
        private String course_id;
        private String live_id;
        private String product_id;
        private String vip_course_id;
        private String vip_profession_id;
        private BannerBean.AuthBean auth;
        private String power_id;
        /**
         * The only int among the banner's scalar fields, so it reads 0 rather than null when never
         * set.
         */
        private int kefu;
        private String power_course_id;
        private String subject_id;
        private String type_name;

        private BannerBean.JumpExtend jump_extend;

        public BannerBean.JumpExtend getJump_extend() {
            return jump_extend;
        }

        public void setJump_extend(BannerBean.JumpExtend jump_extend) {
            this.jump_extend = jump_extend;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProfession_id() {
            return profession_id;
        }

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_listened() {
            return is_listened;
        }

        public void setIs_listened(String is_listened) {
            this.is_listened = is_listened;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getVip_course_id() {
            return vip_course_id;
        }

        public void setVip_course_id(String vip_course_id) {
            this.vip_course_id = vip_course_id;
        }


        public BannerBean.AuthBean getAuth() {
            return auth;
        }

        public void setAuth(BannerBean.AuthBean auth) {
            this.auth = auth;
        }

        public String getPower_id() {
            return power_id;
        }

        public void setPower_id(String power_id) {
            this.power_id = power_id;
        }

        public int getKefu() {
            return kefu;
        }

        public void setKefu(int kefu) {
            this.kefu = kefu;
        }

        public String getPower_course_id() {
            return power_course_id;
        }

        public void setPower_course_id(String power_course_id) {
            this.power_course_id = power_course_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getVip_profession_id() {
            return vip_profession_id;
        }

        public void setVip_profession_id(String vip_profession_id) {
            this.vip_profession_id = vip_profession_id;
        }
    }


    /**
     * Member entrance data; profession_id and vip_course_id are ints here, while AdBanner keeps
     * its same-named ids as strings, so values moved between the two types need converting.
     */
    public static class VipEntranceBean implements Serializable {

        private int profession_id;
        private int vip_course_id;
        private String product_id;
        private String member_name;

        public int getProfession_id() {
            return profession_id;
        }

        public void setProfession_id(int profession_id) {
            this.profession_id = profession_id;
        }

        public int getVip_course_id() {
            return vip_course_id;
        }

        public void setVip_course_id(int vip_course_id) {
            this.vip_course_id = vip_course_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }
    }
}
