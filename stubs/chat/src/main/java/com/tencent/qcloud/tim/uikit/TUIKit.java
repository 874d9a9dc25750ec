// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): starts and stops the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * Keeps the application context from init; init and unInit pass on to V2TIMManager, unInit
 * stopping playback first.
 */
public class TUIKit {
    private static Context appContext;

    public static TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs();
    }

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        appContext = context.getApplicationContext();
        V2TIMManager.getInstance().initSDK(appContext, sdkAppID, configs == null ? null : configs.getSdkConfig());
    }

    public static void unInit() {
        AudioPlayer.getInstance().stopPlay();
        V2TIMManager.getInstance().unInitSDK();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
