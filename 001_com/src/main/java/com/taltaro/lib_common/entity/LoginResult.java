/*
 * Login result fields read through getters and setters: an openid, refresh and auth tokens, 0/1
 * bind flags, and a page recorder string.
 */
package com.taltaro.lib_common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * 作用：登录结果实体
 */
public class LoginResult implements Serializable {

    private String openid;//	微信openid(只用于用户绑定)
    private String refresh_token;//	大写字母L-V  刷新token(只用于用户绑定)
    /**
     * wx_bind and telphone_bind are ints carrying 0 or 1, and both default to 0 when absent.
     */
    private int wx_bind;//	0/1 	是否绑定微信(只用于用户绑定)
    private int telphone_bind;//	0/1 	是否绑定电话(只用于用户绑定)
    private String auth_token;//	Jwt生成token(只用于用户绑定)
    /**
     * Pins the JSON key to the upper-case name PAGERECORDER, so Gson maps it whatever naming
     * policy is set, and renaming the field won't change the key.
     */
    @SerializedName("PAGERECORDER")
    private String PAGERECORDER;//注册统计（用来接登陆之后的回调）

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public int getWx_bind() {
        return wx_bind;
    }

    public void setWx_bind(int wx_bind) {
        this.wx_bind = wx_bind;
    }

    public int getTelphone_bind() {
        return telphone_bind;
    }

    public void setTelphone_bind(int telphone_bind) {
        this.telphone_bind = telphone_bind;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getPAGERECORDER() {
        return PAGERECORDER;
    }

    public void setPAGERECORDER(String PAGERECORDER) {
        this.PAGERECORDER = PAGERECORDER;
    }
}
