/*
 * Row model for a trial video card, holding the section to show plus the product, subject and
 * teacher that the player launch needs.
 */
package com.taltaro.module_course.ui.shop;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_course.http.request.shop.ShopTrialRep;

public class ShopTrialFragmentVideoModel extends BaseAdapterModel {

    public String productId;
    public int subjectId;

    public ShopTrialRep.AuditionContent.Teacher teacher;
    public ShopTrialRep.AuditionContent.Teacher.Classes.Section section;

    public ShopTrialFragmentVideoModel() {
        super(10000);
    }
}
