package com.taltaro.module_mine.ui.my_message;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.AtExamQuestionMessageBinding;

/**
 * Replies to the user's exam-question comments: the reply list of ReplyFragment under its own
 * title.
 */
public class ExamQuestionMessageAt extends BaseVMActivity<AtExamQuestionMessageBinding, BaseViewModel<ExamQuestionMessageAt>> {

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.at_exam_question_message;
    }

    @Override
    public void initParam(Intent intent, Bundle extras) {
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("考试题目");
        binding.actionBar.back.setOnClickListener(v -> finish());
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, ReplyFragment.instance(MyMessageActivity.TYPE_FRAGMENT_REPLY))
                    .commitNowAllowingStateLoss();
        }
    }

    @Override
    public BaseViewModel<ExamQuestionMessageAt> bindViewModel(AtExamQuestionMessageBinding binding) {
        return null;
    }
}
