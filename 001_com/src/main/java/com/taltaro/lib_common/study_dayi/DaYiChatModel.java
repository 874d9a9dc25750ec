/*
 * Chat list item model whose constructor passes its view type to BaseAdapterModel.
 */
package com.taltaro.lib_common.study_dayi;

import com.taltaro.lib_common.adapter.BaseAdapterModel;

public class DaYiChatModel extends BaseAdapterModel {


    public DaYiChatModel(int type) {
        super(type);
    }
}
