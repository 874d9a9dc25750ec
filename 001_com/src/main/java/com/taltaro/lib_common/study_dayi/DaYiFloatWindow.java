/*
 * Shows a small overlay button, 52 by 48 dp, at the bottom-start corner 71 dp up. A tap on it
 * reopens DaYiChatActivity with the static DaYiChatActivity.req when that is set. show adds the
 * window only when none is held and overlay permission exists. close removes it and clears the
 * fields, and showTip shows a TipView only while the overlay is visible. Each instance manages its
 * own window.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.databinding.ViewFloatDayiBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.TipView;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

import timber.log.Timber;

/**
 * 文件名称：DaYiFloatWindow
 * 文件描述：答疑浮窗
 */
public class DaYiFloatWindow {
    /**
     * Non-null exactly while a window has been added; show uses it to avoid adding a second one.
     */
    private View view;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private boolean isShowing = false;

    public void show() {
        try {
            if (view != null) {
                return;
            }
            // Without permission it only logs a warning; no settings screen is opened.
            if (!CommonUtil.isFloat(App.getApp())) {
                Timber.w("无悬浮窗权限");
                return;
            }
            windowManager = (WindowManager) App.getApp().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return;
            }
            layoutParams = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.width = ScreenUtils.dip2px(52.0F);
            layoutParams.height = ScreenUtils.dip2px(48.0F);
            // START|BOTTOM gravity makes x and y count from the left and bottom edges.
            layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
            layoutParams.x = 0;
            layoutParams.y = ScreenUtils.dip2px(71.0F);
            ViewFloatDayiBinding binding = ViewFloatDayiBinding.inflate(LayoutInflater.from(App.getApp()));
            binding.btnImg.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // req is read at tap time, so a tap does nothing when no request is pending.
                    if (DaYiChatActivity.req != null) {
                        Intent intent = new Intent(App.getApp(), DaYiChatActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The current request is passed to the chat as the "req" extra; NEW_TASK
                        // is needed because the application context starts it.
                        intent.putExtra("req", DaYiChatActivity.req);
                        App.getApp().startActivity(intent);
                    }
                }
            });
            view = binding.getRoot();
            windowManager.addView(view, layoutParams);
            isShowing = true;
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void close() {
        try {
            if (view == null) {
                return;
            }
            // Removing the view and clearing the manager lets a later show build a fresh window.
            if (windowManager != null) {
                windowManager.removeView(view);
                layoutParams = null;
                windowManager = null;
                isShowing = false;
            }
            view = null;
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void showTip(SuperBaseActivity activity) {
        try {
            // The tip appears only while the overlay is visible, using the given activity as its
            // host.
            if (!isShowing) {
                return;
            }
            new TipView(activity, R.layout.tip_answer, "key_tip_answer").show();
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
