/*
 * Each test checks one job of the app shell: first-run routing, the consent dialog, the update
 * offer, sign-in for a partner app, the WeChat pay and auth returns, the launch ad, and the
 * subject choice. Activities are built with Robolectric, and the main looper is advanced by idle.
 * Started intents are read from the application's shadow queue. Version checks run on plain
 * threads while the inherited waitFor polls for their results, and the inherited server's store
 * gets rows inserted between checks.
 */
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
import android.widget.TextView;

import com.taltaro.lib_common.GlobalInit;
import com.google.gson.JsonObject;
import com.taltaro.lib_common.function.WXPayCallback;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_app_sign.AppSignActivity;
import com.taltaro.module_question.ui.main.QuestionMainActivity;
import com.taltaro.module_update.ui.UpdateActivity;
import com.taltaro.shenji.ui.SplashActivity;
import com.taltaro.shenji.ui.WelcomeActivity;
import com.taltaro.shenji.wxapi.WXPayEntryActivity;
import com.taltaro.testing.BackendTest;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;


/** One short test per job of the app shell. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShellJobsTest extends BackendTest {

    /**
     * The application whose shadow records every activity started during a test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Intent nextStarted() {
        // Removes and returns the oldest queued started intent, or null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void launchOnFirstRunOpensTheGuide() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(100);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The default true means a missing key fails the assertion: the launch must have written
        // false.
        assertFalse(KVUtils.get("key_first_launch", true));
    }

    @Test
    public void guideConsentLinksTheUserAgreementAndIsStored() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle(100);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The agreement's name in the consent text is a link to the agreement page.
        TextView message = (TextView) findContaining(dialog, "《用户协议》");
        Spanned text = (Spanned) message.getText();
        int at = text.toString().indexOf("《用户协议》");
        // getSpans over the first character of the agreement's name returns every span covering
        // it; exactly one must be clickable.
        ClickableSpan[] links = text.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, links.length);
        // The span is called directly with the message view. It must start an activity whose url
        // extra is CommonConstant.USER_AGREEMENT.
        links[0].onClick(message);
        idle(50);
        assertEquals(com.taltaro.lib_common.constant.CommonConstant.USER_AGREEMENT, nextStarted().getStringExtra("url"));
        findText(dialog, "同意").performClick();
        idle(300);
        // The default true means the key must have been written false when the user agreed.
        assertFalse(KVUtils.get("key_show_private_policy", true));
    }

    @Test
    public void newerStoredReleaseIsOfferedWithItsNotes() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The release list holds the running version: the check offers nothing.
        new Thread(() -> new com.taltaro.module_update.module.CheckAppVersionProviderImp().check(activity, false)).start();
        // An unchanged release list starts nothing, so the stored ad data is the sign that the
        // first check has finished.
        waitFor(() -> !"".equals(KVUtils.get("key_app_start_ad_data", "")));
        // peek leaves the queue intact; null here means the first check started no activity.
        assertTrue(shadowOf(app).peekNextStartedActivity() == null);
        // A newer release is published.
        server.store.insert("releases", "id", new com.google.gson.Gson().fromJson(
                "{\"version\": \"1.2.0\", \"remark\": \"新增离线讲义\", \"create_time\": \"2026-06-01 10:00:00\", \"upgrade\": 1}", JsonObject.class));
        new Thread(() -> new com.taltaro.module_update.module.CheckAppVersionProviderImp().check(activity, false)).start();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        UpdateActivity prompt = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        // The prompt's title is built from the release's version string, and its notes from
        // remark.
        assertNotNull(findText(prompt.getWindow().getDecorView(), "发现新版本 v1.2.0"));
        assertNotNull(findText(prompt.getWindow().getDecorView(), "新增离线讲义"));
    }

    @Test
    public void appSignReturnsTheOpenIdToThePartnerApp() {
        KVUtils.put("key_login_state", true);
        KVUtils.put("key_login_user_open_id", "open-1");
        // Whole seconds, the unit of the timestamp parameter in the link below.
        long now = System.currentTimeMillis() / 1000;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "zlketangapp://com.taltaro?invoke_type=auth&url_scheme=com.taltaro.admin&timestamp=" + now));
        Activity activity = Robolectric.buildActivity(AppSignActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_sign).performClick();
        Intent back = nextStarted();
        String data = back.getDataString();
        assertTrue(data, data.startsWith("zlketangadmin://{"));
        // Base64.DEFAULT ends its output with a line break, so trim is needed before looking for
        // the encoded open id inside the reply.
        assertTrue(data, data.contains(Base64.encodeToString("open-1".getBytes(), Base64.DEFAULT).trim()));
    }

    @Test
    public void wechatPayReturnReachesTheWaitingCaller() {
        AtomicReference<String> result = new AtomicReference<>();
        // The callback goes into a static list shared across tests. The reply checks code -2 with
        // its message, and the list must be empty once that reply is delivered.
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
        // A GIF ad seen before; the new ad is a PNG, so the flag must not stay set.
        KVUtils.put("key_app_start_ad_data_file_is_gif", true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As SplashActivity.checkAppVersion does: the check runs off the main thread.
        new Thread(() -> new com.taltaro.module_update.module.CheckAppVersionProviderImp().check(activity, false)).start();
        // The check has finished once a file path is stored under this key; the path must then
        // point to a file that exists.
        waitFor(() -> !"".equals(KVUtils.get("key_app_start_ad_data_file", "")));
        assertTrue(new File((String) KVUtils.get("key_app_start_ad_data_file", "")).exists());
        assertFalse(KVUtils.get("key_app_start_ad_data_file_is_gif", true));
        // The same version check also stores the location switch, which must read 1.
        assertEquals(1, (int) KVUtils.get("key_location_open_status", 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void subjectGatePickIsWhatTheQuestionBankShowsAndIsReportedLater() throws Exception {
        // The seed user's profession is stored, no subject yet: the question bank opens the gate's chooser.
        KVUtils.put("key_user_select_profession_id", 4);
        Activity bank = Robolectric.buildActivity(QuestionMainActivity.class).setup().get();
        idle(50);
        Intent chooser = nextStarted();
        // The chooser's class is read from the intent, so the test does not depend on its name;
        // the cast is unchecked.
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(chooser.getComponent().getClassName()), chooser).setup().get();
        waitFor(() -> findText(root(a), "初级会计职称") != null);
        View pick = findText(root(a), "初级会计职称");
        while (!pick.hasOnClickListeners()) pick = (View) pick.getParent();
        pick.performClick();
        // The bank's tabs are the picked profession's subjects.
        waitFor(() -> findText(root(bank), "经济法基础") != null);
        assertNotNull(findText(root(bank), "初级会计实务"));
        assertTrue(findText(root(bank), "审计相关基础知识") == null);
        // The next check reports the stored subject without asking again.
        AtomicReference<String> got = new AtomicReference<>();
        // The callback gets whether a subject is stored and its id; "true:81" means stored subject
        // 81 is reported with no new prompt.
        new com.taltaro.shenji.service_imp.CheckSelectSubjectProviderImp().check((stored, id) -> got.set(stored + ":" + id));
        assertEquals("true:81", got.get());
        assertTrue(shadowOf(app).peekNextStartedActivity() == null);
    }

    @Test
    public void wechatAuthReturnHandsOverTheCode() {
        com.taltaro.shenji.wxapi.WXEntryActivity activity = Robolectric.buildActivity(com.taltaro.shenji.wxapi.WXEntryActivity.class).setup().get();
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code-1";
        activity.onResp(resp);
        idle(50);
        // The auth code must reach the app-wide view model's weixinAuthResult, and the entry
        // activity must then be finishing.
        assertEquals("auth-code-1", GlobalInit.getAppVM().weixinAuthResult.getValue().getAuthCode());
        assertTrue(activity.isFinishing());
    }

}
