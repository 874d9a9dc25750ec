/*
 * Wraps the Tencent IM V2TIM SDK in a lazily created singleton for logging in and out, message
 * listeners, listing one-to-one conversations and sending messages. loginIm checks the app id,
 * credentials and app login state, logs out any existing IM session, re-initialises TUIKit when
 * the requested app id differs from ImCore.CURRENT_SDK_ID, and then calls loginImReal. A
 * successful login sets up notifications and the push token before running the caller's callback.
 * logoutIm detaches the DaYiMsgListener and TeacherDayiNowFragment listeners once the SDK confirms
 * logout. Results arrive through asynchronous SDK callbacks, so callers learn of completion only
 * through the callbacks they pass.
 */
package com.taltaro.lib_common.study_dayi;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.im.ImNotification;
import com.taltaro.lib_common.im.ThirdPushTokenMgr;
import com.taltaro.lib_common.study_dayi.message.DaYiMsgListener;
import com.taltaro.lib_common.teacher_dayi.manager.TeacherDayiNowFragment;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChatImCore {

    /**
     * One single-chat conversation as built by loadConversations: the peer user id, the unread
     * count and the conversation's last message.
     */
    public static class ConversationInfo {
        public String userId;
        public int unReadCount;
        public V2TIMMessage lastUnReadMsg;
    }

    /**
     * Shared instance, created on the first call to get() and reused after that.
     */
    public static ChatImCore chatImCore;

    public static ChatImCore get() {
        if (chatImCore == null) {
            chatImCore = new ChatImCore();
        }
        return chatImCore;
    }

    /**
     * 登录 IM，appId 变化时先重新初始化
     *
     * @param appId   要用的 appId
     * @param userID  用户 id
     * @param userSig 用户签名
     * @param done    登录成功回调
     */
    public void loginIm(int appId, String userID, String userSig, VoidCallback done) {
        // Each failed precondition returns silently, and done is never called.
        if (appId == 0) {
            return;
        }
        if (CommonUtil.isEmptyStr(userID, userSig)) {
            return;
        }
        if (!SettingUtils.getLoginState()) {
            return;
        }
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        // Both branches end an existing session first and go on to log in whether the logout
        // succeeds or fails.
        if (appId != ImCore.CURRENT_SDK_ID) {
            // sdkAppID 变化，重新初始化 IM
            if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                V2TIMManager.getInstance().logout(new V2TIMCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        try {
                            Timber.d("退出登录失败 %s %s", code, msg);
                            // Runs inside the logout callback, so the old session has ended before
                            // TUIKit is torn down and set up for the new app id.
                            reInitIm(appId);
                            loginImReal(userID, userSig, done);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            Timber.d("退出登录成功");
                            reInitIm(appId);
                            loginImReal(userID, userSig, done);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                });
            } else {
                // No session to end: re-initialise and log in straight away.
                reInitIm(appId);
                loginImReal(userID, userSig, done);
            }
        } else {
            // Same app id, but an existing session is still ended so the login below uses the
            // given userID and userSig.
            if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                // sdkAppID 未变化，用户已经登录
                V2TIMManager.getInstance().logout(new V2TIMCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        try {
                            Timber.d("退出登录失败 %s %s", code, msg);
                            loginImReal(userID, userSig, done);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            Timber.d("退出登录成功");
                            loginImReal(userID, userSig, done);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                });
            } else {
                // sdkAppID 未变化，用户未登录
                loginImReal(userID, userSig, done);
            }
        }
    }

    private void reInitIm(int appId) {
        try {
            // Tears TUIKit down before initialising it with the new app id; a failure here is only
            // logged, and the caller still goes on to loginImReal.
            TUIKit.unInit();
            // 直接切换 appId
            GlobalInit.initTxIm(App.getApp(), appId);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void loginImReal(String userID, String userSig, VoidCallback done) {
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                // On failure the user sees a toast with the error code, and done is not called.
                try {
                    T.show(String.format("登录答疑系统失败 %s", code));
                    Timber.e("登录IM失败 %s %s", code, desc);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            @Override
            public void onSuccess() {
                try {
                    // Notification setup and the push token come before done; an exception in
                    // either skips done and is only logged.
                    ImNotification.create(App.getApp());
                    // 设置系统推送token
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    Timber.d("离线推送已设置");
                    // 回调
                    if (done != null) {
                        done.done();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
    }

    /**
     * 退出登录
     */
    public void logoutIm() {
        // Only a logged-in session is logged out; listener cleanup runs only in onSuccess, so
        // after a failed logout the listeners stay attached.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    Timber.e("退出登录失败");
                }

                @Override
                public void onSuccess() {
                    Timber.d("退出登录成功");
                    DaYiMsgListener.removeListenerMessage();
                    TeacherDayiNowFragment.removeMsgListener();
                }
            });
        } else {
            Timber.w("IM未登录");
        }
    }

    public void addMsgListener(V2TIMAdvancedMsgListener listener) {
        // Passes straight to the SDK message manager; detaching needs the same listener instance
        // passed to removeMsgListener.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    public void removeMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    /**
     * Fetches only the first page, starting at sequence 0 with up to 100 conversations, and skips
     * group conversations; consumer runs on success with a non-null list and not at all on error.
     */
    public void loadConversations(Consumer<List<ChatImCore.ConversationInfo>> consumer) {
        List<ChatImCore.ConversationInfo> temp = new ArrayList<>();
        V2TIMValueCallback<V2TIMConversationResult> listener = new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int i, String s) {
                Timber.d("加载会话列表失败");
            }

            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                Timber.d("加载会话列表成功");
                if (v2TIMConversationResult.getConversationList() != null) {
                    for (V2TIMConversation v2TIMConversation : v2TIMConversationResult.getConversationList()) {
                        if (v2TIMConversation.getGroupID() != null) {
                            // 只查询单聊
                            continue;
                        }
                        ChatImCore.ConversationInfo info = new ChatImCore.ConversationInfo();
                        info.userId = v2TIMConversation.getUserID();
                        info.unReadCount = v2TIMConversation.getUnreadCount();
                        info.lastUnReadMsg = v2TIMConversation.getLastMessage();
                        temp.add(info);
                    }
                    // An empty list is still delivered when every conversation is a group one.
                    consumer.accept(temp);
                }
            }
        };
        V2TIMManager.getConversationManager().getConversationList(0, 100, listener);
    }

    /**
     * 发送消息
     */
    public void sendMessage(MessageInfo messageInfo, V2TIMOfflinePushInfo pushInfo, String id, String groupId, final VoidCallback done) {
        try {
            // A null message, or one with status 1, is not sent, but done still runs so the caller
            // can continue.
            if (messageInfo == null || messageInfo.getStatus() == 1) {
                if (done != null) {
                    done.done();
                }
                return;
            }
            // Marks the message as the user's own and as read before it goes to the SDK.
            messageInfo.setSelf(true);
            messageInfo.setRead(true);
            // Sends to the user id with a null group id; onlineUserOnly is false, so pushInfo
            // applies to receivers who are offline.
            V2TIMManager.getMessageManager().sendMessage(messageInfo.getTimMessage(), id, null,
                    0, false, pushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onError(int code, String desc) {
                            // done signals completion, not success: it runs on error, on success
                            // and on an exception alike.
                            if (done != null) {
                                done.done();
                            }
                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            if (done != null) {
                                done.done();
                            }
                        }
                    });
        } catch (Exception e) {
            Timber.e(e);
            if (done != null) {
                done.done();
            }
        }
    }
}
