/*
 * Loads one weekly report by id and flattens it into a single list of typed rows for one
 * RecyclerView. A header row always comes first. It is followed by up to three sections, each a
 * title row plus one item row per entry, and a section is added only when it is non-empty. The
 * list is shared with the adapter and rebuilt in place on every response. The adapter reads id and
 * subjectId when it launches questions.
 */
package com.taltaro.module_question.ui.intell;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityIntellReportBinding;
import com.taltaro.module_question.entity.IntelligentWeeklyReportRep;

import java.util.ArrayList;
import java.util.List;

public class IntelligentWeeklyReportActivity extends BaseVMActivity<ActivityIntellReportBinding, BaseViewModel<IntelligentWeeklyReportActivity>> {

    /**
     * This is the flat row list shared with the adapter. Its order is the display order: header,
     * then each section's title followed by that section's items.
     */
    List<IntelligentWeeklyReportModel> modelList = new ArrayList<>();

    String id;
    int subjectId;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // This is the report id. It is used for the request, and the adapter reads it again as the
        // last argument when it launches questions.
        id = intent.getStringExtra("id");
        subjectId = intent.getIntExtra("subjectId", -1);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_intell_report;
    }

    @Override
    public BaseViewModel<IntelligentWeeklyReportActivity> bindViewModel(ActivityIntellReportBinding binding) {
        return null;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("周测报告");
        binding.actionBar.back.setOnClickListener(v -> finish());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new IntelligentWeeklyReportAdapter(modelList, this));
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        query();
    }

    /**
     * The flattening in onNext produces rows in a fixed order. For example, part1 with 2 entries,
     * part2 empty and part3 with 1 entry give header, title, item, item, title, item, which is 6
     * rows.
     */
    public void query() {
        showLoading();
        App.getRetrofit(QuestionApi.class).getIntelligentWeeklyReport(id)
                .compose(RxUtils.httpResponseTransformer()).as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<IntelligentWeeklyReportRep>() {
                    @Override
                    public void onNext(IntelligentWeeklyReportRep rep) {
                        // The list is cleared first so that a repeated response does not duplicate
                        // rows.
                        modelList.clear();

                        IntelligentWeeklyReportModel header = new IntelligentWeeklyReportModel(IntelligentWeeklyReportModel.TYPE_HEADER);
                        header.header = rep;
                        modelList.add(header);

                        if (!CommonUtil.isEmpty(rep.getPart1())) {
                            IntelligentWeeklyReportModel part1 = new IntelligentWeeklyReportModel(IntelligentWeeklyReportModel.TYPE_TITLE);
                            part1.title = "上周易错考点";
                            modelList.add(part1);
                            createModel(rep.getPart1());
                        }

                        if (!CommonUtil.isEmpty(rep.getPart2())) {
                            IntelligentWeeklyReportModel part2 = new IntelligentWeeklyReportModel(IntelligentWeeklyReportModel.TYPE_TITLE);
                            part2.title = "历史易错";
                            modelList.add(part2);
                            createModel(rep.getPart2());
                        }

                        if (!CommonUtil.isEmpty(rep.getPart3())) {
                            IntelligentWeeklyReportModel part3 = new IntelligentWeeklyReportModel(IntelligentWeeklyReportModel.TYPE_TITLE);
                            part3.title = "热门考点";
                            modelList.add(part3);
                            createModel(rep.getPart3());
                        }

                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // onComplete is called on error so that dismissLoading is reached through
                        // the same path as success.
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
     * Appends one TYPE_ITEM row per entry, in the server's order. It must run right after its
     * title row is added so the items sit under that heading.
     */
    private void createModel(List<IntelligentWeeklyReportRep.PartBean> list) {
        for (IntelligentWeeklyReportRep.PartBean bean : list) {
            IntelligentWeeklyReportModel part = new IntelligentWeeklyReportModel(IntelligentWeeklyReportModel.TYPE_ITEM);
            part.part = bean;
            modelList.add(part);
        }
    }
}
