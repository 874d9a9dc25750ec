/*
 * Forwards one-click login token results from the static TokenResultListener to the single
 * TokenListener held in listeners.
 */
package com.taltaro.module_regist_login.util;

import com.mobile.auth.gatewayauth.TokenResultListener;

/**
 *
 * 一键登录：TokenResultListener回调（获取loginToken），转发给当前注册的listeners
 */
public abstract class TokenListener {

    /**
     * Holds one receiver at a time. Assigning a new one replaces the old, and while it is null
     * both results are dropped.
     */
    public static TokenListener listeners;

    public static TokenResultListener mTokenListener = new TokenResultListener() {
        //返回token成功
        @Override
        public void onTokenSuccess(String ret) {
            if (listeners != null) {
                listeners.onTokenSuccess(ret);
            }
        }

        //返回token失败
        @Override
        public void onTokenFailed(String ret) {
            if (listeners != null) {
                listeners.onTokenFailed(ret);
            }
        }
    };

    public abstract void onTokenSuccess(String ret);

    public abstract void onTokenFailed(String ret);
}
