/*
 * A WebView whose constructors all pass the incoming context through getFixedContext, so API 21
 * and 22 get a separate configuration context while other versions use the caller's context
 * unchanged. It also logs each vertical scroll offset and exposes the protected horizontal and
 * vertical scroll-range computations as public getters.
 */
package com.taltaro.lib_common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import timber.log.Timber;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyle, defStyleRes);
    }

    /**
     * The privateBrowsing flag is passed straight to the matching WebView super constructor, after
     * the same context swap the other constructors use.
     */
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyle, privateBrowsing);
    }

    /**
     * On API 21-22 the given context is wrapped so the WebView does not use
     * the original configuration instance.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }

        return context;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the new vertical offset t is logged; the horizontal and old offsets are ignored.
        Timber.d("onScrollChanged  %s", t);
    }

    /**
     * 获取WebView可滚动的最大X轴范围
     */
    public int getMaxScrollX() {
        // Makes the protected scroll-range computation callable from outside the view.
        return computeHorizontalScrollRange();
    }

    /**
     * 获取WebView可滚动的最大Y轴范围
     */
    public int getMaxScrollY() {
        return computeVerticalScrollRange();
    }
}
