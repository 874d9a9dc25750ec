/*
 * A centred dialog fragment warns that the server is under maintenance. The static show(Object)
 * pulls the message from a response map and queues it through GlobalPopupUtil. The queued message
 * only reaches show(activity, text) when a listener calls GlobalPopupUtil.handle. The static
 * isShowing flag, set when the dialog is shown and cleared in onDestroyView, keeps a second copy
 * from stacking on top. The message travels as the "text" argument and is rendered as HTML, with a
 * built-in message used when it is empty.
 */
package com.taltaro.lib_common.global_popup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.databinding.PopupServerStopBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.Map;

import timber.log.Timber;

public class ServerStopPopup extends MyDialogFragment {

    public static boolean isShowGif = true;// 是否显示gif

    private PopupServerStopBinding binding;

    private String text;// html文本

    /**
     * Only a Map payload supplies the text, from its "tips" entry, and anything else queues the
     * default empty tips. A listener then calls GlobalPopupUtil.handle to show it.
     */
    public static void show(Object object) {
        String tips = "";
        if (object instanceof Map<?, ?>) {
            tips = DataUtil.castString(((Map) object).get("tips"));
        }
        GlobalPopupUtil.setData(new GlobalPopupUtil.Data(GlobalPopupUtil.TYPE_SERVER_STOP, tips));
    }

    private static boolean isShowing = false;

    /**
     * Returns silently while an earlier instance is still on screen, or when the activity is
     * finishing or destroyed. Showing a fragment on such an activity would fail.
     */
    public static void show(SuperBaseActivity superBaseActivity, String text) {
        if (isShowing) return;
        if (superBaseActivity.isDestroyed() || superBaseActivity.isFinishing()) return;
        try {
            isShowing = true;
            ServerStopPopup mDialogFragment = new ServerStopPopup();
            Bundle bundle = new Bundle();
            bundle.putString("text", text);
            mDialogFragment.setArguments(bundle);
            mDialogFragment.show(superBaseActivity.getSupportFragmentManager(), "");
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams lp) {
        // 设置屏幕中央展示
        lp.gravity = Gravity.CENTER;
        // A fixed 310 by 415 dp box, converted to pixels for the current screen density.
        lp.width = ScreenUtils.dip2px(310);
        lp.height = ScreenUtils.dip2px(415);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The text null check keeps a value already set on this instance instead of reading the
        // arguments again.
        if (bundle != null && text == null) {
            text = bundle.getString("text");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag here lets the next show call open a new dialog once this one's view is
        // gone.
        isShowing = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_server_stop, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Stops when the fragment is no longer attached, since Glide and the colour lookup below
        // need a context.
        if (getContext() == null) return;

        if (isShowGif) {
            Glide.with(getContext()).asGif().load(R.mipmap.server_stop).into(binding.imageGif);
        }
        // Empty or missing text from the server falls back to the built-in maintenance message.
        if (CommonUtil.isEmptyStr(text)) {
            text = "服务器正在维护中，请稍后再试。";
        }
        binding.textRich.setHtml(text);
        binding.textRich.setTextColor(App.getSafeColor(R.color.text));
        binding.textRich.setTextSize(15);
        binding.textRich.setMaxHeight(100);

        binding.imageClose.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
    }
}
