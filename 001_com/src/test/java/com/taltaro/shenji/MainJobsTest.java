/*
 * Drives MainActivity and the screens it reaches in Robolectric against a local server from
 * LocalHostsApp, signed in as user "1" with profession 4 and subject 12 stored before each test.
 * Views are looked up across every window, dialogs and pop-ups included, by reading the window
 * manager's view list through reflection. waitFor polls a condition while advancing the main
 * looper, so replies handled off the main thread can post their results. next() takes started
 * intents in order. The tests cover tab switching, an incoming app link, pushes with and without a
 * popup, night mode, the continue-watching card, the banner and pop-up, the location prompt, and
 * sending the log file.
 */
package com.taltaro.shenji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.webview.WebViewActivity;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_push.CustomNotificationStyle;
import com.taltaro.module_update.module.CheckAppVersionProviderImp;
import com.taltaro.shenji.ui.MainActivity;
import com.taltaro.shenji.ui.SplashOutActivity;
import com.taltaro.stubserver.StubServer;
import com.taltaro.testing.LocalHostsApp;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The main screen's jobs, through MainActivity against the backend stand-in, as a signed-in student. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainJobsTest {
    /**
     * The same server is passed to pointHostsAt and signIn in signIn(), so every request of a test
     * reaches the records it inserts here.
     */
    private final StubServer server = LocalHostsApp.server();

    @Before
    public void signIn() throws Exception {
        // Earlier tests in this JVM may have pointed the app at a stand-in of their own: back to this one.
        LocalHostsApp.pointHostsAt(server);
        LocalHostsApp.signIn(server, "1");
        KVUtils.put("key_user_select_profession_id", 4);
        KVUtils.put("key_user_select_subject_id", 12);
        // MainActivity reads the log switch once, when its class loads (at process start on a device).
        KVUtils.put("key_open_ali_player_log", true);
    }

    private static MainActivity main() {
        // The 300 ms of looper time after setup lets the work MainActivity posts at start run
        // before a test looks at the screen.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        return a;
    }

    @Test
    public void mainScreenShowsItsTabsAndSwitchesThem() throws Exception {
        MainActivity a = main();
        // The tab's own text is the assertion message, so a failure names the missing tab.
        for (String tab : new String[]{"首页", "课程", "学习", "选课", "我的"}) assertNotNull(tab, find(tab));
        // Each tab shows its own page, and only that one: the home page and its videos first.
        waitFor(() -> find("三分钟读懂审计报告") != null);
        a.findViewById(R.id.layout_course).performClick();
        waitFor(() -> find("初级审计师·理论与实务精讲") != null);
        // find returns only shown views, so a null here means the home page's content is hidden
        // once another tab is chosen.
        assertTrue(find("三分钟读懂审计报告") == null);
        a.findViewById(R.id.layout_class).performClick();
        waitFor(() -> find("学习中心") != null);
        a.findViewById(R.id.layout_shop).performClick();
        waitFor(() -> find("选课中心") != null && find("初级审计师·考试用书（2册）") != null);
        a.findViewById(R.id.layout_mine).performClick();
        waitFor(() -> find("学员小林") != null && find("学号 100001") != null);
        assertTrue(find("选课中心") == null);
        // Visiting the mine tab stores key_user_new_spot as 1.
        assertEquals(1, (int) KVUtils.get("key_user_new_spot", 0));
    }

    @Test
    public void externalLinkOpensItsPageFromMain() throws Exception {
        // Marking the welcome screen as seen and the policy update as shown lets the splash go
        // straight on to main.
        KVUtils.put("key_welcome_launch", 1);
        KVUtils.put("key_show_private_policy_update", false);
        // The main screens of earlier tests here (never destroyed) still wait for a link: an empty one lets them go.
        SplashOutActivity.value.set(new java.util.HashMap<>());
        SplashOutActivity.value.clear();
        // The link's url parameter is URL-encoded and then Base64 without line breaks, the form
        // SplashOutActivity reads from the link.
        String url = Base64.encodeToString(URLEncoder.encode("https://page.test/a?b=1", "UTF-8").getBytes(), Base64.NO_WRAP);
        Robolectric.buildActivity(SplashOutActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("zlketangapp://open?url=" + url + "&force_open=2"))).setup();
        idle(600);
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Main opens the link's page (force_open 2: no web page is on top).
        Robolectric.buildActivity(MainActivity.class, main).setup();
        idle(300);
        Intent page;
        while (!WebViewActivity.class.getName().equals((page = next()).getComponent().getClassName())) ;
        assertEquals("https://page.test/a?b=1", page.getStringExtra("url"));
    }

    @Test
    public void pushWithPopupShowsItsDialogAndOpensItsPage() throws Exception {
        main();
        // A push whose extra has popup "1" shows its title and content in a dialog over the main
        // screen rather than only a notification.
        CustomNotificationStyle.handlePush(new UMessage(new JSONObject(
                "{\"msg_id\":\"m1\",\"body\":{\"title\":\"t\",\"text\":\"x\"},\"extra\":{\"popup\":\"1\",\"title\":\"报名提醒\",\"content\":\"报名今日截止\",\"url\":\"https://page.test/p\"}}")), 1);
        waitFor(() -> find("报名今日截止") != null);
        assertNotNull(find("报名提醒"));
        while (next() != null) ;
        find("查看详情").performClick();
        assertEquals("https://page.test/p", next().getStringExtra("url"));
    }

    @Test
    public void pushedLinkOpensOnceInTheAppsWebPage() throws Exception {
        main();
        while (next() != null) ;
        // A tap on a link push goes to the click handler the app gives the push service.
        Routerfit.register(ServiceApi.class).getPushProvider().getCustomNotificationClickHandler().handleMessage(RuntimeEnvironment.getApplication(),
                new UMessage(new JSONObject("{\"msg_id\":\"m2\",\"body\":{\"title\":\"t\",\"text\":\"x\",\"after_open\":\"go_url\",\"url\":\"https://page.test/l\"}}")));
        List<Intent> opened = new ArrayList<>();
        // All started intents are collected, so a link opened twice would fail the single-intent
        // check.
        for (Intent i = next(); i != null; i = next()) opened.add(i);
        assertEquals(1, opened.size());
        assertEquals(WebViewActivity.class.getName(), opened.get(0).getComponent().getClassName());
        assertEquals("https://page.test/l", opened.get(0).getStringExtra("url"));
    }

    @Test
    public void nightModeDarkensTheTabBar() {
        MainActivity a = main();
        View tabs = a.findViewById(R.id.layout_tab);
        // Night mode is always switched back off in finally so later tests in the same JVM start
        // in day mode.
        GlobalInit.setNightTheme(true, null);
        try {
            idle(100);
            // The tab bar's colour of the night skin (nBgColorWhite there).
            assertEquals(0xFF1C1D21, ((ColorDrawable) tabs.getBackground()).getColor());
        } finally {
            GlobalInit.setNightTheme(false, null);
        }
    }

    @Test
    public void continueWatchingCardShowsTheLastVideo() throws Exception {
        // A progress row for video 10111 of course 101 with 300 seconds watched is what the card
        // reads as the last video.
        JsonObject p = new JsonObject();
        p.addProperty("user_id", "1");
        p.addProperty("video_id", 10111);
        p.addProperty("course_id", 101);
        p.addProperty("progress_second", 300);
        p.addProperty("seq", 1);
        server.store.insert("progress", "id", p);
        MainActivity a = main();
        a.lastWatchVideo(2, 4);
        waitFor(() -> find("审计理论与实务·精讲班") != null);
        assertNotNull(find("继续观看"));
    }

    @Test
    public void bannerAndFullScreenPopupShow() throws Exception {
        MainActivity a = main();
        // The banner area becomes visible once the banner data arrives.
        waitFor(() -> a.findViewById(R.id.layout_ad).getVisibility() == View.VISIBLE);
        assertNotNull(find("去看看"));
        // The version check brings the celebration pop-up (as on sign-in); it shows once per reset.
        new Thread(() -> new CheckAppVersionProviderImp().check(a, false)).start();
        waitFor(() -> shown(R.id.activity_image) != null);
        // Showing the pop-up stores 1 under this key, which is what limits it to one showing per
        // reset.
        assertEquals(1, (int) KVUtils.get("activity_11_is_showed_reset_4", 0));
        shown(R.id.btn_cancel).performClick();
        idle(500);
        assertTrue(shown(R.id.activity_image) == null);
    }

    @Test
    public void locationPermissionIsAskedOnce() {
        // Location reporting is switched on and permissions are granted, so main shows its
        // explanation prompt at start.
        KVUtils.put("key_location_open_status", 1);
        KVUtils.put("key_location_interval", 86400);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main();
        assertNotNull(find("为了更好的给您推送当地的报考政策和学习资源，需要使用您的地理位置信息。"));
        // Asking records key_location_permission as true, which the second main() below reads to
        // stay silent.
        assertTrue(KVUtils.get("key_location_permission", false));
        find("确定").performClick();
        idle(500);
        // The location stand-in has no fix, so nothing is reported and the last report time stays unset.
        assertEquals(0, (int) KVUtils.get("key_location_last_time", 0));
        // A second main screen must not show the prompt again.
        main();
        assertTrue(find("为了更好的给您推送当地的报考政策和学习资源，需要使用您的地理位置信息。") == null);
    }

    @Test
    public void diagnosticLogIsOfferedForSending() throws Exception {
        // The log file sits under the device storage path in log/, where main looks for a log to
        // offer.
        File log = new File(FileUtil.getSDPath() + "/log/", "log.txt");
        log.getParentFile().mkdirs();
        Files.writeString(log.toPath(), "log");
        // FileProvider keeps the folders of the first test that used it (another temporary device folder): forget them.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        main();
        // Accepting the offer shares the log through a chooser wrapping an ACTION_SEND with the
        // file as its stream.
        find("好的").performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Each round sleeps 50 ms of wall time and advances 50 ms of looper time, at most 100 rounds,
     * about five seconds. The final check runs once more, so a condition that turns true on the
     * last round still passes.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The shown view with this id in any window. */
    private static View shown(int id) {
        // Windows are searched oldest first, so the first shown match wins; an id hidden in every
        // window gives null.
        for (View root : roots()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** The shown text view with this text in any window (the screen, dialogs, pop-ups). */
    private static View find(String text) {
        // Searching from the newest window back makes a dialog's text win over the same text on
        // the screen beneath it.
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String text) {
        // contentEquals compares the view's CharSequence, styled text included; isShown also
        // requires every parent to be visible.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        try {
            // WindowManagerGlobal keeps the root view of every open window in mViews, a hidden
            // field read through reflection. The list is copied so windows opening during a search
            // do not change it, and a reflection failure fails the test as an AssertionError.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            return new java.util.ArrayList<>((List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
