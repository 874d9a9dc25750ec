/*
 * A web view that passes each touch event it receives to one stored listener, then hands the event
 * on to the normal web view handling. Because setOnTouchListener keeps the listener in its own
 * field, the listener only observes events; it cannot stop the page from getting them.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class WebViewNoTouch extends LollipopFixedWebView {
    /**
     * Null means no observer; each setOnTouchListener call replaces it.
     */
    private View.OnTouchListener touchListener = null;

    public WebViewNoTouch(Context context) {
        super(context);
    }

    public WebViewNoTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewNoTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WebViewNoTouch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public WebViewNoTouch(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.touchListener != null) {
            // The listener's return value is ignored.
            this.touchListener.onTouch(this, event);
        }

        // Every event still reaches the default web view handling.
        return super.onTouchEvent(event);
    }

    // The listener is only notified from onTouchEvent; it cannot consume the event.
    @Override
    public void setOnTouchListener(View.OnTouchListener touchListener) {
        // super is not called, so View's own dispatch never calls this listener; only onTouchEvent
        // does.
        this.touchListener = touchListener;
    }
}
