/*
 * Receives the push registration result: on success it logs the device token and stores it in the
 * shared static CommonConstant.uMengToken, and on failure it only logs the code and description.
 */
package com.taltaro.module_push;

import com.umeng.message.api.UPushRegisterCallback;
import com.taltaro.lib_common.constant.CommonConstant;

import timber.log.Timber;

public class UMengRegisterCallBackImp implements UPushRegisterCallback {
    @Override
    public void onSuccess(String deviceToken) {
        Timber.i("友盟推送DeviceToken：%s", deviceToken);
        // Overwrites any earlier token; other code reads it from this static field.
        CommonConstant.uMengToken = deviceToken;
    }

    @Override
    public void onFailure(String errCode, String errDesc) {
        Timber.w("友盟推送注册失败：%s;%s", errCode, errDesc);
    }
}
