/*
 * Shows an exam's test-centre outline, passed in the "text" intent extra, as HTML under a titled
 * action bar whose back button finishes the screen.
 */
package com.taltaro.module_question.ui.exam_month;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ActivityExamMonthTestCenterBinding;

public class ExamMonthTestCenterActivity extends BaseVMActivity<ActivityExamMonthTestCenterBinding, BaseViewModel<ExamMonthTestCenterActivity>> {

    String text = "";
    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // A missing extra leaves text null, which the emptiness check in handleView guards
        // against.
        text = intent.getStringExtra("text");
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_exam_month_test_center;
    }

    @Override
    public BaseViewModel<ExamMonthTestCenterActivity> bindViewModel(ActivityExamMonthTestCenterBinding binding) {
        // No view model is created, because this screen only renders the passed text.
        return null;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.actionBar.title.setText("试卷考点");

        if (CommonUtil.isNotEmptyStr(text)) {
            // The HTML view is forced to use a WebView before the content is set. When the text is
            // empty, the view is left unset.
            binding.html.setForceUseWebView(true);
            binding.html.setHtml(text);
        }
    }
}
