/*
 * Screen where the user types an SMS code, either to log in by code or to bind a phone after a WX
 * login; the from extra picks the mode. bindViewModel relies on initParam having run, since it
 * passes phone and from into InputMsgCodeVM. handleView then publishes the resend button and
 * service row as public fields for the view model's countdown to update. When code entry
 * completes, the keyboard is hidden and the code goes to the view model method for that mode.
 */
package com.taltaro.module_regist_login.ui.input_msgcode;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jkb.vcedittext.VerificationAction;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.utils.ActivityUtils;
import com.taltaro.lib_common.utils.KeyboardUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.databinding.ActivityInputMsgCodeBinding;

public class InputMsgCodeActivity extends BaseActivity<ActivityInputMsgCodeBinding, InputMsgCodeVM> implements PageTrack {

    /**
     * Public so the view model can recolour and reveal them; they stay null until handleView
     * assigns them.
     */
    public TextView btnResend;
    public LinearLayout llService;

    private String phone;
    private String from;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        phone = intent.getStringExtra("phone");
        from = intent.getStringExtra("from");
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4047;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering with ActivityUtils lets finishAllActivity in the view model close this
        // screen after login.
        ActivityUtils.addActivity(this);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_input_msg_code;
    }

    @Override
    public InputMsgCodeVM bindViewModel(ActivityInputMsgCodeBinding binding) {
        InputMsgCodeVM vm = new InputMsgCodeVM(phone, from);
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        btnResend = binding.btnResend;
        llService = binding.llService;

        binding.actionBar.back.setImageResource(R.drawable.back_login);
        binding.actionBar.back.setOnClickListener(view -> finish());

        // Any from value other than the two handled leaves the title empty.
        String title = "";
        if ("LoginWithPhone".equals(from)) {
            title = "验证码登录";
        } else if ("LoginWithWX".equals(from)) {
            title = "绑定手机号";
        }
        binding.actionBar.title.setText(title);

        binding.msgCode.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void onInputCompleted(CharSequence s) {
                KeyboardUtils.hideSoftInput(binding.msgCode);
                // An unrecognised from sends nothing when entry completes.
                if (TextUtils.equals("LoginWithPhone", from)) {
                    binding.getVm().loginWithCode(s.toString());
                } else if (TextUtils.equals("LoginWithWX", from)) {
                    binding.getVm().bindPhoneVerifyMsgCode(s.toString());
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean getIsShowPopup() {
        return false;
    }
}
