/*
 * Row model for the task list: type selects the view type, and the activity fills only daily or
 * newbie to match it.
 */
package com.taltaro.module_mine.ui.integral;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_mine.entity.IntegralTaskRep;

public class IntegralMyTaskModel extends BaseAdapterModel {
    public static int TYPE_DAY = 1;
    public static int TYPE_NEW = 2;

    public IntegralTaskRep.DailyTaskBean daily;
    public IntegralTaskRep.NewbieTaskBean newbie;

    public IntegralMyTaskModel(int type) {
        super(type);
    }
}
