/*
 * Row state for one left-column industry: its name, its id, and whether it is the highlighted row.
 */
package com.taltaro.lib_common.subject_choose;

import com.taltaro.lib_common.adapter.BaseAdapterModel;

public class ShopSubjectChooseLeftModel extends BaseAdapterModel {
    public ShopSubjectChooseLeftModel(){
        super(10000);
    }

    public String industryName;
    public int industryId;

    public boolean select = false;
}
