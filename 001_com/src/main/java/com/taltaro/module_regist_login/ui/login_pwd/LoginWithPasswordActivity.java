/*
 * Runs the password login screen. handleView wires the back button, a show/hide toggle for the
 * second input, and one text watcher shared by both inputs. On each edit the watcher runs check(),
 * which validates the view model's phone and password fields. It then enables or disables the
 * button and records the background in flagRes, which canClick() compares. The agreement checkbox
 * state is kept in isCheck.
 */
package com.taltaro.module_regist_login.ui.login_pwd;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.utils.ActivityUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.databinding.ActivityLoginWithPasswordBinding;

/**
 * 账号密码登录页面
 */
public class LoginWithPasswordActivity extends BaseActivity<ActivityLoginWithPasswordBinding, LoginWithPasswordVM>
        implements PageTrack {

    /**
     * Agreement checkbox state, set through checkBox().
     */
    public boolean isCheck;

    /**
     * Background drawable last set on the button; it is 0 before any edit, so canClick() starts
     * false.
     */
    private int flagRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addActivity(this);
    }

    @Override
    public void initParam(Intent savedInstanceState, Bundle bundle) {

    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_login_with_password;
    }

    @Override
    public LoginWithPasswordVM bindViewModel(ActivityLoginWithPasswordBinding binding) {
        LoginWithPasswordVM vm = new LoginWithPasswordVM();
        binding.setVm(vm);
        return vm;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4044;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> {
            finish();
        });
        binding.ivShowPasswordAgain.setOnClickListener(v -> {
            // Each tap flips the state, swaps the eye icon and switches between masked and plain
            // text. It then moves the cursor back to the end of the text.
            if (showPasswordAgain) {
                showPasswordAgain = false;
                binding.ivShowPasswordAgain.setImageResource(R.drawable.ic_close_eye);
                binding.etNewPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.etNewPasswordAgain.setSelection(binding.etNewPasswordAgain.getText().length());
            } else {
                showPasswordAgain = true;
                binding.ivShowPasswordAgain.setImageResource(R.drawable.ic_open_eye);
                binding.etNewPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.etNewPasswordAgain.setSelection(binding.etNewPasswordAgain.getText().length());
            }
        });
        // Starts with the agreement unchecked.
        checkBox(false);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // check() reads the view model's fields rather than the Editable passed in, so
                // both inputs share this one watcher.
                if (check()) {
                    binding.textBtn.setClickable(true);
                    binding.textBtn.setBackgroundResource(flagRes = R.drawable.login_weixin_btn);
                } else {
                    binding.textBtn.setClickable(false);
                    binding.textBtn.setBackgroundResource(flagRes = R.drawable.login_weixin_btn_un);
                }
            }
        };
        binding.etNewPassword.addTextChangedListener(textWatcher);
        binding.etNewPasswordAgain.addTextChangedListener(textWatcher);

        // Blocks long-press and text selection on the second input.
        binding.etNewPasswordAgain.setLongClickable(false);
        binding.etNewPasswordAgain.setTextIsSelectable(false);


    }

    void checkBox(boolean isCheck) {
        this.isCheck = isCheck;
        binding.imgCheck.setImageResource(isCheck ?
                R.drawable.icon_login_select : R.drawable.icon_login_nomal);
    }

    /**
     * False until the first tap on the eye icon, which then switches the text to plain.
     */
    private boolean showPasswordAgain;


    @Override
    public boolean getIsShowPopup() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * True only after the watcher last found valid input.
     */
    boolean canClick() {
        return flagRes == R.drawable.login_weixin_btn;

    }

    boolean check() {
        // The phone must be exactly 11 characters starting with "1": "13800138000" passes, while
        // "23800138000" or a 12-character value fails. The password must not be empty and must
        // have at least 6 characters, so "12345" fails and "123456" passes.
        if (TextUtils.isEmpty(viewModel.phone.get()) ||
                viewModel.phone.get().length() != 11 ||
                !viewModel.phone.get().startsWith("1")
        ) {
            return false;
        } else if (TextUtils.isEmpty(viewModel.password.get())) {
            return false;
        } else if (viewModel.password.get().length() < 6) {
            return false;
        }
        return true;
    }

}
