package com.taltaro.lib_common.service;

import com.umeng.message.api.UPushMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;

/** The push SDK's handlers: notification click, notification style and registration. */
public interface IPushProvider {
    /**
     * Each getter supplies one handler that the push SDK is set up with.
     */
    UPushMessageHandler getCustomNotificationClickHandler();

    UPushMessageHandler getCustomNotificationStyle();

    UPushRegisterCallback getUMengRegisterCallBackImp();
}
