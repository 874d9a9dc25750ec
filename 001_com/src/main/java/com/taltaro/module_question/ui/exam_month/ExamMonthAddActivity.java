/*
 * Month-exam sign-up screen. handleData flattens the ExamMonthRep from the intent into a list of
 * profession title rows and subject item rows. ExamMonthAddAdapter shows this list and changes it
 * in place when boxes are ticked. Subjects already in myExamInfo start ticked and locked. The
 * apply button sends the subject id of each ticked item row in an "add" request. On success it
 * returns RESULT_OK to the caller and finishes; on error it hides the loading view and shows a
 * toast.
 */
package com.taltaro.module_question.ui.exam_month;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.ExamMonthRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityExamMonthAddBinding;
import com.taltaro.module_question.entity.ExamMonthSignUpReq;

import java.util.ArrayList;
import java.util.List;

public class ExamMonthAddActivity extends BaseVMActivity<ActivityExamMonthAddBinding, BaseViewModel<ExamMonthAddActivity>> {

    /**
     * Null when the extra is missing; handleData then leaves the list empty.
     */
    ExamMonthRep monthRep;

    /**
     * The adapter holds this same list, so the choices it changes are what the apply button reads.
     */
    private List<ExamMonthAddModel> modelList = new ArrayList<>();

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        monthRep = (ExamMonthRep) intent.getSerializableExtra("rep");
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_exam_month_add;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("考试报名");
        binding.actionBar.back.setOnClickListener(view -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new ExamMonthAddAdapter(modelList, this));

        handleData();
        // The adapter was attached before handleData filled the list, so it must be told to
        // redraw.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.textApply.setOnClickListener(view -> {
            // 开始申请
            ExamMonthSignUpReq req = new ExamMonthSignUpReq();
            req.type = "add";
            // Every ticked item row is sent, including subjects that start ticked because they are
            // already registered.
            ListUtil.find(modelList, bean1 -> bean1.type == ExamMonthAddModel.TYPE_ITEM && bean1.isChoose, bean1 -> {
                req.subjects.add(String.valueOf(bean1.subject.getSubjectId()));
            });
            // The loading view is hidden in onError or onComplete.
            showLoading();
            App.getRetrofit(QuestionApi.class).examMonthSignUp(req)
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(this))
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            // Returns RESULT_OK with no data through the router before closing.
                            Routerfit.setResult(RESULT_OK, null);
                            finish();
                        }

                        @Override
                        protected void onError(ApiException apiException) {
                            dismissLoading();
                            com.taltaro.lib_core.toast.T.show("未报名成功，请稍后再试~");
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            dismissLoading();
                        }
                    });
        });
    }

    private void handleData() {
        if (monthRep == null) {
            return;
        }
        // Clearing first keeps repeated calls from duplicating rows.
        modelList.clear();
        // getProfessionInfo must not be null here; a profession whose subject list is null is
        // skipped and gets no title row.
        for (ExamMonthRep.ProfessionBean professionBean : monthRep.getProfessionInfo()) {
            if (professionBean.getSubjects() == null) {
                continue;
            }
            for (ExamMonthRep.SubjectBean subject : professionBean.getSubjects()) {
                // A profession's title row is created on its first subject and looked up again for
                // each later one.
                int index = ListUtil.findFirstIndex(modelList, bean1 -> bean1.type == ExamMonthAddModel.TYPE_TITLE && bean1.id == professionBean.getProfessionId());
                ExamMonthAddModel model1;
                if (index == -1) {
                    model1 = new ExamMonthAddModel(ExamMonthAddModel.TYPE_TITLE);
                    model1.id = professionBean.getProfessionId();
                    model1.name = professionBean.getProfessionName();
                    model1.isChoose = true;
                    modelList.add(model1);
                } else {
                    model1 = modelList.get(index);
                }
                boolean isChoose = isChoose(subject);
                // The title stays ticked only while every subject seen so far is registered: for A
                // registered, B not, C registered, it is ticked and locked after A, unticked and
                // enabled after B, and C leaves it alone because isChoose is already false.
                if (model1.isChoose) {
                    model1.isChoose = isChoose;
                    model1.canChoose = !model1.isChoose;
                }
                ExamMonthAddModel model2 = new ExamMonthAddModel(ExamMonthAddModel.TYPE_ITEM);
                model2.subject = subject;
                model2.id = professionBean.getProfessionId();
                model2.name = professionBean.getProfessionName();
                model2.isChoose = isChoose;
                // Registered subjects are ticked and locked; the rest start unticked and can be
                // changed.
                model2.canChoose = !model2.isChoose;
                modelList.add(model2);
            }
        }
    }

    private boolean isChoose(ExamMonthRep.SubjectBean subject) {
        ArrayList<ExamMonthRep.MyExamInfoBean> myExamInfo = monthRep.getMyExamInfo();
        // With no exam info, nothing counts as registered.
        if (myExamInfo == null) {
            return false;
        }
        // A subject counts as registered when any entry has the same subject id.
        int index = ListUtil.findFirstIndex(myExamInfo, bean -> bean.getSubjectId() == subject.getSubjectId());
        return index != -1;
    }

    @Override
    public BaseViewModel<ExamMonthAddActivity> bindViewModel(ActivityExamMonthAddBinding binding) {
        return null;
    }
}
