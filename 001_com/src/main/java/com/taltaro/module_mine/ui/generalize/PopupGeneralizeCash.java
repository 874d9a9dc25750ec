/*
 * Inflates its layout through data binding inside onCreateView and reads type back from the
 * arguments when they are present. It then fills the icon, title, tip and button text for one of
 * three states. Window parameters centre it at a fixed 343 by 364 dp. The button first dismisses
 * the dialog, then runs the callback set through setBtnClickListener, if there is one.
 */
package com.taltaro.module_mine.ui.generalize;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.PopupGeneralizeCashBinding;

/**
 * A centred dialog for the cash-out flow. Its icon, texts and button come from the type set at
 * construction, which the arguments keep when the system re-creates it.
 */
public class PopupGeneralizeCash extends MyDialogFragment {

    private PopupGeneralizeCashBinding binding;

    /**
     * Fallback when there are no arguments; initViews overwrites it from them, so the arguments
     * win.
     */
    private int type; // 1 提现成功；2 绑定微信；3 绑定手机号

    public void setBtnClickListener(VoidCallback btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    /**
     * Not stored in the arguments, so a dialog re-created by the system has no callback, and its
     * button only dismisses it.
     */
    private VoidCallback btnClickListener;

    /**
     * Needed so the framework can re-create the fragment; the type comes back from the arguments.
     */
    public PopupGeneralizeCash() {
    }

    public PopupGeneralizeCash(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        initViews();
        return binding.getRoot();
    }

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER;
        params.width = ScreenUtils.dip2px(343f);
        params.height = ScreenUtils.dip2px(364f);
    }

    private void initViews() {
        // Inflated with no parent; the window size comes from setWindowLayoutParams, not from the
        // layout's root parameters.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_generalize_cash, null, false);
        if (getArguments() != null) type = getArguments().getInt("type");

        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.textBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (btnClickListener != null) {
                    btnClickListener.done();
                }
            }
        });

        // Any other value, such as 0 from the no-argument constructor with no arguments, leaves
        // the layout's own texts and icon.
        if (type == 1) {
            showCashSuccess();
        } else if (type == 2) {
            showBingWeixin();
        } else if (type == 3) {
            showBingPhone();
        }
    }

    /**
     * The two binding prompts share the same icon and title and differ only in tip and button
     * text.
     */
    private void showBingWeixin() {
        binding.imgIc.setImageResource(R.mipmap.generalize_cash_popup_tip);
        binding.textTitle.setText("重要提醒");
        binding.textTip.setText("您还未绑定微信\n绑定后才能提现");
        binding.textBtn.setText("绑定微信");
    }

    private void showBingPhone() {
        binding.imgIc.setImageResource(R.mipmap.generalize_cash_popup_tip);
        binding.textTitle.setText("重要提醒");
        binding.textTip.setText("您还未绑定手机号\n绑定后才能提现");
        binding.textBtn.setText("绑定手机号");
    }

    private void showCashSuccess() {
        binding.imgIc.setImageResource(R.mipmap.generalize_cash_success);
        // INVISIBLE hides the close icon but keeps its space, so the button is the visible way to
        // close the success dialog.
        binding.imgClose.setVisibility(View.INVISIBLE);
        binding.textTitle.setText("提现成功！");
        binding.textTip.setText("请前往微信查看提现\n您可继续推广，赚取学费");
        binding.textBtn.setText("知道了");
    }
}
