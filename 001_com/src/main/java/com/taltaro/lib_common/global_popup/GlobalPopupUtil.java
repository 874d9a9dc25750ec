/*
 * A one-slot static mailbox carries global popup requests from code that has no screen to whatever
 * screen registers a listener. setData hands the Data to the current listener at once, or holds it
 * until setListener is next called. Only the latest undelivered Data is kept, because a later
 * setData overwrites it. handle turns a delivered Data into an actual popup, and only the
 * server-stop type is acted on.
 */
package com.taltaro.lib_common.global_popup;

import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.function.Consumer;

public class GlobalPopupUtil {
    private static Consumer<Data> listener;
    private static Data data;

    public static int TYPE_SERVER_STOP = 1;//服务器维护

    /**
     * Any Data held while no listener was set is delivered here at once and then dropped, so it is
     * shown a single time.
     */
    public static void setListener(Consumer<Data> listener) {
        GlobalPopupUtil.listener = listener;
        if (data != null) {
            listener.accept(data);
            data = null;
        }
    }
    public static void clearListener() {
        GlobalPopupUtil.listener = null;
    }


    public static void setData(Data data) {
        GlobalPopupUtil.data = data;
        if (listener != null) {
            listener.accept(data);
            GlobalPopupUtil.data = null;
        }
    }

    /**
     * Does nothing for a null argument or a dying activity. A server-stop Data shows a popup only
     * when its payload is a String.
     */
    public static void handle(SuperBaseActivity activity, Data data) {
        if (data == null) return;
        if (activity == null) return;
        if (activity.isDestroyed() || activity.isFinishing()) return;
        if (data.type == TYPE_SERVER_STOP && data.data instanceof String) {
            ServerStopPopup.show(activity, (String) data.data);
        }
    }

    public static class Data {
        public Data(int type, Object data) {
            this.type = type;
            this.data = data;
        }

        public final int type;
        public final Object data;
    }
}
