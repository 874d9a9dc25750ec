/*
 * Pairs a comment id with its thumb count and like state; the constructor's isLike parameter is
 * stored in the field like.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;

public class QuestionCommentResultEntity implements Serializable {
    public String id;
    public int thumb;
    public boolean like;

    public QuestionCommentResultEntity(String id, int thumb, boolean isLike){
        this.id = id;
        this.thumb = thumb;
        this.like = isLike;
    }
}
