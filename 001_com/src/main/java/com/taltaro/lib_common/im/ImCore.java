/*
 * Keeps one app-wide IM session and its cached state in static fields. It fetches a user signature
 * over HTTP, logs into the V2TIM SDK, then loads and watches the conversation list, group data and
 * mute settings. Login runs from getImUserInfoAndLogin through a Retrofit call to loginImByTX,
 * whose success runs the queued loginCallback entries and starts user-info loading, paged
 * conversation loading, the conversation and message listeners and the mute query. Changes to the
 * conversation list or mute state end by posting message 1 to the main-thread handler, which fans
 * out to the callbacks registered with addImListener. The remaining methods wrap single SDK calls
 * into Consumer or VoidCallback calls, or build display titles and preview text for messages.
 */
package com.taltaro.lib_common.im;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FutureValue;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Every member is static, so the session flags, caches and listener lists are shared by the whole
 * process.
 */
public class ImCore {

    /**
     * Reads the value saved under key_im_app_id once, at class load, and converts it with
     * DataUtil.castInt.
     */
    private static final int KVID = DataUtil.castInt(KVUtils.get("key_im_app_id", ""));
    /**
     * Yields 0 for the "com.taltaro.shenji" package and otherwise the stored app id. The stored
     * value is read once, when the class loads.
     */
    public static final int SDK_APP_ID = "com.taltaro.shenji".equals(CommonConstant.PACKAGE_NAME)
            ? 0 : KVID == 0 ? 0 : KVID;
    public static int CURRENT_SDK_ID = 0;
    /**
     * Replaced by loadLoginUserInfo after each successful login; until then it is a freshly
     * constructed object whose fields this code never sets.
     */
    public static V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();

    //消息通知
    private static List<VoidCallback> notifyList = new ArrayList<>();

    /**
     * IM登陆回调
     */
    public static List<VoidCallback> loginCallback = new ArrayList<>();

    /**
     * 加载完会话列表状态
     */
    public static FutureValue<Boolean> isFinishLoadConversation = new FutureValue<>();

    /**
     * 是否在拉取信息
     */
    private static boolean isRequestUserSign = false;

    /**
     * 会话列表
     */
    public static final List<ImConversation> conversationList = new ArrayList<>();
    /**
     * Mute (do-not-disturb) flags keyed either by group ID, filled from conversation receive
     * options, or by peer user ID, filled from the server list in queryMDR; isMDR reads it and
     * setMDR writes it.
     */
    private static HashMap<String, Boolean> mdrMap = new HashMap<>();

    /**
     * 禁言状态
     */
    public static HashMap<String, Boolean> mutedMap = new HashMap<>();

    /**
     * Group info cache keyed by group ID, filled by getGroupInfo on the first successful fetch;
     * the shown code never removes entries.
     */
    private static HashMap<String, V2TIMGroupInfo> groupMap = new HashMap<>();
    /**
     * Group IDs whose incoming messages go only to the mapped consumer in listenMessage; callers
     * add and remove entries directly.
     */
    public static Map<String, Consumer<V2TIMMessage>> roomIdMap = new HashMap<>();
    public static FutureValue<String> skipMessage = new FutureValue<>();
    public static String lastOpenChatNumber = "";
    /**
     * Holds the registered listener so listenMessage can remove it before adding a new one.
     */
    private static V2TIMAdvancedMsgListener msgListener;

    /**
     * Callbacks added here run on the main thread each time the handler processes a refresh;
     * adding the same callback twice makes it run twice per refresh.
     */
    public static void addImListener(VoidCallback callback) {
        notifyList.add(callback);
    }

    /**
     * The list is static, so a callback stays referenced until it is removed here.
     */
    public static void removeImListener(VoidCallback callback) {
        notifyList.remove(callback);
    }

    /**
     * 获取个人ImId
     *
     * @param login 实现登陆逻辑
     */
    public static void getImUserInfoAndLogin(int userId, VoidCallback login) {
        // Starts the first attempt with retry counter 0.
        getImUserInfoAndLogin(userId, login, 0);
    }

    /**
     * time counts login retries and is passed on unchanged to loginImByTX, which stops once it
     * exceeds 3.
     */
    public static void getImUserInfoAndLogin(int userId, VoidCallback login, int time) {
        Timber.d("getImUserInfoAndLogin");
        // Does nothing, not even queuing the callback, unless the app reports a logged-in user.
        if (!SettingUtils.getLoginState()) {
            return;
        }
        // An SDK that is already logged in, or is logging in, needs no new signature: the callback
        // runs at once or waits for the pending login's success.
        int status = V2TIMManager.getInstance().getLoginStatus();
        if (status == V2TIMManager.V2TIM_STATUS_LOGINED) {
            if (login != null) {
                login.done();
            }
            return;
        } else if (status == V2TIMManager.V2TIM_STATUS_LOGINING) {
            if (login != null) {
                loginCallback.add(login);
            }
            return;
        }
        // A callback passed while a signature request is in flight is neither queued nor run.
        if (isRequestUserSign) {
            return;
        }
        // Set before the request and cleared in both onError and onNext, so a later call can
        // request again.
        isRequestUserSign = true;
        if (login != null) {
            loginCallback.add(login);
        }

        Timber.d("获取用户Im账户和授权UserSig");
        Integer classType = (Integer) KVUtils.get("key_class_type", -1);
        // Maps the stored class type to the request value: 1 becomes 0, 2 becomes 1, and anything
        // else, including the -1 default, becomes null. Only a stored 2 reaches the teacher
        // endpoint; for example a stored 1 sends classType 0 to getImUserSig.
        classType = classType == 1 ? Integer.valueOf(0) : classType == 2 ? Integer.valueOf(1) : null;
        if (classType != null && classType == 1) {
            //老师IM登陆
            App.getRetrofit(HttpCommonApi.class).getImUserSigByTeacher(userId, classType)
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        protected void onError(ApiException e) {
                            // Clears the in-flight flag first. Service errors still mark
                            // key_im_user_info_request, and code 1006 removes the cached signature
                            // and logs out of the SDK.
                            isRequestUserSign = false;
                            if (e.isServiceError) {
                                KVUtils.put("key_im_user_info_request", true);
                            }
                            Timber.w(e, "获取用户Im账户和授权UserSig 失败");
                            if (e.code == 1006) {
                                KVUtils.remove("key_im_user_info_1");
                                loginOut(null);
                            }
                        }

                        @Override
                        public void onNext(Object result) {
                            // Marks the request as answered and clears the flag before any check,
                            // so an empty or non-Map body still lets a later call retry.
                            KVUtils.put("key_im_user_info_request", true);
                            isRequestUserSign = false;
                            if (result == null) {
                                Timber.w("获取用户Im账户和授权UserSig 数据为空");
                                return;
                            }

                            if (result instanceof Map) {
                                Map<String, Object> resultMap = (Map<String, Object>) result;
                                String userSig = DataUtil.castString(resultMap.get("userSig"));
                                String userID = DataUtil.castString(resultMap.get("userID"));
                                // Caches the signature, user ID and current timestamp as JSON
                                // under key_im_user_info_1, the key that the error path removes on
                                // code 1006.
                                KVUtils.put("key_im_user_info_1",
                                        GsonUtil.get().toJson(new MapBuilder().put("userSig", userSig)
                                                .put("userID", userID)
                                                .put("time", TimeUtil.getTimestamp())
                                                .get()));
                                // Passes the retry count through unchanged.
                                loginImByTX(userID, userSig, time);
                            }
                        }
                    });
        } else {
            //其他身份
            App.getRetrofit(HttpCommonApi.class).getImUserSig(userId, classType)
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(new CommonObserver<Object>() {
                        // Error and success handling here mirror the teacher branch; only the
                        // endpoint differs, and it serves every other mapped type, including null.
                        @Override
                        protected void onError(ApiException e) {
                            isRequestUserSign = false;
                            if (e.isServiceError) {
                                KVUtils.put("key_im_user_info_request", true);
                            }
                            Timber.w(e, "获取用户Im账户和授权UserSig 失败");
                            if (e.code == 1006) {
                                KVUtils.remove("key_im_user_info_1");
                                loginOut(null);
                            }
                        }

                        @Override
                        public void onNext(Object result) {
                            KVUtils.put("key_im_user_info_request", true);
                            isRequestUserSign = false;
                            if (result == null) {
                                Timber.w("获取用户Im账户和授权UserSig 数据为空");
                                return;
                            }

                            if (result instanceof Map) {
                                Map<String, Object> resultMap = (Map<String, Object>) result;
                                String userSig = DataUtil.castString(resultMap.get("userSig"));
                                String userID = DataUtil.castString(resultMap.get("userID"));
                                KVUtils.put("key_im_user_info_1",
                                        GsonUtil.get().toJson(new MapBuilder().put("userSig", userSig)
                                                .put("userID", userID)
                                                .put("time", TimeUtil.getTimestamp())
                                                .get()));
                                loginImByTX(userID, userSig, time);
                            }
                        }
                    });
        }
    }

    /**
     * 登陆腾讯IM
     */
    public static void loginImByTX(String userId, String userSig, int time) {
        // Either value empty ends the chain without a callback, leaving loginCallback entries
        // queued for a later successful login.
        if (CommonUtil.isEmptyStr(userId, userSig)) {
            return;
        }

        // Allows time values 0 to 3: one first attempt plus at most three retries through the 6206
        // path.
        if (time > 3) {
            return;
        }

        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Timber.i("登录腾讯IM 成功");
                // Runs every callback queued while the login was pending, then clears the list so
                // each one runs once.
                for (VoidCallback callback : loginCallback) {
                    if (callback != null) {
                        callback.done();
                    }
                }
                loginCallback.clear();
                //监听是否新消息推送
                ImNotification.create(App.getApp());
                // Hands the device push token to the SDK now that a user is logged in.
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                // The steps below each start their own asynchronous load or listener and none
                // waits for another, so the conversation pages and the mute list can arrive in
                // either order.
                loadLoginUserInfo();
                loadConversation();
                listenConversation();
                listenMessage();
                queryMDR();
            }

            @Override
            public void onError(int code, String desc) {
                // Code 6206 makes a fresh signature request with the retry count raised by one;
                // every other error is only logged.
                if (code == 6206) {
                    Timber.w("登录腾讯IM 失败 尝试重新登陆 %s %s", code, desc);
                    getImUserInfoAndLogin(5, null, time + 1);
                } else {
                    Timber.w("登录腾讯IM 失败 %s %s", code, desc);
                }
            }
        });
    }

    /**
     * 获取登陆的userID
     */
    public static String getId() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /**
     * 登出IM
     */
    public static void loginOut(VoidCallback done) {
        // done runs exactly once on every path: after SDK logout succeeds or fails, or at once
        // when the SDK is not logged in.
        int status = V2TIMManager.getInstance().getLoginStatus();
        if (status == V2TIMManager.V2TIM_STATUS_LOGINED) {
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Timber.i("退出腾讯IM 成功");
                    if (done != null) {
                        done.done();
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    Timber.w("退出腾讯IM 失败 %s %s", code, desc);
                    if (done != null) {
                        done.done();
                    }
                }
            });
        } else {
            Timber.w("未登录腾讯IM");
            if (done != null) {
                done.done();
            }
        }
    }

    /**
     * 获取姓名头像资料接口api
     */
    private static void loadLoginUserInfo() {
        // Asks only for the logged-in user's profile; an empty result or an error leaves the
        // previous userFullInfo in place.
        V2TIMManager.getInstance()
                .getUsersInfo(ListUtil.toList(new String[]{V2TIMManager.getInstance().getLoginUser()}),
                        new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                            @Override
                            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                                V2TIMUserFullInfo user = ListUtil.first(v2TIMUserFullInfos);
                                if (user == null) {
                                    return;
                                }
                                userFullInfo = user;
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
    }

    /**
     * 获取人员信息
     */
    public static void getUserInfo(String id, Consumer<V2TIMUserFullInfo> success) {
        // success is skipped when the result is empty or the request fails, and no failure
        // callback exists, so the caller gets no signal in those cases.
        V2TIMManager.getInstance().getUsersInfo(ListUtil.toList(new String[]{id}), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                V2TIMUserFullInfo user = ListUtil.first(v2TIMUserFullInfos);
                if (user == null) {
                    return;
                }

                if (success != null) {
                    success.accept(user);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * 加载聊天列表
     */
    private static void loadConversation() {
        // The same callback object requests the next page by passing this, so pages are fetched
        // one after another rather than in parallel.
        V2TIMValueCallback<V2TIMConversationResult> v2TIMValueCallback = new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                Timber.d("加载会话列表成功");
                // The list is cleared before the first page is requested, so each page is
                // appended. Group conversations whose ID contains "@" are skipped.
                if (v2TIMConversationResult.getConversationList() != null) {
                    for (V2TIMConversation item : v2TIMConversationResult.getConversationList()) {
                        // 跳过ID中带@的群会话
                        if (item.getGroupID() != null && item.getGroupID().contains("@")) {
                            continue;
                        }
                        conversationList.add(new ImConversation(item));
                    }
                }

                // Only on the last page are group mute flags derived and listeners notified.
                if (v2TIMConversationResult.isFinished()) {
                    updateConversationSetting();
                    handler.sendEmptyMessage(1);
                } else {
                    // A page that is neither finished nor has a positive nextSeq stops paging
                    // without the final refresh.
                    if (v2TIMConversationResult.getNextSeq() > 0) {
                        V2TIMManager.getConversationManager()
                                .getConversationList(v2TIMConversationResult.getNextSeq(), 100, this);
                    }
                }
                // Runs after every page, so the value becomes true as soon as the first page
                // arrives.
                isFinishLoadConversation.set(true);
            }

            @Override
            public void onError(int i, String s) {
                Timber.d("加载会话列表失败");
            }

            private boolean keepConversation(ImConversation item) {
                return true;
            }

            private void logConversationName(ImConversation item) {
                Timber.d(item.conversation.getShowName());
            }
        };

        conversationList.clear();
        // Paging starts at sequence 0 with up to 100 conversations per page.
        V2TIMManager.getConversationManager().getConversationList(0, 100, v2TIMValueCallback);
    }

    public static void listenMessage() {
        // Removing the earlier listener first keeps repeated logins from handling each incoming
        // message more than once.
        if (msgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                String name = DataUtil.castString(msg.getNickName());
                //如果是指定房间id则使用回调
                boolean isGroup = CommonUtil.isNotEmptyStr(msg.getGroupID());
                if (isGroup) {
                    // A message for a registered room goes only to that room's consumer and then
                    // returns, skipping the element-type check below; a key mapped to null
                    // receives nothing.
                    for (String key : roomIdMap.keySet()) {
                        if (msg.getGroupID().equals(key)) {
                            Consumer<V2TIMMessage> consumer = roomIdMap.get(key);
                            if (consumer != null) {
                                consumer.accept(msg);
                            }
                            return;
                        }
                    }
                }

                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT || msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE
                        || msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND || msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                        || msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FILE
                        || msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                    ImCore.isMDR(isGroup ? msg.getGroupID() : msg.getSender(), false);
                }
            }

            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                super.onRecvC2CReadReceipt(receiptList);
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                super.onRecvMessageRevoked(msgID);
            }
        });
    }

    /**
     * 开启聊天列表监听
     */
    private static void listenConversation() {
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                // Each new conversation without "@" in its group ID replaces any entry with the
                // same ID and is inserted at the front; a batch made only of skipped groups posts
                // no refresh.
                boolean needRefresh = false;
                for (V2TIMConversation item : conversationList) {
                    if (item.getGroupID() != null && item.getGroupID().contains("@")) {
                        continue;
                    }

                    ListUtil.remove(ImCore.conversationList,
                            p -> item.getConversationID().equals(p.conversation.getConversationID()));

                    ImCore.conversationList.add(0, new ImConversation(item));
                    needRefresh = true;
                }

                if (!needRefresh) {
                    return;
                }

                // Group mute flags are recomputed for the whole list before listeners are
                // notified.
                updateConversationSetting();
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                //状态更新 最后消息发生变化了
                for (V2TIMConversation item : conversationList) {
                    // Only conversations already in the list are updated; changed conversations
                    // not yet loaded are left out.
                    ImConversation conversation = ListUtil.find(ImCore.conversationList,
                            p -> p.conversation.getConversationID().equals(item.getConversationID()));
                    if (conversation != null) {
                        conversation.conversation = item;
                        Timber.d("conversation status %s", item.getLastMessage().getStatus());
                    }
                }

                // This comparator orders by last message timestamp. Any change
                // must keep the newest-first order.
                Collections.sort(ImCore.conversationList, (o1, o2) -> {
                    // Comparing o2 to o1 gives descending order: with o1 at 100 and o2 at 200 the
                    // result is positive, so 200 is placed before 100.
                    return Long.compare(o2.conversation.getLastMessage().getTimestamp(),
                            o1.conversation.getLastMessage().getTimestamp());
                });
                // This path does not call updateConversationSetting, so each wrapper keeps its
                // earlier isMDR value after its conversation object is replaced.
                handler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Only group conversations are handled; each gets isMDR from its receive option, and mdrMap
     * stores the result under the group ID, false values included.
     */
    public static void updateConversationSetting() {
        for (ImConversation item : conversationList) {
            if (!CommonUtil.isNotEmptyStr(item.conversation.getGroupID())) {
                continue;
            }
            // 2: 接收消息但不提醒
            item.isMDR = item.conversation.getRecvOpt() == 2;
            mdrMap.put(item.conversation.getGroupID(), item.isMDR);
        }
    }

    /**
     * Lets other code post the same notification that list changes post.
     */
    public static void refreshConversation() {
        handler.sendEmptyMessage(1);
    }

    /**
     * 获取群信息
     */
    public static void getGroupInfo(String groupId, Consumer<V2TIMGroupInfo> success, Consumer<String> fail) {
        // The cache is returned only when success is non-null; with a null success the SDK is
        // queried anyway and the result is cached.
        V2TIMGroupInfo groupInfo = groupMap.get(groupId);
        if (groupInfo != null && success != null) {
            success.accept(groupInfo);
            return;
        }

        V2TIMManager.getGroupManager()
                .getGroupsInfo(ListUtil.toList(new String[]{groupId}), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                        if (v2TIMGroupInfoResults == null) {
                            return;
                        }
                        V2TIMGroupInfoResult result = ListUtil.first(v2TIMGroupInfoResults);
                        // A null or empty list, or a non-zero per-group result code, ends without
                        // calling fail, so the caller gets neither callback.
                        if (result == null || result.getResultCode() != 0) {
                            Timber.w("获取群资料失败");
                            return;
                        }
                        if (result.getGroupInfo() != null) {
                            groupMap.put(groupId, result.getGroupInfo());
                            if (success != null) {
                                success.accept(result.getGroupInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        Timber.w("获取群资料失败 %s %s", i, s);
                        if (fail != null) {
                            fail.accept(s);
                        }
                    }
                });
    }

    /**
     * 获取群成员列表
     */
    public static void getGroupMemberList(String groupId, int filterPlus, Consumer<List<V2TIMGroupMemberFullInfo>> success,
            Consumer<String> fail) {
        // Created per call and shared by every page of this one request, so separate calls never
        // mix their members.
        List<V2TIMGroupMemberFullInfo> memberResultList = new ArrayList<>();
        V2TIMValueCallback<V2TIMGroupMemberInfoResult> v2TIMValueCallback = new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                memberResultList.addAll(v2TIMGroupMemberInfoResult.getMemberInfoList());
                // Keeps fetching pages until nextSeq is 0. Later pages use the same filterPlus,
                // and each result is appended to the shared list before success is
                // called once.
                if (v2TIMGroupMemberInfoResult.getNextSeq() > 0) {
                    V2TIMManager.getGroupManager()
                            .getGroupMemberList(groupId, filterPlus, v2TIMGroupMemberInfoResult.getNextSeq(), this);
                } else {
                    Timber.d("获取群成员成功");
                    if (success != null) {
                        success.accept(memberResultList);
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                // An error on any page drops the members gathered so far and reports only the
                // description.
                Timber.w("获取群成员失败 %s %s", i, s);
                if (fail != null) {
                    fail.accept(s);
                }
            }

            private boolean keepMember(V2TIMGroupMemberFullInfo item) {
                return true;
            }

            private void logMemberName(V2TIMGroupMemberFullInfo item) {
                Timber.d(item.getNickName());
            }
        };
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, filterPlus, 0, v2TIMValueCallback);
    }

    /**
     * 获取C2C消息
     */
    public static void getC2CHistoryMessageList(String userId, MessageInfo info, Consumer<List<MessageInfo>> success,
            Consumer<String> fail) {
        // The paging anchor is info's message; a null info passes null, and each page asks for 20
        // messages.
        V2TIMMessage msg = info == null ? null : info.getTimMessage();
        V2TIMManager.getMessageManager()
                .getC2CHistoryMessageList(userId, 20, msg, new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        // Marks the whole one-to-one conversation as read on each page load; the
                        // result is only logged and does not hold back success.
                        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                Timber.d("processHistoryMsgs setReadMessage success");
                            }

                            @Override
                            public void onError(int code, String desc) {
                                Timber.e("processHistoryMsgs setReadMessage failed, code = " + code + ", desc = " + desc);
                            }
                        });
                        List<MessageInfo> messages =
                                MessageInfoUtil.TIMMessages2MessageInfos(new ArrayList<>(v2TIMMessages), false);
                        // Reverses the order returned by the SDK before delivery.
                        Collections.reverse(messages);
                        // success and fail are called without null checks, so both must be
                        // non-null.
                        success.accept(messages);
                    }

                    @Override
                    public void onError(int i, String s) {
                        fail.accept(String.format("%s %s", i, s));
                    }
                });
    }

    /**
     * 发送信息
     */
    public static void sendMessage(MessageInfo message, String groupId, String peerId) {
        // Offline push is turned off for every message sent here; priority 0 and onlineUserOnly
        // false go to the SDK along with peerId as receiver and groupId.
        V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
        offlinePushInfo.disablePush(true);
        V2TIMManager.getMessageManager()
                .sendMessage(message.getTimMessage(), peerId, groupId, 0, false, offlinePushInfo,
                        new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                // Only success is logged; errors and progress are not reported
                                // back to the caller.
                                Timber.d("发送消息成功");
                            }

                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onProgress(int i) {

                            }
                        });
    }

    /**
     * 获取IM个人信息
     */
    public static void getGroupMembersInfo(String groupId, List<String> uidList,
            Consumer<List<V2TIMGroupMemberFullInfo>> success,
            Consumer<String> fail) {
        V2TIMManager.getGroupManager()
                .getGroupMembersInfo(groupId, uidList, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupMemberFullInfo> simpleMemberList) {
                        // The SDK list is passed on as is; fail receives only the error
                        // description.
                        if (success != null) {
                            success.accept(simpleMemberList);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (fail != null) {
                            fail.accept(desc);
                        }
                    }
                });
    }

    /**
     * 设置群内成员禁言
     */
    public static void setGroupMute(String groupId, String uid, int muteTime, VoidCallback success, Consumer<String> fail) {
        // muteTime is passed to the SDK unchanged; both callbacks are optional.
        V2TIMManager.getGroupManager().muteGroupMember(groupId, uid, muteTime, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (success != null) {
                    success.done();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (fail != null) {
                    fail.accept(desc);
                }
            }
        });
    }

    /**
     * 加载私聊免打扰设置
     */
    public static void queryMDR() {
        //获取私聊消息免打扰列表
        App.getRetrofit(HttpCommonApi.class).getUserMuted(1).compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> list) {
                        // A null body is ignored.
                        if (list == null) {
                            return;
                        }
                        Timber.d("查询免打扰设置成功");
                        boolean needRefresh = false;
                        for (String userId : list) {
                            // A null entry ends the loop and skips the refresh, so later entries
                            // are not recorded and flags already set wait for the next
                            // notification.
                            if (userId == null) {
                                return;
                            }
                            // Recorded even when no loaded conversation matches, so isMDR still
                            // answers for conversations loaded later.
                            mdrMap.put(userId, true);

                            for (ImConversation conversation : conversationList) {
                                // Only one-to-one conversations, with an empty group ID, are
                                // matched by user ID; the first match ends the inner search.
                                if (!CommonUtil.isEmptyStr(conversation.conversation.getGroupID())) {
                                    continue;
                                }

                                if (userId.equals(conversation.conversation.getUserID())) {
                                    conversation.isMDR = true;
                                    needRefresh = true;
                                    break;
                                }
                            }
                        }
                        if (needRefresh) {
                            handler.sendEmptyMessage(1);
                        }
                    }
                });
    }

    /**
     * 是否免打扰
     */
    public static boolean isMDR(String uid, boolean defaultValue) {
        // Unknown IDs return defaultValue; stored keys can be group IDs or user IDs.
        Boolean value = mdrMap.get(uid);
        return value == null ? defaultValue : value;
    }

    public static void setMDR(String uid, boolean value) {
        // false removes the entry instead of storing false, so isMDR then falls back to the
        // caller's default.
        if (!value) {
            mdrMap.remove(uid);
        } else {
            mdrMap.put(uid, true);
        }
        // The matching conversation's isMDR is set through the action passed to ListUtil.find; uid
        // must be non-null because equals is called on it.
        ListUtil.find(conversationList,
                p -> uid.equals(p.conversation.getGroupID()) || uid.equals(p.conversation.getUserID()),
                p -> p.isMDR = value);
        handler.sendEmptyMessage(1);
    }

    /**
     * 获取消息显示标题
     */
    public static String getMessageTitle(boolean isGroup, V2TIMMessage message, String groupName) {
        // Groups show the given name, or 群聊 when it is empty; one-to-one messages show the own
        // nickname from userFullInfo when sent by self, otherwise the sender's nickname.
        if (isGroup) {
            return CommonUtil.isEmptyStr(groupName) ? "群聊" : groupName;
        }
        return message.isSelf() ? ImCore.userFullInfo.getNickName() : message.getNickName();
    }

    /**
     * 获取消息显示内容
     */
    public static String getMessageContent(boolean isGroup, V2TIMMessage message, String showName) {
        String content = formatMessage(message, false);
        if (isGroup) {
            // The sender's nickname wins when non-empty, otherwise showName is used; for a text
            // "hi" with showName "A" and no nickname this gives "A : hi", and a null showName
            // gives " : hi".
            String name = CommonUtil.isNotEmptyStr(message.getNickName()) ? message.getNickName() : showName;
            return (name == null ? "" : name) + " : " + content;
        }
        return content;
    }

    /**
     * 格式化自定义消息解析
     */
    public static Map<String, Object> formatCustomMessage(V2TIMMessage message) {
        // Returns null for a null message, a non-custom element or data that fails to parse, so
        // callers must handle null.
        if (message == null) {
            return null;
        }
        if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return null;
        }
        V2TIMCustomElem customElem = message.getCustomElem();
        Map<String, Object> customMap = null;
        try {
            // The bytes are decoded with the platform default charset before parsing as JSON.
            customMap = GsonUtil.toMap(new String(customElem.getData()));
        } catch (Exception e) {
            Timber.e("解析自定义数据失败");
        }
        return customMap;
    }

    /**
     * 格式化消息
     */
    public static String formatMessage(V2TIMMessage message, boolean isQuote) {
        // This fallback text is returned for a null message and for element types not listed
        // below.
        String content = "发来一条消息";
        if (message == null) {
            return content;
        }
        // Revoke texts appear only when isQuote is true; getMessageContent passes false, so its
        // previews of revoked messages go by element type.
        if (isQuote && message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            if (message.isSelf()) {
                content = "您撤回了一条消息";
            } else {
                if (CommonUtil.isNotEmptyStr(message.getGroupID())) {
                    content = message.getNickName() + "撤回了一条消息";
                } else {
                    content = "对方撤回了一条消息";
                }
            }
            return content;
        }

        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            content = message.getTextElem().getText();
        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            content = "[图片]";
        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            content = "[视频]";
        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            content = "[语音]";
        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FILE) {
            content = "[文件]";
        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            Map<String, Object> customMap = formatCustomMessage(message);
            if (customMap != null) {
                String customWay = DataUtil.castString(customMap.get("custom_way"));
                // Only custom payloads whose custom_way is text_alter show their text field; other
                // custom messages keep the fallback text.
                if ("text_alter".equals(customWay)) {
                    String text = DataUtil.castString(customMap.get("text"));
                    content = text;
                }
            }
        }
        return content;
    }

    /**
     * Runs on the main looper. removeMessages(1) drops refreshes queued while this one waited, so
     * three posts in a row lead to one round of callbacks.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            removeMessages(1);
            for (VoidCallback item : notifyList) {
                if (item != null) {
                    item.done();
                }
            }
        }
    };
}
