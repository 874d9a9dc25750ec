// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): loads the signed-in user's conversation list from the IM.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Reloads every page of the list; callback (may be null) gets the whole list. */
    public void loadConversation(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<V2TIMConversation> loaded = new ArrayList<>();
        // This stub passes on the raw IM conversations and keeps no copy of them, unlike TUIKit,
        // which turns them into its own conversation items and caches them for its list.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                loaded.addAll(result.getConversationList());
                if (!result.isFinished()) {
                    V2TIMManager.getConversationManager().getConversationList(result.getNextSeq(), 100, this);
                    return;
                }
                if (callback != null) callback.onSuccess(loaded);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }
}
