/*
 * Holds contact data shown after payment: a tip text, a list of contact entries, product and
 * profession ids, and a skip url. Each ListBean entry carries its own url, group, profession id
 * and wxNum, all as strings.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderAfterPayKeFuRep implements Serializable{
    private String tips;
    /**
     * Null until set; the getter returns the stored list itself, so edits to that list change this
     * object.
     */
    private ArrayList<ListBean> urlList;
    /**
     * Both ids are ints that default to 0, while ListBean.professionId is a String, so convert one
     * side before comparing them.
     */
    private int courseSymbols;//产品ID
    private int courseProfessionId;//专业ID
    private String skipUrl;

    public String getTips() {
        return tips;
    }
    public void setTips(String tips) {
        this.tips = tips;
    }
    public ArrayList<ListBean> getUrlList() {
        return urlList;
    }
    public void setUrlList(ArrayList<ListBean> urlList) {
        this.urlList = urlList;
    }
    public int getCourseSymbols() {
        return courseSymbols;
    }
    public void setCourseSymbols(int courseSymbols) {
        this.courseSymbols = courseSymbols;
    }
    public int getCourseProfessionId() {
        return courseProfessionId;
    }
    public void setCourseProfessionId(int courseProfessionId) {
        this.courseProfessionId = courseProfessionId;
    }
    public String getSkipUrl() {
        return skipUrl;
    }
    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }
    /**
     * Serializable, so the outer object can be serialized together with the entries in its list.
     */
    public static class ListBean implements Serializable{
        private String url;
        private String userTopGroup;
        private String professionId;
        private String wxNum;

        public String getUrl() {
            return url;
        }
        public void setUrl(String url) {
            this.url = url;
        }
        public String getUserTopGroup() {
            return userTopGroup;
        }
        public void setUserTopGroup(String userTopGroup) {
            this.userTopGroup = userTopGroup;
        }
        public String getProfessionId() {
            return professionId;
        }
        public void setProfessionId(String professionId) {
            this.professionId = professionId;
        }
        public String getWxNum() {
            return wxNum;
        }
        public void setWxNum(String wxNum) {
            this.wxNum = wxNum;
        }

    }
}
