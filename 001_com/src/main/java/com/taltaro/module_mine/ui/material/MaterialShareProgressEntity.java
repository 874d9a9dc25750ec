/*
 * Gson model of the share progress response read by MaterialShareProgressDialog: the helper target
 * and count, the WeChat share content and the helpers' avatars.
 */
package com.taltaro.module_mine.ui.material;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialShareProgressEntity {
    /**
     * Helpers needed; the dialog treats completeNum >= shareNum as complete and only then enables
     * claiming.
     */
    @SerializedName("share_num")
    public int shareNum;
    @SerializedName("complete_num")
    public int completeNum;
    @SerializedName("access")
    public String access;
    @SerializedName("wx_share")
    public WxShareEntity wxShare;
    /**
     * The dialog displays headimgurl for at most the first six entries.
     */
    @SerializedName("user_list")
    public List<UserAvatarEntity> userList;

    public static class UserAvatarEntity {
        @SerializedName("headimgurl")
        public String headimgurl;
        @SerializedName("nickname")
        public String nickname;
    }

    public static class WxShareEntity {
        @SerializedName("title")
        public String title;
        @SerializedName("desc")
        public String desc;
        @SerializedName("wx_img")
        public String wxImg;
        @SerializedName("wx_share_text")
        public String wxShareText;
        @SerializedName("tips")
        public String tips;
        @SerializedName("link")
        public String link;
    }
}
