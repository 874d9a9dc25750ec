/*
 * Wraps one history entry for DaYiRecordAdapter and passes 10000 to the base constructor.
 */
package com.taltaro.module_mine.ui.dayi;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.dayi.DaYiRecordRep;

public class DaYiRecordModel extends BaseAdapterModel {
    public DaYiRecordRep.Item item;
    public DaYiRecordModel(){
        super(10000);
    }
}
