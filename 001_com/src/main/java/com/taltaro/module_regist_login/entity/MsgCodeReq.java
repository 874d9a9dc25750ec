/*
 * Request with one public field: the phone number that a verification code is requested for.
 */
package com.taltaro.module_regist_login.entity;

/**
 * 获取验证码
 */
public class MsgCodeReq {
    public String telphone;
}
