/*
 * Carries the personal-info form as nine fields, two of them ArrayList<String> lists (goals and
 * sign), with getters and setters and no validation. sex, birth, identity and education are free
 * strings, so no format or allowed values are checked here. Every field is null until set.
 */
package com.taltaro.module_mine.entity;

import java.util.ArrayList;

/**
 * Body of the personal-info save (A/user_info_complete).
 */
public class UserInfoEditReq {
    private String headimgurl;
    private String nickname;
    private String sex;
    /**
     * A plain string; nothing here checks that it is a date.
     */
    private String birth;
    /**
     * The setter stores the caller's list reference, so later changes to that list also change
     * this request.
     */
    private ArrayList<String> goals;
    private String identity;
    /**
     * Like goals, an ArrayList stored by reference and null unless set.
     */
    private ArrayList<String> sign;
    private String education;
    private String graduateSchool;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public ArrayList<String> getGoals() {
        return goals;
    }

    public void setGoals(ArrayList<String> goals) {
        this.goals = goals;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public ArrayList<String> getSign() {
        return sign;
    }

    public void setSign(ArrayList<String> sign) {
        this.sign = sign;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }
}
