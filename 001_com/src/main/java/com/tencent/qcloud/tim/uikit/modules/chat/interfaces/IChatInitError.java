/*
 * Callback that reports an initialisation error, identified by an integer index.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

public interface IChatInitError {
    void error(int index);
}
