/*
 * Holds one row of the catalog popup list, with the constructor's type deciding the row kind.
 * Title rows use text and isShowSplit; label rows use labelType plus either yearList with
 * selectYear or teacherList with selectId; the teacher row uses teacher.
 */
package com.taltaro.module_course.ui.course1;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_course.http.request.course.CourseDetailRep;

import java.util.List;

public class DetailCatalogPopupModel extends BaseAdapterModel {

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_LABEL = 2;
    public static final int TYPE_TEACHER = 3;

    public static final int LABEL_YEARS = 1;
    public static final int LABEL_TEACHER = 3;

    public String text;
    public boolean isShowSplit = false;
    public List<String> yearList;

    // 1.年份
    // 3.名师
    public int labelType;

    public String selectYear;
    public int selectId;
    public boolean select = false;
    public CourseDetailRep.Teacher teacher;
    public List<CourseDetailRep.Teacher> teacherList;

    public DetailCatalogPopupModel(int type) {
        super(type);
    }
}
