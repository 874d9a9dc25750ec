/*
 * Row model pairing a view type with the teacher data the header shows.
 */
package com.taltaro.lib_common.teacher_dayi.profile;

import com.taltaro.lib_common.teacher_dayi.entity.TeacherBaseBean;

public class TeacherProfileModel {
    public int type;
    public static final int TYPE_HEADER = 1;
    public TeacherBaseBean teacherBaseBean;
}
