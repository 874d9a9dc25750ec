/*
 * Holds one cell of the home menu: its item data, an optional local icon resource, and the
 * single-row layout flag.
 */
package com.taltaro.module_question.ui.home;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_question.entity.HomePageDataRep;

public class HomeMenuModel extends BaseAdapterModel {

    public HomePageDataRep.Home home;
    public boolean isMinHeight = false;
    public int iconRes;

    public HomeMenuModel() {
        super(10000);
    }

}
