/*
 * Pairs one goal with whether the user has it checked, false by default.
 */
package com.taltaro.module_mine.ui.my_info;

import com.taltaro.lib_common.entity.UserInfoEditEntity;

public class UserInfoLearnTargetModel {
    public UserInfoEditEntity.GoalsListBean target;
    public boolean isChecked = false;
}
