// Stand-in for XPopup (com.lxj.xpopup): the dialog made by XPopup.Builder.asConfirm: a title, a message, and
// cancel / confirm buttons; confirm dismisses and then calls the OnConfirmListener. Built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * The dialog is built in code in createImplView, so getImplLayoutId returns 0. XPopup's
 * ConfirmPopupView inflates its own confirm layout instead.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener confirmListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        Context context = getContext();
        float dp = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * dp);
        root.setBackground(bg);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
        root.addView(titleView);

        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(15);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, pad / 2, 0, pad);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = button(context, "取消", Color.GRAY, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = button(context, "确定", 0xFF2196F3, pad);
        // This dismisses before calling the listener. XPopup calls onConfirm first and then
        // dismisses only when auto-dismiss is on.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        return root;
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }
}
