/*
 * Gson model of one live-room message that carries either a system announcement or a goods or
 * course entry; type tells which nested object is filled in. Fields map JSON keys through
 * @SerializedName. A key missing from the JSON leaves its field null, or 0 for the int fields.
 */
package com.taltaro.module_question.ui.live;

import com.google.gson.annotations.SerializedName;
import com.taltaro.lib_common.entity.BannerBean;

public class AnnouncementEntity {

    /**
     * 类型,1:系统公告；2：咨询信息
     */
    public int type;
    /**
     * 系统公告内容
     */
    @SerializedName("announcementContent")
    public AnnouncementContent announcementContent;

    /**
     * 咨询信息
     */
    @SerializedName("goodsContent")
    public GoodsContent goodsContent;

    /**
     * The payload used when type is 2. Every key is snake_case except btnName.
     */
    public static class GoodsContent {
        /**
         * course_11
         */
        @SerializedName("id")
        public String id;

        /**
         * Read from the snake_case key live_id, whereas AnnouncementContent reads liveId from the
         * camelCase key liveId.
         */
        @SerializedName("live_id")
        public String liveId;
        /**
         * 商品图片
         */
        @SerializedName("cover_urls")
        public String coverUrls;
        /**
         * 商品名称
         */
        @SerializedName("text")
        public String text;
        /**
         * 商品简述
         */
        @SerializedName("body")
        public String body;
        /**
         * 商品时间
         */
        @SerializedName("time")
        public String time;
        /**
         * 跳转url(内部、外部url均会有)
         */
        @SerializedName("url")
        public String url;

        /**
         * This is a primitive int, so an absent jump_type reads as 0.
         */
        @SerializedName("jump_type")
        public int jumpType;
        @SerializedName("product_id")
        public String productId;
        @SerializedName("subject_id")
        public String subjectId;
        @SerializedName("profession_id")
        public String professionId;
        @SerializedName("power_id")
        public String powerId;
        @SerializedName("vip_course_id")
        public String vipCourseId;
        @SerializedName("power_course_id")
        public String powerCourseId;
        @SerializedName("vip_profession_id")
        public String vipProfessionId;
        /**
         * Reuses the banner's jump-extension model, so this JSON object must have the shape
         * BannerBean.JumpExtend expects.
         */
        @SerializedName("jump_extend")
        public BannerBean.JumpExtend jumpExtend;
        /**
         * 按钮名称
         */
        @SerializedName("btnName")
        public String btnName;
    }

    /**
     * The payload used when type is 1. It mixes camelCase keys (liveId, btnName, announcementType,
     * kefuType) with snake_case ones (cover_urls, product_id, subject_id).
     */
    public static class AnnouncementContent {
        @SerializedName("id")
        public String id;
        @SerializedName("liveId")
        public String liveId;
        /**
         * 内容图片
         */
        @SerializedName("cover_urls")
        public String coverUrls;
        /**
         * 公告内容
         */
        @SerializedName("text")
        public String text;

        /**
         * 内容描述
         */
        @SerializedName("body")
        public String body;
        /**
         * 公告时间
         */
        @SerializedName("time")
        public String time;
        /**
         * 跳转url(内部、外部url均会有)
         */
        @SerializedName("url")
        public String url;
        @SerializedName("product_id")
        public String productId;
        @SerializedName("subject_id")
        public String subjectId;
        /**
         * 下标按钮名称
         */
        @SerializedName("btnName")
        public String btnName;

        /**
         * 公告类型，1：闹钟公告；2：普通公告；3：课程开始提醒
         */
        @SerializedName("announcementType")
        public String announcementType;

        /**
         * Like announcementType, this is held as a String even though its values are numeric. It
         * must be compared as text, e.g. "1".equals(kefuType). Gson also accepts a JSON number
         * here and stores its text.
         */
        @SerializedName("kefuType")    //0 不是  1 是
        public String kefuType;
    }
}
