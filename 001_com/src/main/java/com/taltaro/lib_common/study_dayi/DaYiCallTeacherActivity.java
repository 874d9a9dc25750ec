package com.taltaro.lib_common.study_dayi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.ActivityDaYiCallTeacherBinding;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.study_dayi.message.DaYiMsg1Listener;
import com.taltaro.lib_common.utils.View500OnClickListener;

/**
 * "Calling a teacher": shown while the student's question waits for a teacher. The IM listener
 * opens the chat and closes this screen when a teacher answers (answer_start) or the session ends;
 * "minimise" leaves it for the floating waiting window.
 */
public class DaYiCallTeacherActivity extends BaseVMActivity<ActivityDaYiCallTeacherBinding, BaseViewModel<DaYiCallTeacherActivity>> {

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_da_yi_call_teacher;
    }

    @Override
    public void initParam(Intent intent, Bundle extras) {
    }

    @Override
    public void handleView() {
        binding.textTitle.setText("正在为你呼叫老师");
        binding.textTip.setText("老师接通后会自动进入答疑，请稍候");
        Glide.with(this).load(R.mipmap.dayi_avatar_connect_wait).into(binding.imgAvatar);
        binding.imgMin.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The screen finishes only when the floating window reports it was shown;
                // otherwise the user stays here.
                if (DaYiFloat1Window.get().show(DaYiFloat1Window.TYPE_WAIT)) finish();
            }
        });
        // The message listener is registered here, once the views are set up.
        DaYiMsg1Listener.addListenerMessage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The IM listener acts on the screen bound to it (opens the chat from here).
        DaYiMsg1Listener.bindActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the screen is torn down, so the listener no longer acts on it.
        DaYiMsg1Listener.unBindActivity(this);
        super.onDestroy();
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        // A session that is no longer waiting (already answered) leaves this screen.
        DaYiCreateSolutionRep rep = ChatStudent.get().getRep();
        // A null rep keeps the screen open. Any status other than 0 closes it straight away.
        if (rep != null && rep.getStatus() != 0) finish();
    }

    @Override
    public BaseViewModel<DaYiCallTeacherActivity> bindViewModel(ActivityDaYiCallTeacherBinding binding) {
        // This screen has no view model.
        return null;
    }
}
