/*
 * Holds one row for the course adapter; type selects which of the other fields the row uses.
 */
package com.taltaro.lib_common.study_dayi;

import com.taltaro.lib_common.entity.DayiPackageRepBean;

import java.util.List;

/**
 * describe 答疑体系2级item
 **/

public class DayiCourseSubModel {
    public int type;
    public List<DayiServiceHadModel> hadCourse; // 已获得的答疑服务
    public DayiPackageRepBean.ProductBean recommend; // 推荐的答疑商品
    public boolean isFirstShop = false;
}
