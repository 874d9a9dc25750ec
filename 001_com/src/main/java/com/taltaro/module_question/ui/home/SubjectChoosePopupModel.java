/*
 * Row of the subject popup list: either a title (TYPE_TITLE, 1) that carries text or an item
 * (TYPE_ITEM, 2) that carries an industry.
 */
package com.taltaro.module_question.ui.home;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.IndustryEntity;

public class SubjectChoosePopupModel extends BaseAdapterModel {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 2;
    public IndustryEntity industryEntity;
    public String title;

    public SubjectChoosePopupModel(int type) {
        super(type);
    }
}
