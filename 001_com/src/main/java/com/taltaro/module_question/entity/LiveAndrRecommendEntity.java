/*
 * Serializable response for a subject's question-bank home, with two lists: LivesBean entries for
 * live sessions and RecommendBean entries for products. Being Serializable, the whole tree can be
 * written as one object. That requires LiveVideoBarrageInfo and BannerBean.AuthBean to be
 * serializable too, because both are held as fields. No serialVersionUID is declared, so adding,
 * removing or retyping any field changes the computed value, and instances written before the
 * change then fail to read back.
 */
package com.taltaro.module_question.entity;

import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.LiveVideoBarrageInfo;
import java.io.Serializable;
import java.util.List;

/**
 * Lives and recommended products shown on a subject's question-bank home.
 */
public class LiveAndrRecommendEntity implements Serializable {
    /**
     * Null until set. The two lists are independent, so either may be missing while the other is
     * present.
     */
    private List<LivesBean> lives;
    private List<RecommendBean> recommend;

    public List<LivesBean> getLives() {
        return lives;
    }

    public void setLives(List<LivesBean> lives) {
        this.lives = lives;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public static class LivesBean implements Serializable {
        /**
         * live_id is a string, matching the type of live_id on HomePageDataRep.Home.
         */
        private String live_id;
        private String video_name;
        private String profile;
        /**
         * subscribe_count is an int and defaults to 0 when never set.
         */
        private int subscribe_count;
        private String teacher_img;
        /**
         * The three times are longs with no declared unit. As long as all three share one unit, a
         * check such as begin_time <= current_time < end_time places the current time inside the
         * session span, for example 100 <= 150 < 200. Keeping current_time in the same object lets
         * that check use the value that came with the data instead of a separate clock.
         */
        private long begin_time;
        private long end_time;
        private long current_time;
        private LiveVideoBarrageInfo barrage_info;

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getVideo_name() {
            return video_name;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public int getSubscribe_count() {
            return subscribe_count;
        }

        public void setSubscribe_count(int subscribe_count) {
            this.subscribe_count = subscribe_count;
        }

        public String getTeacher_img() {
            return teacher_img;
        }

        public void setTeacher_img(String teacher_img) {
            this.teacher_img = teacher_img;
        }

        public long getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(long begin_time) {
            this.begin_time = begin_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public long getCurrent_time() {
            return current_time;
        }

        public void setCurrent_time(long current_time) {
            this.current_time = current_time;
        }

        public LiveVideoBarrageInfo getBarrage_info() {
            return barrage_info;
        }

        public void setBarrage_info(LiveVideoBarrageInfo barrage_info) {
            this.barrage_info = barrage_info;
        }
    }

    /**
     * One recommended product. It reuses BannerBean.AuthBean, as HomePageDataRep.Home does.
     */
    public static class RecommendBean implements Serializable {
        private BannerBean.AuthBean auth;
        /**
         * product_id is a string here, as on HomePageDataRep.Home, so the two can be compared
         * directly.
         */
        private String product_id;
        private String course_name;
        private String cover_url;
        /**
         * compressType is plain text, and its values are not checked here.
         */
        private String compressType;
        /**
         * initial_price, is_free and price are strings, so prices must be parsed before any
         * comparison, and is_free is compared as text rather than as a boolean.
         */
        private String initial_price;
        private String is_free;
        private String price;
        /**
         * show_init_price is an int, and nothing here ties it to whether initial_price is set.
         */
        private int show_init_price;
        /**
         * statistics is an int that this class neither checks nor interprets.
         */
        private int statistics;

        public BannerBean.AuthBean getAuth() {
            return auth;
        }

        public void setAuth(BannerBean.AuthBean auth) {
            this.auth = auth;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getCompressType() {
            return compressType;
        }

        public void setCompressType(String compressType) {
            this.compressType = compressType;
        }

        public String getInitial_price() {
            return initial_price;
        }

        public void setInitial_price(String initial_price) {
            this.initial_price = initial_price;
        }

        public String getIs_free() {
            return is_free;
        }

        public void setIs_free(String is_free) {
            this.is_free = is_free;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getShow_init_price() {
            return show_init_price;
        }

        public void setShow_init_price(int show_init_price) {
            this.show_init_price = show_init_price;
        }

        public int getStatistics() {
            return statistics;
        }

        public void setStatistics(int statistics) {
            this.statistics = statistics;
        }
    }
}
