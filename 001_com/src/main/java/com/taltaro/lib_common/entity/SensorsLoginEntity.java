/*
 * Holds a third-party user id and an int register type for a login; the type reads 0 until set,
 * and 0 is not among the listed codes.
 */
package com.taltaro.lib_common.entity;

public class SensorsLoginEntity {
    /**
     * -1 默认未知（比如用户在首页直接点击QQ登陆，没有输入手机号）
     * 1 手机一键注册 2 手机一键登陆 3 手机号+验证码注册 4 手机号+验证码登陆
     * 5 手机号+密码注册 6 手机号+密码登陆 7 微信授权注册 8 微信授权登陆
     * 9 QQ授权注册 10 QQ授权登陆
     */

    private String third_user_id;
    /**
     * The code list in the block comment above belongs to this field, not to third_user_id.
     */
    private int user_register_type;

    public String getThird_user_id() {
        return third_user_id;
    }

    public void setThird_user_id(String third_user_id) {
        this.third_user_id = third_user_id;
    }

    public int getUser_register_type() {
        return user_register_type;
    }

    public void setUser_register_type(int user_register_type) {
        this.user_register_type = user_register_type;
    }
}
