/*
 * Signals, with no arguments, that loading has finished.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

//回调接口
public interface IChatInitFinish {
    void loadFinish();
}
