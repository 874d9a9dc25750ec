/*
 * Holds at most one pending push payload in static state until a listener is registered and
 * CommonConstant.isShowingActivity is false, then hands the payload over and clears it. A newer
 * setData replaces any undelivered payload. If the listener throws, the exception is logged and
 * the payload stays pending.
 */
package com.taltaro.lib_common.study_popup;

import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.function.Consumer;

import timber.log.Timber;

public class StudyPushPopupUtil {
    public static StudyPushPopup.Data data;
    private static Consumer<StudyPushPopup.Data> listener;

    public static void setListener(Consumer<StudyPushPopup.Data> listener){
        try {
            StudyPushPopupUtil.listener = listener;
            if (data != null && !CommonConstant.isShowingActivity) {
                StudyPushPopupUtil.listener.accept(data);
                data = null;
            }
        }catch (Exception e){
            Timber.e(e);
        }
    }

    /**
     * Later payloads stay buffered until setListener is called again.
     */
    public static void clearListener(){
        listener = null;
    }

    public static void setData(StudyPushPopup.Data data){
        try {
            StudyPushPopupUtil.data = data;
            if (listener != null && !CommonConstant.isShowingActivity) {
                listener.accept(StudyPushPopupUtil.data);
                StudyPushPopupUtil.data = null;
            }
        }catch (Exception e){
            Timber.e(e);
        }
    }
}
