/*
 * Runs the password reset screen. It reads a source tag and a phone number from the launching
 * intent, builds a SettingPasswordVM from them and binds it to the layout. handleView wires the
 * back button and the two eye icons; each icon flips its own flag and switches one password field
 * between masked and plain text. The public llService reference is kept so the view model can
 * reveal that row when its resend countdown ends.
 */
package com.taltaro.module_regist_login.ui.setting_pwd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.LinearLayout;

import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.utils.ActivityUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.databinding.ActivitySettingPasswordBinding;

public class SettingPasswordActivity extends BaseActivity<ActivitySettingPasswordBinding, SettingPasswordVM> implements PageTrack {

    private String from, phone;
    /**
     * Visibility state of each password field. False means the field is treated as masked, so the
     * first tap on an icon switches that field to plain text.
     */
    private boolean showPassword, showPasswordAgain;

    /**
     * Read by SettingPasswordVM.timeDown through bindView, so it must be assigned in handleView
     * before a countdown can finish.
     */
    public LinearLayout llService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the screen with ActivityUtils, whose finishAllActivity the view model calls
        // after a successful login-flow reset.
        ActivityUtils.addActivity(this);
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // from decides which endpoint the view model calls on submit. phone, when present,
        // prefills and locks the phone field.
        from = intent.getStringExtra("from");
        phone = intent.getStringExtra("phone");
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_setting_password;
    }

    @Override
    public SettingPasswordVM bindViewModel(ActivitySettingPasswordBinding binding) {
        // from and phone must already be set by initParam; if they are not, the view model is
        // built with null values.
        SettingPasswordVM vm = new SettingPasswordVM(from, phone);
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        setMainTitle();
        llService = binding.llService;
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.ivShowPassword.setOnClickListener(v -> {
            // Each tap flips the flag and swaps both the icon and the transformation. Changing the
            // transformation can move the cursor, so setSelection puts it back at the end of the
            // text.
            if (showPassword) {
                showPassword = false;
                binding.ivShowPassword.setImageResource(R.drawable.ic_close_eye);
                binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.etNewPassword.setSelection(binding.etNewPassword.getText().length());
            } else {
                showPassword = true;
                binding.ivShowPassword.setImageResource(R.drawable.ic_open_eye);
                binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.etNewPassword.setSelection(binding.etNewPassword.getText().length());
            }
        });
        // Same toggle for the confirmation field, on its own flag so the two fields can be shown
        // independently.
        binding.ivShowPasswordAgain.setOnClickListener(v -> {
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
        // Turning off long-press and text selection keeps the copy/paste menu away from both
        // password fields.
        binding.etNewPassword.setLongClickable(false);
        binding.etNewPassword.setTextIsSelectable(false);
        binding.etNewPasswordAgain.setLongClickable(false);
        binding.etNewPasswordAgain.setTextIsSelectable(false);
    }

    private void setMainTitle() {
        // A null or empty phone leaves the field editable. Otherwise the number is shown and
        // editing is disabled.
        if (!TextUtils.isEmpty(phone)) {
            binding.etPhone.setText(phone);
            binding.etPhone.setEnabled(false);
        }
    }


    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4045;
    }

    @Override
    public boolean getIsShowPopup() {
        return false;
    }
}
