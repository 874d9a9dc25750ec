/*
 * Centered dialog fragment, 260 dp wide with wrap-content height, that inflates its own binding
 * when its view is created. One button routes to the integral task screen with argument 1 and then
 * finishes the hosting activity. The other button only dismisses the dialog.
 */
package com.taltaro.module_mine.ui.my_info;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.PopupUserInfoIntegralBinding;

public class PopupUserInfoIntegral extends MyDialogFragment {

    private PopupUserInfoIntegralBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews must run before the root is returned, because binding is assigned only there;
        // the container passed in is not used.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER;
        params.width = ScreenUtils.dip2px(260);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void initViews() {
        // Inflated with a null parent and attachToRoot false, so the window size comes from
        // setWindowLayoutParams rather than from a parent view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_user_info_integral, null,
                false);
        // 做任务挣积分
        binding.textBtn.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                Routerfit.register(RouterApi.class).launchIntegralMyTaskActivity(1);
                // The context is checked with instanceof because it is not guaranteed to be an
                // Activity; only when it is does the host screen close after the task screen is
                // launched.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        // 关闭
        binding.imgClose.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                PopupUserInfoIntegral.this.dismiss();
            }
        });
    }
}
