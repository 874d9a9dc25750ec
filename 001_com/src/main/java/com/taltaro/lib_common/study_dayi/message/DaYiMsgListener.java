/*
 * Dispatches IM SDK message callbacks for the question chat. One static instance is added to and
 * removed from the SDK message manager, and a DaYiChatActivity attaches through bindActivity. With
 * a screen bound, new messages, read receipts and revocations all go to it. Without one, only
 * custom messages are read: answer_start shows a dialog on the top activity, and answer_end closes
 * the shared float window.
 */
package com.taltaro.lib_common.study_dayi.message;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.ActivityLifecycleMonitor;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.study_dayi.DaYiChatActivity;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.view.MyAlertDialog;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 逻辑处理
 * <p>
 * 1. 回答开始
 * -> 已经有界面在显示，交由界面处理
 * -> 其他界面，弹窗提示
 * 2. 回答结束
 * 关闭悬浮窗
 */
public class DaYiMsgListener extends V2TIMAdvancedMsgListener {

    private static DaYiMsgListener msgListener;
    private DaYiChatActivity daYiChatActivity;

    public static void bindActivity(DaYiChatActivity daYiChatActivity) {
        if (msgListener != null) {
            msgListener.daYiChatActivity = daYiChatActivity;
        }
    }

    /**
     * Clears whatever screen is bound, no matter which screen calls it.
     */
    public static void unBindActivity() {
        if (msgListener != null) {
            msgListener.daYiChatActivity = null;
        }
    }

    /**
     * 根据自定义消息的 custom_way（answer_start、answer_end）处理答疑状态变化
     */
    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        if (msg == null) {
            return;
        }
        //1. 判断页面是什么类型
        if (daYiChatActivity != null) {
            //当前页面是答疑中页面，直接处理
            daYiChatActivity.handleNewMessage(msg);
        } else {
            //其他页面
            try {
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    V2TIMCustomElem customElem = msg.getCustomElem();
                    String dataStr = new String(customElem.getData());
                    // A payload that Gson cannot parse throws, and the catch below logs it.
                    Map customMap = GsonUtil.get().fromJson(dataStr, Map.class);
                    Object custom_way = customMap.get("custom_way");
                    if ("answer_start".equals(custom_way)) {
                        Timber.d("答疑开始提醒弹窗");
                        showAnswerStartDialog();
                    } else if ("answer_end".equals(custom_way)) {
                        Timber.d("答疑结束关闭悬浮窗");
                        if (DaYiChatActivity.daYiFloatWindow != null) {
                            DaYiChatActivity.daYiFloatWindow.close();
                        }
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> list) {
        if (daYiChatActivity != null) {
            daYiChatActivity.handleReadReport(list);
        }
    }

    @Override
    public void onRecvMessageRevoked(String msgID) {
        if (daYiChatActivity != null) {
            daYiChatActivity.handleInvoke(msgID);
        }
    }

    public static void addListenerMessage() {
        //添加消息监听
        if (msgListener == null) {
            // The guard keeps repeated calls from registering a second instance with the SDK.
            V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener = new DaYiMsgListener());
        }
    }

    public static void removeListenerMessage() {
        if (msgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
            // After this, bindActivity has no effect until addListenerMessage runs again.
            msgListener = null;
        }
    }

    public static void showAnswerStartDialog() {
        try {
            // With no top activity there is nothing to host the dialog, so the reminder is
            // skipped.
            if (ActivityLifecycleMonitor.getTopActivity() != null) {
                new MyAlertDialog(ActivityLifecycleMonitor.getTopActivity())
                        .setTitle("答疑接通提醒")
                        .setMessage("老师已赶来，快进入答疑吧")
                        .setCancelButton()
                        .setCancelable(false)
                        .setPositiveButton("进入", (dialog, which) -> {
                            // The chat opens only if a request is stored on DaYiChatActivity;
                            // otherwise tapping 进入 launches nothing.
                            if (DaYiChatActivity.req != null) {
                                Routerfit.register(RouterApi.class).launchDaYiChatActivity(DaYiChatActivity.req, "", new ActivityCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Object data) {

                                    }
                                });
                            }
                        })
                        .show();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
