/*
 * Runs a question-answering screen that pages through questions in a ViewPager, in practice,
 * browse or timed exam mode, and adapts titles, bottom buttons and saving rules to the entry code
 * read from the intent's "from" extra. initParam reads the intent, builds every cache key and
 * picks the starting mode. The view model fills modelList, then refreshView and refreshViewData
 * bind the pager adapter, bottom bar and exam timer. Answer-sheet and report screens are opened
 * through Routerfit, and their QuestionAnswerResult comes back through handleAnswerResult.
 * Progress, elapsed time and analytics are saved across onPause, onStop and onSaveInstanceState,
 * and finish hands a DoQuestionCallback back to the caller.
 */
package com.taltaro.module_question.ui.question;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jiushig.imgpreview.ImageBuilder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.taltaro.lib_common.GlobalData;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.dialog.ScorePopupUtils;
import com.taltaro.lib_common.entity.AdBannerBean;
import com.taltaro.lib_common.entity.AddSolutionResultEntity;
import com.taltaro.lib_common.entity.CommentConfig;
import com.taltaro.lib_common.entity.DoQuestionCallback;
import com.taltaro.lib_common.entity.QuestionAnswerResult;
import com.taltaro.lib_common.entity.QuestionEntity;
import com.taltaro.lib_common.entity.QuestionReqEntity;
import com.taltaro.lib_common.entity.UploadImageResultEntity;
import com.taltaro.lib_common.entity.cache_entity.IdNameEntity;
import com.taltaro.lib_common.entity.note.ExamNoteParamBean;
import com.taltaro.lib_common.entity.note.NoteDetailBean;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.share_card.ShareCardUtil;
import com.taltaro.lib_common.study_dayi.ScreenshotAgent;
import com.taltaro.lib_common.teacher_dayi.entity.ExamAttachBean;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.IntentMap;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.MyCache;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.AddQuestionPopupWindow;
import com.taltaro.lib_common.view.FirstCollectionOrAddNoteDialog;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.SharePopupWindow;
import com.taltaro.lib_common.view.TipView;
import com.taltaro.lib_common.view.VideoAddNotePopup;
import com.taltaro.lib_common.view.VideoChooseNotePopup;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.http.upload.RxUploadUtil;
import com.taltaro.lib_core.http.upload.UploadObserver;
import com.taltaro.lib_core.http.upload.UploadParam;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ActivityDoQuestionBinding;
import com.taltaro.module_question.entity.QuestionAddWrongReq;
import com.taltaro.module_question.entity.QuestionCommentSubmitReq;
import com.taltaro.module_question.entity.QuestionNotesRep;
import com.taltaro.module_question.ui.question.adapter.DoQuestionAnswerModel;
import com.taltaro.module_question.ui.question.adapter.DoQuestionDataHandler;
import com.taltaro.module_question.ui.question.adapter.DoQuestionModel;
import com.taltaro.module_question.ui.question.adapter.DoQuestionViewPagerAdapter;
import com.taltaro.module_question.ui.question.adapter.DoQuestionViewPagerModel;
import com.taltaro.module_question.view.PopupCalculator;
import com.taltaro.module_question.view.PopupExamError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import timber.log.Timber;

/**
 * Implements the TakePhoto result and InvokeListener callbacks so the photo library reports picked
 * images and permission checks to this screen. PageTrack lets the analytics layer ask
 * getPageTrackData which page code applies. The binding and view model types come from
 * BaseVMActivity, which calls layoutId, bindViewModel, initParam, handleView and viewCreated.
 */
public class DoQuestionActivity extends BaseVMActivity<ActivityDoQuestionBinding, DoQuestionVM> implements TakePhoto.TakeResultListener, InvokeListener, PageTrack {
    //页面来源
    public static final int FROM_DEFAULT = 1;
    /**
     * Entry-source codes are compared with the from field, which initParam reads from the intent
     * and defaults to FROM_DEFAULT. They choose the title, the starting mode, which bottom buttons
     * appear, which progress is saved and which analytics events fire, so adding a value means
     * checking every from comparison in this class.
     */
    public static final int FROM_STAR = 2;//收藏
    public static final int FROM_WRONG = 3;//错题本
    public static final int FROM_INTELLIGENT = 4;//考点练习
    public static final int FROM_INTELLIGENT_WEEKLY = 5;//智能周测
    public static final int FROM_INTELLIGENT_WEEKLY_RECORD = 6;//智能周测答题记录

    public static final int FROM_DAY = 7;//每日一练
    public static final int FROM_MONTH = 8;//每月一考
    public static final int FROM_MONTH_RECORD = 9;//每月一考答题记录
    public static final int FROM_MESSAGE = 10;//消息
    public static final int FROM_NOTIFICATION = 11;//通知
    public static final int FROM_ANSWER = 12;//答疑

    //答题模式
    public static final int MODE_PRACTICE = 1;
    /**
     * Mode codes are held in initMode and currentMode, written as the last field of the exam
     * progress cache string and into saved instance state. getModeDescribe maps 3 to the exam
     * label, 1 to the practice label and 2 to the browse (背题) label.
     */
    public static final int MODE_BROWSE = 2;

    public static final int MODE_EXAM = 3;

    /**
     * Static, so it outlives any single screen instance. initParam sets it back to null on every
     * launch.
     */
    public static AdBannerBean bannerBean;

    /**
     * Font size index, loaded from the "key_question_font_size" store entry in initParam (default
     * 0). updateFont writes it back and pushes it to every live fragment through refreshViewPager.
     */
    public int currentFont = 0;

    /**
     * One entry per pager page. The same list instance is handed to DoQuestionViewPagerAdapter, so
     * code that changes it in place must call notifyDataSetChanged, as refreshViewData does. Most
     * handlers index it with currentIndex and expect that index to be in range.
     */
    List<DoQuestionViewPagerModel> modelList = new ArrayList<>();
    private DoQuestionViewPagerAdapter viewPagerAdapter;

    public int examId;

    public int subjectId;
    public int examType;
    public int examClassify;
    /**
     * Built in initParam as subject_exam_type; for example subjectId 12, examId 345, examType 1
     * gives "12_345_1".
     */
    String cacheKey;
    /**
     * Replaced by the intent's "questionIds" extra in initParam. For the star and wrong-book
     * entries, ids are removed here as the user uncollects or removes questions, and finish
     * returns the list in the callback so the caller can drop them.
     */
    ArrayList<Integer> questionIds = new ArrayList<>();

    public int from;
    public String extra;
    /**
     * isForceRefresh comes from the intent's "isRefresh" extra. isDoQuestion turns true once
     * submitAnswer or redo runs and is passed to uploadDayRecord in onPause for the daily practice
     * entry.
     */
    public boolean isForceRefresh;
    public boolean isDoQuestion = false;

    /**
     * isMonthSubmit is returned in the finish callback for FROM_MONTH. While isClearMonthProgress
     * is true, onPause skips saving the monthly exam progress and time.
     */
    public boolean isMonthSubmit = false;
    public boolean isClearMonthProgress = false;
    //顶部栏、底部栏高度
    public int heightActionBar;
    /**
     * Both heights are read in viewCreated. View.getHeight returns 0 if the bars have not been
     * laid out yet.
     */
    public int heightBottom;

    /**
     * Changed only by onPageSelected, so it trails a setCurrentItem call until the pager reports
     * the new page.
     */
    public int currentIndex = 0;
    /**
     * initMode is fixed once initParam ends and decides which mode switches the more-menu offers.
     * currentMode follows every switch made through refreshWhenModeChange or a restore.
     */
    private int initMode = MODE_PRACTICE;
    private int currentMode = MODE_PRACTICE;

    /**
     * Created with the no-argument constructor on the thread that builds the activity, so posts
     * run on that thread's looper. The exam timer's TimerTask runs on a background thread and uses
     * this handler to touch views.
     */
    private Handler handler = new Handler();

    /**
     * 本次已用考试时间，单位秒
     */
    private int useTime = 0;

    //是否提交试卷
    private boolean isSubmitExam = false;
    //是否加载了数据
    private boolean isHaveData = false;

    //学习时长统计
    public long collectTime = 0;
    /**
     * Disk-cache key for this exam's notes. viewCreated passes it to queryNote, openBigWindow's
     * result handler reads it back, and onDestroy removes the entry.
     */
    private String noteCacheKey = "";

    /**
     * Per-subject disk key for the weekly test's elapsed seconds, written in onPause and read in
     * onResume. isIntellTimeCleared makes sure onStart clears it at most once per screen instance.
     */
    private String intellTimeCacheKey = "";
    private boolean isIntellTimeCleared = false;

    /**
     * Example with subjectId 12, examId 345, examType 1: progressCacheKey "12_345_1_progress",
     * progressIntellCacheKey "12_345_1_progress_intell", progressExamCacheKey
     * "progress_exam_12_345". The day keys stay empty unless from is FROM_DAY.
     */
    public String progressCacheKey = "";//章节练习key
    public String progressIntellCacheKey = "";//考点练习key
    public String progressRefCacheKey = "";//章节练习中刷题key
    public String progressIntellRefCacheKey = "";//考点练习中刷题key
    public String progressDayCacheKey = "";//每日一练key
    public String progressDayRefCacheKey = "";//每日一练刷题key
    public String progressExamCacheKey = "";//考试进度的缓存key
    private int enterTime = TimeUtil.getTimestamp();

    //神策做题时长统计
    public int examTypeForSensors;
    /**
     * startDoTimeForSensors is 0 while no practice span is being timed. onStop adds the open span
     * to totalDoTimeForSensors, so the reported total grows across stop and start cycles.
     */
    private long startDoTimeForSensors = 0;
    private long totalDoTimeForSensors = 0;
    /**
     * Filled either from the exam progress cache string in initParam or from saved instance state.
     * -1 and "" mean nothing to resume.
     */
    protected int stateIndex = -1;
    protected String stateProgressKey = "";
    /**
     * Makes refreshView open the exam report at most once, even if refreshView runs again.
     */
    private boolean isEnterReport = false;

    /**
     * Kept only when a permission check answers WAIT, so onRequestPermissionsResult can resume the
     * pending photo call.
     */
    private InvokeParam invokeParam;
    private IWXAPI api;

    //做题引导动画
    private ValueAnimator valueAnimator;

    private RelativeLayout layoutVideo;

    /**
     * Built on the first tap of the more button and reused after that, so its listeners are
     * attached only once.
     */
    private DoQuestionMorePopup morePopup;

    //是否显示答题记录提示
    protected boolean showRecordDialog = true;

    /**
     * Expects modelList to be filled already; with an empty list it only shows a toast and changes
     * nothing else. After the guide overlay, it either loads page data straight away or, for the
     * two answer-record entries, opens the answer sheet first and loads one second later. It then
     * jumps to a notified question and, for a restored submitted exam, opens the report.
     */
    void refreshView() {
        if (modelList.isEmpty()) {
            T.show("没有数据");
            return;
        }
        // 做题引导提示
        TipView tipView = new TipView(this, R.layout.tip_do_question, "key_tip_do_question").setOnListenerShow(
                (viewCreated) -> {
                    try {
                        View view = viewCreated.findViewById(R.id.layout_img);
                        //手势图向左滑动，到达左侧后渐隐
                        int max = ScreenUtil.getScreenWidth(this) / 2 - ScreenUtil.getPxByDp(61);
                        // Worked example: a 1080 px wide screen at density 3 gives 61 dp = 183 px,
                        // so max = 540 - 183 = 357 and the animator runs from 150 down to -507
                        // over 1400 ms after a one-second delay. It repeats forever until the hide
                        // listener or onDestroy cancels it.
                        valueAnimator = ValueAnimator.ofFloat(150, 0 - max - 150);
                        valueAnimator.setInterpolator(new LinearInterpolator());
                        valueAnimator.setStartDelay(1000);
                        valueAnimator.setDuration(1400);
                        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        valueAnimator.addUpdateListener((animation) -> {
                            float CurPlayTime = (float) animation.getAnimatedValue();
                            // Three phases from the animated value v. If v > 0 the image rests at
                            // its origin. Between 0 and -max it follows v. Below -max it is pinned
                            // at -max and fades with alpha = (150 - (-max - v)) / 150, so with max
                            // 357 the alpha is 1 at v = -357 and 0 at v = -507.
                            if (CurPlayTime > 0) {//停在原位
                                view.setAlpha(1);
                                view.setTranslationX(0);
                            } else if (CurPlayTime < -max) {
                                //停在左侧并渐隐
                                float alpha = (float) (150 - (-max - CurPlayTime)) / 150;
                                view.setAlpha(alpha);
                                view.setTranslationX(-max);
                            } else {
                                view.setAlpha(1);
                                view.setTranslationX(CurPlayTime);
                            }
                        });
                        valueAnimator.start();

                    } catch (Exception e) {
                    }
                }
        ).setOnListenerHide(
                (viewCreated) -> {
                    try {
                        // Cancels and drops the animator when the guide is hidden. The try also
                        // absorbs the case where the show listener never created one.
                        valueAnimator.cancel();
                        valueAnimator = null;
                    } catch (Exception e) {
                    }
                }
        );
        //显示了引导则不再显示答题记录提示
        if (tipView.show()) {
            showRecordDialog = false;
        }

        binding.layoutMenu.setVisibility(View.VISIBLE);

        // The record entries open the answer sheet at once with no transition and delay the pager
        // load by 1000 ms on a fresh Handler, so the sheet appears before the pager fills.
        if (from == FROM_MONTH_RECORD || from == FROM_INTELLIGENT_WEEKLY_RECORD) {
            binding.layoutQuestionSheet.callOnClick();
            overridePendingTransition(0, 0);
            new Handler().postDelayed(() -> {
                refreshViewData();
            }, 1000);
        } else {
            refreshViewData();
        }

        // For a notification entry, extra holds the question's index within the exam, and
        // questionIds[0] holds the question id. The page whose questionId and questionIndex both
        // match is selected; if none matches, the pager stays where it is.
        if (from == FROM_NOTIFICATION && !questionIds.isEmpty()) {
            int examQuestionId = DataUtil.castInt(extra);
            int questionId = questionIds.get(0);

            int index = ListUtil.findFirstIndex(modelList, item -> item.questionId == questionId && item.questionIndex == examQuestionId);
            if (index != -1) {
                viewPagerSetCurrentItem(binding.viewPager, index);
            }
        }

        // Applies only when a default-entry exam was restored as already submitted: initParam sets
        // currentMode to MODE_BROWSE and isSubmitExam from the cached status. The report is
        // launched in browse mode with the elapsed useTime, and its result is ignored if the
        // screen is already closing.
        if (from == FROM_DEFAULT && initMode == MODE_EXAM && currentMode == MODE_BROWSE && !isEnterReport) {
            //已交卷则进入报告，只跳转一次
            isEnterReport = true;
            if (isDestroyed() || isFinishing()) {
                return;
            }
            Routerfit.register(RouterApi.class).launchDoQuestionAnswerActivity(
                    DataUtil.getIntValue(() -> ProfessionUtils.getProfessionIdBySubjectId(subjectId).getId()),
                    IntentMap.set(getQuestionEntityList()),
                    MODE_BROWSE,
                    useTime,
                    "测试报告",
                    false,
                    (int resultCode, Object result) -> {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        if (resultCode == Activity.RESULT_OK && result instanceof QuestionAnswerResult) {
                            handleAnswerResult((QuestionAnswerResult) result);
                        }
                    });
        }
    }

    /**
     * Marks isHaveData so onPause starts saving progress, sets the title and bottom bar, and
     * attaches or refreshes the adapter. It then starts the timer for exam mode and reapplies the
     * current mode's views. Calling it a second time reuses the existing adapter instead of
     * creating a new one.
     */
    private void refreshViewData() {
        isHaveData = true;
        if (viewModel.getExam() != null) {
            ((ActivityDoQuestionBinding) binding).title.setText(viewModel.getExam().examName);
        }
        // The exam name set just above is overwritten for these entries, so only FROM_DEFAULT,
        // FROM_MONTH, FROM_MONTH_RECORD and FROM_NOTIFICATION keep the exam's own name.
        if (from == FROM_STAR) {
            ((ActivityDoQuestionBinding) binding).title.setText("收藏");
        } else if (from == FROM_WRONG) {
            ((ActivityDoQuestionBinding) binding).title.setText("错题本");
        } else if (from == FROM_INTELLIGENT) {
            ((ActivityDoQuestionBinding) binding).title.setText("考点练习");
        } else if (from == FROM_INTELLIGENT_WEEKLY) {
            ((ActivityDoQuestionBinding) binding).title.setText("智能测评");
        } else if (from == FROM_INTELLIGENT_WEEKLY_RECORD) {
            ((ActivityDoQuestionBinding) binding).title.setText("周测答题记录");
        } else if (from == FROM_DAY) {
            ((ActivityDoQuestionBinding) binding).title.setText("每日一练");
        } else if (from == FROM_MESSAGE) {
            ((ActivityDoQuestionBinding) binding).title.setText("讨论试题");
        } else if (from == FROM_ANSWER) {
            ((ActivityDoQuestionBinding) binding).title.setText("试题详情");
        }
        refreshTitleSub();
        refreshBottomView();

        //设置或刷新 viewPager 适配器
        if (binding.viewPager.getAdapter() == null) {
            viewPagerAdapter = new DoQuestionViewPagerAdapter(getSupportFragmentManager(), modelList, this);
            binding.viewPager.setAdapter(viewPagerAdapter);
        } else {
            binding.viewPager.getAdapter().notifyDataSetChanged();
        }

        // startExamTimer returns without doing anything when the view model has no exam, so exam
        // mode without exam data shows no countdown.
        if (currentMode == MODE_EXAM) {
            startExamTimer();
        }

        if (from == FROM_MESSAGE) {
            showCommentView(true);
        }
        // Reapplies the view rules for the mode already in effect, such as timer, submit button
        // and ask button visibility, so they match after a reload.
        refreshWhenModeChange(currentMode);
        trackStart();
    }

    /**
     * 提问弹窗
     */
    private void goSolution() {
        // Builds the question request from the current page's questionId and opens the ask popup.
        // The popup's photo callbacks route to this activity's camera and gallery pickers, whose
        // results arrive in takeSuccess.
        QuestionReqEntity entity = new QuestionReqEntity(examId, modelList.get(currentIndex).questionId, subjectId, "question");
        AddQuestionPopupWindow popupWindow = new AddQuestionPopupWindow(4, this, entity);
        popupWindow.setPostQuestionCallBack(new AddQuestionPopupWindow.PostQuestionCallBack() {
            @Override
            public void success(AddSolutionResultEntity result, String title, String content) {
                // Shows a confirmation whose message fills in the reply time, in hours, returned
                // by the server.
                new MyAlertDialog(DoQuestionActivity.this)
                        .setTitle("问题提交成功")
                        .setMessage(String.format("该问题将在%s小时内回复，请在“个人中心”-“我的答疑”里查看。", result.getDuration()))
                        .setCancelable(false)
                        .setPositiveButton("确定", null)
                        .show();
            }

            @Override
            public void failed() {
                popupWindow.dismiss();
            }
        });
        popupWindow.setTakePhotoCallBack(new AddQuestionPopupWindow.TakePhotoCallBack() {
            @Override
            public void fromCamera() {
                takePhotoFromCamera();
            }

            @Override
            public void fromCapture() {
                takePhotoFromGallery();
            }
        });
        popupWindow.show();
    }


    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // Reads the intent, builds every cache and progress key, and settles initMode and
        // currentMode. The order matters: an explicit initExamMode or the examType sets the mode
        // first, a cached default-exam progress may then switch it to browse, and the from-based
        // blocks at the end override both for non-default entries.
        bannerBean = null;
        skipNextChapterName = intent.getStringExtra("skipNextChapterName");
        skipNextExamId = intent.getIntExtra("skipNextExamId", -1);
        skipNextLastExam = intent.getBooleanExtra("skipNextLastExam", false);
        initExamMode = intent.getIntExtra("initExamMode", -1);

        //代表哪个科目id
        subjectId = intent.getIntExtra("subjectId", -1);
        //代表章节id
        examId = intent.getIntExtra("examId", -1);
        //1章节练习 2模拟试卷 3历年真题 5VIP押题
        examType = intent.getIntExtra("examType", -1);
        //考点练习才有 指定分类
        examClassify = intent.getIntExtra("examClassify", -1);
        //取值见 FROM_ 常量
        from = intent.getIntExtra("from", FROM_DEFAULT);
        // A missing intent extra falls back to -1, so keys still form, e.g. "-1_345_-1"; they just
        // will not match a real exam.
        cacheKey = String.format("%s_%s_%s", subjectId, examId, examType);
        questionIds = (ArrayList<Integer>) intent.getSerializableExtra("questionIds");
        extra = intent.getStringExtra("extra");
        isForceRefresh = intent.getBooleanExtra("isRefresh", false);

        // The classify code joins the note key only for classified practice, e.g.
        // "12_345_1_7_note" versus "12_345_1_note".
        if (examClassify != -1) {
            noteCacheKey = String.format("%s_%s_%s_%s_note", subjectId, examId, examType, examClassify);
        } else {
            noteCacheKey = String.format("%s_%s_%s_note", subjectId, examId, examType);
        }
        intellTimeCacheKey = String.format("%s_intell_time", subjectId);

        progressCacheKey = String.format("%s_%s_%s_progress", subjectId, examId, examType);
        progressIntellCacheKey = String.format("%s_%s_%s_progress_intell", subjectId, examId, examType);
        progressRefCacheKey = String.format("%s_%s_%s_progress_ref", subjectId, examId, examType);
        progressIntellRefCacheKey = String.format("%s_%s_%s_progress_ref_intell", subjectId, examId, examType);
        // This key holds the single string written by saveExamProgress. It is read once below and
        // then removed.
        progressExamCacheKey = String.format("progress_exam_%s_%s", subjectId, examId);
        // The daily keys use extra, which the daily entry passes as its day identifier, in place
        // of examId and examType.
        if (from == FROM_DAY) {
            progressDayCacheKey = String.format("%s_%s_progress_day", subjectId, extra);
            progressDayRefCacheKey = String.format("%s_%s_progress_ref_day", subjectId, extra);
        }
        //字号
        currentFont = (int) KVUtils.get("key_question_font_size", 0);

        // GlobalData.questionMap is a shared map that other components read to learn the current
        // screen's context. onPageSelected adds the question id and index, and onDestroy clears
        // the whole map.
        GlobalData.questionMap.put("from", String.valueOf(from));
        GlobalData.questionMap.put("subjectId", String.valueOf(subjectId));
        GlobalData.questionMap.put("examId", String.valueOf(examId));
        GlobalData.questionMap.put("examType", String.valueOf(examType));
        GlobalData.questionMap.put("extra", extra);

        // Creates and registers the WeChat API client used by shareWX with the app's configured
        // id.
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        api.registerApp(CommonConstant.WEIXIN_APP_ID);

        //传入了初始模式则直接使用
        if (initExamMode > 0) {
            // A positive initExamMode wins outright. Otherwise examType 1 and 5 choose practice, 2
            // and 3 choose exam, and any other value keeps the MODE_PRACTICE field defaults.
            currentMode = initExamMode;
            initMode = initExamMode;
        } else {
            if (examType == 1 || examType == 5) {
                //题目注解 examType == 5 则为VIP题库
                currentMode = MODE_PRACTICE;
                initMode = MODE_PRACTICE;
            } else if (examType == 3 || examType == 2) {
                //历年真题、模拟试卷默认考试模式
                currentMode = MODE_EXAM;
                initMode = MODE_EXAM;
            }
        }

        // Only a default-entry exam resumes from the progress cache. The cached value is cleared
        // in the finally block even when parsing throws, so a corrupt entry is tried once only.
        if (from == FROM_DEFAULT && currentMode == MODE_EXAM) {
            //是否有考试进度缓存
            String string = MyCache.getString(progressExamCacheKey);
            if (CommonUtil.isNotEmptyStr(string)) {
                try {
                    // The string has four "_" parts written by saveExamProgress: progress key,
                    // page index, seconds used, mode. For example "k1_4_125_2" restores key k1,
                    // page 4 and 125 seconds, and because 2 is MODE_BROWSE the exam is treated as
                    // already submitted.
                    String[] strings = string.split("_");
                    stateProgressKey = strings[0];
                    stateIndex = DataUtil.castInt(strings[1]);
                    useTime = DataUtil.castInt(strings[2]);

                    String status = strings[3];
                    //已交卷则进入背题模式
                    if (DataUtil.castInt(status) == MODE_BROWSE) {
                        currentMode = MODE_BROWSE;
                        isSubmitExam = true;
                    }
                } catch (Exception e) {
                    Timber.e(e);
                } finally {
                    //读了就清除
                    MyCache.remove(progressExamCacheKey);
                }
            }
        }

        // These blocks run after the examType and cache logic, so for non-default entries they
        // decide the final mode whatever the exam type or any resumed state said.
        if (from == FROM_STAR || from == FROM_WRONG) {

            currentMode = MODE_PRACTICE;
            initMode = MODE_PRACTICE;
            Timber.d("收藏或错题本 >>>>>  %s", questionIds);

        }

        if (from == FROM_INTELLIGENT) {

            currentMode = MODE_PRACTICE;
            initMode = MODE_PRACTICE;
            Timber.d("考点练习 >>>>>  %s", examId);
        }

        //智能周测
        if (from == FROM_INTELLIGENT_WEEKLY) {
            currentMode = MODE_EXAM;
            initMode = MODE_EXAM;
            Timber.d("智能周测 >>>>>  %s", examId);
        }

        //智能周测答题记录查看
        if (from == FROM_INTELLIGENT_WEEKLY_RECORD) {
            currentMode = MODE_BROWSE;
            initMode = MODE_BROWSE;
            Timber.d("智能周测 答题记录查看 >>>>>  %s", examId);
        }

        if (from == FROM_DAY) {
            currentMode = MODE_PRACTICE;
            initMode = MODE_PRACTICE;
            Timber.d("每日一练 >>>>>  %s", extra);
        }

        if (from == FROM_MONTH) {
            currentMode = MODE_EXAM;
            initMode = MODE_EXAM;
            Timber.d("每月一考 >>>>>  %s", extra);
        }

        if (from == FROM_MONTH_RECORD) {
            currentMode = MODE_BROWSE;
            initMode = MODE_BROWSE;
            Timber.d("每月一考 答题记录查看 >>>>>  %s", examId);
        }

        //消息、通知
        if (from == FROM_MESSAGE) {
            currentMode = MODE_BROWSE;
            initMode = MODE_BROWSE;
            Timber.d("消息进入");
        }
        if (from == FROM_NOTIFICATION) {
            currentMode = MODE_BROWSE;
            initMode = MODE_BROWSE;
            Timber.d("通知进入");
        }
        if (from == FROM_ANSWER) {
            currentMode = MODE_PRACTICE;
            initMode = MODE_PRACTICE;
            Timber.d("答疑进入");
        }
        // Runs last so the analytics exam type sees the final from value.
        initExamTypeForSensors();
    }

    //神策埋点页面
    @Override
    public PageData getPageTrackData() {
        // Default entries map examType 1, 2, 3 and 5 to their own page codes; any other type falls
        // through to PAGE_1041, the same code returned for entries with no mapping.
        if (from == FROM_DEFAULT) {
            if (examType == 1) {
                return PageData.PAGE_1031;
            } else if (examType == 2) {
                return PageData.PAGE_1032;
            } else if (examType == 3) {
                return PageData.PAGE_1033;
            } else if (examType == 5) {
                return PageData.PAGE_1034;
            }
        } else if (from == FROM_INTELLIGENT) {
            return PageData.PAGE_1035;
        } else if (from == FROM_INTELLIGENT_WEEKLY || from == FROM_INTELLIGENT_WEEKLY_RECORD) {
            return PageData.PAGE_1036;
        } else if (from == FROM_DAY) {
            return PageData.PAGE_1037;
        } else if (from == FROM_WRONG) {
            return PageData.PAGE_1039;
        } else if (from == FROM_STAR) {
            return PageData.PAGE_1040;
        }
        return PageData.PAGE_1041;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_do_question;
    }

    @Override
    public DoQuestionVM bindViewModel(ActivityDoQuestionBinding binding) {
        return new DoQuestionVM();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto must save its state along with the activity so a capture in progress survives
        // process recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

        outState.putInt("stateIndex", currentIndex);
        outState.putInt("useTime", useTime);
        outState.putInt("currentMode", currentMode);

        // The view model stores answer progress under this per-exam key, and only the key goes
        // into the bundle, which keeps the bundle small.
        stateProgressKey = String.format("doQuestionProgress_%s_%s", subjectId, examId);
        viewModel.saveDoRecordProgress(stateProgressKey);
        outState.putString("stateProgressKey", stateProgressKey);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restored values replace those from initParam. The defaults, -1 index, 0 seconds,
        // practice mode and empty key, mean nothing to resume.
        stateIndex = savedInstanceState.getInt("stateIndex", -1);
        useTime = savedInstanceState.getInt("useTime", 0);
        currentMode = savedInstanceState.getInt("currentMode", MODE_PRACTICE);
        stateProgressKey = savedInstanceState.getString("stateProgressKey", "");
    }

    @Override
    public void handleView() {

        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        // The note entry is hidden for these entries. This also makes refreshBottomView leave it
        // out of the button count and skip the note load in viewCreated.
        if (from == FROM_MONTH || from == FROM_INTELLIGENT_WEEKLY || from == FROM_DAY
                || from == FROM_INTELLIGENT_WEEKLY_RECORD || from == FROM_MONTH_RECORD || from == FROM_MESSAGE || from == FROM_ANSWER) {
            binding.layoutQuestionNote.setVisibility(View.GONE);
        }
        // Message and Q&A entries show a single question, so the calculator is hidden.
        if (from == FROM_MESSAGE || from == FROM_ANSWER) {
            binding.examCalculator.setVisibility(View.GONE);
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // A position at or past the list size means the user swiped beyond the last
                    // question. With 20 questions, position 20 snaps back to 19 and the rest of
                    // this method is skipped, so currentIndex never points past the list.
                    if (position >= modelList.size()) {
                        binding.viewPager.setCurrentItem(Math.max(0, position - 1));
                        String examName = DataUtil.getStrValue(() -> viewModel.getExam().examName);
                        // On the subject's last exam only a toast shows. If a next chapter name
                        // was passed, a dialog asks whether to move on; if neither holds, the
                        // swipe is just undone.
                        if (skipNextLastExam) {
                            T.show("此为本科目最后一题");
                            SensorsSdk.trackClick(
                                    "此为本科目最后一题",
                                    examName,
                                    getPageTrackData(),
                                    getTrackClickExtra()
                            );
                        } else if (CommonUtil.isNotEmptyStr(skipNextChapterName)) {
                            String extra = String.format("是否跳转到 %s", skipNextChapterName);
                            SensorsSdk.trackClick(
                                    "做题弹窗弹出",
                                    extra,
                                    getPageTrackData(),
                                    getTrackClickExtra()
                            );

                            //跳转下一章节提示语
                            new MyAlertDialog(DoQuestionActivity.this)
                                    .setMessageAndMaxLines(extra, 2)
                                    .setCancelable(false)
                                    .setCancelButton(
                                            "取消",
                                            (dialog1, which) -> {
                                                SensorsSdk.trackClick(
                                                        "取消",
                                                        "取消",
                                                        getPageTrackData(),
                                                        getTrackClickExtra()
                                                );

                                            }
                                    )
                                    .setPositiveButton(
                                            "确认",
                                            (dialog1, which) -> {
                                                SensorsSdk.trackClick(
                                                        "确认",
                                                        "确认",
                                                        getPageTrackData(),
                                                        getTrackClickExtra()
                                                );
                                                //标记跳转下一章节并关闭页面
                                                isSkipNextChapter = true;
                                                // Setting isSkipNextChapter before finish lets
                                                // finish report skipNext and the next exam id to the
                                                // caller, and finish then skips the transition
                                                // animation.
                                                finish();
                                            }
                                    ).show();
                        }
                        return;
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }


                // Normal page change: record the index, refresh the subtitle and bottom bar, and
                // run the page's own callback if it set one.
                currentIndex = position;
                refreshTitleSub();
                refreshBottomView();
                if (modelList.get(position).pagerChangeCallback != null) {
                    modelList.get(position).pagerChangeCallback.done();
                }

                // Switching pages hides the comment bar and keyboard, dropping any half-typed
                // comment view state for the previous page.
                showCommentView(false);
                //记录当前题目信息
                GlobalData.questionMap.put("questionId", DataUtil.getStrValue(() -> String.valueOf(modelList.get(position).questionId)));
                GlobalData.questionMap.put("questionIndex", DataUtil.getStrValue(() -> String.valueOf(modelList.get(position).index)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.layoutQuestionLast.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Does nothing on the first page. The actual index update waits for
                // onPageSelected.
                if (currentIndex > 0) {
                    SensorsSdk.trackClick(
                            "上一题",
                            getTrackClickExtra()
                    );
                    viewPagerSetCurrentItem(binding.viewPager, currentIndex - 1);
                }
            }
        });

        //下一题
        binding.layoutQuestionNext.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Stops on the last page, unlike a swipe, which can reach the overflow position
                // handled in onPageSelected.
                if (currentIndex < modelList.size() - 1) {
                    SensorsSdk.trackClick(
                            "下一题",
                            getTrackClickExtra()
                    );
                    viewPagerSetCurrentItem(binding.viewPager, currentIndex + 1);
                }
            }
        });

        //完成当前每日一练
        binding.textFinish.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        //发布评论
        binding.editComment.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's send action passes the text to the current page's commentSubmit
            // consumer, then hides the keyboard and clears the field. Returning true consumes the
            // action. If the page has no consumer, the text stays in the field.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (modelList.get(currentIndex).commentSubmit != null) {
                    modelList.get(currentIndex).commentSubmit.accept(binding.editComment.getText().toString());
                    closeKeyboard(binding.editComment);
                    binding.editComment.setText("");

                    if (modelList.get(currentIndex).editCancelBtnCallback != null) {
                        modelList.get(currentIndex).editCancelBtnCallback.done();
                    }
                }

                return true;
            }
            return false;
        });

        //取消回复
        binding.textEditCancel.setOnClickListener(view -> {
            // Leaves reply mode: hides the cancel button, restores the default hint and tells the
            // page to drop its reply target.
            binding.textEditCancel.setVisibility(View.GONE);
            binding.editComment.setText("");
            binding.editComment.setHint("我的看法是..");
            closeKeyboard(binding.editComment);

            if (modelList.get(currentIndex).editCancelBtnCallback != null) {
                modelList.get(currentIndex).editCancelBtnCallback.done();
            }
        });

        //收藏
        binding.layoutQuestionStar.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The index is captured before the async call, so a late response updates the
                // button only if the user is still on the same page.
                int index = currentIndex;

                DoQuestionViewPagerModel model = modelList.get(index);

                //收藏or错题本
                if (from == FROM_WRONG) {
                    // In the wrong-book entry this button removes the question from the wrong
                    // book. A question already removed just shows "已移出". After a successful
                    // removal its id is dropped from questionIds so finish reports it.
                    if (!model.isWrong) {
                        T.show("已移出");
                    } else {
                        viewModel.removeWrongRecord(
                                model.questionId,
                                () -> {
                                    model.isWrong = false;
                                    T.show("移出错题成功");
                                    ListUtil.remove(questionIds, item -> item == model.questionId);
                                    binding.textQuestionStar.setText("已移出");
                                }
                        );
                    }
                } else {
                    // The new state is the inverse of the model's current isStar. On success every
                    // page with the same questionId is updated, because one question can appear on
                    // more than one page.
                    boolean starState = !model.isStar;
                    SensorsSdk.trackClick(
                            binding.textQuestionStar,
                            "收藏",
                            getTrackClickExtra()
                    );

                    viewModel.operateCollect(
                            starState,
                            model.questionId,
                            () -> {
                                //同步同一题目的收藏状态
                                ListUtil.forEach(
                                        modelList,
                                        (item) -> item.questionId == model.questionId,
                                        (item) -> item.isStar = starState
                                );
                                if (index == currentIndex) {
                                    binding.textQuestionStar.setText(starState ? "取消收藏" : "收藏");
                                    binding.imageQuestionStar.setImageDrawable(
                                            App.getSafeDrawable(starState ? R.mipmap.question_stared : R.mipmap.question_star));
                                    // The first successful collect, tracked by a store flag that
                                    // defaults to true, shows a one-time dialog pointing to the
                                    // notes and collections screen.
                                    if (starState && (boolean) KVUtils.get("key_first_collection", true)) {
                                        //出现提示弹窗 跳转到笔记和收藏
                                        showFirstCollectionDialog(1);
                                    }
                                }
                                // In the collection entry an uncollected question is dropped from
                                // questionIds, so finish reports which ones to remove.
                                if (!starState && from == FROM_STAR) {
                                    ListUtil.remove(questionIds, item -> item == model.questionId);
                                }
                            }
                    );
                }
            }
        });


        //计算器
        binding.examCalculator.setOnClickListener(v -> {
            SensorsSdk.trackClick(
                    "计算器",
                    getTrackClickExtra()
            );
            // The calculator popup is created lazily and shared with the more-menu's calculator
            // item.
            if (popupCalculator == null) {
                popupCalculator = new PopupCalculator(this);
            }
            popupCalculator.show();
        });

        binding.layoutQuestionNote.setOnClickListener((v) -> {
            // Tapping the note entry asks for the last note of the current question. The answer
            // arrives in the getNoteDetail observer, which decides between the choose and add
            // popups.
            if (questionNoteManagerViewModel == null) {
                questionNoteManagerViewModel = new QuestionNoteManagerViewModel();
            }
            questionNoteManagerViewModel.fetchLastNote("" + examId, modelList.get(currentIndex).questionId + "");
        });

        if (questionNoteManagerViewModel == null) {
            questionNoteManagerViewModel = new QuestionNoteManagerViewModel();
        }
        // Observers are registered once here, bound to the activity lifecycle. A successful add or
        // edit closes the note popup, and the first successful add shows the one-time notes
        // dialog.
        questionNoteManagerViewModel.getAddNoteState().observe(this, (success) -> {
            if (success) {
                videoAddNotePopup.dismiss();
            }
            if (success && (boolean) KVUtils.get("key_first_add_note", true)) {
                //出现提示弹窗 跳转到笔记和收藏
                showFirstCollectionDialog(2);
            }
        });

        questionNoteManagerViewModel.getEditNoteState().observe(this, (success) -> {
            if (success) {
                videoAddNotePopup.dismiss();
            }
        });

        questionNoteManagerViewModel.getNoteDetail().observe(this, (detail) -> {
            this.showNoteChoose(detail);
        });
    }

    /**
     * 显示取消回复按钮
     */
    public void showEditCancelBtn() {
        binding.textEditCancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void viewCreated() {
        //记录顶部栏和底部栏高度
        heightActionBar = binding.layoutActionBar.getHeight();
        // Bar heights are recorded for other code to read.
        heightBottom = binding.layoutBottom.getHeight();

        // Starts loading the question data, which leads to refreshView once modelList is filled.
        viewModel.initQuery();

        //笔记入口可见时读取笔记
        if (binding.layoutQuestionNote.getVisibility() == View.VISIBLE) {
            // Notes are queried only when the note entry is visible, which handleView decides from
            // the entry source.
            viewModel.queryNote(noteCacheKey);
        }

        binding.examMore.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick(
                        "更多",
                        getTrackClickExtra()
                );
                //是否应该隐藏背题
                boolean isGoneSwitchMode = (
                        from == FROM_INTELLIGENT_WEEKLY
                                || from == FROM_INTELLIGENT_WEEKLY_RECORD
                                || from == FROM_DAY
                                || from == FROM_MONTH
                                || from == FROM_MONTH_RECORD
                                || from == FROM_MESSAGE
                );
                // Built on the first tap. The listeners capture the activity, not the tap, so they
                // stay valid for every later opening.
                if (morePopup == null) {
                    morePopup = (DoQuestionMorePopup) new XPopup
                            .Builder(DoQuestionActivity.this)
                            .atView(binding.layoutActionBar)
                            .autoOpenSoftInput(true)
                            .asCustom(new DoQuestionMorePopup(DoQuestionActivity.this));

                    morePopup.setFontListener(
                            (Integer font) -> {
                                updateFont(font);
                            }
                    );

                    morePopup.setClickListener(
                            (click) -> {
                                morePopup.dismiss();
                                if ("calculator".equals(click)) {
                                    SensorsSdk.trackClick(
                                            "更多-计算器",
                                            getTrackClickExtra()
                                    );
                                    if (popupCalculator == null) {
                                        popupCalculator = new PopupCalculator(DoQuestionActivity.this);
                                    }
                                    popupCalculator.show();
                                }
                            }
                    );

                    morePopup.setSwitchListener(
                            (switchState) -> {
                                morePopup.dismiss();

                                // Practice or browse entries toggle between the two directly and
                                // refresh the fragments. An exam entry can only leave exam mode
                                // for practice, after a warning, and that switch restarts practice
                                // timing and saves the exam progress with the new mode.
                                if (initMode == MODE_PRACTICE || initMode == MODE_BROWSE) {
                                    SensorsSdk.trackClick(
                                            "更多背题模式",
                                            getTrackClickExtra()
                                    );
                                    refreshWhenModeChange(
                                            switchState ? MODE_BROWSE : MODE_PRACTICE
                                    );
                                    refreshViewPager();
                                } else if (initMode == MODE_EXAM) {
                                    //初始是考试模式 确认后切换到练习模式
                                    new MyAlertDialog(DoQuestionActivity.this)
                                            .setMessage("切换模式后将不能继续当前考试，确定切换？")
                                            .setPositiveButton(
                                                    "切换",
                                                    (dialog, which) -> {
                                                        refreshWhenModeChange(MODE_PRACTICE);
                                                        refreshViewPager();

                                                        // 切换到练习模式 开始计时
                                                        startDoTimeForSensors = System.currentTimeMillis();
                                                        saveExamProgress();
                                                    }
                                            )
                                            .setCancelButton()
                                            .show();
                                }
                            }
                    );
                }
                // A second tap closes an open popup. Otherwise an empty switchText is passed when
                // the mode switch should be hidden, and isOpen reports whether browse mode is
                // already on.
                if (morePopup.isShow()) {
                    morePopup.dismiss();
                } else {
                    boolean isOpen = false;
                    String switchText = "";
                    if (!isGoneSwitchMode) {
                        if (initMode == MODE_PRACTICE || initMode == MODE_BROWSE) {
                            switchText = "背题模式";
                            isOpen = currentMode == MODE_BROWSE;
                        } else if (initMode == MODE_EXAM && currentMode == MODE_EXAM) {
                            switchText = "练习模式";
                        }
                    }
                    morePopup.show(currentFont, switchText, isOpen);
                }
            }
        });

        //答题卡
        binding.layoutQuestionSheet.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                SensorsSdk.trackClick(
                        binding.textSheet,
                        "答题卡",
                        getTrackClickExtra()
                );

                // DataUtil.getIntValue wraps the lookup, so an unknown subject does not stop the
                // answer sheet from opening.
                int professionId = DataUtil.getIntValue(
                        () -> ProfessionUtils.getProfessionIdBySubjectId(subjectId).getId()
                );

                // The sheet's mode argument is 2 after submission, 1 during an exam and 0
                // otherwise. The last boolean is true only in practice mode outside the record,
                // wrong-book and collection entries. The sheet's result comes back through
                // handleAnswerResult.
                Routerfit
                        .register(RouterApi.class)
                        .launchDoQuestionAnswerActivity(
                                professionId,
                                IntentMap.set(getQuestionEntityList()),
                                (isSubmitExam) ? 2 : (currentMode == MODE_EXAM ? 1 : 0),
                                useTime,
                                (from == FROM_INTELLIGENT_WEEKLY_RECORD || from == FROM_MONTH_RECORD) ? "答题记录" : "答题卡",
                                ((from == FROM_INTELLIGENT_WEEKLY_RECORD
                                        || from == FROM_MONTH_RECORD
                                        || from == FROM_WRONG
                                        || from == FROM_STAR) || currentMode != MODE_PRACTICE) ? false : true,
                                new ActivityCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Object result) {
                                        if (resultCode != Activity.RESULT_OK || !(result instanceof QuestionAnswerResult)) {
                                            return;
                                        }
                                        QuestionAnswerResult answerResult = (QuestionAnswerResult) result;
                                        handleAnswerResult(answerResult);
                                    }
                                });
            }
        });

        //提交
        binding.layoutQuestionSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The warning counts the questions still unanswered, e.g. "当前还有3道题未做，确认交卷？" with 3
                // left. With none left it uses a plain confirm message.
                int unDoQuestionNum = viewModel.getUnDoQuestionNum();
                String extra = unDoQuestionNum > 0
                        ? String.format("当前还有%s道题未做，确认交卷？", unDoQuestionNum)
                        : "确认交卷？";

                new MyAlertDialog(DoQuestionActivity.this)
                        .setTitle("提示")
                        .setMessage(extra)
                        .setPositiveButton(
                                "立即交卷",
                                (dialog, which) -> submitExam()
                        )
                        .setCancelButton()
                        .show();
            }
        });
    }

    /**
     * Shows the current page's type-1 item title as a subtitle, hidden in exam mode. An empty
     * string is used when the page has no such item.
     */
    public void refreshTitleSub() {
        //显示试题材料作为 试题名称
        binding.textTitleSub.setVisibility(currentMode == MODE_EXAM ? View.GONE : View.VISIBLE);
        DoQuestionModel material = ListUtil.find(
                modelList.get(currentIndex).items,
                (item) -> item.type == 1);
        binding.textTitleSub.setText(material == null ? "" : DataUtil.castString(material.question.title));
    }

    //刷新底部栏
    private void refreshBottomView() {
        // Counts the visible action buttons (note, answer sheet, star, submit) to decide whether
        // previous and next fit too. The note icon is refreshed only when the note entry is
        // visible.
        int layoutCount = 0;

        if (binding.layoutQuestionNote.getVisibility() == View.VISIBLE) {
            layoutCount++;
            refreshNote();
        }

        binding.textSheet.setText(String.format("%s/%s", currentIndex + 1, modelList.size()));
        // The answer sheet is hidden for daily practice and Q&A entries and adds 0 to the count
        // there.
        int sheetVisibleCount = (from == FROM_DAY || from == FROM_ANSWER) ? 0 : 1;
        binding.layoutQuestionSheet.setVisibility(sheetVisibleCount != 0 ? View.VISIBLE : View.GONE);
        layoutCount += sheetVisibleCount;

        //章节、收藏、错题本、考点练习显示收藏按钮
        int lstarVisibleCount = (from == FROM_DEFAULT || from == FROM_STAR || from == FROM_WRONG || from == FROM_INTELLIGENT) ? 1 : 0;
        binding.layoutQuestionStar.setVisibility(lstarVisibleCount != 0 ? View.VISIBLE : View.GONE);
        layoutCount += lstarVisibleCount;

        // The wrong-book entry reuses the star button as a remove button, with its own icon and
        // text taken from the page's isWrong flag.
        if (from == FROM_WRONG) {
            binding.textQuestionStar.setText(
                    modelList.get(currentIndex).isWrong ? "移出错题" : "已移出"
            );
            binding.imageQuestionStar.setImageDrawable(App.getSafeDrawable(R.mipmap.question_star_wrong));
        } else {
            binding.textQuestionStar.setText(
                    (modelList.get(currentIndex).isStar ? "取消收藏" : "收藏")
            );
            binding.imageQuestionStar.setImageDrawable(
                    App.getSafeDrawable(modelList.get(currentIndex).isStar ? R.mipmap.question_stared : R.mipmap.question_star)
            );
        }

        binding.layoutBottom.setVisibility(View.VISIBLE);

        int layoutQuestionSubmitVisible = currentMode == MODE_EXAM ? 1 : 0;
        binding.layoutQuestionSubmit.setVisibility(layoutQuestionSubmitVisible != 0 ? View.VISIBLE : View.GONE);
        // Worked counts: a default practice entry has note 1 + sheet 1 + star 1 = 3, so previous
        // and next are hidden. Daily practice has 0 and a monthly exam has sheet 1 + submit 1 = 2,
        // so both show previous and next.
        layoutCount += layoutQuestionSubmitVisible;

        //判断空间限制
        if (layoutCount < 3) {
            // Previous and next show only when fewer than 3 other buttons are visible. The
            // previous button is greyed on page 0.
            binding.layoutQuestionLast.setVisibility(View.VISIBLE);
            binding.layoutQuestionNext.setVisibility(View.VISIBLE);

            binding.imageQuestionLast.setImageResource(currentIndex == 0 ? R.mipmap.question_last_un : R.mipmap.question_last);
            binding.textQuestionLast.setTextColor(App.getSafeColor(currentIndex == 0 ? R.color.textHint : R.color.textTitle));

            //每日一练最后一题显示完成按钮
            if (from == FROM_DAY) {
                // On the last daily question, next is replaced by a finish button that is enabled
                // and blue only when isAllFinish reports every page answered. submitAnswer and
                // redo call this method again so the button state updates.
                if (currentIndex >= modelList.size() - 1) {
                    binding.layoutQuestionNext.setVisibility(View.GONE);
                    binding.layoutQuestionFinish.setVisibility(View.VISIBLE);
                    if (isAllFinish()) {
                        binding.textFinish.setBackgroundResource(R.drawable.selector_btn_blue_corner4);
                        binding.textFinish.setTextColor(App.getSafeColor(R.color.nTextColorWhite));
                        binding.textFinish.setText("完成");
                        binding.textFinish.setClickable(true);
                    } else {
                        binding.textFinish.setBackgroundResource(R.drawable.selector_btn_grey_corner4);
                        binding.textFinish.setTextColor(App.getSafeColor(R.color.nTextColorGrey1));
                        binding.textFinish.setText("未完成");
                        binding.textFinish.setClickable(false);
                    }
                } else {
                    binding.layoutQuestionNext.setVisibility(View.VISIBLE);
                    binding.layoutQuestionFinish.setVisibility(View.GONE);
                    binding.imageQuestionNext.setImageResource(R.mipmap.question_next);
                    binding.textQuestionNext.setTextColor(App.getSafeColor(R.color.textTitle));
                }
            } else {
                // Outside daily practice the next button is greyed on the last page but stays
                // visible.
                binding.imageQuestionNext.setImageResource(currentIndex >= modelList.size() - 1 ? R.mipmap.question_next_un : R.mipmap.question_next);
                binding.textQuestionNext.setTextColor(App.getSafeColor(currentIndex >= modelList.size() - 1 ? R.color.textHint : R.color.textTitle));
            }
        } else {
            binding.layoutQuestionLast.setVisibility(View.GONE);
            binding.layoutQuestionNext.setVisibility(View.GONE);
        }
    }

    /**
     * 改变答题模式
     *
     * @param mode
     */
    private void refreshWhenModeChange(int mode) {
        // Practice-started screens change only currentMode here. For exam-started screens the
        // timer, submit button and subtitle follow the new mode: exam shows timer and submit,
        // while practice and browse show the subtitle.
        currentMode = mode;

        if (initMode != MODE_PRACTICE) {
            if (initMode == MODE_EXAM) {
                if (mode == MODE_PRACTICE) {
                    binding.layoutTimer.setVisibility(View.GONE);
                    binding.layoutQuestionSubmit.setVisibility(View.GONE);
                    binding.textTitleSub.setVisibility(View.VISIBLE);
                } else if (mode == MODE_EXAM) {
                    //切换为考试模式，显示计时和提交试卷
                    binding.layoutQuestionSubmit.setVisibility(View.VISIBLE);
                    binding.layoutTimer.setVisibility(View.VISIBLE);
                    binding.textTitleSub.setVisibility(View.GONE);
                } else if (mode == MODE_BROWSE) {
                    binding.layoutTimer.setVisibility(View.GONE);
                    binding.layoutQuestionSubmit.setVisibility(View.GONE);
                    binding.textTitleSub.setVisibility(View.VISIBLE);
                }
            }
        }

        // The per-subject store key ("key_subject_solution_config" plus subjectId) holds the
        // ask-teacher switch as a string; a value of 1 turns it on.
        boolean isOpenY = DataUtil.castInt((String) KVUtils.get(String.format("%s_%S", "key_subject_solution_config", subjectId), "")) == 1;

        // The ask button appears only outside exam mode, for default entries and for unclassified
        // collection or wrong-book entries. It starts the screenshot flow whose result comes back
        // in onActivityResult.
        if (isOpenY && (from == FROM_DEFAULT || ((from == FROM_STAR || from == FROM_WRONG) && examClassify == -1)) && currentMode != MODE_EXAM) {
            binding.examDayi.setVisibility(View.VISIBLE);
            binding.examDayi.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick(
                            "提问",
                            getTrackClickExtra()
                    );
                    askTeacher();
                }
            });

        } else {
            binding.examDayi.setVisibility(View.GONE);
        }
    }

    public void refreshNote() {
        // Chooses the blue note icon when the note list has an entry for this exam and, inside it,
        // a non-empty note for the current question. Any missing link, including a null list,
        // leaves the plain icon.
        if (questionNotesRepArrayList == null) {
            binding.imageQuestionNote.setImageDrawable(App.getSafeDrawable(R.mipmap.question_note));
            return;
        }

        //当前试卷的笔记
        QuestionNotesRep item = ListUtil.find(
                questionNotesRepArrayList,
                (item2) -> item2.getExamId() == examId
        );

        if (item == null || item.getQuestions() == null || ListUtil.isCheckOver(modelList, currentIndex)) {
            binding.imageQuestionNote.setImageDrawable(App.getSafeDrawable(R.mipmap.question_note));
            return;
        }

        DoQuestionViewPagerModel pagerModel = modelList.get(currentIndex);
        QuestionNotesRep.QuestionsBean questionItem = ListUtil.find(
                item.getQuestions(),
                (item2) -> item2.getQ() == pagerModel.questionId
        );

        if (questionItem == null || CommonUtil.isEmptyStr(questionItem.getN())) {
            binding.imageQuestionNote.setImageDrawable(App.getSafeDrawable(R.mipmap.question_note));
        } else {
            binding.imageQuestionNote.setImageDrawable(App.getSafeDrawable(R.mipmap.question_note_blue));
        }
    }

    public int getCurrentMode() {
        return currentMode;
    }

    public void refreshViewPager() {
        // Before the first adapter exists there are no fragments to refresh.
        if (viewPagerAdapter == null) {
            return;
        }
        // Only fragments the adapter still tracks get the new model, mode, entry and font. Pages
        // created later read the same fields when they are built.
        for (DoQuestionViewPagerAdapter.FragmentState item : viewPagerAdapter.fragmentList) {
            DoQuestionViewPagerModel model = (DoQuestionViewPagerModel) viewPagerAdapter.getModelList().get(item.position);
            item.fragment.setData(model, getCurrentMode(), from, currentFont);
        }
    }

    public void showCommentView(boolean show) {
        // INVISIBLE rather than GONE keeps both rows in the layout so the bottom bar height does
        // not jump when switching.
        if (!show) {
            closeKeyboard(binding.editComment);
        }

        binding.layoutBottomComment.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        binding.layoutBottomDefault.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    public void showBottom(boolean show) {
        if (!show) {
            closeKeyboard(binding.editComment);
        }

        // Unlike showCommentView, this removes the whole bottom bar with GONE and closes the
        // keyboard first.
        binding.layoutBottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示评论输入栏
     *
     * @param hint
     */
    public void commentEdit(String hint) {
        // Opens the comment bar with the hint the page supplies, such as a reply target, and
        // raises the keyboard.
        showCommentView(true);

        binding.editComment.setHint(hint);
        showKeyboard(binding.editComment);
    }

    public void commentSubmit(QuestionCommentSubmitReq req, List<DoQuestionModel> bindData, VoidCallback callback) {
        // Adds the current page's comment list, so the view model updates the page that was
        // visible when the comment was sent.
        viewModel.commentSubmit(req, modelList.get(currentIndex).commentList, bindData, callback);
    }


    //提取各页的题目
    public ArrayList<QuestionEntity> getQuestionEntityList() {
        // Collects the first type-1 item's question from each page, in page order. Pages without
        // such an item add nothing, so the list can be shorter than modelList. The answer sheet,
        // the report and trackExamination all use it.
        ArrayList<QuestionEntity> questions = new ArrayList<>();

        for (DoQuestionViewPagerModel pagerModel : modelList) {
            ListUtil.find(pagerModel.items, (item2) -> item2.type == 1, (item2) -> {
                questions.add(item2.question);
            });
        }

        return questions;
    }

    /**
     * 问老师
     */
    public void askTeacher() {
        // Starts a screenshot. ScreenshotAgent returns the image through onActivityResult, which
        // opens the ask screen.
        screenshotAgent.take(DoQuestionActivity.this);
    }

    @Override
    protected void onDestroy() {

        // Stops the guide animation, clears analytics tokens, removes the note cache and shared
        // question map, cancels the exam timer and clears any pending photo result so a later
        // screen does not receive it.
        try {
            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        SensorsSdk.clearToken(DoQuestionActivity.this);

        CacheDiskUtils.getInstance().remove(noteCacheKey);
        GlobalData.questionMap.clear();
        Routerfit.setResult(Activity.RESULT_OK, null);
        super.onDestroy();
        // The timer may never have started, for example outside exam mode, hence the null check.
        if (timer != null) {
            timer.cancel();
        }

        //清除拍照结果
        GlobalInit.getAppVM().takePhotoResult.setValue(null);

        // 非考试模式时在此结束统计
        if (initMode != MODE_EXAM && currentMode != MODE_EXAM) {
            trackEnd();
            trackStudy();
        }

        //分享
        if ((from == FROM_DEFAULT || from == FROM_INTELLIGENT || from == FROM_DAY || from == FROM_INTELLIGENT_WEEKLY) && CommonUtil.isEmptyStr(skipNextChapterName)) {
            // The share card is offered only for these entries and only when the screen is not
            // closing to jump to the next chapter.
            ShareCardUtil.shareCardExecute(2);
        }
    }

    /**
     * Created each time startExamTimer runs and cancelled on time-out, on default submission and
     * in onDestroy.
     */
    private Timer timer;

    /**
     * 考试计时器
     */
    private void startExamTimer() {
        // Without exam data there is no duration to count down, so no timer starts.
        if (viewModel.getExam() == null) {
            return;
        }
        binding.layoutTimer.setVisibility(View.VISIBLE);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                useTime++;
                // Remaining seconds = duration in minutes × 60 - useTime, floored at 0. A
                // 90-minute exam gives 5400; after 5400 ticks it reaches 0, the timer stops and
                // the screen submits or prompts.
                int delaySecond = viewModel.getExam().duration * 60 - useTime;

                if (delaySecond < 0) {
                    delaySecond = 0;
                }
                String timeStr = String.format("  %s", TimeUtil.formatSecondHaveHour(delaySecond));
                int finalDelaySecond = delaySecond;
                // The text and the time-out handling run on the main thread through handler, since
                // this TimerTask runs on a background thread.
                handler.post(() -> {
                    binding.textTimer.setText(timeStr);
                    if (finalDelaySecond <= 0) {
                        timer.cancel();
                        //如果周测 自动交卷 否则提示交卷
                        if (from == FROM_INTELLIGENT_WEEKLY) {
                            // The weekly test submits by itself when time runs out. Other exams
                            // show a non-cancelable dialog whose only button submits.
                            submitExam();
                        } else {
                            new MyAlertDialog(DoQuestionActivity.this)
                                    .setMessage("时间已到，请交卷!")
                                    .setPositiveButton("立即交卷", (dialog1, which) -> submitExam())
                                    .setCancelable(false)
                                    .show();
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Filled by submitExam. onPause uploads exam statistics once either count is above zero.
     */
    public int doRightCount = 0;
    public int doErrorCount = 0;

    private void submitExam() {
        // Counts right and wrong only among answered questions. A half-right answer counts as
        // wrong, and unanswered ones count as neither. The submission then goes to the weekly,
        // monthly or default path by entry.
        try {
            for (DoQuestionViewPagerModel pagerModel : modelList) {
                ListUtil.find(pagerModel.items, (item) -> item.type == 1, (item) -> {
                    if (CommonUtil.isNotEmptyStr(item.question.userAnswer)) {
                        int wrong = DoQuestionDataHandler.isWrongAnswer(item.question);
                        int half = DoQuestionDataHandler.isHalfRightAnswer(item.question);

                        if (wrong > 0 || half > 0) {
                            doErrorCount++;
                        } else {
                            doRightCount++;
                        }
                    }
                });
            }

            Timber.d("做对：%s  做错：%s", doRightCount, doErrorCount);

        } catch (Exception e) {
            Timber.e(e);
        }

        if (from == FROM_INTELLIGENT_WEEKLY) {
            viewModel.submitIntelligentWeeklyExam();
        } else if (from == FROM_MONTH) {
            viewModel.submitMonthExam();
        } else {
            submitExamForDefault();
        }
        trackEnd();
        trackStudy();
        trackExamination();
    }

    /**
     * 章节试卷提交
     */
    private void submitExamForDefault() {
        // Opens the report in browse mode with the elapsed seconds, then, while the report opens,
        // marks the exam submitted, stops the timer, switches to browse mode and refreshes the
        // fragments. The report's result is handled by handleAnswerResult.
        Routerfit.register(RouterApi.class).launchDoQuestionAnswerActivity(
                DataUtil.getIntValue(() -> ProfessionUtils.getProfessionIdBySubjectId(subjectId).getId()),
                IntentMap.set(getQuestionEntityList()),
                MODE_BROWSE,
                useTime,
                "测试报告",
                false,
                (int resultCode, Object result) -> {
                    if (resultCode != Activity.RESULT_OK) {
                        return;
                    }
                    handleAnswerResult((QuestionAnswerResult) result);
                }
        );
        isSubmitExam = true;
        timer.cancel();
        refreshWhenModeChange(MODE_BROWSE);
        refreshViewPager();

        // 交卷之后，将错的重新加入到错题本
        addAllWrongRecord();
    }

    private void reStartExam() {
        // Clears all answers and the elapsed time, returns to the first page and starts a new
        // timer in exam mode.
        DoQuestionDataHandler.clearAllRecord(modelList);
        isSubmitExam = false;
        useTime = 0;

        viewPagerSetCurrentItem(binding.viewPager, 0);
        refreshWhenModeChange(MODE_EXAM);
        refreshViewPager();
        startExamTimer();
        trackStart();
    }

    public void addAllWrongRecord() {
        List<QuestionAddWrongReq.QuestionsBean> array = new ArrayList<>();

        // For each page's first type-1 item that isWrongAnswer flags, builds one wrong-book entry.
        // Half-right answers are not added here. Classified practice sends examClassify in place
        // of examType. The whole batch goes to the view model in one call.
        Stream.of(modelList)
                .forEach(it -> {
                    Stream.of(it.items)
                            .filter((it2) -> it2.type == 1)
                            .findFirst()
                            .ifPresent(it2 -> {
                                if (DoQuestionDataHandler.isWrongAnswer(it2.question) > 0) {
                                    QuestionAddWrongReq.QuestionsBean item = new QuestionAddWrongReq.QuestionsBean();
                                    item.setCreateTime(TimeUtil.getTimestamp());
                                    item.setExamId(examId);
                                    if (from == FROM_INTELLIGENT) {
                                        item.setExamClassify(DataUtil.castString(examClassify));
                                    } else {
                                        item.setExamType(String.valueOf(examType));
                                    }
                                    item.setQuestionId(String.valueOf(it.questionId));
                                    item.setSubjectId(subjectId);
                                    array.add(item);
                                }
                            });
                });

        viewModel.addWrongRecord(array);
    }

    /**
     * Single-question form of addAllWrongRecord, sending a one-element list.
     */
    public void addWrongRecord(QuestionAddWrongReq.QuestionsBean item) {
        viewModel.addWrongRecord(Collections.singletonList(item));
    }

    /**
     * 提交答案后的操作（神策统计）
     *
     * @param index
     */
    public void submitAnswer(int index) {
        // Called after an answer is submitted. Besides tracking, it marks that something was
        // answered and, on the last daily question, refreshes the bar so the finish button shows
        // the new state.
        trackAnswerQuestion(index);

        isDoQuestion = true;

        if (from == FROM_DAY && currentIndex + 1 >= modelList.size()) {
            // 最后一道的时候，刷新底部导航，显示完成按钮
            refreshBottomView();
        }
    }

    /**
     * 重做
     */
    public void redo() {
        // Same bookkeeping as submitAnswer but without the answer event.
        isDoQuestion = true;
        if (from == FROM_DAY && currentIndex + 1 >= modelList.size()) {
            // 最后一道的时候，刷新底部导航，显示完成按钮
            refreshBottomView();
        }
    }

    /**
     * 分享给微信好友或朋友圈
     */
    public void shareFriend() {
        // Button 0 sends to a chat and button 1 to moments, the scene values the WeChat SDK uses
        // in SendMessageToWX.Req.
        SharePopupWindow popupWindow = new SharePopupWindow(this);
        popupWindow.show();
        popupWindow.getWeixin().setOnClickListener(view -> shareWX(0, popupWindow));
        popupWindow.getWeixinPyq().setOnClickListener(view -> shareWX(1, popupWindow));
    }

    private void shareWX(int scene, SharePopupWindow popupWindow) {
        DoQuestionViewPagerModel model = modelList.get(currentIndex);

        // The shared page address carries the current page's ukey plus the subject, exam and exam
        // type, so the friend opens this exact question.
        String url = String.format(
                "%s/public/wxpub/page/ask_friend.html?ukey=%s&subject_id=%s&exam_id=%s&exam_type=%s&record_type=0&object_id=zhiliaoketang&share_from=app&from=singlemessage&isappinstalled=0",
                CommonConstant.HOST_API,
                DoQuestionDataHandler.getUKey(model)
                , subjectId,
                examId,
                examType
        );

        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        webpage.webpageUrl = url;
        msg.title = "这道题你能帮帮我？";
        msg.description = "长按，发送给朋友，请教好友如何解题";
        msg.thumbData = CommonUtil.Bitmap2Bytes(CommonUtil.drawableToBitmap(getResources().getDrawable(R.mipmap.question_share_icon)), 30);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "course_wx";
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
        popupWindow.dismiss();
    }

    /**
     * 纠错
     */
    public void reportError() {
        // The popup needs an error type (0 means none chosen) and non-empty text before the report
        // goes to the view model with the current page.
        PopupExamError popupExamError = new PopupExamError();

        popupExamError.setOnSubmitClick(
                () -> {
                    int type = popupExamError.getType();
                    if (type == 0) {
                        T.show("请选择纠错类型");
                    } else {
                        String edit = popupExamError.getBinding().edit.getText().toString();
                        if (CommonUtil.isEmptyStr(edit)) {
                            T.show("请输入纠错内容");
                        } else {
                            popupExamError.dismiss();
                            viewModel.reportError(type, edit, modelList.get(currentIndex));
                        }
                    }
                }
        );

        popupExamError.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing is saved until data has loaded. Each entry saves its own state: chapter and VIP
        // practice upload the answer record, classified practice stores and uploads progress,
        // weekly and monthly tests save progress and elapsed time, daily practice uploads its
        // record.
        if (isHaveData) {
            if ((examType == 1 || examType == 5) && from == FROM_DEFAULT) {
                viewModel.uploadDoRecord(false, progressRefCacheKey);
            }

            //考点练习上传进度
            if (from == FROM_INTELLIGENT) {
                // The progress string is stored locally under progressIntellCacheKey before the
                // upload, so a copy exists even if the upload fails.
                String data = viewModel.getDoRecordProgressStr(false,false,true);
                KVUtils.put(progressIntellCacheKey, data);
                viewModel.uploadIntelligentRecord(data);
            }
            if (from == FROM_INTELLIGENT_WEEKLY) {
                viewModel.saveDoRecordProgress(viewModel.examIntelligentWeeklyId);
            }
            // Monthly progress and elapsed time use keys built from subject, exam and extra, and
            // onResume reads the time back.
            if (from == FROM_MONTH && !isClearMonthProgress) {
                //每月一考保存进度
                viewModel.saveDoRecordProgress(String.format("%s_%s_%s", subjectId, examId, extra));
                CacheDiskUtils.getInstance().put(String.format("%s_%s_%s_time", subjectId, examId, extra), String.valueOf(useTime));
            }
            if (from == FROM_INTELLIGENT_WEEKLY) {
                CacheDiskUtils.getInstance().put(intellTimeCacheKey, String.valueOf(getUseTime()));
            }
            if (from == FROM_DAY) {
                viewModel.uploadDayRecord(isDoQuestion, extra);
            }
            // Statistics are uploaded only when submitExam has counted at least one answer.
            if ((from == FROM_DEFAULT || from == FROM_INTELLIGENT || from == FROM_DAY || from == FROM_INTELLIGENT_WEEKLY)
                    && (doRightCount > 0 || doErrorCount > 0)) {
                viewModel.uploadExamStatistics();
            }
        }
    }

    /**
     * 展示视频解析弹窗
     */
    public void showVideoResolveDialog() {
        // Looks up the current question's video for its questionIndex. A missing address shows a
        // toast instead of opening the player.
        DoQuestionViewPagerModel model = modelList.get(currentIndex);
        ListUtil.find(model.items, (item) -> 1 == item.type,
                (item) -> {
                    String url = DoQuestionDataHandler.loadVideoUrl(item.question.videos, model.questionIndex);
                    if (CommonUtil.isEmpty(url)) {
                        T.show("视频播放地址不存在");
                        return;
                    }
                    DoQuestionResolveVideoDialog.show(this, url);
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restores the elapsed time that onPause stored, so the monthly and weekly timers continue
        // after the screen returns to the front.
        if (from == FROM_MONTH) {
            useTime = DataUtil.castInt(CacheDiskUtils.getInstance().getString(String.format("%s_%s_%s_time", subjectId, examId, extra)));
        }

        if (from == FROM_INTELLIGENT_WEEKLY) {
            useTime = DataUtil.castInt(CacheDiskUtils.getInstance().getString(intellTimeCacheKey));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start point for the per-visit study time that onStop reports.
        collectTime = System.currentTimeMillis();

        //智能周测非继续答题时清除用时
        if (from == DoQuestionActivity.FROM_INTELLIGENT_WEEKLY && !"continue".equals(extra) && !isIntellTimeCleared) {
            // A weekly test that is not resumed ("continue") drops any stored elapsed time on the
            // first onStart only, so the next onResume finds no stored value.
            isIntellTimeCleared = true;
            CacheDiskUtils.getInstance().remove(intellTimeCacheKey);
        }

        //练习模式开始计时
        if (examTypeForSensors > 0 && currentMode == DoQuestionActivity.MODE_PRACTICE) {
            // Practice timing restarts on every start while the entry is tracked and in practice
            // mode.
            startDoTimeForSensors = System.currentTimeMillis();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only default entries with examType 1, 2, 3 or 5 report the visit time. Other types give
        // an empty page name and are skipped.
        if (this.from == FROM_DEFAULT) {
            String name = getCollectTimePageName();
            if (CommonUtil.isNotEmptyStr(name)) {
                viewModel.collectDoQuestionTime((int) ((System.currentTimeMillis() - collectTime) / 1000), name);
            }
        }

        if (startDoTimeForSensors > 0 && examTypeForSensors > 0) {
            // Adds the open span to the running total and closes it. For example spans of 60,000
            // ms and 35,400 ms give 95 seconds reported with the exam key and the answered count.
            totalDoTimeForSensors += (System.currentTimeMillis() - startDoTimeForSensors);
            startDoTimeForSensors = 0;

            int times = (int) (totalDoTimeForSensors / 1000);
            if (times > 0) {
                String examKey = "";
                if (from == FROM_DEFAULT) {
                    examKey = String.valueOf(examId);
                } else if (from == FROM_INTELLIGENT) {
                    examKey = String.valueOf(examId);
                } else if (from == FROM_DAY) {
                    // Daily practice uses extra with every "-" removed as its exam key. Other
                    // entries leave the key empty and send nothing.
                    examKey = extra.replaceAll("-", "");
                }

                if (CommonUtil.isNotEmptyStr(examKey)) {
                    try {
                        SensorsSdk.trackLong(
                                DoQuestionActivity.this, examKey, "exam_process",
                                new MapBuilder()
                                        .put("exam_key", examKey)
                                        .put("t", times)
                                        .put("exam_type", examTypeForSensors)
                                        .put("progress", countDoQuestionNum())
                                        .get()
                        );
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }
        }

        // A default-entry exam still in exam or browse mode saves its progress on every stop,
        // which lets initParam resume it next time.
        if (initMode == MODE_EXAM && from == DoQuestionActivity.FROM_DEFAULT && currentMode != MODE_PRACTICE) {
            saveExamProgress();
        }
    }

    /**
     * 保存试卷进度
     */
    private void saveExamProgress() {
        // Progress is stored under a fresh key, and the cache string is written only if that save
        // succeeds, so the pointer never refers to an unsaved key. Example value: "key_4_125_3".
        String progressKey = CommonUtil.getUUID();
        boolean success = viewModel.saveDoRecordProgress(progressKey, false);
        if (success) {
            MyCache.put(
                    progressExamCacheKey,
                    String.format("%s_%s_%s_%s", progressKey, currentIndex, useTime, currentMode)
            );
        }
    }

    private void handleAnswerResult(QuestionAnswerResult answerResult) {
        Timber.d("answerResult  >>>%s", answerResult);

        if (answerResult == null) {
            return;
        }

        //跳转到某道题目
        if (answerResult.index > 0) {
            // The sheet's index is 1-based, so index 3 opens page 2. An index of 0 or less means
            // no jump.
            viewPagerSetCurrentItem(binding.viewPager, answerResult.index - 1);
        }

        //清除做题记录
        if (answerResult.isClearRecord) {
            // Clears answers on every page and refreshes the fragments. Chapter and VIP practice
            // also upload the cleared record.
            DoQuestionDataHandler.clearAllRecord(modelList);
            refreshViewPager();

            //清除服务器记录
            if ((examType == 1 || examType == 5) && from == DoQuestionActivity.FROM_DEFAULT) {
                viewModel.uploadDoRecord(true, progressRefCacheKey);
            }
        }

        //重新考试
        if (answerResult.isRestartExam) {
            reStartExam();
        }

        //查看解析
        if (answerResult.isViewResolve) {
            // Viewing the explanations goes to the first page. It runs after the index jump, so it
            // wins if both are set.
            viewPagerSetCurrentItem(binding.viewPager, 0);
        }

    }

    @Override
    public void finish() {

        //评分弹窗
        String scoreAlertDatajson = CacheDiskUtils.getInstance().getString("KEY_CACHE_USER_SCORE_ALERTDATA");
        // If a rating prompt is cached and enabled, and the user has not rated, the dialog shows
        // in place of closing. The cached entry is removed first, so the next finish call closes
        // the screen.
        if (!CommonUtil.isEmptyStr(scoreAlertDatajson)) {
            CommentConfig commentConfig = GsonUtil.get().fromJson(scoreAlertDatajson, CommentConfig.class);
            CacheDiskUtils.getInstance().remove("KEY_CACHE_USER_SCORE_ALERTDATA");
            if (commentConfig != null && "1".equals(DataUtil.castString(commentConfig.getIf_alert())) && !((Boolean) KVUtils.get("KEY_CACHE_USER_SCORE", false))) {
                ScorePopupUtils.showScoreDialog(getSupportFragmentManager(), commentConfig.getTitle(), commentConfig.getDesc());
                return;
            }
        }


        DoQuestionCallback callback = new DoQuestionCallback();

        // skipNext needs both the confirm tap and a chapter name. Only then are the next exam id
        // and current mode sent.
        callback.skipNext = (isSkipNextChapter && CommonUtil.isNotEmptyStr(skipNextChapterName));

        if (callback.skipNext) {
            callback.skipExamId = skipNextExamId;
            callback.examMode = currentMode;
        }

        // Each entry adds only the fields its caller reads: answered count, changed ids, monthly
        // submission flag or daily completion.
        if (from == FROM_DEFAULT) {
            callback.doIndex = countDoQuestionNum();
        }
        if (from == FROM_STAR || from == FROM_WRONG) {
            callback.questionIds = questionIds;
        }

        if (from == FROM_MONTH) {
            callback.isMonthSubmit = isMonthSubmit;
        }
        if (from == FROM_DAY) {
            callback.isDayFinish = isAllFinish();
        }

        Intent intent = new Intent();
        intent.putExtra("data", callback);
        setResult(Activity.RESULT_OK, intent);
        Routerfit.setResult(Activity.RESULT_OK, callback);
        super.finish();

        // A chapter jump closes without a transition so the next exam opens without a visible gap.
        if (callback.skipNext) {
            overridePendingTransition(0, 0);
        }
    }

    protected void viewPagerSetCurrentItem(ViewPager viewPager, int index) {
        try {
            // A failure to switch pages is logged instead of crashing the screen.
            viewPager.setCurrentItem(index, true);
        } catch (Exception ex) {
            Timber.e(ex, "viewPager 切换失败");
        }
    }

    /**
     * 修改字号
     *
     * @param font
     */
    protected void updateFont(int font) {
        // Stores the font for later screens and applies it to the fragments right away.
        currentFont = font;
        KVUtils.put("key_question_font_size", font);
        refreshViewPager();
    }

    @Override
    public void setStatusBarColor() {
        // Status bar color and icon tint follow the night theme: dark icons unless night theme is
        // on.
        ImmersionBar.with(this)
                .statusBarColorInt(App.getSafeColor(R.color.statusColor))
                .statusBarDarkFont(!CommonUtil.isNightTheme())
                .supportActionBar(false)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public void setStatusBarColor(int colorResId) {
        ImmersionBar.with(this)
                .statusBarColorInt(App.getSafeColor(colorResId))
                .statusBarDarkFont(!CommonUtil.isNightTheme())
                .supportActionBar(false)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();
    }

    public int getUseTime() {
        return useTime;
    }

    private String getTrackQuestionName() {
        // The analytics entry name: default entries by examType, else by entry. Unmapped cases
        // return "", which makes trackExamination return early.
        if (from == FROM_DEFAULT) {
            if (examType == 1) {
                return "章节练习";
            } else if (examType == 2) {
                return "模拟试卷";
            } else if (examType == 3) {
                return "历年真题";
            } else if (examType == 5) {
                return "VIP押题";
            }
        } else if (from == FROM_STAR) {
            return "收藏";
        } else if (from == FROM_WRONG) {
            return "错题本";
        } else if (from == FROM_INTELLIGENT) {
            return "考点练习";
        } else if (from == FROM_INTELLIGENT_WEEKLY) {
            return "智能题库";
        } else if (from == FROM_DAY) {
            return "每日一练";
        }
        return "";
    }

    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto has to restore its state before the activity's own onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Photo results go to TakePhoto first, and screenshot results to ScreenshotAgent, before
        // the framework's own handling.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        screenshotAgent.result(this, requestCode, resultCode, data, (fileUri) -> {
            try {
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                ExamAttachBean attach;
                IdNameEntity profession = ProfessionUtils.getProfessionIdBySubjectId(subjectId);
                IdNameEntity subject = ProfessionUtils.getSubjectById(subjectId);

                String professionName = profession != null ? profession.getName() : "";
                String subjectName = subject != null ? subject.getName() : "";

                // Packs exam, subject, profession and current question context into the
                // attachment, using empty names when the profession or subject cannot be found,
                // and sends it as JSON with the screenshot to the ask screen.
                attach = new ExamAttachBean(
                        "",
                        "",
                        "",
                        examType + "",
                        "",
                        getExamName(),
                        subjectId + "",
                        examId + "",
                        extra,
                        professionName,
                        subjectName,
                        modelList.get(currentIndex).questionId + "",
                        currentIndex + ""
                );

                Routerfit
                        .register(RouterApi.class)
                        .launchDaYiAskActivity(
                                subjectId,
                                2,
                                fileUri,
                                "",
                                new Gson().toJson(attach)
                        );

            } catch (Exception e) {
                Timber.e(e);
            }

        });
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets TakePhoto finish a call that waited on a permission, using the invokeParam stored
        // by invoke.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        // While the note editor is open, the compressed photo is uploaded and inserted into the
        // note. Otherwise it is posted to the app-wide takePhotoResult for other listeners.
        if (notePopup != null && notePopup.isShow()) {
            uploadImage(new File(result.getImage().getCompressPath()));
        } else {
            GlobalInit.getAppVM().takePhotoResult.postValue(result);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT answer means a permission request is pending, so the call is remembered for
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager
                .checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private PopupCalculator popupCalculator;

    private String getExamName() {
        // Same naming rules as the title in refreshViewData, returned as a string for the ask
        // attachment.
        String name = "";
        if (viewModel.getExam() != null) {
            name = viewModel.getExam().examName;
        }
        if (from == FROM_STAR) {
            name = "收藏";
        } else if (from == FROM_WRONG) {
            name = "错题本";
        } else if (from == FROM_INTELLIGENT) {
            name = "考点练习";
        } else if (from == FROM_INTELLIGENT_WEEKLY) {
            name = "智能测评";
        } else if (from == FROM_INTELLIGENT_WEEKLY_RECORD) {
            name = "周测答题记录";
        } else if (from == FROM_DAY) {
            name = "每日一练";
        } else if (from == FROM_MESSAGE) {
            name = "讨论试题";
        } else if (from == FROM_ANSWER) {
            name = "试题详情";
        }
        return name;
    }

    private TakePhoto getTakePhoto() {
        // The TakePhoto instance is wrapped by TakePhotoInvocationHandler so its calls go through
        // the permission check in invoke. Compression is set again on every call.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        compressConfig(takePhoto);
        return takePhoto;
    }

    private void compressConfig(TakePhoto takePhoto) {
        // 50 × 1024 × 6 = 307200 is passed to LubanOptions as the maximum size, and compression is
        // turned on without a progress dialog.
        int size = 50 * 1024 * 6;
        LubanOptions option = new LubanOptions.Builder().setMaxSize(size).create();
        CompressConfig.ofLuban(option).enableReserveRaw(false);
        takePhoto.onEnableCompress(CompressConfig.ofLuban(option), false);
    }

    /**
     * 拍照
     */
    public void takePhotoFromCamera() {
        // Captures go to a timestamped JPEG under the external storage "/temp" folder, created if
        // missing. The takePhoto field is used directly here, so getTakePhoto must have run first,
        // as onCreate does.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCapture(imageUri);
    }

    /**
     * 从相册选择
     */
    public void takePhotoFromGallery() {
        takePhoto.onPickFromGallery();
    }


    private BasePopupView notePopup;
    private VideoAddNotePopup videoAddNotePopup;
    /**
     * Shows a loading state, uploads the image on an IO thread and handles the reply on the main
     * thread. On success the returned URL is inserted into the open note editor; on failure a
     * toast asks the user to retry.
     */
    public void uploadImage(File file) {
        showLoading("上传中");
        RxUploadUtil
                .uploadFile(
                        "/wxpub/solution/upload_img",
                        new UploadParam("images", file),
                        new UploadParam("from", "app")
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadObserver<HttpResult<UploadImageResultEntity>>() {
                    @Override
                    public void _onError(Throwable t) {
                        dismissLoading();
                        T.show("图片加载失败，请重新操作");
                    }

                    @Override
                    public void _onNext(HttpResult<UploadImageResultEntity> t) {
                        dismissLoading();
                        //上传图片成功
                        if (t != null && t.getData() != null) {
                            videoAddNotePopup.insertPhoto(t.getData().getUrl());
                        }
                    }


                    @Override
                    public void _onProgress(Integer progress) {
                        super._onProgress(progress);
                    }
                });
    }

    private QuestionNoteManagerViewModel questionNoteManagerViewModel;
    /**
     * Note summaries read from the disk cache under noteCacheKey after the full editor returns;
     * refreshNote uses them to pick the icon.
     */
    ArrayList<QuestionNotesRep> questionNotesRepArrayList;

    private void showFirstCollectionDialog(int mode) {
        // Mode 1 means collection and any other value means note. The matching first-time flag is
        // set to false so each dialog appears only once.
        FirstCollectionOrAddNoteDialog firstCollectionOrAddNoteDialog = new FirstCollectionOrAddNoteDialog(DoQuestionActivity.this, mode);
        firstCollectionOrAddNoteDialog.addFirstCollectionOrAddNoteDialogCallback(new FirstCollectionOrAddNoteDialog.FirstCollectionOrAddNoteDialogCallback() {
            @Override
            public void toMineNoteAndCollection() {
                SensorsSdk.trackClick("笔记/收藏", PageData.PAGE_4001);
                Routerfit
                        .register(RouterApi.class)
                        .launchNoteAndCollectionActivity(mode);
            }
        });
        new XPopup.Builder(DoQuestionActivity.this)
                .isDestroyOnDismiss(true)
                .asCustom(firstCollectionOrAddNoteDialog).show();

        //1为收藏，其他为笔记
        if (mode == 1) {
            KVUtils.put("key_first_collection", false);
        } else {
            KVUtils.put("key_first_add_note", false);
        }
    }

    private void showNoteChoose(NoteDetailBean detail) {
        // With an earlier note, the user picks between adding a new one and opening the last one.
        // Without one, the add editor opens straight away.
        if (detail != null) {
            // 有历史笔记，展示继续添加 or 看上一条笔记选择弹层
            VideoChooseNotePopup videoNotePopup = new VideoChooseNotePopup(this);
            videoNotePopup.addVideoNotePopupCallback(new VideoChooseNotePopup.VideoChooseNotePopupCallback() {
                @Override
                public void addNote() {
                    showNoteAddOrEditDialog(null);
                }

                @Override
                public void openLastNote() {
                    showNoteAddOrEditDialog(detail);
                }
            });
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(videoNotePopup).show();
        } else {
            // 没有历史笔记，直接展示笔记添加弹层
            showNoteAddOrEditDialog(null);
        }
    }

    private void showNoteAddOrEditDialog(NoteDetailBean detail) {
        // The new popup replaces any earlier one, so later uploads and observers act on this
        // editor.
        this.videoAddNotePopup = new VideoAddNotePopup(this, detail);
        videoAddNotePopup.addVideoNotePopupCallback(new VideoAddNotePopup.VideoNotePopupCallback() {
            @Override
            public void openBigWindow(String cursorStartPosition, String cursorEndPosition, String originContent) {
                SensorsSdk.trackClick(
                        "习题笔记",
                        getTrackClickExtra()
                );
                // Opens the full-screen note editor with the current text and cursor end. A
                // returned string updates the popup and a null result closes it. The note cache is
                // then reloaded so the bottom icon reflects the change.
                Routerfit
                        .register(RouterApi.class)
                        .launchAddNotedActivity(
                                null,
                                originContent,
                                1,
                                null,
                                null,
                                new ExamNoteParamBean(
                                        examId + "",
                                        examType + "",
                                        subjectId + "",
                                        modelList.get(currentIndex).questionId + "",
                                        cursorEndPosition
                                ),
                                true,
                                new ActivityCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Object result) {
                                        if (resultCode != Activity.RESULT_OK) {
                                            return;
                                        }
                                        if (result != null) {
                                            videoAddNotePopup.updateData(result.toString());
                                        } else {
                                            videoAddNotePopup.dismiss();
                                        }

                                        if ((boolean) KVUtils.get("key_first_add_note", true)) {
                                            //出现提示弹窗 跳转到笔记和收藏
                                            showFirstCollectionDialog(2);
                                        }
                                        //刷新笔记缓存和底部笔记图标
                                        try {
                                            questionNotesRepArrayList = (ArrayList<QuestionNotesRep>) CacheDiskUtils.getInstance().getSerializable(noteCacheKey);
                                            refreshNote();
                                        } catch (Exception ignored) {

                                        }
                                    }
                                });
            }

            @Override
            public void takePhoto() {
                insertPhoto(1);
            }

            @Override
            public void openGallery() {
                insertPhoto(2);
            }

            @Override
            public void openPhotoPreview(String[] imgArray) {
                new ImageBuilder(DoQuestionActivity.this)
                        .setUrls(imgArray).start();
            }

            @Override
            public void saveNote(String note, String content) {
                if (questionNoteManagerViewModel == null) {
                    questionNoteManagerViewModel = new QuestionNoteManagerViewModel();
                }
                // New notes pass a null note id. editNote below sends the id and the edit flag
                // through the same addExamNote call.
                questionNoteManagerViewModel.addExamNote(
                        subjectId + "",
                        examType + "",
                        examId + "",
                        modelList.get(currentIndex).questionId + "",
                        null,
                        note,
                        content
                );
            }

            @Override
            public void editNote(String editFlag, String content, String noteId) {
                if (questionNoteManagerViewModel == null) {
                    questionNoteManagerViewModel = new QuestionNoteManagerViewModel();
                }
                questionNoteManagerViewModel.addExamNote(
                        subjectId + "",
                        examType + "",
                        examId + "",
                        modelList.get(currentIndex).questionId + "",
                        noteId,
                        editFlag,
                        content
                );
            }
        });
        // Dragging is disabled on the note popup. takeSuccess checks this popup to decide where a
        // photo goes.
        notePopup = new XPopup.Builder(DoQuestionActivity.this)
                .enableDrag(false)
                .asCustom(videoAddNotePopup);
        notePopup.show();
    }

    /**
     * @param type 1拍照 2相册取图片
     */
    private void insertPhoto(int type) {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // Type 1 opens the camera with the new file and type 2 the gallery. Any other value does
        // nothing, though the folder is still created.
        switch (type) {
            case 1:
                getTakePhoto().onPickFromCapture(imageUri);
                break;
            case 2:
                getTakePhoto().onPickFromGallery();
                break;
        }
    }

    /**
     * 神策埋点相关
     */
    public void trackAnswerQuestion(int index) {

        //仅练习模式上报
        if (currentMode != MODE_PRACTICE) {
            return;
        }

        //开通埋点
        if (examTypeForSensors > 0 && examTypeForSensors != 9) {
            // Only practice mode is tracked. Tracked exam types other than daily practice send an
            // exam_practice event, daily practice sends daily_practice, and questionType 4
            // questions send nothing.
            DoQuestionViewPagerModel model = modelList.get(index);
            DoQuestionModel question = ListUtil.find(model.items, (item2) -> item2.type == 1);

            if (question.question.questionType == 4) {
                return;
            }

            try {
                MapBuilder builder = new MapBuilder()
                        .put("question_id", DataUtil.getStrValue(() -> DoQuestionDataHandler.getUKey(model)))
                        .put("type", DataUtil.getIntValue(() -> DoQuestionDataHandler.convertQuestionType(question.question.type, question.question.title)))
                        .put("user_answer", DataUtil.getStrValue(() -> {
                            if (question.question.questionType == 4) {
                                return "";
                            }
                            return DataUtil.removeEndComma(question.question.userAnswer);
                        }))
                        .put("answer", DataUtil.getStrValue(() -> question.question.questionAnswer))
                        .put("exam_id", examId)
                        .put("exam_type", examTypeForSensors);

                // The group name uses extra only for default and classified entries. Other entries
                // send an empty string.
                if (this.from == FROM_DEFAULT || this.from == FROM_INTELLIGENT) {
                    builder.put("group_name", extra);
                } else {
                    builder.put("group_name", "");
                }

                SensorsSdk.track("exam_practice", builder.get());
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        if (from == FROM_DAY) {
            DoQuestionViewPagerModel model = modelList.get(index);
            DoQuestionModel question = ListUtil.find(model.items, (item2) -> item2.type == 1);

            if (question.question.questionType == 4) {
                return;
            }

            try {
                SensorsSdk.track("daily_practice", new MapBuilder()
                        .put("question_id", DataUtil.getStrValue(() -> DoQuestionDataHandler.getUKey(model)))
                        .put("type", DataUtil.getIntValue(() -> DoQuestionDataHandler.convertQuestionType(question.question.type, question.question.title)))
                        .put("user_answer", DataUtil.getStrValue(() -> {
                            if (question.question.questionType == 4) {
                                return "";
                            }
                            return DataUtil.removeEndComma(question.question.userAnswer);
                        }))
                        .put("answer", DataUtil.getStrValue(() -> question.question.answer))
                        .put("date", DataUtil.getStrValue(() -> extra.replaceAll("-", "")))
                        .put("subject_id", subjectId)
                        .get()
                );
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    public void trackExamination() {

        if (CommonUtil.isEmptyStr(getTrackQuestionName())) {
            return;
        }

        List<DoQuestionAnswerModel> answerModelList = new ArrayList<>();
        // Rebuilds the report rows from the current answers. The row of type 4 supplies the total
        // score, and the type 1 rows supply the part scores.
        DoQuestionDataHandler.handleAnswerData(getQuestionEntityList(), answerModelList, MODE_BROWSE, useTime);

        //获取要查询的item位置
        int index = ListUtil.findFirstIndex(answerModelList, (item) -> item.type == 4);

        if (from == FROM_DEFAULT) {
            try {
                // For default entries the event carries the elapsed time, progress, a part-score
                // map keyed by partTypeTemp with scoreArray[1] as the value, the total score and
                // exam ids. Errors are logged, not thrown.
                SensorsSdk.track("exam_real", new MapBuilder()
                        .put("done_duration", useTime)
                        .put("attach",
                                new MapBuilder()
                                        .put("progress", ((DoQuestionVM) viewModel).getDoRecordProgressArray(false,false,false,false))
                                        .put("part_score",
                                                DataUtil.getValue(() -> {
                                                    List<DoQuestionAnswerModel> items = ListUtil.filter(answerModelList, (item) -> item.type == 1);
                                                    HashMap<String, Float> data = new HashMap<>();
                                                    for (DoQuestionAnswerModel item : items) {
                                                        data.put(String.valueOf(item.partTypeTemp), (float) item.scoreArray[1]);
                                                    }
                                                    return data;
                                                })
                                        )
                                        .get())
                        .put("score", DataUtil.getValue(() -> answerModelList.get(index).scoreTotal))
                        .put("exam_id", examId)
                        .put("exam_type", examType)
                        .get()
                );
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        if (from == FROM_INTELLIGENT_WEEKLY) {
            //智能周测调用 type=7
            try {
                // The weekly test reports its elapsed time and progress with a fixed zero score,
                // empty part scores and exam type 7.
                SensorsSdk.track("date_exam", new MapBuilder()
                        .put("done_duration", useTime)
                        .put("attach",
                                new MapBuilder()
                                        .put("progress", ((DoQuestionVM) viewModel).getDoRecordProgressArray(false,false,false,false))
                                        .put("part_score", new HashMap<String, Float>())
                                        .get())
                        .put("score", 0)
                        .put("date", "0")
                        .put("exam_key", viewModel.examIntelligentWeeklyId)
                        .put("exam_type", 7)
                        .get());
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    private String getTrackPageName() {
        // Without an exam the name is empty. The regex strips the first chapter prefix, so "第3章
        // 基础" becomes "基础".
        if (viewModel.getExam() == null) {
            return "";
        }

        String name = viewModel.getExam().examName;

        if (from == FROM_DAY) {
            name = "每日一练 " + extra;
        } else if (from == FROM_MONTH) {
            name = "每月一考 " + viewModel.getExam().examName;
        }

        return name.replaceAll("第.*?章 ", "");
    }

    private String getTrackExam() {

        if (from == FROM_DEFAULT) {
            // Default, classified and weekly-record entries report the exam id, daily practice
            // reports extra, and the rest report "".
            return DataUtil.castString(examId);
        } else if (from == FROM_INTELLIGENT) {
            return DataUtil.castString(examId);
        } else if (from == FROM_INTELLIGENT_WEEKLY_RECORD) {
            return DataUtil.castString(examId);
        } else if (from == FROM_DAY) {
            return extra;
        }

        return "";
    }

    /**
     * 学习时长统计的页面名称
     *
     * @return 页面名称
     */
    private String getCollectTimePageName() {
        // These short page names go with the visit time from onStop. Any other examType returns
        // "", which skips that report.
        if (this.examType == 1) {
            return "zjlx";
        } else if (this.examType == 2) {
            return "mnsj";
        } else if (this.examType == 3) {
            return "lnzt";
        } else if (this.examType == 5) {
            return "vip";
        }

        return "";
    }

    /**
     * 题型描述 例如: “判断”“综合题-判断”
     *
     * @param useTitle   是否综合题
     * @param type       题型
     * @param questionTi 题目标题中是否带判断
     * @return
     */
    private String getQuestionType(boolean useTitle, int type, boolean questionTi) {
        // Examples: a judge-type title gives "判断"; a type described as "单选" gives "单选", or
        // "综合题-单选" for a composite page; a type described as "综合" adds nothing, leaving "" or
        // "综合题-".
        String trackType = "";
        if (questionTi) {
            trackType = trackType + "判断";
        } else {
            String title = QuestionEntity.getTypeDescribe(type);

            if (!"综合".equals(title)) {
                trackType = trackType + title;
            }
        }

        return useTitle ? ("综合题-" + trackType) : trackType;
    }

    /**
     * 神策考试类型
     */
    private void initExamTypeForSensors() {
        //1章节练习 2模拟试卷 3历年真题 5VIP押题 8考点练习 9每日一练
        examTypeForSensors = 0;

        // Default entries use their examType only when it is 1, 2, 3 or 5. Classified practice
        // uses 8 and daily practice 9. Any other case keeps 0, which turns off practice tracking
        // and timing.
        if (from == FROM_DEFAULT) {
            if (examType == 1 || examType == 3 || examType == 5 || examType == 2) {
                examTypeForSensors = examType;
            }
        }

        //考点练习
        if (from == FROM_INTELLIGENT) {
            examTypeForSensors = 8;
        }

        //每日一练
        if (from == FROM_DAY) {
            examTypeForSensors = 9;
        }

    }

    /**
     * 已做题数：作答了的题目（多选题确认后才算），与上传的进度里已作答的条数一致；跳过的题不算
     */
    private int countDoQuestionNum() {
        // Example: three pages answered, one of them a multi-select (questionType 2) not yet
        // confirmed, gives 2. Errors while scanning are logged and the count so far is returned.
        AtomicInteger num = new AtomicInteger();
        try {
            for (DoQuestionViewPagerModel viewPagerModel : modelList) {
                ListUtil.find(viewPagerModel.items, (item) -> item.type == 1, (item) -> {
                    if (CommonUtil.isNotEmptyStr(item.question.userAnswer)
                            && !(item.question.questionType == 2 && !item.question.isUserAnswerFinished)) {
                        num.incrementAndGet();
                    }
                });
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return num.get();
    }


    /**
     * 是否全部作答
     *
     * @return
     */
    private boolean isAllFinish() {
        // Scans from the last page back and stops at the first unanswered or unconfirmed
        // multi-select question. An empty list returns true because the loop breaks at once.
        AtomicBoolean isAll = new AtomicBoolean(true);
        AtomicBoolean isChange = new AtomicBoolean(false);

        try {

            for (int i = modelList.size() - 1; i >= -1; i--) {
                //部分没做跳出
                if (isChange.get()) {
                    break;
                }

                if (i < 0) {
                    break;
                }

                DoQuestionViewPagerModel viewPagerModel = modelList.get(i);
                ListUtil.find(viewPagerModel.items, (item) -> item.type == 1, (item) -> {
                    if ((CommonUtil.isEmptyStr(item.question.userAnswer))
                            || (item.question.questionType == 2 && !item.question.isUserAnswerFinished)
                    ) {
                        isChange.set(true);
                        isAll.set(false);
                    }
                });
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return isAll.get();
    }

    /**
     * 默认点击埋点属性
     *
     * @return trackData
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String keyContent) {
        // Uses the same text for the key's name and content.
        return getDefaultKeyClick(keyContent, keyContent);
    }

    /**
     * 默认点击埋点属性
     *
     * @return trackData
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String keyName, String keyContent) {
        // Collects the shared click attributes. Each value is read through DataUtil getters so a
        // missing profession, subject or page does not stop the event. The question type comes
        // from the page's first item.
        return new MapBuilder<String, Object>()
                .put("subject", "做题页面")
                .put("product_major", DataUtil.getStrValue(() -> ProfessionUtils.getProfessionIdBySubjectId(subjectId).getName()))
                .put("product_subject", DataUtil.getStrValue(() -> ProfessionUtils.getSubjectById(subjectId).getName()))
                .put("entry_name", DataUtil.getStrValue(() -> getTrackQuestionName()))
                .put("catalog_first_name", DataUtil.getStrValue(() -> from == FROM_DEFAULT ? extra.replaceAll("第.*?章 ", "") : ""))
                .put("testpaper_name", DataUtil.getStrValue(() -> getTrackPageName()))
                .put("question_type", DataUtil.getStrValue(() -> {
                    DoQuestionViewPagerModel model = modelList.get(currentIndex);
                    return getQuestionType(model.isComplex, model.items.get(0).question.questionType, model.items.get(0).question.title.contains("判断"));
                }))
                .put("title_number", DataUtil.getStrValue(() -> String.valueOf(currentIndex + 1)))
                .put("key_name", keyName)
                .put("key_content", keyContent);
    }


    /**
     * 点击埋点的公共属性
     *
     * @return
     */
    public HashMap<String, Object> getTrackClickExtra() {
        // The question index pairs the current page's question id with its index, e.g. "881_5".
        return new MapBuilder<String, Object>()
                .put("exam_id", DataUtil.getStrValue(() -> getTrackExam()))
                .put("question_index", DataUtil.getStrValue(() -> {
                    DoQuestionViewPagerModel model = modelList.get(currentIndex);
                    return String.format("%s_%s", model.questionId, model.questionIndex);
                }))
                .put("subject_id", subjectId)
                .getHashMap();
    }

    private void trackEnd() {
    }

    private void trackStart() {
    }

    private void trackStudy() {
    }

    public String getModeDescribe(int mode) {
        return mode == MODE_EXAM ? ("考试模式") : mode == MODE_PRACTICE ? ("练习模式") : mode == MODE_BROWSE ? "背题模式" : "";
    }

    private ScreenshotAgent screenshotAgent = new ScreenshotAgent();

    /**
     * Read once when the activity object is built; later changes to the stored flag do not reach
     * this instance.
     */
    public final int openCopy = (int) KVUtils.get("key_is_open_question_copy", 0);

    //跳转下一章节参数
    private String skipNextChapterName;
    /**
     * Filled from the intent in initParam. isSkipNextChapter turns true only through the
     * next-chapter dialog, and finish combines it with the chapter name.
     */
    private int skipNextExamId;
    private boolean skipNextLastExam;
    private boolean isSkipNextChapter = false;

    /**
     * A positive value from the intent overrides the examType-based choice of starting mode.
     */
    private int initExamMode = -1;
}
