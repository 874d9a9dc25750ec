/*
 * Mutable request holding a trade number, comment text, score and anonymous flag; callers fill it
 * through the setters.
 */
package com.taltaro.module_course.http.request.course;

import java.io.Serializable;

public class CommentReq implements Serializable {
    private String tradeNo;
    private String comment;
    private int score;
    private int anonymous;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getScore() {
        return score;
    }

    /**
     * No range check: any int, negative included, is stored as given.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public int getAnonymous() {
        return anonymous;
    }

    /**
     * An int flag, not a boolean; the setter accepts any value.
     */
    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }
}
