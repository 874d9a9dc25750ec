/*
 * Serializable page data for my courses: display mode, industry name and id.
 */
package com.taltaro.module_course.ui.couse_homepage;

import java.io.Serializable;

/**
 * 我的课程页面数据
 */
public class CourseAllData implements Serializable {
    public int showType = 0;
    public String industryName;
    public int industryId;
}
