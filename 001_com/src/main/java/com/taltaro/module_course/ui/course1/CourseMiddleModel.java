/*
 * Row model for the course collection list. The type picks the layout, and which fields are set
 * depends on it: title rows carry index and muster, course rows carry muster and course, and link
 * rows carry muster and link.
 */
package com.taltaro.module_course.ui.course1;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_course.http.course.CourseMiddleRep;

public class CourseMiddleModel extends BaseAdapterModel {

    public static final int TYPE_TITLE = 1; // 标题
    public static final int TYPE_CONTENT = 2; // 课程
    public static final int TYPE_CONTENT_LINK = 3; // 链接

    public int index;
    public CourseMiddleRep.Muster muster;
    public CourseMiddleRep.Muster.CourseList course;
    public CourseMiddleRep.Muster.LinkList link;

    public CourseMiddleModel(int type) {
        super(type);
    }
}
