/*
 * Shows a two-pane picker of past exam months, with years on the left and the months of the
 * selected year on the right. query fetches the exam history once and caches it in a static field,
 * and handleData groups the months by year into modelList and fills rightList. The two adapters
 * hold these same list objects, so the lists are changed in place and then redrawn with
 * notifyDataSetChanged. A tap on a year calls updateRight, and query needs the adapters from
 * handleView to be set already.
 */
package com.taltaro.module_question.ui.exam_month;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.ExamMonthRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityExamMonthHistoryDateBinding;
import com.taltaro.module_question.entity.ExamMonthHistoryRep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExamMonthHistoryDateActivity extends BaseVMActivity<ActivityExamMonthHistoryDateBinding, BaseViewModel<ExamMonthHistoryDateActivity>> {

    /**
     * Read by the right adapter: when true, picking a month also opens the month history screen
     * before returning the result.
     */
    boolean isLaunch;
    /**
     * One group per year, in the order each year first appears in the response; the left adapter
     * shares this list.
     */
    List<ExamMonthHistoryDateModel> modelList = new ArrayList<>();
    /**
     * Months of the selected year; the right adapter shares this list, so its contents are
     * replaced but the field is never reassigned.
     */
    List<ExamMonthRep> rightList = new ArrayList<>();

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_exam_month_history_date;
    }

    @Override
    public BaseViewModel<ExamMonthHistoryDateActivity> bindViewModel(ActivityExamMonthHistoryDateBinding binding) {
        // No view model; the screen talks to the API directly in query.
        return null;
    }

    @Override
    public void initParam(Intent intent, Bundle bundle) {
        // False when the extra is absent, so picking a month then only returns the result.
        isLaunch = intent.getBooleanExtra("isLaunch", false);
    }

    @Override
    public void viewCreated() {
        super.viewCreated();

        query();
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("选择查看时间");
        binding.actionBar.back.setOnClickListener(v -> finish());

        binding.recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewLeft.setAdapter(new ExamMonthHistoryDateLeftAdapter(modelList, ExamMonthHistoryDateActivity.this));

        binding.recyclerViewRight.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewRight.setAdapter(new ExamMonthHistoryDateRightAdapter(rightList, ExamMonthHistoryDateActivity.this));
    }


    /**
     * Static, so the history outlives this activity instance, and later openings in the same
     * process skip the network call.
     */
    static ExamMonthHistoryRep historyRep;

    /**
     * Uses the cached history if present, or fetches and caches it first; both paths then refresh
     * the adapters, and requireNonNull throws if handleView has not set them.
     */
    public void query() {
        if (historyRep == null) {
            App.getRetrofit(QuestionApi.class)
                    .getExamMonthQuestionHistory()
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(this))
                    .subscribe(new CommonObserver<ExamMonthHistoryRep>() {
                        @Override
                        public void onNext(ExamMonthHistoryRep rep) {
                            // Cached before handleData because handleData reads the static field,
                            // not the callback argument.
                            historyRep = rep;
                            handleData();
                            Objects.requireNonNull(binding.recyclerViewLeft.getAdapter()).notifyDataSetChanged();
                            Objects.requireNonNull(binding.recyclerViewRight.getAdapter()).notifyDataSetChanged();
                        }
                    });
        } else {
            handleData();
            Objects.requireNonNull(binding.recyclerViewLeft.getAdapter()).notifyDataSetChanged();
            Objects.requireNonNull(binding.recyclerViewRight.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * Groups past exam months by year; for example, during 2024-05, "2024-05" is skipped,
     * "2024-04" goes under 2024 and "2023-12" under 2023.
     */
    private void handleData() {
        for (ExamMonthRep item : historyRep.getExams()) {
            int timestamp = TimeUtil.getTimestamp("yyyy-MM", item.getMonth());
            int year = TimeUtil.year(timestamp);
            int month = TimeUtil.month(timestamp);

            // only past months are listed
            if (year > TimeUtil.year()) {
                continue;
            }
            // The current month is excluded too, because the test is >=, so only finished months
            // are kept.
            if (year == TimeUtil.year() && month >= TimeUtil.month()) {
                continue;
            }
            // Linear search for an existing year group; a new year is appended, which keeps
            // first-appearance order.
            int index = ListUtil.findFirstIndex(modelList, (item1) -> item1.year == year);
            ExamMonthHistoryDateModel model;
            if (index == -1) {
                model = new ExamMonthHistoryDateModel();
                model.year = year;
                modelList.add(model);
            } else {
                model = modelList.get(index);
            }
            model.list.add(item);
        }

        // With no past months nothing is selected and the right pane stays empty.
        if (modelList.isEmpty()) return;

        // Preselects the last group and shows its months, matching the highlight the left adapter
        // draws from isClick.
        modelList.get(modelList.size() - 1).isClick = true;
        rightList.addAll(modelList.get(modelList.size() - 1).list);
    }

    /**
     * Called by the left adapter on a year tap; refills the shared list rather than replacing it,
     * because the right adapter holds this exact list object.
     */
    public void updateRight(List<ExamMonthRep> list) {
        rightList.clear();
        rightList.addAll(list);
        Objects.requireNonNull(binding.recyclerViewRight.getAdapter()).notifyDataSetChanged();
    }
}
