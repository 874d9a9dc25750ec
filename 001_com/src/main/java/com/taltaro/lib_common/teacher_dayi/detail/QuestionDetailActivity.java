/*
 * Shows a question detail screen inside BaseVMActivity: layoutId supplies
 * activity_question_detail, and handleView wires the action bar of the generated binding.
 */
package com.taltaro.lib_common.teacher_dayi.detail;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.ActivityQuestionDetailBinding;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;

public class QuestionDetailActivity extends BaseVMActivity<ActivityQuestionDetailBinding, BaseViewModel<QuestionDetailActivity>> {

    /**
     * Reads nothing from the launching Intent or the saved state, so any extras passed in are
     * ignored.
     */
    @Override
    public void initParam(Intent intent, Bundle savedInstance) {

    }

    @Override
    public int layoutId(Bundle savedInstance) {
        return R.layout.activity_question_detail;
    }

    /**
     * Runs after the layout is bound; the back arrow only finishes this activity, returning to
     * whatever screen launched it.
     */
    @Override
    public void handleView() {
        //ActionBar
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.actionBar.title.setText("某某学生昵称");
    }

    @Override
    public BaseViewModel<QuestionDetailActivity> bindViewModel(ActivityQuestionDetailBinding binding) {
        return null;
    }

}
