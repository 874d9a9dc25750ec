package com.taltaro.module_course.ui.crack;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupCrackRuleBinding;

/**
 * 规则
 */
public class CrackRulePopup extends MyDialogFragment {
    private PopupCrackRuleBinding binding;

    private String msg;

    /**
     * Needed so the framework can re-create the fragment; the text comes back from the arguments.
     */
    public CrackRulePopup() {
    }

    /**
     * The text is kept, also in the arguments, and rendered only when the view is created, so it
     * must be passed in before the dialog is shown.
     */
    public CrackRulePopup(String msg) {
        this.msg = msg;
        Bundle args = new Bundle();
        args.putString("msg", msg);
        setArguments(args);
    }

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams windowParams) {
        // 控制弹窗位置和宽高
        windowParams.gravity = Gravity.CENTER;
        // The width is a fixed 270dp and the height wraps the content, so long rule text grows the
        // dialog downward.
        windowParams.width = ScreenUtils.dip2px(270);
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here rather than in the constructor because getContext() needs
        // the fragment to be attached.
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_crack_rule, null, false);
        if (getArguments() != null) msg = getArguments().getString("msg");
        // The message is set as HTML, not plain text, so markup in it is rendered.
        binding.text.setHtml(msg);
        binding.textBtn.setOnClickListener(v -> dismiss());
    }
}
