/*
 * Describes one row of the catalog dialog: its view type, plus the fields used for that type, such
 * as the title text, a course, a teacher or a chip list with its chosen id.
 */
package com.taltaro.module_course.ui.shop;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.ShopDetailRep;

import java.util.List;

public class DetailCatalogPopupModel extends BaseAdapterModel {

    public static final int TYPE_TITLE = 1;

    public static final int TYPE_LABEL = 2;

    public static final int TYPE_TEACHER = 3;

    public static final int TYPE_COURSE = 4;

    /**
     * Kinds for a label row, kept apart from the view types; labelType defaults to 0, so searches
     * by label kind match only label rows.
     */
    public static final int LABEL_CLASSES = 1;

    public static final int LABEL_SUBJECT = 2;

    public static final int LABEL_TEACHER = 3;

    public DetailCatalogPopupModel(int type) {
        super(type);
    }

    public boolean isShowSplit = false;     // 是否显示分割线
    public String text;

    public int labelType;

    public List<ShopDetailRep.CourseInfo.Options.Classes> classesList;
    public List<ShopDetailRep.CourseInfo.Options.Subject> subjectList;
    public List<ShopDetailRep.CourseInfo.Options.Teacher> teacherList;

    public ShopDetailRep.CourseInfo.Options.Teacher teacher;
    public ShopDetailRep.CourseInfo.Course course;      // 课程
    public boolean select = false;

    /**
     * Id of the chosen class, subject or teacher for a label row; 0 or -1 means nothing is chosen.
     */
    public int selectId;

}
