/*
 * Builds a dialog card in code: a vertical LinearLayout with a title, a message, a slot for custom
 * content and a fixed-height button row, wrapped in one AlertDialog. Setters return this for
 * chaining and only fill or reveal parts, which start hidden. show() hides an empty button row,
 * makes the window transparent so the rounded card shows, and sizes it to widthDp. Buttons are
 * created on the first set and rebound on later calls, so repeated setters replace text, colour
 * and listener.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

/**
 * The app's confirm dialog: optional title, message (or a custom view) and up to two buttons,
 * cancel on the left and positive on the right. A button click calls its listener with the dialog
 * and then closes the dialog. Built in code, in a rounded white card.
 */
public class MyAlertDialog {
    private final Context context;
    /**
     * Created once in the constructor; every button listener, dismiss and isShowing work on this
     * instance.
     */
    private final AlertDialog dialog;
    private final LinearLayout root;
    private final TextView titleView;
    private final TextView messageView;
    private final LinearLayout contentLayout;
    private final LinearLayout buttonLayout;
    /**
     * Null until the matching setter runs; show() checks both to decide whether the button row
     * stays.
     */
    private TextView cancelButton;
    private TextView positiveButton;
    /**
     * Read only in show(), so setWidth must come before it.
     */
    private int widthDp = 270;

    public MyAlertDialog(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(ScreenUtils.dip2px(8));
        root.setBackground(bg);
        // Shared padding: the title gets it on three sides with none below, and the message gets
        // half of it on top, so title and message sit close together.
        int pad = ScreenUtils.dip2px(20);

        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(0xff262626);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, 0);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        messageView = new TextView(context);
        messageView.setTextSize(15);
        messageView.setTextColor(0xff595959);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(pad, pad / 2, pad, pad);
        messageView.setVisibility(View.GONE);
        root.addView(messageView);

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setVisibility(View.GONE);
        root.addView(contentLayout);

        buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The row has a fixed height of 48 dp, and the buttons share it by weight.
        root.addView(buttonLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(48)));

        // The window is sized later, in show(), not here.
        dialog = new AlertDialog.Builder(context).setView(root).create();
    }

    public MyAlertDialog setTitle(CharSequence title) {
        titleView.setText(title);
        // A null or empty title keeps the title hidden.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public MyAlertDialog setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Gravity is applied before the text, which then goes through setMessage and its visibility
     * rule.
     */
    public MyAlertDialog setMessage(CharSequence message, int gravity) {
        messageView.setGravity(gravity);
        return setMessage(message);
    }

    public MyAlertDialog setMessageAndMaxLines(CharSequence message, int maxLines) {
        messageView.setMaxLines(maxLines);
        // Text past maxLines ends with an ellipsis.
        messageView.setEllipsize(TextUtils.TruncateAt.END);
        return setMessage(message);
    }

    public MyAlertDialog setMessageTextSize(float sp) {
        messageView.setTextSize(sp);
        return this;
    }

    public MyAlertDialog setMessageTextMovementMethod(MovementMethod method) {
        messageView.setMovementMethod(method);
        return this;
    }

    public MyAlertDialog setCustomView(View view) {
        return setCustomView(view, 0);
    }

    /** A view in place of the message, at least minHeightDp high. */
    public MyAlertDialog setCustomView(View view, int minHeightDp) {
        // A second call replaces the earlier content. The message stays as set, so both can show,
        // with the message above.
        contentLayout.removeAllViews();
        // A view can have only one parent, and addView throws if the view is still attached
        // elsewhere.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        contentLayout.setMinimumHeight(ScreenUtils.dip2px(minHeightDp));
        contentLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.setVisibility(View.VISIBLE);
        return this;
    }

    /** A list in place of the message. */
    public MyAlertDialog setItem(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter) {
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(context);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The list is stacked vertically and placed with full width and wrap-content height in the
        // content slot.
        return setCustomView(list, 0);
    }

    /** A list of texts in place of the message; a tap reports the dialog and the row, then closes. */
    public MyAlertDialog setItem(java.util.List<String> items, DialogInterface.OnClickListener onItemClick) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = ScreenUtils.dip2px(14);
        for (int i = 0; i < items.size(); i++) {
            // Copied into a final local so each row's lambda reports its own index.
            final int position = i;
            TextView row = new TextView(context);
            row.setText(items.get(i));
            row.setTextSize(15);
            row.setTextColor(0xff262626);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                // The listener gets the dialog and the row index, and the dialog then closes even
                // when there is no listener.
                if (onItemClick != null) onItemClick.onClick(dialog, position);
                dialog.dismiss();
            });
            list.addView(row);
        }
        return setCustomView(list, 0);
    }

    /** Dialog width in dp. */
    public MyAlertDialog setWidth(int dp) {
        widthDp = dp;
        return this;
    }

    /** Hides the button row (a dialog closed from its custom view or by the back key). */
    public MyAlertDialog goneLayoutAction() {
        // show() also hides the row when no button was set.
        buttonLayout.setVisibility(View.GONE);
        return this;
    }

    public MyAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        // Applies both to the back key and to touches outside the card.
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public MyAlertDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, 0, listener);
    }

    /** A "确定" button. */
    public MyAlertDialog setPositiveButton(DialogInterface.OnClickListener listener) {
        return setPositiveButton("确定", 0, listener);
    }

    /** With dismiss false the dialog stays open after the click (the listener closes it). */
    public MyAlertDialog setPositiveButton(CharSequence text, boolean dismiss, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, 0, listener);
        // Replaces the closing listener that bindButton just set, so the click only reports
        // BUTTON_POSITIVE and the dialog stays open.
        if (!dismiss) {
            positiveButton.setOnClickListener(v -> {
                if (listener != null) listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            });
        }
        return this;
    }

    public MyAlertDialog setPositiveButton(CharSequence text, int colorRes, DialogInterface.OnClickListener listener) {
        // Created on the first call; later calls reuse it, so the row never gets two positive
        // buttons.
        if (positiveButton == null) {
            positiveButton = addButton();
        }
        // A colorRes of 0 means the default colour 0xff195482; any other value goes through
        // App.getSafeColor.
        bindButton(positiveButton, text, colorRes == 0 ? 0xff195482 : App.getSafeColor(colorRes), listener, DialogInterface.BUTTON_POSITIVE);
        return this;
    }

    /** A "取消" button that only closes the dialog. */
    public MyAlertDialog setCancelButton() {
        return setCancelButton("取消", null);
    }

    public MyAlertDialog setCancelButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return setCancelButton(text, 0, listener);
    }

    public MyAlertDialog setCancelButton(CharSequence text, int colorRes, DialogInterface.OnClickListener listener) {
        if (cancelButton == null) {
            // addButton appends at the end, so without the move a cancel button set after the
            // positive one would land on its right.
            cancelButton = addButton();
            // The cancel button stays on the left of the positive one.
            buttonLayout.removeView(cancelButton);
            buttonLayout.addView(cancelButton, 0);
        }
        // Follows the same 0-means-default rule as the positive button, with 0xff8c8c8c as the
        // default.
        bindButton(cancelButton, text, colorRes == 0 ? 0xff8c8c8c : App.getSafeColor(colorRes), listener, DialogInterface.BUTTON_NEGATIVE);
        return this;
    }

    private TextView addButton() {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        // Zero width with weight 1: two buttons split the row in half, and a single button takes
        // all of it.
        buttonLayout.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return button;
    }

    private void bindButton(TextView button, CharSequence text, int color, DialogInterface.OnClickListener listener, int which) {
        button.setText(text);
        button.setTextColor(color);
        // The listener runs before the dialog closes, with which set to BUTTON_POSITIVE or
        // BUTTON_NEGATIVE.
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(dialog, which);
            dialog.dismiss();
        });
    }

    public MyAlertDialog show() {
        if (positiveButton == null && cancelButton == null) buttonLayout.setVisibility(View.GONE);
        // With both buttons present, the cancel button's background is set to colour 0, which is
        // fully transparent.
        if (cancelButton != null && positiveButton != null) cancelButton.setBackgroundColor(0);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // Made transparent so only the rounded white card shows; the width comes from widthDp
            // and the height wraps the content.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ScreenUtils.dip2px(widthDp), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
