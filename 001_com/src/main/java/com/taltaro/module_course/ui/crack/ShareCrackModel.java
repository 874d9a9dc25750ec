/*
 * Row model for the share popup list: the type picks the layout in ShareCrackAdapter, and every
 * row reads from the CourseCrackShare passed in here.
 */
package com.taltaro.module_course.ui.crack;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_course.http.course.CourseCrackShare;

public class ShareCrackModel extends BaseAdapterModel {
    public static int TYPE_AVATAR = 1;
    public static int TYPE_DESC = 2;
    public static int TYPE_SHARE = 3;
    public static int TYPE_ACTIVE = 4;

    public ShareCrackModel(int type, CourseCrackShare crackShare) {
        super(type);
        this.crackShare = crackShare;
    }

    public CourseCrackShare crackShare;
}
