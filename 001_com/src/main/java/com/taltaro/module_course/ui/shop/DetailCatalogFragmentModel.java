/*
 * Holds one catalog row: type picks its layout; the adapter reads the names for class and course
 * rows, options for directory, video and live rows, and expand state for directories.
 */
package com.taltaro.module_course.ui.shop;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.ShopDetailRep;

public class DetailCatalogFragmentModel extends BaseAdapterModel {
    public final static int TYPE_CLASSES = 1;
    public final static int TYPE_COURSE = 2;
    public final static int TYPE_PARENT = 3;
    public final static int TYPE_CHILD_VIDEO = 4;
    public final static int TYPE_CHILD_LIVE = 5;

    public String classesName;
    public String courseName;
    public String teacherName;

    public boolean isExpand;
    /**
     * Rows directly inserted by this row's expansion; close adds nested counts while collapsing.
     */
    public int expandNum;
    public boolean isChildLevel = false;
    public ShopDetailRep.CourseInfo.Course.DirClasses.Options options;

    public DetailCatalogFragmentModel(int type) {
        super(type);
    }
}
