/*
 * Runs a one-to-one question-and-answer chat between a student and a teacher over the Tencent IM
 * SDK. After creation, query() posts the static request and maps the server status to a local
 * state: waiting or connected opens the chat, while out-of-hours or no-teacher shows a fallback
 * page that offers a support contact. The chat path logs into IM, re-initialising the SDK when the
 * app id differs, and then initChatView wires up input, the message list and paging through
 * ChatProvider and MessageListAdapter. Incoming custom messages whose "custom_way" is answer_start
 * or answer_end move currentStatus, which drives the toolbar timer, the queue row timer, the
 * back-press prompt and the floating window shown on exit.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.ActivityDaYiChatBinding;
import com.taltaro.lib_common.entity.dayi.DaYiKeFuTeacherRep;
import com.taltaro.lib_common.entity.dayi.SolutionQuestionRep;
import com.taltaro.lib_common.entity.dayi.SolutionQuestionReq;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.study_dayi.message.ChatProvider;
import com.taltaro.lib_common.study_dayi.message.DaYiMsgListener;
import com.taltaro.lib_common.study_dayi.message.MessageLayout;
import com.taltaro.lib_common.study_dayi.message.MessageListAdapter;
import com.taltaro.lib_common.study_dayi.message.MessageModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TExceptionType;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import timber.log.Timber;

/**
 * Chat screen that also acts as the TakePhoto result and permission listener, so gallery picks
 * come back here and are sent as image messages. currentStatus is the single piece of state most
 * methods branch on: values above zero (wait or connected) mean a live session, STATUS_OVER ends
 * it, and negative values mean the session was refused before any IM work started.
 */
public class DaYiChatActivity extends BaseVMActivity<ActivityDaYiChatBinding, BaseViewModel<DaYiChatActivity>> implements TakePhoto.TakeResultListener, InvokeListener, ChatMessageInfo {

    /**
     * 答疑接通
     */
    public static final String MSG_CUSTOM_TYPE_ANSWER_START = "answer_start";
    /**
     * 答疑结束
     */
    public static final String MSG_CUSTOM_TYPE_ANSWER_END = "answer_end";

    // 聊天消息一页拉取多少条
    private static final int MSG_PAGE_COUNT = 20;
    // 撤回超时的错误码
    protected static final int REVOKE_TIME_OUT = 6223;

    /**
     * 不在答疑时间
     */
    private static final int STATUS_NOT_IN_TIME = -1;
    /**
     * 没有老师
     */
    private static final int STATUS_NO_TEACHER = -2;
    /**
     * 等待连线
     */
    private static final int STATUS_WAIT = 1;
    /**
     * 连线中
     */
    private static final int STATUS_CONNECTED = 2;
    /**
     * 已结束
     */
    private static final int STATUS_OVER = 3;

    /**
     * Two input modes toggled by imgChoose; only these two values are ever assigned to
     * currentInputType, and each click flips to the other one.
     */
    private static final int INPUT_TYPE_KEYBOARD = 100;
    private static final int INPUT_TYPE_VOICE = 101;

    /**
     * Static, so the request survives across instances: initParam overwrites it from the intent,
     * executeAgain writes the returned objectId into it before re-querying, and query() reads that
     * objectId to decide whether this is a repeat question.
     */
    public static SolutionQuestionReq req;
    /**
     * Latest server response; null until the first query succeeds, and nearly every method returns
     * early while it is still null.
     */
    public SolutionQuestionRep rep;
    /**
     * Local file path of a screenshot passed in by the caller; showScreenshotView clears it after
     * use so the preview appears at most once per value.
     */
    private String screenshot;

    // 当前连线状态
    private int currentStatus;
    // 连线时长
    private int connectTime = 0;
    // 接口返回时的本地时间
    private int createTime = 0;
    // 是不是再次提问
    private boolean isAskAgain = false;
    // 当前输入模式
    private int currentInputType = INPUT_TYPE_KEYBOARD;
    // 老师的IM账号
    private String teacherImId = "";
    /**
     * A "teacher has received" prompt taken off the top of a full history page, held here so the
     * next, older page can put it back at its start.
     */
    private MessageModel tempTeacherMsg = null;
    // 是否正在拉取消息
    private boolean isLoading = false;
    // 是否还有更多历史消息
    private boolean mIsMore = true;

    /**
     * 是否允许退出时显示最小化悬浮窗
     */
    public static boolean isAllowReMindMin = true;
    /**
     * 是否已经弹出了最小化提醒弹窗
     */
    public static boolean isPopupReMindMin = false;

    /**
     * Ticks once a second while connected to advance the on-screen duration; cancelled whenever
     * the toolbar is refreshed and in onDestroy.
     */
    private Timer timerConnect;
    /**
     * Ticks once a second to age the queue row while waiting; replaced on each addQueueMsg and
     * cancelled by removeQueueMsg and onDestroy.
     */
    private Timer timerQueue;

    /**
     * Created lazily by getTakePhoto and wrapped by the library's invocation handler so permission
     * checks are routed through invoke().
     */
    private TakePhoto takePhoto;
    /**
     * Holds the pending call when a permission check answers WAIT.
     */
    private InvokeParam invokeParam;
    /**
     * Kept in a field so a repeated initChatView can detach the previous watcher before adding a
     * new one; without that each login would stack another watcher.
     */
    private TextWatcher textWatcher;
    private DaYiChatRecord chatRecord;
    private DaYiTeacherLeavePopup daYiTeacherLeavePopup;
    /**
     * Posts delayed UI work on the main thread; every posted task re-checks
     * isDestroyed/isFinishing because it may run after the screen has closed.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds the list data shown by messageListAdapter; created together with the adapter, so it
     * stays null until initChatView has run, and the IM callbacks check it before use.
     */
    protected ChatProvider mCurrentProvider;
    protected MessageListAdapter messageListAdapter;

    /**
     * Static, so the floating window outlives this screen: onDestroy creates or reuses it when a
     * session is still live, and onCreate closes it when the chat reopens.
     */
    public static DaYiFloatWindow daYiFloatWindow;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        // Returns the layout that the base activity inflates into the data binding.
        return R.layout.activity_da_yi_chat;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // With a null intent the static req keeps whatever an earlier instance stored.
        if (intent != null) {
            req = (SolutionQuestionReq) intent.getSerializableExtra("req");
            screenshot = intent.getStringExtra("screenshot");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto gets the saved state before the base class setup runs in super.onCreate.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        // Returning to the chat closes any floating window left by a previous instance's
        // onDestroy.
        if (daYiFloatWindow != null) {
            daYiFloatWindow.close();
        }
    }

    @Override
    protected void onDestroy() {
        // Both timers run their own threads, so they are cancelled here to stop ticks from
        // touching a destroyed screen.
        try {
            if (timerConnect != null) {
                timerConnect.cancel();
                timerConnect = null;
            }
            // 退出时 销毁排队定时器
            if (timerQueue != null) {
                timerQueue.cancel();
                timerQueue = null;
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        // 退出时，如果还没有结束咨询 就显示悬浮窗
        if (currentStatus != STATUS_OVER && currentStatus > 0 && isAllowReMindMin) {
            if (daYiFloatWindow == null) {
                daYiFloatWindow = new DaYiFloatWindow();
            }
            daYiFloatWindow.show();
        }

        // Detaches this instance from the global IM listener that initChatView bound, so new
        // messages stop being routed here.
        DaYiMsgListener.unBindActivity();

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards gallery results to TakePhoto, which reports back through takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // 无论是等待还是连线中 都进行拦截并提示最小化
        // 已结束或者因为前置拦截（不在工作日、没有老师）就不用拦截
        if (currentStatus != STATUS_OVER && currentStatus > 0 && !isPopupReMindMin) {
            DaYiRemindMinPopup daYiRemindMinPopup = new DaYiRemindMinPopup();
            daYiRemindMinPopup.setCancelable(false);
            daYiRemindMinPopup.show(getSupportFragmentManager(), "");
        } else {
            // Hides the soft keyboard before the normal back handling closes the screen.
            closeKeyboard(binding.editText);
            super.onBackPressed();
        }
    }

    @Override
    public void handleView() {
        // The custom back button goes through onBackPressed so it gets the same minimise
        // interception as the system back key.
        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });

        // Every screen state is decided by the server answer, so the request is fired as soon as
        // the views exist.
        query();
    }

    /**
     * 获取答疑相关信息
     */
    private void query() {
        // Loading stays visible until onNext or onError dismisses it; the auto-dispose converter
        // ties the subscription to this activity's lifecycle.
        showLoading();
        App.getRetrofit(HttpCommonApi.class)
                .solutionQuestion(req)
                .compose(RxUtils.httpResponseTransformer(SolutionQuestionRep.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<SolutionQuestionRep>() {
                    @Override
                    public void onNext(SolutionQuestionRep data) {
                        dismissLoading();
                        // A null body leaves all three layouts in their initial state.
                        if (data == null) return;

                        rep = data;
                        // 记录接口返回时的本地时间
                        createTime = TimeUtil.getTimestamp();
                        // 如果有objectId，说明是第二次提问
                        if (CommonUtil.isNotEmptyStr(req.getObjectId())) {
                            // Passed into each queue row as queueAgain.
                            isAskAgain = true;
                        }

                        // 设置当前连线状态
                        if (data.getStatus() == 3) {
                            // 如果不在工作日内 无论是第一次提交还是二次提交 都是不在工作日不允许提问
                            currentStatus = STATUS_NOT_IN_TIME;
                        } else if (data.getStatus() == 2) {
                            // 如果没有老师 无论是第一次提交还是二次提交 都是没有老师不允许提问
                            currentStatus = STATUS_NO_TEACHER;
                        } else if (data.getStatus() == 1) {
                            // 状态=1 连线中
                            currentStatus = STATUS_CONNECTED;
                        } else if (data.getStatus() == 0) {
                            // 状态=0 等待连线
                            currentStatus = STATUS_WAIT;
                        } else {
                            // Unknown server statuses map to 0, which is neither live nor a
                            // refusal, so all three layouts stay hidden below.
                            currentStatus = 0;
                        }

                        // 设置各个布局显示隐藏、数据等
                        binding.layoutChat.setVisibility(View.GONE);
                        // All three pages are hidden first so exactly one of them is shown again,
                        // or none when the status is 0.
                        binding.layoutNoTeacher.setVisibility(View.GONE);
                        binding.layoutNotInTime.setVisibility(View.GONE);
                        // 大于0说明已经在等待或者已经连线 此时直接开始连IM 就不用管其他东西了
                        // 例如如果排队进去了 那二次进来还能继续聊天 不需要管是不是今天的工作日、有没有新老师这些东西
                        if (currentStatus > 0) {
                            // For example, server status 0 maps to STATUS_WAIT = 1, which is above
                            // zero, so the chat layout is shown and initDaYiData starts the IM
                            // login.
                            binding.layoutChat.setVisibility(View.VISIBLE);
                            initDaYiData();
                        } else if (currentStatus == STATUS_NOT_IN_TIME) {
                            binding.layoutNotInTime.setVisibility(View.VISIBLE);
                            initNotInTime();
                        } else if (currentStatus == STATUS_NO_TEACHER) {
                            binding.layoutNoTeacher.setVisibility(View.VISIBLE);
                            initNoTeacher();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        dismissLoading();
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取客服老师信息
     */
    private void queryTeacherKeFu() {
        // Needs the study-center ids from the last response; without them no request is made.
        if (rep == null) return;
        if (rep.getStudyCenter() == null) return;

        showLoading();
        App.getRetrofit(HttpCommonApi.class)
                .getDaYiTeacherInfo(rep.getStudyCenter().getPowerId(), rep.getStudyCenter().getBanId())
                .compose(RxUtils.httpResponseTransformer(DaYiKeFuTeacherRep.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<DaYiKeFuTeacherRep>() {
                    @Override
                    public void onNext(DaYiKeFuTeacherRep data) {
                        dismissLoading();
                        if (data == null) return;

                        // The popup cannot be dismissed by tapping outside and gets the teacher
                        // object through its arguments bundle under the key "data".
                        DaYiKeFuPopup daYiKeFuPopup = new DaYiKeFuPopup();
                        daYiKeFuPopup.setCancelable(false);
                        DaYiKeFuPopup.Data sData = new DaYiKeFuPopup.Data();
                        sData.teacher = data.getTeacher();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", sData);
                        daYiKeFuPopup.setArguments(bundle);
                        daYiKeFuPopup.show(getSupportFragmentManager(), "");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    /**
     * 查询队列信息
     */
    private void queryQueue() {
        // Needs the teacher id from the last response to ask for that teacher's queue.
        if (rep == null) return;
        if (rep.getTeacherInfo() == null) return;

        // 等待连线中才查询队列
        if (currentStatus != STATUS_WAIT) return;

        App.getRetrofit(HttpCommonApi.class)
                .getDaYiQueue(rep.getTeacherInfo().getTeacherId())
                .compose(RxUtils.httpResponseTransformer(SolutionQuestionRep.Queue.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<SolutionQuestionRep.Queue>() {
                    @Override
                    public void onNext(SolutionQuestionRep.Queue data) {
                        // The fetched queue replaces rep's queue info so addQueueMsg can read it
                        // when it rebuilds the row.
                        if (data == null) return;

                        rep.setQueueInfo(data);

                        // 添加排队UI
                        addQueueMsg();
                    }
                });
    }

    /**
     * 查询老师状态
     */
    private void queryTeacherStatus() {
        // Polled from the connect timer every 60 seconds, and returns at once unless the session
        // is currently connected.
        if (rep == null) return;

        // 连线中才查询老师状态
        if (STATUS_CONNECTED != currentStatus) return;

        App.getRetrofit(HttpCommonApi.class)
                .checkSolutionTeacherStatus(rep.getObjectId())
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        // Only a response with loc_status equal to 1 is acted on; among those,
                        // im_status equal to 0 raises the teacher-left popup.
                        if (DataUtil.castInt(DataUtil.castMap(data).get("loc_status")) != 1) return;
                        if (DataUtil.castInt(DataUtil.castMap(data).get("im_status")) == 0) {
                            if (rep == null) return;
                            // An existing popup that is still showing blocks a second one, since
                            // the poll keeps firing every minute.
                            if (daYiTeacherLeavePopup != null) {
                                if (daYiTeacherLeavePopup.getDialog() != null && daYiTeacherLeavePopup.getDialog().isShowing()) {
                                    return;
                                }
                            }

                            daYiTeacherLeavePopup = new DaYiTeacherLeavePopup();
                            DaYiTeacherLeavePopup.Data data1 = new DaYiTeacherLeavePopup.Data();
                            data1.teacher = rep.getTeacherInfo();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", data1);
                            daYiTeacherLeavePopup.setArguments(bundle);
                            daYiTeacherLeavePopup.setCancelable(false);
                            daYiTeacherLeavePopup.show(getSupportFragmentManager(), "");
                        }
                    }

                    // Overridden without calling super.onError, so a failed poll produces no error
                    // handling from the base observer.
                    @Override
                    protected void onError(ApiException e) {
                    }
                });
    }

    /**
     * 供外部调用重新执行
     */
    public void executeAgain() {
        // Copies the session's objectId into the shared request, so the next query is treated as a
        // repeat question (isAskAgain) for the same session.
        if (rep == null) return;
        req.setObjectId(rep.getObjectId());
        query();
    }

    /**
     * 非工作时间初始化
     */
    private void initNotInTime() {
        if (rep == null) return;

        try {
            // Joins each working-time range as "start ~ end", with a newline only between ranges;
            // two ranges A–B and C–D become "A ~ B\nC ~ D".
            ArrayList<SolutionQuestionRep.WorkTime> times = rep.getWorkTime();
            if (times != null && !times.isEmpty()) {
                StringBuilder sb = new StringBuilder();

                int index = 0;
                for (SolutionQuestionRep.WorkTime item : times) {
                    if (index > 0) {
                        sb.append("\n");
                    }
                    sb.append(DataUtil.castString(item.getStart()));
                    sb.append(" ~ ");
                    sb.append(DataUtil.castString(item.getEnd()));
                    index++;
                }

                binding.textDayiStartTime.setText(sb.toString());
            }

            binding.btnNotInTimeKefu.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The support lookup runs only when a study center exists and
                    // CommonUtil.isEmptyStr does not report its banId/powerId pair as empty;
                    // otherwise the user is told to join a class first.
                    if (rep.getStudyCenter() != null && !CommonUtil.isEmptyStr(rep.getStudyCenter().getBanId(), rep.getStudyCenter().getPowerId())) {
                        queryTeacherKeFu();
                    } else {
                        T.show("请先加入班级");
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 没老师初始化
     */
    private void initNoTeacher() {
        if (rep == null) return;

        binding.btnNoTeacherKefu.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Same gate as the out-of-hours support button: a study center with banId and
                // powerId is needed before the teacher lookup runs.
                if (rep.getStudyCenter() != null && !CommonUtil.isEmptyStr(rep.getStudyCenter().getBanId(), rep.getStudyCenter().getPowerId())) {
                    queryTeacherKeFu();
                } else {
                    T.show("请先加入班级");
                }
            }
        });
    }

    /**
     * 答疑进行中初始化
     */
    private void initDaYiData() {
        try {
            // 不给关键信息就不继续执行
            if (rep == null) return;
            // Teacher info and Tencent credentials are both required; if either is missing the
            // chat layout stays visible but IM is never started.
            if (rep.getTeacherInfo() == null) return;

            // 获取老师的IM ID
            teacherImId = rep.getTeacherInfo().getTeacherImAccount();

            // 如果腾讯数据为空也不往下进行
            if (rep.getTencent() == null) return;
            // 如果已经连线中，重新计算实际的连线时间
            if (currentStatus == STATUS_CONNECTED) {
                // Restores the elapsed time from the server start time, clamped at zero; a start
                // 90 seconds ago gives connectTime = 90, and the timer then adds one per second.
                connectTime = Math.max(0, TimeUtil.getTimestamp() - TimeUtil.getTimestamp(rep.getStartTime()));
            }

            // The Tencent app id arrives in a loosely typed form and is cast to int; loginIm
            // treats 0 as "no id".
            loginIm(DataUtil.castInt(rep.getTencent().getSdkAppID()), rep.getTencent().getIdentifier(), rep.getTencent().getUserSig());
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * IM初始化
     */
    private void initChatView() {
        // Can run more than once, after a re-login triggered by executeAgain, so the adapter is
        // created only when the list has none, and the text watcher is swapped rather than added
        // again.
        try {
            // 注册全局监听
            DaYiMsgListener.addListenerMessage();
            // Binding this instance is what lets the global listener call handleNewMessage,
            // handleReadReport and handleInvoke here.
            DaYiMsgListener.bindActivity(this);

            // 录音功能初始化
            chatRecord = new DaYiChatRecord(this, binding);

            // 初始化顶部Bar
            refreshToolBar(currentStatus);

            // 初始化消息列表
            if (binding.messageLayout.getAdapter() == null) {
                // The provider is created together with the adapter; loadChatMessages later hands
                // it to the adapter with setDataSource on the first page.
                messageListAdapter = new MessageListAdapter(this);
                mCurrentProvider = new ChatProvider();
                binding.messageLayout.setAdapter(messageListAdapter);
            }
            initMessageLayout();

            // 注册左侧输入选择事件
            binding.imgChoose.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Switching to voice hides the text row, shows the hold-to-talk button and
                    // closes the keyboard; switching back restores the text row.
                    if (currentInputType == INPUT_TYPE_KEYBOARD) {
                        currentInputType = INPUT_TYPE_VOICE;
                        binding.imgChoose.setImageDrawable(App.getSafeDrawable(R.mipmap.dayi_chat_voice));
                        binding.layoutEdit.setVisibility(View.GONE);
                        binding.btnVoice.setVisibility(View.VISIBLE);
                        closeKeyboard(binding.editText);
                    } else if (currentInputType == INPUT_TYPE_VOICE) {
                        currentInputType = INPUT_TYPE_KEYBOARD;
                        binding.imgChoose.setImageDrawable(App.getSafeDrawable(R.mipmap.dayi_chat_keyboard));
                        binding.btnVoice.setVisibility(View.GONE);
                        binding.layoutEdit.setVisibility(View.VISIBLE);
                    }
                }
            });

            // 注册照片选择事件
            binding.imgGallery.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    takePhotoFromGallery();
                }
            });

            // 绑定录音响应事件
            chatRecord.setTouchListener();

            // 移除旧的输入框变化事件
            if (textWatcher != null) {
                // Without this removal a second initChatView would leave two watchers on the same
                // field.
                binding.editText.removeTextChangedListener(textWatcher);
            }

            // 注册焦点变化
            binding.editText.setOnFocusChangeListener((v, hasFocus) -> {
                // Scrolls to the newest message after a 500 ms delay, giving the keyboard time to
                // resize the layout first.
                if (hasFocus) {
                    Timber.d("获得焦点");
                    handler.postDelayed(() -> {
                        if (!isDestroyed() && !isFinishing()) {
                            binding.messageLayout.scrollToEnd();
                        }
                    }, 500);
                }
            });
            // 注册键盘弹出事件
            binding.editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timber.d("点击了输入框");
                    // Clicking an already focused field does not fire a focus change, so the click
                    // repeats the delayed scroll.
                    handler.postDelayed(() -> {
                        if (!isDestroyed() && !isFinishing()) {
                            binding.messageLayout.scrollToEnd();
                        }
                    }, 500);
                }
            });

            // 注册输入框变化事件
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The send icon shows its disabled image whenever CommonUtil.isEmptyStr
                    // reports the text as empty.
                    boolean isEmpty = CommonUtil.isEmptyStr(binding.editText.getText().toString());
                    binding.imgSend.setImageDrawable(App.getSafeDrawable(isEmpty ? R.mipmap.dayi_chat_send_disable : R.mipmap.dayi_chat_send));
                }
            };
            binding.editText.addTextChangedListener(textWatcher);
            binding.imgSend.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    String text = binding.editText.getText().toString();
                    // Empty input is ignored; otherwise the text is sent as a new message and the
                    // field is cleared.
                    if (CommonUtil.isEmptyStr(text)) return;

                    MessageInfo message = MessageInfoUtil.buildTextMessage(text);
                    sendMessage(message, false);
                    binding.editText.setText("");
                }
            });

            // A waiting session shows its queue row 200 ms later, after the first history load has
            // begun filling the provider.
            if (currentStatus == STATUS_WAIT) {
                handler.postDelayed(() -> {
                    if (!isDestroyed() && !isFinishing()) {
                        addQueueMsg();
                    }
                }, 200);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 刷新Toolbar布局数据
     */
    private void refreshToolBar(int connectStatus) {
        // Sets the new status before drawing, so refreshToolBar is also the way the rest of the
        // class moves between states, not only a repaint.
        if (rep == null) return;
        currentStatus = connectStatus;
        try {
            // 取消计时器
            if (timerConnect != null) {
                // The old timer is cancelled first so a new connected state never runs two tickers
                // at once.
                timerConnect.cancel();
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        try {
            // 加载头像
            Glide.with(DaYiChatActivity.this)
                    .load(rep.getTeacherInfo() == null ? "" : rep.getTeacherInfo().getAvatar())
                    .placeholder(R.mipmap.user_img_default_avatar)
                    .into(binding.imgAvatarTeacher);
            Glide.with(DaYiChatActivity.this)
                    .load(rep.getUserInfo() != null ? rep.getUserInfo().getHeadimgurl() : "")
                    .placeholder(R.mipmap.user_img_default_avatar)
                    .into(binding.imgAvatarMyself);

            // Waiting uses a dimmed avatar area and the waiting animation; the connected branch
            // starts the per-second clock; every other status, STATUS_OVER included, falls into
            // the ended look.
            if (currentStatus == STATUS_WAIT) {
                // 等待中 头像区域透明度
                binding.viewAvatarTeacher.setAlpha(0.7f);
                binding.viewAvatarMyself.setAlpha(0.7f);

                // 等待中头像动画
                Glide.with(DaYiChatActivity.this).load(R.mipmap.dayi_avatar_connect_wait).into(binding.imgAvatarGif);

                // 等待连线
                binding.textStatus.setText("等待连线");
                binding.textStatus.setTextColor(App.getSafeColor(R.color.nTextColorGrey1));
            } else if (currentStatus == STATUS_CONNECTED) {
                // 进行中 头像区域透明度
                binding.viewAvatarTeacher.setAlpha(CommonUtil.isNightThemImmediate() ? 0.4f : 0.0f);
                binding.viewAvatarMyself.setAlpha(CommonUtil.isNightThemImmediate() ? 0.4f : 0.0f);

                // 进行中头像动画
                Glide.with(DaYiChatActivity.this).load(R.mipmap.dayi_avatar_connect).into(binding.imgAvatarGif);

                // 连线中 初始化计时器
                binding.textStatus.setText(String.format("连线中 %s", TimeUtil.formatSecond(connectTime)));
                binding.textStatus.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
                // Starts after one second and repeats every second; a display starting at 59
                // reaches 60 on the first tick, and since 60 % 60 == 0 the teacher status is
                // polled then and every 60 seconds after.
                timerConnect = new Timer();
                timerConnect.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (isDestroyed() || isFinishing()) return;
                        try {
                            // TimerTask runs on a background thread, so the counter and the label
                            // are updated on the UI thread.
                            runOnUiThread(() -> {
                                connectTime++;
                                binding.textStatus.setText(String.format("连线中 %s", TimeUtil.formatSecond(connectTime)));

                                if (connectTime % 60 == 0) {
                                    queryTeacherStatus();
                                }
                            });
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                }, 1000, 1000);
            } else {
                // 已结束 头像区域透明度
                binding.viewAvatarTeacher.setAlpha(0.7f);
                binding.viewAvatarMyself.setAlpha(0.7f);

                // 已结束头像动画
                Glide.with(DaYiChatActivity.this).load(R.mipmap.dayi_avatar_connect_wait).into(binding.imgAvatarGif);

                // 已结束
                binding.textStatus.setText("已结束");
                binding.textStatus.setTextColor(App.getSafeColor(R.color.nTextColorGrey1));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 刷新聊天区域布局
     * 用于当结束后 关闭最下方输入框并且禁用长按消息菜单
     */
    private void refreshChatLayout(boolean allow) {
        // Used both when setting up the list and when a session ends; disallowing hides the bottom
        // input bar and removes the item listener, so long-press menus stop working.
        closeKeyboard(binding.editText);

        // 如果允许消息添加点击事件
        binding.layoutBottom.setVisibility(allow ? View.VISIBLE : View.GONE);
        if (allow) {
            binding.messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
                @Override
                public void onUserIconClick(View view, int position, MessageInfo info) {

                }

                @Override
                public void onUserIconLongClick(View view, int position, MessageInfo info) {

                }

                @Override
                public void onMessageLongClick(View view, int position, MessageInfo info) {
                    // Only long-press is handled; it opens the copy/delete/revoke menu for that
                    // item, and the two avatar callbacks do nothing.
                    binding.messageLayout.showItemPopMenu(position - 1, info, view, false, null);
                }
            });
        } else {
            binding.messageLayout.setOnItemClickListener(null);
        }

    }

    private void initMessageLayout() {
        // Input and message menus are enabled only for the two live statuses.
        refreshChatLayout(currentStatus == STATUS_WAIT || currentStatus == STATUS_CONNECTED);

        binding.messageLayout.setLoadMoreMessageHandler(() -> {
            // 拉取消息时需要传入该会话已有的消息，用于获取拉取的起始位置
            int count = messageListAdapter.getItemCount();
            MessageInfo messageInfo = null;
            if (count > 1) {
                for (int i = 1; i < count; i++) {
                    MessageModel messageModel = messageListAdapter.getItem(i);
                    if (messageModel.messageInfo != null) {
                        messageInfo = messageModel.messageInfo;
                        break;
                    }
                }
            }
            loadChatMessages(messageInfo);
        });

        binding.messageLayout.setEmptySpaceClickListener(() -> closeKeyboard(binding.editText));

        binding.messageLayout.setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {

            @Override
            public void onCopyClick(int position, MessageInfo info) {
                try {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cm == null) return;
                    if (info == null) return;

                    // Only text messages are copied, using the text element of the underlying IM
                    // message under the label "message".
                    if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
                        ClipData clipData = ClipData.newPlainText("message", info.getTimMessage().getTextElem().getText());
                        cm.setPrimaryClip(clipData);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            @Override
            public void onSendMessageClick(MessageInfo msg, boolean retry) {
                sendMessage(msg, retry);
            }

            @Override
            public void onDeleteMessageClick(int position, MessageInfo msg) {
                deleteMessage(position, msg);
            }

            @Override
            public void onRevokeMessageClick(int position, MessageInfo msg) {
                revokeMessage(position, msg);
            }
        });
        // A null anchor loads the newest page and clears whatever the provider held before.
        loadChatMessages(null);
    }

    /**
     * 显示截屏图
     */
    public void showScreenshotView() {
        if (rep == null) return;
        // The preview is shown only during a live session and only when a screenshot path is still
        // pending.
        if (currentStatus != STATUS_WAIT && currentStatus != STATUS_CONNECTED) return;
        if (CommonUtil.isEmptyStr(screenshot)) return;

        File file = new File(screenshot);
        // The path is cleared right away, so later calls find it empty and return.
        screenshot = "";

        binding.layoutScreen.setVisibility(View.VISIBLE);
        Glide.with(this).load(file).into(binding.imgScreenshot);
        binding.layoutScreen.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.layoutScreen.setVisibility(View.GONE);
                // Tapping the preview hides it and sends the same file as an image message.
                MessageInfo message = MessageInfoUtil.buildImageMessage(Uri.fromFile(file), true);
                sendMessage(message, false);
            }
        });

        // 5S后消失
        handler.postDelayed(() -> {
            if (!isDestroyed() && !isFinishing()) {
                binding.layoutScreen.setVisibility(View.GONE);
            }
        }, 5000);
    }

    /**
     * IM登录
     */
    private void loginIm(int appId, String userId, String userSig) {
        // Login is skipped when the app id is 0, when CommonUtil.isEmptyStr reports the
        // id/signature pair empty, or when the app user is not logged in.
        if (appId == 0) return;
        if (CommonUtil.isEmptyStr(userId, userSig)) return;
        if (!SettingUtils.getLoginState()) return;

        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        // 登录IM
        if (appId != ImCore.CURRENT_SDK_ID) {
            showLoading();

            // SDKID不同，要退出重新登录
            if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                V2TIMManager.getInstance().logout(new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        // A logout failure still carries on with re-initialising and logging in,
                        // so both logout outcomes follow the same path.
                        try {
                            Timber.d("退出登录失败 %s %s", code, desc);
                            reInitIm(appId);
                            loginImReal(userId, userSig);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            Timber.d("退出登录成功");
                            reInitIm(appId);

                            // 先退出登陆，再切换SDK版本，切完后再次登陆
                            loginImReal(userId, userSig);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                });
            } else {
                // 如果没有登陆，直接重新初始化，再登陆就行
                reInitIm(appId);
                loginImReal(userId, userSig);
            }
        } else {
            // SDK不需要重新初始化
            if (loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
                showLoading();
                loginImReal(userId, userSig);
            } else {
                initChatView();
            }
        }
    }

    /**
     * IM重新初始化
     */
    private void reInitIm(int appId) {
        try {
            // Tears down the UI kit before initialising IM again with the new app id.
            TUIKit.unInit();
            GlobalInit.initTxIm(App.getApp(), appId);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 实际登录IM
     */
    private void loginImReal(String userId, String userSig) {
        // 执行登录IM
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String errorMsg) {
                try {
                    // Callbacks can arrive after the screen closed, so the loading dialog and
                    // toasts are touched only while the activity is alive.
                    if (!isDestroyed() && !isFinishing()) {
                        dismissLoading();
                        T.show(String.format("登录答疑系统失败 %s", code));
                        Timber.e("登录IM失败 %s %s", code, errorMsg);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            @Override
            public void onSuccess() {
                try {
                    if (!isDestroyed() && !isFinishing()) {
                        dismissLoading();
                        // The chat view is built only after a successful login; on failure only a
                        // toast with the error code is shown.
                        initChatView();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
    }

    /**
     * Called by the global message listener for each incoming IM message.
     */
    public void handleNewMessage(V2TIMMessage timMessage) {
        Timber.d("收到新消息 %s", timMessage);

        if (isDestroyed() || isFinishing()) return;
        if (rep == null) return;

        List<MessageInfo> data = MessageInfoUtil.TIMMessage2MessageInfo(timMessage);
        if (data == null || data.size() == 0) return;

        // Messages from anyone other than the session's teacher are dropped, so only teacher
        // messages reach the list and are marked as read.
        if (TextUtils.isEmpty(timMessage.getUserID())) return;
        if (!teacherImId.equals(timMessage.getUserID())) return;

        // A single flag for the whole batch: if any custom element is an answer start or end
        // signal, none of the converted items are added to the list.
        boolean isShow = true;
        for (MessageInfo messageInfo : data) {
            try {
                if (messageInfo.getTimMessage() == null) continue;
                if (messageInfo.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) continue;

                // Reads the custom payload as JSON into a map and switches on its "custom_way"
                // value.
                V2TIMCustomElem customElem = timMessage.getCustomElem();
                String text = new String(customElem.getData());
                Map<String, Object> parseMap = GsonUtil.get().fromJson(text, Map.class);
                Object cKey = parseMap.get("custom_way");
                if (MSG_CUSTOM_TYPE_ANSWER_START.equals(cKey)) {
                    Timber.d("答疑接通");
                    // 接通与结束的消息不显示在列表中
                    isShow = false;
                    // 答疑接通
                    refreshToolBar(STATUS_CONNECTED);
                    removeQueueMsg();
                } else if (MSG_CUSTOM_TYPE_ANSWER_END.equals(cKey)) {
                    Timber.d("答疑结束提醒弹窗");
                    isShow = false;
                    // Answer end moves to STATUS_OVER, hides the input bar and then shows a
                    // non-cancellable ending popup carrying the session id and teacher name.
                    refreshToolBar(STATUS_OVER);
                    refreshChatLayout(false);
                    runOnUiThread(() -> {
                        try {
                            if (isDestroyed() || isFinishing()) return;
                            DaYiOverPopup daYiOverPopup = new DaYiOverPopup();
                            daYiOverPopup.setCancelable(false);
                            DaYiOverPopup.Data sData = new DaYiOverPopup.Data();
                            sData.objectId = rep.getObjectId();
                            sData.teacherName = rep.getTeacherInfo() == null ? "" : rep.getTeacherInfo().getTeacherName();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", sData);
                            daYiOverPopup.setArguments(bundle);
                            daYiOverPopup.show(getSupportFragmentManager(), "");
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    });
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        if (mCurrentProvider != null && isShow) {
            mCurrentProvider.addMessageInfoList(MessageModel.getList(data, this));
        }

        // 上报已读
        V2TIMManager.getMessageManager().markC2CMessageAsRead(timMessage.getUserID(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Timber.d("addMessage() markC2CMessageAsRead success");
            }

            @Override
            public void onError(int code, String desc) {
                Timber.d("addMessage() markC2CMessageAsRead failed, code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Called by the global listener with read receipts for sent messages.
     */
    public void handleReadReport(List<V2TIMMessageReceipt> list) {
        try {
            Timber.d("收到阅读报告 %s", list);
            if (isDestroyed() || isFinishing()) return;
            if (list.size() == 0) return;

            // Starts from the first receipt and replaces it with any later receipt from the
            // teacher; with teacher receipts at times 5 and 9, the one at 9 is passed on to mark
            // messages read.
            V2TIMMessageReceipt max = list.get(0);
            for (V2TIMMessageReceipt v2TIMMessageReceipt : list) {
                if (TextUtils.equals(v2TIMMessageReceipt.getUserID(), teacherImId) &&
                        max.getTimestamp() < v2TIMMessageReceipt.getTimestamp()) {
                    max = v2TIMMessageReceipt;
                }
            }
            if (mCurrentProvider != null) {
                mCurrentProvider.updateReadMessage(max);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Called when the other side revokes a message; the provider marks the item with that id as
     * revoked.
     */
    public void handleInvoke(String messageId) {
        Timber.i("收到消息撤回 msgID = %s", messageId);
        if (mCurrentProvider != null) {
            mCurrentProvider.updateMessageRevoked(messageId);
        }
    }

    private void loadChatMessages(final MessageInfo lastMessageInfo) {
        // Stops a second page request while one is in flight; both result callbacks reset the
        // flag.
        if (isLoading) return;

        isLoading = true;

        // 不拉取更多就添加一个空数据 用于显示和隐藏 metadataLayout
        if (!mIsMore) {
            mCurrentProvider.addMessageInfo(null, false);
            isLoading = false;
            return;
        }

        // A null anchor means the first, newest page, so old rows are cleared before reloading.
        if (lastMessageInfo == null) {
            mCurrentProvider.clear();
        }

        // Fetches one page of C2C history with the teacher, older than the anchor when one is
        // given.
        ImCore.getC2CHistoryMessageList(
                teacherImId,
                lastMessageInfo,
                (data) -> {
                    try {
                        isLoading = false;
                        if (isDestroyed() || isFinishing()) return;
                        List<MessageModel> allData = new ArrayList<>();

                        // A prompt deferred from the previous page is placed first in this page.
                        if (tempTeacherMsg != null) {
                            allData.add(0, tempTeacherMsg);
                            tempTeacherMsg = null;
                        }

                        for (int i = 0; i < data.size(); i++) {
                            // 是否作为答疑提示处理（处理后不再添加普通消息UI）
                            boolean isShow = false;
                            MessageInfo messageInfo = data.get(i);
                            if (messageInfo.getTimMessage() != null && messageInfo.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                try {
                                    V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
                                    String text = new String(customElem.getData());
                                    Map<String, Object> parseMap = GsonUtil.get().fromJson(text, Map.class);
                                    Object cKey = parseMap.get("custom_way");
                                    // An answer-end signal is not shown itself; when it is older
                                    // than this session's creation time, a first-message prompt
                                    // (flag 1) tied to it is put in its place.
                                    if (MSG_CUSTOM_TYPE_ANSWER_END.equals(cKey)) {
                                        isShow = true;
                                        // 如果答疑结束 判断是否小于创建时间 小于创建时间的要手动把结束加上（跟随在老师消息后面）
                                        // 消息时间不是毫秒 所以不用除以1000
                                        if (messageInfo.getMsgTime() < TimeUtil.getTimestamp(rep.getCreateTime())) {
                                            MessageModel modelTeacher = addTeacherFirstMsg(messageInfo, false, false);
                                            if (modelTeacher != null) {
                                                allData.add(modelTeacher);
                                            }
                                        }
                                    } else if (MSG_CUSTOM_TYPE_ANSWER_START.equals(cKey)) {
                                        // An answer-start signal is replaced by a "teacher
                                        // received" prompt (flag 2) only when the list built so
                                        // far is not empty and its last item is not of type -6001.
                                        isShow = true;
                                        // 答疑接通 如果上一条已经是已接收提示 不用再手动添加
                                        MessageModel last = ListUtil.last(allData);
                                        if (last != null && last.type != -6001) {
                                            MessageModel modelTeacher = addTeacherReceiveMsg(messageInfo, false, false);
                                            if (modelTeacher != null) {
                                                allData.add(modelTeacher);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                            }

                            // 如果不是答疑提示类型就添加普通消息UI
                            if (!isShow) {
                                // Every message not handled as a signal above is added as a normal
                                // row.
                                allData.add(MessageModel.get(messageInfo, this));
                            }
                        }

                        // 此时如果已接收的提示是处于第一条的
                        // 说明它属于更早一页的消息 先移除 等下一页拉取时再添加
                        MessageModel modelFirst = ListUtil.first(allData);
                        // A received prompt left at the top belongs with older messages; it is
                        // carried over only when the page was full (at least MSG_PAGE_COUNT = 20
                        // items), since a shorter page means there is nothing older to load.
                        if (modelFirst != null && modelFirst.type == -6001 && modelFirst.flag == 2) {
                            allData.remove(modelFirst);
                            // 如果还有更多消息 暂存到下一页再添加
                            if (data.size() >= MSG_PAGE_COUNT) {
                                tempTeacherMsg = modelFirst;
                            }
                        }

                        // The page is handed to the provider in one call; on the first page the
                        // adapter is then pointed at the provider.
                        mCurrentProvider.addMessageList(allData, true);

                        if (lastMessageInfo == null) {
                            messageListAdapter.setDataSource(mCurrentProvider);
                        }
                        // A page shorter than 20, for example 13 messages, is treated as the last
                        // one, so later load-more calls only add the null placeholder.
                        if (data.size() < MSG_PAGE_COUNT) {
                            mIsMore = false;

                            if (currentStatus == STATUS_WAIT) {
                                // 第一页（最后一页） 把咨询提示放到最后
                                addTeacherFirstMsg(null, true, true);
                            }
                        }

                        // 等待连线时 此时添加一条聊天UI（添加老师已接收数据）
                        if (currentStatus == STATUS_WAIT && lastMessageInfo == null && !data.isEmpty()) {
                            MessageInfo last = ListUtil.last(data);
                            if (last.getTimMessage() != null && last.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                addTeacherReceiveMsg(null, false, true);
                            }
                        }

                        if (lastMessageInfo == null) {
                            // 首次加载后展示截屏图
                            handler.postDelayed(() -> {
                                if (!isDestroyed() && !isFinishing()) {
                                    showScreenshotView();
                                }
                            }, 1000);
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                },
                (error) -> {
                    try {
                        isLoading = false;
                        if (isDestroyed() || isFinishing()) return;
                        // A failed page load only shows the error text; the next load-more call
                        // tries again because isLoading has been reset.
                        T.show(error);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * 发送消息
     *
     * @param msg   发送的消息
     * @param retry 是消息重发还是新消息
     */
    public void sendMessage(final MessageInfo msg, boolean retry) {
        try {
            if (msg == null) return;
            // A message already in the sending state is ignored, so double taps on retry do not
            // send it twice.
            if (msg.getStatus() == MessageInfo.MSG_STATUS_SENDING) return;

            msg.setSelf(true);
            msg.setRead(true);

            V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
            // Offline push is turned off for messages sent from this chat.
            offlinePushInfo.disablePush(true);

            // The SDK returns the message id at once, before either callback; it is stored on the
            // message so later updates and revokes can find it.
            String msgID = V2TIMManager.getMessageManager().sendMessage(
                    msg.getTimMessage(),
                    teacherImId,
                    null,
                    V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                    false,
                    offlinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            try {
                                if (isDestroyed() || isFinishing()) return;
                                Timber.d("sendMessage onSuccess:%s", v2TIMMessage.getMsgID());
                                // On success the message takes the server timestamp and its row is
                                // refreshed; on failure it is marked failed so the row can offer a
                                // resend.
                                msg.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                                msg.setMsgTime(v2TIMMessage.getTimestamp());
                                mCurrentProvider.updateMessageInfo(MessageModel.get(msg, DaYiChatActivity.this));
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            try {
                                if (isDestroyed() || isFinishing()) return;
                                Timber.d("sendMessage fail:" + code + "=" + desc);
                                msg.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                                mCurrentProvider.updateMessageInfo(MessageModel.get(msg, DaYiChatActivity.this));
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                    });
            Timber.i("sendMessage msgID:%s", msgID);

            msg.setId(msgID);
            // 界面消息展示
            if (msg.getMsgType() < MessageInfo.MSG_TYPE_TIPS) {
                msg.setStatus(MessageInfo.MSG_STATUS_SENDING);
                if (retry) {
                    mCurrentProvider.resendMessageInfo(MessageModel.get(msg, this));
                } else {
                    mCurrentProvider.addMessageInfo(MessageModel.get(msg, this), false);
                }
            }

            // 如果不是重发消息 且是等待连线的状态
            // 此时 需要把之前的已接收提示清除 然后重新添加一条已接收
            if (!retry && currentStatus == STATUS_WAIT) {
                int successIndex = ListUtil.findLastIndex(mCurrentProvider.getDataSource(), messageModel -> messageModel.type == -6001 && messageModel.flag == 2);
                if (successIndex >= 0) {
                    mCurrentProvider.remove(successIndex);
                }
                // 添加老师已接收
                addTeacherReceiveMsg(null, false, true);

                // 查询队列信息
                queryQueue();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 删除消息
     */
    public void deleteMessage(int position, MessageInfo info) {
        try {
            // The row is removed only when the IM message reports it was deleted, so a failed
            // delete leaves the list unchanged.
            if (info.remove()) {
                mCurrentProvider.remove(position);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 撤回消息
     */
    public void revokeMessage(int position, final MessageInfo messageInfo) {
        V2TIMManager.getMessageManager().revokeMessage(messageInfo.getTimMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                try {
                    if (isDestroyed() || isFinishing()) return;
                    mCurrentProvider.updateMessageRevoked(messageInfo.getId());
                    // After a revoke the row is marked revoked and the conversation list is
                    // reloaded.
                    ConversationManagerKit.getInstance().loadConversation(null);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            @Override
            public void onError(int code, String desc) {
                try {
                    if (isDestroyed() || isFinishing()) return;
                    // Error code 6223 means the revoke window has passed, shown as a two-minute
                    // notice; any other code is shown with its description.
                    if (code == REVOKE_TIME_OUT) {
                        T.show("消息发送已超过2分钟");
                    } else {
                        T.show("撤回失败:" + code + "=" + desc);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
    }

    /**
     * 增加排队UI
     */
    public void addQueueMsg() {
        try {
            List<MessageModel> dataSource = mCurrentProvider.getDataSource();
            // At most one queue row exists: any existing one is removed before a new one is built,
            // even if the queue data turns out to be missing.
            int queueIndex = ListUtil.findFirstIndex(dataSource, messageModel -> messageModel.type == -6002);
            if (queueIndex >= 0) {
                mCurrentProvider.remove(queueIndex);
            }

            // 需要保证有队列信息才开始显示
            if (rep == null) return;
            if (rep.getQueueInfo() == null) return;

            final MessageModel messageModel = new MessageModel();
            messageModel.type = -6002;
            // 排队时间 = 当前时间 - 接口返回时间 + 服务器时间 - 服务器创建时间
            messageModel.queueTime = TimeUtil.getTimestamp()
                    - createTime
                    + DataUtil.castInt(rep.getServerTime())
                    - TimeUtil.getTimestamp(rep.getCreateTime());
            messageModel.queueTotal = rep.getQueueInfo().getAllNum();
            messageModel.queueCurrent = rep.getQueueInfo().getNumber();
            messageModel.queueAgain = isAskAgain;
            mCurrentProvider.addMessageInfo(messageModel, false);

            if (timerQueue != null) {
                try {
                    timerQueue.cancel();
                } catch (Exception e) {
                }
            }
            // The previous queue timer is cancelled and a new one ticks every second from one
            // second on.
            timerQueue = new Timer();
            timerQueue.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        runOnUiThread(() -> {
                            try {
                                if (isDestroyed() || isFinishing()) return;
                                // 如果当前排队UI已经删除了 就不需要继续计时了
                                int index = ListUtil.findFirstIndex(dataSource, model -> model.type == -6002);
                                // Once the queue row has been removed, a tick does nothing until
                                // the timer is cancelled.
                                if (index < 0) return;

                                // The same model object is incremented and refreshed in place, so
                                // the row counts up without being rebuilt.
                                messageModel.queueTime++;
                                mCurrentProvider.updateMessageByEqual(messageModel);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        });
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }, 1000, 1000);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 删除排队UI
     */
    public void removeQueueMsg() {
        try {
            // Removes the queue row and cancels its timer; called when the teacher connects.
            int index = ListUtil.findFirstIndex(mCurrentProvider.getDataSource(), messageModel -> messageModel.type == -6002);
            if (index >= 0) {
                mCurrentProvider.remove(index);
            }
            if (timerQueue == null) return;
            try {
                timerQueue.cancel();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 创建时添加在第一的老师消息
     */
    public MessageModel addTeacherFirstMsg(MessageInfo messageInfo, boolean isLocal, boolean isSave) {
        SolutionQuestionRep.UserInfo userInfo = getUserInfo();
        // The prompt greets the student by nickname and asks them to describe the question; with
        // no user info the text is empty.
        String text = userInfo != null ? String.format("%s学员，请描述你的问题让老师帮助你快速解答", DataUtil.castString(userInfo.getNickname())) : "";

        MessageModel model = new MessageModel();
        model.text = text;
        // flag 1 marks the opening prompt and flag 2 the received prompt; loadChatMessages and
        // sendMessage tell them apart by this flag.
        model.flag = 1;
        model.messageInfo = messageInfo;
        // 添加该数据到当前数据界面
        addTeacherMsg(model, isLocal, isSave);
        return model;
    }

    /**
     * 添加老师已接收问题的提示消息
     */
    public MessageModel addTeacherReceiveMsg(MessageInfo messageInfo, boolean isLocal, boolean isSave) {
        SolutionQuestionRep.UserInfo userInfo = getUserInfo();
        // Same shape as the opening prompt, with flag 2 and a text saying the teacher has received
        // the question.
        String text = userInfo != null ? String.format("%s学员，老师已收到你的问题，正在火速处理中~", DataUtil.castString(userInfo.getNickname())) : "";

        MessageModel model = new MessageModel();
        model.text = text;
        model.flag = 2;
        model.messageInfo = messageInfo;
        // 添加该数据到当前数据界面
        addTeacherMsg(model, isLocal, isSave);
        return model;
    }

    public void addTeacherMsg(MessageModel model, boolean isLocal, boolean isSave) {
    }

    /**
     * Gives list rows the teacher data from the last response, or null before any response.
     */
    public SolutionQuestionRep.TeacherInfo getTeacherInfo() {
        if (rep == null) return null;
        return rep.getTeacherInfo();
    }

    public SolutionQuestionRep.UserInfo getUserInfo() {
        if (rep == null) return null;
        return rep.getUserInfo();
    }

    @Override
    public BaseViewModel<DaYiChatActivity> bindViewModel(ActivityDaYiChatBinding binding) {
        return null;
    }

    @Override
    public MessageModel.FriendInfo getFriendInfo() {
        return null;
    }

    @Override
    public MessageModel.MyselfInfo getMyselfInfo() {
        return null;
    }

    /**
     * 取消选择图片
     */
    @Override
    public void takeCancel() {
        Timber.d("用户取消选择图片");
    }

    /**
     * 拍照返回成功
     */
    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed image path, so the file sent is the output of the Luban compression
        // set in configCompress.
        File file = new File(result.getImage().getCompressPath());
        Timber.d("图片位置 %s", file.getAbsolutePath());
        Timber.d("图片大小 %s", file.length());

        MessageInfo messageInfo = MessageInfoUtil.buildImageMessage(Uri.fromFile(file), false);
        sendMessage(messageInfo, false);
    }

    /**
     * 拍照返回错误
     */
    @Override
    public void takeFail(TResult result, String msg) {
        // A URI parse failure is replaced by a hint to pick from the system gallery; a message
        // containing the word for permission opens the app settings page before the toast.
        if (msg != null && msg.contains(TExceptionType.TYPE_URI_PARSE_FAIL.getStringValue())) {
            msg = "无法获取图片，请从系统相册中选取";
        }
        if (msg != null && msg.contains("权限")) {
            CommonUtil.skipApplicationSettings(this);
        }
        T.show(msg);
    }

    private void takePhotoFromGallery() {
        getTakePhoto().onPickFromGallery();
    }

    private TakePhoto getTakePhoto() {
        // The TakePhoto instance is created once, but compression is reapplied on each call.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler
                    .of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        configCompress(takePhoto);
        return takePhoto;
    }

    private void configCompress(TakePhoto takePhoto) {
        // Luban compression is capped at 1024 * 1024 = 1,048,576 bytes.
        LubanOptions mLubanOptions = new LubanOptions.Builder().setMaxSize(1024 * 1024).create();
        CompressConfig.ofLuban(mLubanOptions).enableReserveRaw(false);
        takePhoto.onEnableCompress(CompressConfig.ofLuban(mLubanOptions), false);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks the permission manager about the pending TakePhoto method; a WAIT answer keeps the
        // call in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
