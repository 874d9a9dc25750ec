/*
 * Carries the share state for one course, covering both the site-wide and the special-training
 * kinds. It holds the texts to show, a nested CourseShare block, the target and current number of
 * sharers, and whether the course was already claimed. It also holds the product ids involved and
 * the names listed as having ordered through the share. isShare tells the two kinds apart.
 * shareGiveId and giveProductId go with the special-training kind, and shareProductId goes with
 * the site-wide one. Every member is a plain field with a getter and setter. Unlike CourseDetail
 * and CourseDetailShare, the class is not Serializable.
 */
package com.taltaro.module_course.http.course;

import java.util.List;

/**
 * 获取全站分享信息
 */
public class CourseCrackShare {

    /**
     * 分享名称
     */
    private String shareTitle;

    /**
     * 分享描述
     */
    private String shareDesc;

    /**
     * 目标人数
     */
    private int shareTargetNum;

    /**
     * The nested CourseShare block is held by reference and stays null unless setWxshareInfo is
     * called.
     */
    private CourseShare wxshareInfo;
    //分享的课程名称
    private String courseName;
    //已领课程
    private int isDrawCourse;
    /**
     * shareCourseId is an int, while the product ids below are Strings. Code that compares a
     * course id with a product id has to convert one of them first.
     */
    private int shareCourseId;
    //已分享人数
    private int shareUserNum;
    //特训课分享的产品id
    private String giveProductId;
    //全站分享的产品id
    private String shareProductId;
    //    是否参与排行榜1参与0不参与
    private int isShareRank;
    //    分享获课状态
    private String isShareGive;
    // 1:全站分享 2:特训课分享
    private int isShare;
    //    特训课获课Id
    private int shareGiveId;
    //对方下单裂变的名字信息
    private List<String> shareUserList;
    /**
     * This field has no getter or setter of its own beyond the pair further down, and it is
     * unrelated to CourseDetail's description field.
     */
    private String courseDesc;


    public String getGiveProductId() {
        return giveProductId;
    }

    public void setGiveProductId(String giveProductId) {
        this.giveProductId = giveProductId;
    }

    public int getShareCourseId() {
        return shareCourseId;
    }

    public void setShareCourseId(int shareCourseId) {
        this.shareCourseId = shareCourseId;
    }

    public String getShareProductId() {
        return shareProductId;
    }

    public void setShareProductId(String shareProductId) {
        this.shareProductId = shareProductId;
    }

    public CourseShare getWxshareInfo() {
        return wxshareInfo;
    }

    public void setWxshareInfo(CourseShare wxshareInfo) {
        this.wxshareInfo = wxshareInfo;
    }

    public int getShareGiveId() {
        return shareGiveId;
    }

    public void setShareGiveId(int shareGiveId) {
        this.shareGiveId = shareGiveId;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    /**
     * Returns the claim status as a String, whereas CourseDetailShare keeps a field of the same
     * name as an int. Code that copies the value between the two types must convert it.
     */
    public String getIsShareGive() {
        return isShareGive;
    }

    public void setIsShareGive(String isShareGive) {
        this.isShareGive = isShareGive;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    /**
     * The target count pairs with shareUserNum. For example, a target of 5 with 3 sharers leaves 2
     * to go, but that difference is not computed anywhere in this class.
     */
    public int getShareTargetNum() {
        return shareTargetNum;
    }

    public void setShareTargetNum(int shareTargetNum) {
        this.shareTargetNum = shareTargetNum;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getIsDrawCourse() {
        return isDrawCourse;
    }

    public void setIsDrawCourse(int isDrawCourse) {
        this.isDrawCourse = isDrawCourse;
    }

    public int getShareUserNum() {
        return shareUserNum;
    }

    public void setShareUserNum(int shareUserNum) {
        this.shareUserNum = shareUserNum;
    }

    public int getIsShareRank() {
        return isShareRank;
    }

    public void setIsShareRank(int isShareRank) {
        this.isShareRank = isShareRank;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller who changes it changes this object.
     * It is null unless set.
     */
    public List<String> getShareUserList() {
        return shareUserList;
    }

    public void setShareUserList(List<String> shareUserList) {
        this.shareUserList = shareUserList;
    }


}
