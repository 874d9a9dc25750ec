/*
 * Row model shared by the course fragment and adapter: type picks the row layout, tab and id come
 * from the fragment, and course or record holds the row's content.
 */
package com.taltaro.module_course.ui.shicao_vip;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.ShicaoRecommendRep;
import com.taltaro.module_course.http.request.shicao_vip.ShicaoVipLearnRecordRep;

public class ShicaoVipCourseModel extends BaseAdapterModel {
    public static final int TYPE_COURSE = 1;
    public static final int TYPE_RECOMMEND_TITLE = 2;
    public static final int TYPE_COURSE_NO = 3;
    public static final int TYPE_COURSE_RECORD = 4;
    /**
     * Sent as "vipCourseId" when a lecture card or record row is opened.
     */
    public int id = 0;
    public ShicaoRecommendRep.CourseListBean course;
    public int tab = -1;
    public boolean isRecommend = false;
    public boolean isShowSplit = true;
    public ShicaoVipLearnRecordRep.DataBean record;

    public ShicaoVipCourseModel(int type, int id, int tab) {
        super(type);
        this.tab = tab;
        this.id = id;
    }
}
