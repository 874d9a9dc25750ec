/*
 * Drives four user flows under Robolectric on a 360×640 dp xxhdpi screen, each against the test
 * server that JobsBase holds in server: the slider captcha, the H5 video page, the agreement
 * prompt on the order list, and the notice shown when the camera is refused. Each test opens a
 * screen through a router lambda, then acts through taps, touch events or direct calls. It then
 * polls with waitFor or waitText until the screen or server.store shows the expected result. The
 * captcha helpers read the current puzzle from the server's store and turn its position into a
 * finger drag across the slider.
 */
package com.taltaro.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hjq.permissions.Permission;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.view.ImageVerifyPopup;
import com.taltaro.lib_common.webview.WebViewVideoPlayerActivity;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** H5 video page, slider captcha and notices, each from the screen or pop-up that reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MoreJobsTest extends JobsBase {

    /** The puzzle the stand-in issued for this user's token and has not judged yet, or null. */
    private JsonObject puzzle() {
        // The puzzle row is looked up by the auth token the app holds in KVUtils, so it is the one
        // issued to the signed-in user. A result of 0 marks it as not yet judged, and a judged row
        // is reported as null, which lets callers wait for a fresh puzzle.
        JsonObject p = server.store.find("slider_codes", "token", com.taltaro.lib_core.utils.KVUtils.get("key_auth_token", ""));
        return p != null && p.get("result").getAsInt() == 0 ? p : null;
    }

    /** Drags the slider as a finger does until the piece's left edge is at x (the stand-in's units, 2 per dp). */
    private static void drag(View slider, View piece, int x) {
        // dx is how far the finger must move so the piece's left edge lands on x: x is halved to
        // dp, converted to pixels, and the piece's current x is subtracted. For x = 200 the target
        // is 100 dp. x0 is only where the finger goes down; the distance moved is what sets the
        // target.
        float dx = ScreenUtils.dip2px(x / 2f) - piece.getX(), x0 = 10;
        long t = SystemClock.uptimeMillis();
        // Down, move and up share the down time t and are 50 ms apart, so they form one gesture;
        // move and up carry the same x, so the piece is released where it was moved to.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 5, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x0 + dx, 5, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x0 + dx, 5, 0));
    }

    @Test
    public void sliderPassesOnlyAtThePuzzlesPosition() throws Exception {
        // The screen opened here is only used as the host whose fragment manager shows the popup.
        SuperBaseActivity a = open(r -> r.launchKeFuRealActivity(41, 4, 1, ""));
        ImageVerifyPopup popup = new ImageVerifyPopup();
        popup.show(a.getSupportFragmentManager(), "");
        // A one-element array, because the callback lambda can only capture effectively final
        // locals but must still record the pass.
        boolean[] passed = {false};
        popup.setVerifyCallback(() -> passed[0] = true);
        // Runs the dialog's pending main-looper work so its views exist before the findViewById
        // calls.
        shadowOf(Looper.getMainLooper()).idle();
        View slider = popup.getDialog().findViewById(R.id.img_slider), piece = popup.getDialog().findViewById(R.id.img_target),
                result = popup.getDialog().findViewById(R.id.layout_result);
        // Waits for both a live puzzle on the server and the result overlay hidden, so the drag is
        // made against a loaded puzzle and not during a result display.
        waitFor(() -> puzzle() != null && result.getVisibility() == View.INVISIBLE);
        int x = puzzle().get("x").getAsInt();
        // The wrong position is always 60 units (30 dp) off the answer and moves toward the
        // middle: x = 300 drags to 240, and x = 100 drags to 160.
        drag(slider, piece, x > 240 ? x - 60 : x + 60);
        waitText("验证失败");
        // The failed puzzle is replaced by a new one, which the right drag passes.
        waitFor(() -> puzzle() != null && result.getVisibility() == View.INVISIBLE);
        // The failed drag must not have fired the verify callback.
        assertFalse(passed[0]);
        // puzzle() is read again because the replacement has its own x, so the old value would not
        // pass.
        drag(slider, piece, puzzle().get("x").getAsInt());
        waitText("验证通过");
        waitFor(() -> passed[0]);
    }

    @Test
    public void h5VideoPageShowsTheTitleAndPlaysTheUrl() throws Exception {
        // Storage is granted on the shadow application before the screen opens, so the flow runs
        // with that permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.STORAGE);
        String url = server.baseUrl() + "/static/lesson.mp4";
        WebViewVideoPlayerActivity a = open(r -> r.launchWebViewVideoPlayerActivity(url, "审计抽样讲解", 1));
        waitText("审计抽样讲解");
        com.taltaro.video_player.widget.AliyunVodPlayerView player = a.binding.videoPlayer.getAliView();
        // The player's source is read from its field named urlSource by reflection; setAccessible
        // lets the read succeed whatever the field's access is.
        java.lang.reflect.Field source = com.taltaro.video_player.widget.AliyunVodPlayerView.class.getDeclaredField("urlSource");
        source.setAccessible(true);
        assertEquals(url, ((com.aliyun.player.source.UrlSource) source.get(player)).getUri());
        // Passes only once the player reports that it is playing the server's file.
        waitFor(player::isPlaying);
    }

    @Test
    public void unsignedAgreementOfAPaidOrderOpensTheSigningPage() throws Exception {
        // The trade number of the paid order is kept because the signing link must carry it.
        String pno = paidOrder("201");
        // The start-up update check learns of the agreement to sign.
        SuperBaseActivity a = open(r -> r.launchKeFuRealActivity(41, 4, 1, ""));
        // The check runs on a separate thread that the test does not join. Instead, the test polls
        // the disk cache until the agreement key is written, which shows the check has delivered
        // its result.
        new Thread(() -> new com.taltaro.module_update.module.CheckAppVersionProviderImp().check(a, false)).start();
        waitFor(() -> CacheDiskUtils.getInstance().getString("key_cache_user_sign_agreement") != null);
        open(r -> r.launchMyOrder(0));
        waitText("您购买的《初级审计师·理论与实务精讲》还未签署协议");
        tap("去签署");
        // started() answers the intent the tap launched; the signing page is a web screen whose
        // url extra must hold both the trade number and the product id.
        Intent web = started();
        assertTrue(web.getComponent().getClassName().endsWith("WebViewActivity"));
        String page = web.getStringExtra("url");
        // The url is passed as the assertion message, so a failure shows the whole link.
        assertTrue(page, page.contains("/sign_agreement/index.html") && page.contains("trade_no=" + pno) && page.contains("product_id=201"));
    }

    @Test
    public void paidOrderShowsTheServiceContactOfItsProfession() throws Exception {
        // This order's product id and trade number are passed to the order screen below.
        String pno = paidOrder("203");
        // As the order screen is opened once the payment returns.
        open(r -> r.launchMyOrder(2, "203", pno));
        waitText("添加会计班主任，领取初级会计备考资料");
        waitText("点击复制微信号");
    }

    @Test
    public void deniedCameraExplainsAndItsSupportLinkOpensCustomerService() throws Exception {
        SuperBaseActivity a = open(r -> r.launchUserInfoActivity());
        tap("点击编辑个人资料");
        tap("头像");
        tap("拍照");
        // The user refuses the camera in the system's request.
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        // Every requested permission gets a denied result; the two arrays must match in length
        // because the handler pairs them by index.
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The result goes straight to the activity with the request code it asked with, so its own
        // permission handler takes it as the user's answer.
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, asked, denied);
        waitText("1234567890");
        TextView message = (TextView) find("1234567890");
        // Every clickable span in the message is fired, so the test does not depend on which part
        // of the text holds the link.
        for (ClickableSpan link : ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)) link.onClick(message);
        shadowOf(Looper.getMainLooper()).idle();
        Intent kefu = started();
        assertTrue(kefu.getComponent().getClassName().endsWith("KefuActivity"));
        // The support screen must be started with a type extra of 2.
        assertEquals(2, kefu.getIntExtra("type", -1));
    }
}
