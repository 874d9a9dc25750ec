/*
 * A centered dialog, 270 dp wide and as tall as its content, with a description and one button. A
 * message passed to the constructor replaces the layout's description text. The button dismisses
 * the dialog and then runs okListener if one is set.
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
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.PopupLiveYuyueBinding;

public class PopupLiveYuYue extends MyDialogFragment {

    private PopupLiveYuyueBinding binding;

    private String msg;
    private VoidCallback okListener;

    /**
     * The no-argument constructor leaves msg null, so the layout's own text is shown. The
     * framework uses this constructor when it recreates the fragment, so a message given through
     * the other constructor is not restored.
     */
    public PopupLiveYuYue() {
    }

    public PopupLiveYuYue(String msg) {
        this.msg = msg;
    }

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
        binding  = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.popup_live_yuyue, null, false);
        // A null or empty message keeps the layout's default description.
        if(!CommonUtil.isEmptyStr(this.msg)) {
            binding.textDesc.setText(msg);
        }

        binding.textBtn.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The dialog is dismissed first, then the optional callback runs.
                dismiss();
                if(null != okListener) {
                    okListener.done();
                }
            }
        });
    }


    public void setOkListener(VoidCallback okListener) {
        this.okListener = okListener;
    }

}
