/*
 * Holds one question comment with its author nickname and avatar, thumbs count, reply total and
 * raw reply maps; isLike and thumbs start as false and 0.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 题库评论实体类
 *
 */

public class QuestionCommentEntity implements Serializable {

    public int thumbs = 0;
    public String nickname;
    public int replyTotal;
    public String headimgurl;
    public String comment;
    public int review;
    public int time;
    public boolean isLike = false;
    public String objectId;//评论ID
    public List<Map> replys;
}
