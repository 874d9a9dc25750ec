/*
 * Supplies this module's push click handler, notification handler and registration callback
 * through the common IPushProvider interface. Each getter creates a new instance per call.
 */
package com.taltaro.module_push;

import com.umeng.message.api.UPushMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.taltaro.lib_common.service.IPushProvider;

public class PushMainProviderImp implements IPushProvider {

    @Override
    public UPushMessageHandler getCustomNotificationClickHandler() {
        return new CustomNotificationClickHandler();
    }

    @Override
    public UPushMessageHandler getCustomNotificationStyle() {
        return new CustomNotificationStyle();
    }

    @Override
    public UPushRegisterCallback getUMengRegisterCallBackImp() {
        return new UMengRegisterCallBackImp();
    }
}
