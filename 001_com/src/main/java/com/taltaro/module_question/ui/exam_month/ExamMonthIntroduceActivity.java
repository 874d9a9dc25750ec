/*
 * Shows the monthly exam introduction layout under the title 月考简介 and only wires the back button
 * to close the screen. It reads no intent parameters, uses no view model and loads no data.
 */
package com.taltaro.module_question.ui.exam_month;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ActivityExamMonthIntroduceBinding;

public class ExamMonthIntroduceActivity extends BaseVMActivity<ActivityExamMonthIntroduceBinding, BaseViewModel<ExamMonthIntroduceActivity>> {

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_exam_month_introduce;
    }

    @Override
    public BaseViewModel<ExamMonthIntroduceActivity> bindViewModel(ActivityExamMonthIntroduceBinding binding) {
        return null;
    }

    @Override
    public void initParam(Intent intent, Bundle bundle) {

    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.actionBar.title.setText("月考简介");
    }

}
