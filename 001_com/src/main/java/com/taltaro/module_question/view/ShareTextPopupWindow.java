/*
 * Builds a share sheet from an inflated layout and shows it from the bottom of the activity. It
 * exposes the two share option views so callers can wire them up, and it handles the cancel button
 * itself. The dismiss listener calls resumeBackgroundAlpha and then runs the cancel callback only
 * while setClick has not marked a click.
 */
package com.taltaro.module_question.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.view.PopupWindow;
import com.taltaro.module_question.R;

public class ShareTextPopupWindow extends PopupWindow {
    private View view;
    private View weixin;
    private View weixinPyq;
    private View cancel;

    /**
     * Stays false until a caller sets it; once true, dismissing no longer runs the cancel
     * callback.
     */
    private boolean isClick = false;
    private Activity activity;

    public ShareTextPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(activity).inflate(R.layout.popupwindow_share_text, null);
        weixin = view.findViewById(R.id.layout_share_wx);
        weixinPyq = view.findViewById(R.id.layout_share_wx_pyq);
        cancel = view.findViewById(R.id.text_cancel);
        // Tapping cancel dismisses, which runs any listener that setCancelListener installed.
        cancel.setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
    }

    public void show() {
        showFromBottom(view, activity);
    }

    public View getWeixin() {
        return weixin;
    }

    public View getWeixinPyq() {
        return weixinPyq;
    }

    public void setCancelListener(VoidCallback callback) {
        // The callback is skipped if it is null or if a click was marked, but
        // resumeBackgroundAlpha runs on every dismiss.
        setOnDismissListener(() -> {
            resumeBackgroundAlpha(activity);
            if (!isClick && callback != null) {
                callback.done();
            }
        });
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
