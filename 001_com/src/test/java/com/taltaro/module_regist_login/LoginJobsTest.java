/*
 * Drives the login module's screens under Robolectric against a local StubServer, one test per
 * sign-in job, from WeChat and SMS login to binding and the new-user gift course. Each test starts
 * a fresh server and points the app's hosts at it. Screens are opened through open() so that
 * stop() can tear them down. Tests then click bindings or call view models directly. Asynchronous
 * results are polled with waitFor(), which mixes real sleeps with main-looper idling, and
 * started() drains Robolectric's queue of started intents to find the next screen.
 * assertSignedIn() checks the stored credentials against the server's user record.
 */
package com.taltaro.module_regist_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.entity.WXRxBusEntity;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_regist_login.databinding.ActivityLoginWithPasswordBinding;
import com.taltaro.module_regist_login.databinding.ActivityLoginWithPhone2Binding;
import com.taltaro.module_regist_login.databinding.ActivitySettingPasswordBinding;
import com.taltaro.module_regist_login.service_imp.CheckActiveCourseProviderImp;
import com.taltaro.module_regist_login.ui.bind_phone.BindPhoneActivity;
import com.taltaro.module_regist_login.ui.bind_weixin.BindWeixinActivity;
import com.taltaro.module_regist_login.ui.gift_course.GiftCourse1Activity;
import com.taltaro.module_regist_login.ui.gift_course.GiftKeFuActivity;
import com.taltaro.module_regist_login.ui.input_msgcode.InputMsgCodeActivity;
import com.taltaro.module_regist_login.ui.login_phone.LoginWithPhoneActivity;
import com.taltaro.module_regist_login.ui.login_pwd.LoginWithPasswordActivity;
import com.taltaro.module_regist_login.ui.login_weixin.LoginWithWeiXinActivity;
import com.taltaro.module_regist_login.ui.setting_pwd.SettingPasswordActivity;
import com.taltaro.stubserver.J;
import com.taltaro.stubserver.StubServer;
import com.taltaro.testing.LocalHostsApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** One short test per login job against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LoginJobsTest {
    /**
     * The SMS test treats this number as a new account, which is why WeChat binding is offered
     * after its login; the bind-phone test gives it to user 1.
     */
    private static final String NEW_PHONE = "13912345678";
    /**
     * Replaced in every start(); tests read and write its store directly, both to prepare records
     * and to check what requests changed.
     */
    private StubServer server;
    /**
     * Every controller built by open(), so stop() can pause, stop and destroy each one; screens
     * built any other way are not in this list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        // Must run before any screen is opened, so that the first requests a screen makes already
        // go to this server.
        LocalHostsApp.pointHostsAt(server);
    }

    @After
    public void stop() {
        // The screens close as when the user leaves (the code screen's countdown would tick on into the next test).
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        server.stop();
    }

    /**
     * Puts the app in a signed-in state without the UI: the first element of the store's signIn
     * result is saved as the auth token and the login flag is set, which the bind and gift-course
     * tests need before opening their screens.
     */
    private void signIn(String userId) {
        KVUtils.put("key_auth_token", server.store.signIn(userId)[0]);
        SettingUtils.setLoginState(true);
    }

    private static void idle() {
        // Advances the paused main looper by 100 ms of virtual time, running posted tasks and any
        // delayed ones that fall due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Polls up to 100 times, and each miss sleeps 50 ms of real time so background threads can
     * answer, then idles the looper. A condition never met fails with "timed out" after about 5 s
     * of sleep, while one already true returns at once without idling.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits until an Activity of this class is started and returns its Intent. */
    private static Intent started(Class<? extends Activity> cls) throws InterruptedException {
        // A one-slot array, so the lambda can hand the match back.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // Drains the whole queue on every poll: intents for other screens are thrown away, and
            // if the class was started twice the later intent is kept.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String toast() {
        // Null before any toast; otherwise the toast's view must be a TextView, or the cast fails.
        return ShadowToast.getLatestToast() == null ? null
                : String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText());
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible; the
        // controller is recorded for teardown and the looper idled once so first-frame work runs.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** After a login: tokens, open id and flags stored, and a request needing the token passes. */
    private void assertSignedIn(String phone) throws InterruptedException {
        // The record is looked up once by phone; the wait below compares its openid field with the
        // open id the app stored.
        JsonObject user = server.store.find("users", "telphone", phone);
        // The login's set-up may run off the main thread: the open id is stored a moment before the login flag.
        waitFor(() -> J.str(user, "openid").equals(KVUtils.get("key_login_user_open_id", "")) && SettingUtils.getLoginState());
        // Both the auth and the refresh token must be non-empty once the login flag is set.
        assertFalse(((String) KVUtils.get("key_auth_token", "")).isEmpty());
        assertFalse(((String) KVUtils.get("key_refresh_token", "")).isEmpty());
        // The next request carries the token: the server knows the user.
        assertTrue(App.getRetrofit(HttpCommonApi.class).userIsBindPhone().blockingFirst().isSuccess());
    }

    @Test
    public void weixinLoginNeedsTheAgreementThenSignsInAndAsksForAPhone() throws Exception {
        LoginWithWeiXinActivity a = open(LoginWithWeiXinActivity.class, intent(LoginWithWeiXinActivity.class));
        // Tapping login before the agreement box is checked only shows the agreement toast.
        a.binding.llLogin.performClick();
        assertEquals("请先阅读并同意协议", toast());
        a.binding.imgCheck.performClick();
        // imgCheck toggles isCheck; with it set, the second tap on llLogin is accepted and waits
        // for the WeChat result.
        assertTrue(a.isCheck);
        a.binding.llLogin.performClick();
        // No WeChat app here: the result the WeChat entry activity would post, for a new account.
        GlobalInit.getAppVM().weixinAuthResult.setValue(
                new WXRxBusEntity(0, "t1"));
        // Result code 0 with auth code t1 yields an account with no phone, so the app moves on to
        // BindPhoneActivity; o_wx_t1 is the open id the server gives for code t1.
        started(BindPhoneActivity.class);
        assertEquals("o_wx_t1", KVUtils.get("key_login_user_open_id", ""));
        assertFalse(((String) KVUtils.get("key_auth_token", "")).isEmpty());
        assertFalse(SettingUtils.getBindPhoneState());
    }

    @Test
    public void oneTapLoginFallsBackToSmsLogin() throws Exception {
        LoginWithWeiXinActivity a = open(LoginWithWeiXinActivity.class, intent(LoginWithWeiXinActivity.class));
        // The phone icon opens LoginWithPhoneActivity with type login.
        a.binding.ivIconPhone.performClick();
        assertEquals("login", started(LoginWithPhoneActivity.class).getStringExtra("type"));
    }

    @Test
    public void smsLoginChecksThePhoneSendsTheCodeAndSignsIn() throws Exception {
        // Type login selects the sign-in flow; the bind-phone test opens the same screen with type
        // bind.
        LoginWithPhoneActivity a = open(LoginWithPhoneActivity.class, intent(LoginWithPhoneActivity.class).putExtra("type", "login"));
        ActivityLoginWithPhone2Binding b = a.binding;
        b.editText.setText(NEW_PHONE);
        // A valid number without the agreement gives only the agreement toast.
        b.textBtn.performClick();
        assertEquals("请先阅读并同意协议", toast());
        b.imgCheck.performClick();
        // A number too short: the button stays dimmed; a tap shows nothing and sends nothing (no 发送中).
        b.editText.setText("1391234");
        b.textBtn.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("请先阅读并同意协议", toast());
        b.editText.setText(NEW_PHONE);
        b.textBtn.performClick();
        Intent code = started(InputMsgCodeActivity.class);
        assertEquals(NEW_PHONE, code.getStringExtra("phone"));
        // The server records the code it sent for each number, so null would mean no send request
        // arrived.
        String sms = server.smsCode(NEW_PHONE);
        assertNotNull(sms);

        InputMsgCodeActivity c = open(InputMsgCodeActivity.class, code);
        // A code sure to be wrong: 111111 when the real code is 000000, else 000000. The screen
        // checks the code as soon as the field is filled, with no button tap.
        c.binding.msgCode.setText("000000".equals(sms) ? "111111" : "000000");
        waitFor(() -> "验证码不正确".equals(toast()));
        c.binding.msgCode.setText(sms);
        // A new account has no WeChat bound: it is offered next.
        started(BindWeixinActivity.class);
        assertSignedIn(NEW_PHONE);
    }

    @Test
    public void passwordLoginSignsIn() throws Exception {
        LoginWithPasswordActivity a = open(LoginWithPasswordActivity.class, intent(LoginWithPasswordActivity.class));
        ActivityLoginWithPasswordBinding b = a.binding;
        // In this layout etNewPassword takes the phone and etNewPasswordAgain the password; a
        // 5-character password leaves the button unclickable, while 6 characters enable it.
        b.etNewPassword.setText("13800000001");
        b.etNewPasswordAgain.setText("12345");
        assertFalse(a.binding.textBtn.isClickable());
        b.etNewPasswordAgain.setText("123456");
        b.textBtn.performClick();
        assertEquals("请先阅读并同意协议", toast());
        b.imgCheck.performClick();
        // With the box checked, the second tap signs in as the store's user with this phone.
        b.textBtn.performClick();
        assertSignedIn("13800000001");
        // The loading dialog shown for the login closes once it succeeds.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void forgotPasswordChecksEntriesAndSetsTheNewOne() throws Exception {
        SettingPasswordActivity a = open(SettingPasswordActivity.class,
                intent(SettingPasswordActivity.class).putExtra("from", "LoginWithPasswordVM"));
        ActivitySettingPasswordBinding b = a.binding;
        b.etPhone.setText("1380000");
        // The view-model commands run directly, with the phone field as argument; a 7-digit phone
        // is rejected with a toast.
        b.getVm().postNewPassword.execute(b.etPhone);
        assertEquals("请输入正确的手机号码", toast());
        b.etPhone.setText("13800000001");
        b.getVm().fetchMsgCode.execute(b.etPhone);
        // Sent: the resend countdown runs.
        waitFor(() -> b.getVm().resendCode.get().startsWith("重新发送("));
        assertNotNull(server.smsCode("13800000001"));
        // The checks are hit in turn: a wrong code, then a 5-character password, then a repeat
        // that differs; each gives its own toast.
        b.getVm().mShortCode.set("12345");
        b.getVm().postNewPassword.execute(b.etPhone);
        assertEquals("验证码不正确", toast());
        b.getVm().mShortCode.set(server.smsCode("13800000001"));
        b.etNewPassword.setText("abc12");
        b.getVm().postNewPassword.execute(b.etPhone);
        assertEquals("至少输入6位密码", toast());
        b.etNewPassword.setText("abc123");
        b.etNewPasswordAgain.setText("abc124");
        b.getVm().postNewPassword.execute(b.etPhone);
        assertEquals("两次密码不一致", toast());
        b.etNewPasswordAgain.setText("abc123");
        b.getVm().postNewPassword.execute(b.etPhone);
        // Success is read from the store, where user 1's password field becomes the new one; the
        // app must then also be signed in as that user.
        waitFor(() -> "abc123".equals(J.str(server.store.find("users", "user_id", "1"), "password")));
        assertSignedIn("13800000001");
    }

    @Test
    public void bindPhoneFallsBackToTheCodeAndBinds() throws Exception {
        // Signs in as user 1 and clears the record's phone and bind flag, so BindPhoneActivity
        // finds no phone and hands over to LoginWithPhoneActivity with type bind.
        signIn("1");
        JsonObject user = server.store.find("users", "user_id", "1");
        user.addProperty("telphone", "");
        user.addProperty("telphone_bind", 0);
        open(BindPhoneActivity.class, intent(BindPhoneActivity.class));
        Intent bind = started(LoginWithPhoneActivity.class);
        assertEquals("bind", bind.getStringExtra("type"));
        LoginWithPhoneActivity a = open(LoginWithPhoneActivity.class, bind);
        a.binding.editText.setText(NEW_PHONE);
        a.binding.textBtn.performClick();
        Intent code = started(InputMsgCodeActivity.class);
        // In bind mode the code screen is started with from set to LoginWithWX.
        assertEquals("LoginWithWX", code.getStringExtra("from"));
        InputMsgCodeActivity c = open(InputMsgCodeActivity.class, code);
        // Calls the view model's verify step directly with the code the server sent; the waits
        // below poll the same user JsonObject, which the store changes in place.
        c.binding.getVm().bindPhoneVerifyMsgCode(server.smsCode(NEW_PHONE));
        waitFor(() -> J.num(user, "telphone_bind") == 1);
        assertEquals(NEW_PHONE, J.str(user, "telphone"));
        assertTrue(SettingUtils.getBindPhoneState());
    }

    @Test
    public void bindWeixinBindsTheAuthCode() throws Exception {
        signIn("1");
        JsonObject user = server.store.find("users", "user_id", "1");
        // With wx_bind at 0, the auth result posted next (code 0, t2) is bound to user 1.
        user.addProperty("wx_bind", 0);
        BindWeixinActivity a = open(BindWeixinActivity.class, intent(BindWeixinActivity.class).putExtra("isFromLogin", true));
        GlobalInit.getAppVM().weixinAuthResult.setValue(
                new WXRxBusEntity(0, "t2"));
        // Waits first for the server record, then for the app's local WeChat bind flag.
        waitFor(() -> J.num(user, "wx_bind") == 1);
        waitFor(SettingUtils::getBindWeixinState);
    }

    @Test
    public void newUserIsOfferedTheGiftCourseAndClaimsIt() throws Exception {
        // User 2, with the local active-course flag false, is treated as a new user, and the
        // provider's check starts GiftCourse1Activity.
        signIn("2");
        KVUtils.put("key_user_is_active_course", false);
        new CheckActiveCourseProviderImp().execute();
        Intent gift = started(GiftCourse1Activity.class);
        GiftCourse1Activity a = open(GiftCourse1Activity.class, gift);
        // The submit tap waits until at least one course row is inflated into layoutCourse.
        waitFor(() -> a.binding.layoutCourse.getChildCount() > 0);
        a.binding.textSubmit.performClick();
        // Claiming writes an activations row for user 2 and sets the local active-course flag to
        // true.
        waitFor(() -> !server.store.where("activations", "user_id", "2").isEmpty());
        waitFor(() -> (boolean) KVUtils.get("key_user_is_active_course", false));
        // The support screen is opened by hand with professionId 4 and must show its layoutKefu
        // block.
        GiftKeFuActivity k = open(GiftKeFuActivity.class, intent(GiftKeFuActivity.class).putExtra("professionId", 4));
        waitFor(() -> k.binding.layoutKefu.isShown());
    }
}
