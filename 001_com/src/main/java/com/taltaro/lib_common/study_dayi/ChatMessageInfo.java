/*
 * Contract supplying the current user's and chat partner's profile data.
 */
package com.taltaro.lib_common.study_dayi;

import com.taltaro.lib_common.study_dayi.message.MessageModel;

public interface ChatMessageInfo {

    MessageModel.MyselfInfo getMyselfInfo();

    MessageModel.FriendInfo getFriendInfo();

}
