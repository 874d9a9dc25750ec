/*
 * Requests paged chat history for a group or C2C id, answering through IChatHistoryResult.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

public interface IChatHistoryRequest {

    void requestGroup(String gId, int page_size, int index, IChatHistoryResult chatHistoryResult);
    void requestC2C(String id, int page_size, int index, IChatHistoryResult chatHistoryResult);
}
