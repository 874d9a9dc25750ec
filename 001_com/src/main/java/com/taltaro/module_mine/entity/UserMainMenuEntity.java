/*
 * Describes one entry of a user main menu: a type code, an int icon and a label. It also has
 * display flags for a red spot, a new-version mark and a bold divider. Public fields attach apply
 * data and user config data.
 */
package com.taltaro.module_mine.entity;

import com.taltaro.lib_common.entity.UserConfigRep;
import com.taltaro.lib_common.entity.UserInfoEntity;

public class UserMainMenuEntity {
    /**
     * type and showBoldSplit have no setters, so they keep the values given at construction.
     */
    private int type;

    public UserInfoEntity.StudyApply studyApply;//申请入驻信息
    public UserConfigRep configRep;//用户配置信息

    private boolean isShowVersionNew = false;//新版本提示

    private int icon;

    private String name;

    private boolean showRedSpot;

    /**
     * Only the four-argument constructor can set this to true; every other path leaves it false.
     */
    private boolean showBoldSplit;

    public UserMainMenuEntity() {
    }

    public UserMainMenuEntity(int type, int icon, String name) {
        this.type = type;
        this.icon = icon;
        this.name = name;
    }

    public UserMainMenuEntity(int type, int icon, String name, boolean showBoldSplit) {
        this.type = type;
        this.icon = icon;
        this.name = name;
        this.showBoldSplit = showBoldSplit;
    }

    /**
     * Leaves type at 0, which getType then returns, and showBoldSplit false.
     */
    public UserMainMenuEntity(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public boolean isShowVersionNew() {
        return isShowVersionNew;
    }

    public void setShowVersionNew(boolean showVersionNew) {
        isShowVersionNew = showVersionNew;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShowRedSpot() {
        return showRedSpot;
    }

    public void setShowRedSpot(boolean showRedSpot) {
        this.showRedSpot = showRedSpot;
    }

    public int getType() {
        return type;
    }

    public boolean isShowBoldSplit() {
        return showBoldSplit;
    }
}
