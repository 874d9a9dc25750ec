/*
 * Row model for the selection screen. The type separates title rows from item rows, and select
 * holds the user's choice for item rows.
 */
package com.taltaro.module_mine.ui.active_course;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.ActiveCourseSelectRep;

/**
 * 本地数据Model - Item
 */
public class ActiveSelectModel extends BaseAdapterModel {
    /**
     * Only rows with TYPE_ITEM and a non-null select become confirmation rows.
     */
    public final static int TYPE_TITLE = 1;
    public final static int TYPE_ITEM = 2;

    public ActiveCourseSelectRep.UserSelect select;

    public ActiveSelectModel(int type) {
        super(type);
    }
}
