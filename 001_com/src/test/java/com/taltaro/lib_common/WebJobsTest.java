package com.taltaro.lib_common;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J1-J2: the in-app H5 pages, each opened by its route on a page of the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WebJobsTest extends JobsBase {

    @Test
    public void j1PageLoadsAndItsBridgeAnswersOnlyTheAppsOwnDomains() throws Exception {
        String url = server.baseUrl() + "/public/wxpub/page/coupon_center.html";
        Activity a = open(r -> r.launchWebView(url));
        WebView w = webView(a.getWindow().getDecorView());
        waitFor(() -> url.equals(shadowOf(w).getLastLoadedUrl()));
        // A page of this machine is no page of the app's domains: its call to open a screen is refused.
        Object bridge = shadowOf(w).getJavascriptInterface("zlapp");
        bridge.getClass().getMethod("page", String.class).invoke(bridge, "{\"pageName\":\"kefu\",\"pageParams\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void j2MarkPageLoads() throws Exception {
        String url = server.baseUrl() + "/public/wxpub/page/mark.html";
        Activity a = open(r -> r.launchWebViewMark(url, "", "", "T1", 101, 1, 0, "", null));
        WebView w = webView(a.getWindow().getDecorView());
        waitFor(() -> url.equals(shadowOf(w).getLastLoadedUrl()));
    }
}
