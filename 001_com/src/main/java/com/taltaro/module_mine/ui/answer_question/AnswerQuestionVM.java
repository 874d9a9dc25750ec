/*
 * Opens the question screen from a bound click and, when the user comes back, switches the bound
 * SolutionActivity to tab 1. The click sets a flag before routing. The next onResume sees the
 * flag, clears it and selects the tab once, so ordinary resumes leave the current tab alone.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;

public class AnswerQuestionVM extends BaseViewModel<SolutionActivity> {
    private boolean isGotoQuestionActivity;
    public BindingCommand<View> clickQuestion = new BindingCommand<>(v -> {
        isGotoQuestionActivity=true;
        // The string passed to the router names the caller screen.
        Routerfit.register(RouterApi.class).skipQuestionActivity("AnswerQuestionVM");
    });

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        if (isGotoQuestionActivity){
            isGotoQuestionActivity=false;
            bindView.selectTab(1);
        }
    }
}
