/*
 * Holds one entry of the list that getTeacherBanList in ClassApi returns: period and class names,
 * open time, course, class and period ids, class number, cover and open status, with plain getters
 * and setters only.
 */
package com.taltaro.module_class.http;

/**
 * Every id here, and the class number, is kept as a String, so callers compare and pass them as
 * text rather than as numbers.
 */
public class ClassTeacherReq {

    private String periodName;//学科分班名称
    private String className;//班级名称
    private String openTime;//班级开班时间 string
    private String courseId;//课程id
    private String banId;//班级id
    private String periodId;//学科分班id
    private String numberId;//班号
    private String coverUrl;//班级封面
    /**
     * Being an int, it reads 0 until a value is set, so 0 cannot be told apart from a missing
     * value.
     */
    private int openStatus;//结班状态标识

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public String getBanId() {
        return banId;
    }

    public void setBanId(String banId) {
        this.banId = banId;
    }

    public String getPeriodId() {
        return periodId;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public String getNumberId() {
        return numberId;
    }

    public void setNumberId(String numberId) {
        this.numberId = numberId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
