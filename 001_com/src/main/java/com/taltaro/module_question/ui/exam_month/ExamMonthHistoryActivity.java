/*
 * Shows one month's exam records as profession title rows and subject rows in an
 * ExamMonthMainAdapter. The ExamMonthRep comes from the intent, and the history menu opens a month
 * picker whose result replaces it and rebuilds the list. handleData returns early until handleView
 * has created the adapter. Each subject row gets its own exam record if there is one, the month's
 * end time, and a status worked out once for the whole month.
 */
package com.taltaro.module_question.ui.exam_month;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.ExamMonthRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ActivityExamMonthHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class ExamMonthHistoryActivity extends BaseVMActivity<ActivityExamMonthHistoryBinding, BaseViewModel<ExamMonthHistoryActivity>> {

    ExamMonthRep monthRep;

    /**
     * The month text built for the action-bar title.
     */
    String month;
    private List<ExamMonthMainModel> modelList = new ArrayList<>();
    private ExamMonthMainAdapter adapter;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        monthRep = (ExamMonthRep) intent.getSerializableExtra("rep");
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_exam_month_history;
    }

    @Override
    public void handleView() {
        // Without a rep nothing is set up, not even the back button, and the adapter stays null,
        // so handleData does nothing.
        if (monthRep == null) {
            return;
        }
        binding.actionBar.back.setOnClickListener(view -> finish());
        binding.actionBar.textMenu.setText("历史记录");
        binding.actionBar.textMenu.setOnClickListener(view -> Routerfit.register(RouterApi.class).launchExamMonthHistoryDateActivity(false, new ActivityCallback() {
            @Override
            public void onActivityResult(int resultCode, Object data) {
                if (resultCode != RESULT_OK) {
                    return;
                }
                // The picked month replaces the current one, and handleData rebuilds the title,
                // adapter month and rows.
                monthRep = (ExamMonthRep) data;
                handleData();
            }
        }));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the initial month; handleData updates it later through setMonth.
        binding.recyclerView.setAdapter(adapter = new ExamMonthMainAdapter(modelList, this, monthRep.getMonth()));
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        handleData();
    }

    final void handleData() {
        if (monthRep == null || adapter == null) {
            return;
        }
        // Worked out once and given to every row, title and subject alike.
        int status = ExamMonthMainActivity.getTimeStatus(monthRep);
        // The "yyyy-MM" month is parsed to a timestamp and formatted again as a year-and-month
        // label.
        month = TimeUtil.getTimeStr("yyyy年MM月", TimeUtil.getTimestamp("yyyy-MM", monthRep.getMonth()));
        binding.actionBar.title.setText(String.format("%s月考记录", month));
        adapter.setMonth(monthRep.getMonth());
        modelList.clear();
        for (ExamMonthRep.ProfessionBean professionBean : monthRep.getProfessionInfo()) {
            if (professionBean.getSubjects() == null) {
                continue;
            }
            for (ExamMonthRep.SubjectBean subject : professionBean.getSubjects()) {
                // Type 1 is a title row, created on a profession's first subject; type 2 rows are
                // subjects.
                int index = ListUtil.findFirstIndex(modelList, bean1 -> bean1.type == 1 && bean1.id == professionBean.getProfessionId());
                if (index == -1) {
                    ExamMonthMainModel model1 = new ExamMonthMainModel(1, status);
                    model1.id = professionBean.getProfessionId();
                    model1.name = professionBean.getProfessionName();
                    modelList.add(model1);
                }
                ExamMonthMainModel model2 = new ExamMonthMainModel(2, status);
                // myExam is set only when an exam record has this subject's id; otherwise it stays
                // unset.
                ListUtil.find(monthRep.getMyExamInfo(), info -> info.getSubjectId() == subject.getSubjectId(), myExam -> model2.myExam = myExam);
                model2.subject = subject;
                model2.id = professionBean.getProfessionId();
                model2.name = professionBean.getProfessionName();
                // The month's end time, parsed from "yyyy-MM-dd HH:mm:ss", is the same for every
                // subject row.
                model2.endTime = TimeUtil.getTimestamp("yyyy-MM-dd HH:mm:ss", monthRep.getEndTime());
                modelList.add(model2);
            }
        }
        // The list was rebuilt in place, so the whole adapter is redrawn.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public BaseViewModel<ExamMonthHistoryActivity> bindViewModel(ActivityExamMonthHistoryBinding binding) {
        return null;
    }
}
