/*
 * Request body with an int live id, a content string, an int time point and an int content type.
 */
package com.taltaro.module_question.entity;

public class LivePlaybackReq {
    public int liveId;
    public String content;
    public int livePointTime;
    public int contentType;
}
