/*
 * Response wrapping the user's push settings. Both classes implement Serializable, so the whole
 * object can go into a Bundle or Intent extra.
 */
package com.taltaro.module_mine.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushInfoRep implements Serializable {

    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Holds three int flags, such as 1 for open and 0 for closed. pushStatus and areaPushStatus
     * use SerializedName keys equal to their names. is_open_push maps by field name, so renaming
     * that Java field changes its JSON key.
     */
    public static class UserInfo implements Serializable{

        /**
         * 开关状态（是否需要接收推送）
         */
        @SerializedName("pushStatus")
        private int pushStatus;

        /**
         * 地区开启状态（0-否，1-是）
         */
        @SerializedName("areaPushStatus")
        private int areaPushStatus;

        /**
         * 是否开启推送通知
         * 0:关闭
         * 1:开启
         */
        private int is_open_push;

        public int getPushStatus() {
            return pushStatus;
        }

        public void setPushStatus(int pushStatus) {
            this.pushStatus = pushStatus;
        }

        public int getAreaPushStatus() {
            return areaPushStatus;
        }

        public void setAreaPushStatus(int areaPushStatus) {
            this.areaPushStatus = areaPushStatus;
        }

        public int getIs_open_push() {
            return is_open_push;
        }

        public void setIs_open_push(int is_open_push) {
            this.is_open_push = is_open_push;
        }

    }

}
