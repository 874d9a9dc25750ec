/*
 * Row model for the course list. Its type code says whether the row carries a course bean or a
 * filter label string.
 */
package com.taltaro.module_course.ui.shicao;

import com.taltaro.lib_common.entity.ShicaoMainDataRep;

public class ShicaoMainModel {
    /**
     * 课程
     */
    public static final int TYPE_COURSE = 1;
    /**
     * 标题
     */
    public static final int TYPE_FILTER_TITLE = 2;

    /**
     * 课程信息
     */
    public ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean courseBean;
    /**
     * 筛选信息
     */
    public String filterStr;
    /**
     * Holds one of the TYPE_ constants, set by the constructor.
     */
    public int type;

    public ShicaoMainModel(int type) {
        this.type = type;
    }
}
