/*
 * A dialog fragment asking the user to rate the app, with a title and description the caller sets
 * before it is shown. Empty values fall back to built-in text. Each of its three buttons records a
 * click event for page 4001 and dismisses. Close does only that, complain opens the feedback
 * screen, and rate opens the app market page.
 */
package com.taltaro.lib_common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.databinding.PopupScoredialogBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;

public class ScorePopup extends MyDialogFragment {
    private PopupScoredialogBinding binding;
    /**
     * These fields are read only in initViews during onCreateView, so they must be set before the
     * view is created. They are not kept in arguments, so a recreated fragment sees null and falls
     * back to the defaults.
     */
    public String title;
    public String desc;

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.4f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated unattached because the dialog attaches it. initViews must run after
        // this because it uses the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_scoredialog, container, false);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // Defaults replace null or empty strings, and are written back into the fields.
        if (TextUtils.isEmpty(title)) {
            title = "期待您的好评";
        }

        if (TextUtils.isEmpty(desc)) {
            desc = "您的鼓励是对我们最大的认可!";
        }

        binding.title.setText(title);
        binding.desc.setText(desc);
        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("暂时不评", "关闭弹窗", PageData.PAGE_4001);
                dismiss();
            }
        });

        binding.textRoast.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("我要吐槽", "去评价界面", PageData.PAGE_4001);
                // The complaint button opens the feedback screen through the router, then
                // dismisses.
                Routerfit.register(RouterApi.class).skipFeedBackActivity(0);
                dismiss();
            }
        });

        binding.textBtn.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The app market is opened with the application context for the package in
                // CommonConstant.PACKAGE_NAME, and the click is tracked before dismissing.
                CommonUtil.startMarket(App.getApp(), CommonConstant.PACKAGE_NAME);
                SensorsSdk.trackClick("前往好评", "应用市场", PageData.PAGE_4001);
                dismiss();
            }
        });
    }
}
