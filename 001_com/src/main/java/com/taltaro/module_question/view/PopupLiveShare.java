/*
 * A centered dialog, 270 dp wide and as tall as its content, with OK and cancel buttons. OK
 * dismisses the dialog and then runs okListener if one is set. Cancel only dismisses and runs no
 * callback.
 */
package com.taltaro.module_question.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.PopupLiveShareBinding;

public class PopupLiveShare extends MyDialogFragment {

    private PopupLiveShareBinding binding;

    private VoidCallback okListener;


    /**
     * 设置窗口布局参数
     */
    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER;
        params.width = ScreenUtils.dip2px(270);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews();
        return binding.getRoot();
    }


    private void initViews() {
        binding  = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.popup_live_share, null, false);

        binding.textOk.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Dismissing before the callback means the callback runs after the dialog has
                // begun closing. A null listener is skipped.
                dismiss();
                if(null != okListener) {
                    okListener.done();
                }
            }
        });

        binding.textCancel.setOnClickListener(v->{
            dismiss();
        });

    }

    /**
     * The listener is read at tap time, so it may be set after the dialog is shown.
     */
    public void setOkListener(VoidCallback okListener) {
        this.okListener = okListener;
    }

}
