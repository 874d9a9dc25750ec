/*
 * Keeps the in-memory list of chat message models and reports every change to a message list
 * adapter through updateAdapter, which does nothing until setAdapter is called. Add methods first
 * drop models whose message info is already in the list, then insert them at the front, at the
 * end, or before the first entry of type -6002. Delete, update, revoke and read-receipt methods
 * find entries by message id, or by identity, and pass the adapter a change code with a position
 * or a count.
 */
package com.taltaro.lib_common.study_dayi.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.taltaro.lib_common.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatProvider implements IChatProvider {

    /**
     * The single list every method edits; getDataSource returns this same list, so changes made on
     * it directly send no adapter notification.
     */
    private ArrayList<MessageModel> mDataSource;
    private MessageListAdapter mAdapter;
    private TypingListener mTypingListener;

    public ChatProvider() {
        mDataSource = new ArrayList<>();
    }

    @Override
    public List<MessageModel> getDataSource() {
        return mDataSource;
    }

    /**
     * With isRevert the filtered batch goes to the front: list [a, b] on data [c] gives [a, b, c]
     * and the adapter gets count 2. Otherwise the batch is appended; ArrayList.addAll returns
     * false if every model was a duplicate.
     */
    @Override
    public boolean addMessageList(List<MessageModel> list, boolean isRevert) {
        List<MessageModel> newList = new ArrayList<>();
        for (MessageModel model : list) {
            if (checkExist(model.messageInfo)) {
                continue;
            }
            newList.add(model);
        }
        //列表更新
        boolean result;
        if (isRevert) {
            result = mDataSource.addAll(0, newList);
            updateAdapter(2, newList.size());
        } else {
            result = mDataSource.addAll(newList);
            updateAdapter(3, newList.size());
        }
        return result;
    }

    /**
     * An entry is a duplicate only when id, unique id and extra text all match; a null info is
     * never a duplicate, so such models are always added.
     */
    private boolean checkExist(MessageInfo info) {
        if (info == null) return false;

        String id = info.getId();
        for (int index = mDataSource.size() - 1; index >= 0; index--) {
            MessageModel item = mDataSource.get(index);
            if (item.messageInfo != null && item.messageInfo.getId().equals(id)) {
                if (item.messageInfo.getUniqueId() == info.getUniqueId() && TextUtils.equals(item.messageInfo.getExtra().toString(), info.getExtra().toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean updateMessageList(List<MessageModel> list) {
        return false;
    }

    @Override
    public boolean deleteMessageList(List<MessageModel> list) {
        // After remove(i), the next element shifts into slot i, so i is stepped back and that
        // element is compared in this pass too.
        for (int i = 0; i < mDataSource.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (mDataSource.get(i).messageInfo == null || list.get(j).messageInfo == null) {
                    continue;
                }
                if (mDataSource.get(i).messageInfo.getId().equals(list.get(j).messageInfo.getId())) {
                    mDataSource.remove(i);
                    updateAdapter(5, i);
                    i--;
                    break;
                }
            }
        }
        return false;
    }

    public boolean addMessageInfoList(List<MessageModel> list) {
        // A null or empty batch adds nothing but still sends change code 1 with position 0 and
        // reports true.
        if (list == null || list.size() == 0) {
            updateAdapter(1, 0);
            return true;
        }
        List<MessageModel> newList = new ArrayList<>();
        for (MessageModel model : list) {
            if (checkExist(model.messageInfo)) {
                continue;
            }
            newList.add(model);
        }
        // 插入到类型为 -6002 的条目之前
        int index = ListUtil.findFirstIndex(mDataSource, item -> item.type == -6002);
        boolean result;
        if (index == -1) {
            result = mDataSource.addAll(newList);
        } else {
            result = mDataSource.addAll(index, newList);
        }
        // The count is sent even for a mid-list insert: data [m1, m2, X], with X of type -6002,
        // plus batch [n] gives [m1, m2, n, X] and count 1.
        updateAdapter(3, newList.size());

        return result;
    }

    public boolean addMessageInfo(MessageModel model, boolean isRevert) {
        if (model == null) {
            updateAdapter(1, 0);
            return true;
        }
        // A duplicate counts as success and changes neither the list nor the adapter.
        if (checkExist(model.messageInfo)) return true;

        boolean result;
        if (isRevert) {
            mDataSource.add(0, model);
            result = true;
            updateAdapter(2, 1);
        } else {
            int index = ListUtil.findFirstIndex(mDataSource, item -> item.type == -6002);
            if (index == -1) {
                result = mDataSource.add(model);
            } else {
                mDataSource.add(index, model);
                result = true;
            }
            updateAdapter(3, 1);
        }

        return result;
    }

    /**
     * Removes only the first entry with the model's id; returns false when nothing matched or the
     * model has no message info.
     */
    public boolean deleteMessageInfo(MessageModel model) {
        for (int i = 0; i < mDataSource.size(); i++) {
            if (mDataSource.get(i).messageInfo == null || model.messageInfo == null) {
                continue;
            }
            if (mDataSource.get(i).messageInfo.getId().equals(model.messageInfo.getId())) {
                mDataSource.remove(i);
                updateAdapter(5, -1);
                return true;
            }
        }
        return false;
    }

    public boolean resendMessageInfo(MessageModel model) {
        boolean remove = false;
        for (int i = 0; i < mDataSource.size(); i++) {
            if (mDataSource.get(i).messageInfo == null || model.messageInfo == null) {
                continue;
            }
            if (mDataSource.get(i).messageInfo.getId().equals(model.messageInfo.getId())) {
                // This removal sends no notification; addMessageInfo below re-adds the model at
                // the end, or before the -6002 entry, and sends one notification with count 1.
                mDataSource.remove(i);
                remove = true;
                break;
            }
        }
        if (!remove) {
            return false;
        }
        return addMessageInfo(model, false);
    }

    public boolean updateMessageInfo(MessageModel model) {
        boolean result = false;
        for (int i = 0; i < mDataSource.size(); i++) {
            if (mDataSource.get(i).messageInfo == null || model.messageInfo == null) {
                continue;
            }
            if (mDataSource.get(i).messageInfo.getId().equals(model.messageInfo.getId())) {
                mDataSource.remove(i);
                mDataSource.add(i, model);
                updateAdapter(4, i);
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Matches by reference rather than by id, for a model already in the list that was changed in
     * place; if that exact object is absent, nothing happens.
     */
    public void updateMessageByEqual(MessageModel model) {
        int index = ListUtil.findFirstIndex(mDataSource, item -> item == model);
        if (index >= 0) {
            updateAdapter(4, index);
        }
    }

    public boolean updateMessageRevoked(String msgID) {
        // Every entry with that id is marked and each position is notified separately; the result
        // is false whether or not anything matched.
        for (int i = 0; i < mDataSource.size(); i++) {
            MessageInfo info = mDataSource.get(i).messageInfo;
            if (info != null) {
                if (info.getId().equals(msgID)) {
                    info.setMsgType(275);
                    info.setStatus(275);
                    updateAdapter(4, i);
                }
            }
        }
        return false;
    }

    public void updateReadMessage(V2TIMMessageReceipt item) {
        for (int i = 0; i < mDataSource.size(); i++) {
            MessageInfo info = mDataSource.get(i).messageInfo;
            if (info != null) {
                // With a receipt timestamp of 100, messages at 90 and 100 are marked read and
                // notified, while one at 110 is set unread with no notification.
                if (info.getMsgTime() > item.getTimestamp()) {
                    info.setPeerRead(false);
                } else {
                    info.setPeerRead(true);
                    updateAdapter(4, i);
                }
            }
        }
    }

    public void notifyTyping() {
        if (mTypingListener != null) {
            mTypingListener.onTyping();
        }
    }

    public void setTypingListener(TypingListener listener) {
        mTypingListener = listener;
    }

    /**
     * pos must be a valid index; otherwise ArrayList.remove throws before the adapter is told.
     */
    public void remove(int pos) {
        mDataSource.remove(pos);
        updateAdapter(5, pos);
    }

    public void clear() {
        mDataSource.clear();
        updateAdapter(1, 0);
    }

    private void updateAdapter(int dataSourceChangeType, int pos) {
        if (mAdapter != null) {
            mAdapter.notifyDataSourceChanged(dataSourceChangeType, pos);
        }
    }

    @Override
    public void setAdapter(MessageListAdapter adapter) {
        mAdapter = adapter;
    }

    public interface TypingListener {
        void onTyping();
    }
}
