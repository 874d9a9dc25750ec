/*
 * Row model for the catalog list: the type passed to the constructor selects the row kind, and the
 * fragment fills only the fields that kind uses.
 */
package com.taltaro.module_course.ui.course1;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_course.R;
import com.taltaro.module_course.http.request.course.CourseDetailRep;

public class DetailCatalogFragmentModel extends BaseAdapterModel {
    public static final int TYPE_TEACHER = 1; // 老师
    public static final int TYPE_EMPTY = 6; // 空
    public static final int TYPE_PARENT = 3;
    public static final int TYPE_CHILD_VIDEO = 4;
    public static final int TYPE_CHILD_LIVE = 5;
    public CourseDetailRep.DirClasses.Options options;
    public int catalogLevel = 1; // 目录级别
    // 老师
    public String teacherName;
    public String yearName;
    public boolean isShowArrowDown = false;

    public boolean isExpand; // 是否展开
    /**
     * Set by expand to the number of child rows it inserted under this directory.
     */
    public int expandNum; // 展开的视频数量

    // 视频课
    public boolean isCollect = false; // 是否收藏
    public int videoProgress;
    public int isFree;
    public int isPurchased;
    /**
     * Shares its instance with the fragment's download cache, so callback updates reach this row.
     */
    public DetailCatalogFragment.DownloadData downloadData;
    public String lessProductId;
    public String lessProductName;
    public int industryIsPractice;
    public String memproBuyedPoint;

    // 空
    public int emptyRes = R.mipmap.pic_default_novideo;
    public String emptyDesc = "很抱歉，课程暂未更新";

    public DetailCatalogFragmentModel(int type) {
        super(type);
    }
}
