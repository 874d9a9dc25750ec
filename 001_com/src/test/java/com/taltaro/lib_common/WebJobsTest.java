package com.taltaro.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.taltaro.stubserver.J;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/** The in-app H5 pages, each opened by its route on a page of the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WebJobsTest extends JobsBase {

    @Test
    public void pageLoadsAndItsBridgeAnswersOnlyTheAppsOwnDomains() throws Exception {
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

    /** A page as tall and wide as its place (Robolectric's web view has no page to measure). */
    @Implements(WebView.class)
    public static class PageSizeWebView extends ShadowWebView {
        @RealObject
        private WebView web;

        @Implementation
        protected int computeHorizontalScrollRange() {
            return ((View) web.getParent()).getWidth();
        }

        @Implementation
        protected int computeVerticalScrollRange() {
            return ((View) web.getParent()).getHeight();
        }
    }

    @Test
    @Config(shadows = PageSizeWebView.class)
    public void markPageScreenshotIsSubmittedWithThePagesScore() throws Exception {
        // The page answers its score to the screenshot's call.
        assertScoreSubmitted("[{\"综合\":\"86\"}]");
    }

    @Test
    @Config(shadows = PageSizeWebView.class)
    public void markPageScoreAnsweredAsAStringIsSubmittedUnquoted() throws Exception {
        // The page answers the same score as JSON text; the web view hands it back quoted.
        assertScoreSubmitted("\"[{\\\"综合\\\":\\\"86\\\"}]\"");
    }

    private void assertScoreSubmitted(String scriptResult) throws Exception {
        String url = server.baseUrl() + "/public/wxpub/page/mark.html";
        Activity a = open(r -> r.launchWebViewMark(url, "", "getScore()", "T7", 102, 2, 0, "", null));
        WebView w = webView(a.getWindow().getDecorView());
        waitFor(() -> url.equals(shadowOf(w).getLastLoadedUrl()));
        tap("截图");
        assertEquals("getScore()", shadowOf(w).getLastEvaluatedJavascript());
        shadowOf(w).getLastEvaluatedJavascriptCallback().onReceiveValue(scriptResult);
        shadowOf(Looper.getMainLooper()).idle();
        // The screenshot screen shows the capture; 提交申请 sends it with the score, and the page closes.
        Intent shot = started();
        assertTrue(new java.io.File(shot.getStringExtra("imgPath")).length() > 0);
        Robolectric.buildActivity(com.taltaro.module_mine.ui.study_apply.StudyApplyScreenShotActivity.class, shot).setup();
        tap("提交申请");
        waitFor(a::isFinishing);
        JsonObject row = server.store.where("study_applications", "user_id", "1").get(0);
        assertEquals("T7", J.str(row, "trade_no"));
        assertEquals("86", row.getAsJsonArray("grab_score").get(0).getAsJsonObject().get("综合").getAsString());
        assertFalse(J.str(row, "score_img").isEmpty());
    }
}
