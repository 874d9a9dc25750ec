/*
 * Wraps KVUtils reads and writes for a few app-wide settings, each under its own fixed key, with a
 * default used when nothing is stored. The login, phone binding and WeChat binding flags default
 * to false. The banner video speed defaults to 1f, and the one-tap phone login key defaults to a
 * CommonConstant value.
 */
package com.taltaro.lib_common.utils;

import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_core.utils.KVUtils;

/**
 * 设置类
 */
public class SettingUtils {
    /**
     * 设置登录状态
     */
    public static void setLoginState(boolean isLogin) {
        KVUtils.put("key_login_state", isLogin);
    }

    /**
     * 获取登录状态
     */
    public static boolean getLoginState() {
        return (boolean) KVUtils.get("key_login_state", false);
    }

    /**
     * 设置绑定手机状态
     */
    public static void setBindPhoneState(boolean isBindPhone) {
        KVUtils.put("key_bind_phone_state", isBindPhone);
    }

    /**
     * 获取绑定手机状态
     */
    public static boolean getBindPhoneState() {
        return (boolean) KVUtils.get("key_bind_phone_state", false);
    }

    /**
     * 设置绑定微信状态
     */
    public static void setBindWeixinState(boolean isBindWeixin) {
        KVUtils.put("key_bind_weixin_state", isBindWeixin);
    }

    /**
     * 获取绑定微信状态
     */
    public static boolean getBindWeixinState() {
        return (boolean) KVUtils.get("key_bind_weixin_state", false);
    }

    /**
     * 获取手机本机号码一键登录 秘钥
     */
    public static String getLocalPhoneSecret() {
        // A value saved with setLocalPhoneSecret replaces the CommonConstant default under the
        // same key.
        return (String) KVUtils.get("k_l_p_s", CommonConstant.PHONE_LOGIN_SECRETE);
    }
    /**
     * 设置手机本机号码一键登录 秘钥
     */
    public static void setLocalPhoneSecret(String secret) {
        KVUtils.put("k_l_p_s", secret);
    }

    /**
     * 首页横幅视频 播放倍数
     */
    public static float getBannerVideoSpeed() {
        // The value is cast to float, matching the float that setBannerVideoSpeed stores under the
        // same key.
        return (float) KVUtils.get("k_b_v_s", 1f);
    }

    /**
     * 首页横幅视频 播放倍数
     */
    public static void setBannerVideoSpeed(float speed) {
        KVUtils.put("k_b_v_s", speed);
    }
}
