/*
 * A bottom popup with two share targets and a cancel button, built from popupwindow_share in the
 * constructor. Callers attach their own click handlers to the views returned by getWeixin and
 * getWeixinPyq. setCancelListener runs its callback on dismiss unless setClick(true) was called
 * first, so a share tap can dismiss without counting as a cancel.
 */
package com.taltaro.lib_common.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.function.VoidCallback;

public class SharePopupWindow extends PopupWindow {

    private Activity activity;
    private View view;
    private View weixin, weixinPyq, cancel;
    /**
     * Only setClick changes it, so it carries over between showings.
     */
    private boolean isClick = false;

    public SharePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(activity).inflate(R.layout.popupwindow_share, null);
        weixin = view.findViewById(R.id.layout_share_wx);
        weixinPyq = view.findViewById(R.id.layout_share_wx_pyq);
        cancel = view.findViewById(R.id.text_cancel);
        cancel.setOnClickListener(v -> {
            // Dismissing here triggers the dismiss listener, which counts as a cancel unless
            // isClick is set.
            if (isShowing()) dismiss();
        });
    }

    public void show() {
        this.showFromBottom(view, activity);
    }

    public View getWeixin() {
        return weixin;
    }

    public View getWeixinPyq() {
        return weixinPyq;
    }

    public void setCancelListener(VoidCallback callback) {
        // Replaces any earlier dismiss listener. The background alpha is restored on every
        // dismiss, and the callback runs only when no share was clicked.
        setOnDismissListener(() -> {
            resumeBackgroundAlpha(activity);
            if (!isClick && callback != null) callback.done();
        });
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
