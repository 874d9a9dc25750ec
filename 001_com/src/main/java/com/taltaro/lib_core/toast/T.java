/*
 * Shows one toast at a time from any thread, built from a styled TextView. Callers must pass the
 * Application to init before show; until then show does nothing. show moves to the main looper
 * when needed, so showNow, and with it the current field, only runs on the main thread. showNow
 * cancels the previous toast before building the next. The style can be swapped with initStyle and
 * is read again on every show.
 */
package com.taltaro.lib_core.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.taltaro.lib_core.toast.style.IToastStyle;
import com.taltaro.lib_core.toast.style.ToastBlackStyle;

/**
 * 全局 Toast：任意线程可调用，新的提示替换正在显示的提示
 */
public class T {
    private static final T INSTANCE = new T();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application application;
    private IToastStyle style = new ToastBlackStyle();
    private Toast current;

    public static T instance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public void initStyle(IToastStyle style) {
        this.style = style;
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text) || INSTANCE.application == null) {
            return;
        }
        // Posting from other threads keeps all Toast and view work on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            INSTANCE.showNow(text);
        } else {
            INSTANCE.handler.post(() -> INSTANCE.showNow(text));
        }
    }

    private void showNow(CharSequence text) {
        if (current != null) {
            current.cancel();
        }
        float density = application.getResources().getDisplayMetrics().density;
        TextView view = new TextView(application);
        view.setText(text);
        view.setTextColor(style.getTextColor());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTextSize());
        // Style sizes are in dp, so they are scaled by density; with 24 dp and density 2.0 the
        // side padding is 48 px.
        int px = (int) (style.getPaddingX() * density), py = (int) (style.getPaddingY() * density);
        view.setPadding(px, py, px, py);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(style.getBackgroundColor());
        bg.setCornerRadius(style.getCornerRadius() * density);
        view.setBackground(bg);
        // Text longer than 20 characters uses the long duration, e.g. 21 characters gives
        // LENGTH_LONG and 20 gives LENGTH_SHORT.
        current = Toast.makeText(application, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        current.setView(view);
        current.setGravity(style.getGravity(), 0, (int) (style.getYOffset() * density));
        current.show();
    }
}
