/*
 * Row model for the cast-screen list: the type picks the row's layout, and clingDevice is filled
 * only for device rows.
 */
package com.taltaro.module_course.ui.tv_play;

import com.yanbo.lib_screen.entity.ClingDevice;
import com.taltaro.lib_common.adapter.BaseAdapterModel;

public class TVConnectMainModel extends BaseAdapterModel {

    public static int TYPE_TITLE = 100;
    public static int TYPE_IMAGE = 102;
    public static int TYPE_DEVICE = 101;
    public static int TYPE_DEVICE_NO = 103;

    public ClingDevice clingDevice;

    public TVConnectMainModel(int t) {
        super(t);
    }

}
