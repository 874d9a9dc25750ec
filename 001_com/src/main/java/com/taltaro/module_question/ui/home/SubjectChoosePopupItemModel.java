/*
 * One popup grid row: an industry and the professions shown as chips in it, with TYPE_ITEM
 * matching the value used by SubjectChoosePopupModel.
 */
package com.taltaro.module_question.ui.home;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.IndustryEntity;

import java.util.List;

public class SubjectChoosePopupItemModel extends BaseAdapterModel {
    public static final int TYPE_ITEM = 2;
    public IndustryEntity industryEntity;
    public List<IndustryEntity.Profession> list;

    public SubjectChoosePopupItemModel(int type) {
        super(type);
    }
}
