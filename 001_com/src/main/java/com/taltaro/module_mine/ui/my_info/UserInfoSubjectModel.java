/*
 * One row of the subject list. A row is a single, a parent or a child, given by the type constant
 * passed to the base class. A parent keeps its children in child so the adapter can hide and
 * restore them.
 */
package com.taltaro.module_mine.ui.my_info;

import com.taltaro.lib_common.adapter.BaseAdapterModel;

import java.util.ArrayList;
import java.util.List;

public class UserInfoSubjectModel extends BaseAdapterModel {

    public static final int TYPE_PARENT = 2;
    public static final int TYPE_CHILD = 3;
    public static final int TYPE_SINGLE = 1;


    public String id;
    public String parentId;
    public String name;
    /**
     * This starts true, matching the activity's first list, which places all children under their
     * parent.
     */
    public boolean isExpand = true;
    public boolean isChecked = false;

    public List<UserInfoSubjectModel> child = new ArrayList<>();


    public UserInfoSubjectModel(int type) {
        super(type);
    }
}
