/*
 * Defines what a message list adapter uses to read the chat's message models and change them in
 * bulk.
 */
package com.taltaro.lib_common.study_dayi.message;

import java.util.List;

public interface IChatProvider {
    List<MessageModel> getDataSource();
    boolean addMessageList(List<MessageModel> list, boolean isRevert);
    boolean updateMessageList(List<MessageModel> list);
    boolean deleteMessageList(List<MessageModel> list);
    void setAdapter(MessageListAdapter adapter);
}
