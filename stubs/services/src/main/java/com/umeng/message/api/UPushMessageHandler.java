// Stand-in for the Umeng push SDK's message handler type (com.umeng.message.api.UPushMessageHandler).
package com.umeng.message.api;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface UPushMessageHandler {
    void handleMessage(Context context, UMessage msg);
}
