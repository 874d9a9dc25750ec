/*
 * Holds the data behind one row of an adapter list: the row type passed to the base class, which
 * InfoType field the row stands for, its title, an editing flag, the account, the user info bean,
 * and the sign and goal lists.
 */
package com.taltaro.module_mine.ui.my_info;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.entity.UserInfoEditEntity;

import java.util.ArrayList;

public class UserInfoModel extends BaseAdapterModel {
    public static int TYPE_INFO = 1;
    public static int TYPE_INFO_AVATAR = 3;
    public InfoType infoType;
    public String title;


    public static enum InfoType {
        nick,
        sex,
        birthday,
        target,
        identity,
        subject,
        education,
        school
    }

    public boolean isEditing = true;

    public String account;
    public UserInfoEditEntity.UserInfoBean userInfo;

    public ArrayList<UserInfoEditEntity.SignListBean> signList;
    public ArrayList<UserInfoEditEntity.GoalsListBean> targetList;

    public UserInfoModel(int type) {
        super(type);
    }
}
