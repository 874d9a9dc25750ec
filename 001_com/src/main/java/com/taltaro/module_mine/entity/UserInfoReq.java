/*
 * Holds the two-field update body, nickname and headimgurl, both null until set and never
 * validated here.
 */
package com.taltaro.module_mine.entity;

/**
 * Body of A/update_info.
 */
public class UserInfoReq {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
