/*
 * Routes IM SDK callbacks for a live question session to whichever screen is bound.
 * addListenerMessage registers one static instance through ChatImCore, and bindActivity only works
 * after that registration. When a DaYiChat1Activity is bound it receives new messages, read
 * receipts and revocations directly. Otherwise only custom messages are handled here, keyed by
 * custom_way, to start, end or switch the session, while receipts and revocations are dropped.
 */
package com.taltaro.lib_common.study_dayi.message;

import android.os.Handler;
import android.os.Looper;

import com.selnotro.yifei.route.Routerfit;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionRep;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionReq;
import com.taltaro.lib_common.study_dayi.ChatImCore;
import com.taltaro.lib_common.study_dayi.ChatStudent;
import com.taltaro.lib_common.study_dayi.DaYiAskActivity;
import com.taltaro.lib_common.study_dayi.DaYiCallTeacherActivity;
import com.taltaro.lib_common.study_dayi.DaYiChat1Activity;
import com.taltaro.lib_common.study_dayi.DaYiFloat1Window;
import com.taltaro.lib_common.study_dayi.PopupDaYiOverExternal;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.utils.KVUtils;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 逻辑处理
 * <p>
 * 1. 回答开始
 * -> 已经有界面在显示，激活并自动显示老师到来
 * -> 其他界面，弹窗提示
 * 2. 回答结束
 * 关闭悬浮窗
 * -> 已经有界面，关闭界面
 */
public class DaYiMsg1Listener extends V2TIMAdvancedMsgListener {


    private static DaYiMsg1Listener msgListener;
    private SuperBaseActivity activity;
    /**
     * Uses the looper of the thread that builds the listener, which is the thread calling
     * addListenerMessage.
     */
    private Handler handler = new Handler(Looper.myLooper());

    public static void bindActivity(SuperBaseActivity activity) {
        if (msgListener != null) {
            msgListener.activity = activity;
        }
    }

    /**
     * Clears the binding only when the caller is the bound screen, so an old screen finishing
     * after a new one has bound leaves the new binding in place.
     */
    public static void unBindActivity(SuperBaseActivity activity) {
        if (msgListener != null && msgListener.activity == activity) {
            msgListener.activity = null;
        }
    }

    /**
     * 根据自定义消息的 custom_way（answer_start、answer_end、answer_change）处理答疑状态变化
     */
    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        if (msg == null) {
            return;
        }
        //1. 判断页面是什么类型
        if (activity instanceof DaYiChat1Activity) {
            //当前页面是答疑中页面，直接处理
            ((DaYiChat1Activity) activity).handleNewMessage(msg);
        } else {
            //其他页面
            try {
                DaYiCreateSolutionRep rep = ChatStudent.get().getRep();
                // Messages created before the current session are ignored; if getRep returns null,
                // this comparison throws and the outer catch logs it.
                if (msg.getTimestamp() < rep.getCreateTime()) {
                    return;
                }
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    V2TIMCustomElem customElem = msg.getCustomElem();
                    String dataStr = new String(customElem.getData());
                    // The payload is read as JSON into a map; a payload with no custom_way matches
                    // none of the branches.
                    Map customMap = GsonUtil.get().fromJson(dataStr, Map.class);
                    Object custom_way = customMap.get("custom_way");
                    if ("answer_start".equals(custom_way)) {
                        Timber.d("答疑已接通提醒弹窗");
                        if (rep != null) {
                            rep.setStartTime(TimeUtil.getTimestamp());
                        }
                        // On the waiting screen, the chat screen is opened and the waiting screen
                        // is finished; on any other screen, the teacher avatar is posted so an
                        // observer can show the enter popup.
                        if (activity instanceof DaYiCallTeacherActivity) {
                            DaYiCallTeacherActivity callTeacherActivity = (DaYiCallTeacherActivity) activity;
                            Routerfit.register(RouterApi.class).launchDaYiChat1Activity(1, 2, -1, null, null);
                            callTeacherActivity.finish();
                        } else {
                            GlobalInit.getAppVM().listenerDaYiEnterPopup.postValue(DataUtil.getStrValue(() -> rep.getTeacherInfo().getTeacherAvatar()));
                        }
                    } else if ("answer_end".equals(custom_way)) {
                        Timber.d("答疑结束关闭悬浮窗");
                        // The in-progress flag is removed before any UI work.
                        KVUtils.remove("key_da_yi_student_in_progress");
                        if (activity instanceof DaYiCallTeacherActivity) {
                            ((DaYiCallTeacherActivity) activity).finish();
                        }
                        DaYiFloat1Window.get().close();
                        // The end value is posted 500 ms later, after the waiting screen and the
                        // float window have closed; the lambda keeps customMap so it can read
                        // is_cancel.
                        handler.postDelayed(() -> {
                            int is_cancel = DataUtil.castInt(customMap.get("is_cancel"));
                            GlobalInit.getAppVM().listenerDaYiOverPopup.postValue(is_cancel);
                        }, 500);
                    } else if ("answer_change".equals(custom_way)) {
                        Timber.d("答疑老师切换");
                        //重新发送ChatBox内容
                        ChatStudent.checkDaYiStatus(rep1 -> {
                            DaYiCreateSolutionReq daYiReq = null;
                            try {
                                String value = (String) KVUtils.get("key_da_yi_ask_data", "");
                                daYiReq = GsonUtil.get().fromJson(value, DaYiCreateSolutionReq.class);
                            } catch (Exception e) {
                            }
                            if (daYiReq != null) {
                                DaYiAskActivity.sendDaYiInfo(rep1, daYiReq, null);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Shows the end popup only when both the session reply and the teacher info exist.
     */
    public static void showDaYiOverPopup(SuperBaseActivity activity, int isCancel) {
        DaYiCreateSolutionRep.Teacher teacherInfo = ChatStudent.get().getTeacherInfo();
        DaYiCreateSolutionRep rep = ChatStudent.get().getRep();
        if (rep != null && teacherInfo != null) {
            PopupDaYiOverExternal.show(activity, rep.getObjectId(), teacherInfo.getTeacherName(), teacherInfo.getTeacherAvatar(), isCancel);
        }
    }

    @Override
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> list) {
        if (activity instanceof DaYiChat1Activity) {
            ((DaYiChat1Activity) activity).handleReadReport(list);
        }
    }

    @Override
    public void onRecvMessageRevoked(String msgID) {
        if (activity instanceof DaYiChat1Activity) {
            ((DaYiChat1Activity) activity).handleInvoke(msgID);
        }
    }

    public static void addListenerMessage() {
        Timber.d("IM消息添加监听");
        //添加消息监听
        if (msgListener == null) {
            // Repeated calls do not register a second listener.
            ChatImCore.get().addMsgListener(msgListener = new DaYiMsg1Listener());
        }
    }

    public static void removeListenerMessage() {
        if (msgListener != null) {
            ChatImCore.get().removeMsgListener(msgListener);
            // Clearing the static also drops the bound screen, so screens must bind again after
            // the next addListenerMessage.
            msgListener = null;
        }
    }

}
