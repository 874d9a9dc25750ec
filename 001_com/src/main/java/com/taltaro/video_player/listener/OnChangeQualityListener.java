/*
 * Reports a quality change result: either the final quality string, or a code with a message.
 */
package com.taltaro.video_player.listener;

public interface OnChangeQualityListener {
    void onChangeQualitySuccess(String finalQuality);

    void onChangeQualityFail(int code, String msg);
}
