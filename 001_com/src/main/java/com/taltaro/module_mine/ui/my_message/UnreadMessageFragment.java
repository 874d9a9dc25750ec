package com.taltaro.module_mine.ui.my_message;

import android.os.Bundle;
import android.view.View;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.HtmlUrl;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.FgUnreadMessageBinding;
import com.taltaro.module_mine.entity.UnReadFeedbackRep;

/**
 * Reply tab of my messages: one row each for exam-question replies, feedback replies and
 * logistics questions. The feedback row shows the number of unread feedback replies, fetched
 * each time the tab is shown.
 */
public class UnreadMessageFragment extends BaseFragment<FgUnreadMessageBinding, BaseViewModel> {

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fg_unread_message;
    }

    @Override
    public void initParam(Bundle arguments) {
    }

    @Override
    public BaseViewModel bindViewModel(FgUnreadMessageBinding binding) {
        return null;
    }

    @Override
    protected void handleView() {
        binding.rlExamQuestion.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                Routerfit.register(RouterApi.class).launchExamQuestionMessageActivity();
            }
        });
        binding.rlFeedback.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                Routerfit.register(RouterApi.class).launchMyFeedbackActivity();
            }
        });
        binding.rlLogisticsProblem.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                Routerfit.register(RouterApi.class).launchWebView(HtmlUrl.PROFILE_FEEDBACK_URL);
            }
        });
        showCount(binding.tvUnreadMsgNumberExamQuestion, 0);
        showCount(binding.tvUnreadMsgNumberLogisticsProblem, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        App.getRetrofit(UserApi.class)
                .fetchUnReadFeedback()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<UnReadFeedbackRep>() {
                    @Override
                    public void onNext(UnReadFeedbackRep rep) {
                        showCount(binding.tvUnreadMsgNumberFeedback, rep.count);
                    }
                });
    }

    /**
     * Hides the badge for no unread messages and shows "..." above 99.
     */
    private void showCount(android.widget.TextView badge, int count) {
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(count > 99 ? "..." : String.valueOf(count));
    }
}
