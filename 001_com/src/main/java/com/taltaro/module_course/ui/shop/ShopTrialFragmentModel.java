/*
 * Describes one row of the trial list. The type passed to BaseAdapterModel selects the row kind,
 * and only the fields that kind uses are set.
 */
package com.taltaro.module_course.ui.shop;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_course.http.request.shop.ShopTrialRep;

import java.util.ArrayList;

public class ShopTrialFragmentModel extends BaseAdapterModel {

    public static final int TYPE_TEACHER = 1;
    public static final int TYPE_TEACHER_DESC = 2;
    public static final int TYPE_CLASS_TITLE = 3;
    /**
     * The adapter only compares type values for equality, so they need to be distinct but not
     * consecutive.
     */
    public static final int TYPE_VIDEO_LIST = 6;
    public static final int TYPE_BUY = 5;
    public static final int TYPE_NO_DATA = 7;

    public ArrayList<ShopTrialRep.AuditionContent.Teacher> teacherList; // 老师列表
    public ShopTrialRep.AuditionContent.Teacher teacher; // 当前老师
    public ShopTrialRep.AuditionContent.Teacher.Classes classes; // 科目
    /**
     * Sections that have trial content for one class, shown by a video-list row.
     */
    public ArrayList<ShopTrialRep.AuditionContent.Teacher.Classes.Section> sectionList; // 视频列表
    public boolean isBigHeight = false; // 是否大高度

    /**
     * Copied into video rows together with subjectId for the nested video adapter.
     */
    public String productId;
    public int subjectId;

    public ShopTrialFragmentModel(int type) {
        super(type);
    }
}
