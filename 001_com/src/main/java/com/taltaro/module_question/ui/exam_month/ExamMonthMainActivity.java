/*
 * Shows a monthly exam home screen for the month of the `date` captured when the activity is
 * created. `viewCreated` starts `query`, which loads that month's exam data; `onNext` stores it in
 * `monthRep` and hands it to `showReadyView` and `showApplyView`. The two views are mutually
 * exclusive on the sign-up time: the ready view shows before it, the main view at or after it. The
 * main view also fills the shared `modelList` behind the RecyclerView and the bottom notice area.
 * The sign-up screen and `delExam` both re-run `query` after a change, so the whole screen is
 * rebuilt from fresh data.
 */
package com.taltaro.module_question.ui.exam_month;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.ExamMonthRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityExamMonthMainBinding;
import com.taltaro.module_question.entity.ExamMonthSignUpReq;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 每月一考首页
 */
public class ExamMonthMainActivity extends BaseVMActivity<ActivityExamMonthMainBinding, BaseViewModel<ExamMonthMainActivity>> {

    /**
     * Taken once, when the activity instance is created, and never updated. Every query, the
     * adapter's month string and the "MM月" end text use this month, even if the screen stays open
     * past a month boundary.
     */
    Date date = Calendar.getInstance().getTime();
    /**
     * The same list instance is passed to the adapter in `handleView`, so `showMyExam` edits it in
     * place and then notifies the adapter instead of creating a new one.
     */
    private List<ExamMonthMainModel> modelList = new ArrayList<>();
    /**
     * Set once the sign-up screen has been opened automatically. It stops later `query` results
     * from opening it again during this activity's lifetime.
     */
    private boolean isLaunch = false;
    /**
     * Latest response from `query`, passed to the sign-up screen. It is null until the first
     * successful load.
     */
    ExamMonthRep monthRep;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_exam_month_main;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        // Loads the current month, formatted as "yyyy-MM", e.g. a date in March 2024 gives
        // "2024-03".
        query(TimeUtil.getTimeStr("yyyy-MM", date));
    }

    @Override
    public void handleView() {
        binding.scrollView.setNestedScrollingEnabled(true);
        binding.actionBar.title.setText("每月一考");
        binding.actionBar.back.setOnClickListener(it -> finish());
        binding.actionBar.textMenu.setText("历史记录");
        // The history screen's result is ignored, so returning from it does not refresh this
        // screen.
        binding.actionBar.textMenu.setOnClickListener(it -> Routerfit.register(RouterApi.class).launchExamMonthHistoryDateActivity(true, new ActivityCallback() {
            @Override
            public void onActivityResult(int i, Object o) {
            }
        }));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the month string once, here, while the list contents arrive later
        // through `modelList`.
        ExamMonthMainAdapter monthMainAdapter = new ExamMonthMainAdapter(modelList, this, TimeUtil.getTimeStr("yyyy-MM", getDate()));
        binding.recyclerView.setAdapter(monthMainAdapter);
    }


    /**
     * `time` is a "yyyy-MM" month string. The loading indicator is dismissed in `onNext` or
     * `onError`, and the subscription is tied to this activity's lifecycle through the
     * auto-dispose converter.
     */
    public void query(String time) {
        showLoading();
        App.getRetrofit(QuestionApi.class)
                .getExamMonthDetail(time)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ExamMonthRep>() {
                    @Override
                    public void onNext(ExamMonthRep examMonthRep) {
                        dismissLoading();
                        // Stored before the views are built, because the click callbacks created
                        // in `showApplyView` and `showBottom` read `monthRep` rather than the
                        // parameter.
                        monthRep = examMonthRep;
                        showReadyView(examMonthRep);
                        showApplyView(monthRep);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        dismissLoading();
                        // Error code 1110 gets its own fixed toast instead of the default error
                        // handling in `CommonObserver`.
                        if (e.code == 1110) {
                            T.show("暂无万人模考，请稍后重试");
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * 报名之前显示的界面
     */
    public void showReadyView(ExamMonthRep examMonthRep) {
        // Timestamps are compared as whole seconds, matching the 86400-seconds-per-day comment
        // below.
        int signUpTime = TimeUtil.getTimestamp("yyyy-MM-dd HH:mm:ss", examMonthRep.getSignupTime());
        boolean isReady = TimeUtil.getTimestamp() < signUpTime;
        binding.layoutReady.setVisibility(isReady ? View.VISIBLE : View.GONE);
        if (!isReady) {
            return;
        }
        binding.scrollView.setBackgroundColor(loadColor(R.color.labelBlue));
        // 86400 = 一天的秒数
        int daysReduce = (signUpTime - TimeUtil.getTimestamp()) / 86400 + 1;
        String dayReduceStr = String.valueOf(daysReduce);
        binding.textReadyReduce.setText(CommonUtil.getSpannableForBigText(String.format("距离考试报名还有 %s 天", dayReduceStr), dayReduceStr, 1.0F, loadColor(R.color.labelOrange), true));
        binding.textReadyDateApply.setText(String.format("考试报名日期：%s", TimeUtil.getTimeStr("yyyy-MM-dd", signUpTime)));
        String startDate = TimeUtil.getTimeStr("yyyy-MM-dd", TimeUtil.getTimestamp("yyyy-MM-dd HH:mm:ss", examMonthRep.getBeginTime()));
        String endDate = TimeUtil.getTimeStr("yyyy-MM-dd", TimeUtil.getTimestamp("yyyy-MM-dd HH:mm:ss", examMonthRep.getEndTime()));
        binding.textReadyDate.setText(String.format("考试日期：%s 至 %s", startDate, endDate));
        binding.htmlReady.setForceUseWebView(true);
        // Without sign configuration, the dates are still shown but the HTML body is left empty.
        if (examMonthRep.getConfData() == null || examMonthRep.getConfData().getSign() == null) {
            return;
        }
        // Two inline CSS declarations are removed from the server HTML before rendering, so their
        // margin and padding are not applied inside this layout.
        String content = examMonthRep.getConfData().getSign().getContent().replace("margin: 10px auto;", "").replace("padding: 25px 5vw 30px 5vw;", "");
        binding.htmlReady.setHtml(content);
    }

    public void showApplyView(ExamMonthRep examMonthRep) {
        int signUpTime = TimeUtil.getTimestamp("yyyy-MM-dd HH:mm:ss", examMonthRep.getSignupTime());
        int startTime = TimeUtil.getTimestamp("yyyy-MM-dd HH:mm:ss", examMonthRep.getBeginTime());
        // Uses `>=`, the exact complement of `showReadyView`'s `<`, so exactly one of
        // `layoutReady` and `layoutMain` is visible for any response.
        boolean isMain = TimeUtil.getTimestamp() >= signUpTime;
        binding.layoutMain.setVisibility(isMain ? View.VISIBLE : View.GONE);
        if (!isMain) {
            return;
        }
        // 86400 = 一天的秒数
        int daysReduce = (startTime - TimeUtil.getTimestamp()) / 86400 + 1;
        String dayReduceStr = String.valueOf(daysReduce);
        binding.textBgMain.setText(CommonUtil.getSpannableForBigText(String.format("距离开考还剩 %s 天", dayReduceStr), dayReduceStr, 1.0F, loadColor(R.color.labelOrange), true));
        String startDate = TimeUtil.getTimeStr("yyyy-MM-dd", TimeUtil.getTimestamp("yyyy-MM-dd HH:mm:ss", examMonthRep.getBeginTime()));
        String endDate = TimeUtil.getTimeStr("yyyy-MM-dd", TimeUtil.getTimestamp("yyyy-MM-dd HH:mm:ss", examMonthRep.getEndTime()));
        binding.textBgTip.setText(String.format("考试日期：%s 至 %s", startDate, endDate));
        // Re-queries only when the sign-up screen returns RESULT_OK; any other result leaves the
        // screen unchanged.
        binding.textStart.setOnClickListener(it -> Routerfit.register(RouterApi.class).launchExamMonthAddActivity(monthRep, new ActivityCallback() {
            @Override
            public void onActivityResult(int resultCode, Object data) {
                if (resultCode == RESULT_OK) {
                    query(TimeUtil.getTimeStr("yyyy-MM", date));
                }
            }
        }));

        binding.textSummary.setOnClickListener(it -> Routerfit.register(RouterApi.class).launchExamMonthIntroduceActivity());
        // Must run after the countdown text is set, because `showMyExam` overwrites `textBgMain`
        // and hides `textStart` once the exam has started or ended.
        showMyExam(examMonthRep);
        showBottom(examMonthRep);
    }

    /**
     * 我的考试列表
     */
    public void showMyExam(ExamMonthRep examMonthRep) {
        int timeStatus = getTimeStatus(examMonthRep);

        List<ExamMonthRep.MyExamInfoBean> myExamInfo = examMonthRep.getMyExamInfo();
        // A list is only built when the user has exam records and profession data exists. On the
        // early return below, `modelList` keeps its earlier rows, but the RecyclerView is hidden.
        boolean hasExam = myExamInfo != null && !myExamInfo.isEmpty() && examMonthRep.getProfessionInfo() != null;

        binding.recyclerView.setVisibility(hasExam ? View.VISIBLE : View.GONE);
        // The start tip shows only when there are no exam records and the exam has not started
        // yet.
        binding.textStartTip.setVisibility(hasExam || (timeStatus != 1) ? View.GONE : View.VISIBLE);
        if (timeStatus == 2) {
            binding.textBgMain.setText("请在考试日期内参加考试");
            binding.textStart.setVisibility(View.INVISIBLE);
        } else if (timeStatus == 3) {
            binding.textBgMain.setText(String.format("%s考试结束", TimeUtil.getTimeStr("MM月", date)));
            binding.textStart.setVisibility(View.INVISIBLE);
        }

        if (!hasExam) {
            return;
        }
        modelList.clear();
        // Flattens professions into a header row (type 1) followed by subject rows (type 2). A
        // subject row is kept only if it has a matching exam record or the exam has ended.
        for (ExamMonthRep.ProfessionBean professionBean : examMonthRep.getProfessionInfo()) {
            if (professionBean.getSubjects() == null) {
                continue;
            }
            for (ExamMonthRep.SubjectBean subjectBean : professionBean.getSubjects()) {
                ExamMonthRep.MyExamInfoBean myExamInfoBean = null;
                for (ExamMonthRep.MyExamInfoBean item : myExamInfo) {
                    // The first exam record with the same subject id is attached to the row; a
                    // subject without a record keeps null.
                    if (item.getSubjectId() == subjectBean.getSubjectId()) {
                        myExamInfoBean = item;
                        break;
                    }
                }
                // A header is added only if no type-1 row with this profession id is already in
                // the list.
                int professionPos = ListUtil.findFirstIndex(modelList, model ->
                        model.type == 1 && model.id == professionBean.getProfessionId());
                if (professionPos == -1) {//添加profession
                    ExamMonthMainModel professionModel = new ExamMonthMainModel(1, timeStatus);
                    professionModel.id = professionBean.getProfessionId();
                    professionModel.name = professionBean.getProfessionName();
                    modelList.add(professionModel);
                }
                ExamMonthMainModel model = new ExamMonthMainModel(2, timeStatus);
                model.myExam = myExamInfoBean;
                model.subject = subjectBean;
                model.id = professionBean.getProfessionId();
                model.name = professionBean.getProfessionName();
                model.endTime = TimeUtil.getTimestamp("yyyy-MM-dd HH:mm:ss", examMonthRep.getEndTime());
                if (myExamInfoBean != null || (timeStatus == 3)) {
                    modelList.add(model);
                } else {
                    // A skipped subject removes a header that was added with no rows under it.
                    // Trace for profession A, status 1: subject s1 has no record, so header A is
                    // added then removed; subject s2 has a record, so A is added again and s2
                    // follows, giving [A, s2]. If s1 had a record and s2 did not, the last row is
                    // s1, so nothing is removed, giving [A, s1].
                    if (modelList.size() >= 1 && modelList.get(modelList.size() - 1).type == 1) {
                        modelList.remove(modelList.size() - 1);
                    }
                }
            }
        }
        Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * @return 1未开始，2开考中，3结束
     */
    public static int getTimeStatus(ExamMonthRep examMonthRep) {
        int signUpTime = TimeUtil.getTimestamp("yyyy-MM-dd HH:mm:ss", examMonthRep.getSignupTime());
        int startTime = TimeUtil.getTimestamp("yyyy-MM-dd HH:mm:ss", examMonthRep.getBeginTime());
        int endTime = TimeUtil.getTimestamp("yyyy-MM-dd HH:mm:ss", examMonthRep.getEndTime());
        //1未开始，2开考中，3结束
        return TimeUtil.getTimestamp() < startTime ? 1 : (TimeUtil.getTimestamp() <= endTime ? 2 : 3);
    }

    @Override
    public BaseViewModel<ExamMonthMainActivity> bindViewModel(ActivityExamMonthMainBinding binding) {
        // No view model is supplied; this activity makes its requests directly through
        // `App.getRetrofit`.
        return null;
    }

    /**
     * 底部考试说明、考试公告
     */
    private void showBottom(ExamMonthRep examMonthRep) {
        // Both bottom views are hidden first so content from an earlier query does not remain when
        // this response has nothing to show.
        binding.htmlBottom.setVisibility(View.GONE);
        binding.textBottom.setVisibility(View.GONE);
        int timeStatus = getTimeStatus(examMonthRep);
        if (examMonthRep.getConfData() == null) {
            return;
        }
        if (timeStatus == 1) {//未开始
            loadBottom(examMonthRep.getConfData().getBefore());
            // Opens the sign-up screen automatically only before the exam starts and only when the
            // user has no exam records.
            if ((examMonthRep.getMyExamInfo() == null || examMonthRep.getMyExamInfo().isEmpty()) && !isLaunch) {
                isLaunch = true;
                Routerfit.register(RouterApi.class).launchExamMonthAddActivity(monthRep, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Object data) {
                        if (resultCode == RESULT_OK) {
                            query(TimeUtil.getTimeStr("yyyy-MM", date));
                        }
                    }
                });

            }
        } else if (timeStatus == 2) {
            loadBottom(examMonthRep.getConfData().getBefore());
        } else if (timeStatus == 3) {
            // Both items are loaded in order. If both are the same type, the later `end` item
            // replaces the `exam` one in the single view; if they differ, both views show.
            loadBottom(examMonthRep.getConfData().getExam());
            loadBottom(examMonthRep.getConfData().getEnd());
        }
    }

    private void loadBottom(ExamMonthRep.HtmlBean bean) {
        if (bean == null) {
            return;
        }
        // Only "html" and "url" types are handled; a bean with any other type leaves both views
        // hidden.
        if ("html".equals(bean.getType())) {
            binding.htmlBottom.setVisibility(View.VISIBLE);
            binding.htmlBottom.setForceUseWebView(true);
            binding.htmlBottom.setHtml(bean.getContent());
        } else if ("url".equals(bean.getType())) {
            binding.textBottom.setVisibility(View.VISIBLE);
            binding.textBottom.setText(bean.getName());
            binding.textBottom.setOnClickListener(it -> {
                // For "url" beans, `content` is the address opened in the web view, and `name` is
                // the link label.
                Routerfit.register(RouterApi.class).launchWebView(bean.getContent());
            });
        }
    }


    /**
     * Sends a sign-up request of type "delete" for the given subject ids, then reloads the month
     * so the list reflects the removal.
     */
    public void delExam(List<String> delSubjectIds) {
        ExamMonthSignUpReq req = new ExamMonthSignUpReq();
        req.type = "delete";
        req.subjects = delSubjectIds;
        showLoading();
        App.getRetrofit(QuestionApi.class)
                .examMonthSignUp(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The reload shows its own loading indicator and dismisses it in its own
                        // `onNext` or `onError`.
                        query(TimeUtil.getTimeStr("yyyy-MM", date));
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is dismissed on completion as well as in `onError`.
                        dismissLoading();
                    }
                });
    }

    public Date getDate() {
        return date;
    }
}
