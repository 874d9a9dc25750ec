/*
 * Shows an answer sheet for a list of questions passed in through the Intent, as a five-column
 * grid that can also carry an ad banner. initParam reads the extras, and handleData turns the
 * questions into modelList through DoQuestionDataHandler. handleView binds that same list to the
 * adapter and to the span lookup, so every later change to modelList is followed by
 * notifyDataSetChanged. The buttons only set flags on the shared result and close the screen.
 * finish hands result back through Routerfit, so whatever flags were set reach the caller on any
 * exit path.
 */
package com.taltaro.module_question.ui.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.AdBannerBean;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.QuestionAnswerResult;
import com.taltaro.lib_common.entity.QuestionEntity;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.IntentMap;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ActivityDoQuestionAnswerBinding;
import com.taltaro.module_question.ui.question.adapter.DoQuestionAnswerAdapter;
import com.taltaro.module_question.ui.question.adapter.DoQuestionAnswerModel;
import com.taltaro.module_question.ui.question.adapter.DoQuestionDataHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Hosts the answer-sheet grid and gathers the user's choice in result until finish reports it.
 */
public class DoQuestionAnswerActivity extends BaseVMActivity<ActivityDoQuestionAnswerBinding, BaseViewModel<DoQuestionAnswerActivity>> {

    private GridLayoutManager gridLayoutManager;
    /**
     * The screen mode in type is one of these values; only TYPE_EXAM_FINISH changes behaviour in
     * this class, by showing the bottom buttons and loading the ad.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_EXAM = 1;
    public static final int TYPE_EXAM_FINISH = 2;

    public int type = DoQuestionAnswerActivity.TYPE_NORMAL;
    List<QuestionEntity> dataList;
    boolean showCancelBtn = false;
    String title;
    public int useTime;
    public int subjectId;
    public int professionId;
    /**
     * Is the single list shared by the adapter and the span lookup, so it is mutated in place and
     * never replaced.
     */
    private List<DoQuestionAnswerModel> modelList = new ArrayList<>();
    /**
     * Is returned to the caller in finish with whichever flags the buttons set; an untouched
     * screen returns it with its default values.
     */
    public QuestionAnswerResult result = new QuestionAnswerResult();
    public static String[] sloganArr = {"书山有路勤为径，学海无涯苦做舟", "奋斗没有终点，任何时候都是一个起点", "信心来自实力，实力来自勤奋", "学而不思则罔，思而不学则殆", "路漫漫其修道远，吾将上下而求索", "非学无以广才，非志无以成学", "知识是智慧的火炬", "会当凌绝顶，一览众山小"};

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        setStatusBarColor();

        // Reads the question list from IntentMap, using the key carried in the "list" extra rather
        // than the list itself.
        dataList = (List) IntentMap.get(intent.getStringExtra("list"));
        type = intent.getIntExtra("type", TYPE_NORMAL);
        useTime = intent.getIntExtra("useTime", 0);

        showCancelBtn = intent.getBooleanExtra("showCancelBtn", false);
        title = intent.getStringExtra("title");
        professionId = intent.getIntExtra("professionId", 0);

        // Fills modelList from the extras read above, so the adapter and span lookup created in
        // handleView show these models.
        handleData();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_do_question_answer;
    }

    @Override
    public BaseViewModel<DoQuestionAnswerActivity> bindViewModel(ActivityDoQuestionAnswerBinding binding) {
        return null;
    }

    @Override
    public void handleView() {
        binding.title.setText(title);
        binding.back.setOnClickListener(v -> {
            finish();
        });
        // Has five columns, so a model whose spanCount is 5 fills a whole row and one with
        // spanCount 1 takes a single cell.
        gridLayoutManager = new GridLayoutManager(this, 5);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Takes the position straight from modelList, so the adapter's item count must
                // match modelList.
                return modelList.get(position).spanCount;
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(new DoQuestionAnswerAdapter(modelList, this));

        binding.layoutDelete.setVisibility(showCancelBtn ? View.VISIBLE : View.GONE);
        // Shown only when the caller passed showCancelBtn as true.
        binding.layoutDelete.setOnClickListener(v -> {
            SensorsSdk.trackClick("清除做题记录");
            new MyAlertDialog(this).setMessage("确认清除当前所有做题记录？")
                    .setPositiveButton("立即清除", (dialog, which) -> {
                        // Only the local counters and this flag change here; the flag goes back to
                        // the caller through finish.
                        result.isClearRecord = true;
                        for (DoQuestionAnswerModel model : modelList) {
                            model.isDoShortAnswer = 0;
                            model.totalHalfRightNum = 0;
                            model.totalWrongNum = 0;
                            model.totalRightNum = 0;
                            model.halfRightNum = 0;
                            model.wrongNum = 0;
                            model.rightNum = 0;
                        }
                        // Redraws the whole grid, because every model's counters were reset.
                        Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
                        T.show("清除成功");
                    })
                    .setCancelButton()
                    .show();
        });

        // Shows the bottom buttons only for a finished exam; in the other modes they are gone.
        binding.layoutBottom.setVisibility(type != TYPE_EXAM_FINISH ? View.GONE : View.VISIBLE);
        binding.textAgain.setOnClickListener(v -> {
            // Sets the flag and finishes at once, so finish delivers it to the caller.
            result.isRestartExam = true;
            finish();
        });

        binding.textResolve.setOnClickListener(v -> {
            result.isViewResolve = true;
            finish();
        });

        if (type == TYPE_EXAM_FINISH) {
            // Loads the ad only for a finished exam, because it is inserted into that grid's
            // layout.
            queryAd();
        }
    }

    private void handleData() {
        DoQuestionDataHandler.handleAnswerData(dataList, modelList, type, useTime);
    }

    @Override
    public void finish() {
        // After a clear, index is raised to at least 1; for example 0 becomes 1, while 3 stays 3.
        if (result.isClearRecord) {
            if (result.index < 1) result.index = 1;
        }
        // Runs on every close, including the back button, so the caller always receives RESULT_OK
        // with result.
        Routerfit.setResult(RESULT_OK, result);
        super.finish();
    }

    /**
     * Fetches the ad through CacheHttp, keyed per profession; for example professionId 12 gives
     * the tag "app_api_app_banner_14_12". The cache lifetime comes from the item's
     * cacheUpdateTime, or 7200 when the item is null.
     */
    private void queryAd() {
        new CacheHttp<AdBannerBean>()
                .setCacheTag(String.format("app_api_app_banner_14_%s", professionId))
                .setCacheSaveTime(item -> item != null ? item.cacheUpdateTime : 7200)
                .onlyCache()
                .setNetWork(observer -> App.getRetrofit(HttpCommonApi.class).getAppAd("14", DataUtil.castString(professionId))
                        .compose(RxUtils.httpResponseTransformer())
                        .as(RxUtils.autoDisposeConverter(this))
                        .subscribe(observer))
                .setObserver(new CacheObserver<AdBannerBean>() {
                    @Override
                    public void onNext(@Nullable AdBannerBean item, boolean fromCache) {
                        Timber.d("广告数据请求成功");
                        // A null item or an empty list leaves the grid unchanged.
                        if (item == null) return;
                        if (item.list != null && !item.list.isEmpty()) {
                            // Only the first banner is shown.
                            BannerBean bannerBean = item.list.get(0);
                            DoQuestionAnswerModel model = new DoQuestionAnswerModel(5, 5);
                            model.adData = bannerBean;
                            // The ad goes right after the first model of type 4; if there is none,
                            // no ad is added.
                            int insertIndex = ListUtil.findFirstIndex(modelList, m -> m.type == 4);
                            if (insertIndex >= 0) {
                                modelList.add(insertIndex + 1, model);
                                // Clears adNext everywhere and then sets it only on the model just
                                // after the ad. For example, type 4 at index 6 puts the ad at 7
                                // and marks index 8, if the list reaches that far.
                                for (DoQuestionAnswerModel m : modelList) {
                                    m.adNext = false;
                                }
                                // Guards index insertIndex + 2 so that the get does not run past
                                // the end when the ad is the last item.
                                if (!ListUtil.isCheckOver(modelList, insertIndex + 2)) {
                                    modelList.get(insertIndex + 2).adNext = true;
                                }
                                if (binding.recyclerView.getAdapter() != null) {
                                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                                }
                            }
                        }
                    }
                })
                .execute();
    }
}
