/*
 * Shows a confirmation screen for a login token passed in the intent and reports the user's choice
 * to the QR-code auth provider looked up through Routerfit. initParam stores the token, and
 * handleView fills the texts and wires the confirm, cancel and back controls. Every answering path
 * goes through execute with either "confirm" or "cancel". The answered flag lets a cancel go out
 * at most once and never after a confirm, and the provider's callbacks show a toast where needed
 * and close the screen.
 */
package com.taltaro.module_mine.ui.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.service.IQrCodeAuthProvider;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.toast.T;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityConfirmQrcodeBinding;

/**
 * Asks the user to confirm a login on another device after its QR code was scanned. Confirming
 * authorises the token; cancelling (or leaving with back) cancels it.
 */
public class ConfirmQrcodeRequestActivity extends BaseVMActivity<ActivityConfirmQrcodeBinding, BaseViewModel<ConfirmQrcodeRequestActivity>> {
    /**
     * Read from the "token" extra and passed to the provider unchanged; getStringExtra gives null
     * when the extra is absent.
     */
    private String token;
    /** Set once the token was confirmed or cancelled, so leaving does not cancel it again. */
    private boolean answered;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_confirm_qrcode;
    }

    @Override
    public void initParam(Intent intent, Bundle extras) {
        token = intent.getStringExtra("token");
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("扫码登录");
        // The action-bar back arrow, the cancel button and the system back key all share
        // cancelLogin, so a cancel is sent only if nothing was sent before.
        binding.actionBar.back.setOnClickListener(v -> cancelLogin());
        binding.imgIcon.setImageResource(R.mipmap.ic_material_default_avatar);
        binding.textTip.setText("即将在其他设备上登录，请确认是否本人操作");
        binding.textConfirm.setText("确认登录");
        binding.textCancel.setText("取消登录");
        binding.textConfirm.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Set before the request, so a later back press only finishes the screen instead
                // of sending "cancel" after "confirm".
                answered = true;
                execute("confirm");
            }
        });
        binding.textCancel.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                cancelLogin();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called here; cancelLogin finishes the activity itself.
        cancelLogin();
    }

    private void cancelLogin() {
        if (!answered) {
            answered = true;
            execute("cancel");
        }
        // Runs even when answered is already true, so a repeated cancel still closes the screen
        // without a second request.
        finish();
    }

    private void execute(String type) {
        Routerfit.register(ServiceApi.class).getQrCodeAuthProvider().execute(token, type, new IQrCodeAuthProvider.QrCodeResult() {
            @Override
            public void scanSuccess() {
            }

            @Override
            public void authSuccess() {
                T.show("登录成功");
                finish();
            }

            @Override
            public void qrcodeExpired() {
                T.show("二维码已过期，请重新扫码");
                finish();
            }

            @Override
            public void cancel() {
                finish();
            }
        });
    }

    @Override
    public BaseViewModel<ConfirmQrcodeRequestActivity> bindViewModel(ActivityConfirmQrcodeBinding binding) {
        return null;
    }
}
