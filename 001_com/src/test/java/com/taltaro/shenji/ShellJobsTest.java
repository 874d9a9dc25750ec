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
import android.os.Parcel;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.entity.update.CheckAppVersionEntity;
import com.taltaro.lib_common.function.WXPayCallback;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_app_sign.AppSignActivity;
import com.taltaro.module_push.CustomNotificationStyle;
import com.taltaro.module_update.AppUpdateUtils;
import com.taltaro.module_update.ui.UpdateActivity;
import com.taltaro.module_update.utils.Md5Utils;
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
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import skin.support.SkinCompatManager;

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
    public void guideConsentIsStored() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle(100);
        View agree = findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        assertNotNull(agree);
        agree.performClick();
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
    public void newerVersionOpensTheUpdatePrompt() {
        Parcel p = Parcel.obtain();
        p.writeString("http://127.0.0.1:9/app.apk");
        p.writeString("9.9.9");
        p.writeInt(1);
        p.writeString("");
        p.writeString("修复问题");
        p.setDataPosition(0);
        CheckAppVersionEntity.AppVersion version = CheckAppVersionEntity.AppVersion.CREATOR.createFromParcel(p);
        AppUpdateUtils.getInstance().init(app);
        AppUpdateUtils.getInstance().checkUpdate(version);
        Intent next = nextStarted();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        Activity prompt = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        assertNotNull(findText(prompt.getWindow().getDecorView(), "发现新版本 v9.9.9"));
        assertNotNull(findText(prompt.getWindow().getDecorView(), "以后再说"));
    }

    @Test
    public void downloadedPackageMd5() throws Exception {
        File f = File.createTempFile("pkg", ".apk");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write("abc".getBytes());
        }
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.getFileMD5(f));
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
    public void subjectGateReportsTheStoredSubject() {
        KVUtils.put("key_user_select_subject_id", 12);
        AtomicReference<String> got = new AtomicReference<>();
        new com.taltaro.shenji.service_imp.CheckSelectSubjectProviderImp().check((stored, id) -> got.set(stored + ":" + id));
        assertEquals("true:12", got.get());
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

    @Test
    public void nightModeLoadsTheNightSkin() {
        GlobalInit.setNightTheme(true, null);
        assertEquals("night.skin", SkinCompatManager.getInstance().getCurSkinName());
    }
}
