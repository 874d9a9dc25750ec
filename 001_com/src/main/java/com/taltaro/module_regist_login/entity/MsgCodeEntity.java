/*
 * Holds one auth_token string with a plain getter and setter; the value is null until set.
 */
package com.taltaro.module_regist_login.entity;

/**
 * 获取验证码的返回：auth_token 是发码后登录请求要带的 token（未登录时用它重建 http client）
 */
public class MsgCodeEntity {

    private String auth_token;

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }
}
