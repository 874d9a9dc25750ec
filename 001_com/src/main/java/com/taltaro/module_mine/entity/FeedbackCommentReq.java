/*
 * Request body that rates one feedback item under the keys id, comment_status and from. The
 * constructor sets all three, so from holds whatever the caller passes; there is no default.
 */
package com.taltaro.module_mine.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 评论反馈请求对象
 */
public class FeedbackCommentReq {

    /**
     * 反馈id
     */
    @SerializedName("id")
    public int id;

    /**
     * 是否满意评论
     * 0 : 未评论
     * 1 : 满意
     * 2 : 不满意
     */
    @SerializedName("comment_status")
    public int commentStatus;

    /**
     * 来源，app为app
     */
    @SerializedName("from")
    public String from;

    public FeedbackCommentReq(int id, int commentStatus, String from) {
        this.id = id;
        this.commentStatus = commentStatus;
        this.from = from;
    }
}
