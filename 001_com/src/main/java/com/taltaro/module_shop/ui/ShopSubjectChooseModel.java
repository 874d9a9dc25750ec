/*
 * Holds one row of the subject chooser: the professions shown side by side, at most two as the
 * fragment fills it.
 */
package com.taltaro.module_shop.ui;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.IndustryEntity;

import java.util.ArrayList;
import java.util.List;

public class ShopSubjectChooseModel extends BaseAdapterModel {

    public List<IndustryEntity.Profession> professionList = new ArrayList<>(2);

    public ShopSubjectChooseModel() {
        super(10000);
    }

}
