/*
 * Mutable holder for a profession id and a channel string, filled through its setters;
 * profession_id stays 0 and channel null until set.
 */
package com.taltaro.module_regist_login.entity;

/**
 * 上传 channel(渠道参数)和 profession_id
 */
public class RequestGifeCourseEntity {

    private int profession_id;
    private String channel;

    public int getProfession_id() {
        return profession_id;
    }

    public void setProfession_id(int profession_id) {
        this.profession_id = profession_id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
