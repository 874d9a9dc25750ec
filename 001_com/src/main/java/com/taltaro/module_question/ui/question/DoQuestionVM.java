/*
 * Loads the questions shown on the answering screen from one of several sources picked by the
 * activity's `from` code, turns them into pager page models, restores saved answers into them, and
 * attaches comments and notes. It also sends progress, wrong-answer, collection, error-report and
 * statistics records back to the server. Network responses or Room rows first become Exam,
 * ExamPart and ExamQuestion data held in the fields below. resolveToItemData or
 * resolveToItemDataByExamQuestion then rebuild bindView.modelList, and resolveRecordToUIData
 * writes the answers held in examRecordRep into those pages. Page models must exist before
 * progress or comments are applied, because both find their page by questionId and questionIndex.
 * getDoRecordProgressArray turns the pages back into the JSON progress list that the upload, save
 * and submit methods send or store.
 */
package com.taltaro.module_question.ui.question;

import android.util.Base64;
import android.util.SparseArray;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.Exam;
import com.taltaro.lib_common.database.room.entity.ExamPart;
import com.taltaro.lib_common.database.room.entity.ExamQuestion;
import com.taltaro.lib_common.database.room.entity.ExamQuestionStar;
import com.taltaro.lib_common.entity.AdBannerBean;
import com.taltaro.lib_common.entity.QuestionEntity;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MyCache;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.view.ImageVerifyPopup;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityDoQuestionBinding;
import com.taltaro.module_question.entity.DayProgressReq;
import com.taltaro.module_question.entity.ExamMonthProgressRep;
import com.taltaro.module_question.entity.ExamMonthQuestionReq;
import com.taltaro.module_question.entity.ExamRecordRep;
import com.taltaro.module_question.entity.ExamRep;
import com.taltaro.module_question.entity.ExamStatisticsReq;
import com.taltaro.module_question.entity.IntelligentExamProgressReq;
import com.taltaro.module_question.entity.IntelligentWeeklyExamSubmitReq;
import com.taltaro.module_question.entity.QuestionAddWrongReq;
import com.taltaro.module_question.entity.QuestionCommentReq;
import com.taltaro.module_question.entity.QuestionCommentSubmitReq;
import com.taltaro.module_question.entity.QuestionIdMsgReq;
import com.taltaro.module_question.entity.QuestionIdsReq;
import com.taltaro.module_question.entity.QuestionNotesRep;
import com.taltaro.module_question.entity.QuestionProgressReq;
import com.taltaro.module_question.entity.ReportErrorReq;
import com.taltaro.module_question.ui.question.adapter.DoQuestionDataHandler;
import com.taltaro.module_question.ui.question.adapter.DoQuestionModel;
import com.taltaro.module_question.ui.question.adapter.DoQuestionViewPagerModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import timber.log.Timber;

/**
 * VM
 */
public class DoQuestionVM extends BaseViewModel<DoQuestionActivity> {

    /**
     * 记录
     */
    private ExamRecordRep examRecordRep;

    /**
     * 试卷数据
     */
    private Exam exam;

    /**
     * 每日一练模块ID
     */
    public String examIntelligentWeeklyId;

    /**
     * Parts in display order. Each handler creates the list on first use and appends to it, while
     * getExamInfoFromDB replaces it outright; resolveToItemData walks it to order the pages.
     */
    private List<ExamPart> examPartList;

    /**
     * Question lists keyed by part id, looked up once per part in resolveToItemData. For
     * intelligent and weekly data the key is the 1-based sequence number assigned in
     * handleExamRepForIntelligent, not the server's part id.
     */
    private SparseArray<List<ExamQuestion>> examQuestionMap;

    /**
     * 获取试卷题目
     */
    public void initQuery() {
        // Codes 2 and 3 share the question-id path, 10 and 12 share the message path, and 1 and 11
        // share the record path; only 1 also loads the ad banner. A code not listed here starts no
        // request.
        if (bindView.from == 1) { //专业课真题练
            queryRecord();
            queryAd();
        } else if (bindView.from == 2) { //我的收藏
            queryForQuestionIds();
        } else if (bindView.from == 3) { //我的错题
            queryForQuestionIds();
        } else if (bindView.from == 4) { //智能题库
            queryForIntelligent();
        } else if (bindView.from == 5) { //每日一练
            queryForIntelligentWeekly();
        } else if (bindView.from == 6) { //每日一练 - 交卷后
            queryFroIntelligentWeeklyRecord();
        } else if (bindView.from == 7) { //每日一练都刷一刷模式
            queryFroDay();
        } else if (bindView.from == 8) {
            // Passing true lets the resume dialog appear; code 9 below passes false, so it
            // restores answers silently.
            queryForMonth(true);
        } else if (bindView.from == 9) {
            // With a forced refresh, the month progress is fetched into the disk cache first, so
            // the restore inside queryForMonth reads fresh answers. On failure the loading view is
            // closed and a toast is shown instead of loading the exam.
            if (bindView.isForceRefresh) {
                showLoading();
                queryForMonthProgress(suc -> {
                    if (suc) {
                        queryForMonth(false);
                    } else {
                        dismissLoading();
                        T.show("获取做题进度失败");
                    }
                });
            } else {
                queryForMonth(false);
            }
        } else if (bindView.from == 10) {
            queryForMessage();
        } else if (bindView.from == 11) {
            queryRecord();
        } else if (bindView.from == 12) {
            queryForMessage();
        }
    }

    /**
     * 获取做题记录
     */
    public void queryRecord() {
        // Loading is closed by queryExam's observer on the success path; this observer closes it
        // only on error.
        showLoading();
        // The record is merged with the locally cached progress in doOnNext, so onNext already
        // receives merged progress before it is stored in examRecordRep.
        App.getRetrofit(QuestionApi.class).getExamRecord(bindView.subjectId, bindView.examId, bindView.examType, "v2")
                .compose(RxUtils.httpResponseTransformer())
                .doOnNext(examRecordRep -> mergeProgress(examRecordRep, bindView.progressCacheKey, bindView.progressRefCacheKey))
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<ExamRecordRep>() {
                    @Override
                    public void onNext(ExamRecordRep examRecordRep) {
                        Timber.d("获取试卷进度成功");
                        DoQuestionVM.this.examRecordRep = examRecordRep;
                        // 先判断是否需要从本地缓存恢复做题记录
                        if (CommonUtil.isNotEmptyStr(bindView.stateProgressKey)) {
                            // A pending saved-state key wins over the server record: its stored
                            // progress replaces the merged progress without refreshing the UI,
                            // since the pages are not built yet. The cache entry and the key are
                            // cleared so the draft is applied only once.
                            restoreDoRecordProgress(bindView.stateProgressKey, false);
                            MyCache.remove(bindView.stateProgressKey);
                            bindView.stateProgressKey = "";
                            if (DoQuestionVM.this.examRecordRep != null) {
                                queryExam();
                                return;
                            }
                        }
                        // queryExam builds the pages and then applies whatever progress
                        // examRecordRep holds at that point.
                        queryExam();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    /**
     * 获取试卷内容
     */
    private void queryExam() {
        // A network fetch is forced when the flag under cacheKey is missing or empty, or when a
        // refresh is forced. That flag is written as "1" for two hours after each successful load,
        // so within that window the exam comes from Room. The callback refreshes the pages, loads
        // comments and offers to resume at the answered count.
        queryExam(CommonUtil.isEmptyStr(CacheDiskUtils.getInstance().getString(bindView.cacheKey, ""))
                        || bindView.isForceRefresh,
                integer -> {
                    bindView.refreshView();
                    queryComment();
                    showRecordDialog(integer);
                });
    }

    /**
     * 在 试题ID 模式中获取视图数据
     */
    public void queryForQuestionIds() {
        showLoading();
        // Runs on a new thread. The locally stored questions of this exam supply an updateTime for
        // each requested id; ids with no stored row are sent with only their questionId. Request
        // order follows bindView.questionIds.
        Observable.just("start")
                .subscribeOn(Schedulers.newThread())
                .map(start -> AppDao.roomDB.examQuestionDao().queryByExamId(bindView.examId))
                .map(dbExamQuestionList -> {
                    QuestionIdsReq req = new QuestionIdsReq();
                    req.setQuestions(new ArrayList<>());
                    for (int id : bindView.questionIds) {
                        QuestionIdsReq.QuestionsBean item = new QuestionIdsReq.QuestionsBean();
                        item.setQuestionId(String.valueOf(id));
                        // The callback runs only on a match, so an unmatched id keeps a null
                        // updateTime.
                        ListUtil.find(dbExamQuestionList, questionEntity -> questionEntity.questionId == id, questionEntity -> {
                            item.setUpdateTime(questionEntity.updateTime);
                        });
                        req.getQuestions().add(item);
                    }
                    return req;
                })
                .flatMap(req ->
                        App.getRetrofit(QuestionApi.class)
                                .getExamQuestionDetailById(req)
                                .compose(RxUtils.httpResponseTransformer(false))
                )
                .map(examQuestionList -> toExamQuestion(examQuestionList, -1))
                .doOnNext(examQuestionList -> resolveToItemDataByExamQuestion(examQuestionList))
                .doOnNext(examQuestionList -> {
                    // Every page built from the collection list (code 2) is flagged as starred,
                    // and every page built from the wrong-answer list (code 3) is flagged as
                    // wrong. Both changes are made before the UI refresh on the main thread.
                    if (bindView.from == 2) {
                        AppDao.roomDB.examQuestionStarDao().queryStarAll(bindView.subjectId);
                        for (DoQuestionViewPagerModel item : bindView.modelList) {
                            item.isStar = true;
                        }
                    } else if (bindView.from == 3) {
                        for (DoQuestionViewPagerModel item : bindView.modelList) {
                            item.isWrong = true;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<List<ExamQuestion>>() {
                    @Override
                    public void onNext(List<ExamQuestion> examQuestionList) {
                        Timber.d("获取试题内容成功");
                        bindView.refreshView();
                        queryComment();
                    }

                    // An error ends the stream without onComplete, so onComplete is called by hand
                    // to close the loading view.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // This override skips super and only closes the loading view.
                        dismissLoading();
                    }
                });
    }

    /**
     * 获取智能题库试卷数据
     */
    public void queryForIntelligent() {
        showLoading();
        // Two requests run in sequence. The progress request stores its record in examRecordRep
        // and merges the intelligent-bank cache into it. The detail request, sent with the current
        // time in milliseconds, then builds exam, parts and pages. resolveRecordToUIData applies
        // the progress on the background thread, and its answered count is passed to the main
        // thread.
        Observable.just("start")
                .subscribeOn(Schedulers.newThread())
                .flatMap(start ->
                        App.getRetrofit(QuestionApi.class)
                                .getIntelligentExamProgress(bindView.examId, bindView.subjectId)
                                .compose(RxUtils.httpResponseTransformer(false))
                                .doOnNext(examRecordRep -> {
                                    // examRecordRep must be set here, before the later map step
                                    // reads it in resolveRecordToUIData.
                                    DoQuestionVM.this.examRecordRep = examRecordRep;
                                })
                                .doOnNext(examRecordRep -> {
                                    mergeProgress(examRecordRep, bindView.progressIntellCacheKey, bindView.progressIntellRefCacheKey);
                                })
                )
                .flatMap(rep ->
                        App.getRetrofit(QuestionApi.class)
                                .getIntelligentExamDetail(bindView.examId, System.currentTimeMillis())
                                .compose(RxUtils.httpResponseTransformer(false))
                                .doOnNext(examRep -> handleExamRepForIntelligent(examRep))
                                .doOnNext(examRep -> resolveToItemData())
                )
                .map(examRep -> resolveRecordToUIData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        // The count from resolveRecordToUIData decides whether showRecordDialog
                        // offers a jump.
                        bindView.refreshView();
                        queryComment();
                        showRecordDialog(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /**
     * 每日一练
     */
    public void queryForIntelligentWeekly() {
        showLoading();
        // handleExamRepForIntelligent stores the response id in examIntelligentWeeklyId, and the
        // restore step below uses that id as its cache key. The restore must therefore come after
        // the detail has been handled and the pages built.
        Observable.just("start")
                .subscribeOn(Schedulers.newThread())
                .flatMap(start ->
                        App.getRetrofit(QuestionApi.class)
                                .getIntelligentExamWeeklyDetail(bindView.subjectId, System.currentTimeMillis())
                                .compose(RxUtils.httpResponseTransformer(false))
                                .doOnNext(examRep -> handleExamRepForIntelligent(examRep))
                                .doOnNext(examRep -> resolveToItemData())
                )
                .doOnNext(examRep -> {
                    // 恢复缓存
                    restoreDoRecordProgress(examIntelligentWeeklyId, true);
                })
                .doOnNext(examRep -> {
                    // 从返回数据中补充题目的 siteId 与 part
                    if (examRep.getParts() != null) {
                        // Each response question copies its siteId and part into the question item
                        // of the page with the same questionId. getDoRecordProgressArray writes
                        // these values into the progress when getPartInfo is true, as the weekly
                        // submission does.
                        for (ExamRep.Part part : examRep.getParts()) {
                            for (ExamRep.Question question : part.getQuestions()) {
                                ListUtil.find(bindView.modelList, model -> model.questionId == question.getQuestionId(), model -> {
                                    model.items.get(0).question.siteId = question.getSiteId();
                                    model.items.get(0).question.part = question.getPart();
                                });
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<ExamRep>() {
                    @Override
                    public void onNext(ExamRep examRep) {
                        // No resume dialog is shown here; any restored answers are already on the
                        // pages.
                        bindView.refreshView();
                        queryComment();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The loading view is closed first. A non-empty server message then
                        // appears in a non-cancelable dialog whose button finishes the activity;
                        // an empty message leaves the screen open.
                        onComplete();
                        if (CommonUtil.isNotEmptyStr(e.message)) {
                            new MyAlertDialog(bindView)
                                    .setMessage(e.message)
                                    .setCancelable(false)
                                    .setPositiveButton("确定", (dialog, which) -> bindView.finish())
                                    .show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /**
     * 每日一练 - 交卷后的列表查看
     */
    public void queryFroIntelligentWeeklyRecord() {
        showLoading();
        // Loads the answers of an already submitted weekly exam. bindView.extra and examId
        // identify the record.
        Observable.just("start")
                .subscribeOn(Schedulers.newThread())
                .flatMap(start ->
                        App.getRetrofit(QuestionApi.class)
                                .getIntelligentWeeklyAnswerRecord(bindView.extra, bindView.examId)
                                .compose(RxUtils.httpResponseTransformer(false))
                                .doOnNext(examRep -> handleExamRepForIntelligent(examRep))
                                .doOnNext(examRep -> resolveToItemData())
                                .doOnNext(examRep -> {
                                    // The response's progress is wrapped in a fresh record and
                                    // applied as soon as the pages exist. The answered count is
                                    // dropped, so no resume dialog follows.
                                    examRecordRep = new ExamRecordRep();
                                    examRecordRep.setProgress(examRep.getProgress());
                                    resolveRecordToUIData();
                                })
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<ExamRep>() {
                    @Override
                    public void onNext(ExamRep examRep) {
                        // The onNext callback refreshes the pages and then loads their comments.
                        bindView.refreshView();
                        queryComment();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /**
     * 每日一练模块
     */
    public void queryFroDay() {
        showLoading();
        // The daily questions arrive as a flat list with no parts, so each page takes its part id
        // and title from the question type.
        App.getRetrofit(QuestionApi.class)
                .getExamDayDetail(bindView.subjectId, bindView.extra)
                .compose(RxUtils.httpResponseTransformer(false))
                .map(rep -> {
                    // A record is built only when the response carries daily progress. Its
                    // progress object is serialized to JSON, left unset when null, and its ref
                    // copied; it is then merged with the local daily cache. Without daily
                    // progress, examRecordRep keeps its previous value.
                    if (rep.getDailyProgress() != null) {
                        examRecordRep = new ExamRecordRep();
                        if (rep.getDailyProgress().getProgress() != null) {
                            examRecordRep.setProgress(GsonUtil.get().toJson(rep.getDailyProgress().getProgress()));
                        }
                        examRecordRep.setRef(rep.getDailyProgress().getRef());
                        // 合并做题记录
                        mergeProgress(examRecordRep, bindView.progressDayCacheKey, bindView.progressDayRefCacheKey);
                    }

                    // -1 marks these questions as belonging to no part.
                    return toExamQuestion(rep.getQuestions(), -1);
                })
                .doOnNext(examQuestions -> resolveToItemDataByExamQuestion(examQuestions))
                .map(examQuestions -> resolveRecordToUIData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        Timber.d("获取试题内容成功");
                        bindView.refreshView();
                        // Daily mode shows the resume dialog but loads no comments.
                        showRecordDialog(integer);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /**
     * 月考详情模块
     */
    public void queryForMonth(boolean isLoadProgress) {
        showLoading();
        // The month detail is parsed without writing to Room, because cacheToDB is false.
        App.getRetrofit(QuestionApi.class)
                .getExamMonthQuestionDetail(bindView.subjectId, bindView.extra)
                .compose(RxUtils.httpResponseTransformer(false))
                .doOnNext(examRep -> handleExamRep(examRep, false))
                .doOnNext(examRep -> resolveToItemData())
                .map(examRep -> {
                    // The progress key joins subject, exam and extra, for example "12_34_5" for
                    // subject "12", exam "34" and extra "5". queryForMonthProgress writes and
                    // submitMonthExam removes keys in the same format. Restoring with refresh true
                    // returns the answered count, or 0 when nothing is saved.
                    String key = String.format("%s_%s_%s", bindView.subjectId, bindView.examId, bindView.extra);
                    return restoreDoRecordProgress(key, true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        Timber.d("获取试卷内容成功");
                        bindView.refreshView();
                        // Only the entry that passed true offers to jump to the last answered
                        // question.
                        if (isLoadProgress) {
                            showRecordDialog(integer);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /**
     * 请求月考试卷进度
     *
     * @param success 回调
     */
    public void queryForMonthProgress(Consumer<Boolean> success) {
        // Success is reported to the callback; queryForMonth is not called from here.
        App.getRetrofit(QuestionApi.class)
                .getExamMonthProgress(bindView.subjectId, bindView.extra)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<List<ExamMonthProgressRep>>() {
                    @Override
                    public void onNext(List<ExamMonthProgressRep> examMonthProgressReps) {
                        // Any non-null list counts as success, even an empty one or one without
                        // answers. Only the first entry's answers are cached, as JSON under the
                        // month progress key.
                        if (examMonthProgressReps != null) {
                            if (!examMonthProgressReps.isEmpty() && examMonthProgressReps.get(0).getAnswers() != null) {
                                String key = String.format("%s_%s_%s",
                                        bindView.subjectId, bindView.examId, bindView.extra);
                                String json = GsonUtil.get().toJson(examMonthProgressReps.get(0).getAnswers());
                                // An empty JSON string is not written, so an older cached value
                                // would stay.
                                if (CommonUtil.isNotEmptyStr(json)) {
                                    CacheDiskUtils.getInstance().put(key, json);
                                }
                            }
                            if (success != null) success.accept(true);
                        } else {
                            if (success != null) success.accept(false);
                            Timber.e("接口数据返回出错 getExamMonthProgress");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        if (success != null) success.accept(false);
                    }
                });
    }

    /**
     * 获取试卷内容
     *
     * @param forceRefresh 是否强制刷新
     * @param success      获取成功后的回调
     */
    public void queryExam(boolean forceRefresh, Consumer<Integer> success) {
        // getExamInfoFromDB fills exam, parts and question map from Room unless a refresh is
        // forced. When Room has the exam and no refresh is forced, the network is skipped with a
        // placeholder value. Otherwise the detail is fetched and handleExamRep rewrites the Room
        // rows. Either branch then builds the pages and applies the record.
        Observable.just(forceRefresh)
                .subscribeOn(Schedulers.newThread())
                .map(refresh -> getExamInfoFromDB(refresh))
                .flatMap(ok -> {
                    if (ok && !forceRefresh) {
                        return Observable.just("ok");
                    } else {
                        return App.getRetrofit(QuestionApi.class)
                                .getExamQuestionDetail(bindView.examId)
                                .compose(RxUtils.httpResponseTransformer(false))
                                .doOnNext(examRep -> handleExamRep(examRep))
                                .map(examRep -> "");
                    }
                })
                .doOnNext(ok -> resolveToItemData())
                .map(ok -> resolveRecordToUIData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        Timber.d("获取试卷内容成功");
                        // The callback runs before the cache flag is written; a null callback is
                        // skipped.
                        if (success != null) success.accept(integer);
                        // Sets the two-hour flag that the no-argument queryExam checks before
                        // choosing whether to read Room.
                        CacheDiskUtils.getInstance().put(bindView.cacheKey, "1", TimeUtil.getSecondOfHour(2));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /**
     * 获取消息题目内容
     */
    public void queryForMessage() {
        showLoading();
        // Builds a message request holding each id from bindView.questionIds as a string, then
        // fetches those questions on a new thread.
        Observable.just("start")
                .subscribeOn(Schedulers.newThread())
                .map(start -> {
                    QuestionIdMsgReq req = new QuestionIdMsgReq();

                    for (int id : bindView.questionIds) {
                        req.questionId.add(String.valueOf(id));
                    }

                    return req;
                })
                .flatMap(req ->
                        App.getRetrofit(QuestionApi.class)
                                .getExamQuestionDetaildByIdForMsg(req)
                                .compose(RxUtils.httpResponseTransformer(false))
                )
                .map(examQuestionList -> toExamQuestion(examQuestionList, -1))
                .doOnNext(examQuestionList -> resolveToItemDataByExamQuestion(examQuestionList))
                .doOnNext(examQuestionList -> {
                    // Keeps only pages whose questionId was requested and renumbers index from 0
                    // so the pages are contiguous. For example, if the response yields single
                    // pages for ids 7, 8 and 9 and only 7 and 9 were requested, the kept pages get
                    // index 0 and 1. Every sub-question page of a kept compound question stays.
                    List<DoQuestionViewPagerModel> resortModelList = ListUtil.filter(bindView.modelList, model -> bindView.questionIds.contains(model.questionId));
                    int size = resortModelList.size();
                    for (int i = 0; i < size; i++) {
                        resortModelList.get(i).index = i;
                    }
                    // The list is cleared and refilled in place rather than replaced.
                    bindView.modelList.clear();
                    bindView.modelList.addAll(resortModelList);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<List<ExamQuestion>>() {
                    @Override
                    public void onNext(List<ExamQuestion> examQuestionList) {
                        Timber.d("获取试题内容成功");
                        bindView.refreshView();
                        // Message mode uses its own comment request keyed by the first question.
                        queryCommentForMsg();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 获取评论数据
     */
    public void queryComment() {
        // The key joins subject, exam, exam type and from code, for example "comment_12_34_1_1".
        // Each entry point therefore keeps its own comment cache.
        final String cacheKey = String.format("comment_%s_%s_%s_%s", bindView.subjectId, bindView.examId, bindView.examType, bindView.from);

        // Removing the cache means every page is sent with an empty fingerprint and the response
        // is used without merging.
        if (bindView.isForceRefresh) {
            // 刷新用户需清空评论缓存
            CacheDiskUtils.getInstance().remove(cacheKey);
        }

        Map<String, Object> oldData = null;
        Object cache = null;

        try {
            // The cached JSON is parsed as a generic object, and its "comments" map is keyed by
            // "questionId_questionIndex". A parse failure is logged and treated as no cache.
            cache = GsonUtil.get().fromJson(CacheDiskUtils.getInstance().getString(cacheKey), Object.class);
            if (cache != null) oldData = DataUtil.castMap(DataUtil.castMap(cache).get("comments"));
        } catch (Exception e) {
            Timber.e(e);
        }

        if (oldData == null) oldData = new HashMap<>();

        QuestionCommentReq req = new QuestionCommentReq();
        req.examId = bindView.examId;
        req.subjectId = bindView.subjectId;
        req.examType = bindView.examType;
        // Sends one key per page with the fingerprint of its cached comment block, or an empty
        // string when none is cached.
        for (DoQuestionViewPagerModel model : bindView.modelList) {
            String ukey = String.format("%s_%s", model.questionId, model.questionIndex);
            Map commentMap = DataUtil.castMap(oldData.get(ukey));
            String fingerprint = DataUtil.castString(commentMap.get("fingerprint"));
            req.ukeys.put(ukey, CommonUtil.isEmpty(fingerprint) ? "" : fingerprint);
        }

        // An effectively final copy is required so the anonymous function below can read the
        // cache.
        final Object finalCommentObj = cache;

        App.getRetrofit(QuestionApi.class)
                .getExamComment(req)
                .compose(RxUtils.httpResponseTransformer(false))
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        // With no cache, the response is used whole. Otherwise each response entry
                        // with more than one field replaces the cached entry for that key, and
                        // entries of one field or less keep the cached copy. Likes are always
                        // taken from the response.
                        Object comment = finalCommentObj;
                        if (comment == null) {
                            // 使用新评论
                            comment = o;
                        } else {
                            // 缓存旧评论
                            Map cachedComments = DataUtil.castMap(DataUtil.castMap(comment).get("comments"));
                            // 新评论
                            Map newComments = DataUtil.castMap(DataUtil.castMap(o).get("comments"));
                            for (Object key : newComments.keySet()) {
                                Map newComment = DataUtil.castMap(newComments.get(key));
                                // 新评论
                                if (newComment.size() > 1) {
                                    // 新评论覆盖缓存
                                    cachedComments.put(key, newComment);
                                }
                            }
                        }

                        // 更新点赞
                        DataUtil.castMap(comment).put("likes", DataUtil.castMap(o).get("likes"));

                        // Appends the merged comments to each page's commentList on the background
                        // thread. onNext then caches the merged object for two hours, so the next
                        // call sends its fingerprints.
                        handleComment(DataUtil.castMap(comment));
                        return comment;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        Timber.d("获取评论内容成功");
                        // 缓存评论2小时
                        CacheDiskUtils.getInstance().put(cacheKey, GsonUtil.get().toJson(data), TimeUtil.getSecondOfHour(2));
                    }
                });
    }

    /**
     * 获取评论数据 消息模块
     */
    public void queryCommentForMsg() {
        // The key joins the first question id and the exam id, for example "7_34". This assumes
        // bindView.questionIds holds at least one id.
        String extra = bindView.extra;
        String key = String.format("%s_%s", bindView.questionIds.get(0), bindView.examId);
        App.getRetrofit(QuestionApi.class)
                .getExamCommentForMsg(key, extra)
                .compose(RxUtils.httpResponseTransformer(false))
                .doOnNext(data -> handleCommentForMsg(DataUtil.castMap(data)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        Timber.d("获取评论内容成功");
                    }
                });
    }

    /**
     * 提交评论/回复
     *
     * @param req 请求参数
     */
    public void commentSubmit(QuestionCommentSubmitReq req,
                              List<DoQuestionModel> oldQuestionCommentList,
                              List<DoQuestionModel> currQuestionCommentList,
                              VoidCallback success) {
        // Fills the exam fields into the caller's request before sending. On a security-check
        // retry the same request is resent with these fields already set.
        req.examId = bindView.examId;
        req.examType = bindView.examType;
        req.subjectId = bindView.subjectId;
        App.getRetrofit(QuestionApi.class)
                .questionComment(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        try {
                            // Finds the "latest" header, marked isNewItemHeader, in each list. A
                            // new top-level comment goes right after it, so it shows first. If a
                            // list has no header, the index is -1 and get throws; the catch then
                            // returns, skipping the callback and the toast.
                            int oldNewItemHeaderIndex = ListUtil.findFirstIndex(oldQuestionCommentList, model -> model.isNewItemHeader);
                            int newNewItemHeaderIndex = ListUtil.findFirstIndex(currQuestionCommentList, model -> model.isNewItemHeader);
                            // Both lists hold the same header object (the page's list takes the comment list's
                            // rows), so it is bumped once.
                            oldQuestionCommentList.get(oldNewItemHeaderIndex).commentTitleNum += 1;
                            // An empty objectId means a new comment; any other value is the id of
                            // the comment or reply being answered.
                            if (CommonUtil.isEmpty(req.objectId) /* 评论 */) {
                                DoQuestionModel model = DoQuestionDataHandler.convertCommentItemByMap(DataUtil.castMap(o), null);
                                oldQuestionCommentList.add(oldNewItemHeaderIndex + 1, model);
                                currQuestionCommentList.add(newNewItemHeaderIndex + 1, model);
                            } else /* 回复 */ {
                                // A reply is inserted only into currQuestionCommentList, by
                                // handleInsertCommentData.
                                handleInsertCommentData(req.objectId, currQuestionCommentList, o);
                            }
                        } catch (Exception e) {
                            Timber.e(e);
                            return;
                        }
                        // The callback and the success toast run only after the lists have been
                        // updated without an exception.
                        if (success != null) success.done();
                        T.show(String.format("%s成功", CommonUtil.isEmpty(req.objectId) ? "评论" : "回复"));
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Code 1101 opens a non-cancelable image verification popup on the UI
                        // thread. Passing the check resends the same request with the same lists
                        // and callback through a recursive call. Any other error code falls
                        // through to the default handling.
                        if (e.code == 1101) {  // 安全校验
                            if (bindView == null) return;
                            try {
                                bindView.runOnUiThread(() -> {
                                    try {
                                        ImageVerifyPopup popup = new ImageVerifyPopup();
                                        popup.setCancelable(false);
                                        popup.show(bindView.getSupportFragmentManager(), "");
                                        popup.setVerifyCallback(() -> {
                                            try {
                                                commentSubmit(req, oldQuestionCommentList, currQuestionCommentList, success);
                                            } catch (Exception ex) {
                                                Timber.e(ex);
                                            }
                                        });
                                    } catch (Exception ex) {
                                        Timber.e(ex);
                                    }
                                });
                            } catch (Exception ex) {
                                Timber.e(ex);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * 记录错题
     *
     * @param list 错题数据
     */
    public void addWrongRecord(List<QuestionAddWrongReq.QuestionsBean> list) {
        // Only codes 1 and 4 record wrong answers; a null or empty list sends nothing.
        if (list == null || list.isEmpty() ||
                (bindView.from != 1 &&
                        bindView.from != 4)) {
            return;
        }

        QuestionAddWrongReq req = new QuestionAddWrongReq();
        req.setFrom("app");
        req.setQuestions(list);
        if (bindView.from == 1) {
            // For code 1, a successful upload is mirrored into Room. Existing wrong rows for this
            // subject, exam and type are read, questions already present are skipped, and the rest
            // are inserted with wrong set to 1 and the current timestamp.
            App.getRetrofit(QuestionApi.class)
                    .addWrongRecord(req)
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            Timber.d("上传错题记录成功");

                            List<ExamQuestionStar> dbWrongList = AppDao.roomDB.examQuestionStarDao().queryWrongByExamId(bindView.subjectId, bindView.examId, bindView.examType);

                            List<ExamQuestionStar> insertList = new ArrayList<>();
                            for (QuestionAddWrongReq.QuestionsBean item : list) {
                                // 已记录的错题跳过
                                if (ListUtil.findFirstIndex(dbWrongList, entity -> entity.questionId == DataUtil.castInt(item.getQuestionId())) != -1)
                                    continue;

                                ExamQuestionStar insertItem = new ExamQuestionStar();
                                insertItem.subjectId = bindView.subjectId;
                                insertItem.examType = bindView.examType;
                                insertItem.examId = bindView.examId;
                                insertItem.time = TimeUtil.getTimestamp();
                                insertItem.questionId = DataUtil.castInt(item.getQuestionId());
                                insertItem.wrong = 1;
                                insertList.add(insertItem);
                            }
                            AppDao.roomDB.examQuestionStarDao().insertAll(insertList.toArray(new ExamQuestionStar[]{}));
                        }
                    });
        } else if (bindView.from == 4) {
            // The intelligent bank only uploads; no local row is written.
            App.getRetrofit(QuestionApi.class)
                    .addWrongRecordForIntelligent(req)
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            Timber.d("上传错题记录成功 - 智能题库");
                        }
                    });
        }
    }

    /**
     * 移出错题记录
     *
     * @param success 移出成功后的回调
     */
    public void removeWrongRecord(int questionId, VoidCallback success) {
        // Builds a single-question request that carries the subject, exam, question id and
        // creation time.
        QuestionAddWrongReq req = new QuestionAddWrongReq();
        req.setQuestions(new ArrayList<>());
        QuestionAddWrongReq.QuestionsBean item = new QuestionAddWrongReq.QuestionsBean();
        item.setSubjectId(bindView.subjectId);
        item.setExamId(bindView.examId);
        item.setQuestionId(String.valueOf(questionId));
        item.setCreateTime(TimeUtil.getTimestamp());
        req.getQuestions().add(item);

        Observable observable;
        // A one-element array lets the observer below read a flag set after the lambda's variables
        // were captured.
        final boolean[] isDefault = {true};

        // Wrong-answer mode with examClassify 1 uses the intelligent endpoint and sends
        // examClassify. Every other case sends examType and, on success, deletes the matching
        // local wrong row.
        if (bindView.from == 3 && bindView.examClassify == 1) {
            isDefault[0] = false;
            item.setExamClassify(DataUtil.castString(bindView.examClassify));
            observable = App.getRetrofit(QuestionApi.class).removeQuestionWrongForIntelligent(req);
        } else {
            item.setExamType(String.valueOf(bindView.examType));
            observable = App.getRetrofit(QuestionApi.class).removeQuestionWrong(req);
        }

        ((ObservableSubscribeProxy) observable
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView)))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        T.show("移出错题成功");
                        if (success != null) success.done();
                        // The local Room row is deleted only for the default endpoint, after the
                        // toast and callback.
                        if (isDefault[0])
                            AppDao.roomDB.examQuestionStarDao().deleteWrong(bindView.subjectId, bindView.examId, bindView.examType, questionId);
                    }
                });
    }

    /**
     * 纠错
     */
    public void reportError(int type, String content, DoQuestionViewPagerModel model) {
        // Builds an error report from the page's question id and sub-question index plus the
        // caller's type and text.
        ReportErrorReq req = new ReportErrorReq();
        req.setExamId(bindView.examId);
        req.setQuestionId(String.valueOf(model.questionId));
        req.setContent(content);
        // questionIndex tells which sub-question of a compound question is reported.
        req.setQindex(model.questionIndex);
        req.setSubjectId(bindView.subjectId);
        req.setType(String.valueOf(type));

        App.getRetrofit(QuestionApi.class)
                .examReportError(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        T.show("提交成功");
                    }

                    // The empty override replaces CommonObserver's default error handling, so a
                    // failed report shows nothing.
                    @Override
                    protected void onError(ApiException e) {
                    }
                });
    }

    /**
     * 上传试题/试卷记录
     *
     * @param force       是否为强制上传
     * @param refCacheKey 记录缓存标识
     */
    public void uploadDoRecord(boolean force, String refCacheKey) {
        // The progress trims trailing unanswered pages, and "[]" means nothing was answered. That
        // case is skipped unless forced, in which case an empty string is uploaded. After a
        // successful empty upload, the ref counter under refCacheKey goes up by one.
        String progress = getDoRecordProgressStr();
        if ("[]".equals(progress)) {
            if (force) progress = "";
            else return;
        }

        final String doRecordProgressStr = progress;

        // 上传做题记录
        Observable.just("start")
                .subscribeOn(Schedulers.newThread())
                .map(s -> {
                    QuestionProgressReq req = new QuestionProgressReq();
                    req.setExamId(bindView.examId);
                    req.setSubjectId(bindView.subjectId);
                    req.setProgress(doRecordProgressStr);
                    return req;
                })
                .doOnNext(new io.reactivex.functions.Consumer<QuestionProgressReq>() {
                    @Override
                    public void accept(QuestionProgressReq req) throws Exception {
                        // The local copy is written before the upload, whatever the upload's
                        // result.
                        KVUtils.put(bindView.progressCacheKey, req.getProgress());
                    }
                })
                .flatMap(req ->
                        App.getRetrofit(QuestionApi.class)
                                .uploadExamRecord(req)
                                .compose(RxUtils.httpResponseTransformer())
                )
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Timber.i("上传做题进度成功");
                        if ("".equals(doRecordProgressStr)) {
                            // The counter is stored as an Integer with a default of 0, so for
                            // example 3 becomes 4. mergeProgress later sees the local ref above
                            // the server's and discards the server progress.
                            int ref = (Integer) KVUtils.get(refCacheKey, 0);
                            KVUtils.put(refCacheKey, ++ref);
                        }
                    }
                });
    }

    /**
     * 上传智能题库做题处理
     *
     * @param progress 做题进度
     */
    public void uploadIntelligentRecord(String progress) {
        // The caller supplies the progress string; the exam id is sent as the site id and nothing
        // is cached locally.
        Observable.just("start")
                .subscribeOn(Schedulers.newThread())
                .map(s -> {
                    IntelligentExamProgressReq req = new IntelligentExamProgressReq();
                    req.setSiteId(bindView.examId);
                    req.setProgress(progress);
                    return req;
                })
                .flatMap(req ->
                        App.getRetrofit(QuestionApi.class)
                                .uploadIntelligentExamProgress(req)
                                .compose(RxUtils.httpResponseTransformer())
                )
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Timber.i("上传智能题库做题进度成功");
                    }
                });
    }

    /**
     * 交卷 - 每日一练
     */
    public void submitIntelligentWeeklyExam() {
        IntelligentWeeklyExamSubmitReq req = new IntelligentWeeklyExamSubmitReq();
        req.setId(examIntelligentWeeklyId);
        // Includes part and site info and keeps unanswered entries, because both trimming flags
        // are false. leaveUnFinished stays true, so started but unclassified answers are sent as
        // "d".
        req.setProgress(getDoRecordProgressStr(false, true, false));
        req.setSubjectId(bindView.subjectId);
        // The duration is sent as a formatted time with hours, unlike the month submission, which
        // sends the raw value.
        req.setDuration(TimeUtil.formatSecondHaveHour(bindView.getUseTime()));

        showLoading();
        App.getRetrofit(QuestionApi.class)
                .submitIntelligentExamWeekly(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The success dialog cannot be dismissed; its button finishes the
                        // activity.
                        new MyAlertDialog(bindView)
                                .setMessage("交卷成功")
                                .setPositiveButton((dialog, which) -> bindView.finish())
                                .setCancelable(false)
                                .show();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /**
     * 上报做题统计
     */
    public void uploadExamStatistics() {
        // Sends the right and wrong counts collected by the activity under the keys set through
        // setR and setW.
        ExamStatisticsReq req = new ExamStatisticsReq();
        req.setQuestionMap(new ExamStatisticsReq.Bean());
        req.getQuestionMap().setR(bindView.doRightCount);
        req.getQuestionMap().setW(bindView.doErrorCount);

        App.getRetrofit(QuestionApi.class)
                .uploadExamStatistics(req)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Timber.d("上报做题统计成功");
                        // The counters are reset only while the activity is still alive, so the
                        // next upload sends only new counts.
                        if (bindView == null) return;
                        if (bindView.isFinishing() || bindView.isDestroyed()) return;
                        bindView.doRightCount = 0;
                        bindView.doErrorCount = 0;
                    }

                    // The empty override keeps errors silent; the counts remain and are included
                    // in a later upload.
                    @Override
                    protected void onError(ApiException e) {
                    }
                });
    }

    /**
     * 交卷 - 月考
     */
    public void submitMonthExam() {
        ExamMonthQuestionReq req = new ExamMonthQuestionReq();

        req.subjectId = bindView.subjectId;

        // The answers are the default progress JSON parsed back into a list of maps, with trailing
        // unanswered pages trimmed.
        req.answers = GsonUtil.toListMap(getDoRecordProgressStr());

        // The raw use time from the activity is sent without formatting.
        req.duration = bindView.getUseTime();

        // The total score is formatted to two decimals and parsed back, so the score sent carries
        // at most two decimal places.
        req.score = Double.parseDouble(CommonUtil.formatDouble(DoQuestionDataHandler.getTotalScore(bindView.getQuestionEntityList()), 2));

        showLoading();
        App.getRetrofit(QuestionApi.class)
                .submitExamMonthQuestion(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        new MyAlertDialog(bindView)
                                .setMessage("交卷成功")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    // Confirming removes the cached month progress and its "_time"
                                    // entry under the same subject_exam_extra key, marks the
                                    // progress as cleared and the exam as submitted, then
                                    // finishes.
                                    String key = String.format("%s_%s_%s", bindView.subjectId, bindView.examId, bindView.extra);
                                    CacheDiskUtils.getInstance().remove(key);
                                    CacheDiskUtils.getInstance().remove(String.format("%s_%s_%s_time", bindView.subjectId, bindView.examId, bindView.extra));
                                    bindView.isClearMonthProgress = true;
                                    bindView.isMonthSubmit = true; // 标记已交卷
                                    bindView.finish();
                                })
                                .setCancelable(false)
                                .show();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /**
     * 上传每日练习做题记录
     *
     * @param force 是否强制提交
     */
    public void uploadDayRecord(boolean force, String day) {
        // Follows the same rules as uploadDoRecord for the daily mode: "[]" is skipped unless
        // forced, and a forced upload sends an empty string. The day value identifies which daily
        // set is saved.
        String progress = getDoRecordProgressStr();
        if ("[]".equals(progress)) {
            if (force) progress = "";
            else return;
        }

        final String doRecordProgressStr = progress;

        // 上传做题记录
        Observable.just("start")
                .subscribeOn(Schedulers.newThread())
                .map(s -> {
                    DayProgressReq req = new DayProgressReq();
                    req.setDay(day);
                    req.setSubjectId(bindView.subjectId);
                    req.setProgress(doRecordProgressStr);
                    return req;
                })
                .doOnNext(new io.reactivex.functions.Consumer<DayProgressReq>() {
                    @Override
                    public void accept(DayProgressReq req) throws Exception {
                        // The local daily cache is written only when its key is set.
                        if (CommonUtil.isNotEmptyStr(bindView.progressDayCacheKey))
                            KVUtils.put(bindView.progressDayCacheKey, req.getProgress());
                    }
                })
                .flatMap(req ->
                        App.getRetrofit(QuestionApi.class)
                                .uploadDayProgress(req)
                                .compose(RxUtils.httpResponseTransformer())
                )
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Timber.i("上传每日一练做题进度成功");
                        // After a successful empty upload, the daily ref counter goes up by one so
                        // mergeProgress prefers local data over the server's copy.
                        if ("".equals(doRecordProgressStr) && CommonUtil.isNotEmptyStr(bindView.progressDayRefCacheKey)) {
                            int ref = (Integer) KVUtils.get(bindView.progressDayRefCacheKey, 0);
                            KVUtils.put(bindView.progressDayRefCacheKey, ++ref);
                        }
                    }
                });
    }

    /**
     * 返回时保存当前做题进度到本地
     *
     * @param saveKey    保存key
     * @param saveEmpty  空进度是否保存
     */
    public boolean saveDoRecordProgress(String saveKey, boolean saveEmpty) {
        // Returns true only when something was written, and false for an empty key.
        if (CommonUtil.isEmptyStr(saveKey)) return false;
        String progress = getDoRecordProgressStr();
        // With saveEmpty false, an all-unanswered "[]" is not saved; with true, "[]" is saved as
        // well, replacing an older draft.
        if (saveEmpty || !"[]".equals(progress)) {
            if (CommonUtil.isNotEmptyStr(progress)) {
                MyCache.put(saveKey, progress);
                Timber.d("保存做题记录到本地 >>> %s", progress);
                return true;
            }
        }
        return false;
    }

    /**
     * 返回时保存当前做题进度到本地
     *
     * @param saveKey 保存key
     */
    public boolean saveDoRecordProgress(String saveKey) {
        // The one-argument form always saves, even when nothing has been answered.
        return saveDoRecordProgress(saveKey, true);
    }

    /**
     * 从本地恢复做题记录到 examRecordRep
     *
     * @param key     存储的key
     * @param refresh 是否自动刷新 UI
     */
    public int restoreDoRecordProgress(String key, boolean refresh) {
        // Returns 0 and leaves examRecordRep untouched when the key or the stored progress is
        // empty.
        if (CommonUtil.isEmptyStr(key)) return 0;
        String progress = MyCache.getString(key);
        if (CommonUtil.isEmptyStr(progress)) return 0;
        // An existing record is reused and only its progress replaced, so fields such as its
        // collect map stay.
        if (examRecordRep == null) examRecordRep = new ExamRecordRep();
        examRecordRep.setProgress(progress);
        int pos = 0;
        // With refresh false, the progress only waits in examRecordRep for a later
        // resolveRecordToUIData call, and 0 is returned.
        if (refresh) pos = resolveRecordToUIData();
        Timber.d("从本地恢复做题记录 >>> %s", progress);
        return pos;
    }

    /**
     * 收藏操作
     *
     * @param isAdd    true：收藏，false：取消收藏
     */
    public void operateCollect(boolean isAdd, int questionId, VoidCallback success) {
        // Builds a single-question request that carries the subject, question id and creation
        // time.
        QuestionAddWrongReq req = new QuestionAddWrongReq();
        req.setQuestions(new ArrayList<>());
        QuestionAddWrongReq.QuestionsBean item = new QuestionAddWrongReq.QuestionsBean();
        item.setSubjectId(bindView.subjectId);
        item.setQuestionId(String.valueOf(questionId));
        item.setCreateTime(TimeUtil.getTimestamp());
        req.getQuestions().add(item);

        Observable observable;
        boolean isDefault = true;

        // The intelligent bank, and collection mode with examClassify 1, use the intelligent
        // endpoints and send examClassify. Only the other cases keep a local star row in Room.
        if (bindView.from == 4 || (bindView.from == 2 && bindView.examClassify == 1)) {
            item.setExamId(bindView.examId);
            item.setExamClassify(DataUtil.castString(bindView.examClassify));
            observable = isAdd ? App.getRetrofit(QuestionApi.class).addQuestionCollectForIntelligent(req) : App.getRetrofit(QuestionApi.class).removeQuestionCollectForIntelligent(req);
            isDefault = false;
        } else {
            item.setExamId(bindView.examId);
            item.setExamType(String.valueOf(bindView.examType));
            observable = isAdd ? App.getRetrofit(QuestionApi.class).addQuestionCollect(req) : App.getRetrofit(QuestionApi.class).removeQuestionCollect(req);
        }

        // An effectively final copy is required for the anonymous observer below.
        final boolean finalIsDefault = isDefault;

        ((ObservableSubscribeProxy) observable
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView)))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        T.show(String.format("%s成功", isAdd ? "收藏" : "取消"));

                        if (success != null) success.done();

                        // Room is updated only after the toast and callback, and only for the
                        // default endpoints.
                        if (finalIsDefault) {
                            if (isAdd) {
                                ExamQuestionStar add = new ExamQuestionStar();
                                add.subjectId = bindView.subjectId;
                                add.examId = bindView.examId;
                                add.examType = bindView.examType;
                                add.questionId = questionId;
                                add.time = TimeUtil.getTimestamp();
                                add.star = 1;
                                // Adding inserts a star row with star set to 1 for this subject,
                                // exam, type and question; removing deletes the matching star row.
                                AppDao.roomDB.examQuestionStarDao().insertAll(add);
                            } else {
                                AppDao.roomDB.examQuestionStarDao().deleteStar(bindView.subjectId, bindView.examId, bindView.examType, questionId);
                            }
                        }
                    }
                });
    }

    /**
     * 用户数据收集 - 停留时间
     *
     * @param time 停留时间
     * @param page 页面标识
     */
    public void collectDoQuestionTime(int time, String page) {
        // Runs on the io scheduler and sends one page-time record.
        Observable.just("start")
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    // Reads the stored page-recorder value, Base64-decodes it, parses it as a JSON
                    // map and takes its "uid" entry.
                    String pagerecorder = (String) KVUtils.get("key_pagerecorder", "");
                    String uid = DataUtil.castString(GsonUtil.toMap(new String(Base64.decode(pagerecorder.getBytes(), Base64.DEFAULT))).get("uid"));
                    Map<String, Object> body = new HashMap<>();
                    body.put("timeIn", new ArrayList<>());
                    body.put("time", time);
                    Map<String, Object> params = new HashMap<>();
                    // The key names the page, subject and exam type; for example, page "do",
                    // subject "12" and type "1" give "page-do__subject_id-12--exam_type-1". Its
                    // body holds an empty timeIn list and the time.
                    String key = String.format("page-%s__subject_id-%s--exam_type-%s", page, bindView.subjectId, bindView.examType);
                    params.put(key, body);
                    return new String[]{uid, GsonUtil.get().toJson(params)};
                })
                .flatMap(arr -> {
                    // Maps the domain name "collect" to the collection host in RetrofitUrlManager
                    // right before the call, so requests tagged with that name go to that host.
                    RetrofitUrlManager.getInstance().putDomain("collect", CommonConstant.HOST_USER_DATA_COLLECT);
                    Timber.d("CommonConstant.HOST_USER_DATA_COLLECT  %s", CommonConstant.HOST_USER_DATA_COLLECT);
                    return App.getRetrofit(QuestionApi.class).userDataCollect("app", arr[0], arr[1]);
                })
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The server reply is only logged.
                        Timber.d(o.toString());
                    }
                });
    }

    /**
     * 获取试题笔记
     *
     * @param cacheKey 缓存key
     */
    public void queryNote(String cacheKey) {
        // The try only catches failures while building the request, not errors in the stream.
        try {
            // The intelligent endpoint, with a fixed third argument of 1, serves the intelligent
            // bank and the collection or wrong-answer lists when examClassify is 1. All other
            // cases use the normal endpoint with the exam type.
            Observable observable = (bindView.from == 4 ||
                    (bindView.from == 2 && bindView.examClassify == 1) ||
                    (bindView.from == 3 && bindView.examClassify == 1))
                    ?
                    App.getRetrofit(QuestionApi.class).getQuestionNotesForIntelligent(bindView.subjectId, bindView.examId, 1)
                    :
                    App.getRetrofit(QuestionApi.class).getQuestionNotes(bindView.subjectId, bindView.examId, bindView.examType);

            observable
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(new CommonObserver<ArrayList<QuestionNotesRep>>() {
                        @Override
                        public void onNext(ArrayList<QuestionNotesRep> questionNotesReps) {
                            // An empty result leaves both the cache and the notes already shown
                            // unchanged.
                            if (questionNotesReps.isEmpty()) return;

                            if (CommonUtil.isNotEmptyStr(cacheKey))
                                CacheDiskUtils.getInstance().put(cacheKey, questionNotesReps);

                            bindView.questionNotesRepArrayList = questionNotesReps;
                            bindView.refreshNote();
                        }
                    });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    // 处理评论数据
    private void handleComment(Map<String, Object> data) {
        // Each page takes its comment block from the "comments" map under
        // "questionId_questionIndex"; the page for question 7, sub-question 1, reads "7_1".
        if (data == null) {
            return;
        }

        Map comments = DataUtil.castMap(data.get("comments"));
        Map likes = DataUtil.castMap(data.get("likes"));

        for (DoQuestionViewPagerModel model : bindView.modelList) {
            Map commentMap = DataUtil.castMap(comments.get(String.format("%s_%s", model.questionId, model.questionIndex)));

            Timber.d("commentMap  %s", commentMap.toString());

            // Sticky comments come first under their own header. Items with review equal to 2 are
            // skipped, and if every item is skipped the header is removed again.
            List<Map> stickList = DataUtil.castList(commentMap.get("sticks"), Map.class);
            if (!stickList.isEmpty()) {
                DoQuestionModel commentTitle = new DoQuestionModel(2);
                commentTitle.commentTitle = "精彩讨论";
                model.commentList.add(commentTitle);

                int position = 0;
                for (Map map : stickList) {
                    DoQuestionModel item = DoQuestionDataHandler.convertCommentItemByMap(map, likes);
                    if (item.comment.review == 2) {
                        // 审核失败
                        continue;
                    }
                    position++;
                    model.commentList.add(item);
                }

                if (position == 0) {
                    // 无有效数据
                    model.commentList.remove(commentTitle);
                }
            }

            List<Map> commentList = DataUtil.castList(commentMap.get("comments"), Map.class);

            // The "latest" header is always added, even with no comments, and is marked
            // isNewItemHeader. commentSubmit finds it to insert new comments.
            DoQuestionModel commentTitle = new DoQuestionModel(2);
            // The number shown is the server's total, not the count of items kept; it is 0 when
            // the list is empty.
            commentTitle.commentTitleNum = commentList.isEmpty() ? 0 : DataUtil.castInt(commentMap.get("total"));
            commentTitle.commentTitle = "最新讨论";
            commentTitle.isNewItemHeader = true;
            model.commentList.add(commentTitle);

            if (!commentList.isEmpty()) {
                for (Map map : commentList) {
                    DoQuestionModel item = DoQuestionDataHandler.convertCommentItemByMap(map, likes);
                    if (item.comment.review == 2) {
                        // 审核失败
                        continue;
                    }
                    // Items are appended to the existing commentList; the list is not cleared
                    // first.
                    model.commentList.add(item);
                }
            }
        }
    }

    // 处理评论数据 消息模块
    private void handleCommentForMsg(Map<String, Object> data) {
        if (data == null) {
            return;
        }

        // Unlike handleComment, the data is a single block with no per-question keys.
        Map likes = DataUtil.castMap(data.get("likes"));
        // 评论只挂到第一道题上
        DoQuestionViewPagerModel model = bindView.modelList.get(0);
        // Unlike handleComment, the sticky header stays even when every sticky item is skipped for
        // review 2.
        List<Map> stickList = DataUtil.castList(data.get("sticks"), Map.class);
        if (!stickList.isEmpty()) {
            DoQuestionModel commentTitle = new DoQuestionModel(2);
            commentTitle.commentTitle = "当前讨论";
            model.commentList.add(commentTitle);

            for (Map map : stickList) {
                DoQuestionModel item = DoQuestionDataHandler.convertCommentItemByMap(map, likes);
                if (item.comment.review == 2) {
                    // 审核失败
                    continue;
                }
                model.commentList.add(item);
            }
        }

        List<Map> commentList = DataUtil.castList(data.get("comments"), Map.class);

        // The "latest" header is always added and marked so commentSubmit can insert new comments
        // after it.
        DoQuestionModel commentTitle = new DoQuestionModel(2);
        commentTitle.commentTitleNum = commentList.isEmpty() ? 0 : DataUtil.castInt(data.get("total"));
        commentTitle.commentTitle = "最新讨论";
        commentTitle.isNewItemHeader = true;
        model.commentList.add(commentTitle);

        if (!commentList.isEmpty()) {
            for (Map map : commentList) {
                DoQuestionModel item = DoQuestionDataHandler.convertCommentItemByMap(map, likes);
                if (item.comment.review == 2) {
                    // 审核失败
                    continue;
                }
                model.commentList.add(item);
            }
        }
    }

    /*
     * 添加回复数据
     *
     * @param objectId 回复哪个评论或回复 的ID
     * @param data 数据
     */
    private void handleInsertCommentData(String objectId, List<DoQuestionModel> data, Object reply) {
        // Only rows of type 3 carry a comment and are searched.
        for (DoQuestionModel model : data) {
            if (model.type != 3) continue;
            // A match on a top-level comment increases its replyTotal, appends the reply and stops
            // the whole search.
            if (objectId.equals(model.comment.objectId)) {
                model.comment.replyTotal += 1;
                model.comment.replys.add(DataUtil.castMap(reply));
                break;
            }
            // Otherwise the comment's replies are checked by "object_id". A match appends the new
            // reply to that comment's reply list without changing replyTotal; the break ends only
            // this inner scan.
            List<Map> replys = model.comment.replys;
            for (int i = 0; i < replys.size(); i++) {
                Map item = replys.get(i);
                if (objectId.equals(item.get("object_id"))) {
                    replys.add(DataUtil.castMap(reply));
                    break;
                }
            }
        }
    }

    // 根据 exam_id 查询试卷数据
    private boolean getExamInfoFromDB(boolean forceRefresh) {
        // Timed only for the log line.
        final long currTimeMillis = System.currentTimeMillis();

        // A forced refresh returns false without touching any field, so the caller fetches from
        // the network.
        if (forceRefresh) return false;

        // A missing exam row also returns false and sends the caller to the network.
        exam = AppDao.roomDB.examDao().query(bindView.subjectId, bindView.examId, bindView.examType);
        // 数据库为空时，重新发送网络请求查询试卷
        if (exam == null) return false;

        // The part list and question map are replaced wholesale from Room, one question query per
        // part.
        examPartList = AppDao.roomDB.examPartDao().queryByExamId(exam.examId);

        examQuestionMap = new SparseArray<>();

        for (ExamPart part : examPartList) {
            List<ExamQuestion> examQuestionList = AppDao.roomDB.examQuestionDao().queryByPartId(part.partId);
            examQuestionMap.put(part.partId, examQuestionList);
        }

        Timber.d("从数据库中获取数据成功 耗时%s", System.currentTimeMillis() - currTimeMillis);

        return true;
    }

    /**
     * The one-argument form always writes to Room.
     */
    private void handleExamRep(ExamRep rep) {
        handleExamRep(rep, true);
    }

    /**
     * 解析试卷数据并存入本地数据库
     *
     * @param rep       响应数据
     * @param cacheToDB 是否存入数据库
     */
    private void handleExamRep(ExamRep rep, boolean cacheToDB) {
        final long currTimeMillis = System.currentTimeMillis();

        // A new Exam is built on each call; the exam id comes from the activity, not from the
        // response.
        exam = new Exam();
        exam.subjectId = rep.getSubjectId();
        exam.examId = bindView.examId;
        exam.examName = rep.getExamName();
        exam.examCount = rep.getExamCount();
        exam.examScore = rep.getExamScore();
        exam.duration = rep.getDuration();
        exam.examType = rep.getExamType();

        // A response without parts leaves the part list and map as they were and writes nothing to
        // Room.
        if (rep.getParts() != null) {
            if (examPartList == null) examPartList = new ArrayList<>();

            for (ExamRep.Part part : rep.getParts()) {
                ExamPart examPart = new ExamPart();
                examPart.examId = exam.examId;
                examPart.partId = part.getPartId();
                examPart.title = part.getTitle();
                examPart.count = part.getCount();
                examPart.scoreStr = part.getScore();
                examPart.description = part.getDescription();
                // The condition is stored as a JSON string, and addItemToViewPagerModelList parses
                // it back with GsonUtil.toMap.
                examPart.condition = DataUtil.toJsonString(part.getCondition());
                examPartList.add(examPart);

                if (part.getQuestions() != null) {
                    if (examQuestionMap == null) examQuestionMap = new SparseArray<>();

                    List<ExamQuestion> examQuestionList = toExamQuestion(part.getQuestions(), part.getPartId());
                    examQuestionMap.put(examPart.partId, examQuestionList);
                    // The questions of each part are replaced by a delete followed by an insert,
                    // so stale questions of that part do not survive.
                    if (cacheToDB) {
                        // 删除该分卷下的所有试题
                        AppDao.roomDB.examQuestionDao().deleteByPartId(examPart.partId);
                        // 创建分卷下的试题
                        AppDao.roomDB.examQuestionDao().insertAll(examQuestionList.toArray(new ExamQuestion[]{}));
                    }
                }
            }

            // After the loop the parts and then the exam row are replaced the same way, by a
            // delete followed by an insert.
            if (cacheToDB) {
                // 删除该试卷下的所有分卷
                AppDao.roomDB.examPartDao().deleteByExamId(exam.examId);
                // 创建试卷下的分卷
                AppDao.roomDB.examPartDao().insertAll(examPartList.toArray(new ExamPart[]{}));

                // 删除试卷
                AppDao.roomDB.examDao().delete(exam.subjectId, exam.examId, exam.examType);
                // 创建试卷
                AppDao.roomDB.examDao().insertAll(exam);

                Timber.d("解析数据并存入数据库成功 耗时%s", System.currentTimeMillis() - currTimeMillis);
            }
        }
    }

    /**
     * 智能题库/每日一练 - 处理试卷数据
     *
     * @param rep 响应数据
     */
    private void handleExamRepForIntelligent(ExamRep rep) {
        // The exam name, count and duration come from the site fields; subject, exam id and type
        // come from the activity, and the score is set to -1.
        exam = new Exam();
        exam.subjectId = bindView.subjectId;
        exam.examId = bindView.examId;
        exam.examName = rep.getSiteName();
        exam.examCount = rep.getSiteCount();
        exam.examScore = -1;
        exam.duration = rep.getDuration();
        exam.examType = bindView.examType;

        // This id is later the restore key in queryForIntelligentWeekly and the submission id in
        // submitIntelligentWeeklyExam.
        examIntelligentWeeklyId = rep.getId();

        if (rep.getParts() != null) {
            if (examPartList == null) examPartList = new ArrayList<>();

            // Parts get local ids 1, 2, 3 and so on in response order, and these ids key
            // examQuestionMap. Each question keeps the server part id through toExamQuestion.
            int partId = 1;
            for (ExamRep.Part part : rep.getParts()) {
                ExamPart examPart = new ExamPart();
                examPart.examId = exam.examId;
                examPart.partId = partId++;
                examPart.title = part.getTitle();
                examPart.count = part.getCount();
                examPart.scoreStr = "";
                examPart.description = "";
                examPart.condition = "";
                examPartList.add(examPart);

                if (part.getQuestions() != null) {
                    if (examQuestionMap == null) examQuestionMap = new SparseArray<>();

                    List<ExamQuestion> examQuestionList = toExamQuestion(part.getQuestions(), part.getPartId());
                    examQuestionMap.put(examPart.partId, examQuestionList);
                }
            }
        }
    }

    /**
     * 解析出试卷列表的View数据
     */
    private void resolveToItemData() {
        // i runs across all parts, so every page gets a single global index in part order.
        ArrayList<DoQuestionViewPagerModel> list = new ArrayList<>();
        int i = 0;
        for (ExamPart part : examPartList) {
            for (ExamQuestion question : examQuestionMap.get(part.partId)) {
                i = addItemToViewPagerModelList(list, question, part, i);
            }
        }
        // The activity's list is cleared and refilled in place with the new pages.
        bindView.modelList.clear();
        bindView.modelList.addAll(list);
    }

    /**
     * 解析出试题模式的View数据
     */
    private void resolveToItemDataByExamQuestion(List<ExamQuestion> dataList) {
        // Pages built here have no part, so their part id and title come from the question type.
        ArrayList<DoQuestionViewPagerModel> list = new ArrayList<>();
        int i = 0;
        for (ExamQuestion question : dataList) {
            i = addItemToViewPagerModelList(list, question, null, i);
        }
        bindView.modelList.clear();
        bindView.modelList.addAll(list);
    }

    /**
     * Adds one page per sub-question and returns the next free page index.
     */
    private int addItemToViewPagerModelList(List<DoQuestionViewPagerModel> list, ExamQuestion question, ExamPart part, int i) {
        // 拆分复合题目
        final int countInOptions = GsonUtil.isJsonArray(question.options);
        // A non-zero result marks a compound question split into that many pages; 0 yields one
        // plain page. For example, options holding three entries give three pages with
        // questionIndex 0, 1 and 2, the same questionId and consecutive index values.
        question.count = countInOptions == 0 ? 1 : countInOptions;
        for (int j = 0; j < question.count; j++) {
            DoQuestionViewPagerModel vpModel = new DoQuestionViewPagerModel();
            list.add(vpModel);
            DoQuestionModel model = new DoQuestionModel(1);
            // The question row is item 0 with type 1; the progress, restore and count code finds
            // it by that type.
            vpModel.items.add(0, model);
            vpModel.questionId = question.questionId;
            vpModel.questionIndex = j;
            vpModel.index = i++;
            vpModel.type = question.type;
            vpModel.isComplex = countInOptions > 0;
            vpModel.count = question.count;
            model.question = new QuestionEntity();
            if (part != null) {
                model.question.partId = part.partId;
                model.question.title = part.title;
                // The part score comes from scoreStr when it is non-empty, otherwise from the
                // numeric score.
                model.question.partScore = DataUtil.getValue(() -> CommonUtil.isNotEmptyStr(part.scoreStr) ? DataUtil.castDouble(part.scoreStr) : DataUtil.castDouble(part.score));
                model.question.partCount = part.count;
                model.question.condition = GsonUtil.toMap(part.condition);
                model.question.partDescription = part.description;
            } else {
                // Without a part, the question type stands in as part id so pages group by type.
                model.question.partId = question.type;
                model.question.title = QuestionEntity.getTypeDescribe(question.type);
            }
            model.question.description = question.description;
            model.question.answer = question.answer;
            model.question.videos = question.videos;
            model.question.options = question.options;
            model.question.solution = question.solution;
            model.question.updateTime = question.updateTime;
            model.question.type = question.type;
            // The answer and question type are derived per sub-question from j and the compound
            // flag.
            model.question.questionAnswer = DoQuestionDataHandler.loadAnswer(question.answer, j, vpModel.isComplex);
            model.question.questionType = DoQuestionDataHandler.loadQuestionType(question.type, question.options, j, vpModel.isComplex);
        }
        return i;
    }

    // 转换 ExamRep.Question 为 ExamQuestion
    private List<ExamQuestion> toExamQuestion(List<ExamRep.Question> repQuestionList, int partId) {
        // Copies each response question field by field and gives every copy the given part id.
        List<ExamQuestion> examQuestionList = new ArrayList<>();
        for (ExamRep.Question question : repQuestionList) {
            ExamQuestion examQuestion = new ExamQuestion();
            examQuestion.partId = partId;
            examQuestion.answer = question.getAnswer();
            examQuestion.count = question.getCount();
            examQuestion.description = question.getDescription();
            examQuestion.options = question.getOptions();
            examQuestion.questionId = question.getQuestionId();
            examQuestion.solution = question.getSolution();
            examQuestion.updateTime = question.getUpdateTime();
            examQuestion.videos = question.getVideos();
            examQuestion.type = question.getType();
            examQuestionList.add(examQuestion);
        }
        return examQuestionList;
    }

    /**
     * 解析试卷记录数据
     *
     * @return 已答题数量
     */
    private int resolveRecordToUIData() {
        // Returns 0 when there is no record. Each progress entry holds "id" as
        // "questionId_questionIndex", "t" as a result letter, and the answer under the key named
        // by "t". For example, {"id":"7_1","t":"w","w":"A,C"} gives the page for question 7,
        // sub-question 1, the user answer "A,C".
        if (examRecordRep == null) return 0;

        List<Map<String, Object>> list = GsonUtil.toListMap(examRecordRep.getProgress());
        AtomicInteger answeredNum = new AtomicInteger();

        for (Map<String, Object> map : list) {
            String type = DataUtil.castString(map.get("t"));
            String uKey = DataUtil.castString(map.get("id"));
            Object resolverId = map.get(type);
            String answer;
            try {
                // A list-valued answer is joined through ListUtil.toString; a conversion failure
                // leaves the answer empty.
                answer = resolverId instanceof List ? ListUtil.toString((List) resolverId) : DataUtil.castString(map.get(type));
            } catch (Exception e) {
                answer = "";
                Timber.e(e);
            }
            if (!CommonUtil.isEmpty(uKey)) {
                final String finalAnswer = answer;
                String[] array = uKey.split("_");
                int questionId = DataUtil.castInt(array[0]);
                int questionIndex = DataUtil.castInt(array[1]);
                // 填充数据
                ListUtil.find(bindView.modelList, model -> model.questionId == questionId && questionIndex == model.questionIndex, model -> {
                    ListUtil.find(model.items, item -> item.type == 1, item -> {
                        // The returned count is the highest restored page index plus one;
                        // restoring pages with index 0 and 4 returns 5.
                        if (model.index + 1 > answeredNum.get()) {
                            answeredNum.set(model.index + 1);
                        }
                        // Entries of type "n" carry an empty answer, so those pages are not marked
                        // finished.
                        item.question.userAnswer = finalAnswer;
                        if (CommonUtil.isNotEmptyStr(item.question.userAnswer)) {
                            item.question.isUserAnswerFinished = true;
                        }
                    });
                });
            }
        }

        // The collect map's keys are question ids, and every page whose id matches one is starred.
        // Stars are only set here, never cleared.
        Map star = DataUtil.castMap(examRecordRep.getCollect());

        AppDao.roomDB.examQuestionStarDao().queryStarAll(bindView.subjectId);
        for (DoQuestionViewPagerModel item : bindView.modelList) {
            for (Object key : star.keySet()) {
                int questionId = DataUtil.castInt(key);
                if (item.questionId == questionId) {
                    item.isStar = true;
                }
            }
        }
        return answeredNum.get();
    }

    // 显示恢复做题进度的弹窗
    private void showRecordDialog(int item) {
        // Nothing happens when the activity disables the dialog.
        if (!bindView.showRecordDialog) return;

        // A saved draft position wins and is jumped to directly, then reset to -1 so it is used
        // only once.
        if (bindView.stateIndex >= 0 /* 有未完成的草稿 */) {
            bindView.viewPagerSetCurrentItem(((ActivityDoQuestionBinding) bindView.getBinding()).viewPager, bindView.stateIndex);
            bindView.stateIndex = -1;
        } else if (item > 1 /* 有答题进度 */) {
            new MyAlertDialog(bindView).setMessage(String.format("跳转到上次的做题记录，第%s题？", item))
                    .setPositiveButton("确定", (dialog, which) -> bindView.viewPagerSetCurrentItem(((ActivityDoQuestionBinding) bindView.getBinding()).viewPager, item - 1))
                    .setCancelButton()
                    .show();
        }
    }

    /**
     * 获取做题进度
     *
     * @param ignoreWrongProgress 遇到第一个答题数据时停止
     * @param getPartInfo         显示题目部分信息
     * @param omitUnFinished      忽略未答题目
     * @return 做题进度字符串
     */
    public List<Map> getDoRecordProgressArray(boolean ignoreWrongProgress, boolean getPartInfo, boolean omitUnFinished, boolean leaveUnFinished) {
        IntelligentExamProgressReq req = new IntelligentExamProgressReq();
        req.setSiteId(bindView.examId);

        List<Map> array = new ArrayList<>();
        // Each page contributes at most one map, built from its question item with type 1.
        for (DoQuestionViewPagerModel model : bindView.modelList) {
            Map<String, Object> item = new HashMap<>();
            String id = DoQuestionDataHandler.getUKey(model);
            item.put("id", id);
            ListUtil.find(model.items, item2 -> item2.type == 1, item2 -> {
                // A page counts as answered when its answer is non-empty, unless it is question
                // type 2 and not yet finished; otherwise it is recorded as "n". Answered pages are
                // tested as right, then wrong, then half right.
                if (!CommonUtil.isEmpty(item2.question.userAnswer) &&
                        !(item2.question.questionType == 2 && !item2.question.isUserAnswerFinished)) {
                    if (DoQuestionDataHandler.isRightAnswer(item2.question) > 0) {
                        // 做对了
                        item.put("t", "r");
                        item.put("r", formatProgressAnswer(item2.question.userAnswer));
                    } else if (DoQuestionDataHandler.isWrongAnswer(item2.question) > 0) {
                        // 做错了
                        item.put("t", "w");
                        item.put("w", formatProgressAnswer(item2.question.userAnswer));
                    } else if (DoQuestionDataHandler.isHalfRightAnswer(item2.question) > 0) {
                        // 半对半错
                        item.put("t", "h");
                        item.put("h", formatProgressAnswer(item2.question.userAnswer));
                    } else if (leaveUnFinished) {
                        // 未完成答题
                        item.put("t", "d");
                        // A started but unclassified answer is kept raw under "d", without
                        // trailing-comma trimming.
                        item.put("d", item2.question.userAnswer);
                    } else {
                        // Without leaveUnFinished, such a page's map is cleared so it is normally
                        // left out.
                        item.clear();
                    }
                } else {
                    // 未答题
                    item.put("t", "n");
                    item.put("n", "");
                }
                // Part and site id come from the values copied in by queryForIntelligentWeekly.
                if (getPartInfo) {
                    item.put("part", String.valueOf(item2.question.part));
                    item.put("site_id", String.valueOf(item2.question.siteId));
                }
                if (!item.isEmpty()) {
                    array.add(item);
                }
            });
        }

        // Scans from the end. With ignoreWrongProgress, "n" entries are dropped until the first
        // answered one, so only trailing unanswered pages go. With only omitUnFinished, every "n"
        // goes. For results r, n, w, n, n, the first gives r, n, w and the second gives r, w.
        if (ignoreWrongProgress || omitUnFinished) {
            for (int i = array.size() - 1; i >= 0; i--) {
                if ("n".equals(array.get(i).get("t"))) {
                    array.remove(i);
                } else if (ignoreWrongProgress) {
                    break;
                }
            }
        }

        return array;
    }

    /**
     * 获取做题进度
     *
     * @param ignoreWrongProgress 遇到第一个答题数据时停止
     * @param getPartInfo         显示题目部分信息
     * @param omitUnFinished      忽略未答题目
     * @return 做题进度字符串
     */
    public String getDoRecordProgressStr(boolean ignoreWrongProgress, boolean getPartInfo, boolean omitUnFinished, boolean leaveUnFinished) {
        // An empty list serializes to "[]", the value the upload and save methods test for.
        List<Map> progress = getDoRecordProgressArray(ignoreWrongProgress, getPartInfo, omitUnFinished, leaveUnFinished);
        return GsonUtil.get().toJson(progress);
    }

    /**
     * 获取做题进度
     *
     * @param ignoreWrongProgress 遇到第一个答题数据时停止
     * @param getPartInfo         显示题目部分信息
     * @param omitUnFinished      忽略未答题目
     * @return 做题进度字符串
     */
    public String getDoRecordProgressStr(boolean ignoreWrongProgress, boolean getPartInfo, boolean omitUnFinished) {
        // This form keeps unfinished answers as "d" entries.
        return getDoRecordProgressStr(ignoreWrongProgress, getPartInfo, omitUnFinished, true);
    }

    // 获取做题进度
    private String getDoRecordProgressStr() {
        // The default trims trailing unanswered pages and omits part info.
        return getDoRecordProgressStr(true, false, false);
    }

    // 格式化进度答案
    private String formatProgressAnswer(String answer) {
        // Strips one trailing comma, so "A,B," becomes "A,B"; an empty answer gives "".
        if (CommonUtil.isEmptyStr(answer)) return "";
        try {
            return answer.endsWith(",") ? answer.substring(0, answer.length() - 1) : answer;
        } catch (Exception e) {
            Timber.e(e);
            return answer;
        }
    }

    /**
     * 获取未答题数量
     *
     * @return 未答题数量
     */
    public int getUnDoQuestionNum() {
        // Counts pages whose question item has an empty answer. Unlike the progress list, a
        // started but unfinished type 2 answer counts as answered here.
        AtomicInteger num = new AtomicInteger();

        for (DoQuestionViewPagerModel model : bindView.modelList) {
            ListUtil.find(model.items, item -> item.type == 1, getterItem -> {
                if (CommonUtil.isEmpty(getterItem.question.userAnswer)) {
                    num.getAndIncrement();
                }
            });
        }

        return num.get();
    }

    /**
     * 获取做对的题目数量
     *
     * @return 做对的题目数量
     */
    public int getRightQuestionNun() {
        // Adds up isRightAnswer's return value for each question entity the activity supplies.
        int num = 0;
        for (QuestionEntity entity : bindView.getQuestionEntityList()) {
            // 答对的题目
            num += DoQuestionDataHandler.isRightAnswer(entity);
        }
        return num;
    }

    /**
     * 获取试卷信息
     */
    public Exam getExam() {
        // Returns whichever Exam the last load built, or null before any load.
        return exam;
    }

    /**
     * 合并做题记录
     *
     * @param cache       服务器返回的记录
     * @param progressKey 本地进度缓存key
     * @param refCacheKey 本地记录版本缓存key
     */
    final void mergeProgress(ExamRecordRep cache, String progressKey, String refCacheKey) {
        // Both keys are required; without either, the server record is left unchanged.
        if (CommonUtil.isEmptyStr(progressKey)) return;
        if (CommonUtil.isEmptyStr(refCacheKey)) return;

        try {
            // Compares the local ref counter with the server's. Server 3 against local 2 stores 3
            // and keeps the server progress as is. Local 4 against server 3 blanks the server
            // progress so only local entries remain. Equal values merge both.
            int ref = (Integer) KVUtils.get(refCacheKey, 0);
            if (cache.getRef() > ref) {
                // 服务器 > 本地
                KVUtils.put(refCacheKey, cache.getRef());
                return;
            } else if (ref > cache.getRef()) {
                cache.setProgress("");
            }

            // Without local progress, the server progress stays unchanged.
            String localProgress = (String) KVUtils.get(progressKey, "");
            if (CommonUtil.isEmptyStr(localProgress))
                return;

            // 本地缓存数据
            List<Map<String, Object>> localProgressMapList = GsonUtil.toListMap(localProgress);
            // 服务器数据
            List<Map<String, Object>> progressMapList = GsonUtil.toListMap(cache.getProgress());

            // Builds the union: server entries whose id is missing locally are appended, and local
            // entries win for shared ids. Entries without an id are skipped.
            for (Map map : progressMapList) {
                if (CommonUtil.isEmptyStr(DataUtil.castString(map.get("id"))))
                    continue;

                // 查找本地是否存在
                int existIndex = ListUtil.findFirstIndex(localProgressMapList, m -> DataUtil.castString(map.get("id")).equals(m.get("id")));
                if (existIndex != -1) continue;

                localProgressMapList.add(map);
            }

            // The merged list is written back into the server record, which the callers then use
            // as the progress.
            cache.setProgress(GsonUtil.get().toJson(localProgressMapList));
        } catch (Exception e) {
            Timber.e(e, "合并做题记录失败");
        }
    }

    private void queryAd() {
        // The profession is looked up from the subject, and its id goes into both the cache tag
        // and the request.
        int professionId = DataUtil.getIntValue(() -> ProfessionUtils.getProfessionIdBySubjectId(bindView.subjectId).getId());
        // 查询广告
        new CacheHttp<AdBannerBean>()
                .setCacheTag(String.format("app_api_app_banner_15_%s", professionId))
                .setCacheSaveTime(cacheSaveData -> {
                    // Uses the cached entry's own update time, or two hours (7200 seconds) when
                    // nothing is cached.
                    if (cacheSaveData != null) {
                        return cacheSaveData.cacheUpdateTime;
                    } else {
                        return 60 * 60 * 2;
                    }
                })
                .onlyCache()
                .setNetWork((observer -> {
                    App.getRetrofit(HttpCommonApi.class)
                            .getAppAd("15", DataUtil.castString(professionId))
                            .compose(RxUtils.httpResponseTransformer())
                            .as(RxUtils.autoDisposeConverter(bindView))
                            .subscribe(observer);
                }))
                .setObserver(new CacheObserver<AdBannerBean>() {
                    @Override
                    public void onNext(AdBannerBean o, boolean isCache) {
                        Timber.d("广告数据请求成功");
                        // A non-null banner is stored in the activity's static field for the
                        // screen to show.
                        if (o != null)
                            DoQuestionActivity.bannerBean = o;
                    }
                })
                .execute();
    }

}
