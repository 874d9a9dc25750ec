/*
 * Row model for the teacher picker, holding the teacher entry and a selection flag that the
 * teacher adapter toggles.
 */
package com.taltaro.module_course.ui.shop;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_course.http.request.shop.ShopTrialRep;

public class ShopTrialFragmentTeacherModel extends BaseAdapterModel {
    public ShopTrialRep.AuditionContent.Teacher teacher;
    public boolean isSelect = false;

    public ShopTrialFragmentTeacherModel() {
        super(10000);
    }
}
