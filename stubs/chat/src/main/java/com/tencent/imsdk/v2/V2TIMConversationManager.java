// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the signed-in user's conversation list, from IMStore.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the signed-in user's conversations from IMStore, newest last message first, paged by list
 * position, and deletes them by conversation id or bare target. Each call first checks that the
 * SDK is ready. Changes reach the listener as one-item snapshots posted through V2TIMManager.
 */
public class V2TIMConversationManager {
    private V2TIMConversationListener listener;

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** Conversations newest first, count from position nextSeq; nextSeq of the answer is 0 on the last page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        int code = V2TIMManager.notReady();
        if (code != 0) {
            V2TIMManager.error(callback, code, V2TIMManager.notReadyText(code));
            return;
        }
        String self = V2TIMManager.getInstance().getLoginUser();
        List<IMStore.Conv> all = new ArrayList<>(IMStore.convsOf(self).values());
        Collections.sort(all, (a, b) -> Long.compare(IMStore.lastTime(self, b), IMStore.lastTime(self, a)));
        int from = (int) Math.max(0, Math.min(nextSeq, all.size()));
        int to = Math.min(all.size(), from + Math.max(count, 1));
        List<V2TIMConversation> page = new ArrayList<>();
        for (int i = from; i < to; i++) page.add(IMStore.snapshot(self, all.get(i)));
        boolean finished = to >= all.size();
        V2TIMManager.success(callback, new V2TIMConversationResult(finished ? 0 : to, finished, page));
    }

    /** Removes a conversation from the list; takes its conversation id or the bare user or group id. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        int code = V2TIMManager.notReady();
        if (code != 0) {
            V2TIMManager.error(callback, code, V2TIMManager.notReadyText(code));
            return;
        }
        String self = V2TIMManager.getInstance().getLoginUser();
        Iterator<IMStore.Conv> it = IMStore.convsOf(self).values().iterator();
        boolean removed = false;
        while (it.hasNext()) {
            IMStore.Conv c = it.next();
            if (c.id.equals(conversationID) || c.target.equals(conversationID)) {
                it.remove();
                removed = true;
            }
        }
        if (removed) {
            V2TIMManager.success(callback);
        } else {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no such conversation");
        }
    }

    void notifyChanged(String owner, IMStore.Conv c, boolean isNew) {
        V2TIMConversationListener l = listener;
        if (l == null || c == null) return;
        List<V2TIMConversation> list = Collections.singletonList(IMStore.snapshot(owner, c));
        V2TIMManager.post(() -> {
            if (isNew) l.onNewConversation(list);
            else l.onConversationChanged(list);
        });
    }
}
