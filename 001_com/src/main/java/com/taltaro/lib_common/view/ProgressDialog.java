/*
 * Wraps an AlertDialog that shows a small, non-cancelable progress view with optional text. Each
 * show call first dismisses any dialog this instance still shows, so one instance displays at most
 * one dialog at a time. getDialog returns the current dialog, or null before the first show.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.utils.ScreenUtils;

public class ProgressDialog {

    private Context context;
    private AlertDialog dialog;

    public ProgressDialog(Context context) {
        this.context = context;
    }

    public ProgressDialog show() {
        // Null content keeps the text defined in the layout.
        return show(null);
    }

    public ProgressDialog show(String content) {
        // Closes the earlier dialog so repeated calls don't stack windows.
        dismiss();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null, false);
        if (CommonUtil.isNotEmptyStr(content)) {
            TextView textView = view.findViewById(R.id.text);
            textView.setText(content);
        }
        dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .show();
        // The window exists only once show() has run, so sizing happens afterwards. The dialog
        // becomes 100×100 dp, with no dimming behind and a transparent background so only the
        // layout's own shape is visible.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ScreenUtils.dip2px(100);
        layoutParams.height = ScreenUtils.dip2px(100);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return this;
    }

    public void dismiss() {
        // Does nothing before the first show or once the dialog is already closed.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public AlertDialog getDialog() {
        return dialog;
    }
}
