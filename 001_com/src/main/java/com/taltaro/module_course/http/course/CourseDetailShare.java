/*
 * Holds the share-to-earn status attached to a course detail. It records whether the activity
 * exists and is on, the target and current number of sharers, the claim and rank flags, a rank
 * page address and a message. CourseDetail holds one instance as activityShareStatus. The flags
 * are ints, and the sample values above include -1 as well as 1, so code should compare against
 * those codes rather than treating 0 as the only negative state.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;

public class CourseDetailShare implements Serializable {

    /**
     * isDrawCourse : -1
     * isShare : 1
     * courseId : 351
     * isShareGive : -1
     * shareTargetNum : 5
     * isShareRank : -1
     * shareUserNum : 0
     * hasActivityShare : 1
     */

    private int isDrawCourse;
    private int isShare;
    /**
     * courseId is a String here although the sample value is numeric. It is the only field the
     * constructor sets.
     */
    private String courseId;
    private int isShareGive;
    private int shareTargetNum;
    private int isShareRank;
    /**
     * The current sharer count pairs with shareTargetNum. For example, a target of 5 with 0
     * sharers leaves 5 to go, but no method here computes that.
     */
    private int shareUserNum;
    private int hasActivityShare;
    private String rankUrl;
    private String shareMsg;

    public String getRankUrl() {
        return rankUrl;
    }

    public void setRankUrl(String rankUrl) {
        this.rankUrl = rankUrl;
    }

    public int getIsDrawCourse() {
        return isDrawCourse;
    }

    public void setIsDrawCourse(int isDrawCourse) {
        this.isDrawCourse = isDrawCourse;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getIsShareGive() {
        return isShareGive;
    }

    public void setIsShareGive(int isShareGive) {
        this.isShareGive = isShareGive;
    }

    public int getShareTargetNum() {
        return shareTargetNum;
    }

    public void setShareTargetNum(int shareTargetNum) {
        this.shareTargetNum = shareTargetNum;
    }

    public int getIsShareRank() {
        return isShareRank;
    }

    public void setIsShareRank(int isShareRank) {
        this.isShareRank = isShareRank;
    }

    public int getShareUserNum() {
        return shareUserNum;
    }

    public void setShareUserNum(int shareUserNum) {
        this.shareUserNum = shareUserNum;
    }

    public int getHasActivityShare() {
        return hasActivityShare;
    }

    public void setHasActivityShare(int hasActivityShare) {
        this.hasActivityShare = hasActivityShare;
    }

    public String getShareMsg() {
        return shareMsg;
    }

    public void setShareMsg(String shareMsg) {
        this.shareMsg = shareMsg;
    }

    /**
     * Declaring this constructor removes the implicit no-argument one, so every new
     * CourseDetailShare needs a course id. All other fields start at 0 or null.
     */
    public CourseDetailShare(String courseId) {
        this.courseId = courseId;
    }
}
