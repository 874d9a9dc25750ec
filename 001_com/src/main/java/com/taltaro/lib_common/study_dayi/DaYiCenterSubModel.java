/*
 * Row model for DaYiCenterSubAdapter: a type tag from BaseAdapterModel plus the history bean it
 * displays.
 */
package com.taltaro.lib_common.study_dayi;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.dayi.DaYiSolutionHistory;

public class DaYiCenterSubModel extends BaseAdapterModel {

    public static final int TYPE_ITEM = 1;

     public DaYiSolutionHistory.Bean data;

    public DaYiCenterSubModel(int type) {
        super(type);
    }
}
