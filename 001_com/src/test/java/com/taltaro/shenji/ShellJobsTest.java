package com.taltaro.shenji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltaro.lib_common.GlobalInit;
import com.google.gson.JsonObject;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.function.WXPayCallback;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_app_sign.AppSignActivity;
import com.taltaro.module_push.CustomNotificationStyle;
import com.taltaro.module_update.ui.UpdateActivity;
import com.taltaro.shenji.ui.SplashActivity;
import com.taltaro.shenji.ui.SplashOutActivity;
import com.taltaro.shenji.ui.WelcomeActivity;
import com.taltaro.shenji.wxapi.WXPayEntryActivity;
import com.taltaro.testing.LocalHostsApp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;


/** One short test per job of the app shell (issue 6). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShellJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static View findContaining(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findContaining(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void launchOnFirstRunOpensTheGuide() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(100);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(KVUtils.get("key_first_launch", true));
    }

    @Test
    public void guideConsentLinksTheUserAgreementAndIsStored() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle(100);
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The agreement's name in the consent text is a link to the agreement page.
        TextView message = (TextView) findContaining(dialog, "《用户协议》");
        Spanned text = (Spanned) message.getText();
        int at = text.toString().indexOf("《用户协议》");
        ClickableSpan[] links = text.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(message);
        idle(50);
        assertEquals(com.taltaro.lib_common.constant.CommonConstant.USER_AGREEMENT, nextStarted().getStringExtra("url"));
        findText(dialog, "同意").performClick();
        idle(300);
        assertFalse(KVUtils.get("key_show_private_policy", true));
    }

    @Test
    public void externalLinkHandsItsUrlToMain() throws Exception {
        KVUtils.put("key_welcome_launch", 1);
        KVUtils.put("key_show_private_policy_update", false);
        String url = Base64.encodeToString(URLEncoder.encode("https://page.test/a?b=1", "UTF-8").getBytes(), Base64.NO_WRAP);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zlketangapp://open?url=" + url + "&force_open=2"));
        Robolectric.buildActivity(SplashOutActivity.class, intent).setup();
        idle(600);
        AtomicReference<HashMap<String, Object>> got = new AtomicReference<>();
        SplashOutActivity.value.get(got::set);
        assertEquals("https://page.test/a?b=1", got.get().get("url"));
        assertEquals(2, got.get().get("forceOpen"));
    }

    @Test
    public void newerStoredReleaseIsOfferedWithItsNotes() throws Exception {
        com.taltaro.stubserver.StubServer server = com.taltaro.stubserver.StubServer.start(0);
        try {
            LocalHostsApp.pointHostsAt(server);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // The release list holds the running version: the check offers nothing.
            new Thread(() -> new com.taltaro.module_update.module.CheckAppVersionProviderImp().check(activity, false)).start();
            waitFor(() -> !"".equals(KVUtils.get("key_app_start_ad_data", "")));
            assertTrue(shadowOf(app).peekNextStartedActivity() == null);
            // A newer release is published.
            server.store.insert("releases", "id", new com.google.gson.Gson().fromJson(
                    "{\"version\": \"1.2.0\", \"remark\": \"新增离线讲义\", \"create_time\": \"2026-06-01 10:00:00\", \"upgrade\": 1}", JsonObject.class));
            new Thread(() -> new com.taltaro.module_update.module.CheckAppVersionProviderImp().check(activity, false)).start();
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent next = nextStarted();
            assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
            UpdateActivity prompt = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
            assertNotNull(findText(prompt.getWindow().getDecorView(), "发现新版本 v1.2.0"));
            assertNotNull(findText(prompt.getWindow().getDecorView(), "新增离线讲义"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void pushWithPopupBecomesADialogAndOthersAreStored() throws Exception {
        CustomNotificationStyle.handlePush(new UMessage(new JSONObject(
                "{\"msg_id\":\"m1\",\"body\":{\"title\":\"t\",\"text\":\"x\"},\"extra\":{\"popup\":\"1\",\"title\":\"通知\",\"content\":\"去看看\",\"url\":\"https://page.test/p\"}}")), 1);
        idle(50);
        assertEquals("https://page.test/p", GlobalInit.getAppVM().pushUrl.getValue().getUrl());
        CustomNotificationStyle.handlePush(new UMessage(new JSONObject(
                "{\"msg_id\":\"m2\",\"body\":{\"title\":\"公告\",\"text\":\"内容\"},\"extra\":{\"title\":\"公告\"}}")), 1);
        assertTrue(AppDao.roomDB.notificationDao().getAllNotifications().stream().anyMatch(n -> "m2".equals(n.getMsg_id())));
    }

    @Test
    public void appSignReturnsTheOpenIdToThePartnerApp() {
        KVUtils.put("key_login_state", true);
        KVUtils.put("key_login_user_open_id", "open-1");
        long now = System.currentTimeMillis() / 1000;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "zlketangapp://com.taltaro?invoke_type=auth&url_scheme=com.taltaro.admin&timestamp=" + now));
        Activity activity = Robolectric.buildActivity(AppSignActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_sign).performClick();
        Intent back = nextStarted();
        String data = back.getDataString();
        assertTrue(data, data.startsWith("zlketangadmin://{"));
        assertTrue(data, data.contains(Base64.encodeToString("open-1".getBytes(), Base64.DEFAULT).trim()));
    }

    @Test
    public void wechatPayReturnReachesTheWaitingCaller() {
        AtomicReference<String> result = new AtomicReference<>();
        WXPayCallback.callbackList.add((code, message) -> result.set(code + ":" + message));
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        activity.onResp(resp);
        assertEquals("-2:支付取消", result.get());
        assertTrue(WXPayCallback.callbackList.isEmpty());
    }

    @Test
    public void versionCheckStoresTheLaunchAdAndItsImageType() throws Exception {
        com.taltaro.stubserver.StubServer server = com.taltaro.stubserver.StubServer.start(0);
        try {
            LocalHostsApp.pointHostsAt(server);
            // A GIF ad seen before; the new ad is a PNG, so the flag must not stay set.
            KVUtils.put("key_app_start_ad_data_file_is_gif", true);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // As SplashActivity.checkAppVersion does: the check runs off the main thread.
            new Thread(() -> new com.taltaro.module_update.module.CheckAppVersionProviderImp().check(activity, false)).start();
            for (int i = 0; i < 100 && "".equals(KVUtils.get("key_app_start_ad_data_file", "")); i++) {
                Thread.sleep(50);
                idle(50);
            }
            assertTrue(new File((String) KVUtils.get("key_app_start_ad_data_file", "")).exists());
            assertFalse(KVUtils.get("key_app_start_ad_data_file_is_gif", true));
            assertEquals(1, (int) KVUtils.get("key_location_open_status", 0));
        } finally {
            server.stop();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void subjectGateStoresTheChosenSubjectAndReportsItLater() throws Exception {
        com.taltaro.stubserver.StubServer server = com.taltaro.stubserver.StubServer.start(0);
        try {
            LocalHostsApp.pointHostsAt(server);
            AtomicReference<String> got = new AtomicReference<>();
            com.taltaro.shenji.service_imp.CheckSelectSubjectProviderImp gate = new com.taltaro.shenji.service_imp.CheckSelectSubjectProviderImp();
            // Nothing chosen yet: the gate opens the chooser, and the pick is reported as its profession's first subject.
            gate.check((stored, id) -> got.set(stored + ":" + id));
            idle(50);
            Intent chooser = nextStarted();
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(chooser.getComponent().getClassName()), chooser).setup().get();
            waitFor(() -> findText(a.getWindow().getDecorView(), "初级会计职称") != null);
            View pick = findText(a.getWindow().getDecorView(), "初级会计职称");
            while (!pick.hasOnClickListeners()) pick = (View) pick.getParent();
            pick.performClick();
            idle(50);
            assertEquals("false:81", got.get());
            // The next check reports the stored subject without asking again.
            gate.check((stored, id) -> got.set(stored + ":" + id));
            assertEquals("true:81", got.get());
            assertTrue(shadowOf(app).peekNextStartedActivity() == null);
        } finally {
            server.stop();
        }
    }

    @Test
    public void wechatAuthReturnHandsOverTheCode() {
        com.taltaro.shenji.wxapi.WXEntryActivity activity = Robolectric.buildActivity(com.taltaro.shenji.wxapi.WXEntryActivity.class).setup().get();
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code-1";
        activity.onResp(resp);
        idle(50);
        assertEquals("auth-code-1", GlobalInit.getAppVM().weixinAuthResult.getValue().getAuthCode());
        assertTrue(activity.isFinishing());
    }

}
