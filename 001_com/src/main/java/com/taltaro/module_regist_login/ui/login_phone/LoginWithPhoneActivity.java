/*
 * Runs the phone-number screen in one of two modes, login or bind, chosen by the "type" intent
 * extra. handleView sets the titles, the visible views and the agreement checkbox for that mode. A
 * text watcher enables the action button once the input is long enough, and it stores the chosen
 * background in flagRes. The view model reads type, isCheck and canClick() from this activity to
 * decide whether to request an SMS code. The analytics page id also follows the mode.
 */
package com.taltaro.module_regist_login.ui.login_phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.utils.ActivityUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.databinding.ActivityLoginWithPhone2Binding;

/**
 * 手机号登录
 */
public class LoginWithPhoneActivity extends BaseActivity<ActivityLoginWithPhone2Binding, LoginWithPhoneVM> implements PageTrack {

    /** 绑定手机页 */
    public static final String TYPE_BIND = "bind";
    /** 登陆 */
    public static final String TYPE_LOGIN = "login";

    /**
     * Holds TYPE_LOGIN, TYPE_BIND or whatever the caller passed, including null if the extra is
     * absent.
     */
    public String type;// 类型

    /**
     * Agreement checkbox state; the view model reads it before sending a login code request.
     */
    public boolean isCheck;

    /**
     * Background drawable last set on the action button; it stays 0 until the first text change,
     * so canClick() starts false.
     */
    private int flagRes;

    @Override
    public void initParam(Intent savedInstanceState, Bundle bundle) {
        // A missing extra leaves type null: getPageTrackData then returns null and handleView
        // falls back to the login texts, because TYPE_BIND.equals(null) is false.
        type = savedInstanceState.getStringExtra("type");
    }

    @Override
    public PageData getPageTrackData() {
        if (TYPE_LOGIN.equals(type)) {
            return PageData.PAGE_4043;
        } else if (TYPE_BIND.equals(type)) {
            return PageData.PAGE_4049;
        }
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addActivity(this);
    }

    @Override
    public boolean getIsShowPopup() {
        return false;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_login_with_phone2;
    }

    @Override
    public LoginWithPhoneVM bindViewModel(ActivityLoginWithPhone2Binding activityLoginWithPhoneBinding) {
        LoginWithPhoneVM vm = new LoginWithPhoneVM();
        activityLoginWithPhoneBinding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setImageResource(R.drawable.back_login);
        // Any type other than "bind", including null or an unknown value, gets the login title.
        binding.actionBar.title.setText(TYPE_BIND.equals(type) ? "绑定手机号" : "验证码登录");
        binding.actionBar.back.setOnClickListener(v -> {
            finish();
        });
        checkBox(false);
        binding.textTitle.setText(TYPE_BIND.equals(type) ? "绑定手机号" : "手机验证码登录");
        // Bind mode hides the password-login link and the bottom area and shows the bind tip
        // instead.
        binding.textPswLogin.setVisibility(TYPE_BIND.equals(type) ? View.GONE : View.VISIBLE);
        binding.layoutBottom.setVisibility(TYPE_BIND.equals(type) ? View.GONE : View.VISIBLE);
        binding.textBindTip.setVisibility(TYPE_BIND.equals(type) ? View.VISIBLE : View.GONE);
        // Unclickable until the watcher sees enough characters.
        binding.textBtn.setClickable(false);

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, spaces included, so "138 0013 8000" (13 characters)
                // already enables the button; the view model strips spaces later.
                if (binding.editText.getText().toString().length() >= 11) {
                    binding.textBtn.setClickable(true);
                    // The assignment inside the argument records the drawable id so canClick() can
                    // compare against it.
                    binding.textBtn.setBackgroundResource(flagRes = R.drawable.login_weixin_btn);
                } else {
                    binding.textBtn.setClickable(false);
                    binding.textBtn.setBackgroundResource(flagRes = R.drawable.login_weixin_btn_un);
                }
            }
        });

    }


    /**
     * Stores the state and swaps the icon; the view model's checkBox command calls this with the
     * negated current value to toggle it.
     */
    void checkBox(boolean isCheck) {
        this.isCheck = isCheck;
        binding.imgCheck.setImageResource(isCheck ?
                R.drawable.icon_login_select : R.drawable.icon_login_nomal);
    }

    boolean canClick() {
        return flagRes == R.drawable.login_weixin_btn;
    }

}
