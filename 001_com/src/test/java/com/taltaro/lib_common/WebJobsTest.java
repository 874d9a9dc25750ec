package com.taltaro.lib_common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J1-J2: the in-app H5 pages, each opened by its route; pages are local files, as the bridge allows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WebJobsTest extends JobsBase {

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void j1PageLoadsAndItsBridgeOpensAppScreens() throws Exception {
        routeOutside("/course/kefu/activity");
        Activity a = open(r -> r.launchWebView("file:///android_asset/h5/order.html"));
        WebView w = webView(a.getWindow().getDecorView());
        waitFor(() -> "file:///android_asset/h5/order.html".equals(shadowOf(w).getLastLoadedUrl()));
        Object bridge = shadowOf(w).getJavascriptInterface("zlapp");
        bridge.getClass().getMethod("page", String.class).invoke(bridge, "{\"pageName\":\"kefu\",\"pageParams\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, started().getIntExtra("type", -1));
    }

    @Test
    public void j2MarkPageLoads() throws Exception {
        Activity a = open(r -> r.launchWebViewMark("file:///android_asset/h5/mark.html", "", "", "T1", 101, 1, 0, "", null));
        WebView w = webView(a.getWindow().getDecorView());
        waitFor(() -> "file:///android_asset/h5/mark.html".equals(shadowOf(w).getLastLoadedUrl()));
    }
}
