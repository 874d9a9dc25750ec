/*
 * Holds one pending reminder and one listener. When both are present and
 * CommonConstant.isShowingActivity is false, it delivers the data to the listener and clears the
 * pending data.
 */
package com.taltaro.lib_common.subscribe_remind;

import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.function.Consumer;

/**
 * 若有某些页面不想老是被提醒弹框干扰。可以在这里设置临时监听类
 */
public class RemindPopupUtil {

    private static Consumer<RemindPopup.Data> listener;

    public static RemindPopup.Data data;

    public static void setListener(Consumer<RemindPopup.Data> listener) {
        RemindPopupUtil.listener = listener;
        if (data != null && !CommonConstant.isShowingActivity) {
            RemindPopupUtil.listener.accept(data);
            data = null;
        }
    }

    public static void clearListener() {
        listener = null;
    }

    /**
     * A newer reminder overwrites one that has not been delivered. While isShowingActivity is
     * true, the data waits for the next setListener or setData call.
     */
    public static void setData(RemindPopup.Data data) {
        RemindPopupUtil.data = data;
        if (listener != null && !CommonConstant.isShowingActivity) {
            listener.accept(RemindPopupUtil.data);
            RemindPopupUtil.data = null;
        }
    }
}
