/*
 * Row model for the crack rank list. The constructor passes one of the TYPE_ constants to
 * BaseAdapterModel, and the public payload fields are set on the instance afterwards.
 */
package com.taltaro.module_course.ui.crack;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_course.http.course.CourseRankRep;

/**
 * 拆课排行
 */
public class CrackRankModel extends BaseAdapterModel {
    /**
     * 排行榜类型
     * 1.广告图片
     * 2.影响力排行
     * 3.我的影响力
     * 4.影响力用户
     * 5.影响力分享
     */
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_AFFECT= 2;
    public static final int TYPE_MY= 3;
    public static final int TYPE_USER= 4;
    public static final int TYPE_SHARE= 5;
    /**
     * Values 6 and 7 extend the numbered list above, so the constants run from 1 to 7 with no
     * gaps.
     */
    public static final int TYPE_HISTORY_TITLE= 6;
    public static final int TYPE_HISTORY_MONTH= 7;

    public CrackRankModel(int type) {
        super(type);
    }

    public CourseRankRep.ActivityInfoBean activityInfoBean;
    public CourseRankRep.ShareListBean share;
    public CourseRankRep.History history;
    public CourseRankRep.MyShareBean myShareBean;

    public int reduceTime=0;

    public boolean isActivityEnd=false;//活动是否结束
}
