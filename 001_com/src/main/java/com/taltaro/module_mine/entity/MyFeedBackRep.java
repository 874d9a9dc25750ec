/*
 * Response listing the user's feedback items. Each item carries numeric status, completion and
 * rating codes along with text, times and image addresses, all mapped from snake_case JSON keys by
 * SerializedName.
 */
package com.taltaro.module_mine.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的反馈
 */
public class MyFeedBackRep {

    /**
     * list
     */
    @SerializedName("list")
    public List<FeedBackList> list;

    /**
     * The listed status codes skip 2, so a mapping to labels should not treat them as a dense
     * range. createTime and replyTime stay strings in the noted format, and any parsing is left to
     * the caller.
     */
    public static class FeedBackList{

        /**
         * id
         */
        @SerializedName("id")
        public int id;

        /**
         * 反馈问题状态
         * 0 : 未回复
         * 1 : 已回复
         * 3 : 已回复未读
         * 4 : 用户关闭
         * 5 : 系统关闭
         * 6 : 正确回答
         */
        @SerializedName("status")
        public int status;

        /**
         * 是否补全
         * 0 : 未补全
         * 1 : 已补全
         */
        @SerializedName("is_submit")
        public int isSubmit;

        /**
         * 是否满意评论
         * 0 : 未评论
         * 1 : 满意
         * 2 : 不满意
         */
        @SerializedName("comment_status")
        public int commentStatus;

        /**
         * 提交时间 yyyy-MM-dd HH:mm:ss
         */
        @SerializedName("create_time")
        public String createTime;

        /**
         * 回复信息
         */
        @SerializedName("reply")
        public String reply;

        /**
         * 回复时间 yyyy-MM-dd HH:mm:ss
         */
        @SerializedName("reply_time")
        public String replyTime;

        /**
         * 问题描述
         */
        @SerializedName("content")
        public String content;

        /**
         * 缩略图
         */
        @SerializedName("imgs")
        public List<String> imgs;
    }
}
