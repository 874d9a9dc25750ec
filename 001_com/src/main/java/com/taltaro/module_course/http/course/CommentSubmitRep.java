/*
 * Holds the reply data for a submitted comment: an int day count and a pay time kept as a String,
 * with plain accessors.
 */
package com.taltaro.module_course.http.course;

/**
 * 添加评论返回
 */
public class CommentSubmitRep {


    private int days;
    private String payTime;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
