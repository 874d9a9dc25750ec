/*
 * Runs one question-and-answer chat between a student and a teacher over the Tencent IM SDK. The
 * role, both statuses and the profiles come from the launching Intent, and for students also from
 * ChatStudent. handleView picks initStudent or initTeacher; unless they return early, these fill
 * friendInfo, myselfInfo and chatImId, then initChatView wires the input bar, the message list and
 * the first history load. Outgoing text, image and custom messages all pass through sendMessage,
 * which adds a SENDING entry to the ChatProvider and updates it from the SDK callback. Incoming
 * messages, read receipts and revokes arrive through the public handle methods. A teacher moves a
 * session from not connected to in progress to over through turnOnDayi and turnOffDayi, each
 * paired with a custom message whose custom_way value handleNewMessage on the receiving side turns
 * into a status change or the end popup.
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

import com.google.gson.Gson;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.ActivityDaYiChat1Binding;
import com.taltaro.lib_common.entity.DaYiQuickReplyRep;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionRep;
import com.taltaro.lib_common.entity.dayi.SolutionQuestionRep;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.im.ImNotification;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.study_dayi.message.ChatProvider;
import com.taltaro.lib_common.study_dayi.message.DaYiMsg1Listener;
import com.taltaro.lib_common.study_dayi.message.MessageLayout;
import com.taltaro.lib_common.study_dayi.message.MessageListAdapter;
import com.taltaro.lib_common.study_dayi.message.MessageModel;
import com.taltaro.lib_common.teacher_dayi.api.TeacherApi;
import com.taltaro.lib_common.teacher_dayi.entity.CourseAttachBean;
import com.taltaro.lib_common.teacher_dayi.entity.ExamAttachBean;
import com.taltaro.lib_common.teacher_dayi.entity.StudentInfoBean;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherInfoBean;
import com.taltaro.lib_common.teacher_dayi.entity.TurnOffDayiReq;
import com.taltaro.lib_common.teacher_dayi.entity.TurnOnDayiRep;
import com.taltaro.lib_common.teacher_dayi.entity.TurnOnDayiReq;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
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

import static com.taltaro.lib_common.utils.CommonUtil.isEmptyStr;
import static com.taltaro.lib_common.utils.CommonUtil.isNotEmptyStr;
import static com.taltaro.lib_common.utils.CommonUtil.skipApplicationSettings;
import static com.taltaro.lib_common.utils.DataUtil.castInt;
import static com.taltaro.lib_common.utils.DataUtil.castString;
import static com.taltaro.lib_common.utils.TimeUtil.getTimestamp;

/**
 * 答疑聊天界面（学生端/老师端）
 */
public class DaYiChat1Activity extends BaseVMActivity<ActivityDaYiChat1Binding, BaseViewModel<DaYiChat1Activity>>
        implements TakePhoto.TakeResultListener, InvokeListener, ChatMessageInfo, PageTrack {
    /**
     * 自定义消息
     */
    //开始答疑
    public static final String MSG_CUSTOM_TYPE_ANSWER_START = "answer_start";
    //结束答疑
    public static final String MSG_CUSTOM_TYPE_ANSWER_END = "answer_end";
    //老师转接
    public static final String MSG_CUSTOM_TYPE_CHANGE = "answer_change";

    /**
     * 类型
     */
    //学生
    public static final int TYPE_STUDENT = 1;
    //老师
    public static final int TYPE_TEACHER = 2;

    /**
     * 学生答疑状态
     */
    // 答疑等待后台分配老师
    public static final int STUDENT_CHAT_STATUS_WAIT = 1;
    // 答疑连接中
    public static final int STUDENT_CHAT_STATUS_CONNECT = 2;
    // 答疑已结束
    public static final int STUDENT_CHAT_STATUS_OVER = 3;

    /**
     * 老师答疑状态
     */
    // 未连接
    public static final int TEACHER_CHAT_STATUS_NOT_CONNECTED = 1;
    // 答疑进行中
    public static final int TEACHER_CHAT_STATUS_IN_PROGRESS = 2;
    // 答疑已结束
    public static final int TEACHER_CHAT_STATUS_OVER = 3;

    /**
     * Static, so their values are shared by every instance of this activity and outlive any one of
     * them.
     */
    public static boolean isAllowReMindMin = true;
    public static boolean isPopupReMindMin;

    //是学生端还是老师端
    private int currentType = TYPE_STUDENT;
    /**
     * Starts at WAIT, but initParam overwrites it with the Intent value, falling back to CONNECT,
     * and initStudent may overwrite it again from the server status; OVER makes onStart show the
     * end popup.
     */
    private int studentChatStatus = STUDENT_CHAT_STATUS_WAIT;
    /**
     * Teacher-side progress from the Intent; handleView, initTeacher and initMessageLayout read it
     * to choose the timer, the bottom bar and the accept button, and a successful accept sets it
     * to IN_PROGRESS.
     */
    private int teacherChatStatus = TEACHER_CHAT_STATUS_NOT_CONNECTED;

    //语音/输入按钮
    private static final int INPUT_TYPE_KEYBOARD = 100;
    /**
     * Codes for the two input modes toggled by imgChoose; currentInputType is only ever set to one
     * of these two.
     */
    private static final int INPUT_TYPE_VOICE = 101;
    private int currentInputType = INPUT_TYPE_KEYBOARD;

    /**
     * Main-looper handler used for the 500 ms delayed scroll and quick-reply tasks, so their
     * runnables run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created only by startTimer; onDestroy cancels and clears it so the timer stops ticking once
     * the screen is gone.
     */
    private Timer timer;


    /**
     * Teacher profile from the Intent; only the teacher role uses it, to build myselfInfo.
     */
    private TeacherInfoBean teacher;
    private SolutionQuestionRep.TeacherInfo teacherInfo;
    /**
     * Peer profile shown in the list and used as the offline push title; stays null when
     * initStudent or initTeacher returns early.
     */
    private MessageModel.FriendInfo friendInfo;//联系人信息
    private MessageModel.MyselfInfo myselfInfo;//自己信息
    /**
     * Student data from the Intent for the teacher role: the IM account, the session object id,
     * the start time and any attached course or exam JSON.
     */
    StudentInfoBean student;//发起聊天的信息

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // Reads the role and both statuses from the Intent; the student status falls back to
        // CONNECT here, not to the WAIT the field starts with.
        currentType = intent.getIntExtra("type", TYPE_STUDENT);
        teacherChatStatus = intent.getIntExtra("teacherChatStatus", TEACHER_CHAT_STATUS_NOT_CONNECTED);
        studentChatStatus = intent.getIntExtra("studentChatStatus", STUDENT_CHAT_STATUS_CONNECT);
        student = (StudentInfoBean) intent.getSerializableExtra("studentInfo");
        teacher = (TeacherInfoBean) intent.getSerializableExtra("teacherInfo");
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_da_yi_chat1;
    }

    @Override
    protected void onStart() {
        // Raised here and lowered in onStop, so it is true only while this screen is started.
        ImNotification.isOpenChatActivity = true;
        super.onStart();
        // Clears notifications under the dayi_teacher tag and closes the floating window each time
        // the chat comes on screen.
        ImNotification.clear(App.getApp(), "dayi_teacher");
        DaYiFloat1Window.get().close();
        // Hands this activity to DaYiMsg1Listener on every start; the matching unBindActivity call
        // is made in onDestroy.
        DaYiMsg1Listener.bindActivity(this);

        //如果是已结束状态,直接弹出结束弹窗
        if (studentChatStatus == STUDENT_CHAT_STATUS_OVER) {
            // The check runs on every start, so coming back to a finished session shows the end
            // popup again.
            showOverPopup();
        }
    }

    @Override
    protected void onStop() {
        ImNotification.isOpenChatActivity = false;
        super.onStop();
        if (isAllowReMindMin && currentType == TYPE_STUDENT) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The TakePhoto instance is created and given the saved state before the base onCreate
        // runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
        // Unbinding happens after super.onDestroy; the IM callbacks in this class check
        // isDestroyed or isFinishing before touching views.
        DaYiMsg1Listener.unBindActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to TakePhoto so a gallery pick ends in takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before the activity closes.
        closeKeyboard(binding.editText);
        super.onBackPressed();
    }

    /**
     * Error code from revokeMessage that onError reports with the time-limit toast; any other code
     * is shown as the raw code and description.
     */
    protected static final int REVOKE_TIME_OUT = 6223;

    /**
     * Holds the message data that messageListAdapter displays; every add, update, revoke and
     * remove in this class goes through it, so it must exist before any load or send.
     */
    protected ChatProvider mCurrentProvider;
    protected MessageListAdapter messageListAdapter;


    @Override
    public void handleView() {
        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });


        // Only roles 1 and 2 are handled; any other type value leaves the chat uninitialised apart
        // from the back button and initClick.
        if (currentType == TYPE_STUDENT) {
            initStudent();
        } else if (currentType == TYPE_TEACHER) {
            initTeacher();
            // The live timer starts only for a teacher whose session is already in progress when
            // the screen opens; the accept callback in initTeacher does not start it.
            if (teacherChatStatus == TEACHER_CHAT_STATUS_IN_PROGRESS) {//答疑进行中,则要显示计时器
                binding.textTeacherTime.setVisibility(View.VISIBLE);
                startTimer();
            } else if (teacherChatStatus == TEACHER_CHAT_STATUS_OVER) {//答疑结束,则无需计时
                binding.textTeacherTime.setVisibility(View.GONE);
            }
        }

        initClick();
    }

    /**
     * Last fetched quick-reply group; null until the first successful getQuickReplyList, after
     * which showQuickReplyView reuses it until a tab switch refetches it.
     */
    private DaYiQuickReplyRep quickReplyRep;
    //0公共 1我的
    private int quickReplyType = 1;

    /**
     * Two tabs over one list: each click restyles both tabs, and a request is made only when
     * quickReplyType actually changes, so tapping the active tab again costs nothing.
     */
    private void initClick() {
        binding.tvMineReply.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.tvMineReply.setBackgroundResource(R.drawable.shape_bg_white_corner2);
                binding.tvMineReply.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
                binding.tvPublicReply.setBackgroundResource(R.drawable.shape_bg_grey_corner2);
                binding.tvPublicReply.setTextColor(App.getSafeColor(R.color.nTextColorBlack));
                if (quickReplyType != 1) {
                    quickReplyType = 1;
                    getQuickReplyList();
                }
            }
        });
        binding.tvPublicReply.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.tvPublicReply.setBackgroundResource(R.drawable.shape_bg_white_corner2);
                binding.tvPublicReply.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
                binding.tvMineReply.setBackgroundResource(R.drawable.shape_bg_grey_corner2);
                binding.tvMineReply.setTextColor(App.getSafeColor(R.color.nTextColorBlack));
                if (quickReplyType != 0) {
                    quickReplyType = 0;
                    getQuickReplyList();
                }
            }
        });
    }

    //初始化学生端
    private void initStudent() {
        // The student view hides the teacher title bar, the end button and the quick-reply icon,
        // and shows a plain title instead.
        binding.textStudentTime.setVisibility(View.GONE);
        binding.layoutTeacherTitle.setVisibility(View.GONE);
        binding.textTitle.setVisibility(View.VISIBLE);
        binding.textTeacherOver.setVisibility(View.GONE);
        binding.imgQuick.setVisibility(View.GONE);

        //根据后台返回的状态更新答疑状态
        DaYiCreateSolutionRep rep = ChatStudent.get().getRep();
        // Server status 0 maps to WAIT and 1 to CONNECT; any other value keeps the status passed
        // in the Intent.
        if (rep != null) {
            int status = rep.getStatus();
            if (status == 0) {
                studentChatStatus = STUDENT_CHAT_STATUS_WAIT;
            } else if (status == 1) {
                studentChatStatus = STUDENT_CHAT_STATUS_CONNECT;
            }
        }

        DaYiCreateSolutionRep.Teacher teacherInfo = ChatStudent.get().getTeacherInfo();
        // Without a teacher record the method returns before initChatView, so the list, input bar
        // and history load are never set up and chatImId stays empty.
        if (teacherInfo == null) return;
        chatImId = teacherInfo.getTeacherImAccount();
        binding.textTitle.setText(castString(teacherInfo.getTeacherName()));

        friendInfo = new MessageModel.FriendInfo();
        friendInfo.name = castString(teacherInfo.getTeacherName());
        friendInfo.avatar = castString(teacherInfo.getTeacherAvatar());
        friendInfo.description = castString(teacherInfo.getDescription());
        friendInfo.tag = new ArrayList<>();
        String teacherTag = castString(teacherInfo.getTeacherTag());
        // An empty tag falls back to the default label, so the tag list always holds exactly one
        // entry.
        if (!isNotEmptyStr(teacherTag)) teacherTag = "答疑老师";
        friendInfo.tag.add(teacherTag);
        //我自己
        DaYiCreateSolutionRep.User userInfo = ChatStudent.get().getUserInfo();
        // myselfInfo stays null when ChatStudent has no user record.
        if (userInfo != null) {
            myselfInfo = new MessageModel.MyselfInfo();
            myselfInfo.name = castString(userInfo.getUserName());
            myselfInfo.avatar = castString(userInfo.getUserAvatar());
        }
        initChatView();
    }

    //初始化老师端
    private void initTeacher() {
        // Both Intent profiles are required; if either is missing nothing else is set up,
        // initChatView included.
        if (student == null) return;
        if (teacher == null) return;

        binding.textStudentTime.setVisibility(View.GONE);
        binding.layoutTeacherTitle.setVisibility(View.VISIBLE);
        binding.textTitle.setVisibility(View.GONE);
        binding.imgQuick.setVisibility(View.VISIBLE);

        // The peer for a teacher is the student's IM account, so handleNewMessage ignores messages
        // from any other account.
        chatImId = student.getUserImAccount();
        friendInfo = new MessageModel.FriendInfo();
        friendInfo.name = castString(student.getUserName());
        friendInfo.avatar = castString(student.getUserAvatar());
        friendInfo.tag = new ArrayList<>();
        friendInfo.tag.add("学员");
        //老师自己
        myselfInfo = new MessageModel.MyselfInfo();
        myselfInfo.name = teacher.getTeacherName();
        myselfInfo.avatar = teacher.getTeacherAvatar();

        binding.textTeacherTitle.setText(castString(student.getUserName()));

        //解答完成
        binding.layoutTeacherOver.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // On confirm, the session is ended on the server first; only a successful response
                // sends the end message, posts the refresh and closes the screen, while an error
                // just hides the loading view.
                new MyAlertDialog(DaYiChat1Activity.this)
                        .setTitle("确定要结束该答疑吗？")
                        .setMessage("若您已为学员解答完毕则可结束")
                        .setCancelButton()
                        .setPositiveButton("结束", (dialog, which) -> {
                            if (student == null) return;
                            TurnOffDayiReq req = new TurnOffDayiReq();
                            req.setObjectId(student.getObjectId());
                            showLoading();
                            App.getRetrofit(TeacherApi.class)
                                    .turnOffDayi(req)
                                    .compose(RxUtils.httpResponseTransformer())
                                    .as(RxUtils.autoDisposeConverter(DaYiChat1Activity.this))
                                    .subscribe(new CommonObserver<Object>() {


                                        @Override
                                        public void onNext(Object s) {
                                            dismissLoading();
                                            // The end message is a custom message whose JSON maps
                                            // custom_way to answer_end; handleNewMessage on the
                                            // receiving side hides it, sets OVER and shows the end
                                            // popup.
                                            MessageInfo turnOnMsg = MessageInfoUtil.buildCustomMessage(GsonUtil.get().toJson(new MapBuilder().put("custom_way", MSG_CUSTOM_TYPE_ANSWER_END).get()));
                                            sendMessage(turnOnMsg, false);
                                            GlobalInit.getAppVM().refreshTeacherDayi.postValue(true);
                                            // finish runs right after the send is queued; the send
                                            // callbacks then return early because the activity is
                                            // finishing, so they do not update the list.
                                            finish();
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            super.onError(e);
                                            dismissLoading();
                                        }
                                    });

                        })
                        .show();
            }
        });

        setDaYiSource();

        //老师未连接的状态
        if (teacherChatStatus == TEACHER_CHAT_STATUS_NOT_CONNECTED) {
            // Until the teacher accepts, the input bar is hidden and the list gets 80 dp of bottom
            // padding with clipToPadding off, so its last rows can scroll up past the area of the
            // accept button.
            binding.llBottom.setVisibility(View.INVISIBLE);//底部布局隐藏
            binding.textTeacherAnswer.setVisibility(View.VISIBLE);
            binding.tvQuestionSource.setVisibility(View.GONE);
            binding.messageLayout.setClipToPadding(false);
            binding.messageLayout.setPadding(0, 0, 0, ScreenUtils.dip2px(80));
            // Accepting calls turnOnDayi; the layout switches to the in-progress state only after
            // the server confirms, and an error just hides the loading view.
            binding.textTeacherAnswer.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (student == null) return;
                    TurnOnDayiReq req = new TurnOnDayiReq();
                    req.setObjectId(student.getObjectId());
                    showLoading();
                    App.getRetrofit(TeacherApi.class)
                            .turnOnDayi(req)
                            .compose(RxUtils.httpResponseTransformer())
                            .as(RxUtils.autoDisposeConverter(DaYiChat1Activity.this))
                            .subscribe(new CommonObserver<TurnOnDayiRep>() {
                                @Override
                                public void onNext(TurnOnDayiRep rep) {
                                    dismissLoading();
                                    binding.llBottom.setVisibility(View.VISIBLE);
                                    binding.textTeacherAnswer.setVisibility(View.GONE);
                                    binding.layoutTeacherOver.setVisibility(View.VISIBLE);
                                    binding.tvQuestionSource.setVisibility(View.VISIBLE);
                                    binding.messageLayout.setPadding(0, 0, 0, 0);

                                    teacherChatStatus = TEACHER_CHAT_STATUS_IN_PROGRESS;
                                    GlobalInit.getAppVM().refreshTeacherDayi.postValue(true);

                                    // The answer_start custom message is queued before the
                                    // optional server-supplied auto reply, so the two are sent in
                                    // that order.
                                    MessageInfo turnOnMsg = MessageInfoUtil.buildCustomMessage(GsonUtil.get().toJson(new MapBuilder().put("custom_way", MSG_CUSTOM_TYPE_ANSWER_START).get()));
                                    sendMessage(turnOnMsg, false);

                                    //老师开始答疑后,自动发送消息
                                    if (!TextUtils.isEmpty(rep.getAutoReply())) {
                                        MessageInfo msgInfo = MessageInfoUtil.buildTextMessage(rep.getAutoReply());
                                        sendMessage(msgInfo, false);
                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    super.onError(e);
                                    dismissLoading();
                                }
                            });
                }
            });
        }

        // For in-progress and over sessions the end button and bottom bar are set directly;
        // refreshChatLayout inside initChatView then sets llBottom again, to GONE for any teacher
        // session not in progress.
        if (teacherChatStatus == TEACHER_CHAT_STATUS_IN_PROGRESS) {
            binding.layoutTeacherOver.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);
        }

        if (teacherChatStatus == TEACHER_CHAT_STATUS_OVER) {
            binding.llBottom.setVisibility(View.INVISIBLE);
        }

        initChatView();
    }

    /**
     * 如果有来自哪块课程 用来跳转视频 如果来请考卷 用来跳转做题
     */
    private void setDaYiSource() {
        // The label shows when either attachment JSON is present; with neither, the method returns
        // and no click handler is installed.
        if (isNotEmptyStr(student.getExamAttach()) || isNotEmptyStr(student.getCourseAttach())) {
            binding.tvQuestionSource.setVisibility(View.VISIBLE);
        } else {
            binding.tvQuestionSource.setVisibility(View.GONE);
            return;
        }
        CourseAttachBean courseAttachBean = null;
        ExamAttachBean examAttachBean = null;
        // Each attachment is parsed with Gson into its bean; when both exist, the exam text is set
        // last and is the one the label shows.
        if (isNotEmptyStr(student.getCourseAttach())) {
            Gson gson = new Gson();
            courseAttachBean = gson.fromJson(student.getCourseAttach(), CourseAttachBean.class);
            binding.tvQuestionSource.setText("问题来源《" + courseAttachBean.getCourse_name() + "》 " + courseAttachBean.getSection_name());
        }
        if (isNotEmptyStr(student.getExamAttach())) {
            Gson gson = new Gson();
            examAttachBean = gson.fromJson(student.getExamAttach(), ExamAttachBean.class);
            binding.tvQuestionSource.setText("问题来源 《" + examAttachBean.getExam_name() + "》 " + examAttachBean.getGroup_name());
        }

        CourseAttachBean finalCourseAttachBean = courseAttachBean;
        ExamAttachBean finalExamAttachBean = examAttachBean;
        // The beans are copied to final locals for the listener; a click opens the video player
        // for a course attachment and the question screen for an exam attachment, both if both
        // were parsed.
        binding.tvQuestionSource.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (finalCourseAttachBean != null) {
                    Routerfit.register(RouterApi.class)
                            .launchVideoPlayActivity(castInt(finalCourseAttachBean.getCourse_id()), 0, "", 0, castInt(finalCourseAttachBean.getSection_id()), (castInt(finalCourseAttachBean.getTeacher_id())), castString(finalCourseAttachBean.getYear()),
                                    1, null, null, (code, data) -> {

                            });
                }
                if (finalExamAttachBean != null) {
                    // The exam route gets a one-element list holding the single question id; the
                    // result callbacks of both routes are empty.
                    Routerfit.register(RouterApi.class)
                            .launchDoQuestionActivity(castInt(finalExamAttachBean.getSubject_id()), castInt(finalExamAttachBean.getExam_id()),
                                    castInt(finalExamAttachBean.getExam_type()), -1, false, (ArrayList<Integer>) ListUtil.toList(new Integer[]{castInt(finalExamAttachBean.getQuestion_id())}),
                                    12, null, (code, data) -> {

                            });

                }
            }
        });
    }

    /**
     * Ticks every 1000 ms with no initial delay on the Timer's own thread and posts each update to
     * the UI thread. The elapsed value is getTimestamp minus the session start time, e.g. a start
     * of 1000 and a current value of 1065 give 65, which is passed to TimeUtil.formatSecond.
     */
    private void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    try {
                        int second;
                        // The student branch reads ChatStudent's session and writes
                        // textStudentTime; handleView starts the timer only for teachers.
                        if (currentType == TYPE_STUDENT) {
                            DaYiCreateSolutionRep rep = ChatStudent.get().getRep();
                            if (rep != null) {
                                second = getTimestamp() - rep.getStartTime();
                                binding.textStudentTime.setText(String.format("连线中 %s", TimeUtil.formatSecond(second)));
                            }
                        } else if (currentType == TYPE_TEACHER) {
                            if (student == null) return;
                            second = getTimestamp() - student.getStartTime();
                            binding.textTeacherTime.setText(String.format("连线中 %s", TimeUtil.formatSecond(second)));
                        }
                    } catch (Exception e) {
                        // Any exception in a tick is logged instead of being thrown on the UI
                        // thread.
                        Timber.e(e);
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Voice recording helper, built anew on every initChatView call.
     */
    private DaYiChat1Record chatRecord;

    /**
     * 开始设置消息界面
     */
    private TextWatcher textWatcher;

    /**
     * Every step sits in one try block, so an exception in any step leaves the later listeners
     * unset and is only logged.
     */
    private void initChatView() {
        try {
            //录音
            chatRecord = new DaYiChat1Record(this, binding);

            //消息列表
            if (binding.messageLayout.getAdapter() == null) {
                // The adapter and provider are created only when the list has no adapter yet, so a
                // repeat call keeps the existing data.
                messageListAdapter = new MessageListAdapter(this);//消息适配
                mCurrentProvider = new ChatProvider();
                binding.messageLayout.setAdapter(messageListAdapter);
            }
            initMessageLayout();

            //语音/键盘切换按钮
            binding.imgChoose.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {//麦克风和键盘的切换
                    // Switching to voice hides the text field, shows the voice button and closes
                    // the keyboard; switching back shows the field but does not open the keyboard.
                    if (currentInputType == INPUT_TYPE_KEYBOARD) {
                        currentInputType = INPUT_TYPE_VOICE;//切换到语音录制
                        binding.imgChoose.setImageDrawable(App.getSafeDrawable(R.mipmap.dayi_chat_keyboard));
                        binding.layoutEdit.setVisibility(View.GONE);
                        binding.btnVoice.setVisibility(View.VISIBLE);
                        closeKeyboard(binding.editText);
                    } else if (currentInputType == INPUT_TYPE_VOICE) {
                        currentInputType = INPUT_TYPE_KEYBOARD;//切换到键盘录制
                        binding.imgChoose.setImageDrawable(App.getSafeDrawable(R.mipmap.dayi_chat_voice));
                        binding.btnVoice.setVisibility(View.GONE);
                        binding.layoutEdit.setVisibility(View.VISIBLE);
                    }
                }
            });

            //图片/相册选择按钮
            binding.imgGallery.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    takePhotoFromGallery();
                }
            });
            //快捷回复
            binding.imgQuick.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    showQuickReplyView();
                }
            });

            //录音按钮
            chatRecord.setTouchListener();
            //输入框变化
            if (textWatcher != null)
                binding.editText.removeTextChangedListener(textWatcher);
            // 添加焦点变化监听器
            binding.editText.setOnFocusChangeListener((view, hasFocus) -> {
                // Focus and click get the same reaction: the list scrolls to the end 500 ms later,
                // unless the activity is finishing by then, and the quick-reply panel closes.
                if (hasFocus) {
                    //延迟后将消息列表滚动到底部
                    Timber.d("获得焦点");
                    handler.postDelayed(() -> {
                        if (!isDestroyed() && !isFinishing())
                            binding.messageLayout.scrollToEnd();
                    }, 500);
                    hideQuickReplyView();

                }
            });
            // 添加点击事件监听器
            binding.editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timber.d("点击了输入框");
                    handler.postDelayed(() -> {
                        if (!isDestroyed() && !isFinishing())
                            binding.messageLayout.scrollToEnd();
                    }, 500);
                    hideQuickReplyView();
                }
            });
            // The previous watcher, kept in textWatcher, is removed above first, so repeated
            // initChatView calls leave only one watcher on the field.
            binding.editText.addTextChangedListener(textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the send icon changes here; the send handler below checks for empty
                    // text again on its own.
                    boolean isEmpty = isEmptyStr(binding.editText.getText().toString());
                    binding.imgSend.setImageDrawable(App.getSafeDrawable(isEmpty ? R.mipmap.dayi_chat_send_disable : R.mipmap.dayi_chat_send));
                }
            });
            //发送按钮
            binding.imgSend.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Empty input is ignored; otherwise the text becomes a TIM text message, and
                    // the field is cleared as soon as it is queued, without waiting for the send
                    // result.
                    String msg = binding.editText.getText().toString();
                    if (isEmptyStr(msg))
                        return;
                    MessageInfo info = MessageInfoUtil.buildTextMessage(msg);
                    sendMessage(info, false);
                    binding.editText.setText("");
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    /**
     * 根据是否答疑中刷新聊天布局
     */
    private void refreshChatLayout(boolean inProgress) {
        // Active sessions show the input bar and allow long-press menus; inactive ones hide the
        // bar with GONE and drop all item listeners.
        closeKeyboard(binding.editText);
        binding.llBottom.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        if (inProgress) {
            binding.messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
                @Override
                public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                    // The menu gets one less than the clicked adapter position, the same offset of
                    // one that the load-more handler uses when it starts at index 1.
                    binding.messageLayout.showItemPopMenu(position - 1, messageInfo, view, false, null);
                }

                @Override
                public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

                }

                @Override
                public void onUserIconLongClick(View view, int position, MessageInfo messageInfo) {

                }
            });
        } else {
            binding.messageLayout.setOnItemClickListener(null);
        }
    }

    /**
     * Blocks overlapping history requests; both fetch callbacks reset it, and a page that never
     * calls back would leave it set.
     */
    private boolean isLoading = false;
    /**
     * Turns false once a page returns fewer than MSG_PAGE_COUNT messages and is never set back to
     * true in this class.
     */
    private boolean mIsMore = true;

    private void initMessageLayout() {
        // Students always get the active layout; teachers get it only while IN_PROGRESS.
        refreshChatLayout(currentType == TYPE_STUDENT || (currentType == TYPE_TEACHER && teacherChatStatus == TEACHER_CHAT_STATUS_IN_PROGRESS));
        //加载历史消息
        binding.messageLayout.setLoadMoreMessageHandler(() -> {
            // 加载更多
            // 获取当前该会话最早的消息
            int count = messageListAdapter.getItemCount();
            MessageInfo lastMessageInfo = null;
            //跳过第一条提示语的索引
            if (count > 0) {
                // The anchor is the first item after index 0 that carries a messageInfo, the
                // earliest message shown, so the next page is fetched from before it; if none is
                // found the anchor stays null, which loadChatMessages treats as a first load.
                for (int i = 1; i < count; i++) {
                    MessageModel item = messageListAdapter.getItem(i);
                    if (item.messageInfo != null) {
                        lastMessageInfo = item.messageInfo;
                        break;
                    }
                }
            }
            loadChatMessages(lastMessageInfo);
        });
        //点击空白
        binding.messageLayout.setEmptySpaceClickListener(() -> closeKeyboard(binding.editText));
        // Pop-menu actions go to the same sendMessage, deleteMessage and revokeMessage used
        // elsewhere; a retry send replaces the existing entry instead of adding one.
        binding.messageLayout.setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            @Override
            public void onCopyClick(int position, MessageInfo messageInfo) {
                try {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard == null || messageInfo == null) {
                        return;
                    }
                    // Only text messages are copied; other types, a null message or a missing
                    // clipboard do nothing.
                    if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
                        ClipData clipData = ClipData.newPlainText("message", messageInfo.getTimMessage().getTextElem().getText());
                        clipboard.setPrimaryClip(clipData);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            @Override
            public void onSendMessageClick(MessageInfo messageInfo, boolean retry) {
                sendMessage(messageInfo, retry);
            }

            @Override
            public void onDeleteMessageClick(int position, MessageInfo messageInfo) {
                deleteMessage(position, messageInfo);
            }

            @Override
            public void onRevokeMessageClick(int position, MessageInfo messageInfo) {
                revokeMessage(position, messageInfo);
            }
        });
        // The first load has no anchor, so the provider is cleared and the newest page is fetched.
        loadChatMessages(null);
    }

    /**
     * IM account of the peer; stays empty until initStudent or initTeacher sets it, and every
     * send, history fetch and incoming-message filter in this class uses it.
     */
    private String chatImId = "";
    //有老师发给自己的消息
    private MessageModel tempTeacherMsg = null;
    /**
     * Page size that loadChatMessages relies on: a shorter page ends paging, and only a full page
     * holds back a leading teacher message for the next page.
     */
    private static final int MSG_PAGE_COUNT = 20;

    /**
     * 接收新消息
     */
    public void handleNewMessage(V2TIMMessage msg) {
        Timber.d("收到新消息 %s", msg);
        // Returns once the activity is finishing, when conversion yields nothing, when the message
        // has no sender id, or when the sender is not chatImId.
        if (isDestroyed() || isFinishing()) return;
        List<MessageInfo> infos = MessageInfoUtil.TIMMessage2MessageInfo(msg);
        if (infos == null || infos.size() == 0 || TextUtils.isEmpty(msg.getUserID())) return;
        if (!chatImId.equals(msg.getUserID())) return;

        //答疑接通、更换老师、结束的自定义消息不显示
        boolean isShow = true;
        for (MessageInfo msgInfo : infos) {
            try {
                if (msgInfo.getTimMessage() != null) {
                    if (msgInfo.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        // The payload is read from the incoming V2TIMMessage and parsed as a JSON
                        // map whose custom_way value picks the action; a parse failure is logged
                        // and leaves the message shown.
                        V2TIMCustomElem elem = msg.getCustomElem();
                        String dataString = new String(elem.getData());
                        Map<String, Object> data = GsonUtil.get().fromJson(dataString, Map.class);
                        Object customType = data.get("custom_way");
                        if (MSG_CUSTOM_TYPE_ANSWER_START.equals(customType)) {
                            Timber.d("答疑接通");
                            isShow = false;
                            // Each of the three control types hides the message: start sets
                            // CONNECT, change only hides, and end clears the stored in-progress
                            // flag, sets OVER and shows the popup on the UI thread.
                            studentChatStatus = STUDENT_CHAT_STATUS_CONNECT;
                        } else if (MSG_CUSTOM_TYPE_CHANGE.equals(customType)) {
                            Timber.d("更换老师");
                            isShow = false;
                        } else if (MSG_CUSTOM_TYPE_ANSWER_END.equals(customType)) {
                            Timber.d("答疑结束提醒弹窗");
                            isShow = false;
                            KVUtils.remove("key_da_yi_student_in_progress");//清空进行中标识
                            studentChatStatus = STUDENT_CHAT_STATUS_OVER;
                            runOnUiThread(() -> showOverPopup());
                        }
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        // isShow covers the whole batch, so one control element hides every MessageInfo converted
        // from this message.
        if (mCurrentProvider != null && isShow) {
            mCurrentProvider.addMessageInfoList(MessageModel.getList(infos, this));
        }
        // The peer's conversation is marked read for every accepted message, hidden control
        // messages included; the outcome is only logged.
        V2TIMManager.getMessageManager()
                .markC2CMessageAsRead(msg.getUserID(), new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        Timber.d("addMessage() markC2CMessageAsRead failed, code = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Timber.d("addMessage() markC2CMessageAsRead success");
                    }
                });
    }

    /**
     * 显示答疑结束的弹窗
     */
    private void showOverPopup() {
        // Needs ChatStudent's current session, or nothing is shown. The popup cannot be closed
        // with back or an outside tap, and receives the session object id and the teacher name,
        // empty when there is no teacher record.
        try {
            if (isDestroyed() || isFinishing()) return;
            //取当前答疑信息
            DaYiCreateSolutionRep rep = ChatStudent.get().getRep();
            if (rep == null) return;
            DaYiOverPopup popup = new DaYiOverPopup();
            popup.setCancelable(false);
            DaYiOverPopup.Data data = new DaYiOverPopup.Data();
            data.objectId = rep.getObjectId();
            data.teacherName = rep.getTeacherInfo() == null ? "" : rep.getTeacherInfo().getTeacherName();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            popup.setArguments(bundle);
            popup.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    /**
     * 处理已读回执
     */
    public void handleReadReport(List<V2TIMMessageReceipt> readReceipts) {
        try {
            Timber.d("收到阅读报告 %s", readReceipts);
            if (isDestroyed() || isFinishing()) return;
            // An empty list returns here; a null list throws and the exception is only logged.
            if (readReceipts.size() == 0) return;
            // The search starts from the first receipt whatever its user and replaces it with any
            // receipt from chatImId that has a later timestamp; e.g. receipts at 5, 3 and 9, the
            // last two from chatImId, leave the one at 9.
            V2TIMMessageReceipt lastReceipt = readReceipts.get(0);
            for (V2TIMMessageReceipt receipt : readReceipts) {
                if (!TextUtils.equals(receipt.getUserID(), chatImId))
                    continue;
                if (lastReceipt.getTimestamp() < receipt.getTimestamp()) {
                    lastReceipt = receipt;
                }
            }
            // 更新已读消息
            if (mCurrentProvider != null) {
                mCurrentProvider.updateReadMessage(lastReceipt);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 消息撤回
     */
    public void handleInvoke(String msgID) {
        // Marks the message with this id as revoked; unlike the other handlers it checks neither
        // the sender nor the activity state.
        Timber.i("收到消息撤回 msgID = %s", msgID);
        if (mCurrentProvider != null) {
            mCurrentProvider.updateMessageRevoked(msgID);
        }
    }

    private void loadChatMessages(MessageInfo anchorInfo) {
        // Returns at once while another fetch is running.
        if (isLoading) return;
        isLoading = true;

        // With no more history, the provider is called with null instead of making a request.
        if (!mIsMore) {
            mCurrentProvider.addMessageInfo(null, false);
            isLoading = false;
            return;
        }
        // A null anchor means a fresh load, so the provider is cleared first and, on success, the
        // adapter is pointed at it again.
        if (anchorInfo == null) mCurrentProvider.clear();
        ImCore.getC2CHistoryMessageList(
                chatImId,
                anchorInfo,
                msgInfos -> {
                    try {
                        isLoading = false;
                        if (isDestroyed() || isFinishing()) return;
                        List<MessageModel> messageModels = new ArrayList<>();
                        // The teacher message held back by the previous full page is taken out and
                        // the field cleared, so it is inserted at most once.
                        MessageModel heldTeacherMsg = tempTeacherMsg;
                        tempTeacherMsg = null;
                        for (int i = 0; i < msgInfos.size(); i++) {
                            MessageInfo message = msgInfos.get(i);
                            //过滤掉自定义消息
                            boolean isCustom =
                                    message.getTimMessage() != null && message.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
                            // Every custom message is dropped from history, whatever its
                            // custom_way value.
                            if (!isCustom)
                                messageModels.add(MessageModel.get(message, this));
                        }
                        // 添加老师发过来的消息时,可能是分配会话时的自定义信息
                        MessageModel firstModel = ListUtil.first(messageModels);
                        // If the first remaining model has type -6001 and flag 2, it is removed
                        // from this page; when the raw page is full (20 or more messages, custom
                        // ones counted) it is held in tempTeacherMsg for the next older page,
                        // otherwise it is dropped.
                        if (firstModel != null && firstModel.type == -6001 && firstModel.flag == 2) {
                            messageModels.remove(firstModel);
                            //历史消息第一条是老师发的答疑消息,则移到第一条
                            if (msgInfos.size() >= MSG_PAGE_COUNT) {
                                tempTeacherMsg = firstModel;
                            }
                        }
                        //有老师发的自定义消息则塞到第一个
                        if (heldTeacherMsg != null) {
                            // The held model goes to index 0 of the list passed to the provider
                            // for this older page.
                            messageModels.add(0, heldTeacherMsg);
                        }
                        mCurrentProvider.addMessageList(messageModels, true);
                        if (anchorInfo == null)
                            messageListAdapter.setDataSource(mCurrentProvider);
                        // E.g. 13 messages returned: mIsMore becomes false and every later
                        // load-more only calls the provider with null.
                        if (msgInfos.size() < MSG_PAGE_COUNT) {
                            mIsMore = false;
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                },
                msg -> {
                    try {
                        isLoading = false;
                        if (isDestroyed() || isFinishing()) return;
                        T.show(msg);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
        );
    }

    /**
     * 发送消息
     */
    public void sendMessage(MessageInfo message, boolean retry) {
        try {
            if (message == null)
                return;
            // A message already marked SENDING is ignored, which stops a second tap or retry from
            // sending it twice.
            if (message.getStatus() == MessageInfo.MSG_STATUS_SENDING) {
                return;
            }
            message.setSelf(true);
            message.setRead(true);
            // The offline push title is the peer's name, read through DataUtil.getStrValue; the
            // description is the message's own offline content.
            V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();
            info.disablePush(false);//不关闭推送
            info.setTitle(DataUtil.getStrValue(() -> friendInfo.name));
            info.setDesc(message.getOfflineContent());
            info.setIgnoreIOSBadge(true);
            info.setAndroidOPPOChannelID("zl_chat");

            // The SDK call returns the message id at once; the result arrives later in onError or
            // onSuccess, which set the final status and refresh the entry unless the activity is
            // finishing.
            String msgID = V2TIMManager.getMessageManager().sendMessage(
                    message.getTimMessage(),
                    chatImId,
                    null,
                    0,
                    false,
                    info,
                    new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onError(int code, String desc) {
                            try {
                                if (isDestroyed() || isFinishing()) return;
                                Timber.d("sendMessage fail:" + code + "=" + desc);
                                message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                                mCurrentProvider.updateMessageInfo(MessageModel.get(message, DaYiChat1Activity.this));
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            try {
                                if (isDestroyed() || isFinishing()) return;
                                Timber.d("sendMessage onSuccess:%s", v2TIMMessage.getMsgID());
                                message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                                message.setMsgTime(v2TIMMessage.getTimestamp());
                                mCurrentProvider.updateMessageInfo(MessageModel.get(message, DaYiChat1Activity.this));
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }

                        @Override
                        public void onProgress(int progress) {

                        }

                    });
            Timber.i("sendMessage msgID:%s", msgID);
            // The SDK id is stored on the message before it is added, so the entry carries the
            // same id that the callbacks and revokeMessage use.
            message.setId(msgID);
            //自定义消息和提示类消息不加入列表
            if (message.getMsgType() != 128 && message.getMsgType() < 256) {
                // Only messages whose type is not 128 and is below 256 enter the list, marked
                // SENDING; a retry replaces the existing entry through resendMessageInfo instead
                // of adding one.
                message.setStatus(MessageInfo.MSG_STATUS_SENDING);
                if (retry) {
                    mCurrentProvider.resendMessageInfo(MessageModel.get(message, this));
                } else {
                    mCurrentProvider.addMessageInfo(MessageModel.get(message, this), false);
                }
            }

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 删除消息
     */
    public void deleteMessage(int position, MessageInfo messageInfo) {
        try {
            // The list entry is removed only when messageInfo.remove() returns true; a false
            // result or an exception leaves the list unchanged.
            if (messageInfo.remove()) {
                mCurrentProvider.remove(position);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 再次提问
     */
    public void executeAgain(VoidCallback done) {
        // Re-opens the current session by object_id; without a session it returns without calling
        // done, and an error does not call done either.
        DaYiCreateSolutionRep rep = ChatStudent.get().getRep();
        if (rep == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("object_id", rep.getObjectId());
        showLoading();
        App.getRetrofit(HttpCommonApi.class)
                .solutionImQuestioning(params)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        dismissLoading();
                        // Success sets CONNECT before done runs, so the callback sees the new
                        // status.
                        studentChatStatus = STUDENT_CHAT_STATUS_CONNECT;
                        if (done != null)
                            done.done();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    /**
     * 撤回消息
     */
    public void revokeMessage(final int position, final MessageInfo messageInfo) {
        V2TIMManager.getMessageManager().revokeMessage(messageInfo.getTimMessage(), new V2TIMCallback() {

            @Override
            public void onError(int code, String desc) {
                try {
                    if (isDestroyed() || isFinishing()) return;
                    if (code == REVOKE_TIME_OUT) {
                        T.show("消息发送已超过2分钟");
                    } else {
                        T.show("撤回失败:" + code + "=" + desc);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            @Override
            public void onSuccess() {
                try {
                    if (isDestroyed() || isFinishing()) return;
                    // On success the entry is marked revoked by its id and the conversation list
                    // is reloaded with no callback.
                    mCurrentProvider.updateMessageRevoked(messageInfo.getId());
                    ConversationManagerKit.getInstance().loadConversation(null);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
    }

    /**
     * 设置输入框文案
     */
    public void setEditText(String text) {
        // Replacing the text also fires the watcher, so the send icon follows the new content.
        binding.editText.setText(text);
    }

    /**
     * 从系统相册选择
     */
    private void takePhotoFromGallery() {
        getTakePhoto().onPickFromGallery();
    }

    private TakePhoto takePhoto;

    private TakePhoto getTakePhoto() {
        // Created once, as a proxy from TakePhotoInvocationHandler bound to this activity as the
        // InvokeListener, so permission checks go through invoke below; compression is applied
        // again on every call.
        if (null == takePhoto) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        compressConfig(takePhoto);
        return takePhoto;
    }

    private void compressConfig(TakePhoto takePhoto) {
        // Luban compression with a maximum size of 1048576, which is 1024 × 1024.
        LubanOptions options = new LubanOptions.Builder().setMaxSize(1048576).create();
        CompressConfig.ofLuban(options).enableReserveRaw(false);
        takePhoto.onEnableCompress(CompressConfig.ofLuban(options), false);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed file path and sends the picture as an image message through the
        // normal send path.
        File file = new File(result.getImage().getCompressPath());
        Timber.d("图片位置 %s", file.getAbsolutePath());
        Timber.d("图片大小 %s", file.length());
        sendMessage(MessageInfoUtil.buildImageMessage(Uri.fromFile(file), false), false);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A URI parse failure is replaced by a hint to pick from the system gallery, and any
        // message mentioning 权限 opens the app settings page; the toast is shown in both cases.
        if (msg != null && msg.contains(TExceptionType.TYPE_URI_PARSE_FAIL.getStringValue()))
            msg = "无法获取图片，请从系统相册中选取";
        if (msg != null && msg.contains("权限"))
            skipApplicationSettings(this);
        T.show(msg);
    }

    @Override
    public void takeCancel() {
        Timber.d("用户取消选择图片");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is pending; only in that case is the InvokeParam kept in
        // invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private InvokeParam invokeParam;

    /**
     * 显示快捷菜单
     */
    public void showQuickReplyView() {
        // The keyboard is closed first and the panel shown 500 ms later; the data is fetched on
        // first use and reused afterwards.
        closeKeyboard(binding.editText);
        //延迟显示快捷回复界面
        handler.postDelayed(() -> binding.rlQuick.setVisibility(View.VISIBLE), 500);

        if (quickReplyRep == null) {
            getQuickReplyList();
        } else {
            initQuickReplyData();
        }
    }

    private void getQuickReplyList() {
        App.getRetrofit(HttpCommonApi.class)
                .queryQuickReplyData2(quickReplyType + "")
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<List<DaYiQuickReplyRep>>() {
                    @Override
                    public void onNext(List<DaYiQuickReplyRep> list) {
                        // Only the first group of the response is used; a null or empty list keeps
                        // the previous data, and there is no onError override here.
                        if (list == null) return;
                        DaYiQuickReplyRep first = ListUtil.first(list);
                        if (first == null) return;
                        quickReplyRep = first;
                        initQuickReplyData();

                    }
                });
    }

    /**
     * 隐藏快捷菜单
     */
    public void hideQuickReplyView() {
        binding.rlQuick.setVisibility(View.GONE);
    }

    private void initQuickReplyData() {
        if (quickReplyRep == null) return;
        if (quickReplyRep.list == null) return;
        // A new layout manager and adapter are set each time, so the recycler always shows the
        // current quickReplyRep list.
        binding.recyclerQuick.setLayoutManager(new SafeLinearLayoutManager(this));
        DaYiChat1QuickReplyAdapter adapter = new DaYiChat1QuickReplyAdapter(quickReplyRep.list, this);
        binding.recyclerQuick.setAdapter(adapter);
    }

    @Override
    public MessageModel.FriendInfo getFriendInfo() {
        // Peer and self profiles for the ChatMessageInfo interface; either may be null when
        // initStudent or initTeacher returned early.
        return friendInfo;
    }

    @Override
    public MessageModel.MyselfInfo getMyselfInfo() {
        return myselfInfo;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_8010;
    }

    @Override
    public BaseViewModel<DaYiChat1Activity> bindViewModel(ActivityDaYiChat1Binding binding) {
        return null;
    }
}
