/*
 * One row of the member picker. type selects title, member or all-members. title is used by title
 * and all-members rows, data by member rows. showSplit defaults to true.
 */
package com.taltaro.module_class.im;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.taltaro.lib_common.adapter.BaseAdapterModel;

public class ChatSelectMemberModel extends BaseAdapterModel {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_MEMBER = 2;
    public static final int TYPE_MEMBER_ALL = 3;
    public String title;
    public boolean showSplit = true;
    public V2TIMGroupMemberFullInfo data;

    public ChatSelectMemberModel(int type) {
        super(type);
    }
}
