/*
 * Implements the WeChat authorization callback; execute receives the code and performs no action.
 */
package com.taltaro.module_regist_login.service_imp;

import com.taltaro.lib_common.service.IWXAuthSucceedProvider;

/**
 * 微信授权成功后的回调
 */
public class WXAuthSucceedProviderImp implements IWXAuthSucceedProvider {
    @Override
    public void execute(String code) {
    }
}
