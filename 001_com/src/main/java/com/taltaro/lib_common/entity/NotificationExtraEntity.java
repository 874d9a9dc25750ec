/*
 * Holds the extra data of a notification: title, url, expiry, image, content, and ids for a live,
 * course, product and more, all as strings. It can be built empty and filled by setters, or built
 * with seven values at once.
 */
package com.taltaro.lib_common.entity;

/**
 * 作用：通知角标Bean
 */
public class NotificationExtraEntity {
    private String title;//标题
    private String url;
    private String expire_time;//过期时间
    private String img_url;//图片地址
    private String error_reply_raw;
    /**
     * content has no constructor parameter, so it stays null until setContent is called.
     */
    private String content ; // 消息内容
    /**
     * The id is held as a String, so callers must parse it before using it as a number.
     */
    private String live_id;//	int	直播ID
    private String vip_course_id;//  int 销售主键ID

    /**
     * course_id, trains_course_id and suggestion_title are also left out of the seven-argument
     * constructor and start null.
     */
    private String course_id      ;        //系列课id【老的】
    private String trains_course_id      ;        //系列课id【trains】
    private String suggestion_title ;        //改卷老师建议
    private String product_id;//商品ID

    /**
     * Leaves every field null, to be filled by setters or a deserializer.
     */
    public NotificationExtraEntity() {
    }

    /**
     * Sets title, url, expire_time, img_url, error_reply_raw, live_id and product_id; content,
     * vip_course_id and the remaining fields stay null.
     */
    public NotificationExtraEntity(String title, String url, String expire_time, String img_url, String error_reply_raw, String live_id, String product_id) {
        this.title = title;
        this.url = url;
        this.expire_time = expire_time;
        this.img_url = img_url;
        this.error_reply_raw = error_reply_raw;
        this.live_id = live_id;
        this.product_id = product_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getError_reply_raw() {
        return error_reply_raw;
    }

    public void setError_reply_raw(String error_reply_raw) {
        this.error_reply_raw = error_reply_raw;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }
    public String getVip_course_id() {
        return vip_course_id;
    }

    public void setVip_course_id(String vip_course_id) {
        this.vip_course_id = vip_course_id;
    }
    public String getTrains_course_id() {
        return trains_course_id;
    }

    public void setTrains_course_id(String trains_course_id) {
        this.trains_course_id = trains_course_id;
    }
    public String getSuggestion_title() {
        return suggestion_title;
    }

    public void setSuggestion_title(String suggestion_title) {
        this.suggestion_title = suggestion_title;
    }

}
