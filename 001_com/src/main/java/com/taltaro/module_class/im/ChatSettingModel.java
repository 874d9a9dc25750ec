/*
 * One switch row for ChatSettingAdapter: its label, its on state, and which setting it drives,
 * where sub holds SUB_MDR or SUB_JY.
 */
package com.taltaro.module_class.im;

import com.taltaro.lib_common.adapter.BaseAdapterModel;

public class ChatSettingModel extends BaseAdapterModel {

    public static final int SUB_MDR = 1;
    public static final int SUB_JY = 2;

    public String title;
    public boolean isOn;
    public int sub;

    public ChatSettingModel(int type) {
        super(type);
    }
}
