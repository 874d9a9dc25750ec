package com.taltaro.module_class.entity;

import java.io.Serializable;

/**
 * One class of the student, passed to its ClassSubFragment inside a Bundle.
 */
public class ClassListEntity implements Serializable {

    /**
     * Values of openStatus: not yet signed up, waiting to open, open, frozen.
     */
    public static final int STATUS_BEFORE_OPEN = 0;
    public static final int STATUS_WAIT_OPEN = 1;
    public static final int STATUS_AFTER_OPEN = 2;
    public static final int STATUS_FREEZE = 3;

    /**
     * Every field is a String or an int, so the entity stays Serializable inside the fragment's
     * Bundle.
     */
    private String professionName;//科目名称，作为标签标题
    private String className;//班级名称
    private String banId;//班级id
    private String periodId;//学科分班id
    private String courseId;//课程id
    private String numberId;//班号，即IM群id
    private String openTime;//开班时间
    /**
     * Holds one of the STATUS_ values. ClassSubFragment shows the before-open card for 0 and for
     * any value it does not handle.
     */
    private int openStatus;

    public String getProfessionName() {
        return professionName;
    }

    public String getClassName() {
        return className;
    }

    public String getBanId() {
        return banId;
    }

    public String getPeriodId() {
        return periodId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getNumberId() {
        return numberId;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getOpenStatus() {
        return openStatus;
    }
}
