/*
 * Centered dialog fragment, 265 dp wide, for a push message. onCreate reads the title, text,
 * button label, feedback flag and jump params from its arguments, and onCreateView binds them into
 * the dialog_push layout. The button opens the feedback screen or jumps with the params. The close
 * icon dismisses the dialog. Dismissing advances MainActivity's dialog queue when that activity
 * hosts the dialog.
 */
package com.taltaro.shenji.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.shenji.R;
import com.taltaro.shenji.databinding.DialogPushBinding;

public class PushDialog extends MyDialogFragment {

    DialogPushBinding binding;

    String title;
    String text;
    String textBtn;
    JumpUtil.Params params;

    private boolean isFeedback;

    public PushDialog() {
    }

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER;
        params.width = ScreenUtils.dip2px(265f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null or false. The texts are still shown through
        // castString, and params stays null.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            text = getArguments().getString("text");
            textBtn = getArguments().getString("textBtn");
            isFeedback = getArguments().getBoolean("isFeedback", false);
            params = (JumpUtil.Params) getArguments().getSerializable("params");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_push, container, false);

        binding.text.setText(DataUtil.castString(text));
        binding.textTitle.setText(DataUtil.castString(title));
        binding.textBtn.setText(DataUtil.castString(textBtn));

        binding.textBtn.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {

                // The feedback flag takes precedence, and params are ignored when it is set.
                if (isFeedback) {
                    Routerfit.register(RouterApi.class).launchMyFeedbackActivity();
                } else {
                    JumpUtil.jump(params);
                }

                // After the jump, the dialog closes only for a logged-in user. Otherwise it stays
                // open behind whatever screen opened.
                if (SettingUtils.getLoginState()) {
                    PushDialog.this.dismiss();
                }
            }
        });

        binding.imgClose.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                PushDialog.this.dismiss();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Context context = getContext();
        // The queue only advances when the host context is MainActivity, so under any other host
        // the next popup is not triggered from here.
        if (context instanceof MainActivity) {
            ((MainActivity) context).dialogAgent.next();
        }
    }

}
