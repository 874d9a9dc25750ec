// Stand-in for Android-PickerView (com.bigkoo.pickerview): a bottom sheet laid over the Activity's decor view with a
// cancel / title / confirm bar above a row of wheels. Built in code; a tap on the dimmed area or Back cancels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final Context context;
    private final FrameLayout rootView;
    protected final LinearLayout wheelsLayout;
    private final LinearLayout contentLayout;
    private final LinearLayout titleBar;
    private final TextView titleView;
    protected int dividerColor = 0xFFD5D5D5;
    protected float contentTextSize = 18;

    protected BasePickerView(Context context) {
        this.context = context;
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        rootView = new FrameLayout(context) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
        };
        rootView.setBackgroundColor(0x60000000);
        rootView.setFocusableInTouchMode(true);
        rootView.setOnClickListener(v -> dismiss());

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(Color.WHITE);
        contentLayout.setClickable(true);

        titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barButton("取消", pad);
        cancel.setOnClickListener(v -> dismiss());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        TextView submit = barButton("确定", pad);
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        titleBar.addView(cancel);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        contentLayout.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * dp)));

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setPadding(0, pad / 2, 0, pad / 2);
        contentLayout.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rootView.addView(contentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView barButton(String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(0xFF057DFF);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Hands the chosen values to the listener; called by the confirm button. */
    protected abstract void returnData(View clicked);

    protected WheelView newWheel() {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setDividerColor(dividerColor);
        wheel.setTextSize(contentTextSize);
        wheel.setItemsVisibleCount(7);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    void applyStyle(int bgColor, int titleBgColor, String title) {
        if (bgColor != 0) contentLayout.setBackgroundColor(bgColor);
        if (titleBgColor != 0) titleBar.setBackgroundColor(titleBgColor);
        titleView.setText(title);
    }

    /**
     * Adds the picker at once, with no slide-in animation, unlike Android-PickerView, which
     * animates it up from the bottom.
     */
    public void show() {
        Activity activity = null;
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                activity = (Activity) c;
                break;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (activity == null) {
            Log.w("PickerView", "no Activity to show the picker in");
            return;
        }
        if (isShowing()) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * Removes the picker at once, unlike Android-PickerView, which plays a slide-out animation
     * before taking it off the decor view.
     */
    public void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
