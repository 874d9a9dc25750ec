/*
 * Receives history results: the messages with a total count, or an error message.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface IChatHistoryResult {

    void success(List<MessageInfo> messageInfos, int totalCount);
    void fail(String errorMsg);
}
