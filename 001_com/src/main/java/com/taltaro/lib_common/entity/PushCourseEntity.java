/*
 * Carries one course or product push from its sender to the screen that shows it. The title and
 * text are set together, while the four ids are filled one at a time through setters. Every id is
 * plain text and may stay null, so the reader has to check which one the push actually set before
 * opening anything.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;

/**
 * A push about a course or product: title, text and the ids it opens.
 * (Written for the app shell's push jobs: module_push posts it, MainActivity shows it.)
 */
public class PushCourseEntity implements Serializable {
    private String title;
    private String content;
    /**
     * Ids are kept as the text received; nothing here converts or validates them.
     */
    private String product_id;
    private String course_id;
    private String trains_course_id;
    private String vip_course_id;

    public PushCourseEntity() {
    }

    /**
     * Leaves all four ids null; set the one the push names afterwards.
     */
    public PushCourseEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getTrains_course_id() {
        return trains_course_id;
    }

    public void setTrains_course_id(String trains_course_id) {
        this.trains_course_id = trains_course_id;
    }

    public String getVip_course_id() {
        return vip_course_id;
    }

    public void setVip_course_id(String vip_course_id) {
        this.vip_course_id = vip_course_id;
    }
}
