/*
 * Row model for the confirmation list, holding the same user selection object taken from a
 * selection-screen item.
 */
package com.taltaro.module_mine.ui.active_course;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.ActiveCourseSelectRep;

/**
 * 确认选科弹窗 - 数据模型
 */
public class ActiveSelectConfirmModel extends BaseAdapterModel {
    public ActiveCourseSelectRep.UserSelect select;

    public ActiveSelectConfirmModel(int type) {
        super(type);
    }
}
