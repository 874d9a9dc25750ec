/*
 * Wraps one class info as a list row with view type 10000, the type the adapter binds.
 */
package com.taltaro.module_course.ui.shop;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.ShopDetailRep;

public class DetailTrialFragmentModel extends BaseAdapterModel {

    public ShopDetailRep.ClassesInfo info;

    public DetailTrialFragmentModel() {
        super(10000);
    }
}
