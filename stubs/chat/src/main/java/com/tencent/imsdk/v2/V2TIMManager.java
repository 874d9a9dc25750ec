// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2). The served SDK loads native libraries, so this one
// keeps everything in memory in this process: users, groups, conversations and messages live in IMStore, a sent
// message is stored in its conversation, shows up in history queries and loops back to the advanced message
// listeners. Callbacks run on the main looper, after the call returns, as the SDK's do.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static Handler mainHandler;

    private boolean initialized;
    private String loginUser;
    V2TIMGroupListener groupListener;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /** Runs r on the main looper after the current call has returned. */
    static void post(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }

    static void success(V2TIMCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    static void error(V2TIMCallback callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    static <T> void success(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) post(() -> callback.onSuccess(value));
    }

    static void error(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    /** Ready for calls that need a signed-in user; otherwise the error code to report (0 when ready). */
    static int notReady() {
        if (!INSTANCE.initialized) return ERR_SDK_NOT_INITIALIZED;
        if (INSTANCE.loginUser == null) return ERR_SDK_NOT_LOGGED_IN;
        return 0;
    }

    static String notReadyText(int code) {
        return code == ERR_SDK_NOT_INITIALIZED ? "sdk not initialized" : "not logged in";
    }

    /**
     * context, sdkAppID and config are ignored and this always returns true; the SDK's initSDK
     * starts its native library for that app and can return false.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.initialized = true;
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        loginUser = null;
    }

    /**
     * Signs in. There is no IM server to check the signature against, so any non-empty user id and
     * signature are accepted once the SDK is initialised.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            error(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            error(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        IMStore.user(userID);
        success(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        success(callback);
    }

    /**
     * Never gives V2TIM_STATUS_LOGINING, since login here finishes inside the call; the SDK
     * reports that status while a login is still under way.
     */
    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /** The signed-in user id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            error(callback, ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            if (!TextUtils.isEmpty(id)) list.add(IMStore.user(id));
        }
        success(callback, list);
    }

    /**
     * The request message is ignored and the user is added at once; in the SDK, the group's join
     * option can require approval or refuse the request.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        int code = notReady();
        if (code != 0) {
            error(callback, code, notReadyText(code));
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            error(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        IMStore.join(groupID, loginUser);
        success(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        int code = notReady();
        if (code != 0) {
            error(callback, code, notReadyText(code));
            return;
        }
        IMStore.Group group = IMStore.groups.get(groupID);
        if (group == null || group.members.remove(loginUser) == null) {
            error(callback, 10007, "not a member of the group");
            return;
        }
        success(callback);
    }

    /**
     * priority is ignored here, as in sendGroupCustomMessage; the SDK uses it to choose which
     * group messages to drop under load.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = MESSAGE_MANAGER.createTextMessage(text);
        return MESSAGE_MANAGER.send(msg, null, groupID, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = MESSAGE_MANAGER.createCustomMessage(customData);
        return MESSAGE_MANAGER.send(msg, null, groupID, callback);
    }

    /**
     * Keeps the listener. Group profile changes (such as a new notice) are made by the app's server,
     * which does not reach this in-process IM, so no change events are raised here.
     */
    public void setGroupListener(V2TIMGroupListener listener) {
        this.groupListener = listener;
    }
}
