/*
 * A list-adapter item that wraps one instant-messaging conversation, passing the fixed value 10000
 * to BaseAdapterModel, with display fields filled in by callers.
 */
package com.taltaro.lib_common.im;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.taltaro.lib_common.adapter.BaseAdapterModel;

public class ImConversation extends BaseAdapterModel {
    public V2TIMConversation conversation;
    public String showName;
    public String periodName;
    public boolean isMDR = false;

    public ImConversation(V2TIMConversation conversation) {
        super(10000);
        this.conversation = conversation;
    }
}
