/*
 * Wraps one question-history bean as an adapter row; TYPE_ITEM is the only view type the adapter
 * renders.
 */
package com.taltaro.lib_common.study_dayi;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.dayi.DaYiSolutionHistory;

public class DaYiCenterMineSubModel extends BaseAdapterModel {
    public static final int TYPE_ITEM = 1;
    public DaYiSolutionHistory.Bean data;

    public DaYiCenterMineSubModel(int type) {
        super(type);
    }
}
