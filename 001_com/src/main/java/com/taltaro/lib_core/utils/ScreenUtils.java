/*
 * Converts between dp and px and reads screen sizes, using the app's display metrics, or the
 * system ones when App.getApp() is null.
 */
package com.taltaro.lib_core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.taltaro.lib_core.base.App;

/**
 * 屏幕尺寸与单位换算
 */
public class ScreenUtils {

    private static DisplayMetrics metrics() {
        return App.getApp() != null ? App.getApp().getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 is 27.5, giving 28 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / metrics().density + 0.5f);
    }

    public static int getScreenW() {
        return metrics().widthPixels;
    }

    public static int getScreenH() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform dimen by name; returns 0 when the resource is not found.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * 屏幕真实高度（含状态栏、导航栏）
     */
    public static int getScreenRealHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }
}
